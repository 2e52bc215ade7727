/*
 * Builds three screens by hand on the composer. Each screen opens a replace group, reads the app
 * container from the context local, remembers its states in slot order, starts a launched effect
 * for its network loads and lays out a padded column through screen. Home and library list texts
 * through textList, whose taps reach RouteHandler. The library keeps its query in a
 * ViewModelHolder's state and reloads with refresh, while the detail screen keys its SharedModel
 * by text id. FilterDialog is the only restartable function, so the composer can rerun it alone.
 */
package unnamed

import android.content.Context
import com.getmisbah.R
import com.jaltenex.misbah.core.model.Language
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.model.TextType
import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.launch

/**
 * The text screens: home (route "home": continue reading, the
 * texts, "see all", the worship screens), library (route "library": texts page by page, search phrase, sort, filter) and a text's detail
 * (route "text/{id}": details, follow, read, invite, report, live circle).
 */
object TextScreens {
    /** The sorts the library offers; the sort goes to the server as the texts' kind, none for all. */
    private val SORTS = arrayOf<String?>(null, "book")

    /** The worship screens home opens, each with its title. */
    private val WORSHIP = arrayOf("worship/prayer" to R.string.prayer_times, "worship/qibla" to R.string.qibla, "worship/calendar" to R.string.hijri_calendar,
        "worship/tasbih" to R.string.tasbih, "worship/hifz" to R.string.hifz, "worship/reminders" to R.string.reminders)

    @JvmStatic
    fun HomeScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        // Each group key must stay constant for its call site, because the composer matches slots
        // across recompositions by it.
        composer.startReplaceGroup(-1227420601)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        val me = collectAsState(repository.tokenStore.user, composer)
        // The remember calls must run in the same order on every composition, because each one
        // takes the next slot. texts stays null until the first page arrives.
        val texts = remember(composer) { mutableStateOf(null) }
        val listState = ListDefaults.rememberLazyListState(0, 0, composer)
        // Keyed on Unit, this effect runs once when the screen enters composition, not on every
        // recomposition.
        launchedEffect({
            // After a restart this is where the app learns the signed-in user again; the reader keeps its current text.
            if (repository.tokenStore.user.value == null) runCatching { repository.tokenStore.user.value = executeCall { repository.api.me() } }
            // Only page 1 of an unfiltered PageRequest is fetched. Any failure leaves texts null,
            // so the list is simply not shown.
            runCatching { texts.value = Success(fetchPage(repository.api, 1, PageRequest(null, null, null, null, false, null)).data) }
        }, composer, Unit)
        screen(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.nav_home, c), navigator, null, c, 0, 4)
            // currentBook comes from the collected user, so the continue card appears once the
            // user is known, including right after the effect's me() call.
            val current = (me.value as User?)?.currentBook
            if (current != null) {
                text(StringResources.get(R.string.continue_action, c), Theme.typography(c).titleMedium, c)
                MisbahComposables.TextItemCard(current, null, false, ResumeReadingAction(navigator, current, 0.toByte()), c, 0, 6)
            }
            Buttons.TextButton({ ReaderNavigator.navigate(navigator, "library") }, null, true, null, null, null, ComposeContentLambda(3.toByte()), c, 0, 4)
            textList(texts.value as Success?, RouteHandler(navigator, 0.toByte()), listState, c)
            // Each worship entry becomes a text button, in array order, that navigates to its
            // route.
            for ((route, title) in WORSHIP) {
                textButton(StringResources.get(title, c), c) { ReaderNavigator.navigate(navigator, route) }
            }
        }
        composer.end(false)
    }

    @JvmStatic
    fun LibraryScreen(navigator: ReaderNavigator, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420602)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        // The view model needs an owner that outlives recompositions, so without one in
        // composition the screen cannot start.
        val owner = ProviderLookup.getProvider(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = FactoryBuilder()
        // The initializer runs only when the owner has no ViewModelHolder yet, so repository.api
        // is captured at first creation.
        factory.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewModelHolder::class.java)) { ViewModelHolder(repository.api) }
        val vm = ViewModels.viewModel(ViewModelHolder::class, owner, null, factory.build(), ViewModels.creationExtras(owner), composer) as ViewModelHolder
        val uiState = collectAsState(vm.uiState, composer).value
        // request is read once per composition from the view model. The radio buttons and the
        // clear button therefore reflect the committed query, not what is being typed.
        val request = vm.currentState()
        // The field starts from the committed phrase but then lives on its own, so typing changes
        // nothing until search is pressed.
        val phrase = remember(composer) { mutableStateOf(request.phrase ?: "") }
        val filtering = remember(composer) { mutableStateOf(false) }
        val listState = ListDefaults.rememberLazyListState(0, 0, composer)
        // Keyed on the view model, this loads only while uiState is still null. Returning to the
        // screen or recomposing keeps the pages already loaded.
        launchedEffect({ if (vm.uiState.value == null) vm.refresh() }, composer, vm)
        screen(composer) { c ->
            TitleBars.topTitleBar(StringResources.get(R.string.nav_library, c), navigator, null, c, 0, 4)
            TextFields.OutlinedTextField(phrase.value as String, { phrase.value = it }, Modifiers.FILL_MAX_WIDTH, true, null, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 0)
            textButton(StringResources.get(R.string.library_search, c), c) {
                // A phrase that is blank after trimming becomes null, which clears the search. For
                // example, "  " searches nothing, while " abc " searches "abc".
                vm.state.value = PageRequest.copy(vm.currentState(), null, null, null, false, (phrase.value as String).trim().ifEmpty { null }, 27)
                vm.refresh()
            }
            Layouts.row(Modifiers.FILL_MAX_WIDTH, Arrangement.Start, Alignment.CenterVertically, { c2: Any?, _: Any? ->
                for (sort in SORTS) {
                    c2 as UiComposer
                    // The radio row follows SORTS in order, and a null entry shows the all label
                    // while any other shows the books label. One handler serves both the radio
                    // button and its label, so tapping either picks the same sort.
                    val pick = TaskDispatcher(4.toByte(), sort, vm, false)
                    Toggles.RadioButton(request.sort == sort, pick, false, null, c2, 0)
                    TextComposables.Text(StringResources.get(if (sort == null) R.string.library_all else R.string.library_books, c2), Modifiers.clickable(null, true, null, pick, 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0)
                }
                Buttons.IconButton({ filtering.value = true }, null, true, null, null, ComposeContentLambda(8.toByte()), c2 as UiComposer, 0, 0)
                Unit
            }, c)
            // The clear button shows only while at least one of the three filters is set, and it
            // resets them through apply.
            if (request.onlyMine || request.languageId != null || request.typeId != null) {
                Buttons.TextButton({ apply(vm, PageRequest.copy(request, null, null, null, false, null, 40)) }, null, true, null, null, null, ComposeContentLambda(4.toByte()), c, 0, 4)
            }
            if (uiState is Failure) text(uiState.message ?: "", null, c)
            textList(uiState as? Success, RouteHandler(navigator, 0.toByte()), listState, c)
            // Load more appears only after a successful load and while pages remain. The page
            // coroutine runs on the view model's scope, so leaving the screen does not cancel it.
            if (uiState is Success && vm.currentPage < vm.totalPages) {
                textButton(StringResources.get(R.string.load_more, c), c) { vm.viewModelScope.launch { PagedVersesCoroutine(vm, 17.toByte()).invoke(this) } }
            }
            // The filter dialog is composed only while filtering is true. Its Apply result goes
            // through apply, which commits the filter and reloads.
            if (filtering.value == true) LibraryScreenContent(request, { f: Any? -> apply(vm, f as PageRequest) }, { filtering.value = false }, 12.toByte()).invoke(c, 0)
        }
        composer.end(false)
    }

    @JvmStatic
    fun TextDetailScreen(navigator: ReaderNavigator, id: String, composer: UiComposer, changed: Int) {
        composer.startReplaceGroup(-1227420603)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        val owner = ProviderLookup.getProvider(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = FactoryBuilder()
        factory.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedModel::class.java)) { SharedModel(repository.api, id) }
        // The key built from the id gives each text its own SharedModel in the owner, so opening
        // another text never reuses this one's model.
        val model = ViewModels.viewModel(SharedModel::class, owner, "text-$id", factory.build(), ViewModels.creationExtras(owner), composer) as SharedModel
        val details = remember(composer) { mutableStateOf(null) }
        val admin = remember(composer) { mutableStateOf(false) }
        val error = remember(composer) { mutableStateOf(null) }
        val reporting = remember(composer) { mutableStateOf(false) }
        val inviteOpen = remember(composer) { mutableStateOf(false) }
        val scope = rememberCoroutineScope(composer)
        // Keyed on id, so a new id reruns the loads. The admin check waits for details. An
        // ApiException from either call stops the rest and puts its message in error, which shows
        // above the details.
        launchedEffect({
            try {
                details.value = TextActionCall(0, repository, id)()
                admin.value = executeCall { repository.api.checkAdmin(id) }.isAdmin == true
            } catch (x: ApiException) {
                error.value = x.message
            }
        }, composer, id)
        screen(composer) { c ->
            val text = details.value as SacredText?
            TitleBars.topTitleBar(text?.displayName() ?: "", navigator, null, c, 0, 4)
            (error.value as String?)?.let { text(it, null, c) }
            if (text != null) {
                text.description?.let { text(it, null, c) }
                if (admin.value == true) text(StringResources.get(R.string.text_admin, c), Theme.typography(c).bodySmall, c)
                Buttons.Button(StateMachineTask(model, navigator, text, 14.toByte()), null, true, null, null, null, null, null, ComposeContentLambda(7.toByte()), c, 0, 4)
                // following is fixed for this composition, so the click sends follow or unfollow
                // according to the label shown. details is updated locally only after the call
                // succeeds, with no refetch.
                val following = text.isFollowing == true
                textButton(StringResources.get(if (following) R.string.text_unfollow else R.string.text_follow, c), c) {
                    scope.launch {
                        try {
                            TextActionCall(if (following) 3 else 1, repository, id)()
                            details.value = SacredText.withIsFollowing(text, !following)
                        } catch (x: ApiException) {
                            error.value = x.message
                        }
                    }
                }
                textButton(StringResources.get(R.string.live_invite, c), c) { StateMachineTask(navigator, text, inviteOpen, 17.toByte()).invoke() }
                textButton(StringResources.get(R.string.report, c), c) { reporting.value = true }
                // A null isLive counts as live, so only an explicit false hides the join button.
                if (text.isLive != false) {
                    textButton(StringResources.get(R.string.text_join_live, c), c) {
                        // Joining needs a signed-in user; without one, the tap does nothing.
                        val user = repository.tokenStore.user.value
                        if (user != null) {
                            repository.liveController.joinSession(text, user)
                            ReaderNavigator.navigate(navigator, "live")
                        }
                    }
                }
            }
            // The report sheet closes itself on cancel. On success it puts the returned text into
            // error, so the message shows at the top of the screen.
            if (reporting.value == true) report(repository, id, reporting, error, c)
        }
        composer.end(false)
    }

    /** The library's query becomes filter and its first page loads again. */
    private fun apply(vm: ViewModelHolder, filter: PageRequest) {
        vm.state.value = filter
        vm.refresh()
    }

    /**
     * The library's filter dialog, restarted by LibraryScreenContent 12: only mine, language from languages() and type from
     * textTypes() (LibraryScreenContent 0) on a copy of filter; Reset clears the three, Apply (LibraryScreenContent 11)
     * gives the copy to onChange, then onDismiss.
     */
    @JvmStatic
    fun FilterDialog(filter: PageRequest, onChange: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: UiComposer, changed: Int) {
        // A restart group, unlike the screens' replace groups, lets the composer rerun this
        // function alone through the block set at its end.
        composer.startRestartGroup(-1227420604)
        val repository = AppContainer.of(composer.consume(AndroidLocals.context) as Context)
        // filterState copies filter only on first composition. Later changes to filter do not
        // reach an open dialog, so edits stay local until Apply.
        val filterState = remember(composer) { mutableStateOf(filter) }
        val languages = remember(composer) { mutableStateOf(emptyList<Language>()) }
        val types = remember(composer) { mutableStateOf(emptyList<TextType>()) }
        // Each list loads on its own. If one call fails, its list stays empty and the other still
        // loads.
        launchedEffect({
            runCatching { languages.value = executeCall { repository.api.languages() } }
            runCatching { types.value = executeCall { repository.api.textTypes() } }
        }, composer, Unit)
        // Reset writes only into filterState and keeps the dialog open, so nothing reaches
        // onChange until Apply.
        Dialogs.AlertDialog({ onDismiss() }, LibraryScreenContent(onChange, onDismiss, filterState, 11.toByte()), null, { c: UiComposer, _: Int ->
            Buttons.TextButton({ filterState.value = PageRequest.copy(filterState.value as PageRequest, null, null, null, false, null, 40) }, null, true, null, null, null,
                ComposeContentLambda(6.toByte()), c, 0, 4)
        }, { c: UiComposer, _: Int -> text(StringResources.get(R.string.library_filter, c), Theme.typography(c).titleMedium, c) },
            LibraryScreenContent(types, filterState, languages, 0.toByte()), null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
        // The restart block rebuilds this dialog with the same three arguments whenever the
        // composer reruns it.
        composer.endRestartGroup().block = LibraryScreenContent(filter, onChange, onDismiss, 12.toByte())
    }

    /** The report dialog (the report sheet for a text); its "sent" text shows in message. */
    private fun report(repository: AppContainer, id: String, open: MutableState, message: MutableState, c: UiComposer) =
        ReportSheet.report(1, id, { open.value = false }, {
            message.value = it
            open.value = false
        }, c)

    /** The texts as ListItemLambda mode 2 rows; a tap gives the text to onOpen. */
    private fun textList(loaded: Success?, onOpen: Any, listState: LazyListState, c: UiComposer) {
        // Nothing is drawn until a Success with a non-null list exists, so both loading and
        // failure show no list.
        val items = loaded?.data as List<*>? ?: return
        // The row count is the list size, and each row is built by ListItemLambda from the same
        // list, the tap handler and the shared list state.
        LazyList.LazyColumn(null, listState, null, null, null, null, true, null, { scope: Any? ->
            (scope as LazyList.LazyListScope).items(items.size, null, null, ListItemLambda(items, onOpen, loaded, listState, 2.toByte()))
            Unit
        }, c, 0, 0)
    }

    /**
     * A hand-made remember: the composer's next slot holds the value. UiComposer.Empty means the
     * slot is new, so make runs once and its result is stored. The cast means every value made
     * here must be a MutableState.
     */
    private fun remember(composer: UiComposer, make: () -> Any?): MutableState {
        var value = composer.rememberedValue()
        if (value === UiComposer.Empty) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value as MutableState
    }

    private fun screen(composer: UiComposer, content: (UiComposer) -> Unit) {
        // Every screen fills the available size with padding of 16 and stacks its content from the
        // top-start corner.
        Layouts.column(Modifiers.padding(Modifiers.FILL_MAX_SIZE, 16f), Arrangement.Top, Alignment.Start, { c: Any?, _: Any? ->
            content(c as UiComposer)
            Unit
        }, composer)
    }

    private fun text(value: String, style: TextStyleSpec?, c: Any?) {
        TextComposables.Text(value, Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0f, 6f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c as UiComposer, 0, 0, 0)
    }

    /**
     * Labels go through the same text helper as body lines, so they share its layout. The result
     * of onClick is ignored.
     */
    private fun textButton(label: String, c: UiComposer, onClick: () -> Any?) {
        Buttons.TextButton({ onClick() }, null, true, null, null, null, { c2: Any?, _: Any? ->
            text(label, null, c2)
            Unit
        }, c, 0, 4)
    }
}
