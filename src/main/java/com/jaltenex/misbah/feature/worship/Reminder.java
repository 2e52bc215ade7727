/*
 * Describes a reminder at an hour and minute, either on one weekday or daily, along with six
 * built-in reminders and a lookup that swaps their fixed English title and body for localized
 * string resources. Values arrive three ways: the full constructor, the masked constructor that
 * draws a new id and picks defaults by bit, and the nested serializer. The serializer reads
 * elements in any order, records which it saw in a bit mask and passes that mask to the checking
 * constructor. Encoding writes title, body, hour and minute every time and the optional elements
 * only when they differ from their defaults or the format asks for defaults. copy rebuilds a
 * reminder from its own values and new ones chosen by a mask, keeping the id.
 */
package com.jaltenex.misbah.feature.worship;

import com.getmisbah.R;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LocaleFormatter;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * A reminder at [hour]:[minute], on [weekday] or daily when [weekday] is null.
 */
@Serializable
public final class Reminder {
    /**
     * Created when the class loads, before defaults and textResIds are built.
     */
    public static final Companion Companion = new Companion();
    /** Reminders seeded by default. */
    public static final List defaults = CollectionsKt.listOf(new Reminder[]{new Reminder("Dua Kumayl",
            "Thursday night \u2014 recite Dua Kumayl.", Integer.valueOf(5), 21, 0, "Kumayl", 65),
            new Reminder("Dua Nudba", "Friday morning \u2014 Dua Nudba and Ziyarat Al Yasin.", Integer.valueOf(6), 8, 0,
            "Nudba", 65),
            new Reminder("Dua Tawassul", "Tuesday night \u2014 Dua Tawassul.", Integer.valueOf(3), 21, 0, "Tawassul",
            65), new Reminder("Ziyarat Ashura", "Daily Ziyarat Ashura.", null, 7, 0, "Ashura", 9),
            new Reminder("Dua Ahd", "Morning \u2014 Dua Ahd for Imam al-Mahdi (aj).", null, 6, 30, "Ahd", 9),
            new Reminder("Quran reading", "Time for today's Quran reading.", null, 20, 0, null, 137)});
    /** Built-in English titles and bodies mapped to their string resources. */
    public static final Map textResIds;
    /**
     * Unique key; copy keeps it, while the masked constructor and decoding without an id draw a
     * new random UUID.
     */
    public final String id;
    public final String title;
    public final String body;
    /**
     * Weekday number, or null for a daily reminder; nothing in this class checks its range.
     */
    public final Integer weekday;
    /**
     * Hour and minute of the reminder; neither is range-checked here.
     */
    public final int hour;
    public final int minute;
    /**
     * Decoding defaults this to true when absent, while the masked constructor sets it true only
     * when bit 0x40 is in its mask.
     */
    public final boolean enabled;
    /**
     * Optional search text, null when unset.
     */
    public final String textSearch;

    static {
        // Keys must equal the English strings in defaults character for character, em dashes
        // included, because localizeText matches them exactly; a reworded default would stop being
        // translated.
        Pair[] pairs = new Pair[12];
        pairs[0] = new Pair("Dua Kumayl", Integer.valueOf(R.string.reminder_kumayl));
        pairs[1] = new Pair("Thursday night \u2014 recite Dua Kumayl.", Integer.valueOf(R.string.reminder_kumayl_body));
        pairs[2] = new Pair("Dua Nudba", Integer.valueOf(R.string.reminder_nudba));
        pairs[3] = new Pair("Friday morning \u2014 Dua Nudba and Ziyarat Al Yasin.",
                Integer.valueOf(R.string.reminder_nudba_body));
        pairs[4] = new Pair("Dua Tawassul", Integer.valueOf(R.string.reminder_tawassul));
        pairs[5] = new Pair("Tuesday night \u2014 Dua Tawassul.", Integer.valueOf(R.string.reminder_tawassul_body));
        pairs[6] = new Pair("Ziyarat Ashura", Integer.valueOf(R.string.reminder_ashura));
        pairs[7] = new Pair("Daily Ziyarat Ashura.", Integer.valueOf(R.string.reminder_ashura_body));
        pairs[8] = new Pair("Dua Ahd", Integer.valueOf(R.string.reminder_ahd));
        pairs[9] = new Pair("Morning \u2014 Dua Ahd for Imam al-Mahdi (aj).", Integer.valueOf(R.string.reminder_ahd_body));
        pairs[10] = new Pair("Quran reading", Integer.valueOf(R.string.reminder_quran));
        pairs[11] = new Pair("Time for today's Quran reading.", Integer.valueOf(R.string.reminder_quran_body));
        textResIds = MapsKt.mapOf(pairs);
    }

    /**
     * Called by deserialize with bit n of seen set for each element n read: id 1, title 2, body 4,
     * weekday 8, hour 0x10, minute 0x20, enabled 0x40, textSearch 0x80.
     */
    public Reminder(int seen, String id, String title, String body, Integer weekday, int hour, int minute,
            boolean enabled, String textSearch) {
        // title, body, hour and minute are required
        if (54 != (seen & 0x36)) {
            // 0x36 keeps bits 1, 2, 4 and 5, so seen = 0x37 passes while seen = 0x17, lacking
            // minute, masks to 0x16 and lands here. The call throws, and throw null only ends the
            // branch so Java accepts the final fields as assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 54, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Without bit 0 a new random UUID becomes the id.
        if ((seen & 1) == 0) {
            id = UUID.randomUUID().toString();
        }
        this.id = id;
        this.title = title;
        this.body = body;
        if ((seen & 8) == 0) {
            this.weekday = null;
        } else {
            this.weekday = weekday;
        }
        this.hour = hour;
        this.minute = minute;
        // A reminder decoded without enabled is switched on.
        if ((seen & 0x40) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 0x80) == 0) {
            // Returning early keeps the final textSearch from a second assignment below.
            this.textSearch = null;
            return;
        }
        this.textSearch = textSearch;
    }

    /** Copies [reminder], keeping its id and each field whose bit is set in [mask]. */
    public static Reminder copy(Reminder reminder, String title, String body, Integer weekday, int hour, int minute,
            boolean enabled, String textSearch, int mask) {
        // Each field takes the reminder's value when its mask bit is set and the argument
        // otherwise; bit 1 has no effect because the id is always kept. With mask 0xBF every bit
        // but 0x40 is set, so the result differs from the source only in enabled.
        String newTitle = title;
        String id = reminder.id;
        if ((mask & 2) != 0) {
            newTitle = reminder.title;
        }
        if ((mask & 4) != 0) {
            body = reminder.body;
        }
        Integer newWeekday = (mask & 8) != 0 ? reminder.weekday : weekday;
        int newHour = (mask & 0x10) != 0 ? reminder.hour : hour;
        int newMinute = (mask & 0x20) != 0 ? reminder.minute : minute;
        boolean newEnabled = (mask & 0x40) != 0 ? reminder.enabled : enabled;
        String newTextSearch = (mask & 0x80) != 0 ? reminder.textSearch : textSearch;
        // Goes through the full constructor, so no defaults are applied to the chosen values.
        return new Reminder(id, newTitle, body, newWeekday, newHour, newMinute, newEnabled, newTextSearch);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eight fields in order; id, strings, weekday and textSearch use
        // null-tolerant areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) other;
        if (!Intrinsics.areEqual(id, reminder.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, reminder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, reminder.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(weekday, reminder.weekday)) {
            return false;
        }
        if (hour != reminder.hour) {
            return false;
        }
        if (minute != reminder.minute) {
            return false;
        }
        if (enabled != reminder.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(textSearch, reminder.textSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in equals order with factor 31 and wrapping int arithmetic; a null
        // weekday or textSearch counts as 0, but id, title and body are dereferenced and must be
        // non-null.
        int textsHash = (((id.hashCode() * 31) + this.title.hashCode()) * 31 + this.body.hashCode()) * 31;
        Integer weekday = this.weekday;
        int weekdayHash = (textsHash + (weekday == null ? 0 : weekday.hashCode())) * 31;
        int hourHash = (weekdayHash + Integer.hashCode(hour)) * 31;
        int enabledHash = (((hourHash + Integer.hashCode(minute)) * 31) + Boolean.hashCode(enabled)) * 31;
        String textSearch = this.textSearch;
        return enabledHash + (textSearch != null ? textSearch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // For the built-in Ahd reminder this gives Reminder(id=..., title=Dua Ahd, body=...,
        // weekday=null, hour=6, minute=30, enabled=false, textSearch=Ahd).
        return new StringBuilder("Reminder(id=").append(id).append(", title=").append(title).append(", body=").append(body)
                .append(", weekday=").append(weekday).append(", hour=").append(hour).append(", minute=").append(minute)
                .append(", enabled=").append(enabled).append(", textSearch=").append(textSearch).append(")")
                .toString();
    }

    public Reminder(String id, String title, String body, Integer weekday, int hour, int minute, boolean enabled,
            String textSearch) {
        // Stores every argument unchanged; the masked constructor and copy both end here.
        this.id = id;
        this.title = title;
        this.body = body;
        this.weekday = weekday;
        this.hour = hour;
        this.minute = minute;
        this.enabled = enabled;
        this.textSearch = textSearch;
    }

    /**
     * Creates a reminder with a new id. Bits of [mask] select defaults: 8 clears [weekday], 0x80 clears
     * [textSearch], and the reminder is enabled only when 0x40 is set.
     */
    public Reminder(String title, String body, Integer weekday, int hour, int minute, String textSearch, int mask) {
        // The built-in defaults pass 65 (0x41), which keeps weekday and textSearch and enables the
        // reminder; 9 (0x09), which nulls weekday and leaves it disabled; and 137 (0x89), which
        // nulls weekday and textSearch and leaves it disabled. Bit 1 has no effect here.
        this(UUID.randomUUID().toString(), title, body, (mask & 8) != 0 ? null : weekday, hour, minute,
                (mask & 0x40) != 0, (mask & 0x80) != 0 ? null : textSearch);
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices follow the addElement order and must line up with childSerializers, the
            // switch cases and the seen bits; true marks id, weekday, enabled and textSearch
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaltenex.misbah.feature.worship.Reminder", INSTANCE, 8);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("weekday", true);
            generatedDescriptor.addElement("hour", false);
            generatedDescriptor.addElement("minute", false);
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("textSearch", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 3 holds the nullable Int serializer and slot 7 the nullable String serializer,
            // so weekday and textSearch may be null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableIntSerializer,
                    intSerializer, intSerializer, BooleanSerializer.INSTANCE, nullableStringSerializer};
        }

        @Override
        public final Reminder deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            int hour = 0;
            int minute = 0;
            // The constructor discards these starting values whenever their bit stays clear, so
            // enabled = false here never becomes the default.
            boolean enabled = false;
            String id = null;
            String title = null;
            String body = null;
            Integer weekday = null;
            String textSearch = null;
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 marks the end of the structure and stops the loop.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = structure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        body = structure.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // An explicit null or a number both set bit 8, so either way the
                        // constructor takes the decoded value.
                        weekday = (Integer) structure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, weekday);
                        seen |= 8;
                        continue;
                    case 4:
                        hour = structure.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        minute = structure.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        enabled = structure.decodeBooleanElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        textSearch = (String) structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                                textSearch);
                        seen |= 0x80;
                        continue;
                    // Indices beyond 7 throw instead of being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the reminder is built.
            structure.endStructure(descriptor);
            return new Reminder(seen, id, title, body, weekday, hour, minute, enabled, textSearch);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Reminder reminder) {
            // Writes title, body, hour and minute always, and weekday, enabled and textSearch only
            // when defaults are requested or they differ from null, true and null.
            String id = reminder.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            if (!structure.shouldEncodeElementDefault(descriptor, 0)) {
                String generatedId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, generatedId)) {
                    structure.encodeStringElement(descriptor, 0, id);
                }
            } else {
                structure.encodeStringElement(descriptor, 0, id);
            }
            String title = reminder.title;
            String textSearch = reminder.textSearch;
            boolean enabled = reminder.enabled;
            Integer weekday = reminder.weekday;
            structure.encodeStringElement(descriptor, 1, title);
            structure.encodeStringElement(descriptor, 2, reminder.body);
            // A daily reminder with null weekday writes nothing here unless defaults are
            // requested, and decoding maps the absence back to null.
            if (structure.shouldEncodeElementDefault(descriptor, 3) || weekday != null) {
                structure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, weekday);
            }
            structure.encodeIntElement(descriptor, 4, reminder.hour);
            structure.encodeIntElement(descriptor, 5, reminder.minute);
            // enabled is written when false because decoding supplies true for a missing element;
            // a true value is left out unless defaults are requested.
            if (structure.shouldEncodeElementDefault(descriptor, 6) || !enabled) {
                structure.encodeBooleanElement(descriptor, 6, enabled);
            }
            // A null textSearch is skipped unless defaults are requested; decoding restores null.
            if (structure.shouldEncodeElementDefault(descriptor, 7) || textSearch != null) {
                structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, textSearch);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another class throws
            // ClassCastException.
            serialize(encoder, (Reminder) value);
        }
    }

    public static final class Companion {
        /** Translates a built-in title or body via its string resource, else returns it verbatim. */
        public static String localizeText(String text) {
            // Lookup is by exact string, so any text that is not one of the twelve keys misses and
            // comes back as given; a hit is resolved through LocaleFormatter.getString.
            Integer resId = (Integer) Reminder.textResIds.get(text);
            if (resId != null) {
                text = LocaleFormatter.getString(resId.intValue());
            }
            return text;
        }

        public final KSerializer serializer() {
            // Returns the shared serializer; unlike localizeText this is an instance method,
            // called on Reminder.Companion.
            return $serializer.INSTANCE;
        }
    }
}
