/*
 * Renders one row of a lazy list for the position it is given, and switches on a stored mode to
 * choose among five row kinds: a dated occasion row, a reflection card, a text card, a participant
 * row, or a notification card. Every branch follows the same path. It folds the scope and index
 * change bits into a dirty mask, returns early through skipToGroupEnd when the composer allows it,
 * and otherwise reads items at the index and emits its UI inside a replace group. The three
 * untyped fields are cast differently in each branch, so a caller must pair a mode with objects of
 * the types that branch expects. Click actions and effect blocks are kept in remembered slots and
 * rebuilt only when their inputs change.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

import com.jaltenex.misbah.core.model.AppNotification;
import com.jaltenex.misbah.core.model.FeedItem;
import com.jaltenex.misbah.core.model.Reflection;
import com.jaltenex.misbah.core.model.SacredText;
import com.getmisbah.R;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content for the app's lazy lists; {@link #mode} picks which list the item belongs to.
 */
public final class ListItemLambda implements Function4 {
    /**
     * Selects the branch in invoke: 0 occasion, 1 reflection, 2 text, 3 participant, and any other
     * value the notification branch.
     */
    public final byte mode;
    /**
     * Row source read by index in every branch; invoke never checks the index against the list
     * size.
     */
    public final List items;
    /**
     * Cast per mode: a DateKey in mode 0, a ReaderNavigator in modes 1, 3 and default, and a
     * Function1 click callback in mode 2.
     */
    public final Object handler;
    /**
     * Cast per mode: an IntState holding the Hijri year in mode 0, a Success whose data list
     * decides the first item in modes 1, 2 and default, and a ValueState handed to the secondary
     * action in mode 3.
     */
    public final Object selection;
    /**
     * Cast per mode: a ValueState of the day offset in mode 0, a LazyListState in modes 1 and 2, a
     * ValueState of LiveState in mode 3, and a NotificationsViewModel in the default branch.
     */
    public final Object stateRef;

    /**
     * Fixes mode to 3, the participant branch, so the argument types here match that branch's
     * casts.
     */
    public ListItemLambda(List items, ValueState stateRef, ReaderNavigator handler, ValueState selection) {
        mode = 3;
        this.items = items;
        this.stateRef = stateRef;
        this.handler = handler;
        this.selection = selection;
    }

    /**
     * Called with the item scope, the Integer index, the composer and the Integer change mask, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        // Sentinel returned by rememberedValue for a slot never written, so each branch can tell a
        // first composition from a reused value.
        Object empty = UiComposer.Empty;
        Unit unit = Unit.INSTANCE;
        Object selection = this.selection;
        List items = this.items;
        // Bit set in dirty when the composer reports the scope as changed; 2 is used when it is
        // unchanged.
        int changedBit = 4;
        Object handler = this.handler;
        Object stateRef = this.stateRef;
        switch (mode) {
            case 0:
                {
                    // Occasion row: day count, title, optional note and its Gregorian date
                    Object scope = receiver;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When the caller left the scope bits (mask 6) undetermined, the composer is
                    // asked; e.g. changed 0 with an unchanged scope gives dirty 2.
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    // The same is done for the index in bits 4 and 5: 32 if changed, 16 if not, so
                    // the dirty 2 above becomes 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The body runs when dirty masked by 0x93 is not 146; 18 & 0x93 = 18 runs,
                    // while a caller mask of 146 (bits 2, 16 and 128 set, bit 0 clear) passes
                    // false and allows the skip branch.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ShiaOccasion occasion = (ShiaOccasion) items.get(index);
                        composer.startReplaceGroup(633894531);
                        byte month = occasion.month;
                        byte day = occasion.day;
                        DateKey dateKey = (DateKey) handler;
                        // 1 only when both the month and the day equal the DateKey; the year is
                        // not compared.
                        int selected = month == dateKey.month && day == dateKey.day ? 1 : 0;
                        ShapeModifierElement fillWidth = Modifiers.FILL_MAX_WIDTH;
                        long background;
                        // Each background choice opens its own replace group, so switching between
                        // highlighted and plain keeps the slot layout consistent.
                        if (selected != 0) {
                            composer.startReplaceGroup(1544474779);
                            background = ((Palette) composer.consume(Theme.LocalColors)).highlight;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1544475670);
                            composer.end(false);
                            background = Colors.TRANSPARENT;
                        }
                        // Full-width row with the chosen background, padded by 16 and 10.
                        UiModifier rowModifier = Modifiers.padding(Modifiers.background(fillWidth, background, ShapeSpec.RECTANGLE), 16.0F, 10.0F);
                        RowPolicy rowSpec = RowPolicy.measurePolicy(Arrangement.Start, ScreenMetrics.CENTER_VERTICALLY, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = UiModifier.materialize(composer, rowModifier);
                        // Opens the row's layout node. It creates the node while inserting and
                        // otherwise reuses the existing one, then sets measure policy, locals, key
                        // hash and modifier in that order.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, rowSpec);
                        NodeSetter setLocals = NodeSetter.SET_LOCALS;
                        Updaters.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, boxedKeyHash);
                        Updaters.reconcile(composer);
                        NodeSetter setModifier = NodeSetter.SET_MODIFIER;
                        Updaters.set(setModifier, composer, materialized);
                        // The leading text is the day of month formatted through the count string
                        // resource, e.g. day 10 yields that string with 10.
                        String countText = StringResources.format(R.string.count, new Object[]{(int) day}, composer);
                        LocalKey typeLocal = Theme.LocalTypography;
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(typeLocal)).title;
                        long accentColor = occasion.kind.accent;
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        // Fixed 44-wide slot colored by the occasion kind's accent, so the titles
                        // in the column line up across rows.
                        TextComposables.Text(countText, Modifiers.width(baseModifier, 44.0F), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0,
                                131064);
                        // Nested column for title, note and date, emitted as a second layout node
                        // inside the row.
                        ColumnPolicy columnSpec = ColumnPolicy.measurePolicy(Arrangement.Top, ScreenMetrics.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = UiModifier.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnSpec);
                        Updaters.set(setLocals, composer, columnLocals);
                        Updaters.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, columnModifier);
                        TextComposables.Text(StringResources.get(occasion.title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typeLocal)).body, composer, 0, 0, 131070);
                        Number note = occasion.note;
                        // A null note still opens a group, under a different key from the non-null
                        // case, so adding or removing a note swaps groups rather than shifting
                        // later slots.
                        if (note == null) {
                            composer.startReplaceGroup(-617038820);
                        } else {
                            composer.startReplaceGroup(-617038819);
                            String noteText = StringResources.get(note.intValue(), composer);
                            TextStyleSpec noteStyle = ((TypeScale) composer.consume(typeLocal)).caption;
                            TextComposables.Text(noteText, null, ((Palette) composer.consume(Theme.LocalColors)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0,
                                    0, 131066);
                        }
                        // Closes whichever note group was opened above.
                        composer.end(false);
                        // Year read from the shared IntState, so every row is dated in the same
                        // Hijri year.
                        int year = ((IntState) selection).getIntValue();
                        byte occasionMonth = occasion.month;
                        // Offset in days read from the shared state; a positive value moves the
                        // shown date earlier.
                        int offsetDays = ((Number) ((ValueState) stateRef).getValue()).intValue();
                        // Umm al-Qura date of the occasion, shifted by the user's day offset
                        IslamicCalendar calendar = new IslamicCalendar();
                        calendar.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
                        // Clearing resets every field, including the time of day, so the millis
                        // depend only on the year, month and day set next.
                        calendar.clear();
                        // ICU months are zero-based, so occasion month 1 becomes 0 here.
                        calendar.set(year, occasionMonth - 1, day);
                        // Field 5 is Calendar.DATE; e.g. an offset of 1 turns day 10 into day 9,
                        // rolling back into the prior month when needed.
                        calendar.add(5, -offsetDays);
                        long timeInMillis = calendar.getTimeInMillis();
                        AppLanguage language = LocaleFormatter.language;
                        // Style 1 is the long date style. Persian uses the fa_IR locale with the
                        // Persian calendar, and other languages use their own locale's calendar.
                        String dateText = DateFormat.getDateInstance(1,
                                language == AppLanguage.Persian ? new ULocale("fa_IR@calendar=persian") : ULocale.forLocale(language.toLocale()))
                                .format(new Date(timeInMillis));
                        TextStyleSpec dateStyle = ((TypeScale) composer.consume(typeLocal)).caption;
                        TextComposables.Text(dateText, null, ((Palette) composer.consume(Theme.LocalColors)).subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0,
                                131066);
                        // The three ends close, in order, the column node, the row node and the
                        // replace group opened for this occasion; reordering them would corrupt
                        // the group nesting.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Reached when the composer allows skipping; the previously emitted row is
                        // kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Object scope = receiver;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Mode 1 casts stateRef to the list state and handler to the navigator.
                    LazyListState listState = (LazyListState) stateRef;
                    ReaderNavigator navigator = (ReaderNavigator) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        FeedItem item = (FeedItem) items.get(index);
                        composer.startReplaceGroup(625618712);
                        Reflection reflection = item.reflection;
                        // The click action is rebuilt only when the navigator or the item instance
                        // changed, or on the first pass when the slot is still empty. Otherwise
                        // the remembered instance is reused.
                        boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TaskDispatcher(navigator, item, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        ReflectionComponents.showReflectionCard(reflection, true, onClickAction, composer, 48, 0);
                        Widgets.HorizontalDivider(null, 8.0F, ((Palette) composer.consume(Theme.LocalColors)).outline, composer, 48, 1);
                        // Only the first item of the list runs the effect
                        if (item.equals(CollectionsKt.firstOrNull((List) ((Success) selection).data))) {
                            composer.startReplaceGroup(-1780925916);
                            String key = item.reflection.id;
                            boolean listStateChanged = composer.changedInstance(listState);
                            Object effect = composer.rememberedValue();
                            if (listStateChanged || effect == empty) {
                                effect = new ScrollToTopEffect(listState, (byte) 1);
                                composer.updateRememberedValue(effect);
                            }
                            // Keyed by the reflection id, so the effect restarts when a different
                            // reflection becomes first.
                            Effects.launchedEffect((Function2) effect, composer, key);
                        } else {
                            // Non-first items open an empty group with another key to balance the
                            // end call below.
                            composer.startReplaceGroup(625918543);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Object scope = receiver;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    LazyListState listState = (LazyListState) stateRef;
                    Function1 onTextClick = (Function1) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        SacredText text = (SacredText) items.get(index);
                        composer.startReplaceGroup(-182707358);
                        // The click action is remembered across recompositions and is rebuilt only
                        // when the callback or the text instance changes.
                        boolean invalid = composer.changedInstance(onTextClick) | composer.changedInstance(text);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TaskDispatcher(onTextClick, text, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        // The card gets the remembered action and default values for its other
                        // options, selected by mask 6.
                        MisbahComposables.TextItemCard(text, null, false, onClickAction, composer, 0, 6);
                        // Only the first loaded text launches the effect, keyed by its id. If the
                        // list state instance changes, a new effect block is remembered.
                        if (text.equals(CollectionsKt.firstOrNull((List) ((Success) selection).data))) {
                            composer.startReplaceGroup(-1252816458);
                            String key = text.textId;
                            boolean listStateChanged = composer.changedInstance(listState);
                            Object effect = composer.rememberedValue();
                            if (listStateChanged || effect == empty) {
                                effect = new ScrollToTopEffect(listState, (byte) 2);
                                composer.updateRememberedValue(effect);
                            }
                            // Effect restarts when the first text's id changes.
                            Effects.launchedEffect((Function2) effect, composer, key);
                        } else {
                            composer.startReplaceGroup(-182565131);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Object scope = receiver;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ReaderNavigator navigator = (ReaderNavigator) handler;
                    ValueState state = (ValueState) stateRef;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Participant participant = (Participant) items.get(index);
                        composer.startReplaceGroup(592234459);
                        // The current user's participant from the live state, passed to the row
                        // alongside the listed participant.
                        Participant current = ((LiveState) state.getValue()).self;
                        // The main action depends on the item, the state and the navigator, so a change
                        // to any of them rebuilds it. The state is compared with changed rather
                        // than by instance.
                        boolean invalid = composer.changedInstance(participant) | composer.changed(state) | composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ParticipantProfileAction(participant, navigator, state);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        // The secondary action depends only on the participant instance, so it is
                        // rebuilt when that participant changes.
                        boolean valueChanged = composer.changedInstance(participant);
                        Object onSecondary = composer.rememberedValue();
                        if (valueChanged || onSecondary == empty) {
                            onSecondary = new TaskDispatcher(participant, (ValueState) selection, (byte) 5);
                            composer.updateRememberedValue(onSecondary);
                        }
                        // Both actions are remembered in slots read in a fixed order (primary,
                        // then secondary), and that order must match on every pass.
                        ParticipantRows.ParticipantRow(participant, current, onClickAction, (Function0) onSecondary, composer, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Object scope = receiver;
                    int index = ((Number) indexArg).intValue();
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Reached for every mode other than 0 through 3; stateRef is the notifications
                    // view model here.
                    NotificationsViewModel viewModel = (NotificationsViewModel) stateRef;
                    ReaderNavigator navigator = (ReaderNavigator) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        AppNotification notification = (AppNotification) items.get(index);
                        composer.startReplaceGroup(2124258631);
                        // The click action is rebuilt only when the notification or the navigator
                        // instance changes.
                        boolean invalid = composer.changedInstance(notification) | composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Action combining the notification and the navigator, rebuilt under
                            // the same rule as the other branches.
                            onClick = new TaskDispatcher((byte) 6, notification, navigator, false);
                            composer.updateRememberedValue(onClick);
                        }
                        NotificationCard.notificationCard(notification, (Function0) onClick, composer, 0);
                        // Divider with all defaults selected by mask 7.
                        Widgets.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        // areEqual tolerates the null from an empty data list, which simply never
                        // matches.
                        if (Intrinsics.areEqual(notification, CollectionsKt.firstOrNull((List) ((Success) selection).data))) {
                            composer.startReplaceGroup(207085475);
                            // The first notification's id keys the effect built from the view
                            // model, so it relaunches when a new notification reaches the top.
                            String key = notification.id;
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object effect = composer.rememberedValue();
                            if (viewModelChanged || effect == empty) {
                                effect = new ResetUnreadEffect(viewModel, (byte) 1);
                                composer.updateRememberedValue(effect);
                            }
                            Effects.launchedEffect((Function2) effect, composer, key);
                        } else {
                            composer.startReplaceGroup(2124718949);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; the caller must supply handler, selection and stateRef of the types the
     * chosen mode casts them to.
     */
    public ListItemLambda(List items, Object handler, Object selection, Object stateRef, byte mode) {
        this.mode = mode;
        this.items = items;
        this.handler = handler;
        this.selection = selection;
        this.stateRef = stateRef;
    }
}
