/*
 * Draws one of several screen fragments as a two-argument composable lambda, called with a
 * composer and an integer changed-flags value, and returns Unit in every case. The variant byte
 * picks the body: 0 is a scrolling column of selectable report reasons with a text field and an
 * optional error line, 1 is a code and new-password form with submit and resend buttons, and 2 is
 * a placed box with slot and overlay content. Variants 3 and 7 draw a single text button, and 4 to
 * 6 call other composables directly. The four Object slots carry each variant's captured values
 * and are cast back inside the matching case.
 */
package unnamed;

import com.jaltenex.misbah.core.model.ReportType;
import com.getmisbah.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 6 have their own case, and any other value runs the
     * default button body.
     */
    public final byte variant;
    /**
     * The four slots are untyped and are read back with casts, so a variant's constructor and its
     * case must agree on which slot holds what. For example, variant 2 keeps its state in first
     * and its modifier in second.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the slots in argument order. The int parameter is not
     * stored.
     */
    public ScreenContentLambda(byte variant, int unused, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes two states as first and second plus two more values, with the variant given last.
     */
    public ScreenContentLambda(MutableState first, MutableState second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 2. The modifier goes to second and the box state to first, matching the casts
     * in that case.
     */
    public ScreenContentLambda(UiModifier modifier, MutableState state, Function2 slotContent, Function3 overlayContent) {
        this.variant = (byte) 2;
        this.second = modifier;
        this.first = state;
        this.third = slotContent;
        this.fourth = overlayContent;
    }

    /**
     * Fixes variant 3. The dialog state is stored in second, and the view model and navigator in
     * third and fourth.
     */
    public ScreenContentLambda(MutableState uiState, ReflectionDetailViewModel viewModel, ReaderNavigator readerNavigator, MutableState dialogOpen) {
        this.variant = (byte) 3;
        this.first = uiState;
        this.third = viewModel;
        this.fourth = readerNavigator;
        this.second = dialogOpen;
    }

    /**
     * Fixes variant 7, which the default case handles. Scope and repository go to third and
     * fourth, and the two states to first and second.
     */
    public ScreenContentLambda(CoroutineScope scope, AppContainer repository, MutableState first, MutableState second) {
        this.variant = (byte) 7;
        this.third = scope;
        this.fourth = repository;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
        // Sentinel that rememberedValue returns for a slot with nothing stored. Each remember
        // block below compares against it by identity.
        Object emptyMarker = UiComposer.Empty;
        Unit unit = Unit.INSTANCE;
        // Only variant 1 reads this. It starts true and is cleared when the code or password is
        // too short.
        boolean submitEnabled = true;
        switch (this.variant) {
            case 0:
                NodeSetter setModifier = NodeSetter.SET_MODIFIER;
                NodeSetter setHash = NodeSetter.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetter.SET_LOCALS;
                NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
                MutableState reportTypes = (MutableState) this.first;
                MutableState selectedType = (MutableState) this.second;
                MutableState textState = (MutableState) this.third;
                ValueState errorState = (MutableState) this.fourth;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The outer column scrolls vertically, spaces its children 4 units apart from
                    // the top and aligns them to the start.
                    UiModifier scrollModifier = Modifiers.verticalScroll(EmptyModifier.INSTANCE, ScrollState.remember(composer));
                    ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(4.0f, Alignment.Top), ScreenMetrics.START, composer, 6);
                    // Key hash, locals and the materialized modifier are captured before the node
                    // starts. The setters write them into the node after it is created or reused.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    UiModifier materialized = UiModifier.materialize(composer, scrollModifier);
                    NodeFactory.LAYOUT_NODE.getClass();
                    // Opens a reusable node that the composer.end(true) at the end of this branch
                    // closes.
                    composer.startReusableNode();
                    // While inserting there is no node at this position yet, so one is created. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, columnPolicy);
                    Updaters.set(setLocals, composer, localMap);
                    Updaters.set(setHash, composer, Integer.valueOf(hashCode));
                    // Reconcile runs after the policy, locals and key hash are set, and the
                    // modifier is applied last.
                    Updaters.reconcile(composer);
                    Updaters.set(setModifier, composer, materialized);
                    // A null list means the report types are not available yet, so a spinner is
                    // drawn and no rows follow. An empty list draws neither a spinner nor any
                    // rows.
                    List list = (List) reportTypes.getValue();
                    if (list == null) {
                        // Each branch has its own replace-group key, so switching between loading
                        // and loaded replaces the group's content instead of reusing slots laid
                        // out for the other shape.
                        composer.startReplaceGroup(13618693);
                        Widgets.CircularProgress(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    } else {
                        composer.startReplaceGroup(422205432);
                    }
                    composer.end(false);
                    // A separate pair of groups wraps the rows, again with distinct keys for the
                    // null and non-null cases.
                    if (list == null) {
                        composer.startReplaceGroup(422241856);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(422241857);
                        // One selectable row per report type, in list order.
                        for (ReportType reportType : (List<ReportType>) list) {
                            ShapeModifierElement fullModifier = Modifiers.FILL_MAX_WIDTH;
                            // A row is selected when the stored selected id equals this type's id.
                            // The radio button below makes the same comparison, so the row and the
                            // radio always agree.
                            boolean selected = Intrinsics.areEqual((String) selectedType.getValue(), reportType.id);
                            ClickRole clickRole = new ClickRole(3);
                            // The click action is remembered per row and rebuilt only when this
                            // row's report type instance changes. It captures that type together
                            // with the selection state.
                            boolean h = composer.changedInstance(reportType);
                            Object remembered = composer.rememberedValue();
                            if (h || remembered == emptyMarker) {
                                remembered = new CapturedAction(reportType, selectedType, (byte) 25);
                                composer.updateRememberedValue(remembered);
                            }
                            // The selectable modifier covers the whole full-width row, so the
                            // radio, the label and the empty space all trigger the same action.
                            UiModifier applyClickModifier = Modifiers.selectable(fullModifier, selected, clickRole, (Function0) remembered);
                            VerticalAlignment verticalAlignment = ScreenMetrics.CENTER_VERTICALLY;
                            RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap2 = composer.currentLocals();
                            UiModifier materialized2 = UiModifier.materialize(composer, applyClickModifier);
                            NodeFactory.LAYOUT_NODE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, rowPolicy);
                            Updaters.set(setLocals, composer, localMap2);
                            Updaters.set(setHash, composer, Integer.valueOf(hashCode2));
                            Updaters.reconcile(composer);
                            Updaters.set(setModifier, composer, materialized2);
                            Toggles.RadioButton(Intrinsics.areEqual((String) selectedType.getValue(), reportType.id), null, false, null, composer, 48);
                            String name = reportType.name;
                            String label = null;
                            // Known reason names get a localized label; others are shown as they are
                            Number number;
                            // Matching is exact and case-sensitive. "Spam" maps to its resource,
                            // while "spam" falls to default and is shown as received.
                            switch (name) {
                                case "Hate speech":
                                    number = R.string.report_reason_hate_speech;
                                    break;
                                case "Spam":
                                    number = R.string.report_reason_spam;
                                    break;
                                case "Violence":
                                    number = R.string.report_reason_violence;
                                    break;
                                case "Child abuse":
                                    number = R.string.report_reason_child_abuse;
                                    break;
                                case "Copyright infringement":
                                    number = R.string.report_reason_copyright;
                                    break;
                                case "Misleading or scam":
                                    number = R.string.report_reason_scam;
                                    break;
                                case "Fake account":
                                    number = R.string.report_reason_fake_account;
                                    break;
                                case "Offensive":
                                    number = R.string.report_reason_offensive;
                                    break;
                                case "Pornography":
                                    number = R.string.report_reason_pornography;
                                    break;
                                case "Other":
                                    number = R.string.report_reason_other;
                                    break;
                                default:
                                    number = null;
                                    break;
                            }
                            // The resource lookup runs only inside its own group, keyed apart from
                            // the no-label case, so a name that switches between known and unknown
                            // swaps groups.
                            if (number == null) {
                                composer.startReplaceGroup(278186062);
                            } else {
                                composer.startReplaceGroup(278186063);
                                label = StringResources.get(number.intValue(), composer);
                            }
                            composer.end(false);
                            // Falls back to the raw name when no localized label was found.
                            TextComposables.Text(label == null ? name : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Closes this row's node. In this code, end(false) closes plain
                            // replace groups and end(true) closes nodes opened with
                            // startReusableNode.
                            composer.end(true);
                        }
                        // Closes the rows group opened for the non-null list.
                        composer.end(false);
                    }
                    String text = (String) textState.getValue();
                    ShapeModifierElement shapeModifierElement = Modifiers.FILL_MAX_WIDTH;
                    // The change handler is remembered without keys. It wraps textState, is built
                    // on first composition and is reused afterwards.
                    Object textChange = composer.rememberedValue();
                    if (textChange == emptyMarker) {
                        textChange = new StateWriter(textState, (byte) 8);
                        composer.updateRememberedValue(textChange);
                    }
                    TextFields.OutlinedTextField(text, (Function1) textChange, shapeModifierElement, false, null, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248);
                    // The error line appears only for a non-null error, in the theme's error
                    // color. A null error emits an empty group under a different key.
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        composer.startReplaceGroup(422927390);
                    } else {
                        composer.startReplaceGroup(422927391);
                        TextComposables.Text(error, null, ((Palette) composer.consume(Theme.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    }
                    composer.end(false);
                    // Closes the scrolling column node.
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                // Captured values are the code and password states, the auth view model, and the
                // email that both buttons act on.
                MutableState codeState = (MutableState) this.first;
                MutableState passwordState = (MutableState) this.second;
                AuthViewModel authViewModel = (AuthViewModel) this.third;
                String email = (String) this.fourth;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String codeLabel = StringResources.get(R.string.auth_code, composer2);
                    Object code = codeState.getValue();
                    // Each writer is rebuilt when its state instance changes, so a new state
                    // object gets a fresh handler.
                    boolean codeChanged = composer2.changed(codeState);
                    Object codeChange = composer2.rememberedValue();
                    if (codeChanged || codeChange == emptyMarker) {
                        codeChange = new StateWriter(codeState, (byte) 2);
                        composer2.updateRememberedValue(codeChange);
                    }
                    AuthComponents.AuthTextField(codeLabel, (String) code, (Function1) codeChange, "12345", false, 8, null, null, false, null, composer2, 199680, 976);
                    String passwordLabel = StringResources.get(R.string.auth_new_password, composer2);
                    Object password = passwordState.getValue();
                    boolean passwordChanged = composer2.changed(passwordState);
                    Object passwordChange = composer2.rememberedValue();
                    if (passwordChanged || passwordChange == emptyMarker) {
                        passwordChange = new StateWriter(passwordState, (byte) 3);
                        composer2.updateRememberedValue(passwordChange);
                    }
                    AuthComponents.AuthTextField(passwordLabel, (String) password, (Function1) passwordChange, StringResources.get(R.string.auth_min_8_chars, composer2), true, 0, null, null, true, null, composer2, 100687872, 736);
                    // Shows whatever error string the view model currently holds.
                    AuthComponents.AuthError((String) authViewModel.error.getValue(), composer2, 0);
                    String saveLabel = StringResources.get(R.string.auth_save_and_sign_in, composer2);
                    String savingLabel = StringResources.get(R.string.saving, composer2);
                    // The loading flag is passed to the button separately from the enabled flag
                    // computed next.
                    boolean loading = authViewModel.isLoading();
                    // Submit needs at least 4 code characters and 8 password characters. Example:
                    // code "1234" with a 7-character password disables it, and an 8-character
                    // password enables it.
                    if (((String) codeState.getValue()).length() < 4 || ((String) passwordState.getValue()).length() < 8) {
                        submitEnabled = false;
                    }
                    // Non-short-circuit | makes every changed call run on each pass, which keeps
                    // the composer's recorded keys in step. With ||, the later checks would be
                    // skipped once one returned true.
                    boolean submitKeysChanged = composer2.changedInstance(authViewModel) | composer2.changed(email) | composer2.changed(codeState) | composer2.changed(passwordState);
                    Object submitAction = composer2.rememberedValue();
                    if (submitKeysChanged || submitAction == emptyMarker) {
                        // The submit action captures the view model, the email and both states.
                        FormAction actionLambda = new FormAction(authViewModel, email, codeState, passwordState, (byte) 2);
                        composer2.updateRememberedValue(actionLambda);
                        submitAction = actionLambda;
                    }
                    AuthComponents.AuthButton(saveLabel, savingLabel, loading, submitEnabled, (Function0) submitAction, composer2, 0, 0);
                    // The secondary action depends only on the view model and the email, not on
                    // the form states.
                    boolean secondaryKeysChanged = composer2.changedInstance(authViewModel) | composer2.changed(email);
                    Object secondaryAction = composer2.rememberedValue();
                    if (secondaryKeysChanged || secondaryAction == emptyMarker) {
                        secondaryAction = new AuthAction(authViewModel, email, (byte) 0);
                        composer2.updateRememberedValue(secondaryAction);
                    }
                    // Text button labelled with the send-code string.
                    Buttons.TextButton((Function0) secondaryAction, null, false, null, null, null, new TextLabel(R.string.auth_send_code), composer2, 805306368, 510);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                UiModifier modifier = (UiModifier) this.second;
                MutableState boxState = (MutableState) this.first;
                Function2 slotContent = (Function2) this.third;
                Function3 overlayContent = (Function3) this.fourth;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Remembered once without keys: the place callback built over boxState is
                    // created on first composition and reused afterwards.
                    Object positionCallback = composer3.rememberedValue();
                    if (positionCallback == emptyMarker) {
                        positionCallback = new StateWriter(boxState, (byte) 9);
                        composer3.updateRememberedValue(positionCallback);
                    }
                    // The callback is attached to the caller's modifier, so it runs whenever this
                    // box is placed.
                    UiModifier withCallback = Modifiers.onPlaced(modifier, (Function1) positionCallback);
                    // Children are aligned to the top-start corner.
                    BoxPolicy boxPolicy = BoxPolicy.measurePolicy(ScreenMetrics.TOP_START, true);
                    int hashCode3 = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap localMap3 = composer3.currentLocals();
                    UiModifier materialized3 = UiModifier.materialize(composer3, withCallback);
                    NodeFactory.LAYOUT_NODE.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer3, boxPolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer3, localMap3);
                    Updaters.set(NodeSetter.SET_KEY_HASH, composer3, Integer.valueOf(hashCode3));
                    Updaters.reconcile(composer3);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer3, materialized3);
                    // Slot content is emitted first and overlay content after it, so the overlay
                    // is the later child in the box. The slot receives 0 as its changed flags.
                    slotContent.invoke(composer3, 0);
                    // The overlay receives a remembered no-argument action built over the same
                    // boxState, also created only once.
                    Object overlayAction = composer3.rememberedValue();
                    if (overlayAction == emptyMarker) {
                        overlayAction = new StateAction(boxState, (byte) 1);
                        composer3.updateRememberedValue(overlayAction);
                    }
                    overlayContent.invoke((Function0) overlayAction, composer3, 6);
                    // Closes the box node started above.
                    composer3.end(true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            // Single text button. Its action is rebuilt when the first state, the view model or the
            // navigator changes; the second state is captured but not a key.
            case 3:
                MutableState uiState = (MutableState) this.first;
                ReflectionDetailViewModel viewModel = (ReflectionDetailViewModel) this.third;
                ReaderNavigator readerNavigator = (ReaderNavigator) this.fourth;
                MutableState dialogOpen = (MutableState) this.second;
                UiComposer composer4 = (UiComposer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // | keeps all three changed checks running on every pass.
                    boolean keysChanged = composer4.changed(uiState) | composer4.changedInstance(viewModel) | composer4.changedInstance(readerNavigator);
                    Object confirmAction = composer4.rememberedValue();
                    if (keysChanged || confirmAction == emptyMarker) {
                        FormAction actionLambda2 = new FormAction(viewModel, dialogOpen, uiState, readerNavigator, (byte) 3);
                        composer4.updateRememberedValue(actionLambda2);
                        confirmAction = actionLambda2;
                    }
                    // The button label is another composable lambda selected by its own variant
                    // byte.
                    Buttons.TextButton((Function0) confirmAction, null, false, null, null, null, new ComposeContentLambda((byte) 26), composer4, 805306368, 510);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Function0 actionRunnable = (Function0) this.first;
                UiModifier modifier2 = (UiModifier) this.second;
                Object listState = this.third;
                Object listStyle = this.fourth;
                ((Integer) changedArg).intValue();
                // Unlike the composing cases above, no skip check is made before the call.
                ListContents.ListContent(actionRunnable, modifier2, listState, listStyle, (UiComposer) composerArg, ChangedFlags.update(1));
                return unit;
            case 5:
                // Unchecked casts: first and third must be strings, second an ArrayList and fourth
                // a one-argument function, or a ClassCastException is thrown.
                Dropdowns.Dropdown((String) this.first, (ArrayList) this.second, (String) this.third, (Function1) this.fourth, (UiComposer) composerArg, ChangedFlags.update(3073));
                return unit;
            case 6:
                // Forwards two participants and two actions with fixed flags, which differ from
                // the flags variant 5 passes.
                ParticipantRows.ParticipantRow((Participant) this.first, (Participant) this.second, (Function0) this.third, (Function0) this.fourth, (UiComposer) composerArg, ChangedFlags.update(1));
                return unit;
            // Variant 7. The action is keyed only on the scope and the repository; both
            // states are captured without being keys.
            default:
                // Catches every variant byte other than 0 to 6, not only 7.
                CoroutineScope scope = (CoroutineScope) this.third;
                AppContainer repository = (AppContainer) this.fourth;
                MutableState firstState = (MutableState) this.first;
                MutableState secondState = (MutableState) this.second;
                UiComposer composer5 = (UiComposer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // | keeps both changed checks running on every pass.
                    boolean keysChanged = composer5.changedInstance(scope) | composer5.changedInstance(repository);
                    Object buttonAction = composer5.rememberedValue();
                    if (keysChanged || buttonAction == emptyMarker) {
                        FormAction actionLambda3 = new FormAction(scope, firstState, repository, secondState, (byte) 12);
                        composer5.updateRememberedValue(actionLambda3);
                        buttonAction = actionLambda3;
                    }
                    // Same button call as variant 3, with a different label lambda.
                    Buttons.TextButton((Function0) buttonAction, null, false, null, null, null, new ComposeContentLambda((byte) 21), composer5, 805306368, 510);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
        }
    }
}
