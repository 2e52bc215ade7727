package unnamed;

import android.content.Context;

import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.Verse;
import com.jaltenex.misbah.core.model.VerseTitle;
import com.getmisbah.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class ReaderComposables {
   public static final FontFamilySet uthmanFont;
   public static final FontFamilySet notoArabicFont;

   static {
      FontEntry[] uthmanEntries = new FontEntry[2];
      uthmanEntries[0] = LifecycleBase.font(R.font.uthman_regular, null, 14);
      FontWeightValue bold = FontWeightValue.BOLD;
      uthmanEntries[1] = LifecycleBase.font(R.font.uthman_bold, bold, 12);
      uthmanFont = new FontFamilySet(Arrays.asList(uthmanEntries));
      FontEntry[] notoEntries = {LifecycleBase.font(R.font.noto_sans_arabic_regular, null, 14), LifecycleBase.font(R.font.noto_sans_arabic_bold, bold, 12)};
      notoArabicFont = new FontFamilySet(Arrays.asList(notoEntries));
   }

   public static final void ItemList(List items, ActionCallback itemContent, UiComposer composer, int changed) {
      composer.startRestartGroup(1839838326);
      // Each parameter owns a 3-bit field of the dirty mask: items uses bits 1-3 (0xe) and
      // itemContent bits 4-6 (0x70). In each field, 4 or 32 means "changed" and 2 or 16 means
      // "same". Any state the caller already placed in changed is kept by the OR.
      int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(itemContent) ? 32 : 16);
      // The body is skipped only when bit 0 is clear and both parameters report "same". For
      // example, 2 | 16 = 18 matches (dirty & 0x13) == 18, so the list is not rebuilt.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         UiModifier modifier = ComposeUtils.paddingWithMask(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 24.0F, 7);
         // The list content is rebuilt if either argument changed: items when its field is 4,
         // itemContent when its field is 32.
         int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object content = composer.rememberedValue();
         if (invalid != 0 || content == ComposeSlots.EMPTY) {
            content = new ListContentLambda(items, itemContent, (byte) 2);
            composer.updateRememberedValue(content);
         }
         UiKit.lazyColumn(modifier, null, null, null, null, null, false, null, (ActionCallback) content, composer, 6, 510);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new ItemListRestart(items, itemContent, changed, (byte) 1);
      }
   }

   public static final void VerseTitleRow(VerseTitle title, boolean indented, ActionCallback onClick, UiComposer composer, int changed) {
      composer.startRestartGroup(-433917217);
      int flags = changed | (composer.changedInstance(title) ? 4 : 2);
      // The flag for indented is compared only when the caller left its field (0x30) empty.
      // Otherwise the caller's own state for that field is trusted as passed in.
      int dirty = ((changed & 0x30) == 0 ? flags | (composer.changedFlag(indented) ? 32 : 16) : flags) | (composer.changedInstance(onClick) ? 256 : 128);
      // 146 = 2 + 16 + 128, so the row is skipped only when title, indented and onClick all report
      // "same" and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         String text = UiKit.displayText(title.text);
         TextStyleSpec style;
         if (indented) {
            // Each branch opens a group with its own key. Switching between indented and plain
            // therefore replaces the group instead of reusing the other branch's slots.
            composer.startReplaceGroup(-382612055);
            style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).emphasisStyle;
         } else {
            composer.startReplaceGroup(-382610744);
            style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
         }
         composer.end(false);
         FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
         // The click action captures onClick and title, so it is rebuilt when either one changes.
         // Otherwise a tap would act on a stale title.
         int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(title) ? 0 : 1);
         Object clickAction = composer.rememberedValue();
         if (invalid != 0 || clickAction == ComposeSlots.EMPTY) {
            clickAction = new TitleClickLambda(onClick, title, (byte) 21);
            composer.updateRememberedValue(clickAction);
         }
         // Indented titles get a 32 start padding instead of 16, and this padding is the only
         // layout difference besides the style.
         TextComposables.text(text, ComposeUtils.padding(ComposeUtils.clickable(fillWidth, false, null, (ActionRunnable) clickAction, 15), indented ? 32.0F : 16.0F, 10.0F, 16.0F, 10.0F), 0L, 0L, null,
               null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110588);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new VerseTitleRestart(title, indented, onClick, changed);
      }
   }

   public static final void ReaderScreen(ReaderNavigator navigator, String textId, boolean enabled, UiComposer composer, int changed) {
      composer.startRestartGroup(-1915025412);
      int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changed(textId) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128);
      // 146 = 2 + 16 + 128: the screen is skipped only when navigator, textId and enabled all
      // report "same" and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppGraph graph = StateHelpers.appGraph((Context) composer.consume(PlatformLocals.LOCAL_CONTEXT));
         // Keying the view model by text means each text gets its own instance in the store owner.
         // For example, textId "abc" gives the key "reader-abc", and returning to that text finds
         // the same instance.
         String viewModelKey = "reader-".concat(textId);
         boolean graphChanged = composer.changedInstance(graph);
         int textIdBits = dirty & 0x70;
         // The initializer captures graph, textId and enabled, so a change to any of them replaces
         // it. A fresh initializer does not by itself replace a view model already stored under
         // the same key.
         boolean invalid = (dirty & 0x380) == 256 | (graphChanged | textIdBits == 32);
         Object initializerValue = composer.rememberedValue();
         EmptySlot empty = ComposeSlots.EMPTY;
         if (invalid || initializerValue == empty) {
            initializerValue = new ReaderViewModelInitializer(graph, textId, enabled);
            composer.updateRememberedValue(initializerValue);
         }
         ActionCallback initializer = (ActionCallback) initializerValue;
         StoreOwner owner = StoreOwnerLocal.current(composer);
         // Without a store owner the view model cannot be scoped, so nothing below is built.
         if (owner == null) {
            Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         KClassRef viewModelClass = ClassRefs.of(SyncRequest.class);
         FactoryBuilder factoryBuilder = new FactoryBuilder((byte) 0);
         factoryBuilder.addInitializer(ClassRefs.of(SyncRequest.class), initializer);
         SyncRequest viewModel = (SyncRequest) ViewModelLoader.load(viewModelClass, owner, viewModelKey, factoryBuilder.build(), ComposeSupport.creationExtras(owner), composer);
         MutableListState verseState = StateHelpers.collectAsState(viewModel.uiState, composer);
         MutableListState prefsState = StateHelpers.collectWithInitial((DataFlow) graph.settingsStore.prefs, new ReaderPrefs(), composer, 0);
         MutableListState liveState = StateHelpers.collectAsState(graph.liveSession.state, composer);
         // rememberedValue reads slots in call order. Every remember below must therefore run on
         // every pass in the same sequence, or later reads get another value's slot.
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = StateFactory.mutableState(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableListState selectedVerse = (MutableListState) selectedValue;
         Object settingsVisibleValue = composer.rememberedValue();
         if (settingsVisibleValue == empty) {
            settingsVisibleValue = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(settingsVisibleValue);
         }
         MutableListState settingsSheetVisible = (MutableListState) settingsVisibleValue;
         Object extraVisibleValue = composer.rememberedValue();
         if (extraVisibleValue == empty) {
            extraVisibleValue = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(extraVisibleValue);
         }
         MutableListState extraSheetVisible = (MutableListState) extraVisibleValue;
         Verse selected = (Verse) selectedVerse.getValue();
         String selectedId = selected != null ? selected.id : null;
         int trackingFlags = textIdBits | 6;
         ReadTracking.trackReading(ContentKind.Text, textId, selectedId, composer, trackingFlags, 0);
         boolean navigatorChanged = composer.changed(navigator);
         Object savedStateValue = composer.rememberedValue();
         // The saved state is read again only when the navigator instance changes. A later switch
         // of the current entry under the same navigator is not picked up here.
         if (navigatorChanged || savedStateValue == empty) {
            NavEntry entry = (NavEntry) navigator.controller.currentEntry.value();
            SavedState entryState;
            if (entry != null) {
               entryState = (SavedState) entry.savedStateLazy.getValue();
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
               // The entry is looked up first among the mutable flows, then among the read-only
               // flows. In both cases a missing flow is created from the stored value, and a
               // missing value is seeded with null, so the flow always exists after this block.
               StateStore store = savedState.store;
               LinkedHashMap mutableFlows = (LinkedHashMap) store.mutableFlows;
               boolean containsKey = mutableFlows.containsKey("changedVerse");
               LinkedHashMap values = (LinkedHashMap) store.values;
               if (containsKey) {
                  Object flow = mutableFlows.get("changedVerse");
                  if (flow == null) {
                     if (!values.containsKey("changedVerse")) {
                        values.put("changedVerse", null);
                     }
                     flow = StateFlows.mutable(values.get("changedVerse"));
                     mutableFlows.put("changedVerse", flow);
                  }
                  changedVerseFlow = RuntimeHelpers.asReadOnly((MutableValueFlow) flow);
               } else {
                  LinkedHashMap flows = (LinkedHashMap) store.flows;
                  Object flow = flows.get("changedVerse");
                  if (flow == null) {
                     if (!values.containsKey("changedVerse")) {
                        values.put("changedVerse", null);
                     }
                     flow = StateFlows.mutable(values.get("changedVerse"));
                     flows.put("changedVerse", flow);
                  }
                  changedVerseFlow = RuntimeHelpers.asReadOnly((MutableValueFlow) flow);
               }
            } else {
               // With no back-stack entry, a standalone flow holding null still gives
               // collectAsState a source, so changedVerseId is simply null.
               changedVerseFlow = StateFlows.mutable(null);
            }
            composer.updateRememberedValue(changedVerseFlow);
         }
         ValueState changedVerseState = StateHelpers.collectAsState((ValueFlow) changedVerseFlow, composer);
         String changedVerseId = (String) changedVerseState.getValue();
         // The effect captures the state, the view model and the saved state, so it is rebuilt if
         // any of them is replaced.
         boolean verseEffectInvalid = composer.changed(changedVerseState) | composer.changedInstance(viewModel) | composer.changedInstance(savedState);
         Object verseChangeEffect = composer.rememberedValue();
         if (verseEffectInvalid || verseChangeEffect == empty) {
            verseChangeEffect = new VerseChangeEffect(changedVerseState, viewModel, savedState, null, (byte) 6);
            composer.updateRememberedValue(verseChangeEffect);
         }
         // Keyed on changedVerseId, the effect restarts whenever a different verse id arrives
         // through the saved state.
         ComposeUtils.launchedEffect((EffectBlock) verseChangeEffect, composer, changedVerseId);
         SacredText liveText = ((LiveState) liveState.getValue()).text;
         boolean following;
         // Following requires both that the live session is on this same text and that it is
         // active. A live session on another text leaves this screen unfollowed.
         if (ComposeUtils.areEqual(liveText != null ? liveText.id : null, textId) && ((LiveState) liveState.getValue()).active) {
            following = true;
         } else {
            following = false;
         }
         LiveSession session;
         boolean isHost;
         // isHost can only be true while following, and only when a session is present. A null
         // session counts as not host.
         if (following && (session = ((LiveState) liveState.getValue()).session) != null && session.isHost) {
            isHost = true;
         } else {
            isHost = false;
         }
         ListScrollState listState = ListStates.remember(0, 3, composer);
         // The screen is kept on only while this preference is set; turning it off ends the group
         // and so drops that call.
         if (((ReaderPrefs) prefsState.getValue()).keepScreenOn) {
            composer.startReplaceGroup(-2093374358);
            ReaderWidgets.keepScreenOn(0, composer);
         } else {
            composer.startReplaceGroup(-470082202);
         }
         composer.end(false);
         // textIdBits == 32 means textId changed, since the scroll effect also captures the text
         // id.
         boolean scrollEffectInvalid = composer.changed(listState) | composer.changedInstance(viewModel) | composer.changedInstance(graph) | textIdBits == 32;
         Object scrollEffect = composer.rememberedValue();
         if (scrollEffectInvalid || scrollEffect == empty) {
            ScrollSyncEffect effect = new ScrollSyncEffect(listState, viewModel, graph, textId, null, (byte) 13);
            composer.updateRememberedValue(effect);
            scrollEffect = effect;
         }
         // Keyed on listState, so the scroll effect restarts only when a new list state is
         // remembered.
         ComposeUtils.launchedEffect((EffectBlock) scrollEffect, composer, listState);
         Verse currentVerse = ((LiveState) liveState.getValue()).currentVerse;
         String currentVerseId = currentVerse != null ? currentVerse.id : null;
         Boolean followingKey = following;
         // The follow effect reads the live state, the flags, the verse list, the scroll position
         // and the view model. A change to any of them must rebuild it so it never acts on old
         // captures.
         boolean followEffectInvalid = composer.changed(liveState) | composer.changedFlag(following) | composer.changedFlag(isHost) | composer.changed(verseState) | composer.changed(listState) | composer.changedInstance(viewModel);
         Object followEffect = composer.rememberedValue();
         if (followEffectInvalid || followEffect == empty) {
            followEffect = new LiveFollowEffect(following, isHost, listState, viewModel, liveState, verseState, selectedVerse, null);
            composer.updateRememberedValue(followEffect);
         }
         // The effect restarts when the live verse moves or following is switched on or off. When
         // currentVerse is null the key is null, so moving from no verse to a verse also restarts
         // it.
         ComposeUtils.launchedEffectTwoKeys(currentVerseId, followingKey, (EffectBlock) followEffect, composer);
         long background;
         // Night mode uses fixed background and content colors. Otherwise both come from the
         // current palette.
         if (((ReaderPrefs) prefsState.getValue()).nightMode) {
            composer.startReplaceGroup(-2093344755);
            composer.end(false);
            background = UiKit.color(4279309329L);
         } else {
            composer.startReplaceGroup(-2093343197);
            background = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).background;
            composer.end(false);
         }
         long contentColor;
         if (((ReaderPrefs) prefsState.getValue()).nightMode) {
            composer.startReplaceGroup(-2093341843);
            composer.end(false);
            contentColor = UiKit.color(4293453535L);
         } else {
            composer.startReplaceGroup(-2093340283);
            contentColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onBackground;
            composer.end(false);
         }
         FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
         ShapeSpec rectangle = ComposeUtils.RECTANGLE_SHAPE;
         UiModifier columnModifier = ComposeUtils.background(fillSize, background, rectangle);
         LayoutSpec columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, UiDefaults.START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
         composer.startReusableNode();
         // A node is created only on the first composition. Later passes reuse the existing node
         // and only push changed values through the setters below.
         if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
         Integer boxedKeyHash = keyHash;
         NodeUpdater.set(UiDefaults.SET_COMPOSITE_KEY, composer, boxedKeyHash);
         NodeUpdater.applyKey(composer);
         NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
         ComposableBlock titleBlock = ComposableBlocks.remember(-1185595766, new TopBarTitleLambda(navigator, textId, verseState, (byte) 18), composer);
         ComposableBlock navigationBlock = ComposableBlocks.remember(413553292, new NavIconLambda(navigator, (byte) 19), composer);
         ComposableBlock actionsBlock = ComposableBlocks.remember(852994101, new ReaderSlotLambda(verseState, extraSheetVisible, settingsSheetVisible, (byte) 8), composer);
         long transparent = ColorValues.TRANSPARENT;
         LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
         BarColors defaults = BarDefaults.colors((ColorPalette) composer.consume(colorsKey));
         // 16L marks an unspecified color, which falls back to the bar defaults
         if (background == 16L) {
            background = defaults.container;
         }
         // An unspecified transparent value (16) falls back to the bar defaults for both container
         // colors; any other value is used as is.
         int transparentCompare = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
         long scrolledContainer;
         if (transparentCompare != 0) {
            scrolledContainer = transparent;
         } else {
            scrolledContainer = defaults.scrolledContainer;
         }
         // The content color drives the navigation icon, the title and the action icons together.
         // Only when it is unspecified do all three take the bar defaults.
         int contentCompare = contentColor < 16L ? -1 : contentColor == 16L ? 0 : 1;
         long navigationIconColor;
         if (contentCompare != 0) {
            navigationIconColor = contentColor;
         } else {
            navigationIconColor = defaults.navigationIcon;
         }
         long titleColor = contentCompare != 0 ? contentColor : defaults.title;
         long actionIconColor = contentCompare != 0 ? contentColor : defaults.actionIcon;
         long secondaryContainer = transparentCompare != 0 ? transparent : defaults.secondaryContainer;
         TopBars.bar(titleBlock, null, navigationBlock, actionsBlock, 0.0F, null, new BarColors(background, scrolledContainer, navigationIconColor, titleColor, actionIconColor, secondaryContainer), composer, 3462, 178);
         // The hint banner appears only while following, and its text differs for the host.
         if (following) {
            composer.startReplaceGroup(1225143367);
            String hint = ComposeSupport.string(isHost ? R.string.reader_host_hint : R.string.reader_following_host, composer);
            TextStyleSpec hintStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).hintStyle;
            TextComposables.text(hint, ComposeUtils.paddingAll(ComposeUtils.background(SizeModifiers.FILL_MAX_WIDTH, ((ColorPalette) composer.consume(colorsKey)).highlight, rectangle), 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                  0, 0, hintStyle, composer, 0, 0, 131068);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1225450236);
            composer.end(false);
         }
         // The spinner shows only while loading with nothing loaded yet. Once verses exist, a
         // later load or error does not hide them.
         if (((VerseState) verseState.getValue()).verses.isEmpty() && ((VerseState) verseState.getValue()).loading) {
            composer.startReplaceGroup(1425006258);
            ReaderWidgets.loadingIndicator(null, composer, 0);
            composer.end(false);
         } else if (((VerseState) verseState.getValue()).verses.isEmpty() && ((VerseState) verseState.getValue()).error != null) {
            composer.startReplaceGroup(1425008661);
            String error = ((VerseState) verseState.getValue()).error;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object retry = composer.rememberedValue();
            // Retry is a bound reference to this view model, so it is replaced when the view model
            // instance changes.
            if (viewModelChanged || retry == empty) {
               retry = new MethodRefLambda(0, viewModel, SyncRequest.class, "loadMore", "loadMore()V", 0, (byte) 10);
               composer.updateRememberedValue(retry);
            }
            ReaderWidgets.errorMessage(error, (ActionRunnable) retry, null, composer, 0, 4);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1425011973);
            Insets contentPadding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
            // The list content captures every value it renders, so any one of them changing
            // rebuilds it. Dropping one here leaves that value stale in the rows.
            boolean contentInvalid = composer.changed(verseState) | composer.changedInstance(viewModel) | composer.changed(liveState) | composer.changedFlag(following) | composer.changed(prefsState) | composer.changedLong(contentColor) | composer.changedFlag(isHost) | composer.changedInstance(graph);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
               VerseListContent content = new VerseListContent(verseState, viewModel, following, contentColor, isHost, graph, liveState, prefsState, selectedVerse);
               composer.updateRememberedValue(content);
               listContent = content;
            }
            UiKit.lazyColumn(fillSize, listState, contentPadding, null, null, null, false, null, (ActionCallback) listContent, composer, 390, 504);
            composer.end(false);
         }
         // This closes the column node; the sheets below are composed outside it.
         composer.end(true);
         Verse sheetVerse = (Verse) selectedVerse.getValue();
         // The verse sheet is shown exactly while a verse is selected.
         if (sheetVerse == null) {
            composer.startReplaceGroup(-466009206);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-466009205);
            Object dismissValue = composer.rememberedValue();
            // The dismiss callback captures only a state holder that is itself remembered once, so
            // it never needs rebuilding.
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(selectedVerse, (byte) 22);
               composer.updateRememberedValue(dismissValue);
            }
            ActionRunnable onDismiss = (ActionRunnable) dismissValue;
            SheetStateHolder sheetState = Sheets.rememberState(6, 2, composer);
            VerseSheetContent sheetContent = new VerseSheetContent(sheetVerse, navigator, viewModel, verseState, selectedVerse);
            Sheets.show(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ComposableBlocks.remember(-389032946, sheetContent, composer), composer, 6,
                  8186);
            composer.end(false);
         }
         // The settings sheet and the extra sheet are independent flags, so both may be open at
         // the same time.
         if ((Boolean) settingsSheetVisible.getValue()) {
            composer.startReplaceGroup(-465219170);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(settingsSheetVisible, (byte) 18);
               composer.updateRememberedValue(dismissValue);
            }
            Sheets.show((ActionRunnable) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                  ComposableBlocks.remember(681250764, new StateContentLambda(prefsState, (byte) 6), composer), composer, 6, 8190);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-465119226);
            composer.end(false);
         }
         if ((Boolean) extraSheetVisible.getValue()) {
            composer.startReplaceGroup(-465090799);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateResetLambda(extraSheetVisible, (byte) 19);
               composer.updateRememberedValue(dismissValue);
            }
            Sheets.show((ActionRunnable) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                  ComposableBlocks.remember(1763059051, new ReaderSlotLambda(viewModel, verseState, extraSheetVisible, (byte) 7), composer), composer, 6, 8190);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-464916858);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      // A null scope means no restart is needed. Otherwise the block re-runs this function with
      // the same arguments and the original changed flags.
      if (restartScope != null) {
         restartScope.updateBlock = new ReaderScreenRestart(navigator, textId, enabled, changed, (byte) 1);
      }
   }

   public static final void ReaderSettings(ReaderPrefs prefs, UiComposer composer, int changed) {
      NodeSetter setModifier = UiDefaults.SET_MODIFIER;
      NodeSetter setCompositeKey = UiDefaults.SET_COMPOSITE_KEY;
      NodeSetter setLocalMap = UiDefaults.SET_LOCAL_MAP;
      NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
      HorizontalArrangement start = Arrangements.START;
      VerticalAlignment centerVertically = UiDefaults.CENTER_VERTICALLY;
      composer.startRestartGroup(839681787);
      int dirty = changed | (composer.changed(prefs) ? 4 : 2);
      // Settings are skipped only when prefs reports "same" (2) and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppGraph graph = StateHelpers.appGraph((Context) composer.consume(PlatformLocals.LOCAL_CONTEXT));
         Object scopeValue = composer.rememberedValue();
         EmptySlot empty = ComposeSlots.EMPTY;
         if (scopeValue == empty) {
            // The coroutine scope is remembered once, so work launched from the callbacks outlives
            // a single recomposition.
            scopeValue = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         ValueSupplier scope = (ValueSupplier) scopeValue;
         ScrollHolder scrollState = ScrollModifiers.rememberScroll(composer);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         UiModifier columnModifier = ComposeUtils.paddingAll(Decorations.insetsPadding(ScrollModifiers.verticalScroll(emptyModifier, scrollState), Decorations.SYSTEM_INSETS), 16.0F);
         LayoutSpec columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, new Preconditions((byte) 3)), UiDefaults.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory layoutNode = NodeConstructors.LAYOUT_NODE;
         if (inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocalMap, composer, localMap);
         KeyHelpers.setCompositeKey(keyHash, composer, setCompositeKey, composer);
         NodeUpdater.set(setModifier, composer, materialized);
         TextComposables.text(ComposeSupport.string(R.string.reader_settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headerStyle, composer, 0, 0, 131070);
         RowLayoutSpec nightModeRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
         int nightModeKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap nightModeLocalMap = composer.currentLocalMap();
         UiModifier nightModeModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, nightModeRowPolicy);
         NodeUpdater.set(setLocalMap, composer, nightModeLocalMap);
         KeyHelpers.setCompositeKey(nightModeKeyHash, composer, setCompositeKey, composer);
         NodeUpdater.set(setModifier, composer, nightModeModifier);
         TextComposables.text(ComposeSupport.string(R.string.reader_night_mode, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean nightMode = prefs.nightMode;
         boolean scopeOrGraphChanged = composer.changedInstance(scope) | composer.changedInstance(graph);
         int prefsBits = dirty & 0xe;
         // prefsBits == 4 means prefs changed. Each callback captures prefs, so it must be rebuilt
         // to write from the latest values.
         boolean nightModeInvalid = scopeOrGraphChanged | prefsBits == 4;
         Object onNightModeChange = composer.rememberedValue();
         if (nightModeInvalid || onNightModeChange == empty) {
            onNightModeChange = new SettingChangeLambda(prefs, scope, graph, (byte) 0);
            composer.updateRememberedValue(onNightModeChange);
         }
         Switches.toggle(nightMode, (ActionCallback) onNightModeChange, null, false, null, composer, 0);
         composer.end(true);
         RowLayoutSpec screenOnRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
         int screenOnKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap screenOnLocalMap = composer.currentLocalMap();
         UiModifier screenOnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, screenOnRowPolicy);
         NodeUpdater.set(setLocalMap, composer, screenOnLocalMap);
         KeyHelpers.setCompositeKey(screenOnKeyHash, composer, setCompositeKey, composer);
         NodeUpdater.set(setModifier, composer, screenOnModifier);
         TextComposables.text(ComposeSupport.string(R.string.reader_keep_screen_on, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean keepScreenOn = prefs.keepScreenOn;
         boolean screenOnInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | prefsBits == 4;
         Object onScreenOnChange = composer.rememberedValue();
         if (screenOnInvalid || onScreenOnChange == empty) {
            onScreenOnChange = new SettingChangeLambda(prefs, scope, graph, (byte) 1);
            composer.updateRememberedValue(onScreenOnChange);
         }
         Switches.toggle(keepScreenOn, (ActionCallback) onScreenOnChange, null, false, null, composer, 0);
         composer.end(true);
         TextComposables.text(ComposeSupport.string(R.string.reader_text_size, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         float textSize = prefs.textSize;
         boolean textSizeInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | prefsBits == 4;
         Object onTextSizeChange = composer.rememberedValue();
         if (textSizeInvalid || onTextSizeChange == empty) {
            onTextSizeChange = new SettingChangeLambda(prefs, scope, graph, (byte) 2);
            composer.updateRememberedValue(onTextSizeChange);
         }
         // Text size is bounded to the range 16 to 44.
         Sliders.slider(textSize, (ActionCallback) onTextSizeChange, null, false, new FloatRangeValue(16.0F, 44.0F), null, null, composer, 0);
         TextComposables.text(ComposeSupport.string(R.string.reader_line_spacing, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         float lineSpacing = prefs.lineSpacing;
         boolean lineSpacingInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | prefsBits == 4;
         Object onLineSpacingChange = composer.rememberedValue();
         if (lineSpacingInvalid || onLineSpacingChange == empty) {
            onLineSpacingChange = new SettingChangeLambda(prefs, scope, graph, (byte) 3);
            composer.updateRememberedValue(onLineSpacingChange);
         }
         // Line spacing is bounded to the range 1.2 to 2.4.
         Sliders.slider(lineSpacing, (ActionCallback) onLineSpacingChange, null, false, new FloatRangeValue(1.2F, 2.4F), null, null, composer, 0);
         TextComposables.text(ComposeSupport.string(R.string.reader_arabic_font, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composer, 0, 0, 262142);
         // The loop runs inside its own group. The option list is fixed at two entries, so the
         // number of slots it consumes stays the same on every pass.
         composer.startReplaceGroup(-934788761);
         ValuePair[] fontOptions = new ValuePair[2];
         Integer uthmanLabel = R.string.reader_font_uthman;
         fontOptions[0] = new ValuePair("uthman", uthmanLabel);
         Integer notoLabel = R.string.reader_font_noto;
         fontOptions[1] = new ValuePair("noto", notoLabel);
         for (ValuePair option : (List<ValuePair>) ListHelpers.listOf(fontOptions)) {
            String fontKey = (String) option.first;
            int labelRes = ((Number) option.second).intValue();
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // Each option's callback also depends on its font key, so the two options never share
            // a callback.
            boolean selectInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | prefsBits == 4 | composer.changed(fontKey);
            Object onSelect = composer.rememberedValue();
            if (selectInvalid || onSelect == empty) {
               FontSelectLambda selectLambda = new FontSelectLambda(prefs, fontKey, scope, graph, (byte) 11);
               composer.updateRememberedValue(selectLambda);
               onSelect = selectLambda;
            }
            UiModifier optionModifier = ComposeUtils.paddingSymmetric(ComposeUtils.clickable(fillWidth, false, null, (ActionRunnable) onSelect, 15), 0.0F, 2.0F, 1);
            RowLayoutSpec optionRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
            int optionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap optionLocalMap = composer.currentLocalMap();
            UiModifier optionMaterialized = ModifierMaterializer.materialize(composer, optionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(layoutNode);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, optionRowPolicy);
            NodeUpdater.set(setLocalMap, composer, optionLocalMap);
            KeyHelpers.setCompositeKey(optionKeyHash, composer, setCompositeKey, composer);
            NodeUpdater.set(setModifier, composer, optionMaterialized);
            // An option is marked only when arabicFont equals its key exactly. A stored value
            // matching neither key leaves both unmarked.
            Widgets.radioButton(ComposeUtils.areEqual(prefs.arabicFont, fontKey), null, false, null, composer, 48);
            String sample = ComposeSupport.string(R.string.reader_font_sample, composer);
            // Only the "noto" key selects the Noto family; every other key falls back to Uthman.
            FontFamilySet family = fontKey.equals("noto") ? ReaderComposables.notoArabicFont : ReaderComposables.uthmanFont;
            long sampleSize = StateFactory.sp(20);
            TextComposables.text(sample, ComposeUtils.paddingSymmetric(emptyModifier, 12.0F, 0.0F, 2), 0L, sampleSize, null, family, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                  261996);
            String label = ComposeSupport.string(labelRes, composer);
            TextStyleSpec captionStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
            TextComposables.text(label, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.end(true);
         }
         composer.end(false);
         RowLayoutSpec translationRowPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 48);
         int translationKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap translationLocalMap = composer.currentLocalMap();
         UiModifier translationModifier = ModifierMaterializer.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, translationRowPolicy);
         NodeUpdater.set(setLocalMap, composer, translationLocalMap);
         KeyHelpers.setCompositeKey(translationKeyHash, composer, setCompositeKey, composer);
         NodeUpdater.set(setModifier, composer, translationModifier);
         TextComposables.text(ComposeSupport.string(R.string.reader_show_translation, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean showTranslation = prefs.showTranslation;
         boolean translationInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | prefsBits == 4;
         Object onTranslationChange = composer.rememberedValue();
         if (translationInvalid || onTranslationChange == empty) {
            onTranslationChange = new SettingChangeLambda(prefs, scope, graph, (byte) 4);
            composer.updateRememberedValue(onTranslationChange);
         }
         Switches.toggle(showTranslation, (ActionCallback) onTranslationChange, null, false, null, composer, 0);
         composer.end(true);
         Widgets.spacer(composer, SizeModifiers.height(emptyModifier, 24.0F));
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new SettingsRestart(prefs, changed, (byte) 26);
      }
   }

   public static final void observeSettings(ValueSupplier scope, AppGraph graph, ReaderPrefs prefs) {
      // The save runs in the given scope rather than in composition, so it does not block drawing.
      ReaderWidgets.launch(scope, null, new SaveSettingsTask(graph, prefs, null, (byte) 0), 3);
   }

   public static final void VerseExplanation(Verse verse, boolean singleVerse, boolean canReflect, ActionCallback reflectionContent, ActionRunnable onSubmitted, UiComposer composer, int changed) {
      composer.startRestartGroup(-1428644706);
      int dirty = changed | (composer.changedInstance(verse) ? 4 : 2) | (composer.changedFlag(singleVerse) ? 32 : 16) | (composer.changedFlag(canReflect) ? 256 : 128) | (composer.changedInstance(reflectionContent) ? 2048 : 1024)
            | (composer.changedInstance(onSubmitted) ? 16384 : 8192);
      // 9362 = 2 + 16 + 128 + 1024 + 8192: the view is skipped only when all five parameters
      // report "same" and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppGraph graph = StateHelpers.appGraph((Context) composer.consume(PlatformLocals.LOCAL_CONTEXT));
         Object scopeValue = composer.rememberedValue();
         EmptySlot empty = ComposeSlots.EMPTY;
         if (scopeValue == empty) {
            scopeValue = ComposeUtils.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         ValueSupplier scope = (ValueSupplier) scopeValue;
         Object reflectionTextValue = composer.rememberedValue();
         if (reflectionTextValue == empty) {
            // The draft text, the submitting flag and the error survive recomposition but start
            // fresh each time this view enters composition.
            reflectionTextValue = StateFactory.mutableState("");
            composer.updateRememberedValue(reflectionTextValue);
         }
         MutableListState reflectionText = (MutableListState) reflectionTextValue;
         Object submittingValue = composer.rememberedValue();
         if (submittingValue == empty) {
            submittingValue = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(submittingValue);
         }
         MutableListState submitting = (MutableListState) submittingValue;
         Object submitErrorValue = composer.rememberedValue();
         if (submitErrorValue == empty) {
            submitErrorValue = StateFactory.mutableState(null);
            composer.updateRememberedValue(submitErrorValue);
         }
         MutableListState submitError = (MutableListState) submitErrorValue;
         FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
         UiModifier columnModifier = ComposeUtils.paddingAll(fillWidth, 16.0F);
         LayoutSpec columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, new Preconditions((byte) 3)), UiDefaults.START, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
         NodeUpdater.set(UiDefaults.SET_LOCAL_MAP, composer, localMap);
         Integer boxedKeyHash = keyHash;
         NodeUpdater.set(UiDefaults.SET_COMPOSITE_KEY, composer, boxedKeyHash);
         NodeUpdater.applyKey(composer);
         NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
         composer.startReplaceGroup(-1283303766);
         String verseText = UiKit.displayText(verse.text);
         LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
         TextComposables.text(verseText, fillWidth, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
               TextStyleSpec.copy(((TypographySet) composer.consume(typographyKey)).headerStyle, 0L, 0L, null, null, 0L, 3, 0L, null, 16711679), composer, 48, 24960, 110588);
         ReaderWidgets.headerWithSubtitle(ComposeSupport.string(singleVerse ? R.string.reader_explain_verse : R.string.reader_explain_passage, composer),
               ComposeSupport.string(R.string.reader_explain_subtitle, composer), null, composer, 0, 4);
         String reflectionsTitle = ComposeSupport.string(R.string.reader_reflections, composer);
         TextStyleSpec sectionStyle = ((TypographySet) composer.consume(typographyKey)).sectionStyle;
         LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
         TextComposables.text(reflectionsTitle, null, ((ColorPalette) composer.consume(colorsKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131066);
         List reflections = verse.reflections;
         // A null reflection list is treated as empty, so the checks below never see null.
         if (reflections == null) {
            reflections = EmptyItemList.INSTANCE;
         }
         if (reflections.isEmpty()) {
            composer.startReplaceGroup(789910226);
            TextComposables.text(ComposeSupport.string(canReflect ? R.string.reader_no_reflections : R.string.reader_follow_to_reflect, composer), null,
                  ((ColorPalette) composer.consume(colorsKey)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
         } else {
            composer.startReplaceGroup(-1282434930);
         }
         composer.end(false);
         // The lazy list needs a bounded height. 280 gives it room, and 0 collapses it when there
         // is nothing to show.
         UiModifier listModifier = SizeModifiers.height(fillWidth, reflections.isEmpty() ? 0.0F : 280.0F);
         // A field of 2048 means reflectionContent changed; the content is also rebuilt when the
         // list instance changes.
         boolean listInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(reflections);
         Object listContentValue = composer.rememberedValue();
         if (listInvalid || listContentValue == empty) {
            listContentValue = new ListContentLambda(reflections, reflectionContent, (byte) 3);
            composer.updateRememberedValue(listContentValue);
         }
         ActionCallback listContent = (ActionCallback) listContentValue;
         Collection reflectionItems = reflections;
         UiKit.lazyColumn(listModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // When reflecting is not allowed, an empty list already shows the follow hint above. The
         // hint is repeated here only when reflections exist, so it never appears twice.
         if (!canReflect) {
            composer.startReplaceGroup(-1282208382);
            if (!reflectionItems.isEmpty()) {
               composer.startReplaceGroup(-1282174313);
               String followHint = ComposeSupport.string(R.string.reader_follow_to_reflect, composer);
               TextStyleSpec captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
               TextComposables.text(followHint, null, ((ColorPalette) composer.consume(colorsKey)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                     131066);
            } else {
               composer.startReplaceGroup(-1282029202);
            }
            composer.end(false);
            Widgets.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1281950834);
            composer.end(false);
            String text = (String) reflectionText.getValue();
            Object onTextChange = composer.rememberedValue();
            if (onTextChange == empty) {
               onTextChange = new TextInputLambda(reflectionText, (byte) 3);
               composer.updateRememberedValue(onTextChange);
            }
            TextFields.outlined(text, (ActionCallback) onTextChange, fillWidth, false, null, ReaderLambdas.INPUT_LABEL, null, null, null, null, null, false, null, null, null,
                  false, 0, 2, null, null, composer, 1573296, 805306368, 7864248);
            String error = (String) submitError.getValue();
            if (error == null) {
               composer.startReplaceGroup(-1281767532);
            } else {
               composer.startReplaceGroup(-1281767531);
               TextComposables.text(error, null, ((ColorPalette) composer.consume(colorsKey)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     262138);
            }
            composer.end(false);
            // Submit is enabled only for non-blank text and while no submission is in flight,
            // which blocks double submits.
            boolean canSubmit = !TextChecks.isBlank((String) reflectionText.getValue()) && !(Boolean) submitting.getValue();
            // The submit callback captures verse and onSubmitted (field 0xe000 at 16384), so a
            // change to either rebuilds it.
            boolean submitInvalid = composer.changedInstance(scope) | composer.changedInstance(graph) | ((dirty & 0xe) == 4 || composer.changedInstance(verse)) | (dirty & 0xe000) == 16384;
            Object onSubmit = composer.rememberedValue();
            if (submitInvalid || onSubmit == empty) {
               SubmitReflectionLambda submitLambda = new SubmitReflectionLambda(scope, submitting, submitError, graph, verse, onSubmitted, reflectionText);
               composer.updateRememberedValue(submitLambda);
               onSubmit = submitLambda;
            }
            Buttons.button((ActionRunnable) onSubmit, fillWidth, canSubmit, null, null, null, null, null, ComposableBlocks.remember(-1136043260, new StateContentLambda(submitting, (byte) 7), composer), composer,
                  805306416, 504);
            Widgets.spacer(composer, SizeModifiers.height(emptyModifier, 16.0F));
         }
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new VerseExplanationRestart(verse, singleVerse, canReflect, reflectionContent, onSubmitted, changed);
      }
   }

   public static final void VerseItem(Verse verse, boolean rightToLeft, ReaderPrefs prefs, long accentColor, boolean highlighted, UiModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-525475922);
      int dirty = changed | (composer.changedInstance(verse) ? 4 : 2) | (composer.changedFlag(rightToLeft) ? 32 : 16) | (composer.changed(prefs) ? 256 : 128) | (composer.changedLong(accentColor) ? 2048 : 1024)
            | (composer.changedFlag(highlighted) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
      // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536: the item is skipped only when all six
      // parameters report "same" and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Direction direction = rightToLeft ? Direction.Rtl : Direction.Ltr;
         // The layout direction is provided only to this item's content, so right-to-left verses
         // do not flip the surrounding list.
         RuntimeHelpers.provideLocal(DirectionLocals.LOCAL_DIRECTION.provides(direction), ComposableBlocks.remember(-457198866, new VerseItemLambda(modifier, highlighted, verse, prefs, rightToLeft, accentColor), composer), composer, 56);
         // The divider uses the accent color at 8% opacity.
         Decorations.divider(null, 0.0F, ColorValues.withAlpha(accentColor, 0.08F), composer, 0, 3);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new VerseItemLambda(verse, rightToLeft, prefs, accentColor, highlighted, modifier, changed);
      }
   }
}
