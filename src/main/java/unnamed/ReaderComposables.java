/*
 * Renders a scripture reader through a composer API: a screen that shows one text's verses from a
 * view model and can follow a live session, plus a settings panel, a verse explanation panel where
 * reflections can be written and submitted, a verse row and a title row. Each composable function
 * opens a restart group and merges the caller's `changed` bits with its own per-argument checks
 * into a `dirty` mask. It skips its body when that mask shows nothing changed, and registers a
 * restart block that calls it again with the same arguments. Callbacks and effects live in
 * remembered slots and are rebuilt only when a value they capture reports a change.
 * `rememberedValue` takes no key, so each read depends on reaching its slots in the same order on
 * every pass; replace groups with distinct keys keep the two sides of a branch from sharing slots.
 */
package unnamed;

import android.content.Context;

import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.Verse;
import com.jaltenex.misbah.core.model.VerseTitle;
import com.getmisbah.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds only static members: two font families built once when the class loads, and the composable
 * functions and `saveSettings` helper used by the reader.
 */
public abstract class ReaderComposables {
   /**
    * Family used for every font option other than "noto" in the settings font picker.
    */
   public static final FontFamily uthmanFont;
   /**
    * Family used by the settings font picker when the option key equals "noto".
    */
   public static final FontFamily notoArabicFont;

   static {
      // Each family has two entries: a regular face with no weight given, and a bold face tagged
      // with `FontWeight.Bold`.
      FontFamily.Font[] uthmanEntries = new FontFamily.Font[2];
      uthmanEntries[0] = FontFamily.font(R.font.uthman_regular, null, 14);
      FontWeight bold = FontWeight.Bold;
      uthmanEntries[1] = FontFamily.font(R.font.uthman_bold, bold, 12);
      uthmanFont = new FontFamily(Arrays.asList(uthmanEntries));
      // Built the same way as the Uthman family, from the two Noto Sans Arabic resources.
      FontFamily.Font[] notoEntries = {FontFamily.font(R.font.noto_sans_arabic_regular, null, 14), FontFamily.font(R.font.noto_sans_arabic_bold, bold, 12)};
      notoArabicFont = new FontFamily(Arrays.asList(notoEntries));
   }

   /**
    * Shows `items` in a full-width lazy column; how each row is drawn is left to `itemContent`,
    * which goes into the list lambda.
    */
   public static final void ItemList(List items, Object itemContent, UiComposer composer, int changed) {
      composer.startRestartGroup(1839838326);
      // Each argument gets its own bit slot: `items` reports 4 if it changed and 2 if not, and
      // `itemContent` reports 32 or 16. Because `changed` is ORed in, bits the caller already set
      // count too.
      int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(itemContent) ? 32 : 16);
      // 0x13 keeps bit 0 and the low "same" bit of both slots, and 18 is 2 + 16. The body is
      // skipped only when bit 0 is clear and both arguments report "same".
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The padding call gives 24 to only one of its four sides.
         UiModifier modifier = Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 24.0F, 7);
         // The list lambda is rebuilt when `items` reports 4 (changed) or `itemContent` reports 32
         // (changed).
         int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object content = composer.rememberedValue();
         // `UiComposer.Empty` marks a slot that has never been written, so on the first pass the
         // lambda is always created.
         if (invalid != 0 || content == UiComposer.Empty) {
            content = new ListContentLambda(items, itemContent, (byte) 2);
            composer.updateRememberedValue(content);
         }
         // The content lambda decides what the lazy column shows; every other optional argument is
         // left at its default.
         LazyList.LazyColumn(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
      } else {
         composer.skipToGroupEnd();
      }
      // When a restart scope exists, it is handed a block that reruns this function with the same
      // `items`, `itemContent` and original `changed` bits.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ItemListRestart(items, itemContent, changed, (byte) 1);
      }
   }

   /**
    * Draws one clickable, formatted title line. `indented` switches both the text style and the
    * size of the first padding value.
    */
   public static final void VerseTitleRow(VerseTitle title, boolean indented, Function1 onClick, UiComposer composer, int changed) {
      composer.startRestartGroup(-433917217);
      int flags = changed | (composer.changedInstance(title) ? 4 : 2);
      // If the caller already set bits in the `indented` slot (0x30), those are used as they are;
      // only otherwise does the composer check `indented`. `onClick` reports 256 if it changed and
      // 128 if not.
      int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(indented) ? 32 : 16) : flags) | (composer.changedInstance(onClick) ? 256 : 128);
      // Skipped only when bit 0 is clear and `title` (2), `indented` (16) and `onClick` (128) all
      // report "same": 2 + 16 + 128 = 146.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         String text = Formatting.formatVerse(title.text);
         TextStyleSpec style;
         // Each branch opens a replace group with its own key. When `indented` flips, the old
         // group is replaced rather than reused with the other style.
         if (indented) {
            composer.startReplaceGroup(-382612055);
            style = ((TypeScale) composer.consume(Theme.LocalTypography)).emphasisStyle;
         } else {
            composer.startReplaceGroup(-382610744);
            style = ((TypeScale) composer.consume(Theme.LocalTypography)).bodyStyle;
         }
         // Closes whichever replace group the branch above opened.
         composer.end(false);
         UiModifier fillWidth = Modifiers.FILL_MAX_WIDTH;
         // The click lambda is rebuilt when `onClick` reports changed, or when the `title` slot
         // reports changed or a fresh instance check finds a different title.
         int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(title) ? 0 : 1);
         Object clickAction = composer.rememberedValue();
         if (invalid != 0 || clickAction == UiComposer.Empty) {
            clickAction = new TitleClickLambda(onClick, title, (byte) 21);
            composer.updateRememberedValue(clickAction);
         }
         // `indented` true gives 32 for the first padding value and false gives 16; the other
         // three values stay at 10, 16 and 10.
         TextComposables.Text(text, Modifiers.padding(Modifiers.clickable(fillWidth, false, null, (Function0) clickAction, 15), indented ? 32.0F : 16.0F, 10.0F, 16.0F, 10.0F), 0L, 0L, null,
               null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110588);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new VerseTitleRestart(title, indented, onClick, changed);
      }
   }

   /**
    * The full reader screen for one text. It gets a keyed view model, collects verse, preference
    * and live-session state, runs effects for saved-state verse changes, scrolling and live
    * following, and lays out the top bar, the body and up to three bottom sheets.
    */
   public static final void ReaderScreen(ReaderNavigator navigator, String textId, boolean resume, UiComposer composer, int changed) {
      composer.startRestartGroup(-1915025412);
      int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changed(textId) ? 32 : 16) | (composer.changed(resume) ? 256 : 128);
      // 146 = 2 + 16 + 128: the screen is skipped only when navigator, textId and resume all
      // report "same" and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The app container supplies the settings store, the live controller and the repository
         // captured by effects and list content.
         AppContainer repository = AppContainer.of((Context) composer.consume(AndroidLocals.context));
         // Each text gets its own view model slot in the store, so text id "x" is stored under
         // "reader-x". A null `textId` would fail here, before any state is read.
         String viewModelKey = "reader-".concat(textId);
         boolean repositoryChanged = composer.changedInstance(repository);
         int textIdBits = dirty & 0x70;
         // The initializer captures repository, textId and resume, so a change to any of them replaces
         // it. A fresh initializer does not by itself replace a view model already stored under
         // the same key.
         boolean invalid = (dirty & 0x380) == 256 | (repositoryChanged | textIdBits == 32);
         // The initializer is only used if the store has no view model under `viewModelKey` yet.
         Object initializerValue = composer.rememberedValue();
         Object empty = UiComposer.Empty;
         if (invalid || initializerValue == empty) {
            initializerValue = new ReaderViewModelInitializer(repository, textId, resume);
            composer.updateRememberedValue(initializerValue);
         }
         Function1 initializer = (Function1) initializerValue;
         // With no store owner in scope there is nowhere to keep the view model, so the screen
         // fails at once with this exception.
         StoreOwner owner = ProviderLookup.getProvider(composer);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         KClass viewModelClass = Reflection.getOrCreateKotlinClass(VerseListViewModel.class);
         // The factory knows how to create exactly one class, `VerseListViewModel`, through the
         // remembered initializer.
         FactoryBuilder factoryBuilder = new FactoryBuilder();
         factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(VerseListViewModel.class), initializer);
         VerseListViewModel viewModel = (VerseListViewModel) ViewModels.viewModel(viewModelClass, owner, viewModelKey, factoryBuilder.build(), ViewModels.creationExtras(owner), composer);
         MutableState verseState = States.collectAsState(viewModel.uiState, composer);
         // Until the settings store emits, a default `ReaderPrefs` is used, so the night-mode and
         // keep-screen-on checks below always have a value.
         MutableState prefsState = States.collectAsState((Flow) repository.settingsStore.prefs, new ReaderPrefs(), composer, 0);
         MutableState liveState = States.collectAsState(repository.liveController.state, composer);
         // Three pieces of local UI state are remembered once with no keys, so they live as long
         // as this screen's composition: the selected verse (null means none), the settings sheet
         // flag and the contents sheet flag.
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = States.mutableStateOf(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedVerse = (MutableState) selectedValue;
         Object settingsVisibleValue = composer.rememberedValue();
         if (settingsVisibleValue == empty) {
            settingsVisibleValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(settingsVisibleValue);
         }
         MutableState settingsSheetVisible = (MutableState) settingsVisibleValue;
         Object contentsVisibleValue = composer.rememberedValue();
         if (contentsVisibleValue == empty) {
            contentsVisibleValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(contentsVisibleValue);
         }
         MutableState contentsSheetVisible = (MutableState) contentsVisibleValue;
         Verse selected = (Verse) selectedVerse.getValue();
         String selectedId = selected != null ? selected.id : null;
         // `textId` is the second argument both here and in `trackReading`, so its change bits
         // (0x70) are passed on in the same slot.
         int trackingFlags = textIdBits | 6;
         // Reading is tracked with the selected verse's id, or null while no verse is selected.
         ReadTracking.trackReading(ContentKind.Text, textId, selectedId, composer, trackingFlags, 0);
         boolean navigatorChanged = composer.changed(navigator);
         Object savedStateValue = composer.rememberedValue();
         // The saved-state handle is read from the navigator's current entry again only when the
         // navigator changes. With no current entry, null is stored and used.
         if (navigatorChanged || savedStateValue == empty) {
            NavEntry entry = navigator.getCurrentEntry();
            SavedState entryState;
            if (entry != null) {
               entryState = entry.savedStateHandle;
            } else {
               entryState = null;
            }
            composer.updateRememberedValue(entryState);
            savedStateValue = entryState;
         }
         SavedState savedState = (SavedState) savedStateValue;
         boolean savedStateChanged = composer.changed(savedState);
         Object changedVerseFlow = composer.rememberedValue();
         if (savedStateChanged || changedVerseFlow == empty) {
            // read-only flow of the "changedVerse" entry of the current entry's saved state
            if (savedState != null) {
               changedVerseFlow = savedState.getStateFlow("changedVerse", null);
            } else {
               // With no saved state, a new flow holding null is used, so the collection below
               // always has a flow and `changedVerseId` is null.
               changedVerseFlow = StateFlowKt.MutableStateFlow(null);
            }
            composer.updateRememberedValue(changedVerseFlow);
         }
         ValueState changedVerseState = States.collectAsState((StateFlow) changedVerseFlow, composer);
         String changedVerseId = (String) changedVerseState.getValue();
         // The effect is rebuilt if the collected state, the view model or the saved state
         // changes. It is relaunched whenever `changedVerseId`, its launch key, changes.
         boolean verseEffectInvalid = composer.changed(changedVerseState) | composer.changedInstance(viewModel) | composer.changedInstance(savedState);
         Object verseChangeEffect = composer.rememberedValue();
         if (verseEffectInvalid || verseChangeEffect == empty) {
            verseChangeEffect = new VerseChangeEffect(changedVerseState, viewModel, savedState, null, (byte) 6);
            composer.updateRememberedValue(verseChangeEffect);
         }
         Effects.launchedEffect((Function2) verseChangeEffect, composer, changedVerseId);
         SacredText liveText = ((LiveState) liveState.getValue()).text;
         boolean following;
         // Following needs two things: the live session's text id must equal this screen's
         // `textId`, and the session must be joined. With no live text the ids cannot match, so
         // following is false.
         if (Intrinsics.areEqual(liveText != null ? liveText.textId : null, textId) && ((LiveState) liveState.getValue()).joined) {
            following = true;
         } else {
            following = false;
         }
         Participant self;
         boolean isHost;
         // isHost can only be true while following, and only when the live state has a self. A null
         // self participant counts as not host.
         if (following && (self = ((LiveState) liveState.getValue()).self) != null && self.isAdmin) {
            isHost = true;
         } else {
            isHost = false;
         }
         // The list state starts at the first item and is shared by the scroll effect, the follow
         // effect and the lazy column.
         LazyListState listState = ListDefaults.rememberLazyListState(0, 3, composer);
         // The keep-screen-on call is composed only while the preference is set; the distinct
         // replace-group keys drop it when the preference turns off.
         if (((ReaderPrefs) prefsState.getValue()).keepScreenOn) {
            composer.startReplaceGroup(-2093374358);
            CommonViews.keepScreenOn(0, composer);
         } else {
            composer.startReplaceGroup(-470082202);
         }
         composer.end(false);
         // The scroll effect is rebuilt when the list state, view model or repository changes, or
         // when `textId` reports changed (its bits equal 32). It is relaunched only when
         // `listState` changes.
         boolean scrollEffectInvalid = composer.changed(listState) | composer.changedInstance(viewModel) | composer.changedInstance(repository) | textIdBits == 32;
         Object scrollEffect = composer.rememberedValue();
         if (scrollEffectInvalid || scrollEffect == empty) {
            scrollEffect = new ScrollSyncEffect(listState, viewModel, repository, textId, null, (byte) 13);
            composer.updateRememberedValue(scrollEffect);
         }
         Effects.launchedEffect((Function2) scrollEffect, composer, listState);
         // The live session's current verse id and `following` are the launch keys of the follow
         // effect. A new current verse, or starting or stopping following, restarts it.
         Verse currentVerse = ((LiveState) liveState.getValue()).currentVerse;
         String currentVerseId = currentVerse != null ? currentVerse.id : null;
         boolean followEffectInvalid = composer.changed(liveState) | composer.changed(following) | composer.changed(isHost) | composer.changed(verseState) | composer.changed(listState) | composer.changedInstance(viewModel);
         Object followEffect = composer.rememberedValue();
         if (followEffectInvalid || followEffect == empty) {
            followEffect = new LiveFollowEffect(following, isHost, listState, viewModel, liveState, verseState, selectedVerse, null);
            composer.updateRememberedValue(followEffect);
         }
         Effects.launchedEffect(currentVerseId, following, (Function2) followEffect, composer);
         long background;
         // Night mode uses two fixed colors for background and content; otherwise both come from
         // the theme palette.
         if (((ReaderPrefs) prefsState.getValue()).nightMode) {
            composer.startReplaceGroup(-2093344755);
            composer.end(false);
            background = Colors.color(4279309329L);
         } else {
            composer.startReplaceGroup(-2093343197);
            background = ((Palette) composer.consume(Theme.LocalColors)).background;
            composer.end(false);
         }
         long contentColor;
         if (((ReaderPrefs) prefsState.getValue()).nightMode) {
            composer.startReplaceGroup(-2093341843);
            composer.end(false);
            contentColor = Colors.color(4293453535L);
         } else {
            composer.startReplaceGroup(-2093340283);
            contentColor = ((Palette) composer.consume(Theme.LocalColors)).onBackground;
            composer.end(false);
         }
         // Opens the screen's column node. On the first pass it is created, later it is reused;
         // then policy, locals, key hash and modifier are applied to it.
         UiModifier fillSize = Modifiers.FILL_MAX_SIZE;
         ShapeSpec rectangle = ShapeSpec.RECTANGLE;
         UiModifier columnModifier = Modifiers.background(fillSize, background, rectangle);
         ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocals();
         UiModifier materialized = UiModifier.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactory.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnPolicy);
         Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
         Updaters.set(NodeSetter.SET_KEY_HASH, composer, keyHash);
         Updaters.reconcile(composer);
         Updaters.set(NodeSetter.SET_MODIFIER, composer, materialized);
         // The three top-bar slots: title from navigator, text id and verse state; navigation icon
         // from the navigator; actions that can open the contents and settings sheets.
         ComposableLambda titleBlock = ComposableLambda.composable(-1185595766, new TopBarTitleLambda(navigator, textId, verseState, (byte) 18), composer);
         ComposableLambda navigationBlock = ComposableLambda.composable(413553292, new NavIconLambda(navigator, (byte) 19), composer);
         ComposableLambda actionsBlock = ComposableLambda.composable(852994101, new ReaderSlotLambda(verseState, contentsSheetVisible, settingsSheetVisible, (byte) 8), composer);
         long transparent = Colors.TRANSPARENT;
         LocalKey colorsKey = Theme.LocalColors;
         BarColors defaults = BarDefaults.colors((Palette) composer.consume(colorsKey));
         // An unspecified color falls back to the bar defaults
         if (background == Colors.UNSPECIFIED) {
            background = defaults.container;
         }
         // Only equality with `UNSPECIFIED` matters here; the sign is never used.
         // `Colors.TRANSPARENT` differs from `UNSPECIFIED`, so the scrolled and secondary
         // containers take the transparent color rather than the defaults.
         int transparentCompare = transparent < Colors.UNSPECIFIED ? -1 : transparent == Colors.UNSPECIFIED ? 0 : 1;
         long scrolledContainer;
         if (transparentCompare != 0) {
            scrolledContainer = transparent;
         } else {
            scrolledContainer = defaults.scrolledContainer;
         }
         // The same test for the content color: when it is set, it is used for the navigation
         // icon, the title and the action icons; when unspecified, each falls back to its own
         // default.
         int contentCompare = contentColor < Colors.UNSPECIFIED ? -1 : contentColor == Colors.UNSPECIFIED ? 0 : 1;
         long navigationIconColor;
         if (contentCompare != 0) {
            navigationIconColor = contentColor;
         } else {
            navigationIconColor = defaults.navigationIcon;
         }
         long titleColor = contentCompare != 0 ? contentColor : defaults.title;
         long actionIconColor = contentCompare != 0 ? contentColor : defaults.actionIcon;
         long secondaryContainer = transparentCompare != 0 ? transparent : defaults.secondaryContainer;
         Bars.TopAppBar(titleBlock, null, navigationBlock, actionsBlock, 0.0F, null, new BarColors(background, scrolledContainer, navigationIconColor, titleColor, actionIconColor, secondaryContainer), composer, 3462, 178);
         // While following, a full-width highlighted banner appears under the bar: the host hint
         // if this user is host, the following hint otherwise.
         if (following) {
            composer.startReplaceGroup(1225143367);
            String hint = StringResources.get(isHost ? R.string.reader_host_hint : R.string.reader_following_host, composer);
            TextStyleSpec hintStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).hintStyle;
            TextComposables.Text(hint, Modifiers.padding(Modifiers.background(Modifiers.FILL_MAX_WIDTH, ((Palette) composer.consume(colorsKey)).highlight, rectangle), 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                  0, 0, hintStyle, composer, 0, 0, 131068);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1225450236);
            composer.end(false);
         }
         // The loading indicator and the error message are shown only while no verses are loaded.
         // Once any verse is present, the list is shown even while more are loading or after a
         // later error.
         if (((VerseState) verseState.getValue()).verses.isEmpty() && ((VerseState) verseState.getValue()).loading) {
            composer.startReplaceGroup(1425006258);
            CommonViews.LoadingIndicator(null, composer, 0);
            composer.end(false);
         } else if (((VerseState) verseState.getValue()).verses.isEmpty() && ((VerseState) verseState.getValue()).error != null) {
            composer.startReplaceGroup(1425008661);
            String error = ((VerseState) verseState.getValue()).error;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object retry = composer.rememberedValue();
            if (viewModelChanged || retry == empty) {
               // Retry is a method reference to the view model's `loadMore`, rebuilt only when the
               // view model instance changes.
               retry = new MethodRefLambda(0, viewModel, VerseListViewModel.class, "loadMore", "loadMore()V", 0, (byte) 10);
               composer.updateRememberedValue(retry);
            }
            CommonViews.ErrorMessage(error, (Function0) retry, null, composer, 0, 4);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1425011973);
            Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
            // The list content captures every value it draws from, so any of these reporting a
            // change rebuilds it. The remembered `selectedVerse` state is captured but never
            // checked, because its identity never changes.
            boolean contentInvalid = composer.changed(verseState) | composer.changedInstance(viewModel) | composer.changed(liveState) | composer.changed(following) | composer.changed(prefsState) | composer.changed(contentColor) | composer.changed(isHost) | composer.changedInstance(repository);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
               listContent = new VerseListContent(verseState, viewModel, following, contentColor, isHost, repository, liveState, prefsState, selectedVerse);
               composer.updateRememberedValue(listContent);
            }
            LazyList.LazyColumn(fillSize, listState, contentPadding, null, null, null, false, null, (Function1) listContent, composer, 390, 504);
            composer.end(false);
         }
         // Closes the column node opened before the top bar; `true` marks the end of a node rather
         // than a plain group.
         composer.end(true);
         // The verse sheet is open while a verse is selected. Setting `selectedVerse` to null by
         // any path removes it on the next pass.
         Verse sheetVerse = (Verse) selectedVerse.getValue();
         if (sheetVerse == null) {
            composer.startReplaceGroup(-466009206);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-466009205);
            // The dismiss lambda is remembered with no keys, because the state object it captures
            // is itself remembered once.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(selectedVerse, (byte) 22);
               composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            SheetState sheetState = SheetState.remember(6, 2, composer);
            VerseSheetContent sheetContent = new VerseSheetContent(sheetVerse, navigator, viewModel, verseState, selectedVerse);
            Dialogs.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ComposableLambda.composable(-389032946, sheetContent, composer), composer, 6,
                  8186);
            composer.end(false);
         }
         // The settings sheet and the contents sheet are independent flags, so both may be open at
         // the same time.
         if ((Boolean) settingsSheetVisible.getValue()) {
            composer.startReplaceGroup(-465219170);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(settingsSheetVisible, (byte) 18);
               composer.updateRememberedValue(dismissValue);
            }
            Dialogs.ModalBottomSheet((Function0) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                  ComposableLambda.composable(681250764, new StateContentLambda(prefsState, (byte) 6), composer), composer, 6, 8190);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-465119226);
            composer.end(false);
         }
         // Like the settings sheet, this one's dismiss lambda is remembered once, and the distinct
         // replace-group keys keep its slots apart when the flag flips.
         if ((Boolean) contentsSheetVisible.getValue()) {
            composer.startReplaceGroup(-465090799);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(contentsSheetVisible, (byte) 19);
               composer.updateRememberedValue(dismissValue);
            }
            Dialogs.ModalBottomSheet((Function0) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                  ComposableLambda.composable(1763059051, new ReaderSlotLambda(viewModel, verseState, contentsSheetVisible, (byte) 7), composer), composer, 6, 8190);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-464916858);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block reruns the screen with the same navigator, text id, resume flag and
         // original `changed` bits.
         restartScope.block = new ReaderScreenRestart(navigator, textId, resume, changed, (byte) 1);
      }
   }

   /**
    * Lays out the reader settings as a scrollable column: a header, two switch rows, two sliders,
    * a two-option font picker and a translation switch. Every control writes through a lambda that
    * captures the given `prefs`, a remembered scope and the app container.
    */
   public static final void ReaderSettings(ReaderPrefs prefs, UiComposer composer, int changed) {
      // The four node setters and the row arrangement and alignment are read once and reused by
      // each node this function emits.
      NodeSetter setModifier = NodeSetter.SET_MODIFIER;
      NodeSetter setCompositeKey = NodeSetter.SET_KEY_HASH;
      NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
      NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
      Arrangement start = Arrangement.Start;
      VerticalAlignment centerVertically = Alignment.CenterVertically;
      composer.startRestartGroup(839681787);
      int dirty = changed | (composer.changed(prefs) ? 4 : 2);
      // Skipped only when bit 0 is clear and `prefs` reports "same" (2).
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppContainer repository = AppContainer.of((Context) composer.consume(AndroidLocals.context));
         Object scopeValue = composer.rememberedValue();
         Object empty = UiComposer.Empty;
         if (scopeValue == empty) {
            // The coroutine scope is remembered once, so work launched from the callbacks outlives
            // a single recomposition. (The UI stand-in has no composition-scoped scope to make here.)
            scopeValue = CoroutineScopeKt.MainScope();
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScope scope = (CoroutineScope) scopeValue;
         // The scroll state drives `verticalScroll`; system insets padding and 16 of padding wrap
         // it, and children are spaced 8 apart.
         ScrollState scrollState = ScrollState.remember(composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         UiModifier columnModifier = Modifiers.padding(Modifiers.insetsPadding(Modifiers.verticalScroll(emptyModifier, scrollState), Modifiers.SYSTEM_INSETS), 16.0F);
         ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(8.0F, null), Alignment.Start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocals();
         UiModifier materialized = UiModifier.materialize(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory layoutNode = NodeFactory.LAYOUT_NODE;
         if (inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         Updaters.set(setLocalMap, composer, localMap);
         Updaters.setKeyHash(keyHash, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, materialized);
         TextComposables.Text(StringResources.get(R.string.reader_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ((TypeScale) composer.consume(Theme.LocalTypography)).headerStyle, composer, 0, 0, 131070);
         // Each switch row follows the same pattern: open a row node, give the label a weight of 1
         // so it fills the free width, and put the switch at the end.
         RowColumnPolicy nightModeRowPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 48);
         int nightModeKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap nightModeLocalMap = composer.currentLocals();
         UiModifier nightModeModifier = UiModifier.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, nightModeRowPolicy);
         Updaters.set(setLocalMap, composer, nightModeLocalMap);
         Updaters.setKeyHash(nightModeKeyHash, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, nightModeModifier);
         TextComposables.Text(StringResources.get(R.string.reader_night_mode, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean nightMode = prefs.nightMode;
         boolean scopeOrRepositoryChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
         // `prefsBits == 4` means `prefs` reported changed. Every setting lambda captures `prefs`,
         // so each is rebuilt then and does not keep the old preferences.
         int prefsBits = dirty & 0xe;
         boolean nightModeInvalid = scopeOrRepositoryChanged | prefsBits == 4;
         Object onNightModeChange = composer.rememberedValue();
         if (nightModeInvalid || onNightModeChange == empty) {
            // All five switch and slider callbacks share this lambda class and differ only in the
            // last argument: 0 night mode, 1 keep screen on, 2 text size, 3 line spacing, 4
            // translation.
            onNightModeChange = new SettingChangeLambda(prefs, scope, repository, (byte) 0);
            composer.updateRememberedValue(onNightModeChange);
         }
         Toggles.Switch(nightMode, (Function1) onNightModeChange, null, false, null, composer, 0);
         // Closes the night-mode row node; each row below ends the same way.
         composer.end(true);
         RowColumnPolicy screenOnRowPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 48);
         int screenOnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap screenOnLocalMap = composer.currentLocals();
         UiModifier screenOnModifier = UiModifier.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, screenOnRowPolicy);
         Updaters.set(setLocalMap, composer, screenOnLocalMap);
         Updaters.setKeyHash(screenOnKeyHash, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, screenOnModifier);
         TextComposables.Text(StringResources.get(R.string.reader_keep_screen_on, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean keepScreenOn = prefs.keepScreenOn;
         boolean screenOnInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | prefsBits == 4;
         Object onScreenOnChange = composer.rememberedValue();
         if (screenOnInvalid || onScreenOnChange == empty) {
            onScreenOnChange = new SettingChangeLambda(prefs, scope, repository, (byte) 1);
            composer.updateRememberedValue(onScreenOnChange);
         }
         Toggles.Switch(keepScreenOn, (Function1) onScreenOnChange, null, false, null, composer, 0);
         composer.end(true);
         TextComposables.Text(StringResources.get(R.string.reader_text_size, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         float textSize = prefs.fontSize;
         boolean textSizeInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | prefsBits == 4;
         Object onTextSizeChange = composer.rememberedValue();
         if (textSizeInvalid || onTextSizeChange == empty) {
            onTextSizeChange = new SettingChangeLambda(prefs, scope, repository, (byte) 2);
            composer.updateRememberedValue(onTextSizeChange);
         }
         // Text size slider limited to 16 through 44.
         Toggles.Slider(textSize, (Function1) onTextSizeChange, null, false, RangesKt.rangeTo(16.0F, 44.0F), null, null, composer, 0);
         TextComposables.Text(StringResources.get(R.string.reader_line_spacing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         float lineSpacing = prefs.lineSpacing;
         boolean lineSpacingInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | prefsBits == 4;
         Object onLineSpacingChange = composer.rememberedValue();
         if (lineSpacingInvalid || onLineSpacingChange == empty) {
            onLineSpacingChange = new SettingChangeLambda(prefs, scope, repository, (byte) 3);
            composer.updateRememberedValue(onLineSpacingChange);
         }
         // Line spacing slider limited to 1.2 through 2.4.
         Toggles.Slider(lineSpacing, (Function1) onLineSpacingChange, null, false, RangesKt.rangeTo(1.2F, 2.4F), null, null, composer, 0);
         TextComposables.Text(StringResources.get(R.string.reader_arabic_font, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         // The font options share one replace group, and the loop always runs twice in the same
         // order, so each option's remembered slot stays at the same position on every pass.
         composer.startReplaceGroup(-934788761);
         Pair[] fontOptions = new Pair[2];
         fontOptions[0] = new Pair("uthman", R.string.reader_font_uthman);
         fontOptions[1] = new Pair("noto", R.string.reader_font_noto);
         for (Pair option : (List<Pair>) CollectionsKt.listOf(fontOptions)) {
            String fontKey = (String) option.getFirst();
            int labelRes = ((Number) option.getSecond()).intValue();
            UiModifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            // `fontKey` is among the checks, so each option's select lambda is tied to its own key
            // as well as to `prefs`, the scope and the repository.
            boolean selectInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | prefsBits == 4 | composer.changed(fontKey);
            Object onSelect = composer.rememberedValue();
            if (selectInvalid || onSelect == empty) {
               onSelect = new FontSelectLambda(prefs, fontKey, scope, repository, (byte) 11);
               composer.updateRememberedValue(onSelect);
            }
            // Selection happens through the whole row being clickable; the radio button itself
            // gets no click handler.
            UiModifier optionModifier = Modifiers.paddingSymmetric(Modifiers.clickable(fillWidth, false, null, (Function0) onSelect, 15), 0.0F, 2.0F, 1);
            RowColumnPolicy optionRowPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 48);
            int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap optionLocalMap = composer.currentLocals();
            UiModifier optionMaterialized = UiModifier.materialize(composer, optionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(layoutNode);
            } else {
               composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, optionRowPolicy);
            Updaters.set(setLocalMap, composer, optionLocalMap);
            Updaters.setKeyHash(optionKeyHash, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, optionMaterialized);
            // The radio is selected when `prefs.arabicFont` equals this option's key. A stored
            // value that is neither "uthman" nor "noto" leaves both unselected.
            Toggles.RadioButton(Intrinsics.areEqual(prefs.arabicFont, fontKey), null, false, null, composer, 48);
            String sample = StringResources.get(R.string.reader_font_sample, composer);
            // The sample text is drawn at 20 sp in the family for this option, so the user sees
            // each font before choosing it.
            FontFamily family = fontKey.equals("noto") ? ReaderComposables.notoArabicFont : ReaderComposables.uthmanFont;
            long sampleSize = TextUnit.sp(20);
            TextComposables.Text(sample, Modifiers.paddingSymmetric(emptyModifier, 12.0F, 0.0F, 2), 0L, sampleSize, null, family, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                  261996);
            String label = StringResources.get(labelRes, composer);
            TextStyleSpec captionStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).captionStyle;
            TextComposables.Text(label, null, ((Palette) composer.consume(Theme.LocalColors)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.end(true);
         }
         // Closes the replace group around the font loop.
         composer.end(false);
         RowColumnPolicy translationRowPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 48);
         int translationKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap translationLocalMap = composer.currentLocals();
         UiModifier translationModifier = UiModifier.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         Updaters.set(setMeasurePolicy, composer, translationRowPolicy);
         Updaters.set(setLocalMap, composer, translationLocalMap);
         Updaters.setKeyHash(translationKeyHash, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, translationModifier);
         TextComposables.Text(StringResources.get(R.string.reader_show_translation, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean showTranslation = prefs.showTranslation;
         boolean translationInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | prefsBits == 4;
         Object onTranslationChange = composer.rememberedValue();
         if (translationInvalid || onTranslationChange == empty) {
            onTranslationChange = new SettingChangeLambda(prefs, scope, repository, (byte) 4);
            composer.updateRememberedValue(onTranslationChange);
         }
         Toggles.Switch(showTranslation, (Function1) onTranslationChange, null, false, null, composer, 0);
         composer.end(true);
         Widgets.Spacer(Modifiers.height(emptyModifier, 24.0F), composer, 0);
         // Closes the outer settings column after the bottom spacer.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block reruns the settings with the same `prefs` and original `changed`
         // bits.
         restartScope.block = new SettingsRestart(prefs, changed, (byte) 26);
      }
   }

   /**
    * Launches a save task for `prefs` on the given scope with the default start and returns
    * without waiting. How long the save can run depends on the scope passed in.
    */
   public static final void saveSettings(CoroutineScope scope, AppContainer repository, ReaderPrefs prefs) {
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSettingsTask(repository, prefs, null, (byte) 0));
   }

   /**
    * Shows a verse's text, an explain header and its reflections list. When `canReflect` is true
    * it also shows a text field and submit button that send a new reflection and then call
    * `onSubmitted`.
    */
   public static final void VerseExplanation(Verse verse, boolean singleVerse, boolean canReflect, Object reflectionContent, Function0 onSubmitted, UiComposer composer, int changed) {
      composer.startRestartGroup(-1428644706);
      int dirty = changed | (composer.changedInstance(verse) ? 4 : 2) | (composer.changed(singleVerse) ? 32 : 16) | (composer.changed(canReflect) ? 256 : 128) | (composer.changedInstance(reflectionContent) ? 2048 : 1024)
            | (composer.changedInstance(onSubmitted) ? 16384 : 8192);
      // Five argument slots: skipped only when bit 0 is clear and each reports "same": 2 + 16 +
      // 128 + 1024 + 8192 = 9362.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppContainer repository = AppContainer.of((Context) composer.consume(AndroidLocals.context));
         // Scope, draft text (starts empty), submitting flag (starts false) and submit error
         // (starts null) are remembered once, so a draft survives recomposition while this panel
         // stays in the composition.
         Object scopeValue = composer.rememberedValue();
         Object empty = UiComposer.Empty;
         if (scopeValue == empty) {
            scopeValue = CoroutineScopeKt.MainScope();
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScope scope = (CoroutineScope) scopeValue;
         Object reflectionTextValue = composer.rememberedValue();
         if (reflectionTextValue == empty) {
            reflectionTextValue = States.mutableStateOf("");
            composer.updateRememberedValue(reflectionTextValue);
         }
         MutableState reflectionText = (MutableState) reflectionTextValue;
         Object submittingValue = composer.rememberedValue();
         if (submittingValue == empty) {
            submittingValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(submittingValue);
         }
         MutableState submitting = (MutableState) submittingValue;
         Object submitErrorValue = composer.rememberedValue();
         if (submitErrorValue == empty) {
            submitErrorValue = States.mutableStateOf(null);
            composer.updateRememberedValue(submitErrorValue);
         }
         MutableState submitError = (MutableState) submitErrorValue;
         UiModifier fillWidth = Modifiers.FILL_MAX_WIDTH;
         UiModifier columnModifier = Modifiers.padding(fillWidth, 16.0F);
         ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(12.0F, null), Alignment.Start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocals();
         UiModifier materialized = UiModifier.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactory.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnPolicy);
         Updaters.set(NodeSetter.SET_LOCALS, composer, localMap);
         Updaters.set(NodeSetter.SET_KEY_HASH, composer, keyHash);
         Updaters.reconcile(composer);
         Updaters.set(NodeSetter.SET_MODIFIER, composer, materialized);
         composer.startReplaceGroup(-1283303766);
         String verseText = Formatting.formatVerse(verse.text);
         LocalKey typographyKey = Theme.LocalTypography;
         // The verse is drawn in a copy of the header style with one field overridden.
         TextComposables.Text(verseText, fillWidth, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
               TextStyleSpec.copy(((TypeScale) composer.consume(typographyKey)).headerStyle, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679), composer, 48, 24960, 110588);
         // The title depends on `singleVerse`: the single-verse string when true, the passage
         // string when false.
         CommonViews.headerWithSubtitle(StringResources.get(singleVerse ? R.string.reader_explain_verse : R.string.reader_explain_passage, composer),
               StringResources.get(R.string.reader_explain_subtitle, composer), null, composer, 0, 4);
         String reflectionsTitle = StringResources.get(R.string.reader_reflections, composer);
         TextStyleSpec sectionStyle = ((TypeScale) composer.consume(typographyKey)).sectionStyle;
         LocalKey colorsKey = Theme.LocalColors;
         TextComposables.Text(reflectionsTitle, null, ((Palette) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131066);
         // A null reflections list is treated as empty, so the checks below and the list lambda
         // never see null.
         List reflections = verse.reflections;
         if (reflections == null) {
            reflections = CollectionsKt.emptyList();
         }
         // With no reflections, the message depends on `canReflect`: "no reflections" if the user
         // may write one, the follow-to-reflect hint otherwise.
         if (reflections.isEmpty()) {
            composer.startReplaceGroup(789910226);
            TextComposables.Text(StringResources.get(canReflect ? R.string.reader_no_reflections : R.string.reader_follow_to_reflect, composer), null,
                  ((Palette) composer.consume(colorsKey)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
         } else {
            composer.startReplaceGroup(-1282434930);
         }
         composer.end(false);
         // The reflections list is always composed; with no reflections its height is 0, otherwise
         // 280.
         UiModifier listModifier = Modifiers.height(fillWidth, reflections.isEmpty() ? 0.0F : 280.0F);
         // Rebuilt when `reflectionContent` reports changed (its bits equal 2048) or the
         // reflections list is a different instance.
         boolean listInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(reflections);
         Object listContentValue = composer.rememberedValue();
         if (listInvalid || listContentValue == empty) {
            listContentValue = new ListContentLambda(reflections, reflectionContent, (byte) 3);
            composer.updateRememberedValue(listContentValue);
         }
         Function1 listContent = (Function1) listContentValue;
         LazyList.LazyColumn(listModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         if (!canReflect) {
            composer.startReplaceGroup(-1282208382);
            // The follow hint is added here only when reflections exist, because the empty case
            // above already shows the same string. So it appears once either way.
            if (!reflections.isEmpty()) {
               composer.startReplaceGroup(-1282174313);
               String followHint = StringResources.get(R.string.reader_follow_to_reflect, composer);
               TextStyleSpec captionStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
               TextComposables.Text(followHint, null, ((Palette) composer.consume(colorsKey)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                     131066);
            } else {
               composer.startReplaceGroup(-1282029202);
            }
            composer.end(false);
            Widgets.Spacer(Modifiers.height(emptyModifier, 16.0F), composer, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1281950834);
            composer.end(false);
            // The draft text field and its change lambda; the lambda is remembered once because
            // the state it writes to never changes identity.
            String text = (String) reflectionText.getValue();
            Object onTextChange = composer.rememberedValue();
            if (onTextChange == empty) {
               onTextChange = new TextInputLambda(reflectionText, (byte) 3);
               composer.updateRememberedValue(onTextChange);
            }
            TextFields.OutlinedTextField(text, (Function1) onTextChange, fillWidth, false, null, ReaderLambdas.INPUT_LABEL, null, null, null, null, null, false, null, null, null,
                  false, 0, 2, null, null, composer, 1573296, 805306368, 7864248);
            // A submit error, once set, is shown under the field in the palette's error color.
            String error = (String) submitError.getValue();
            if (error == null) {
               composer.startReplaceGroup(-1281767532);
            } else {
               composer.startReplaceGroup(-1281767531);
               TextComposables.Text(error, null, ((Palette) composer.consume(colorsKey)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262138);
            }
            composer.end(false);
            // Submit is enabled only for non-blank text while no submit is running. For example "
            // " is blank and keeps the button disabled.
            boolean canSubmit = !StringsKt.isBlank((String) reflectionText.getValue()) && !(Boolean) submitting.getValue();
            // The submit lambda is rebuilt when the scope, the repository or `verse` (by bits or
            // instance check) changes, or when `onSubmitted` reports changed (its bits equal
            // 16384).
            boolean submitInvalid = composer.changedInstance(scope) | composer.changedInstance(repository) | ((dirty & 0xe) == 4 || composer.changedInstance(verse)) | (dirty & 0xe000) == 16384;
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
               onSubmit = new SubmitReflectionLambda(scope, submitting, submitError, repository, verse, onSubmitted, reflectionText);
               composer.updateRememberedValue(onSubmit);
            }
            // The button's label slot reads the submitting flag, so its content can change while a
            // submit runs.
            Buttons.Button((Function0) onSubmit, fillWidth, canSubmit, null, null, null, null, null, ComposableLambda.composable(-1136043260, new StateContentLambda(submitting, (byte) 7), composer), composer,
                  805306416, 504);
            Widgets.Spacer(Modifiers.height(emptyModifier, 16.0F), composer, 0);
         }
         // Closes the replace group opened before the verse text; the next call closes the column
         // node.
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new VerseExplanationRestart(verse, singleVerse, canReflect, reflectionContent, onSubmitted, changed);
      }
   }

   /**
    * Draws one verse row inside a local layout direction and adds a faint divider in the accent
    * color below it.
    */
   public static final void VerseItem(Verse verse, boolean rightToLeft, ReaderPrefs prefs, long accentColor, boolean highlighted, UiModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-525475922);
      int dirty = changed | (composer.changedInstance(verse) ? 4 : 2) | (composer.changed(rightToLeft) ? 32 : 16) | (composer.changed(prefs) ? 256 : 128) | (composer.changed(accentColor) ? 2048 : 1024)
            | (composer.changed(highlighted) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
      // Six argument slots: skipped only when bit 0 is clear and every slot reports "same": 2 + 16
      // + 128 + 1024 + 8192 + 65536 = 74898.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // `rightToLeft` true gives `Rtl`; the direction applies only to the content lambda
         // provided below.
         LayoutDirection direction = rightToLeft ? LayoutDirection.Rtl : LayoutDirection.Ltr;
         LocalKey.provide(new ProvidedValue[]{UiLocals.layoutDirection.provides(direction)}, ComposableLambda.composable(-457198866, new VerseItemLambda(modifier, highlighted, verse, prefs, rightToLeft, accentColor), composer), composer, 56);
         // The divider is outside the provided direction and uses the accent color at 0.08 alpha.
         Widgets.HorizontalDivider(null, 0.0F, Colors.withAlpha(accentColor, 0.08F), composer, 0, 3);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart block uses the seven-argument constructor of the same lambda class,
         // carrying every argument and the original `changed` bits.
         restartScope.block = new VerseItemLambda(verse, rightToLeft, prefs, accentColor, highlighted, modifier, changed);
      }
   }
}
