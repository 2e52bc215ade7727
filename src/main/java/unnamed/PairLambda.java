/*
 * Bundles a byte selector with two captured values so one Function2 class can serve as many
 * two-argument callbacks. invoke reads kind and runs the matching switch branch, which casts
 * first, second and both call arguments to the types that branch expects. Most branches are
 * composable bodies that take a composer and an Integer of change bits, and they either emit
 * content or skip to the group end. Kinds 3, 13, 18 and 27 instead insert a list item, hand slot
 * values over for release, run a lazy measure pass or draw a layer. All three fields are final and
 * set only by the constructors, so an instance always runs the same branch.
 */
package unnamed;

import android.app.Activity;

import com.jaltenex.misbah.core.model.AppNotification;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.Verse;
import com.jaltenex.misbah.feature.worship.HifzItem;
import com.getmisbah.R;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.BagInternals.*;

/** Two-argument lambda shared by several call sites; {@link #kind} selects the body to run. */
public final class PairLambda implements Function2 {
    /**
     * Picks the switch branch on each call. Values 0 through 28 each have a case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Captured value whose type depends on kind. Each branch casts it, so a kind paired with
     * objects of other types throws ClassCastException on invoke rather than at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. Some branches accept null here, such as
     * the image URL of kind 0 and the action of kind 14.
     */
    public final Object second;

    /**
     * Stores the selector and both captured values. The constructor at the end of the class does
     * the same but takes kind last.
     */
    public PairLambda(byte kind, int unused, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE from every branch except kind 18, which returns the measurer's result.
     * Branches that read change bits unbox secondArg as an Integer, so a null there throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
        // Marks a slot that has nothing remembered yet. Branches compare rememberedValue() with it
        // by identity, and a stored callback is replaced only when this matches or an input
        // changed.
        Object emptySlot = UiComposer.Empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // first is the title whose first letter is shown, and second is an image URL that
                // may be null.
                String title = (String) first;
                String imageUrl = (String) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                // The body runs only when shouldExecute accepts the low bits of changed, where a low two-bit
                // value of 2 passes false. Otherwise skipToGroupEnd() runs instead. Every case with this check
                // follows the same rule.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Children are placed with Alignment.Center, so the letter sits in the middle
                    // of the box that the image fills when present.
                    BoxPolicy measurePolicy = BoxPolicy.measurePolicy(Alignment.Center, false);
                    // compoundKeyHash is a long. Long.hashCode folds it to the int that
                    // SET_KEY_HASH stores on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = UiModifier.materialize(composer, emptyModifier);
                    NodeFactory.LAYOUT_NODE.getClass();
                    // Node setup order is startReusableNode, then createNode when inserting is set or useNode when it is not, then the
                    // four set calls with reconcile before the last. Cases 1, 2 and 14 and the row inside
                    // case 2 repeat this, and end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, locals);
                    Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updaters.reconcile(composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, modifier);
                    // take(title, 1) yields at most one character, so an empty title gives an
                    // empty string and no exception. Locale.ROOT keeps the case mapping the same
                    // under every device locale, for example "quran" gives "Q".
                    String upperCase = StringsKt.take(title, 1).toUpperCase(Locale.ROOT);
                    Palette colors = (Palette) composer.consume(Theme.LocalColors);
                    // The letter is emitted before any image, so when a URL is present the image
                    // follows it inside the same box and fills it through FILL_MAX_SIZE.
                    TextComposables.Text(upperCase, null, colors.primary, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                    if (imageUrl != null) {
                        // Each branch opens its own keyed group and closes it with end(false). The
                        // empty branch does the same so both paths leave the groups balanced.
                        composer.startReplaceGroup(-1784588024);
                        // The title is passed along with the URL. CENTER_CROP scales the image to
                        // cover the box and crops whatever does not fit.
                        Widgets.Image(imageUrl, title, Modifiers.FILL_MAX_SIZE, ImageView.ScaleType.CENTER_CROP, composer, 1573248);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1784459777);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // first holds the verse list, which is read through getValue on every pass, and
                // second is a caller modifier added to each verse's text.
                MutableState verses = (MutableState) first;
                UiModifier textModifier = (UiModifier) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column fills the available size and scrolls vertically. Its ScrollState
                    // comes from ScrollState.remember, so the composer keeps the offset across
                    // passes.
                    UiModifier scrollModifier = Modifiers.verticalScroll(Modifiers.FILL_MAX_SIZE, ScrollState.remember(composer));
                    Object alignment = null;
                    // Children are spaced 12 apart, and the alignment argument is null.
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, alignment);
                    ColumnPolicy measurePolicy = ColumnPolicy.measurePolicy(arrangement, Alignment.Start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = UiModifier.materialize(composer, scrollModifier);
                    NodeFactory.LAYOUT_NODE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, locals);
                    Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updaters.reconcile(composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, modifier);
                    // The loop sits in its own replace group so the number of Text calls may
                    // differ between passes. The end(false) after the loop closes that group
                    // before end(true) closes the column.
                    composer.startReplaceGroup(824475044);
                    // An empty list yields an empty column. Because getValue is called here, a new
                    // list stored in the state is seen on the next pass.
                    for (Verse verse : (List<Verse>) verses.getValue()) {
                        // Each verse's text passes through Formatting.formatVerse before display.
                        String text = Formatting.formatVerse(verse.text);
                        // Every verse uses size 26 and line height 44, converted by TextUnit.sp.
                        long fontSize = TextUnit.sp(26);
                        long lineHeight = TextUnit.sp(44);
                        // FILL_MAX_WIDTH comes first and textModifier is chained after it with
                        // then, so every verse spans the column width before the caller's modifier
                        // applies.
                        TextComposables.Text(text, Modifiers.FILL_MAX_WIDTH.then(textModifier), 0L, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260076);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // first is a callback and second the activity. The click lambda built for each row
                // captures both, and neither is called directly here.
                Function0 onChanged = (Function0) first;
                Activity activity = (Activity) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Rows are stacked from the top with Arrangement.Top and aligned to the start.
                    ColumnPolicy measurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = UiModifier.materialize(composer, emptyModifier);
                    NodeFactory.LAYOUT_NODE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, locals);
                    Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updaters.reconcile(composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, modifier);
                    composer.startReplaceGroup(463680109);
                    // Builds one row per AppLanguage constant, in declaration order. All rows
                    // share the replace group opened just before the loop.
                    for (AppLanguage option : AppLanguage.values()) {
                        ShapeModifierElement fillWidth = Modifiers.FILL_MAX_WIDTH;
                        // The non-short-circuit | runs all three changed checks on every pass, so
                        // none is skipped after an earlier one returns true. The option is
                        // compared by its ordinal.
                        boolean invalid = composer.changed(onChanged) | composer.changed(option.ordinal()) | composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt only when an input changed or the slot is
                        // still empty. Otherwise the stored instance from rememberedValue() is reused.
                        if (invalid || remembered == emptySlot) {
                            remembered = new StateMachineTask(onChanged, option, activity, (byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        // The whole full-width row is clickable through the remembered lambda and
                        // is then padded by paddingSymmetric with 0 and 4.
                        UiModifier rowModifier = Modifiers.paddingSymmetric(Modifiers.clickable(fillWidth, false, null, (Function0) remembered, 15), 0.0f, 4.0f, 1);
                        VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                        // The selected option is read once per row from LocaleFormatter.language and compared by
                        // identity.
                        AppLanguage selected = LocaleFormatter.language;
                        // The row places children from the start and centers them vertically with
                        // Alignment.CenterVertically.
                        RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = UiModifier.materialize(composer, rowModifier);
                        NodeFactory.LAYOUT_NODE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updaters.set(NodeSetter.SET_LOCALS, composer, rowLocals);
                        Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(rowKeyHash));
                        Updaters.reconcile(composer);
                        Updaters.set(NodeSetter.SET_MODIFIER, composer, rowMaterialized);
                        // The button is marked only for the option identical to the current
                        // language. values() holds no null, so a null language leaves every row
                        // unmarked.
                        Toggles.RadioButton(option == selected, null, false, null, composer, 48);
                        // The label is the constant's name(), not a string resource.
                        // Modifiers.padding gets 12 as its first value and 0 for the other three.
                        TextComposables.Text(option.name(), Modifiers.padding(emptyModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        // Closes this row's node. After the loop, end(false) closes the group
                        // around all rows and end(true) then closes the column.
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // firstArg is the insertion position and secondArg the item. first supplies the
                // known keys and second receives the item.
                KeyRegistry registry = (KeyRegistry) first;
                ItemAdapter adapter = (ItemAdapter) second;
                int index = ((Integer) firstArg).intValue();
                KeyedItem item = (KeyedItem) secondArg;
                // The adapter is updated and its change signal sent only for items whose key is not in
                // registry.keys.
                if (!registry.keys.contains(item.key)) {
                    // add runs before emit, so anything reacting to the changed signal already
                    // finds the item in the adapter. An item whose key is known returns Unit
                    // without touching the adapter.
                    adapter.add(index, item);
                    adapter.changed.emit(unit);
                }
                return unit;
            }
            case 4: {
                // first holds the email text, and second supplies the error, the loading flag and
                // the send action.
                MutableState emailState = (MutableState) first;
                AuthViewModel authViewModel = (AuthViewModel) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Labels are resolved through StringResources on every pass.
                    String emailLabel = StringResources.get(R.string.auth_email, composer);
                    String email = (String) emailState.getValue();
                    // Whether the lambda is rebuilt depends on composer.changed(emailState), which
                    // receives the state holder itself rather than its current text.
                    boolean invalid = composer.changed(emailState);
                    Object onEmailChange = composer.rememberedValue();
                    if (invalid || onEmailChange == emptySlot) {
                        onEmailChange = new StateWriter(emailState, (byte) 8);
                        composer.updateRememberedValue(onEmailChange);
                    }
                    // The field shows the value read at this pass. Edits go through the remembered
                    // StateWriter built from emailState.
                    AuthComponents.AuthTextField(emailLabel, email, (Function1) onEmailChange, "you@example.com", false, 6, null, null, true, null, composer, 100862976, 720);
                    // The view model's error state is read on every pass and passed to AuthError,
                    // null included.
                    AuthComponents.AuthError((String) authViewModel.error.getValue(), composer, 0);
                    String sendLabel = StringResources.get(R.string.auth_send_code, composer);
                    String sendingLabel = StringResources.get(R.string.sending, composer);
                    // isLoading is read from the view model and sent to AuthButton as the sending
                    // flag, next to the validity result computed below.
                    boolean sending = authViewModel.isLoading();
                    // emailState is read again here instead of reusing email, so validation uses
                    // the value current at this point of the pass.
                    String currentEmail = (String) emailState.getValue();
                    Regex emailPattern = AuthValidation.emailPattern;
                    // Validity is checked on StringsKt.trim of the current value, not on the raw field
                    // text.
                    boolean validEmail = emailPattern.matches(StringsKt.trim(currentEmail).toString());
                    // The send lambda depends on both the view model and the email state, so a
                    // change in either rebuilds it.
                    boolean invalidSend = composer.changedInstance(authViewModel) | composer.changed(emailState);
                    Object onSend = composer.rememberedValue();
                    if (invalidSend || onSend == emptySlot) {
                        onSend = new AuthAction(authViewModel, emailState, (byte) 2);
                        composer.updateRememberedValue(onSend);
                    }
                    // AuthButton receives both labels, the loading flag, the validity result and
                    // the remembered send lambda.
                    AuthComponents.AuthButton(sendLabel, sendingLabel, sending, validEmail, (Function0) onSend, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // first is a content lambda and second its scope. content is invoked with
                // ChangedFlags.update(1) as its change argument, whatever secondArg holds.
                ScopedContent content = (ScopedContent) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                content.invoke(scope, composer, ChangedFlags.update(1));
                return unit;
            }
            case 6: {
                // Same body as kind 5: content runs with the scope and ChangedFlags.update(1).
                ScopedContent content = (ScopedContent) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                content.invoke(scope, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                // Same body as kind 5: content runs with the scope and ChangedFlags.update(1).
                ScopedContent content = (ScopedContent) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                content.invoke(scope, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                // Same body as kind 5: content runs with the scope and ChangedFlags.update(1).
                ScopedContent content = (ScopedContent) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                content.invoke(scope, composer, ChangedFlags.update(1));
                return unit;
            }
            case 9: {
                // first is the menu state, and second is the anchor passed to contextMenu.
                ContextMenuState menuState = (ContextMenuState) first;
                Model anchor = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The derived state is rebuilt only when menuState changes. Otherwise the one
                    // stored in the slot keeps reading the same menuState.
                    boolean invalid = composer.changed(menuState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        // The menu data is wrapped by derivedStateOf and read through getValue on each
                        // pass.
                        remembered = States.derivedStateOf(new MenuDataReference(0, menuState, ContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 3));
                        composer.updateRememberedValue(remembered);
                    }
                    // getValue on the stored derived state yields the current menu data, which is
                    // cast to Model for contextMenu.
                    LibComposables.contextMenu(anchor, (Model) ((ValueState) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Passes the anchor and menu data on to contextMenu with ChangedFlags.update(1) as
                // the change argument.
                Model anchor = (Model) first;
                Model menuData = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                LibComposables.contextMenu(anchor, menuData, composer, ChangedFlags.update(1));
                return unit;
            }
            case 11: {
                // Passes both collections on to listContent with ChangedFlags.update(1).
                List list = (List) first;
                Collection collection = (Collection) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                LibComposables.listContent(list, collection, composer, ChangedFlags.update(1));
                return unit;
            }
            case 12: {
                // first is the destination, whose content runs with the entry in second and a
                // change mask of 0.
                ComposableDestination container = (ComposableDestination) first;
                BackStackEntry entry = (BackStackEntry) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    container.content.invoke(entry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // firstArg is the slot index given to SlotOps.clear, and secondArg is the value
                // found there. first collects or releases values, and second is the slot writer.
                RememberTracker owner = (RememberTracker) first;
                SlotWriter slots = (SlotWriter) second;
                int index = ((Integer) firstArg).intValue();
                // Checks run in this order. A RememberedHolder goes to owner.forgotten, a ScopeRef is ignored, and a
                // NodeLifecycle or ReleasableNode is first cleared from slots at index and then released. Any other type is ignored.
                if (secondArg instanceof RememberedHolder) {
                    owner.forgotten.add((RememberedHolder) secondArg);
                } else if (!(secondArg instanceof ScopeRef)) {
                    if (secondArg instanceof NodeLifecycle) {
                        // The slot is cleared before release runs, so the released object can no
                        // longer be reached through the slot at index.
                        SlotOps.clear(slots, index, secondArg);
                        owner.release((NodeLifecycle) secondArg);
                    } else if (secondArg instanceof ReleasableNode) {
                        // Follows the same order as the NodeLifecycle case, but release is called
                        // on the object itself rather than through owner.
                        SlotOps.clear(slots, index, secondArg);
                        ((ReleasableNode) secondArg).release();
                    }
                }
                return unit;
            }
            case 14: {
                // first is the item whose review status is shown, and second is the optional
                // action for the icon button.
                HifzItem hifzItem = (HifzItem) first;
                Function0 onAction = (Function0) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                    // Row children are placed from the start and centered vertically.
                    RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = UiModifier.materialize(composer, emptyModifier);
                    NodeFactory.LAYOUT_NODE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, rowPolicy);
                    Updaters.set(NodeSetter.SET_LOCALS, composer, locals);
                    Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updaters.reconcile(composer);
                    Updaters.set(NodeSetter.SET_MODIFIER, composer, modifier);
                    // An item counts as due once its nextReview time is at or before the current wall-clock
                    // millisecond. Otherwise the remaining days are shown.
                    if (hifzItem.nextReview <= System.currentTimeMillis()) {
                        composer.startReplaceGroup(-1601995704);
                        String dueText = StringResources.get(R.string.hifz_due, composer);
                        Palette colors = (Palette) composer.consume(Theme.LocalColors);
                        // The due text uses the theme's error color and the bodySmall style from
                        // LocalTypography.
                        TextComposables.Text(dueText, null, colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodySmall, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1601822228);
                        // Remaining time rounded up to whole days, at least one.
                        int days = (int) ((hifzItem.nextReview - System.currentTimeMillis() + 86399999) / 86400000);
                        // For example, nextReview 36 hours ahead gives (129600000 + 86399999) /
                        // 86400000 = 2, and exactly 24 hours ahead gives 1. The clock is read
                        // twice, so if it passes nextReview between the two reads the quotient can
                        // be 0, and this clamp raises it to 1.
                        if (days < 1) {
                            days = 1;
                        }
                        // days selects the plural form and is also the single format argument.
                        String daysText = StringResources.plural(R.plurals.hifz_in_days, days, new Object[]{Integer.valueOf(days)}, composer);
                        Palette colors = (Palette) composer.consume(Theme.LocalColors);
                        // The countdown uses the outline color and the same bodySmall style as the
                        // due text.
                        TextComposables.Text(daysText, null, colors.outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(Theme.LocalTypography)).bodySmall, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // The action button is drawn only when a callback is present. Either way, the
                    // group is closed by the end(false) below.
                    if (onAction != null) {
                        // The two branches use different group keys, so the composer can tell the
                        // button branch from the empty one.
                        composer.startReplaceGroup(-1298586411);
                        // onAction is the click handler and WorshipScreens.deleteIcon is the icon
                        // content.
                        Buttons.IconButton(onAction, null, false, null, null, WorshipScreens.deleteIcon, composer, 1572864, 62);
                    } else {
                        composer.startReplaceGroup(-1601381780);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // Passes the click callback and content on to clickableContent.
                Function0 onClick = (Function0) first;
                ComposableLambda content = (ComposableLambda) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                // This forwards ChangedFlags.update(49) rather than ChangedFlags.update(1).
                LibComposables.clickableContent(onClick, content, composer, ChangedFlags.update(49));
                return unit;
            }
            case 16: {
                // first is a Boolean state that decides whether content is composed. second is the
                // content, which runs with change mask 0 while visible.
                ValueState visibility = (ValueState) first;
                Function2 content = (Function2) second;
                ReusableComposer composer = (ReusableComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The value is cast to Boolean and unboxed, so a null state value throws
                    // NullPointerException.
                    Boolean visible = (Boolean) visibility.getValue();
                    boolean isVisible = visible.booleanValue();
                    // The visibility value is passed to startReusableGroup before changed compares it, and isVisible
                    // then picks the branch.
                    composer.startReusableGroup(visible);
                    // changed compares isVisible with the value stored on the previous pass, and
                    // only the hidden branch uses the result.
                    boolean visibilityChanged = composer.changed(isVisible);
                    if (isVisible) {
                        content.invoke(composer, 0);
                    } else {
                        // Any pending node count is reported before the group is deactivated.
                        if (composer.groupNodeCount != 0) {
                            Checks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // This is skipped while inserting is set. With a changed visibility, the reader's
                        // current group range is dropped from the invalidations and the reader then skips to the group end.
                        // Without a change, skipReaderToGroupEnd() runs.
                        if (!composer.inserting) {
                            if (visibilityChanged) {
                                SlotReader reader = composer.reader;
                                // start and end bound the group being deactivated. The range is
                                // used below to drop pending invalidations.
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter changeList = composer.changeListWriter;
                                changeList.getClass();
                                changeList.pushPending(false);
                                // The deactivate operation is queued after pushPending. The
                                // invalidations recorded inside the hidden range are then removed.
                                changeList.changeList.operations.push(Operations.DEACTIVATE_CURRENT_GROUP);
                                SlotOps.removeRange(composer.invalidations, start, end);
                                // The reader moves past the hidden group, so its slots are not
                                // read on this pass.
                                composer.reader.skipToGroupEnd();
                            } else {
                                composer.skipReaderToGroupEnd();
                            }
                        }
                    }
                    // The reuse flag and group are cleared once the reader's position reaches that group.
                    if (composer.reusing && composer.reader.position == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    // Closes the group opened by startReusableGroup.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // first gives the item list and the saveable holder. second holds one item's last
                // index and key between passes.
                LazyItemProvider itemProvider = (LazyItemProvider) first;
                LazyItemState itemState = (LazyItemState) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The item list is fetched by invoking itemProvider.items on every pass.
                    LazyItems items = (LazyItems) itemProvider.items.invoke();
                    int index = itemState.index;
                    Object key = itemState.key;
                    // The stored index is kept only if it is in range and still holds the same
                    // key, and otherwise the key is searched. Example: stored index 5 with key K,
                    // and an insert moves K to 6. key(5) then differs, indexOf returns 6 and
                    // itemState.index becomes 6. A missing key gives -1 and leaves itemState.index
                    // unchanged.
                    if (index >= items.count() || !items.key(index).equals(key)) {
                        int found = items.indexOf(key);
                        index = found;
                        if (found != -1) {
                            itemState.index = found;
                        }
                    }
                    // With index -1 nothing is drawn, but an empty group is still opened and
                    // closed, and the disposable effect below still runs with the key.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        // Content receives the resolved index together with itemState.key, which
                        // the lookup above never changes.
                        LibComposables.itemContent(items, itemProvider.saveableHolder, index, itemState.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    // The disposer is rebuilt only when a different itemState instance arrives.
                    boolean invalid = composer.changedInstance(itemState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new ItemDisposer(itemState, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // key is the value read before the lookup, and it is passed with the
                    // remembered ItemDisposer.
                    Effects.disposableEffect(key, (Function1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LazyItemProvider itemProvider = (LazyItemProvider) first;
                LazyMeasurer measurer = (LazyMeasurer) second;
                // This is a measure call rather than a composable: firstArg is the measure scope
                // and secondArg the packed constraints. A fresh LazyMeasureScope wraps the
                // provider and scope on each call, and constraints.value is unwrapped before
                // measure runs.
                Model scope = (Model) firstArg;
                PackedConstraints constraints = (PackedConstraints) secondArg;
                LazyMeasureScope measureScope = new LazyMeasureScope(itemProvider, scope);
                return measurer.measure(measureScope, constraints.value);
            }
            case 19: {
                // Runs content with the captured scope and change mask 0 when shouldExecute allows
                // it.
                ComposableLambda content = (ComposableLambda) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                // first is the state captured by the click action, and second is the model shown
                // as icon content.
                MutableState state = (MutableState) first;
                Model content = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Only an empty slot triggers creation, so the StateAction built on the first
                    // pass is kept on later passes.
                    if (remembered == emptySlot) {
                        remembered = new StateAction(state, (byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon content is wrapped by ComposableLambda.composable under a fixed
                    // key, around a DialogContent holding second.
                    Buttons.IconButton((Function0) remembered, null, false, null, null, ComposableLambda.composable(1428500207, new DialogContent(content, (byte) 17), composer), composer, 1572870, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                // first and second are the two callbacks combined into the button's DialogAction.
                Function1 onValue = (Function1) first;
                Function0 onDone = (Function0) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A change in either callback rebuilds the action, and | runs both checks on
                    // every pass.
                    boolean invalid = composer.changed(onValue) | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new DialogAction(onValue, onDone, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label content is a new DialogContent on each pass and captures no state.
                    Buttons.TextButton((Function0) remembered, null, false, null, null, null, new DialogContent(null, (byte) 2), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Model target = (Model) first;
                // first is the target and second the navigator, and both go into the remembered
                // DialogAction.
                ReaderNavigator navigator = (ReaderNavigator) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both inputs are checked with changedInstance, so a change in either rebuilds
                    // the action.
                    boolean invalid = composer.changedInstance(target) | composer.changedInstance(navigator);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new DialogAction(target, navigator, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.TextButton((Function0) remembered, null, false, null, null, null, new DialogContent(null, (byte) 3), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                // first is the text shown in the card, and second is the navigator captured by its
                // click action.
                SacredText sacredText = (SacredText) first;
                ReaderNavigator navigator = (ReaderNavigator) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A size of 22 is applied to an empty modifier and passed to the card.
                    UiModifier sizeModifier = Modifiers.size(emptyModifier, 22.0f);
                    // A change in either the navigator or the text rebuilds ResumeReadingAction.
                    boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(sacredText);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptySlot) {
                        remembered = new ResumeReadingAction(navigator, sacredText, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    MisbahComposables.TextItemCard(sacredText, sizeModifier, false, (Function0) remembered, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                // first is the back stack entry, and second is the content run inside the provided
                // locals.
                BackStackEntry entry = (BackStackEntry) first;
                ComposableLambda content = (ComposableLambda) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The entry is provided at once as lifecycle owner, view model store owner and
                    // saved state owner, so content that reads any of these locals receives this
                    // entry.
                    LibComposables.provideLocals(new Object[]{OwnerLocal.lifecycleOwner.provides(entry), OwnerLocal.viewModelStoreOwner.provides(entry), OwnerLocal.savedStateOwner.provides(entry)}, content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                // Passes scope and content on to scopeContent with ChangedFlags.update(49), as
                // kind 15 does.
                Model scope = (Model) first;
                ComposableLambda content = (ComposableLambda) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                LibComposables.scopeContent(scope, content, composer, ChangedFlags.update(49));
                return unit;
            }
            case 26: {
                // first is the entry whose destination supplies the content, and second is the
                // scope passed to it along with the entry.
                BackStackEntry entry = (BackStackEntry) first;
                Model scope = (Model) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object destination = entry.destination;
                    // getClass throws on a null destination, and the cast fails for any
                    // destination that is not a ComposableDestination.
                    destination.getClass();
                    ((ComposableDestination) destination).destinationContent.invoke(scope, entry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                // Drawing call: firstArg is the canvas and secondArg the parent layer, and both
                // are stored untyped on the node.
                Coordinator node = (Coordinator) first;
                Function0 block = (Function0) second;
                Object canvas = firstArg;
                Object parentLayer = secondArg;
                OwnerNode layoutNode = node.layoutNode;
                // Canvas and layer are stored on the node before the block runs through the
                // snapshot observer, so the block can read them. When the node is not attached nothing is
                // drawn and the skipped flag is set to true instead.
                if (layoutNode.isAttached()) {
                    node.canvas = canvas;
                    node.parentLayer = parentLayer;
                    SnapshotObserver snapshotObserver = ((OwnerView) NodeOwner.requireOwner(layoutNode)).getSnapshotObserver();
                    // Reads made by block are observed with node as the scope and
                    // onCommitAffectingLayer as the change callback.
                    snapshotObserver.observer.observeReads(node, Coordinator.onCommitAffectingLayer, block);
                    // The skipped flag is cleared only after block returns. If block throws, the
                    // flag keeps its earlier value.
                    node.lastLayerDrawingWasSkipped = false;
                } else {
                    node.lastLayerDrawingWasSkipped = true;
                }
                return unit;
            }
            case 28: {
                // Passes the notification and click callback on to notificationCard with
                // ChangedFlags.update(1).
                AppNotification appNotification = (AppNotification) first;
                Function0 onClick = (Function0) second;
                UiComposer composer = (UiComposer) firstArg;
                ((Integer) secondArg).intValue();
                NotificationCard.notificationCard(appNotification, onClick, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                // Any kind outside 0 to 28 runs here. first is the open state captured by the
                // DialogAction, and second is the state behind the button's label.
                MutableState openState = (MutableState) first;
                MutableState contentState = (MutableState) second;
                UiComposer composer = (UiComposer) firstArg;
                int changed = (Integer) secondArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Only an empty slot builds the action, and later passes reuse it.
                    if (remembered == emptySlot) {
                        remembered = new DialogAction(openState, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label is wrapped by ComposableLambda.composable under a fixed key,
                    // around a DialogContent holding contentState.
                    Buttons.TextButton((Function0) remembered, null, false, null, null, null, ComposableLambda.composable(-1818798577, new DialogContent(contentState, (byte) 5), composer), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Makes the same assignments as the first constructor, with kind taken as the last argument.
     */
    public PairLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
