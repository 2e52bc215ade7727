// Stands in for material3's TimePicker, DatePicker and DatePickerDialog: the Android picker widgets bound to their states.
package unnamed;

import android.widget.DatePicker;
import android.widget.TimePicker;

import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function0;

public final class Pickers {
    /** TimePickerDefaults' value read beside the time picker's state. */
    public static final float TIME_PICKER_DEFAULT = 0f;

    private Pickers() {
    }

    /**
     * The colors and layout arguments are ignored here, while material3's TimePicker applies its
     * colors and layout type.
     */
    public static void TimePicker(TimePickerState state, UiModifier modifier, Object colors, Object layout, UiComposer c, int changed, int mask) {
        TimePicker view = (TimePicker) Layouts.open(c, -1015185016, TimePicker::new, modifier);
        view.setOnTimeChangedListener(null);
        // The hour text never takes focus: losing it when the dialog closes would set the hour from its 12-hour text.
        view.setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        view.setIs24HourView(state.is24Hour);
        view.setHour(state.getHour());
        view.setMinute(state.getMinute());
        view.setOnTimeChangedListener((v, hour, minute) -> state.set(hour, minute));
        Layouts.close(c);
    }

    public static void DatePicker(DatePickerState state, UiModifier modifier, UiComposer c, int changed, int mask) {
        DatePicker view = (DatePicker) Layouts.open(c, 2000406063, DatePicker::new, modifier);
        Long millis = state.getSelectedDateMillis();
        // With no date selected, the view shows today without selecting it, while material3's
        // DatePicker shows no selected day.
        LocalDate day = millis != null ? LocalDate.ofEpochDay(Math.floorDiv(millis, 86400000L)) : LocalDate.now();
        view.init(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth(),
                (v, year, month, dayOfMonth) -> state.select(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()));
        Layouts.close(c);
    }

    /** DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, ..., content). */
    public static void DatePickerDialog(Function0 onDismiss, Object confirmButton, UiModifier modifier, Object dismissButton, Object content, UiComposer c, int changed,
            int mask) {
        Dialogs.window(c, -1280089380, Dialogs.DIALOG, onDismiss, modifier, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            ComposableLambda.call(content, null, null, cc, 0);
            Layouts.row(Modifiers.FILL_MAX_WIDTH, Arrangement.End, Alignment.CenterVertically, (c2, h) -> {
                if (dismissButton != null) {
                    ComposableLambda.call(dismissButton, null, null, (UiComposer) c2, 0);
                }
                return ComposableLambda.call(confirmButton, null, null, (UiComposer) c2, 0);
            }, cc);
            return null;
        });
    }
}
