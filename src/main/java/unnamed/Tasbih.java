package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.getmisbah.R;

import java.util.Iterator;
import java.util.List;

/**
 * Tasbih counter screen and its presets. Count, phase, lifetime total and the chosen preset are
 * stored in SharedPreferences under the "tasbih.*" keys, so they survive restarts.
 */
public abstract class Tasbih {
    /**
     * Order matters: the first entry, "zahra", is the fallback when the stored key matches no
     * preset. Its three phases add up to 100 (34 + 33 + 33). "free" has no texts and a target of
     * 0, which hides the target label.
     */
    public static final List presets = ListUtil.listOf(new Preset[]{new Preset("zahra", R.string.tasbih_zahra,
            ListUtil.listOf(new Dhikr[]{new Dhikr(R.string.dhikr_takbir, R.string.dhikr_takbir_latin, 34),
            new Dhikr(R.string.dhikr_tahmid, R.string.dhikr_tahmid_latin, 33),
            new Dhikr(R.string.dhikr_tasbih, R.string.dhikr_tasbih_latin, 33)})),
            new Preset("salawat", R.string.tasbih_salawat,
            ListUtil.listOfOne(new Dhikr(R.string.dhikr_salawat, R.string.dhikr_salawat_latin, 100))),
            new Preset("istighfar", R.string.tasbih_istighfar,
            ListUtil.listOfOne(new Dhikr(R.string.dhikr_istighfar, R.string.dhikr_istighfar_latin, 100))),
            new Preset("tahlil", R.string.tasbih_tahlil,
            ListUtil.listOfOne(new Dhikr(R.string.dhikr_tahlil, R.string.dhikr_tahlil_latin, 100))),
            new Preset("free", R.string.tasbih_free, ListUtil.listOfOne(new Dhikr(null, null, 0)))});

    public static final void TasbihScreen(ReaderNavigator reader, UiComposer composer, int changed) {
        composer.startRestartGroup(-1406533454);
        // Value 4 marks reader as changed and value 2 as unchanged. When reader compares unchanged
        // and changed adds nothing, dirty & 3 is 2 and the body may be skipped.
        int dirty = changed | (composer.changedInstance(reader) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SharedPreferences prefs = AppServices.from((Context) composer.consume(AndroidLocals.context)).settings.prefs;
            // Remembered slots are read back in call order without keys, so the five state holders
            // below must be read in this order on every pass.
            Object presetSlot = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (presetSlot == empty) {
                // A missing key falls back to "zahra". An unknown key is handled later by the
                // preset lookup.
                String string = prefs.getString("tasbih.preset", null);
                presetSlot = ComposeUtil.mutableStateOf(string == null ? "zahra" : string);
                composer.updateRememberedValue(presetSlot);
            }
            MutableValue presetKey = (MutableValue) presetSlot;
            Object countSlot = composer.rememberedValue();
            if (countSlot == empty) {
                // Stored values are read only when the slot is first created. Later passes reuse
                // the holder and ignore prefs.
                int saved = prefs.getInt("tasbih.count", 0);
                MutableInt state = new MutableInt(saved);
                composer.updateRememberedValue(state);
                countSlot = state;
            }
            MutableInt count = (MutableInt) countSlot;
            Object phaseSlot = composer.rememberedValue();
            if (phaseSlot == empty) {
                int saved = prefs.getInt("tasbih.phase", 0);
                MutableInt state = new MutableInt(saved);
                composer.updateRememberedValue(state);
                phaseSlot = state;
            }
            MutableInt phase = (MutableInt) phaseSlot;
            Object totalSlot = composer.rememberedValue();
            if (totalSlot == empty) {
                int saved = prefs.getInt("tasbih.total", 0);
                MutableInt state = new MutableInt(saved);
                composer.updateRememberedValue(state);
                totalSlot = state;
            }
            MutableInt total = (MutableInt) totalSlot;
            Object showInfoSlot = composer.rememberedValue();
            if (showInfoSlot == empty) {
                // Not persisted. It holds whether the preset dropdown is open; the menu reads it
                // to decide whether it is expanded.
                showInfoSlot = ComposeUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showInfoSlot);
            }
            MutableValue showInfo = (MutableValue) showInfoSlot;
            Haptics haptics = (Haptics) composer.consume(UiLocals.haptics);
            List presetList = Tasbih.presets;
            Iterator iterator = presetList.iterator();
            Object found;
            // Linear search by key. found ends as null when no preset matches.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Preset) found).key.equals((String) presetKey.getValue()));
            Preset match = (Preset) found;
            // Unknown keys, for example from a preset no longer listed, fall back to the first
            // preset.
            Preset preset = match == null ? (Preset) presetList.get(0) : match;
            List dhikrs = preset.dhikrs;
            int phaseIndex = phase.getIntValue();
            int lastIndex = dhikrs.size() - 1;
            // Phase is clamped for lookup only. For example, a saved phase of 2 under a one-entry
            // preset reads index 0, while the stored phase keeps its value.
            Dhikr currentDhikr = (Dhikr) dhikrs.get(phaseIndex > lastIndex ? lastIndex : phaseIndex);
            int target = currentDhikr.target;
            FillModifier fillMaxSize = Sizing.fillMaxSize;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, LayoutConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = ModifierUtil.materialize(composer, fillMaxSize);
            // Every layout node follows the same sequence: create on first composition, reuse
            // afterwards, then set policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            Updaters.set(setKeyHash, composer, hashKey);
            Updaters.finishKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            Updaters.set(setModifier, composer, modifier);
            // Shifts the reader's change bits into the title bar's second-parameter slot. For
            // example, 4 becomes 32, which the 0x70 mask keeps.
            TitleBars.topTitleBar(StringResources.get(R.string.tasbih, composer), reader, null, composer, dirty << 3 & 0x70, 4);
            UiModifier contentModifier = Modifiers.padding(Scrolling.verticalScroll(fillMaxSize, Scrolling.rememberScrollState(composer)), 16.0F);
            HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
            ColumnPolicy bodyPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(20.0F, new Debug((byte) 3)), centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocals = composer.currentLocals();
            UiModifier bodyModifier = ModifierUtil.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            NodeUtil.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, bodyModifier);

            // Preset picker
            BoxPolicy menuBoxPolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
            int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.instance;
            UiModifier menuModifier = ModifierUtil.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, menuBoxPolicy);
            Updaters.set(setLocals, composer, menuLocals);
            NodeUtil.setKeyHash(menuKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, menuModifier);
            // Created once with no change check, because showInfo is a remembered holder that is
            // never replaced.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateLambda(showInfo, (byte) 10);
                composer.updateRememberedValue(openMenu);
            }
            Buttons.iconButton((ActionRunnable) openMenu, null, false, null, null, null, UiKit.composableLambda(-2029676317, new ContentLambda(preset, (byte) 16), composer), composer, 805306374,
                    510);
            boolean menuExpanded = (Boolean) showInfo.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateLambda(showInfo, (byte) 11);
                composer.updateRememberedValue(closeMenu);
            }
            // The menu content captures the live holders and prefs, not snapshots of their current
            // values.
            Menus.dropdownMenu(menuExpanded, (ActionRunnable) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    UiKit.composableLambda(-826146437, new PresetMenuContent(prefs, showInfo, presetKey, count, phase, total), composer), composer, 48,
                    2044);
            composer.end(true);

            // Arabic text and transliteration
            UiModifier headerModifier = Sizing.heightIn(Sizing.fillMaxWidth, 90.0F, 0.0F, 2);
            ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerNodeModifier = ModifierUtil.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocals, composer, headerLocals);
            NodeUtil.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, headerNodeModifier);
            Number nameRes = currentDhikr.nameRes;
            // Both branches open a replace group with its own key, so the slot layout stays
            // aligned when a dhikr has no text, as in the free preset.
            if (nameRes == null) {
                composer.startReplaceGroup(-13289887);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-13289886);
                Texts.text(StringResources.get(nameRes.intValue(), composer), null, 0L, ComposeUtil.sp(30), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 261102);
                composer.end(false);
            }
            Number spokenRes = currentDhikr.spokenRes;
            if (spokenRes == null) {
                composer.startReplaceGroup(-13175218);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-13175217);
                String spoken = StringResources.get(spokenRes.intValue(), composer);
                TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypeScales.local)).titleLarge;
                Texts.text(spoken, null, ((Palette) composer.consume(Palettes.local)).emberBright, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        130042);
                composer.end(false);
            }
            composer.end(true);

            // Tap dial
            long primary = UiKit.colors(composer).primary;
            long background = UiKit.colors(composer).background;
            UiModifier dialModifier = Clipping.clip(Sizing.size(emptyModifier, 240.0F), ShapeKit.circle);
            // Only haptics, target, preset and prefs are compared. count, total, phase and
            // presetKey are remembered holders that keep their identity. A newly captured value
            // must be added to this check, or the handler keeps a stale copy.
            boolean tapChanged = composer.changedInstance(haptics) | composer.changedInt(target) | composer.changedInstance(preset) | composer.changedInstance(prefs);
            Object onTap = composer.rememberedValue();
            if (tapChanged || onTap == empty) {
                onTap = new TapHandler(haptics, target, preset, count, total, phase, prefs, presetKey);
                composer.updateRememberedValue(onTap);
            }
            UiModifier tapModifier = Modifiers.clickable(dialModifier, false, null, (ActionRunnable) onTap, 15);
            BoxPolicy dialPolicy = BoxLayout.measurePolicy(LayoutConstants.center, false);
            int dialKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap dialLocals = composer.currentLocals();
            UiModifier dialNodeModifier = ModifierUtil.materialize(composer, tapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, dialPolicy);
            Updaters.set(setLocals, composer, dialLocals);
            NodeUtil.setKeyHash(dialKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, dialNodeModifier);
            UiModifier canvasModifier = Sizing.size(emptyModifier, 226.0F);
            // count is passed as a holder and read at draw time, so counting does not rebuild the
            // painter.
            boolean drawChanged = composer.changedLong(primary) | composer.changedInt(target) | composer.changedLong(background);
            Object onDraw = composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                onDraw = new DialPainter(primary, target, background, count);
                composer.updateRememberedValue(onDraw);
            }
            UiKit.canvas(canvasModifier, (DrawBlock) onDraw, composer, 6);
            ColumnPolicy counterPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composer, 48);
            int counterKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap counterLocals = composer.currentLocals();
            UiModifier counterModifier = ModifierUtil.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, counterPolicy);
            Updaters.set(setLocals, composer, counterLocals);
            NodeUtil.setKeyHash(counterKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, counterModifier);
            Texts.text(StringResources.format(R.string.count, new Object[]{count.getIntValue()}, composer), null, 0L, ComposeUtil.sp(64), FontWeights.black, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262062);
            // A target of 0 (free preset) has no goal, so only the running count is shown.
            if (target > 0) {
                composer.startReplaceGroup(1722858775);
                Texts.text(StringResources.format(R.string.tasbih_of, new Object[]{target}, composer), null, UiKit.colors(composer).emberBright, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(1869110575);
            }
            composer.end(false);
            // Only presets with several phases show a step. Phase is 0-based, so the first zahra
            // phase reads as 1 of 3.
            if (dhikrs.size() > 1) {
                composer.startReplaceGroup(1869193376);
                String step = StringResources.format(R.string.tasbih_step, new Object[]{phase.getIntValue() + 1, dhikrs.size()}, composer);
                TextStyleSpec stepStyle = UiKit.typography(composer).bodyMedium;
                Texts.text(step, null, UiKit.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1869475631);
                composer.end(false);
            }
            // Closes the counter column, then the dial box.
            composer.end(true);
            composer.end(true);
            String hint = StringResources.get(R.string.tasbih_tap_hint, composer);
            TextStyleSpec hintStyle = UiKit.typography(composer).bodyMedium;
            Texts.text(hint, null, UiKit.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);

            // Action buttons
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(32.0F, new Debug((byte) 3)), LayoutConstants.centerVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierUtil.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            NodeUtil.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // Undo and reset capture only holders and prefs, so they are rebuilt only when prefs
            // changes.
            boolean prefsChanged = composer.changedInstance(prefs);
            Object onUndo = composer.rememberedValue();
            if (prefsChanged || onUndo == empty) {
                UndoAction action = new UndoAction(presetKey, count, phase, total, prefs);
                composer.updateRememberedValue(action);
                onUndo = action;
            }
            Buttons.actionButton((ActionRunnable) onUndo, null, false, null, null, null, null, ButtonContents.undoIcon, composer, 805306368, 510);
            boolean prefsChangedAgain = composer.changedInstance(prefs);
            Object onReset = composer.rememberedValue();
            if (prefsChangedAgain || onReset == empty) {
                PrefsLambda action = new PrefsLambda(count, total, prefs, presetKey, phase, (byte) 8);
                composer.updateRememberedValue(action);
                onReset = action;
            }
            Buttons.actionButton((ActionRunnable) onReset, null, false, null, null, null, null, ButtonContents.resetIcon, composer, 805306368, 510);
            composer.end(true);
            String lifetime = StringResources.format(R.string.tasbih_lifetime, new Object[]{total.getIntValue()}, composer);
            TextStyleSpec lifetimeStyle = UiKit.typography(composer).bodyMedium;
            Texts.text(lifetime, null, UiKit.colors(composer).emberBright, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lifetimeStyle, composer, 0, 0, 131066);
            // Closes the scrolling body, then the outer screen column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block re-runs the screen with the same reader and the original changed bits.
        if (scope != null) {
            scope.block = new RestartLambda(reader, changed, (byte) 24);
        }
    }

    /**
     * All four values go through one editor, so they are stored together. apply() updates memory
     * at once and writes to disk in the background.
     */
    public static final void savePreferences(MutableValue presetKey, MutableInt count, MutableInt phase, MutableInt total, SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tasbih.preset", (String) presetKey.getValue());
        editor.putInt("tasbih.count", count.getIntValue());
        editor.putInt("tasbih.phase", phase.getIntValue());
        editor.putInt("tasbih.total", total.getIntValue());
        editor.apply();
    }
}
