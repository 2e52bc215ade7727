/*
 * Holds the function objects that the reader screen passes to its composables and effects. They
 * fall into content blocks that emit rows, click callbacks that write into shared MutableState,
 * restart blocks that call the same ReaderComposables function again, and suspend effects that
 * load verses, save the reading position or follow a live session. Most of them read VerseState
 * from a ValueState when invoked, so each call sees the current list. Shared pieces used by other
 * screens follow: CommonViews, Formatting, ReadTracking and MisbahComposables.
 */
package unnamed

import android.view.View
import com.getmisbah.R
import com.jaltenex.misbah.core.model.Reflection
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseTitle
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

// The reader's composable blocks, callbacks and effects (ReaderComposables); restart blocks call their composable again.

private fun text(c: UiComposer, s: String, style: TextStyleSpec? = null, color: Long = 0L, mod: UiModifier? = null) =
    TextComposables.Text(s, mod, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 1 shl 14)

/**
 * The button is always enabled; its content is an Icon given a null image and the description.
 */
private fun iconButton(c: UiComposer, description: String, onClick: () -> Unit) =
    Buttons.IconButton(onClick, null, true, null, null, { cc: UiComposer, _: Int -> Widgets.Icon(null, description, null, 0L, cc, 0, 0) }, c, 0, 0)

/**
 * Adapts a list to a lazy list: one item per element with no key. Each slot calls itemContent
 * through ComposableLambda.call with the element at its index, taken from the list captured at
 * construction.
 */
class ListContentLambda(private val items: List<*>, private val itemContent: Any, private val kind: Byte) : (LazyList.LazyListScope) -> Unit {
    override fun invoke(scope: LazyList.LazyListScope) {
        scope.items(items.size, null, null) { _: Any?, i: Any?, c: Any?, _: Any? -> ComposableLambda.call(itemContent, null, items[i as Int], c as UiComposer, 0) }
    }
}

class ItemListRestart(private val items: List<*>, private val itemContent: Any, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * The runtime calls this with its own composer and ignores the ch it passes; the captured
     * changed is reused with its lowest bit set. The restart blocks below follow the same pattern.
     */
    override fun invoke(c: UiComposer, ch: Int) = ReaderComposables.ItemList(items, itemContent, c, changed or 1)
}

/**
 * Binds one title to a generic callback, so a row can use it as a plain click handler; onClick's
 * result is dropped.
 */
class TitleClickLambda(private val onClick: (Any?) -> Any?, private val title: VerseTitle, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onClick(title)
    }
}

class VerseTitleRestart(private val title: VerseTitle, private val indented: Boolean, private val onClick: (Any?) -> Any?, private val changed: Int) : (UiComposer, Int) -> Unit {
    /**
     * Recomposes VerseTitleRow with the captured title, indent flag and callback.
     */
    override fun invoke(c: UiComposer, ch: Int) = ReaderComposables.VerseTitleRow(title, indented, onClick, c, changed or 1)
}

class ReaderScreenRestart(private val nav: ReaderNavigator, private val textId: String, private val resume: Boolean, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * Recomposes ReaderScreen; the captured resume flag is passed again unchanged.
     */
    override fun invoke(c: UiComposer, ch: Int) = ReaderComposables.ReaderScreen(nav, textId, resume, c, changed or 1)
}

class SettingsRestart(private val prefs: ReaderPrefs, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = ReaderComposables.ReaderSettings(prefs, c, changed or 1)
}

class VerseExplanationRestart(
    private val verse: Verse, private val single: Boolean, private val canReflect: Boolean, private val reflectionContent: Any,
    private val onSubmitted: () -> Any?, private val changed: Int,
) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = ReaderComposables.VerseExplanation(verse, single, canReflect, reflectionContent, onSubmitted, c, changed or 1)
}

/** With 7 arguments VerseItem's restart block; with 6 the verse row's content (text in the reader's font, size and spacing). */
class VerseItemLambda private constructor(
    private val verse: Verse, private val rtl: Boolean, private val prefs: ReaderPrefs, private val color: Long,
    private val highlighted: Boolean, private val modifier: UiModifier?, private val changed: Int, private val restart: Boolean,
) : (UiComposer, Int) -> Unit {
    constructor(modifier: UiModifier?, highlighted: Boolean, verse: Verse, prefs: ReaderPrefs, rtl: Boolean, color: Long) :
        this(verse, rtl, prefs, color, highlighted, modifier, 0, false)

    constructor(verse: Verse, rtl: Boolean, prefs: ReaderPrefs, color: Long, highlighted: Boolean, modifier: UiModifier?, changed: Int) :
        this(verse, rtl, prefs, color, highlighted, modifier, changed, true)

    /**
     * restart is fixed by the constructor used; the content form falls through and builds the
     * column directly.
     */
    override fun invoke(c: UiComposer, ch: Int) {
        if (restart) return ReaderComposables.VerseItem(verse, rtl, prefs, color, highlighted, modifier, c, changed or 1)
        var m = Modifiers.padding((modifier ?: EmptyModifier.INSTANCE).then(Modifiers.FILL_MAX_WIDTH), 0f, 8f)
        if (highlighted) m = Modifiers.background(m, Theme.colors(c).highlight, ShapeSpec.rounded(8f))
        Layouts.column(m, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            val size = TextUnit.sp(prefs.fontSize)
            // Any arabicFont other than "noto", null included, selects the Uthmani font.
            val family = if (prefs.arabicFont == "noto") ReaderComposables.notoArabicFont else ReaderComposables.uthmanFont
            // Line height is the font size times lineSpacing in sp; for example, 24 sp with 1.5
            // gives 36 sp. The verse text is stripped of markup first.
            TextComposables.Text(Formatting.formatVerse(verse.text), Modifiers.FILL_MAX_WIDTH, color, size, null, family, 0L, null, TextUnit.sp(prefs.fontSize * prefs.lineSpacing),
                0, false, 0, 0, null, cc, 0, 0, 1 shl 14)
        }, c)
    }
}

class ReaderViewModelInitializer(private val repository: AppContainer, private val textId: String, private val resume: Boolean) : (Any?) -> Any? {
    /**
     * extras are ignored, so every instance this builds uses the captured repository, text id and
     * resume flag.
     */
    override fun invoke(extras: Any?): Any? = VerseListViewModel(repository, textId, resume)
}

class VerseChangeEffect(private val state: ValueState, private val vm: VerseListViewModel, private val saved: SavedState?, cont: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while the state holds null.
        val id = state.value as String? ?: return
        PagedVersesCoroutine(vm, id, 23.toByte()).invoke(null)
        // Clearing "changedVerse" after the reload keeps the same id from triggering again; if the
        // reload throws, the entry stays.
        saved?.set("changedVerse", null)
    }
}

/** Keeps the first verse on screen as the text's reading position when the reader leaves. */
class ScrollSyncEffect(
    private val list: LazyListState, private val vm: VerseListViewModel, private val repository: AppContainer, private val textId: String, cont: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // awaitCancellation never returns normally, so the save in finally runs only when the
            // effect leaves composition.
            awaitCancellation()
        } finally {
            val state = vm.uiState.value
            // When the "earlier" button is the first list item, list index 1 is verse 0. For
            // example, first visible index 3 maps to verse 2, and index 0 is clamped to 0.
            val index = (list.firstVisibleItemIndex - if (state.hasMoreVersesBefore) 1 else 0).coerceAtLeast(0)
            // A new scope on Dispatchers.IO is used because the effect's own scope is already
            // cancelled at this point. An empty list, or an index past the end, saves nothing.
            state.verses.getOrNull(index)?.let { v -> CoroutineScope(Dispatchers.IO).launch { repository.settingsStore.savePosition(textId, v.rank) } }
        }
    }
}

/** A follower scrolls to the verse the live host opened, loading it first when it is not in the list. */
class LiveFollowEffect(
    private val following: Boolean, private val isHost: Boolean, private val list: LazyListState, private val vm: VerseListViewModel,
    private val live: ValueState, private val verses: ValueState, private val selected: MutableState, cont: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hosts and readers who are not following do nothing, and neither does a live state with
        // no current verse.
        if (!following || isHost) return
        val current = (live.value as LiveState).currentVerse ?: return
        val state = verses.value as VerseState
        val index = state.verses.indexOfFirst { it.id == current.id }
        // A verse that is not loaded yet makes the view model jump to its rank. Otherwise the list
        // index is shifted by 1 for the "earlier" item, matching VerseListContent's layout.
        if (index < 0) vm.jumpToRank(current.rank) else list.scrollToItem(index + if (state.hasMoreVersesBefore) 1 else 0)
    }
}

class TopBarTitleLambda(private val nav: ReaderNavigator, private val textId: String, private val verses: ValueState, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * Reads the title at each call; tapping it navigates to "text/" plus the text id.
     */
    override fun invoke(c: UiComposer, ch: Int) =
        text(c, (verses.value as VerseState).title, Theme.typography(c).titleMedium, mod = Modifiers.clickable(EmptyModifier.INSTANCE, true, null, { ReaderNavigator.navigate(nav, "text/$textId") }, 1))
}

class NavIconLambda(private val nav: ReaderNavigator, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, ch: Int) = iconButton(c, "Back") { nav.goBack() }
}

/** Kind 8: the reader bar's actions (contents, settings). Kind 7: the contents sheet, a title jumps there. */
class ReaderSlotLambda(private val a: Any?, private val b: Any?, private val d: Any?, private val kind: Byte) : (Any?, UiComposer, Int) -> Unit {
    /**
     * Which captured value is which depends on kind. For 8, b and d are the contents and settings
     * flags. Otherwise a is the view model, b the verse state and d the contents flag.
     */
    override fun invoke(scope: Any?, c: UiComposer, ch: Int) {
        if (kind.toInt() == 8) {
            iconButton(c, StringResources.get(R.string.reader_contents, c)) { (b as MutableState).value = true }
            iconButton(c, StringResources.get(R.string.reader_settings, c)) { (d as MutableState).value = true }
            return
        }
        val vm = a as VerseListViewModel
        // The contents are flattened one level: each top title followed by its children, with
        // deeper levels left out.
        val top = (b as ValueState).value.let { (it as VerseState).titles }
        val all = top.flatMap { listOf(it) + (it.children as List<VerseTitle>? ?: emptyList()) }
        ComposeContentLambda(25.toByte()).invoke(ContentScope.INSTANCE, c, 0)
        // A title not in the top-level list is drawn indented; choosing one jumps the view model
        // there and closes the contents sheet.
        ReaderComposables.ItemList(all, { t: Any?, cc: Any?, _: Any? ->
            ReaderComposables.VerseTitleRow(t as VerseTitle, t !in top, { title: Any? ->
                vm.jumpTo(title as VerseTitle)
                (d as MutableState).value = false
            }, cc as UiComposer, 0)
        }, c, 0)
    }
}

/**
 * A bound function reference with two call shapes. The zero-argument form calls loadMore on a
 * VerseListViewModel receiver; the one-argument form needs a ReflectionDetailViewModel receiver,
 * or the cast throws.
 */
class MethodRefLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = (boundReceiver as VerseListViewModel).loadMore()

    /** Kinds 1 and 2: the detail's comment like (ReflectionDetailViewModel.toggleCommentLike). */
    override fun invoke(arg: Any?): Any? = (boundReceiver as ReflectionDetailViewModel).toggleCommentLike(arg as com.jaltenex.misbah.core.model.Comment)
}

/** The reader's list: "show earlier", the verses (a tap opens the verse sheet), and a last item that loads the next page. */
class VerseListContent(
    private val verses: ValueState, private val vm: VerseListViewModel, private val following: Boolean, private val color: Long, private val isHost: Boolean,
    private val repository: AppContainer, private val live: ValueState, private val prefs: ValueState, private val selected: MutableState,
) : (LazyList.LazyListScope) -> Unit {
    override fun invoke(scope: LazyList.LazyListScope) {
        // State is read once per list build, so every item of one pass uses the same verses and
        // live verse.
        val state = verses.value as VerseState
        val liveVerse = (live.value as LiveState).currentVerse
        if (state.hasMoreVersesBefore) {
            // The "earlier" item has a fixed key and comes first, which is why other code shifts
            // indices by one when hasMoreVersesBefore is set.
            scope.item("earlier", null) { _: Any?, c: Any?, _: Any? ->
                Buttons.TextButton({ vm.loadBefore() }, null, true, null, null, null, { cc: UiComposer, _: Int -> text(cc, StringResources.get(R.string.reader_show_earlier, cc)) }, c as UiComposer, 0, 0)
            }
        }
        // Items are keyed by verse id, so prepending earlier verses keeps each row's state with
        // its verse.
        scope.items(state.verses.size, { i: Any? -> state.verses[i as Int].id }, null) { _: Any?, i: Any?, c: Any?, _: Any? ->
            val v = state.verses[i as Int]
            // A verse is laid out right to left when any character has Arabic-letter
            // directionality; other right-to-left classes do not count.
            val rtl = v.text.any { Character.getDirectionality(it) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC }
            // A row is highlighted only while following and only when it holds the live verse; a
            // tap goes through TaskDispatcher with the selected state and the verse.
            ReaderComposables.VerseItem(v, rtl, prefs.value as ReaderPrefs, color, following && liveVerse?.id == v.id,
                Modifiers.clickable(EmptyModifier.INSTANCE, true, null, TaskDispatcher(7.toByte(), selected, v, false), 1), c as UiComposer, 0)
        }
        if (state.hasMoreVersesAfter && state.error == null) {
            // The sentinel's key includes the current count, so each new page adds a fresh item
            // whose effect, keyed on the count, calls loadMore once. An error stops the chain
            // while it is set.
            scope.item("more-" + state.verses.size, null) { _: Any?, c: Any?, _: Any? -> launchedEffect({ vm.loadMore() }, c as UiComposer, state.verses.size) }
        }
    }
}

class StateResetLambda(private val state: MutableState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Kind 22 writes null; any other kind writes false.
        state.value = if (kind.toInt() == 22) null else false
    }
}

/** The verse sheet: its explanation and reflections as last loaded; a new reflection reloads the verse. */
class VerseSheetContent(
    private val verse: Verse, private val nav: ReaderNavigator, private val vm: VerseListViewModel, private val verses: ValueState, private val selected: MutableState,
) : (Any?, UiComposer, Int) -> Unit {
    // Only a reader who follows the text may write a reflection (the sheet otherwise shows the follow hint).
    override fun invoke(scope: Any?, c: UiComposer, ch: Int) =
        ReaderComposables.VerseExplanation((verses.value as VerseState).verses.firstOrNull { it.id == verse.id } ?: verse, true,
            (verses.value as VerseState).sacredText?.isFollowing == true, ReflectionItemContent(nav),
            { vm.viewModelScope.launch { PagedVersesCoroutine(vm, verse.id, 23.toByte()).invoke(null) } }, c, 0)
}

/** A reflection in the verse sheet: author and text; a tap opens it. */
class ReflectionItemContent(private val nav: ReaderNavigator) : (Any?, UiComposer, Int) -> Unit {
    override fun invoke(item: Any?, c: UiComposer, ch: Int) {
        val r = item as Reflection
        val m = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, { ReaderNavigator.navigate(nav, "reflection/" + r.id) }, 1), 0f, 8f)
        Layouts.column(m, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            text(cc, r.user?.profile?.let { p -> listOfNotNull(p.firstName, p.lastName).joinToString(" ").ifBlank { p.username } } ?: StringResources.get(R.string.community_someone, cc), Theme.typography(cc).labelMedium)
            // Missing content shows as empty text.
            text(cc, r.content?.text ?: "")
        }, c)
    }
}

/** Kind 6: the settings sheet's content. Kind 7: the reflection button's label, a spinner while sending. */
class StateContentLambda(private val state: ValueState, private val kind: Byte) : (Any?, UiComposer, Int) -> Unit {
    override fun invoke(scope: Any?, c: UiComposer, ch: Int) {
        // Both kinds read the state when invoked. Kind 6 expects ReaderPrefs; otherwise true shows
        // a size-20 spinner and anything else shows the publish label.
        if (kind.toInt() == 6) return ReaderComposables.ReaderSettings(state.value as ReaderPrefs, c, 0)
        if (state.value == true) Widgets.CircularProgress(Modifiers.size(EmptyModifier.INSTANCE, 20f), 0L, 0f, 0L, 0, 0f, c, 0, 0) else text(c, StringResources.get(R.string.reader_publish, c))
    }
}

/** One reader setting changed: 0 night mode, 1 keep screen on, 2 text size, 3 line spacing, 4 translation. */
class SettingChangeLambda(private val prefs: ReaderPrefs, private val scope: CoroutineScope, private val repository: AppContainer, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is a Boolean or a Float depending on the setting; the other reading falls back
        // to false or 0, and only the argument the mask selects is taken.
        val checked = value as? Boolean ?: false
        val number = value as? Float ?: 0f
        // kind must be 0 to 4; it maps to a bit of copy's mask, which is cleared from all six set
        // bits. For example, kind 2 picks bit 1, giving 63 & ~2 = 61. A clear bit takes the passed
        // argument, while set bits keep the prefs value.
        val mask = 63 and (1 shl intArrayOf(0, 4, 1, 2, 3)[kind.toInt()]).inv()
        ReaderComposables.saveSettings(scope, repository, ReaderPrefs.copy(prefs, checked, number, number, checked, checked, null, mask))
    }
}

class FontSelectLambda(private val prefs: ReaderPrefs, private val key: String, private val scope: CoroutineScope, private val repository: AppContainer, private val kind: Byte) :
    () -> Unit {
    /**
     * Mask 31 clears only bit 5, so only the font key changes and the false and 0 arguments are
     * ignored.
     */
    override fun invoke() = ReaderComposables.saveSettings(scope, repository, ReaderPrefs.copy(prefs, false, 0f, 0f, false, false, key, 31))
}

class SaveSettingsTask(private val repository: AppContainer, private val prefs: ReaderPrefs, cont: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the store's save returns, on whatever dispatcher launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.settingsStore.save(prefs)
}

class TextInputLambda(private val state: MutableState, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Writes each received value into the state as is.
        state.value = value
    }
}

/** Sends the reflection on the verse (HifzWorker.saveVerse). */
class SubmitReflectionLambda(
    private val scope: CoroutineScope, private val submitting: MutableState, private val error: MutableState, private val repository: AppContainer,
    private val verse: Verse, private val onSubmitted: () -> Any?, private val text: MutableState,
) : () -> Unit {
    override fun invoke() {
        // submitting is set and error cleared before launching, so the UI updates at once;
        // saveVerse receives those states along with the text state to update when it finishes.
        submitting.value = true
        error.value = null
        scope.launch { HifzWorker(repository).saveVerse(verse, { onSubmitted() }, text, error, submitting) }
    }
}

object ReaderLambdas {
    @JvmField
    val INPUT_LABEL = ComposableLambda(-1620390512, true, { c: UiComposer, _: Int -> text(c, StringResources.get(R.string.reader_write_reflection, c)) })
}

/** Shared screen pieces: spinner, error with retry, title with subtitle, keep the screen on. */
object CommonViews {
    @JvmStatic
    fun LoadingIndicator(modifier: UiModifier?, c: UiComposer, changed: Int) =
        Layouts.box((modifier ?: EmptyModifier.INSTANCE).then(Modifiers.FILL_MAX_SIZE), Alignment.Center, { cc: UiComposer, _: Int ->
            Widgets.CircularProgress(null, 0L, 0f, 0L, 0, 0f, cc, 0, 0)
        }, c)

    @JvmStatic
    fun ErrorMessage(message: String?, retry: () -> Any?, modifier: UiModifier?, c: UiComposer, changed: Int, mask: Int) =
        Layouts.column(Modifiers.padding((modifier ?: EmptyModifier.INSTANCE).then(Modifiers.FILL_MAX_WIDTH), 16f), Arrangement.Center, Alignment.CenterHorizontally, { cc: UiComposer, _: Int ->
            text(cc, message ?: "", color = Theme.colors(cc).error)
            Buttons.TextButton({ retry() }, null, true, null, null, null, { c2: UiComposer, _: Int -> text(c2, StringResources.get(R.string.live_retry, c2)) }, cc, 0, 0)
        }, c)

    @JvmStatic
    fun headerWithSubtitle(title: String, subtitle: String, modifier: UiModifier?, c: UiComposer, changed: Int, mask: Int) =
        Layouts.column(modifier, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            text(cc, title, Theme.typography(cc).titleMedium)
            text(cc, subtitle, Theme.typography(cc).bodySmall, Theme.colors(cc).onSurfaceVariant)
        }, c)

    @JvmStatic
    fun keepScreenOn(changed: Int, c: UiComposer) {
        // currentNode is cast to View; the flag is set while this stays in composition and cleared
        // when it leaves or the view changes.
        val view: View = c.currentNode()
        disposableEffect(view, {
            view.keepScreenOn = true
            DisposableEffectResult { view.keepScreenOn = false }
        }, c)
    }

    /** A round picture of the user, or the name's first letter on a round background. */
    @JvmStatic
    fun Avatar(url: String?, name: String?, size: Int, modifier: UiModifier?, c: UiComposer, changed: Int, mask: Int) {
        // Clipped to a circle of the given size. A url is resolved through MediaUrls and shown as
        // an image. Otherwise the first character of name is shown in upper case, or "?" when name
        // is null; an empty name shows nothing.
        val m = Modifiers.clip(Modifiers.size(modifier ?: EmptyModifier.INSTANCE, size.toFloat()), ShapeSpec.CIRCLE)
        if (url != null) return Widgets.Image(MediaUrls.resolve(url), name, m, null, c, 0)
        Layouts.box(Modifiers.background(m, Theme.colors(c).primary, ShapeSpec.CIRCLE), Alignment.Center, { cc: UiComposer, _: Int ->
            text(cc, name?.take(1)?.uppercase() ?: "?", color = Theme.colors(cc).onPrimary)
        }, c)
    }

    /** The community's People tab: the user's network; a name opens the profile. */
    @JvmStatic
    fun SecondaryTabContent(nav: ReaderNavigator, c: UiComposer, changed: Int) {
        val repository = AppContainer.of(c.consume(AndroidLocals.context) as android.content.Context)
        // Remembered slot for the network list; null means not loaded yet.
        var users = c.rememberedValue()
        if (users === UiComposer.Empty) {
            users = mutableStateOf(null)
            c.updateRememberedValue(users)
        }
        val state = users as MutableState
        // The effect is keyed on nav, so it fetches once per navigator.
        launchedEffect({ state.value = executeCall { repository.api.network() } }, c, nav)
        // Until the list arrives, the spinner is shown and the function returns early.
        val list = state.value as List<*>? ?: return LoadingIndicator(null, c, 0)
        Layouts.column(Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE, ScrollState.remember(c)), Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            ComposeContentLambda(18.toByte()).invoke(ContentScope.INSTANCE, cc, 0)
            for (u in list.filterIsInstance<com.jaltenex.misbah.core.model.OtherUser>()) {
                // Each row opens "profile/" plus the user id, the route ProfileScreen shows.
                val row = Modifiers.padding(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, { ReaderNavigator.navigate(nav, "profile/" + u.userId) }, 1), 16f, 8f)
                Layouts.row(row, Arrangement.Start, Alignment.CenterVertically, { c2: UiComposer, _: Int ->
                    Avatar(u.profile?.imageUrl, u.profile?.displayName, 36, null, c2, 0, 0)
                    text(c2, u.profile?.displayName ?: "", mod = Modifiers.padding(EmptyModifier.INSTANCE, 12f, 0f))
                }, cc)
            }
        }, c)
    }
}

/** A verse's text as shown: markup removed, spaces trimmed. */
object Formatting {
    @JvmStatic
    fun formatVerse(text: String?): String = (text ?: "").replace(Regex("<[^>]*>"), "").trim()
}

enum class ContentKind { Text }

/** Marks the text as the one being read (setCurrentText) when the reader opens it. */
object ReadTracking {
    @JvmStatic
    fun trackReading(kind: ContentKind, id: String, selectedId: String?, c: UiComposer, changed: Int, mask: Int) {
        val repository = AppContainer.of(c.consume(AndroidLocals.context) as android.content.Context)
        // Keyed on id, so it runs once per text; runCatching swallows any failure of the call.
        launchedEffect({ runCatching { executeCall { repository.api.setCurrentText(com.jaltenex.misbah.core.network.SetBookBody(id)) } } }, c, id)
    }
}

/** The book card of text lists (home, library): name and author line; a tap opens it. */
object MisbahComposables {
    @JvmStatic
    fun TextItemCard(text: com.jaltenex.misbah.core.model.SacredText, modifier: UiModifier?, enabled: Boolean, onClick: () -> Any?, c: UiComposer, changed: Int, defaults: Int) {
        // The full-width card is clickable, with 12 by 8 padding inside the click area.
        val m = Modifiers.padding(Modifiers.clickable((modifier ?: EmptyModifier.INSTANCE).then(Modifiers.FILL_MAX_WIDTH), true, null, { onClick() }, 1), 12f, 8f)
        Layouts.column(m, Arrangement.Top, Alignment.Start, { cc: UiComposer, _: Int ->
            text(cc, text.displayName(), Theme.typography(cc).titleMedium)
            // A missing description leaves out the second line.
            text.description?.let { text(cc, it, Theme.typography(cc).bodySmall, Theme.colors(cc).onSurfaceVariant) }
        }, c)
    }
}
