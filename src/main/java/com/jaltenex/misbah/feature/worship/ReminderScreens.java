/*
 * Two reminder screens built directly on a Compose-style composer: an edit/create form and a list.
 * The edit screen finds the reminder by id in the repository's current list or falls back to a
 * blank one. It seeds remembered state holders from that reminder and lays out nested column, row
 * and box nodes, then hands every form state to a save action in the title bar. The list screen
 * collects the repository's reminders as state, tracks notification and alarm-scheduling
 * permission, and starts three effects. Both screens register a restart block so the runtime can
 * recompose them with the same arguments.
 */
package com.jaltenex.misbah.feature.worship;

import android.content.Context;
import android.text.format.DateFormat;

import com.getmisbah.R;

import java.text.DateFormatSymbols;
import java.util.Iterator;
import java.util.List;

import unnamed.VerticalAlignment;
import unnamed.ScrollState;
import unnamed.ShapeModifierElement;
import unnamed.TimePickerContent;
import unnamed.WeekdayMenuContent;
import unnamed.ReminderListActions;
import unnamed.LocalMap;
import unnamed.PermissionLauncher;
import unnamed.TextComposables;
import unnamed.NodeFactory;
import unnamed.UiModifier;
import unnamed.ComposableLambda;
import unnamed.Widgets;
import kotlin.collections.ArraysKt;
import unnamed.RescheduleEffect;
import unnamed.RowPolicy;
import unnamed.Effects;
import unnamed.NotificationPermissionEffect;
import unnamed.UiComposer;
import unnamed.Modifiers;
import unnamed.LocaleFormatter;
import unnamed.ReminderLabels;
import unnamed.AppContainer;
import kotlin.jvm.functions.Function1;
import unnamed.ColumnPolicy;
import unnamed.TextFields;
import unnamed.Updaters;
import kotlin.Unit;
import unnamed.BoxPolicy;
import unnamed.MutableState;
import unnamed.AndroidLocals;
import kotlin.jvm.functions.Function2;
import unnamed.States;
import unnamed.StateSetter;
import unnamed.Pickers;
import unnamed.EmptyModifier;
import unnamed.NodeSetter;
import unnamed.IntState;
import unnamed.ReminderSaveAction;
import unnamed.TimePickerState;
import unnamed.Arrangement;
import unnamed.Toggles;
import unnamed.SpacedArrangement;
import unnamed.Buttons;
import unnamed.PagedVersesCoroutine;
import unnamed.ReminderHeadline;
import unnamed.ProduceStateBlock;
import unnamed.ReminderListContent;
import unnamed.StateLambda;
import unnamed.LazyList;
import unnamed.Saver;
import unnamed.TitleBars;
import unnamed.Dialogs;
import unnamed.ReaderNavigator;
import unnamed.LifecycleOwner;
import unnamed.Lifecycle;
import unnamed.TimeDialogConfirm;
import unnamed.WeightModifier;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationPermissionResult;
import unnamed.ReminderScreenRestart;
import kotlin.jvm.functions.Function0;
import unnamed.StringResources;
import unnamed.Alignment;
import unnamed.NotificationHelper;
import unnamed.StateMachineTask;
import unnamed.HorizontalAlignment;
import unnamed.RestartScope;

public abstract class ReminderScreens {
   /**
    * Bits 1–3 of dirty describe navController and bits 4–6 describe reminderId. A changed argument
    * adds 4 or 32, and an unchanged one adds 2 or 16.
    */
   public static final void ReminderEditScreen(ReaderNavigator navController, String reminderId, UiComposer composer, int changed) {
      composer.startRestartGroup(1163606239);
      int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changed(reminderId) ? 32 : 16);
      // 19 masks bit 0 plus the "unchanged" bits of both parameters. For example, changed = 0 with
      // both arguments unchanged gives dirty = 2 | 16 = 18, and 18 & 19 == 18, so the body may be
      // skipped.
      if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Context context = (Context)composer.consume(AndroidLocals.context);
         ReminderRepository repo = AppContainer.of(context).reminders;
         // 112 masks bits 4–6, so this is true only when composer.changed(reminderId) reported a
         // new id.
         boolean idChanged = (dirty & 112) == 32;
         Object cached = composer.rememberedValue();
         Object empty = UiComposer.Empty;
         // The lookup reruns only when the id changes or the slot is empty. Later emissions of
         // repo.reminders do not refresh the cached reminder while the id stays the same.
         if(idChanged || cached == empty) {
            // This is a linear scan of the repository's current snapshot. If no element matches,
            // found ends as null.
            Iterator iterator = ((Iterable)repo.reminders.getValue()).iterator();
            Object found;
            do {
               if(!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while(!Intrinsics.areEqual(((Reminder)found).id, reminderId));

            cached = found;
            composer.updateRememberedValue(cached);
         }

         // A null here means the screen is creating a new reminder. That choice drives the title
         // text and whether the delete button appears.
         Reminder existing = (Reminder)cached;
         // Defaults used when creating a new reminder
         Reminder reminder = existing != null?existing:new Reminder("", "", null, 20, 0, null, 201);
         Integer weekdayValue = reminder.weekday;
         Object titleCached = composer.rememberedValue();
         // Unlike the reminder lookup, this state is seeded only when the slot is empty. A later
         // change of reminderId keeps whatever the user typed instead of reloading the title.
         if(titleCached == empty) {
            titleCached = States.mutableStateOf(Reminder.Companion.localizeText(reminder.title));
            composer.updateRememberedValue(titleCached);
         }

         MutableState titleState = (MutableState)titleCached;
         Object bodyCached = composer.rememberedValue();
         if(bodyCached == empty) {
            bodyCached = States.mutableStateOf(Reminder.Companion.localizeText(reminder.body));
            composer.updateRememberedValue(bodyCached);
         }

         MutableState bodyState = (MutableState)bodyCached;
         Object customWeeklyCached = composer.rememberedValue();
         if(customWeeklyCached == empty) {
            // The weekly switch starts on exactly when the reminder already carries a weekday.
            customWeeklyCached = States.mutableStateOf(weekdayValue != null);
            composer.updateRememberedValue(customWeeklyCached);
         }

         MutableState customWeeklyState = (MutableState)customWeeklyCached;
         Object weekdayCached = composer.rememberedValue();
         if(weekdayCached == empty) {
            // With no stored weekday, the selector starts at 5.
            weekdayCached = new IntState(weekdayValue != null?weekdayValue.intValue():5);
            composer.updateRememberedValue(weekdayCached);
         }

         IntState weekdayState = (IntState)weekdayCached;
         Object textSearchCached = composer.rememberedValue();
         if(textSearchCached == empty) {
            String textSearch = reminder.textSearch;
            // A null search text is shown as an empty field, so the text field never receives
            // null.
            textSearchCached = States.mutableStateOf(textSearch == null?"":textSearch);
            composer.updateRememberedValue(textSearchCached);
         }

         MutableState textSearchState = (MutableState)textSearchCached;
         Object weekdayPickerCached = composer.rememberedValue();
         if(weekdayPickerCached == empty) {
            // Both pickers start hidden, and their flags are only flipped by the remembered
            // lambdas below.
            weekdayPickerCached = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(weekdayPickerCached);
         }

         MutableState showWeekdayPickerState = (MutableState)weekdayPickerCached;
         Object timePickerCached = composer.rememberedValue();
         if(timePickerCached == empty) {
            timePickerCached = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(timePickerCached);
         }

         MutableState showTimePickerState = (MutableState)timePickerCached;
         int hour = reminder.hour;
         int minute = reminder.minute;
         // This follows the device's 12/24-hour setting, so the picker format matches the system
         // clock.
         boolean is24Hour = DateFormat.is24HourFormat(context);
         float pickerDefault = Pickers.TIME_PICKER_DEFAULT;
         Object[] inputs = new Object[0];
         TimePickerState.Save saveState = new TimePickerState.Save((byte)22);
         TimePickerState.Restore restoreState = new TimePickerState.Restore((byte)17);
         Saver saver = new Saver((byte)15, saveState, restoreState, false);
         // The non-short-circuit | makes all three changed calls run on every composition. That
         // keeps the composer's slot reads in the same order on each pass.
         boolean timeChanged = composer.changed(hour) | composer.changed(minute) | composer.changed(is24Hour);
         Object timeFactory = composer.rememberedValue();
         if(timeChanged || timeFactory == empty) {
            // The factory is rebuilt whenever hour, minute or the 24-hour flag change, so it
            // always captures the current values.
            timeFactory = (Function0)() -> new TimePickerState(hour, minute, is24Hour);
            composer.updateRememberedValue(timeFactory);
         }

         // With an empty inputs array, the state is keyed only by its position. A value restored
         // through the saver takes precedence over the factory.
         TimePickerState timeState = (TimePickerState)States.rememberSaveable(inputs, saver, (Function0)timeFactory, composer, 0);
         // The names come from the app's chosen language, not necessarily the device locale.
         String[] weekdayNames = DateFormatSymbols.getInstance(LocaleFormatter.language.toLocale()).getWeekdays();
         // getWeekdays() leaves index 0 empty
         List weekdays = ArraysKt.drop(weekdayNames, 1);
         ShapeModifierElement fillMaxSize = Modifiers.FILL_MAX_SIZE;
         Arrangement arrangement = Arrangement.Top;
         HorizontalAlignment alignment = Alignment.Start;
         // This is the outer full-size column that holds the title bar and the form.
         ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(arrangement, alignment, composer, 0);
         // The group key, locals, node factory, measure policy and modifier are applied the same
         // way for every layout node below. createNode or useNode is called depending on
         // composer.inserting for each node.
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier columnModifier = UiModifier.materialize(composer, fillMaxSize);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;
         if(inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
         Updaters.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetter.SET_LOCALS;
         Updaters.set(setLocals, composer, locals);
         NodeSetter setCompositeKey = NodeSetter.SET_KEY_HASH;
         Updaters.set(setCompositeKey, composer, Integer.valueOf(compositeKey));
         Updaters.reconcile(composer);
         NodeSetter setModifier = NodeSetter.SET_MODIFIER;
         Updaters.set(setModifier, composer, columnModifier);
         // The save action captures the original reminder and every live state object, so it reads
         // the user's current input at click time. dirty << 3 & 112 moves navController's bits 1–3
         // into bits 4–6, the slot of topTitleBar's second parameter. For example, 4 becomes 32.
         TitleBars.topTitleBar(StringResources.get(existing == null?R.string.reminder_new:R.string.reminder_edit, composer), navController,
               ComposableLambda.composable(347873325, new ReminderSaveAction(repo, reminder, timeState, navController, titleState, bodyState, customWeeklyState, weekdayState, textSearchState), composer),
               composer, dirty << 3 & 112 | '\u0180', 0);
         // The form column scrolls vertically inside the full-size area, with 16 padding and 12
         // spacing between children.
         UiModifier formModifier = Modifiers.padding(Modifiers.verticalScroll(fillMaxSize, ScrollState.remember(composer)), 16.0F);
         ColumnPolicy formPolicy = ColumnPolicy.measurePolicy(new SpacedArrangement(12.0F, null), alignment, composer, 6);
         int formKey = Long.hashCode(composer.compoundKeyHash);
         LocalMap formLocals = composer.currentLocals();
         UiModifier formMaterialized = UiModifier.materialize(composer, formModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, formPolicy);
         Updaters.set(setLocals, composer, formLocals);
         Updaters.setKeyHash(formKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, formMaterialized);
         String title = (String)titleState.getValue();
         Object onTitleChange = composer.rememberedValue();
         if(onTitleChange == empty) {
            // The setter is remembered once, so the text field receives the same callback instance
            // on every recomposition.
            onTitleChange = new StateSetter(titleState, (byte)6);
            composer.updateRememberedValue(onTitleChange);
         }

         Function1 titleChange = (Function1)onTitleChange;
         ShapeModifierElement fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
         TextFields.OutlinedTextField(title, titleChange, fillMaxWidth, false, null, ReminderLabels.title, null, null, null, null, null, false, null, null, null, true, 0, 0,
               null, null, composer, 1573296, 12582912, 8257464);
         String body = (String)bodyState.getValue();
         Object onBodyChange = composer.rememberedValue();
         if(onBodyChange == empty) {
            onBodyChange = new StateSetter(bodyState, (byte)7);
            composer.updateRememberedValue(onBodyChange);
         }

         // The body field passes false where the title and search fields pass true at the same
         // position.
         TextFields.OutlinedTextField(body, (Function1)onBodyChange, fillMaxWidth, false, null, ReminderLabels.body, null, null, null, null, null, false, null, null, null,
               false, 0, 0, null, null, composer, 1573296, 0, 8388536);
         Object onTimeClick = composer.rememberedValue();
         if(onTimeClick == empty) {
            onTimeClick = new StateLambda(showTimePickerState, (byte)27);
            composer.updateRememberedValue(onTimeClick);
         }

         Function0 openTimePicker = (Function0)onTimeClick;
         EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
         // Tapping the time row only raises showTimePickerState. The dialog itself is composed
         // after the form columns close.
         UiModifier timeModifier = Modifiers.clickable(modifierCompanion, false, null, openTimePicker, 15);
         // ReminderHeadline receives the context and the live timeState, so the displayed time
         // updates as the picker changes.
         Widgets.ListItem(ComposableLambda.composable(-1510435499, new ReminderHeadline(context, timeState, (byte)0), composer), timeModifier, ReminderLabels.time, null, null, null, null, composer, 390, 504);
         VerticalAlignment centerVertically = Alignment.CenterVertically;
         // This row puts the label and the switch on one line. The label's weight of 1 takes the
         // free width, which pushes the switch to the end.
         RowPolicy rowPolicy = RowPolicy.measurePolicy(Arrangement.Start, centerVertically, composer, 48);
         int rowKey = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocals = composer.currentLocals();
         UiModifier rowModifier = UiModifier.materialize(composer, fillMaxWidth);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, rowPolicy);
         Updaters.set(setLocals, composer, rowLocals);
         Updaters.setKeyHash(rowKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, rowModifier);
         TextComposables.Text(StringResources.get(R.string.reminder_repeat_weekly, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composer, 0, 0, 262140);
         boolean customWeekly = (Boolean)customWeeklyState.getValue();
         Object onWeeklyChange = composer.rememberedValue();
         if(onWeeklyChange == empty) {
            onWeeklyChange = new StateSetter(customWeeklyState, (byte)4);
            composer.updateRememberedValue(onWeeklyChange);
         }

         Toggles.Switch(customWeekly, (Function1)onWeeklyChange, null, false, null, composer, 48);
         // end(true) closes the row node opened above.
         composer.end(true);
         // The weekday row and menu exist only while the weekly switch is on. Each branch opens a
         // replace group with its own key, so toggling swaps the subtree instead of reusing its
         // slots.
         if((Boolean)customWeeklyState.getValue()) {
            composer.startReplaceGroup(-1587321366);
            BoxPolicy boxPolicy = BoxPolicy.measurePolicy(Alignment.TopStart, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = UiModifier.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, boxLocals);
            Updaters.setKeyHash(boxKey, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, boxModifier);
            Object onWeekdayClick = composer.rememberedValue();
            if(onWeekdayClick == empty) {
               // This lambda is the click handler of the weekday row.
               onWeekdayClick = new StateLambda(showWeekdayPickerState, (byte)23);
               composer.updateRememberedValue(onWeekdayClick);
            }

            UiModifier weekdayModifier = Modifiers.clickable(modifierCompanion, false, null, (Function0)onWeekdayClick, 15);
            Widgets.ListItem(ComposableLambda.composable(858111508, new ReminderHeadline(weekdays, weekdayState, (byte)1), composer), weekdayModifier, ReminderLabels.weekday, null, null, null, null, composer,
                  390, 504);
            boolean weekdayMenuOpen = (Boolean)showWeekdayPickerState.getValue();
            // A separate lambda on the same flag is passed as the dropdown's dismiss callback.
            Object onDismissMenu = composer.rememberedValue();
            if(onDismissMenu == empty) {
               onDismissMenu = new StateLambda(showWeekdayPickerState, (byte)24);
               composer.updateRememberedValue(onDismissMenu);
            }

            // The menu content receives the weekday names, the selection state and the open flag,
            // so choosing an entry can update the selection and close the menu.
            Dialogs.DropdownMenu(weekdayMenuOpen, (Function0)onDismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                  ComposableLambda.composable(648627373, new WeekdayMenuContent(weekdays, weekdayState, showWeekdayPickerState, (byte)9), composer), composer, 48, 2044);
            // The first end(true) closes the box node and end(false) the group startReplaceGroup opened.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1961746449);
            composer.end(false);
         }

         // The search field is composed whether or not the weekly section is shown.
         String textSearch = (String)textSearchState.getValue();
         Object onTextSearchChange = composer.rememberedValue();
         if(onTextSearchChange == empty) {
            onTextSearchChange = new StateSetter(textSearchState, (byte)5);
            composer.updateRememberedValue(onTextSearchChange);
         }

         TextFields.OutlinedTextField(textSearch, (Function1)onTextSearchChange, fillMaxWidth, false, null, ReminderLabels.search, null, null, null, null, null, false, null, null, null, true,
               0, 0, null, null, composer, 1573296, 12582912, 8257464);
         // Delete is offered only for a reminder found in the repository. The callback is rebuilt
         // when repo, the reminder or navController change.
         if(existing != null) {
            composer.startReplaceGroup(-1961544236);
            boolean deleteChanged = composer.changedInstance(repo) | composer.changed(existing) | composer.changedInstance(navController);
            Object onDelete = composer.rememberedValue();
            if(deleteChanged || onDelete == empty) {
               onDelete = new StateMachineTask(repo, existing, navController, (byte)24);
               composer.updateRememberedValue(onDelete);
            }

            Buttons.TextButton((Function0)onDelete, null, false, null, null, null, ReminderLabels.delete, composer, 805306368, 510);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1961333777);
            composer.end(false);
         }

         // These two ends close the form column and then the outer column, in reverse order of
         // creation.
         composer.end(true);
         composer.end(true);
         // The time dialog sits outside both columns and appears only while showTimePickerState is
         // true. The confirm button and TimePickerContent share the same flag and the same
         // timeState.
         if((Boolean)showTimePickerState.getValue()) {
            composer.startReplaceGroup(316723238);
            Object onDismissTime = composer.rememberedValue();
            if(onDismissTime == empty) {
               onDismissTime = new StateLambda(showTimePickerState, (byte)26);
               composer.updateRememberedValue(onDismissTime);
            }

            Dialogs.AlertDialog((Function0)onDismissTime, ComposableLambda.composable(327556012, new TimeDialogConfirm(showTimePickerState, (byte)18), composer), null, null, null,
                  ComposableLambda.composable(1677456369, new TimePickerContent(timeState, (byte)29), composer), null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316);
            composer.end(false);
         } else {
            composer.startReplaceGroup(316966371);
            composer.end(false);
         }
      } else {
         // With unchanged arguments, the previously emitted UI and its remembered slots are kept
         // as they are.
         composer.skipToGroupEnd();
      }

      // When a scope is returned, its block recomposes this screen with the same navController,
      // reminderId and original changed flags.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new ReminderScreenRestart(navController, reminderId, changed, (byte)4);
      }

   }

   public static final void ReminderListScreen(ReaderNavigator navController, UiComposer composer, int changed) {
      composer.startRestartGroup(-1489322474);
      // Only navController is tracked, so dirty uses bits 1–3: 4 when it changed and 2 when it did
      // not.
      int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed;
      // With dirty = 2 (unchanged, no forced bit), 2 & 3 == 2 and the body may be skipped.
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context)composer.consume(AndroidLocals.context);
         ReminderRepository repo = AppContainer.of(context).reminders;
         // collectAsState turns the repository's reminders into state, so each new emission
         // recomposes the list.
         MutableState reminders = States.collectAsState(repo.reminders, composer);
         Object notificationsCached = composer.rememberedValue();
         Object empty = UiComposer.Empty;
         if(notificationsCached == empty) {
            // The notification flag is read from the system only on first composition. After that
            // it changes only through the permission result callback below.
            notificationsCached = States.mutableStateOf(new NotificationHelper(context).notificationManager.areNotificationsEnabled());
            composer.updateRememberedValue(notificationsCached);
         }

         MutableState notificationsEnabled = (MutableState)notificationsCached;
         PermissionLauncher.RequestPermission permissionContract = new PermissionLauncher.RequestPermission((byte)2);
         boolean contextChanged = composer.changedInstance(context);
         Object onPermissionResult = composer.rememberedValue();
         if(contextChanged || onPermissionResult == empty) {
            // The result handler captures the context and the notification state so it can update
            // the flag after the request returns. It is rebuilt when the context instance changes.
            onPermissionResult = new NotificationPermissionResult(context, notificationsEnabled, (byte)4);
            composer.updateRememberedValue(onPermissionResult);
         }

         PermissionLauncher notifier = PermissionLauncher.remember(permissionContract, (Function1)onPermissionResult, composer, 0);
         Lifecycle lifecycle = ((LifecycleOwner)composer.consume(AndroidLocals.lifecycleOwner)).getLifecycle();
         // canScheduleAlarms is queried on every composition, but only the first value seeds
         // canScheduleState.
         Boolean canSchedule = repo.canScheduleAlarms();
         boolean refreshChanged = composer.changedInstance(lifecycle) | composer.changedInstance(repo);
         Object refreshCached = composer.rememberedValue();
         if(refreshChanged || refreshCached == empty) {
            // The refresh function closes over the lifecycle and repository. It is recreated when
            // either instance changes, which in turn recreates the effect block below.
            refreshCached = new PagedVersesCoroutine(lifecycle, repo, (byte)26);
            composer.updateRememberedValue(refreshCached);
         }

         Function2 refresh = (Function2)refreshCached;
         Object canScheduleCached = composer.rememberedValue();
         if(canScheduleCached == empty) {
            canScheduleCached = States.mutableStateOf(canSchedule);
            composer.updateRememberedValue(canScheduleCached);
         }

         MutableState canScheduleState = (MutableState)canScheduleCached;
         boolean lifecycleEffectChanged = composer.changedInstance(refresh);
         Object lifecycleEffect = composer.rememberedValue();
         if(lifecycleEffectChanged || lifecycleEffect == empty) {
            lifecycleEffect = new ProduceStateBlock(refresh, canScheduleState, null, (byte)1);
            composer.updateRememberedValue(lifecycleEffect);
         }

         // Keyed on the lifecycle, this effect restarts only when a different lifecycle object is
         // supplied. It receives canScheduleState so it can write updated scheduling permission
         // into it.
         Effects.launchedEffect((Function2)lifecycleEffect, composer, lifecycle);
         Boolean canScheduleValue = (Boolean)canScheduleState.getValue();
         boolean repoChanged = composer.changedInstance(repo);
         Object canScheduleEffect = composer.rememberedValue();
         if(repoChanged || canScheduleEffect == empty) {
            canScheduleEffect = new RescheduleEffect(repo, null, (byte)5);
            composer.updateRememberedValue(canScheduleEffect);
         }

         // Keyed on the current canSchedule value, this effect is cancelled and relaunched each
         // time that value changes, for example from false to true.
         Effects.launchedEffect((Function2)canScheduleEffect, composer, canScheduleValue);
         boolean startChanged = composer.changedInstance(repo) | composer.changedInstance(context) | composer.changedInstance(notifier);
         Object startEffect = composer.rememberedValue();
         if(startChanged || startEffect == empty) {
            startEffect = new NotificationPermissionEffect(repo, context, notifier, null, (byte)7);
            composer.updateRememberedValue(startEffect);
         }

         // Keyed on Unit, this effect launches once when the screen enters composition and is not
         // relaunched by recomposition.
         Effects.launchedEffect((Function2)startEffect, composer, Unit.INSTANCE);
         ShapeModifierElement fillMaxSize = Modifiers.FILL_MAX_SIZE;
         ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocals();
         UiModifier columnModifier = UiModifier.materialize(composer, fillMaxSize);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(NodeFactory.LAYOUT_NODE);
         } else {
            composer.useNode();
         }

         Updaters.set(NodeSetter.SET_MEASURE_POLICY, composer, columnPolicy);
         Updaters.set(NodeSetter.SET_LOCALS, composer, locals);
         Updaters.set(NodeSetter.SET_KEY_HASH, composer, Integer.valueOf(compositeKey));
         Updaters.reconcile(composer);
         Updaters.set(NodeSetter.SET_MODIFIER, composer, columnModifier);
         TitleBars.topTitleBar(StringResources.get(R.string.reminders, composer), navController, ComposableLambda.composable(28420708, new ReminderListActions(navController, (byte)3), composer), composer,
               dirty << 3 & 112 | '\u0180', 0);
         // The list content captures seven values, and a change in any of the five checked here
         // rebuilds it. Again, | is used so that every changed call runs.
         boolean listChanged = composer.changed(canScheduleState) | composer.changedInstance(context) | composer.changed(reminders) | composer.changedInstance(navController) | composer.changedInstance(repo);
         Object listContent = composer.rememberedValue();
         if(listChanged || listContent == empty) {
            ReminderListContent content = new ReminderListContent(notificationsEnabled, canScheduleState, context, reminders, navController, repo, (byte)1);
            composer.updateRememberedValue(content);
            listContent = content;
         }

         // All rows come from the remembered content lambda, which has access to both permission
         // states and the repository.
         LazyList.LazyColumn(null, null, null, null, null, null, false, null, (Function1)listContent, composer, 0, 511);
         // end(true) closes the full-size column node that holds the title bar and the lazy list.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart block recomposes the list with the same navController and the original
         // changed flags.
         scope.block = new ReminderScreenRestart(navController, changed, (byte)20);
      }

   }
}
