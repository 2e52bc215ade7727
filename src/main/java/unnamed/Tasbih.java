/*
 * Defines the built-in counting presets and a composable counter screen that shows them and keeps
 * progress in the "misbah" shared preferences. TasbihScreen loads the preset key, count, phase and
 * total into remembered state on first composition. It resolves the current preset and the dhikr
 * for the current phase. It then emits nested layout nodes: a title bar, a preset dropdown, the
 * dhikr text, a circular tap dial with counter text, undo and reset buttons, and a lifetime total.
 * The state holders are shared with the tap, menu, undo and reset handlers. savePreferences writes
 * all four values back under the same keys the screen reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.getmisbah.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class Tasbih {
    /**
     * Five presets in fixed order. The first, zahra, is the fallback when the stored key matches
     * none. Zahra has three dhikrs with targets 34, 33 and 33, summing to 100. The free preset has
     * a single dhikr with null text and target 0. Every preset has at least one dhikr, which the
     * phase clamp below relies on.
     */
    public static final List presets = CollectionsKt.listOf(new Preset[]{new Preset("zahra", R.string.tasbih_zahra,
            CollectionsKt.listOf(new Dhikr[]{new Dhikr(R.string.dhikr_takbir, R.string.dhikr_takbir_latin, 34),
            new Dhikr(R.string.dhikr_tahmid, R.string.dhikr_tahmid_latin, 33),
            new Dhikr(R.string.dhikr_tasbih, R.string.dhikr_tasbih_latin, 33)})),
            new Preset("salawat", R.string.tasbih_salawat,
            CollectionsKt.listOf(new Dhikr(R.string.dhikr_salawat, R.string.dhikr_salawat_latin, 100))),
            new Preset("istighfar", R.string.tasbih_istighfar,
            CollectionsKt.listOf(new Dhikr(R.string.dhikr_istighfar, R.string.dhikr_istighfar_latin, 100))),
            new Preset("tahlil", R.string.tasbih_tahlil,
            CollectionsKt.listOf(new Dhikr(R.string.dhikr_tahlil, R.string.dhikr_tahlil_latin, 100))),
            new Preset("free", R.string.tasbih_free, CollectionsKt.listOf(new Dhikr(null, null, 0)))});

    /**
     * Composes the whole counter screen. Both the executed and the skipped path reach
     * endRestartGroup, so the restart group opened first is always closed.
     */
    public static final void TasbihScreen(ReaderNavigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-1406533454);
        // Value 4 marks navigator as changed and value 2 as unchanged. When navigator compares unchanged
        // and changed adds nothing, dirty & 3 is 2 and the body may be skipped.
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2);
        // When shouldExecute returns false, skipToGroupEnd runs instead and nothing in the body is
        // emitted or remembered.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Preferences come from the Context supplied through AndroidLocals.context and are
            // opened in private mode.
            SharedPreferences prefs = ((Context) composer.consume(AndroidLocals.context)).getSharedPreferences("misbah", Context.MODE_PRIVATE);
            // Successive rememberedValue calls return successive slots. The order preset, count,
            // phase, total, showMenu, then the handler lambdas must stay identical on every
            // composition.
            Object presetSlot = composer.rememberedValue();
            Object empty = UiComposer.Empty;
            // Empty marks a slot that has never been filled. Preferences are read only on first
            // composition, so later changes to the stored values do not reload these holders.
            if (presetSlot == empty) {
                String stored = prefs.getString("tasbih.preset", null);
                // A missing key defaults to "zahra", the first preset.
                presetSlot = States.mutableStateOf(stored == null ? "zahra" : stored);
                composer.updateRememberedValue(presetSlot);
            }
            MutableState presetKey = (MutableState) presetSlot;
            Object countSlot = composer.rememberedValue();
            // Count, phase and total follow the same pattern, each defaulting to 0 when its key is
            // absent.
            if (countSlot == empty) {
                int saved = prefs.getInt("tasbih.count", 0);
                IntState state = new IntState(saved);
                composer.updateRememberedValue(state);
                countSlot = state;
            }
            IntState count = (IntState) countSlot;
            Object phaseSlot = composer.rememberedValue();
            if (phaseSlot == empty) {
                int saved = prefs.getInt("tasbih.phase", 0);
                IntState state = new IntState(saved);
                composer.updateRememberedValue(state);
                phaseSlot = state;
            }
            IntState phase = (IntState) phaseSlot;
            Object totalSlot = composer.rememberedValue();
            if (totalSlot == empty) {
                int saved = prefs.getInt("tasbih.total", 0);
                IntState state = new IntState(saved);
                composer.updateRememberedValue(state);
                totalSlot = state;
            }
            IntState total = (IntState) totalSlot;
            Object showMenuSlot = composer.rememberedValue();
            if (showMenuSlot == empty) {
                // The menu's open state is not persisted and starts closed each time the screen
                // first composes.
                showMenuSlot = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showMenuSlot);
            }
            MutableState showMenu = (MutableState) showMenuSlot;
            // Haptics are read here only so they can be handed to the tap handler and checked for
            // changes.
            Haptics haptics = (Haptics) composer.consume(UiLocals.haptics);
            List presetList = Tasbih.presets;
            Iterator iterator = presetList.iterator();
            Object found;
            // Linear search for the first preset whose key equals the stored key. If the iterator
            // runs out, found is null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Preset) found).key.equals(presetKey.getValue()));
            Preset match = (Preset) found;
            // An unknown stored key, such as "foo", leaves match null and selects presets[0]
            // (zahra). presetKey itself is not rewritten here.
            Preset preset = match == null ? (Preset) presetList.get(0) : match;
            List dhikrs = preset.dhikrs;
            int phaseIndex = phase.getIntValue();
            int lastIndex = dhikrs.size() - 1;
            // Phase is clamped to this preset's last index. For example, a saved phase of 5 with
            // zahra's three dhikrs selects index 2, and the free preset always selects index 0.
            Dhikr currentDhikr = (Dhikr) dhikrs.get(phaseIndex > lastIndex ? lastIndex : phaseIndex);
            // target is 0 for the free preset, which hides the "of target" line and is part of the
            // painter and tap handler keys.
            int target = currentDhikr.target;
            ShapeModifierElement fillMaxSize = Modifiers.FILL_MAX_SIZE;
            Arrangement top = Arrangement.Top;
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(top, Alignment.Start, composer, 0);
            // Each node captures the compound key hash, current locals and materialized modifier
            // before startReusableNode. It applies them through the setters once the node exists.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier modifier = UiModifier.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
            // On first composition of this node a new layout node is created. Otherwise the
            // existing node is reused, and the setters below update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure-policy, locals, key-hash and modifier setters and the node factory are
            // fetched once and reused by every nested node below.
            NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetter.SET_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            Updaters.reconcile(composer);
            NodeSetter setModifier = NodeSetter.SET_MODIFIER;
            Updaters.set(setModifier, composer, modifier);
            // Shifts the navigator's change bits into the title bar's second-parameter slot. For
            // example, 4 becomes 32, which the 0x70 mask keeps.
            TitleBars.topTitleBar(StringResources.get(R.string.tasbih, composer), navigator, null, composer, dirty << 3 & 0x70, 4);
            // The body column fills the screen, scrolls vertically and is padded by 16.
            UiModifier contentModifier = Modifiers.padding(Modifiers.verticalScroll(fillMaxSize, ScrollState.remember(composer)), 16.0F);
            HorizontalAlignment centerHorizontally = Alignment.CenterHorizontally;
            // Children of the body are spaced 20 apart and centered horizontally.
            ColumnPolicy bodyPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(20.0F, null), centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocals = composer.currentLocals();
            UiModifier bodyModifier = UiModifier.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, bodyPolicy);
            Updaters.set(setLocals, composer, bodyLocals);
            Updaters.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, bodyModifier);

            // Preset picker
            BoxPolicy menuBoxPolicy = BoxPolicy.measurePolicy(Alignment.TopStart, false);
            int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap menuLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier menuModifier = UiModifier.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, menuBoxPolicy);
            Updaters.set(setLocals, composer, menuLocals);
            Updaters.setKeyHash(menuKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, menuModifier);
            // Created once with no change check, because showMenu is a remembered holder that is
            // never replaced.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateLambda(showMenu, (byte) 10);
                composer.updateRememberedValue(openMenu);
            }
            // The button label is composed from the resolved preset, so it shows the fallback
            // preset when the stored key is unknown.
            Buttons.TextButton((Function0) openMenu, null, false, null, null, null, ComposableLambda.composable(-2029676317, new ContentLambda(preset, (byte) 16), composer), composer, 805306374,
                    510);
            // Reading showMenu here ties the dropdown's visibility to the open and close lambdas,
            // which write the same holder.
            boolean menuExpanded = (Boolean) showMenu.getValue();
            Object closeMenu = composer.rememberedValue();
            // Like openMenu, the close lambda is remembered once with no change check.
            if (closeMenu == empty) {
                closeMenu = new StateLambda(showMenu, (byte) 11);
                composer.updateRememberedValue(closeMenu);
            }
            // The menu content receives prefs and every state holder, which is the same set
            // savePreferences takes, plus showMenu.
            Dialogs.DropdownMenu(menuExpanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambda.composable(-826146437, new PresetMenuContent(prefs, showMenu, presetKey, count, phase, total), composer), composer, 48,
                    2044);
            // Closes the menu box node opened for the preset picker.
            composer.end(true);

            // Arabic text and transliteration
            UiModifier headerModifier = Modifiers.heightIn(Modifiers.FILL_MAX_WIDTH, 90.0F, 0.0F, 2);
            ColumnPolicy headerPolicy = ColumnPolicy.measurePolicy(top, centerHorizontally, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerNodeModifier = UiModifier.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocals, composer, headerLocals);
            Updaters.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, headerNodeModifier);
            Number nameRes = currentDhikr.nameRes;
            // A null nameRes (the free preset) still opens and closes a replace group. Its key
            // differs from the text branch, so the two branches never share slots.
            if (nameRes == null) {
                composer.startReplaceGroup(-13289887);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-13289886);
                TextComposables.Text(StringResources.get(nameRes.intValue(), composer), null, 0L, TextUnit.sp(30), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 261102);
                composer.end(false);
            }
            Number spokenRes = currentDhikr.spokenRes;
            // Same pattern as the name text: an empty group with its own key when there is no
            // transliteration.
            if (spokenRes == null) {
                composer.startReplaceGroup(-13175218);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-13175217);
                String spoken = StringResources.get(spokenRes.intValue(), composer);
                TextStyleSpec titleStyle = ((TypeScale) composer.consume(Theme.LocalTypography)).titleLarge;
                TextComposables.Text(spoken, null, ((Palette) composer.consume(Theme.LocalColors)).emberBright, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        130042);
                composer.end(false);
            }
            // Closes the header column.
            composer.end(true);

            // Tap dial
            long primary = Theme.colors(composer).primary;
            long background = Theme.colors(composer).background;
            UiModifier dialModifier = Modifiers.clip(Modifiers.size(emptyModifier, 240.0F), ShapeSpec.CIRCLE);
            // Uses | rather than || so all four change checks are evaluated on every composition.
            // The handler is rebuilt when haptics, target, preset or prefs change. The state
            // holders need no check because they are remembered objects that are never replaced.
            boolean tapChanged = composer.changedInstance(haptics) | composer.changed(target) | composer.changedInstance(preset) | composer.changedInstance(prefs);
            Object onTap = composer.rememberedValue();
            if (tapChanged || onTap == empty) {
                onTap = new TapHandler(haptics, target, preset, count, total, phase, prefs, presetKey);
                composer.updateRememberedValue(onTap);
            }
            // The tap handler is attached to the 240-size dial, which is clipped to a circle.
            UiModifier tapModifier = Modifiers.clickable(dialModifier, false, null, (Function0) onTap, 15);
            BoxPolicy dialPolicy = BoxPolicy.measurePolicy(Alignment.Center, false);
            int dialKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap dialLocals = composer.currentLocals();
            UiModifier dialNodeModifier = UiModifier.materialize(composer, tapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, dialPolicy);
            Updaters.set(setLocals, composer, dialLocals);
            Updaters.setKeyHash(dialKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, dialNodeModifier);
            // The 226 canvas sits centered inside the 240 dial, leaving 7 on each side: (240 -
            // 226) / 2.
            UiModifier canvasModifier = Modifiers.size(emptyModifier, 226.0F);
            // count is passed as a holder rather than as its value, so a new count does not
            // rebuild the painter. Only colour or target changes do.
            boolean drawChanged = composer.changed(primary) | composer.changed(target) | composer.changed(background);
            Object onDraw = composer.rememberedValue();
            if (drawChanged || onDraw == empty) {
                onDraw = new DialPainter(primary, target, background, count);
                composer.updateRememberedValue(onDraw);
            }
            Widgets.Canvas(canvasModifier, (Function1) onDraw, composer, 6);
            ColumnPolicy counterPolicy = ColumnPolicy.measurePolicy(top, centerHorizontally, composer, 48);
            int counterKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap counterLocals = composer.currentLocals();
            UiModifier counterModifier = UiModifier.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, counterPolicy);
            Updaters.set(setLocals, composer, counterLocals);
            Updaters.setKeyHash(counterKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, counterModifier);
            TextComposables.Text(StringResources.format(R.string.count, new Object[]{count.getIntValue()}, composer), null, 0L, TextUnit.sp(64), FontWeight.Black, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262062);
            // Only a positive target shows the "of target" line. Both branches open a replace
            // group that the single end(false) below closes.
            if (target > 0) {
                composer.startReplaceGroup(1722858775);
                TextComposables.Text(StringResources.format(R.string.tasbih_of, new Object[]{target}, composer), null, Theme.colors(composer).emberBright, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(1869110575);
            }
            composer.end(false);
            // The step line appears only for presets with several dhikrs. For example, zahra at
            // phase 0 formats 1 and 3.
            if (dhikrs.size() > 1) {
                composer.startReplaceGroup(1869193376);
                String step = StringResources.format(R.string.tasbih_step, new Object[]{phase.getIntValue() + 1, dhikrs.size()}, composer);
                TextStyleSpec stepStyle = Theme.typography(composer).bodyMedium;
                TextComposables.Text(step, null, Theme.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1869475631);
                composer.end(false);
            }
            // These two ends close the counter column and then the dial box, so the hint below
            // sits in the body column.
            composer.end(true);
            composer.end(true);
            String hint = StringResources.get(R.string.tasbih_tap_hint, composer);
            TextStyleSpec hintStyle = Theme.typography(composer).bodyMedium;
            TextComposables.Text(hint, null, Theme.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);

            // Action buttons
            RowPolicy rowPolicy = RowPolicy.measurePolicy(new SpacedArrangement(32.0F, null), Alignment.CenterVertically, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = UiModifier.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            Updaters.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowModifier);
            // The undo handler is rebuilt only when the prefs instance changes, because its state
            // holders are stable remembered objects.
            boolean prefsChanged = composer.changedInstance(prefs);
            Object onUndo = composer.rememberedValue();
            if (prefsChanged || onUndo == empty) {
                UndoAction action = new UndoAction(presetKey, count, phase, total, prefs);
                composer.updateRememberedValue(action);
                onUndo = action;
            }
            Buttons.OutlinedIconButton((Function0) onUndo, null, false, null, null, null, null, ButtonContents.undoIcon, composer, 805306368, 510);
            // A separate check precedes each remembered lambda, as with undo above.
            boolean prefsChangedAgain = composer.changedInstance(prefs);
            Object onReset = composer.rememberedValue();
            if (prefsChangedAgain || onReset == empty) {
                PrefsLambda action = new PrefsLambda(count, total, prefs, presetKey, phase, (byte) 8);
                composer.updateRememberedValue(action);
                onReset = action;
            }
            Buttons.OutlinedIconButton((Function0) onReset, null, false, null, null, null, null, ButtonContents.resetIcon, composer, 805306368, 510);
            // Closes the button row.
            composer.end(true);
            // Shows the lifetime total, which is loaded from "tasbih.total" and kept in its own
            // holder.
            String lifetime = StringResources.format(R.string.tasbih_lifetime, new Object[]{total.getIntValue()}, composer);
            TextStyleSpec lifetimeStyle = Theme.typography(composer).bodyMedium;
            TextComposables.Text(lifetime, null, Theme.colors(composer).emberBright, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lifetimeStyle, composer, 0, 0, 131066);
            // These two ends close the body column and then the outer full-size column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block re-runs the screen with the same navigator and the original changed bits.
        if (scope != null) {
            // The screen registers a restart block only when endRestartGroup returns a scope.
            scope.block = new RestartLambda(navigator, changed, (byte) 24);
        }
    }

    /**
     * Writes all four values under the keys TasbihScreen reads on first composition. apply updates
     * the in-memory preferences at once and writes to disk in the background. It does not block
     * the caller and reports no write failure.
     */
    public static final void savePreferences(MutableState presetKey, IntState count, IntState phase, IntState total, SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tasbih.preset", (String) presetKey.getValue());
        editor.putInt("tasbih.count", count.getIntValue());
        editor.putInt("tasbih.phase", phase.getIntValue());
        editor.putInt("tasbih.total", total.getIntValue());
        editor.apply();
    }
}
