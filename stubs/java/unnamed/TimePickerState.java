// Stands in for material3's TimePickerState: the hour and minute a TimePicker shows and sets.
package unnamed;

public final class TimePickerState {
    private final MutableState hour;
    private final MutableState minute;
    public final boolean is24Hour;

    public TimePickerState(int hour, int minute, boolean is24Hour) {
        // No range check here; material3 rejects hours outside 0..23 and minutes outside 0..59.
        this.hour = new MutableState(hour);
        this.minute = new MutableState(minute);
        this.is24Hour = is24Hour;
    }

    public int getHour() {
        return (Integer) hour.getValue();
    }

    public int getMinute() {
        return (Integer) minute.getValue();
    }

    void set(int hour, int minute) {
        this.hour.setValue(hour);
        this.minute.setValue(minute);
    }

    /** The save half of TimePickerState's saver: hour, minute and the 24-hour flag. */
    public static final class Save implements kotlin.jvm.functions.Function2 {
        public Save(byte kind) {
        }

        @Override
        public Object invoke(Object scope, Object value) {
            TimePickerState state = (TimePickerState) value;
            return java.util.Arrays.asList(state.getHour(), state.getMinute(), state.is24Hour);
        }
    }

    /** The restore half of TimePickerState's saver. */
    public static final class Restore implements kotlin.jvm.functions.Function1 {
        public Restore(byte kind) {
        }

        @Override
        public Object invoke(Object saved) {
            java.util.List list = (java.util.List) saved;
            return new TimePickerState((Integer) list.get(0), (Integer) list.get(1), (Boolean) list.get(2));
        }
    }
}
