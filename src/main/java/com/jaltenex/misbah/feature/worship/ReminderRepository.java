/*
 * Owns the reminder list and the alarms that fire it. The list is decoded once from shared
 * preferences into a state flow. upsert and save change the list, and save persists the JSON and
 * then calls rescheduleAll. rescheduleAll cancels every alarm it may have set before, using the
 * ids remembered under reminders.scheduled plus all current ids. It then arms the next occurrence
 * of each enabled reminder, exactly when permitted and within a ten-minute window otherwise.
 * ReminderReceiver gets those alarms through the intents built by pendingIntentFor.
 */
package com.jaltenex.misbah.feature.worship;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.jaltenex.misbah.MisbahApplication;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StoreJsonSettings;

public final class ReminderRepository {
    public final MisbahApplication app;
    public final SharedPreferences prefs;
    public final Json json;
    public final KSerializer serializer;
    public final MutableStateFlow remindersState;
    public final StateFlow reminders;

    public ReminderRepository(MisbahApplication misbahApplication, SharedPreferences sharedPreferences) {
        this.app = misbahApplication;
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, new StoreJsonSettings());
        KSerializer itemSerializer = Reminder.Companion.serializer();
        this.serializer = BuiltinSerializersKt.ListSerializer(itemSerializer);
        String stored = sharedPreferences.getString("reminders.items", null);
        List list = null;
        if (stored != null) {
            Object decoded;
            try {
                decoded = this.json.decodeFromString(this.serializer, stored);
            } catch (Throwable th) {
                decoded = ResultKt.createFailure(th);
            }
            // Unlike the hifz list, a missing or unreadable store falls back to the defaults,
            // not to an empty list.
            list = (List) (decoded instanceof Result.Failure ? null : decoded);
            if (list == null) {
                list = Reminder.defaults;
            }
        }
        if (list == null) {
            list = Reminder.defaults;
        }
        MutableStateFlow state = StateFlowKt.MutableStateFlow(list);
        this.remindersState = state;
        this.reminders = FlowKt.asStateFlow(state);
    }

    /**
     * PendingIntents match on request code and intent identity (component and action) and ignore
     * extras. The one built here to cancel an id is therefore the same one scheduled for it, and
     * FLAG_UPDATE_CURRENT refreshes the id extra.
     */
    public final PendingIntent pendingIntentFor(String id) {
        int requestCode = id.hashCode();
        return PendingIntent.getBroadcast(this.app, requestCode, new Intent(this.app, ReminderReceiver.class).setAction("com.example.misbah.REMINDER").putExtra("id", id), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Below API 31 this returns true; from 31 on it returns false when the AlarmManager is
     * unavailable or exact alarms are not allowed.
     */
    public final boolean canScheduleAlarms() {
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = this.app.getSystemService(AlarmManager.class);
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The empty-list branch and the no-match branch both append; otherwise every reminder with
     * this id is replaced in its position, keeping list order.
     */
    public final void upsert(Reminder reminder) {
        List updated;
        String id = reminder.id;
        Iterable reminders = (Iterable) this.remindersState.getValue();
        if ((reminders instanceof Collection) && ((Collection) reminders).isEmpty()) {
            updated = CollectionsKt.plus((Collection) remindersState.getValue(), reminder);
        } else {
            Iterator it = reminders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No reminder with this id yet: append it
                    updated = CollectionsKt.plus((Collection) remindersState.getValue(), reminder);
                    break;
                } else if (Intrinsics.areEqual(((Reminder) it.next()).id, id)) {
                    // Replace the existing reminder with the same id
                    Iterable latest = (Iterable) remindersState.getValue();
                    ArrayList replaced = new ArrayList(CollectionsKt.collectionSizeOrDefault(latest, 10));
                    for (Object entry : latest) {
                        Reminder current = (Reminder) entry;
                        if (Intrinsics.areEqual(current.id, id)) {
                            current = reminder;
                        }
                        replaced.add(current);
                    }
                    updated = replaced;
                    break;
                }
            }
        }
        save(updated);
    }

    public final void save(List list) {
        // The flow is updated before the asynchronous apply write, and rescheduleAll reads this
        // new value.
        this.remindersState.setValue(list);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("reminders.items", this.json.encodeToString(this.serializer, list));
        editor.apply();
        rescheduleAll();
    }

    public final void rescheduleAll() {
        AlarmManager alarmManager = this.app.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = this.prefs;
        Set previous = SetsKt.emptySet();
        // With nothing stored, the empty set is used; the returned set is only read, never
        // modified.
        Set<String> stored = sharedPreferences.getStringSet("reminders.scheduled", previous);
        if (stored != null) {
            previous = stored;
        }
        Iterable reminders = (Iterable) this.remindersState.getValue();
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(reminders, 10));
        Iterator it2 = reminders.iterator();
        while (it2.hasNext()) {
            ids.add(((Reminder) it2.next()).id);
        }
        // Cancel alarms of previously scheduled and of all current reminders
        LinkedHashSet toCancel = new LinkedHashSet(MapsKt.mapCapacity(previous.size() + ids.size()));
        toCancel.addAll(previous);
        toCancel.addAll(ids);
        Iterator it3 = toCancel.iterator();
        while (it3.hasNext()) {
            alarmManager.cancel(pendingIntentFor((String) it3.next()));
        }
        Iterable latest = (Iterable) remindersState.getValue();
        ArrayList enabled = new ArrayList();
        for (Object entry : latest) {
            if (((Reminder) entry).enabled) {
                enabled.add(entry);
            }
        }
        // Checked once before the loop, so every reminder in one pass uses the same alarm mode.
        boolean exact = canScheduleAlarms();
        Iterator it4 = enabled.iterator();
        while (it4.hasNext()) {
            Reminder reminder = (Reminder) it4.next();
            ZonedDateTime now = ZonedDateTime.now();
            // Seconds and nanos are zeroed, in the system default zone. Example: at 10:00, a daily
            // 09:00 reminder first gives today 09:00, which is not after now, so it moves to
            // tomorrow 09:00.
            ZonedDateTime next = now.withHour(reminder.hour).withMinute(reminder.minute).withSecond(0).withNano(0);
            Integer weekday = reminder.weekday;
            if (weekday != null) {
                // weekday is numbered from 1 = Sunday to 7 = Saturday
                DayOfWeek dayOfWeek = DayOfWeek.of(((weekday.intValue() + 5) % 7) + 1);
                TemporalAdjuster nextOrSame = TemporalAdjusters.nextOrSame(dayOfWeek);
                next = next.with(nextOrSame);
            }
            if (!next.isAfter(now)) {
                next = next.plusDays(weekday != null ? 7L : 1L);
            }
            long epochMilli = next.toInstant().toEpochMilli();
            String id = reminder.id;
            if (exact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, epochMilli, pendingIntentFor(id));
            } else {
                // setWindow lets the alarm fire anywhere in the 600,000 ms (ten-minute) window
                // that starts at the target time.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, epochMilli, 600000L, pendingIntentFor(id));
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only enabled ids are remembered, so the next call still cancels them even if they are
        // deleted from the list in between.
        HashSet scheduled = new HashSet();
        Iterator it5 = enabled.iterator();
        while (it5.hasNext()) {
            scheduled.add(((Reminder) it5.next()).id);
        }
        editor.putStringSet("reminders.scheduled", scheduled);
        editor.apply();
    }
}
