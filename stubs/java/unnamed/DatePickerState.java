// Stands in for material3's DatePickerState: the selected day (UTC midnight millis, or null) a DatePicker shows and sets.
package unnamed;

public final class DatePickerState {
    private final MutableState selected;

    public DatePickerState(Long selectedDateMillis) {
        this.selected = new MutableState(selectedDateMillis);
    }

    public Long getSelectedDateMillis() {
        return (Long) selected.getValue();
    }

    void select(Long millis) {
        selected.setValue(millis);
    }
}
