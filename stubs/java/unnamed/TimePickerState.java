// Stands in for material3's TimePickerState: the hour and minute a TimePicker shows and sets.
package unnamed;

public final class TimePickerState {
    private final MutableListState hour;
    private final MutableListState minute;
    public final boolean is24Hour;

    public TimePickerState(int hour, int minute, boolean is24Hour) {
        this.hour = new MutableListState(hour);
        this.minute = new MutableListState(minute);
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
}
