/*
 * Two composable screens written directly against the composer, each wrapped in a replace group
 * that the c.end call at its bottom closes. notifications takes its view model from the current
 * ViewModelStoreOwner, loads page one, marks unseen items seen on the server, and shows loading,
 * an error with retry, or a lazy list with load-more. invite keeps the query, the people found and
 * the picked user ids in remembered state, searches again whenever the trimmed query changes, and
 * sends the invitation for the picked ids.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.getmisbah.R
import com.jaltenex.misbah.core.model.AppNotification
import com.jaltenex.misbah.core.model.OtherUser
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.SeenBody
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The notifications (route "notifications", ListItemLambda default rows) and the invite screen
 * (route "invite/{id}?live={live}", sent by InviteUsersCoroutine).
 */
object PeopleScreens {
    /**
     * Text with the given style, or the default one when none is given; every other Text option is
     * left at its default.
     */
    private fun text(c: UiComposer, s: String, style: TextStyleSpec? = null) =
        TextComposables.Text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 0)

    private fun textButton(c: UiComposer, label: String, onClick: () -> Unit) =
        Buttons.TextButton({ onClick() }, null, true, null, null, null, { cc: UiComposer, _: Int -> text(cc, label) }, c, 0, 0)

    /**
     * The value is created only while the composer's slot still holds its Empty marker, so later
     * compositions get the stored object back instead of a fresh state. Slots are read in call
     * order, so the remember calls must run in the same order on every composition.
     */
    private fun remember(c: UiComposer, make: () -> Any?): Any? {
        var value = c.rememberedValue()
        if (value === UiComposer.Empty) {
            value = make()
            c.updateRememberedValue(value)
        }
        return value
    }

    /** Page 1 of the notifications (DataLoadCoroutine 3), or the error the screen shows with a retry. */
    private suspend fun loadFirstPage(model: NotificationsViewModel) {
        try {
            val items = DataLoadCoroutine(model, 3).run()
            // After a successful reload currentPage is reset to 1, so the load-more check starts
            // again from the first page.
            model.currentPage = 1
            model.uiState.value = Success(items)
        } catch (e: ApiException) {
            model.uiState.value = Failure(ApiException.from(e))
        }
    }

    @JvmStatic
    fun notifications(nav: ReaderNavigator, c: UiComposer) {
        c.startReplaceGroup(-1517530141)
        val repository = AppContainer.of(c.consume(AndroidLocals.context) as Context)
        val owner = ProviderLookup.getProvider(c) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The key "notifications" returns the owner's existing view model on later compositions,
        // so the loaded state and page survive; the factory runs only when none exists yet.
        val model = ViewModels.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationsViewModel::class.java), owner, "notifications",
            { _, _ -> NotificationsViewModel(repository.api) }, ViewModels.creationExtras(owner), c) as NotificationsViewModel
        val state = collectAsState(model.uiState, c).value
        // Keyed on the model, so the first page is loaded once per view model rather than on every
        // recomposition.
        launchedEffect({ loadFirstPage(model) }, c, model)
        // Ids of items whose seen is not true, skipping items without an id, for example seen
        // true, null, false yield the last two ids. The list is empty while loading or after a
        // failure.
        val unseen = ((state as? Success)?.data as List<*>?)?.filterIsInstance<AppNotification>()?.filter { it.seen != true }?.mapNotNull { it.id }.orEmpty()
        // Runs again whenever the id list changes; a failed call is swallowed, and uiState is not
        // updated either way, so rows stay bold until a reload.
        launchedEffect({ if (unseen.isNotEmpty()) runCatching { executeCall { model.api.markSeen(SeenBody(unseen)) } } }, c, unseen)
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            TitleBars.topTitleBar(StringResources.get(R.string.nav_notifications, cc), nav, null, cc, 0, 4)
            when (state) {
                is Success -> {
                    val items = state.data as List<*>
                    // An empty result shows the empty message, and the empty list is still
                    // composed below it.
                    if (items.isEmpty()) text(cc, StringResources.get(R.string.notifications_empty, cc))
                    LazyList.LazyColumn(null, null, null, null, null, null, true, null, { scope: Any? ->
                        scope as LazyList.LazyListScope
                        scope.items(items.size, null, null, ListItemLambda(items, nav, state, model, 4.toByte()))
                        // Both counters start at 1, so the load-more row stays hidden until
                        // totalPages is raised above currentPage.
                        if (model.currentPage < model.totalPages) {
                            scope.item(null, null, { _: Any?, c2: Any?, _: Any? ->
                                textButton(c2 as UiComposer, StringResources.get(R.string.load_more, c2)) { model.viewModelScope.launch { PagedVersesCoroutine(model, 21.toByte()).invoke(this) } }
                            })
                        }
                        Unit
                    }, cc, 0, 0)
                }
                is Failure -> CommonViews.ErrorMessage(state.message, { model.viewModelScope.launch { loadFirstPage(model) } }, null, cc, 0, 0)
                else -> CommonViews.LoadingIndicator(null, cc, 0)
            }
        }, c)
        // Closes the group opened at the top; every path above reaches this line.
        c.end(false)
    }

    /** Picks people (the user's connections and network, or a name search) and invites them to the text or its live reading. */
    @JvmStatic
    fun invite(nav: ReaderNavigator, id: String, live: Boolean, c: UiComposer) {
        c.startReplaceGroup(-1517530142)
        val context = c.consume(AndroidLocals.context) as Context
        val repository = AppContainer.of(context)
        val query = remember(c) { mutableStateOf("") } as MutableState
        val people = remember(c) { mutableStateOf(emptyList<OtherUser>()) } as MutableState
        val picked = remember(c) { mutableStateOf(emptySet<String>()) } as MutableState
        val scope = rememberCoroutineScope(c)
        // Trimming makes "ann " and "ann" the same key, so trailing spaces do not start a new
        // search.
        val name = (query.value as String).trim()
        launchedEffect({
            // With no name, connections come first and the network after; distinctBy keeps the
            // first entry for each userId, and connections without a user are dropped. A failing
            // call adds an empty list instead of an error.
            val found = if (name.isEmpty()) {
                val connections = runCatching { executeCall { repository.api.connections() } }.getOrDefault(emptyList()).mapNotNull { it.user }
                (connections + runCatching { executeCall { repository.api.network() } }.getOrDefault(emptyList())).distinctBy { it.userId }
            } else {
                runCatching { executeCall { repository.api.searchUsers(name) } }.getOrDefault(emptyList())
            }
            ensureActive() // a list for a name typed over since (runCatching also caught the cancel) is not shown
            people.value = found
        }, c, name)
        @Suppress("UNCHECKED_CAST")
        val chosen = picked.value as Set<String>
        Layouts.column(Modifiers.FILL_MAX_SIZE, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            TitleBars.topTitleBar(StringResources.get(if (live) R.string.invite_live_title else R.string.invite_title, cc), nav, null, cc, 0, 4)
            TextFields.OutlinedTextField(query.value as String, { s: Any? -> query.value = s }, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 16f, 8f), true, null,
                { c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.invite_search, c2)) }, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, cc, 0, 0, 0)
            Layouts.column(Modifiers.verticalScroll(Modifiers.FILL_MAX_WIDTH, ScrollState.remember(cc)), Arrangement.Top, Alignment.Start, { c2: UiComposer, _: Int ->
                for (u in people.value as List<*>) {
                    u as OtherUser
                    // Both the row click and the checkbox call this, adding the id if it is absent
                    // and removing it if present.
                    val toggle = { picked.value = if (u.userId in chosen) chosen - u.userId else chosen + u.userId }
                    Layouts.row(Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, toggle, 1), 16f, 4f), Arrangement.Start, Alignment.CenterVertically, { c3: UiComposer, _: Int ->
                        Toggles.Checkbox(u.userId in chosen, { _: Any? -> toggle() }, null, true, null, c3, 0)
                        text(c3, u.profile?.displayName ?: "")
                    }, c2)
                }
            }, cc)
            // Enabled only while at least one person is picked.
            Buttons.Button({
                scope.launch {
                    try {
                        // The last argument is 2 for a live invitation and 3 otherwise.
                        InviteUsersCoroutine(repository, id, chosen.toList(), if (live) 2.toByte() else 3.toByte()).run()
                        // On success the screen leaves; on ApiException it shows the message and
                        // stays with the picks kept, so the user can try again.
                        Toast.makeText(context, R.string.invite_sent, Toast.LENGTH_SHORT).show()
                        nav.goBack()
                    } catch (e: ApiException) {
                        Toast.makeText(context, ApiException.from(e), Toast.LENGTH_SHORT).show()
                    }
                }
            }, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 16f, 8f), chosen.isNotEmpty(), null, null, null, null, null, { c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.invite_send, c2)) }, cc, 0, 0)
        }, c)
        c.end(false)
    }
}
