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

/**
 * Stores reminders as JSON under "reminders.items", exposes them as a state flow and keeps their
 * alarms in step with the list.
 */
public final class ReminderRepository {
    public final MisbahApplication app;
    public final SharedPreferences prefs;
    public final Json json;
    public final KSerializer serializer;
    public final MutableStateFlow remindersState;
    public final StateFlow reminders;

    public ReminderRepository(MisbahApplication misbahApplication, SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        this.app = misbahApplication;
        this.prefs = sharedPreferences;
        this.json = JsonKt.Json(Json.Default, new StoreJsonSettings());
        KSerializer kSerializerSerializer = Reminder.Companion.serializer();
        kSerializerSerializer.getClass();
        this.serializer = BuiltinSerializersKt.ListSerializer(kSerializerSerializer);
        String string = sharedPreferences.getString("reminders.items", null);
        List list = null;
        if (string != null) {
            Object objCreateFailure;
            try {
                objCreateFailure = (List) this.json.decodeFromString(this.serializer, string);
            } catch (Throwable th) {
                objCreateFailure = ResultKt.createFailure(th);
            }
            // Unlike the hifz list, a missing or unreadable store falls back to the defaults,
            // not to an empty list.
            list = (List) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
            if (list == null) {
                Reminder.Companion.getClass();
                list = Reminder.defaults;
            }
        }
        if (list == null) {
            Reminder.Companion.getClass();
            list = Reminder.defaults;
        }
        MutableStateFlow mutableStateFlowMutableStateOf = StateFlowKt.MutableStateFlow(list);
        this.remindersState = mutableStateFlowMutableStateOf;
        this.reminders = FlowKt.asStateFlow(mutableStateFlowMutableStateOf);
    }

    /**
     * PendingIntent matching ignores extras, so the id hash as request code is what separates
     * reminders; two ids with equal hashes share one alarm. Cancelling works only because this
     * builds an equal intent each time.
     */
    public final PendingIntent pendingIntentFor(String str) {
        int iHashCode = str.hashCode();
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(this.app, iHashCode, new Intent(this.app, (Class<?>) ReminderReceiver.class).setAction("com.example.misbah.REMINDER").putExtra("id", str), 201326592);
        pendingIntentBroadcast.getClass();
        return pendingIntentBroadcast;
    }

    /**
     * On API 31 and up exact alarms need the user's permission; false makes rescheduleAll use
     * windowed alarms.
     */
    public final boolean canScheduleAlarms() {
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = (AlarmManager) this.app.getSystemService(AlarmManager.class);
            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces every reminder with the same id, or appends when none matches or the list is empty;
     * saving also reschedules.
     */
    public final void upsert(Reminder reminder) {
        List arrayListPlus;
        String str = reminder.id;
        MutableStateFlow mutableStateFlow = this.remindersState;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            arrayListPlus = CollectionsKt.plus((Collection) mutableStateFlow.getValue(), reminder);
        } else {
            Iterator it2 = iterable.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // No reminder with this id yet: append it
                    arrayListPlus = CollectionsKt.plus((Collection) mutableStateFlow.getValue(), reminder);
                    break;
                } else if (Intrinsics.areEqual(((Reminder) it2.next()).id, str)) {
                    // Replace the existing reminder with the same id
                    Iterable iterable2 = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (Object obj : iterable2) {
                        Reminder reminder2 = (Reminder) obj;
                        if (Intrinsics.areEqual(reminder2.id, str)) {
                            reminder2 = reminder;
                        }
                        arrayList.add(reminder2);
                    }
                    arrayListPlus = arrayList;
                    break;
                }
            }
        }
        save(arrayListPlus);
    }

    /**
     * State must be set before rescheduleAll, which reads the reminders from the flow.
     */
    public final void save(List list) {
        this.remindersState.setValue(list);
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        editorEdit.getClass();
        editorEdit.putString("reminders.items", this.json.encodeToString(this.serializer, list));
        editorEdit.apply();
        rescheduleAll();
    }

    /**
     * Alarms are one-shot, so this must run after each firing and each change to arm the next
     * occurrence.
     */
    public final void rescheduleAll() {
        AlarmManager alarmManager = (AlarmManager) this.app.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = this.prefs;
        Set set = SetsKt.emptySet();
        Set<String> stringSet = sharedPreferences.getStringSet("reminders.scheduled", set);
        if (stringSet != null) {
            set = stringSet;
        }
        MutableStateFlow mutableStateFlow = this.remindersState;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(((Reminder) it2.next()).id);
        }
        // Cancel alarms of previously scheduled and of all current reminders
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + arrayList.size()));
        linkedHashSet.addAll(set);
        linkedHashSet.addAll(arrayList);
        Iterator it3 = linkedHashSet.iterator();
        while (it3.hasNext()) {
            alarmManager.cancel(pendingIntentFor((String) it3.next()));
        }
        Iterable iterable2 = (Iterable) mutableStateFlow.getValue();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable2) {
            if (((Reminder) obj).enabled) {
                arrayList2.add(obj);
            }
        }
        boolean zCanScheduleAlarms = canScheduleAlarms();
        Iterator it4 = arrayList2.iterator();
        while (it4.hasNext()) {
            Reminder reminder = (Reminder) it4.next();
            Reminder.Companion.getClass();
            ZonedDateTime zonedDateTimeNow = ZonedDateTime.now();
            ZonedDateTime zonedDateTimeWithHour = zonedDateTimeNow.withHour(reminder.hour).withMinute(reminder.minute).withSecond(0).withNano(0);
            Integer num = reminder.weekday;
            if (num != null) {
                // weekday is numbered from 1 = Sunday to 7 = Saturday
                DayOfWeek dayOfWeekOf = DayOfWeek.of(((num.intValue() + 5) % 7) + 1);
                TemporalAdjuster temporalAdjusterNextOrSame = TemporalAdjusters.nextOrSame(dayOfWeekOf);
                temporalAdjusterNextOrSame.getClass();
                zonedDateTimeWithHour = zonedDateTimeWithHour.with(temporalAdjusterNextOrSame);
                dayOfWeekOf.getClass();
            }
            // A time equal to or before now moves a day ahead, or a week for weekly reminders,
            // since nextOrSame keeps today. A daily 06:00 reminder rescheduled at 07:00 fires
            // tomorrow at 06:00.
            if (!zonedDateTimeWithHour.isAfter(zonedDateTimeNow)) {
                zonedDateTimeWithHour = zonedDateTimeWithHour.plusDays(num != null ? 7L : 1L);
            }
            zonedDateTimeWithHour.getClass();
            long epochMilli = zonedDateTimeWithHour.toInstant().toEpochMilli();
            String str = reminder.id;
            if (zCanScheduleAlarms) {
                alarmManager.setExactAndAllowWhileIdle(0, epochMilli, pendingIntentFor(str));
            } else {
                // Without exact-alarm permission the alarm may fire anywhere within 600,000 ms,
                // ten minutes, after the target.
                alarmManager.setWindow(0, epochMilli, 600000L, pendingIntentFor(str));
            }
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        editorEdit.getClass();
        HashSet hashSet = new HashSet();
        Iterator it5 = arrayList2.iterator();
        while (it5.hasNext()) {
            hashSet.add(((Reminder) it5.next()).id);
        }
        // Only enabled ids are recorded; disabled ones were cancelled above and need no cancelling
        // next time.
        editorEdit.putStringSet("reminders.scheduled", hashSet);
        editorEdit.apply();
    }
}
