/*
 * Holds the small callable objects that ReflectionComponents passes to the community composables
 * as slots, callbacks and effects. Most classes serve several uses and choose their behaviour from
 * a kind byte fixed at construction. Restart blocks keep their composable's arguments and changed
 * flags and set the lowest bit when calling again. The file also holds the shared label
 * singletons, media address resolution with its process-wide base address, and the report sheet,
 * which loads report types and sends reports through ReportCall.
 */
package unnamed

import com.getmisbah.R
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.widget.Toast
import com.jaltenex.misbah.core.model.Comment
import com.jaltenex.misbah.core.model.OtherUser
import com.jaltenex.misbah.core.model.Reflection
import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.ContentBody
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The community screens' composable blocks, callbacks and effects (ReflectionComponents); restart blocks call their composable again.

private fun text(c: UiComposer, s: String, style: TextStyleSpec? = null, color: Long = 0L) =
    TextComposables.Text(s, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 1 shl 14)

/**
 * Every icon here is told apart only by its description string; the first argument is always null.
 */
private fun icon(c: UiComposer, description: String) = Widgets.Icon(null, description, null, 0L, c, 0, 0)

/**
 * An always-enabled text button whose label is drawn with the text helper above.
 */
private fun textButton(c: UiComposer, label: String, onClick: () -> Unit) =
    Buttons.TextButton({ onClick() }, null, true, null, null, null, { cc: UiComposer, _: Int -> text(cc, label) }, c, 0, 0)

/** 14: the audio row's effect, which releases the player when it leaves; 13: the reply target; 12: the draft. */
class StateSetter(private val state: MutableState, private val kind: Byte) : (Any?) -> Any? {
    // Every kind but 14 stores its argument in the state, so kind 13 sets the reply target. Kind
    // 14 ignores the argument and returns a dispose callback instead.
    override fun invoke(arg: Any?): Any? {
        if (kind.toInt() != 14) {
            state.value = arg
            return Unit
        }
        // On dispose, the player held in the state, if any, is released and the state cleared, so
        // no later dispose releases it twice.
        return DisposableEffectResult {
            (state.value as MediaPlayer?)?.release()
            state.value = null
        }
    }
}

/** Composable slots that read one state: icons, tabs, the reply placeholder, dialog buttons and the edit field. */
class StateFlip(private val state: MutableState, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) {
        when (kind.toInt()) {
            8 -> icon(c, if (state.value == true) "Pause" else "Play")
            7 -> icon(c, if (state.value == true) "Liked" else "Like")
            9 -> {
                // The state holds the selected tab index, and a tap writes its index back, so
                // tapping People sets 1.
                val index = (state.value as Number).toInt()
                for ((i, label) in listOf("Reflections", "People").withIndex()) {
                    Bars.Tab(index == i, { state.value = i }, null, true, { cc: UiComposer, _: Int -> text(cc, label) }, null, c, 0, 0)
                }
            }
            // A non-null state means a reply target is set.
            4 -> text(c, if (state.value != null) "Write a reply" else "Write a comment")
            // Kind 5 resets a boolean flag and kind 6 clears a nullable target, behind the same
            // Cancel label.
            5 -> textButton(c, StringResources.get(R.string.cancel, c)) { state.value = false }
            6 -> textButton(c, StringResources.get(R.string.cancel, c)) { state.value = null }
            else -> TextFields.OutlinedTextField(state.value as String, { s: Any? -> state.value = s }, Modifiers.FILL_MAX_WIDTH, true, null, null, null, null, null, null,
                null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0)
        }
    }
}

/**
 * Calls showRecitation again with the stored url and changed flags; the ch the caller passes is
 * not used.
 */
class RecitationBlock(private val url: String, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = ReflectionComponents.showRecitation(url, c, changed or 1)
}

/** 0, 1: the commenter's avatar or name opens the commenter; 2: like; 3: reply. */
class CommentAction(private val a: Any?, private val b: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 and 1 call b with the comment's user and do nothing when the comment has none.
        // Kinds 2 and 3 call a with b, so the callback must come first and its argument second.
        if (kind < 2) (a as Comment).user?.let { (b as (Any?) -> Any?)(it) } else (a as (Any?) -> Any?)(b)
    }
}

/** The comment's like button: the heart and the count. */
class CommentContent(private val comment: Comment, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) {
        // A missing like count shows as 0, and a null isLiked counts as not liked.
        icon(c, if (comment.isLiked == true) "Liked" else "Like")
        text(c, (comment.nLikes ?: 0).toString())
    }
}

class CommentBlock(
    private val comment: Comment, private val onLike: Any?, private val onReply: Any?, private val onUserClick: Any?, private val modifier: UiModifier?,
    private val changed: Int, private val defaults: Int,
) : (UiComposer, Int) -> Unit {
    /**
     * The untyped callbacks are cast back to functions before the call; only onReply may be null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: UiComposer, ch: Int) = ReflectionComponents.showComment(
        comment, onLike as (Any?) -> Any?, onReply as ((Any?) -> Any?)?, onUserClick as (Any?) -> Any?, modifier, c, changed or 1, defaults,
    )
}

/** rememberSaveable's start values: 26 the selected tab, 25 the comment draft. */
class ScopedInitializer(private val kind: Byte) : () -> Any? {
    /**
     * Kind 26 starts at tab index 0, and every other kind starts with an empty draft.
     */
    override fun invoke(): Any? = mutableStateOf(if (kind.toInt() == 26) 0 else "")
}

/** 2, 1: restarts of showReflectionContent and showFeed; 0: the detail's back button. */
class ScreenBlock(private val nav: ReaderNavigator, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * Used by the back button, which has no changed flags to keep.
     */
    constructor(nav: ReaderNavigator, kind: Byte) : this(nav, 0, kind)

    /**
     * Kinds 2 and 1 run their screen again; any other kind draws a back icon button that calls
     * goBack.
     */
    override fun invoke(c: UiComposer, ch: Int) = when (kind.toInt()) {
        2 -> ReflectionComponents.showReflectionContent(nav, c, changed or 1)
        1 -> ReflectionComponents.showFeed(nav, c, changed or 1)
        else -> Buttons.IconButton({ nav.goBack() }, null, true, null, null, { cc: UiComposer, _: Int -> icon(cc, "Back") }, c, 0, 0)
    }
}

class FeedViewModelInitializer(private val repository: AppContainer, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? {
        // The base address is copied from the API client each time a model is made, so
        // MediaUrls.resolve builds relative media addresses from it only after a feed or detail
        // model exists.
        MediaUrls.BASE_URL = repository.apiClient.baseUrl
        return FeedViewModel(repository)
    }
}

class KeyedLoader(private val repository: AppContainer, private val id: String, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? {
        MediaUrls.BASE_URL = repository.apiClient.baseUrl
        // load is called once here, on creation, with the id this loader was built for.
        return ReflectionDetailViewModel(repository.api, id).also { it.load() }
    }
}

class ViewModelEffect(private val model: FeedViewModel, cont: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * The effect only calls the feed model's load; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.load()
}

/** 0: retry after an error; 1: pull to refresh. */
class RetryAction(private val model: FeedViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() = if (kind.toInt() == 0) model.retry() else model.refresh()
}

class ViewModelAction(private val model: ReflectionDetailViewModel, private val kind: Byte) : () -> Unit {
    /**
     * Any kind reloads the detail model.
     */
    override fun invoke() = model.load()
}

/** The feed: one card per reflection, the list going back to its top when the first one changes, the next page at the end. */
class ContentAction(private val success: Success, private val nav: ReaderNavigator, private val model: FeedViewModel, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) {
        // The success state's data is read as the list of reflections, and each row gets it
        // through ListItemLambda case 1.
        val items = success.data as List<*>
        val listState = ListDefaults.rememberLazyListState(0, 0, c)
        LazyList.LazyColumn(Modifiers.FILL_MAX_SIZE, listState, null, null, null, null, false, null, { scope: LazyList.LazyListScope ->
            scope.items(items.size, null, null, ListItemLambda(items, nav, success, listState, 1.toByte()))
            // A single trailing item launches loadMore once it is composed. The effect is keyed on
            // the item count, so it runs again only after a page has grown the list, not on every
            // recomposition.
            scope.items(1, null, null) { _: Any?, _: Any?, cc: Any?, _: Any? ->
                launchedEffect({ model.loadMore() }, cc as UiComposer, items.size)
            }
        }, c, 0, 0)
    }
}

/** 11: a user's avatar or name opens the profile; 12: a reply under a reply answers the parent comment. */
class ObjectAction(private val a: Any?, private val b: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // For kind 12 the comment passed in arg is ignored, and the target is always a, fixed when
        // the action was made.
        if (kind.toInt() == 12) {
            (b as MutableState).value = a
        } else {
            val user = arg as OtherUser
            // Tapping your own name opens settings: signed in as user 7, userId 7 goes to
            // settings/profile and userId 8 to profile/8.
            val me = (b as ValueState).value as User?
            ReaderNavigator.navigate(a as ReaderNavigator, if (user.userId == me?.id) "settings/profile" else "profile/" + user.userId)
        }
        return Unit
    }
}

/** The detail's menu: edit and delete for the author, report for others. */
class DetailTopBarActions(
    private val uiState: MutableState, private val menuOpen: MutableState, private val isAuthor: Boolean, private val editText: MutableState,
    private val deleteDialog: MutableState, private val reportOpen: MutableState,
) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) {
        // The icon only opens the menu; dismissing it or picking an item closes it again.
        Buttons.IconButton({ menuOpen.value = true }, null, true, null, null, { cc: UiComposer, _: Int -> icon(cc, "More") }, c, 0, 0)
        Dialogs.DropdownMenu(menuOpen.value == true, { menuOpen.value = false }, null, 0L, null, null, null, 0L, 0f, { cc: UiComposer, _: Int ->
            if (isAuthor) {
                // Editing goes through StateMachineTask, which receives the menu flag, the UI
                // state and the edit text.
                Dialogs.DropdownMenuItem({ c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.edit, c2)) }, StateMachineTask(menuOpen, uiState, editText), null, null, null, true, cc, 0, 0)
                Dialogs.DropdownMenuItem({ c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.delete, c2)) }, {
                    // The menu closes before its dialog opens, so the two never show together.
                    menuOpen.value = false
                    deleteDialog.value = true
                }, null, null, null, true, cc, 0, 0)
            } else {
                Dialogs.DropdownMenuItem({ c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.report, c2)) }, {
                    menuOpen.value = false
                    reportOpen.value = true
                }, null, null, null, true, cc, 0, 0)
            }
        }, c, 0, 0)
    }
}

/** 12: the author's row opens the author; 13: shares the text through the system chooser. */
class CardAction(private val a: Any?, private val b: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 12) {
            (a as Reflection).user?.let { (b as (Any?) -> Any?)(it) }
        } else {
            // The chooser gets FLAG_ACTIVITY_NEW_TASK because b may be a non-activity Context, and
            // Android needs that flag to start an activity from one.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, a as String)
            (b as Context).startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** The reflection's like button: filled when liked. */
class ReflectionLikeIcon(private val reflection: Reflection, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) = icon(c, if (reflection.isLiked == true) "Liked" else "Like")
}

/** Closes what the state opened: null for the reply target (13) and edit text (4), false for the delete dialog (3) and report (5). */
class ClearAction(private val state: MutableState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = if (kind.toInt() == 3 || kind.toInt() == 5) false else null
    }
}

/** 2: sends the draft as a comment, or as a reply to the target; 1: a card's like, shown at once and sent. */
class SubmitAction(
    private val a: Any?, private val b: MutableState, private val d: Any?, private val e: Any?, private val reflection: Reflection,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 2) {
            // The draft is sent trimmed, so "  hello " goes out as "hello".
            val text = (b.value as String).trim()
            val target = (d as MutableState).value as Comment?
            if (target != null) (a as ReflectionDetailViewModel).reply(target, text) else (a as ReflectionDetailViewModel).comment(text)
            // The draft and the reply target are cleared as soon as the call is made, ready for
            // the next comment.
            b.value = ""
            (d as MutableState).value = null
            ReflectionComponents.notifyVerseChanged(e as ReaderNavigator, reflection)
            return
        }
        // The like shows before the server answers: an unliked card with 4 likes at once shows
        // liked with 5, and the request then runs in scope a.
        val liked = b.value == true
        b.value = !liked
        (d as IntState).intValue += if (liked) -1 else 1
        (a as CoroutineScope).launch {
            try {
                executeCall { (e as AppContainer).api.likeReflection(reflection.id) }
            } catch (x: ApiException) {
                // On an API error the flag and count go back to their values before the tap; other
                // exceptions are not caught here.
                b.value = liked
                (d as IntState).intValue += if (liked) 1 else -1
            }
        }
    }
}

/** The report was sent: a short message, and the report sheet closes. */
class ReportSentAction(private val context: Context, private val reportOpen: MutableState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        // message is the "sent" text that the report sheet's onDone passes.
        Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
        reportOpen.value = false
        return Unit
    }
}

class ReflectionDetailRestart(private val nav: ReaderNavigator, private val id: String, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = ReflectionComponents.showReflectionDetail(nav, id, c, changed or 1)
}

class CardBlock(private val reflection: Reflection, private val expanded: Boolean, private val onClick: () -> Any?, private val changed: Int, private val defaults: Int) :
    (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = ReflectionComponents.showReflectionCard(reflection, expanded, onClick, c, changed or 1, defaults)
}

/** The community screens' fixed titles, labels and icons. */
object LambdaSingletons {
    /**
     * Each singleton has its own fixed key, and the label's string is resolved when it is
     * composed.
     */
    private fun label(key: Int, id: Int) = ComposableLambda(key, true, { c: UiComposer, _: Int -> text(c, StringResources.get(id, c)) })
    private fun iconSlot(key: Int, s: String) = ComposableLambda(key, true, { c: UiComposer, _: Int -> icon(c, s) })

    @JvmField val tabsTitle = label(-1915341000, R.string.nav_community)
    @JvmField val detailTitle = label(-1915341001, R.string.community_reflection)
    @JvmField val replyButtonContent = label(-1915341002, R.string.community_reply)
    @JvmField val clearReplyIcon = iconSlot(-1915341003, "Cancel reply")
    @JvmField val sendButtonContent = label(-1915341004, R.string.invite_send)
    @JvmField val deleteDialogTitle = label(-1915341005, R.string.community_delete_title)
    @JvmField val deleteDialogText = label(-1915341006, R.string.community_delete_text)
    @JvmField val editDialogTitle = label(-1915341007, R.string.community_edit_title)
    @JvmField val shareIcon = iconSlot(-1915341008, "Share")
}

/** Media addresses: the server's media path under the base address the settings give (set when a community view model is made). */
object MediaUrls {
    @JvmField
    var BASE_URL: String = ""

    class AppLink(@JvmField val url: String)

    @JvmStatic
    fun resolve(path: String?): String? = when {
        path == null -> null
        path.startsWith("http") -> path
        else -> BASE_URL.trimEnd('/') + "/" + path.trimStart('/')
    }

    @JvmStatic
    fun appLink(packageName: String) = AppLink("https://play.google.com/store/apps/details?id=$packageName")
}

/** The reflection a report is about. */
class ReportTarget(@JvmField val reflectionId: String)

/** The report sheet: the report types, one picked, an optional text; sending reports the reflection. */
object ReportSheet {
    @JvmStatic
    fun show(target: ReportTarget, onDismiss: () -> Any?, onDone: (Any?) -> Any?, c: UiComposer, changed: Int) =
        report(0, target.reflectionId, onDismiss, onDone, c)

    /** The report sheet for what ReportCall's stage reports (0 a reflection, 1 a text, 2 a user); onDone gets the "sent" text. */
    @JvmStatic
    fun report(stage: Int, id: String, onDismiss: () -> Any?, onDone: (Any?) -> Any?, c: UiComposer) {
        // The container is found from the composition's Context, so every report stage shares the
        // same repository.
        val repository = AppContainer.of(c.consume(AndroidLocals.context) as Context)
        // These remember calls each read the next slot in order, so they must not be reordered.
        val types = remember(c) { mutableStateOf(null) }
        val selected = remember(c) { mutableStateOf(null) }
        val details = remember(c) { mutableStateOf("") }
        val error = remember(c) { mutableStateOf(null) }
        val scope = rememberCoroutineScope(c)
        // The types load in an effect keyed on id (DataLoadCoroutine case 5), so they are fetched
        // again when the sheet opens for another target.
        launchedEffect({ types.value = DataLoadCoroutine(repository, 5).run() }, c, id)
        Dialogs.AlertDialog({ onDismiss() }, { cc: UiComposer, _: Int ->
            textButton(cc, StringResources.get(R.string.invite_send, cc)) {
                // Send does nothing until a report type is picked.
                val type = selected.value as String? ?: return@textButton
                scope.launch {
                    try {
                        // stage selects what ReportCall reports, and details stays an empty string
                        // when nothing was typed.
                        executeCall { ReportCall(stage.toByte(), repository, type, details.value as String, id)() }
                        // onDone runs only after the call finished without an exception.
                        onDone(LocaleFormatter.getString(R.string.report_sent))
                    } catch (x: ApiException) {
                        // An API error keeps the sheet open and shows its message through the
                        // error state.
                        error.value = x.message
                    }
                }
            }
        }, null, { cc: UiComposer, _: Int -> textButton(cc, StringResources.get(R.string.cancel, cc)) { onDismiss() } }, { cc: UiComposer, _: Int -> text(cc, StringResources.get(R.string.report, cc)) },
            ScreenContentLambda(0.toByte(), 0, types, selected, details, error), null, 0L, 0L, 0L, 0L, null, c, 0, 0)
    }

    /**
     * Returns the current slot as a MutableState, creating it with init only while the slot is
     * still UiComposer.Empty.
     */
    private fun remember(c: UiComposer, init: () -> Any?): MutableState {
        var v = c.rememberedValue()
        if (v === UiComposer.Empty) {
            v = init()
            c.updateRememberedValue(v)
        }
        return v as MutableState
    }
}
