/*
 * Runs one of 23 composable or callback bodies over three captured values, chosen by kind. The
 * constructors store those values in first, second and third, and some overloads reorder them.
 * invoke casts the fields and its two arguments to the types the chosen branch expects. Most
 * branches first ask the composer whether to run and otherwise skip their group. When they run,
 * they emit column, row or box nodes through a fixed create-or-reuse and set sequence, or delegate
 * to another composable. Callbacks are kept with rememberedValue and updateRememberedValue and
 * rebuilt when the composer's changed checks report a new input. Kinds 15 and 20 take floats
 * instead and launch a coroutine or dispatch a scroll delta.
 */
package unnamed;

import com.jaltenex.misbah.core.model.Language;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.TextType;
import com.getmisbah.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.BagInternals.*;
import unnamed.BottomTabParts.*;

// Composable bodies for several screens; the kind byte picks the one that runs.
public final class LibraryScreenContent implements Function2 {
    /**
     * Selects which branch of invoke runs; any value outside 0 to 21, negatives included, falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * The three captured values have no fixed type. Each branch of invoke casts them to what it
     * needs, so a value that does not match the kind throws ClassCastException when invoke runs,
     * not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores each value in the field of the same name. Callers must pair kind with values of the
     * types that branch casts to.
     */
    public LibraryScreenContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LibraryScreenContent(Object first, Object second, Object third, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This overload puts the two MutableState values in first and second and the untyped value in third.
     */
    public LibraryScreenContent(Object third, MutableState first, MutableState second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload puts the MutableState value in first, so callers pass it last but branches read it as
     * first.
     */
    public LibraryScreenContent(Object second, Object third, MutableState first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes kind to 4. Branch 4 reads first as the state, second as the modifier passed to
     * onPlaced, and third as the box content.
     */
    public LibraryScreenContent(UiModifier modifier, MutableState state, ComposableLambda content) {
        this.kind = 4;
        this.second = modifier;
        this.first = state;
        this.third = content;
    }

    /**
     * Usually firstArg is the composer UiComposer and secondArg the Integer change bits. Kinds 15 and 20
     * instead take two Floats. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
        // The sentinel that rememberedValue returns when its slot holds nothing yet. Every
        // remember step below compares against it by identity to decide whether to build and store
        // a new callback.
        Object empty = UiComposer.Empty;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Cases 0 to 21 each end by returning unit, so control never falls through from one case
        // into the next.
        switch (kind) {
            case 0:
                {
                    // The filter in first is a PageRequest, whose onlyMine, languageId and typeId
                    // are read on each composition. The option lists come from second and third.
                    MutableState filterState = (MutableState) first;
                    ValueState languagesState = (MutableState) second;
                    ValueState typesState = (MutableState) third;
                    UiComposer composer = (UiComposer) firstArg;
                    // Two values come from these bits: the lowest bit, and whether the low two
                    // bits equal 2. For example, changed 2 gives 0 and false, and changed 3 gives
                    // 1 and true.
                    int changed = (Integer) secondArg;
                    // The body runs only when shouldExecute accepts the change bits. Otherwise skipToGroupEnd is called and
                    // nothing is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column gets vertical scrolling. Its ScrollState is remembered by the
                        // composer, so the scroll position outlives recompositions.
                        UiModifier columnModifier = Modifiers.verticalScroll(emptyModifier, ScrollState.remember(composer));
                        ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        // The composer's long compound key hash is folded to an int by
                        // Long.hashCode. It is then stored on the node through SET_KEY_HASH.
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = UiModifier.materialize(composer, columnModifier);
                        NodeFactory.LAYOUT_NODE.getClass();
                        // Opens the column. It is closed by the end(true) at the end of this branch,
                        // after the row and both dropdowns.
                        composer.startReusableNode();
                        // inserting picks between creating with createNode from the node factory and useNode. The
                        // setters below run in both cases.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals and key hash are set, then reconcile runs, then the
                        // modifier is set. The row below follows the same order but uses
                        // Updaters.setKeyHash in place of set followed by reconcile.
                        NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetter.SET_LOCALS;
                        Updaters.set(setLocals, composer, columnLocals);
                        Integer columnHashBoxed = columnHash;
                        NodeSetter setHash = NodeSetter.SET_KEY_HASH;
                        Updaters.set(setHash, composer, columnHashBoxed);
                        Updaters.reconcile(composer);
                        NodeSetter setModifier = NodeSetter.SET_MODIFIER;
                        Updaters.set(setModifier, composer, columnMaterialized);
                        ShapeModifierElement rowBase = Modifiers.FILL_MAX_WIDTH;
                        // Built only once. rememberedValue returns the stored value on later passes and updateRememberedValue
                        // stores it the first time.
                        Object toggleOnlyMine = composer.rememberedValue();
                        if (toggleOnlyMine == empty) {
                            // StateAction tagged 27 wraps filterState. It becomes the row's click
                            // handler, so a click anywhere on the row calls it.
                            toggleOnlyMine = new StateAction(filterState, (byte) 27);
                            composer.updateRememberedValue(toggleOnlyMine);
                        }
                        // The clickable wraps FILL_MAX_WIDTH, so the click area spans the full row
                        // width, not only the label or the switch.
                        UiModifier rowModifier = Modifiers.clickable(rowBase, false, null, (Function0) toggleOnlyMine, 15);
                        VerticalAlignment rowAlignment = Alignment.CenterVertically;
                        RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = UiModifier.materialize(composer, rowModifier);
                        // Opens the row node inside the column. The end(true) after the Switch
                        // closes it before the two dropdowns are emitted at column level.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowPolicy);
                        Updaters.set(setLocals, composer, rowLocals);
                        Updaters.setKeyHash(rowHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, rowMaterialized);
                        // The label text comes from library_only_mine and carries a WeightModifier
                        // of 1.0 with its flag set. The Switch is the row's second child.
                        TextComposables.Text(StringResources.get(R.string.library_only_mine, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // The Switch shows the filter's current onlyMine as read on this
                        // composition. Its change callback is the StateWriter built next.
                        boolean onlyMine = ((PageRequest) filterState.getValue()).onlyMine;
                        Object onlyMineChanged = composer.rememberedValue();
                        if (onlyMineChanged == empty) {
                            // This uses the same tag 27 as the row's StateAction but a different
                            // class. Each sits in its own remembered slot, and both are built only
                            // on the first composition.
                            onlyMineChanged = new StateWriter(filterState, (byte) 27);
                            composer.updateRememberedValue(onlyMineChanged);
                        }
                        Toggles.Switch(onlyMine, (Function1) onlyMineChanged, null, false, null, composer, 48);
                        composer.end(true);
                        String languageLabel = StringResources.get(R.string.library_language, composer);
                        // Each Language becomes a Pair of its languageId and languageName. An
                        // empty list gives no options. collectionSizeOrDefault uses the list's
                        // size as capacity, and falls back to 10 only when the Iterable is not a
                        // Collection.
                        Iterable languages = (List) languagesState.getValue();
                        ArrayList languageOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                        for (Language language : (Iterable<Language>) languages) {
                            String languageId = language.languageId;
                            String languageName = language.languageName;
                            languageOptions.add(new Pair(languageId, languageName));
                        }
                        String selectedLanguage = ((PageRequest) filterState.getValue()).languageId;
                        Object languageChanged = composer.rememberedValue();
                        if (languageChanged == empty) {
                            // The language and type dropdowns each get their own StateWriter over
                            // the same filterState, with tags 28 and 29. Only the tag tells them
                            // apart.
                            languageChanged = new StateWriter(filterState, (byte) 28);
                            composer.updateRememberedValue(languageChanged);
                        }
                        // The selected value passed here is the filter's languageId, the same kind
                        // of value as the first element of each option pair.
                        Dropdowns.Dropdown(languageLabel, languageOptions, selectedLanguage, (Function1) languageChanged, composer, 3072);
                        String typeLabel = StringResources.get(R.string.library_type, composer);
                        Iterable types = (List) typesState.getValue();
                        ArrayList typeOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                        for (TextType textType : (Iterable<TextType>) types) {
                            String typeId = textType.id;
                            String typeName = textType.name;
                            typeOptions.add(new Pair(typeId, typeName));
                        }
                        // The current selection is the filter's typeId, read after the language
                        // dropdown was emitted in the same pass.
                        String selectedType = ((PageRequest) filterState.getValue()).typeId;
                        Object typeChanged = composer.rememberedValue();
                        if (typeChanged == empty) {
                            typeChanged = new StateWriter(filterState, (byte) 29);
                            composer.updateRememberedValue(typeChanged);
                        }
                        Dropdowns.Dropdown(typeLabel, typeOptions, selectedType, (Function1) typeChanged, composer, 3072);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    NodeSetter setModifier = NodeSetter.SET_MODIFIER;
                    NodeSetter setHash = NodeSetter.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetter.SET_LOCALS;
                    NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
                    // first is the PrayerSettings, second the callback passed to each row's
                    // action, and third the state holding the selected CalculationMethod.
                    PrayerSettings settings = (PrayerSettings) first;
                    Function0 onSelect = (Function0) second;
                    ValueState selectedState = (ValueState) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        // Unlike kind 0, this column uses the plain empty modifier, so it has no
                        // scroll state.
                        UiModifier columnMaterialized = UiModifier.materialize(composer, emptyModifier);
                        NodeFactory.LAYOUT_NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnPolicy);
                        Updaters.set(setLocals, composer, columnLocals);
                        Updaters.set(setHash, composer, columnHash);
                        Updaters.reconcile(composer);
                        Updaters.set(setModifier, composer, columnMaterialized);
                        // Groups the loop. The group is closed by end(false) after the loop, and the
                        // column by end(true) after that.
                        composer.startReplaceGroup(-1755548932);
                        // Emits one row for each CalculationMethod entry, in declaration order.
                        // With no entries, only the empty column and group are emitted.
                        for (CalculationMethod option : (Iterable<CalculationMethod>) CalculationMethod.ENTRIES) {
                            ShapeModifierElement rowBase = Modifiers.FILL_MAX_WIDTH;
                            boolean settingsChanged = composer.changedInstance(settings);
                            // The single bar makes all three changed calls run even after one
                            // returns true. Each then records its value in the composer's slots,
                            // and the action is rebuilt if any of them differs.
                            boolean invalid = composer.changed(option.ordinal()) | settingsChanged | composer.changed(onSelect);
                            Object selectAction = composer.rememberedValue();
                            if (invalid || selectAction == empty) {
                                // StateMachineTask tagged 26 captures settings, this row's option
                                // and onSelect. Each row's click handler is therefore tied to its
                                // own option.
                                selectAction = new StateMachineTask(settings, option, onSelect, (byte) 26);
                                composer.updateRememberedValue(selectAction);
                            }
                            // Each row is clickable, with vertical padding of 4 set through
                            // Modifiers.paddingSymmetric.
                            UiModifier rowModifier = Modifiers.paddingSymmetric(Modifiers.clickable(rowBase, false, null, (Function0) selectAction, 15), 0.0F, 4.0F, 1);
                            VerticalAlignment rowAlignment = Alignment.CenterVertically;
                            RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = UiModifier.materialize(composer, rowModifier);
                            NodeFactory.LAYOUT_NODE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, rowPolicy);
                            Updaters.set(setLocals, composer, rowLocals);
                            Updaters.set(setHash, composer, rowHash);
                            Updaters.reconcile(composer);
                            Updaters.set(setModifier, composer, rowMaterialized);
                            // The radio is checked only for the option identical to the state's
                            // current value. For enum constants, identity and equality agree.
                            Toggles.RadioButton(option == (CalculationMethod) selectedState.getValue(), null, false, null, composer, 48);
                            // The label text is the option's labelRes string, laid out with the 12
                            // of padding that Modifiers.padding applies to emptyModifier.
                            TextComposables.Text(StringResources.get(option.labelRes, composer), Modifiers.padding(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                            // Closes this option's row before the next iteration opens another
                            // inside the same replace group.
                            composer.end(true);
                        }
                        // The order matters: first the group opened before the loop is closed,
                        // then the column node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Model model = (Model) first;
                    Function1 onChange = (Function1) second;
                    Function0 onClick = (Function0) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Delegates entirely. The ChangedFlags.update argument is passed through unchanged in every
                    // delegating branch.
                    LibComposables.lifecycleContent(model, onChange, onClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    Function0 onClick = (Function0) first;
                    Model model = (Model) second;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The values go in a different order from the fields: the click callback, then
                    // the model, then the content lambda.
                    LibComposables.clickContent(onClick, model, content, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 4:
                {
                    // Here second is the modifier and first the state, matching how the
                    // three-argument constructor assigns them.
                    UiModifier modifier = (UiModifier) second;
                    MutableState state = (MutableState) first;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object action = composer.rememberedValue();
                        if (action == empty) {
                            // StateWriter tagged 0 over state is passed to Modifiers.onPlaced
                            // together with the caller's modifier. It is built only when its slot
                            // is empty.
                            action = new StateWriter(state, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        UiModifier boxModifier = Modifiers.onPlaced(modifier, (Function1) action);
                        // Children are aligned to TopStart. The true flag is passed to
                        // BoxPolicy.measurePolicy as given.
                        BoxPolicy boxPolicy = BoxPolicy.measurePolicy(Alignment.TopStart, true);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = UiModifier.materialize(composer, boxModifier);
                        NodeFactory.LAYOUT_NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, boxPolicy);
                        Updaters.set(NodeSetter.SET_LOCALS, composer, boxLocals);
                        Integer boxHashBoxed = boxHash;
                        Updaters.set(NodeSetter.SET_KEY_HASH, composer, boxHashBoxed);
                        Updaters.reconcile(composer);
                        Updaters.set(NodeSetter.SET_MODIFIER, composer, boxMaterialized);
                        // The content lambda is composed through Layouts.invokeContent with its
                        // true flag. Unlike the column branches, this branch makes no end call of
                        // its own after the node sequence.
                        Layouts.invokeContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    MutableState codeState = (MutableState) first;
                    AuthViewModel authViewModel = (AuthViewModel) second;
                    // third is the target string, captured by both actions below. The view model
                    // supplies the error text and the loading flag.
                    String target = (String) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String codeLabel = StringResources.get(R.string.auth_code, composer);
                        String code = (String) codeState.getValue();
                        // The code writer, StateWriter tagged 7, is rebuilt only when the
                        // codeState object itself changes, not when its text changes.
                        boolean codeStateChanged = composer.changed(codeState);
                        Object codeChanged = composer.rememberedValue();
                        if (codeStateChanged || codeChanged == empty) {
                            codeChanged = new StateWriter(codeState, (byte) 7);
                            composer.updateRememberedValue(codeChanged);
                        }
                        AuthComponents.AuthTextField(codeLabel, code, (Function1) codeChanged, "12345", false, 8, null, null, true, null, composer, 100862976, 720);
                        // The error shown is the view model's current error value, read on each
                        // composition.
                        AuthComponents.AuthError((String) authViewModel.error.getValue(), composer, 0);
                        String continueLabel = StringResources.get(R.string.continue_action, composer);
                        String checkingLabel = StringResources.get(R.string.auth_checking, composer);
                        boolean loading = authViewModel.isLoading();
                        // Continue counts as complete at four or more characters, so "123" gives
                        // false and "1234" gives true. The length is read again from codeState
                        // rather than from the code local.
                        boolean codeComplete = ((String) codeState.getValue()).length() >= 4;
                        // Submit is rebuilt when the view model instance, the target or codeState
                        // changes. These are the same three values StateMachineTask tagged 1
                        // captures.
                        boolean submitInvalid = composer.changedInstance(authViewModel) | composer.changed(target) | composer.changed(codeState);
                        Object submitAction = composer.rememberedValue();
                        if (submitInvalid || submitAction == empty) {
                            submitAction = new StateMachineTask(authViewModel, target, codeState, (byte) 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        AuthComponents.AuthButton(continueLabel, checkingLabel, loading, codeComplete, (Function0) submitAction, composer, 0, 0);
                        // The second button's AuthAction captures only the view model and target,
                        // so codeState is not part of its check.
                        boolean secondaryInvalid = composer.changedInstance(authViewModel) | composer.changed(target);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryInvalid || secondaryAction == empty) {
                            secondaryAction = new AuthAction(authViewModel, target, (byte) 1);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        // The button content is a TextLabel over auth_send_code rather than one of
                        // the shared ButtonLabels.
                        Buttons.TextButton((Function0) secondaryAction, null, false, null, null, null, new TextLabel(R.string.auth_send_code), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposableLambda title = (ComposableLambda) first;
                    UiModifier modifier = (UiModifier) second;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards title, modifier and content to Bars.BadgedBox in field order. Kind
                    // 14 calls the same composable with lambdas built in place.
                    Bars.BadgedBox(title, modifier, content, composer, ChangedFlags.update(391));
                    return unit;
                }
            case 7:
                {
                    // third holds the view model, first the text state read for the enabled flag,
                    // and second the edit state passed only into the action.
                    ReflectionDetailViewModel viewModel = (ReflectionDetailViewModel) third;
                    ValueState textState = (MutableState) first;
                    MutableState editState = (MutableState) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button is enabled exactly when StringsKt.isBlank is false for the current text.
                        boolean enabled = !StringsKt.isBlank((String) textState.getValue());
                        // The edit state is not among the checked inputs, so only a new view model
                        // instance or text state rebuilds the action.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(textState);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            // The action captures viewModel, textState and editState together.
                            action = new StateMachineTask(viewModel, textState, (Object) editState, (byte) 6);
                            composer.updateRememberedValue(action);
                        }
                        // The save button's enabled slot gets the flag computed above, so it
                        // follows the text on every recomposition.
                        Buttons.TextButton((Function0) action, null, enabled, null, null, null, ButtonLabels.save, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Model model = (Model) first;
                    Model options = (Model) second;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards the model, the options model and the content lambda to
                    // optionsContent.
                    LibComposables.optionsContent(model, options, content, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    UiModifier modifier = (UiModifier) first;
                    Model model = (Model) second;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The modifier comes first here, then the model and the content lambda.
                    LibComposables.scopedContent(modifier, model, content, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 10:
                {
                    Model model = (Model) first;
                    WeightModifier weight = (WeightModifier) second;
                    Function0 onClick = (Function0) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // The weight modifier taken from second is forwarded with the model and the
                    // click callback.
                    LibComposables.weightedContent(model, weight, onClick, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 11:
                {
                    Function1 onResult = (Function1) second;
                    Function0 onDone = (Function0) third;
                    // All three values go into StateMachineTask tagged 16, in the order result
                    // callback, done callback, state.
                    MutableState state = (MutableState) first;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the two callbacks are checked, so a different state object alone
                        // keeps the action built earlier.
                        boolean invalid = composer.changed(onResult) | composer.changed(onDone);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new StateMachineTask(onResult, onDone, state, (byte) 16);
                            composer.updateRememberedValue(action);
                        }
                        Buttons.TextButton((Function0) action, null, false, null, null, null, ButtonLabels.libraryApply, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    PageRequest filter = (PageRequest) first;
                    Function1 onChange = (Function1) second;
                    Function0 onDismiss = (Function0) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Opens TextScreens.FilterDialog with the filter from first and its change and
                    // dismiss callbacks.
                    TextScreens.FilterDialog(filter, onChange, onDismiss, composer, ChangedFlags.update(393));
                    return unit;
                }
            case 13:
                {
                    MutableState state = (MutableState) first;
                    AppContainer repository = (AppContainer) second;
                    LiveCallController controller = (LiveCallController) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Any change to the state, the repository or the controller rebuilds the
                        // action.
                        boolean invalid = composer.changed(state) | composer.changedInstance(repository) | composer.changedInstance(controller);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            // StateMachineTask tagged 18 gets repository, controller and state in
                            // that order, which differs from the field order.
                            action = new StateMachineTask(repository, controller, state, (byte) 18);
                            composer.updateRememberedValue(action);
                        }
                        // The button is labelled with ButtonLabels.liveRetry and passes false in
                        // its third slot, like kinds 11, 17 and 21.
                        Buttons.TextButton((Function0) action, null, false, null, null, null, ButtonLabels.liveRetry, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // first is the tab, second the label passed to the icon, and third the Counter
                    // that decides whether a badge shows.
                    Tab tab = (Tab) first;
                    String label = (String) second;
                    Counter counter = (Counter) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A badge is shown only when the tab's route equals "notifications" and
                        // count() is above zero. A count of 0, or any other route, takes the plain
                        // icon path.
                        if (tab.route.equals("notifications") && counter.count() > 0) {
                            // Each branch opens its own group key and closes it with end(false)
                            // before leaving.
                            composer.startReplaceGroup(-1050888689);
                            // The badge lambda uses BadgeCount over the counter, and the icon
                            // lambda uses TabIcon tagged 6 over the same tab and label. Both are
                            // created with fixed keys through ComposableLambda.composable.
                            Bars.BadgedBox(ComposableLambda.composable(427031161, new BadgeCount(counter, (byte) 0), composer), null,
                                    ComposableLambda.composable(-703232005, new TabIcon(tab, label, (byte) 6), composer), composer, 390);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1973556399);
                            // The plain path draws the same tab icon and label as the badged path,
                            // without a badge.
                            Widgets.Icon(tab.icon, label, null, 0L, composer, 0, 12);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // This is not a composer branch: firstArg is a Float handed to the task, and
                    // secondArg is only cast to Float.
                    CoroutineScope scope = (CoroutineScope) first;
                    Model target = (Model) second;
                    Model source = (Model) third;
                    float value = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Launches a coroutine in scope with no extra context and the default start.
                    // invoke returns unit at once, without waiting for BackAnimateTask to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackAnimateTask(value, target, source, null));
                    return unit;
                }
            case 16:
                {
                    String text = (String) first;
                    Function1 onChange = (Function1) second;
                    UiModifier modifier = (UiModifier) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards the text, its change callback and the modifier to searchField.
                    LibComposables.searchField(text, onChange, modifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 17:
                {
                    // third is the picker state, while first and second, the open flag and the
                    // date state, go into StateMachineTask tagged 23.
                    DatePickerState pickerState = (DatePickerState) third;
                    MutableState pickerOpen = (MutableState) first;
                    MutableState dateState = (MutableState) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only a change in pickerState rebuilds the action, even though both states are
                        // captured too.
                        boolean pickerChanged = composer.changed(pickerState);
                        Object action = composer.rememberedValue();
                        if (pickerChanged || action == empty) {
                            action = new StateMachineTask(pickerState, pickerOpen, dateState, (byte) 23);
                            composer.updateRememberedValue(action);
                        }
                        // Labelled ButtonLabels.ok. The action passed is the remembered
                        // StateMachineTask tagged 23 over the picker and the two states.
                        Buttons.TextButton((Function0) action, null, false, null, null, null, ButtonLabels.ok, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // first is the navigator and second the key, both captured by the click
                    // action. third holds the session whose sacredText supplies the title.
                    ReaderNavigator navigator = (ReaderNavigator) first;
                    String key = (String) second;
                    ValueState sessionState = (ValueState) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A null sacredText or a null displayName both give an empty title, so
                        // Text always receives a non-null string.
                        SacredText sacredText = ((VerseState) sessionState.getValue()).sacredText;
                        String displayName;
                        if (sacredText != null) {
                            displayName = sacredText.displayName();
                        } else {
                            displayName = null;
                        }
                        String title = displayName == null ? "" : displayName;
                        // The click action is rebuilt when the navigator or the key changes.
                        boolean invalid = composer.changedInstance(navigator) | composer.changed(key);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            // DialogAction tagged 0 is built from the navigator and key. It is
                            // stored in this branch's own remembered slot.
                            action = new DialogAction(navigator, key, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        // The title is made clickable on emptyModifier, so the click area is the
                        // text's own bounds.
                        TextComposables.Text(title, Modifiers.clickable(emptyModifier, false, null, (Function0) action, 15), 0L, 0L, null, null, 0L, null, 0L, 0, false, 1,
                                0, null, composer, 0, 24576, 245756);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Model model = (Model) first;
                    Function0 onClick = (Function0) second;
                    Function1 onChange = (Function1) third;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards the model and its two callbacks to pickerContent.
                    LibComposables.pickerContent(model, onClick, onChange, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 20:
                {
                    // progress.applied is a running total kept on the ScrollProgress object, so it
                    // carries over between calls that share the same instance.
                    ScrollProgress progress = (ScrollProgress) first;
                    ScrollingLogic scrollState = (ScrollingLogic) second;
                    ScrollHolder holder = (ScrollHolder) third;
                    float value = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Asks only for the part not yet applied. With applied at 10 and a value of 25, the
                    // request is built from 15.
                    long delta = scrollState.reverse(scrollState.toOffset(value - progress.applied));
                    // The scroll is dispatched through the holder's logic, using its own source
                    // and 1 as the third argument, while scrollState handles both conversions.
                    ScrollingLogic target = holder.logic;
                    // The consumed amount is converted back with the same reverse-then-convert
                    // pair that built delta. The total stays in the units of the incoming value.
                    float consumed = scrollState.toFloat(scrollState.reverse(target.dispatchScroll(target.source, delta, 1)));
                    // Adds back what was consumed. If 15 is consumed, applied becomes 25 and a repeat
                    // call with 25 asks for 0.
                    progress.applied += consumed;
                    return unit;
                }
            case 21:
                {
                    // Here second is the scope and third the repository, with first as the state.
                    // DialogAction is built with its three-argument form in the order scope,
                    // state, repository.
                    CoroutineScope scope = (CoroutineScope) second;
                    AppContainer repository = (AppContainer) third;
                    MutableState state = (MutableState) first;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the scope and repository are checked, so a new state object alone
                        // does not rebuild the action.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(repository);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new DialogAction(scope, state, repository);
                            composer.updateRememberedValue(action);
                        }
                        Buttons.TextButton((Function0) action, null, false, null, null, null, new DialogContent(null, (byte) 1), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 21 expects a WrappedComposition, a LocalsProvider and
                    // the content lambda here.
                    WrappedComposition host = (WrappedComposition) first;
                    LocalsProvider layout = (LocalsProvider) second;
                    ComposableLambda content = (ComposableLambda) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Both effects are keyed on host.owner, so they restart together when that key
                        // changes.
                        AndroidComposeHost effectKey = host.owner;
                        boolean hostChanged = composer.changedInstance(host);
                        Object firstEffect = composer.rememberedValue();
                        if (hostChanged || firstEffect == empty) {
                            // HostEffect tags 0 and 1 give two separate effects over the same
                            // host. Each sits in its own remembered slot, and both are rebuilt
                            // whenever the host instance changes.
                            firstEffect = new HostEffect(host, null, (byte) 0);
                            composer.updateRememberedValue(firstEffect);
                        }
                        Effects.launchedEffect((Function2) firstEffect, composer, effectKey);
                        boolean hostChangedAgain = composer.changedInstance(host);
                        Object secondEffect = composer.rememberedValue();
                        if (hostChangedAgain || secondEffect == empty) {
                            secondEffect = new HostEffect(host, null, (byte) 1);
                            composer.updateRememberedValue(secondEffect);
                        }
                        Effects.launchedEffect((Function2) secondEffect, composer, effectKey);
                        // The content is provided only after both effects are registered, and it
                        // is keyed by the same host owner.
                        layout.provide(effectKey, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
