/*
 * Builds the pieces of the reminder list and edit screens as function objects that ReminderScreens
 * hands to the UI runtime. The list reads notification, exact-alarm and reminder MutableStates,
 * and its switches write straight to ReminderRepository. The edit screen's pickers write into a
 * TimePickerState, an IntState and MutableStates, which ReminderSaveAction reads when saving.
 * Effects ask for the notification permission and reschedule alarms, and the permission result
 * refreshes the warning state.
 */
package unnamed

import com.getmisbah.R
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.jaltenex.misbah.feature.worship.Reminder
import com.jaltenex.misbah.feature.worship.ReminderRepository
import com.jaltenex.misbah.feature.worship.ReminderScreens
import com.jaltenex.misbah.feature.worship.ReminderTitleContent
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

// The reminder screens' composable blocks, callbacks and effects (ReminderScreens); restart blocks call their screen again.

private fun text(c: UiComposer, s: String) =
    TextComposables.Text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 1 shl 14)

/**
 * Both overloads return a block that draws text when given a composer. The Int overload looks up
 * its string resource at draw time through that composer.
 */
private fun label(s: String) = { c: UiComposer, _: Int -> text(c, s) }
private fun label(id: Int) = { c: UiComposer, _: Int -> text(c, StringResources.get(id, c)) }

/**
 * The hour and minute are placed on today's date in the device's zone only to get an instant the
 * formatter accepts. For example, 6 and 30 become today at 06:30 local time.
 */
private fun clockTime(context: Context, hour: Int, minute: Int) =
    ScreenMetrics.formatClockTime(context, LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())

/** The edit screen's field labels; delete is the red "delete" label. */
object ReminderLabels {
    // Built once in this object and shared by every edit screen that shows them.
    @JvmField val title: Any = label(R.string.reminder_field_title)
    @JvmField val body: Any = label(R.string.reminder_field_text)
    @JvmField val time: Any = label(R.string.reminder_field_time)
    @JvmField val weekday: Any = label(R.string.reminder_field_weekday)
    @JvmField val search: Any = label(R.string.reminder_field_search)
    @JvmField val delete: Any = ComposeContentLambda(26)
}

/** The list's top-bar action: add a reminder. */
class ReminderListActions(private val nav: ReaderNavigator, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) =
        Buttons.IconButton({ ReaderNavigator.navigate(nav, "worship/reminders/edit") }, null, true, null, null,
            { cc: UiComposer, _: Int -> Widgets.Icon(null, "Add", null, 0L, cc, 0, 0) }, c, 0, 0)
}

/** The list: the notifications-off warning, the exact-alarm button, then one row per reminder with its switch. */
class ReminderListContent(
    private val notificationsEnabled: MutableState, private val canSchedule: MutableState, private val context: Context,
    private val reminders: MutableState, private val nav: ReaderNavigator, private val repo: ReminderRepository, private val kind: Byte,
) : (LazyList.LazyListScope) -> Unit {
    override fun invoke(scope: LazyList.LazyListScope) {
        // Compared with true so that a null, not yet known, state also shows the warning.
        if (notificationsEnabled.value != true) {
            scope.item("notifications", null) { _: Any?, c: Any?, ch: Any? -> ComposeContentLambda(28).invoke(ContentScope.INSTANCE, c, ch) }
        }
        // Compared with false so that a null state hides the button until the check has answered.
        if (canSchedule.value == false) {
            scope.item("exact", null) { _: Any?, c: Any?, _: Any? ->
                Buttons.TextButton({
                    // Opens the system page for this app's exact-alarm permission; NEW_TASK is
                    // needed when the context is not an activity.
                    context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }, null, true, null, null, null, ComposeContentLambda(29), c as UiComposer, 0, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val list = reminders.value as List<Reminder>
        // Rows are keyed by reminder id so each row keeps its state when reminders are added,
        // removed or reordered.
        scope.items(list.size, { i: Any? -> list[i as Int].id }, null) { _: Any?, i: Any?, c: Any?, _: Any? -> row(list[i as Int], c as UiComposer) }
    }

    private fun row(reminder: Reminder, c: UiComposer) {
        // DateFormatSymbols.weekdays runs from 1 for Sunday to 7 for Saturday, so the stored
        // weekday indexes it directly. For example, 2 gives Monday in the app's language, and a
        // null weekday adds nothing.
        val weekday = reminder.weekday?.let { " · " + DateFormatSymbols.getInstance(LocaleFormatter.language.toLocale()).weekdays[it] } ?: ""
        // For example, this gives the time, a dot and the day, then a new line and the localized
        // body.
        val summary = clockTime(context, reminder.hour, reminder.minute) + weekday + "\n" + Reminder.Companion.localizeText(reminder.body)
        Widgets.ListItem(ReminderTitleContent(reminder), Modifiers.clickable(EmptyModifier.INSTANCE, false, null, TaskDispatcher(9, reminder, nav, false), 15), null,
            label(summary), null, { cc: UiComposer, _: Int ->
                // Every field but enabled is kept (mask 0xBE).
                Toggles.Switch(reminder.enabled, { on: Any? -> repo.upsert(Reminder.copy(reminder, null, null, null, 0, 0, on as Boolean, null, 0xBE)) }, null, false, null, cc, 0)
            }, null, c, 0, 0)
    }
}

/** The edit screen's top-bar action: save the fields into the reminder (a blank search text is none), then go back. */
class ReminderSaveAction(
    private val repo: ReminderRepository, private val reminder: Reminder, private val time: TimePickerState, private val nav: ReaderNavigator,
    private val title: MutableState, private val body: MutableState, private val weekly: MutableState, private val weekday: IntState,
    private val search: MutableState,
) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) = Buttons.TextButton({
        // Surrounding spaces are trimmed, so a search of only spaces becomes empty and is saved as
        // null.
        val searchText = (search.value as String).trim()
        // The weekday is kept only while weekly is on; otherwise null is saved.
        repo.upsert(Reminder.copy(reminder, title.value as String, body.value as String, if (weekly.value == true) weekday.intValue else null,
            time.hour, time.minute, false, searchText.ifEmpty { null }, 0x40))
        // The editor goes back right after upsert returns.
        nav.goBack()
    }, null, true, null, null, null, ComposeContentLambda(21), c, 0, 0)
}

/** 0: the chosen time; 1: the chosen weekday's name (weekday 1 is Sunday). */
class ReminderHeadline(private val source: Any, private val state: Any, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * Kind 0 formats the time; every other kind takes the weekday branch.
     */
    override fun invoke(c: UiComposer, changed: Int) = if (kind.toInt() == 0) {
        val time = state as TimePickerState
        text(c, clockTime(source as Context, time.hour, time.minute))
    } else {
        // The names list starts at index 0 while the weekday starts at 1, so weekday 1 reads the
        // first name.
        text(c, (source as List<*>)[(state as IntState).intValue - 1] as String)
    }
}

/** The weekday menu: picking a day sets it and closes the menu. */
class WeekdayMenuContent(private val weekdays: List<*>, private val weekday: IntState, private val open: MutableState, private val kind: Byte) :
    (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) {
        for ((i, name) in weekdays.withIndex()) {
            Dialogs.DropdownMenuItem(label(name as String), {
                // Stored as i + 1 so it stays 1-based, matching ReminderHeadline's minus one.
                weekday.intValue = i + 1
                open.value = false
            }, null, null, null, true, c, 0, 0)
        }
    }
}

/** The time dialog's button: close it (the picker has already set the time). */
class TimeDialogConfirm(private val open: MutableState, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) = Buttons.TextButton({ open.value = false }, null, true, null, null, null, ComposeContentLambda(27), c, 0, 0)
}

/**
 * The picker edits the TimePickerState shared with ReminderHeadline and ReminderSaveAction, which
 * read the chosen time from it.
 */
class TimePickerContent(private val state: TimePickerState, private val kind: Byte) : (UiComposer, Int) -> Unit {
    override fun invoke(c: UiComposer, changed: Int) = Pickers.TimePicker(state, null, null, null, c, 0, 0)
}

/** 4: the edit screen's restart block; 20: the list's. */
class ReminderScreenRestart(private val nav: ReaderNavigator, private val id: String?, private val changed: Int, private val kind: Byte) : (UiComposer, Int) -> Unit {
    /**
     * The list screen has no reminder id, so this constructor passes null.
     */
    constructor(nav: ReaderNavigator, changed: Int, kind: Byte) : this(nav, null, changed, kind)

    /**
     * The screen is called again with its saved arguments and changed bits, with the low bit set;
     * the ch passed in is ignored.
     */
    override fun invoke(c: UiComposer, ch: Int) =
        if (kind.toInt() == 4) ReminderScreens.ReminderEditScreen(nav, id, c, changed or 1) else ReminderScreens.ReminderListScreen(nav, c, changed or 1)
}

/** Whether exact alarms may be set changed: the alarms are set again, exact or windowed. */
class RescheduleEffect(private val repo: ReminderRepository, private val unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repo.rescheduleAll()
}

/** On opening the list: from Android 13 the notification permission is asked for when not granted. */
class NotificationPermissionEffect(
    private val repo: ReminderRepository, private val context: Context, private val launcher: PermissionLauncher, private val unused: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is asked below
        // that.
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

/** The permission's answer: the warning follows whether notifications are enabled now. */
class NotificationPermissionResult(private val context: Context, private val state: MutableState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(granted: Any?): Any? {
        // The granted answer is ignored and the manager is asked directly, so notifications
        // switched off in settings also keep the warning.
        state.value = NotificationHelper(context).notificationManager.areNotificationsEnabled()
        return Unit
    }
}
