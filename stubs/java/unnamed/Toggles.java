// Stands in for material3's Switch, Checkbox, RadioButton and Slider: the Android widgets, their state set from the arguments.
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class Toggles {
    private Toggles() {
    }

    private static void compound(CompoundButton view, boolean checked, Function1 onChange) {
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(onChange == null ? null : (b, on) -> onChange.invoke(on));
        view.setClickable(onChange != null);
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent flag, colors). */
    public static void Switch(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean unused, Object colors, UiComposer c, int changed) {
        compound((CompoundButton) Layouts.open(c, 1580463220, Switch::new, modifier), checked, onCheckedChange);
        Layouts.close(c);
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean unused, Object colors, UiComposer c, int changed) {
        compound((CompoundButton) Layouts.open(c, -2118660998, CheckBox::new, modifier), checked, onCheckedChange);
        Layouts.close(c);
    }

    /** RadioButton(selected, onClick, flag, colors); with no onClick the row around it takes the click. */
    public static void RadioButton(boolean selected, Function0 onClick, boolean unused, Object colors, UiComposer c, int changed) {
        RadioButton view = (RadioButton) Layouts.open(c, 408580840, RadioButton::new, null);
        compound(view, selected, onClick == null ? null : on -> onClick.invoke());
        view.setFocusable(onClick != null);
        Layouts.close(c);
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, ...): a SeekBar of 1000 steps over the range. */
    public static void Slider(float value, Function1 onValueChange, UiModifier modifier, boolean unused, ClosedFloatingPointRange range, Object steps, Object colors,
            UiComposer c, int changed) {
        // The enabled flag is ignored: the SeekBar always takes input, while a disabled Compose
        // Slider does not.
        SeekBar view = (SeekBar) Layouts.open(c, -202044449, SeekBar::new, modifier == null ? Modifiers.FILL_MAX_WIDTH : modifier);
        float from = (Float) range.getStart();
        float to = (Float) range.getEndInclusive();
        view.setMax(1000);
        view.setOnSeekBarChangeListener(null);
        // Progress rounds to a thousandth of the range, e.g. 0.5 in 0..1 gives 500; Compose's
        // Slider keeps the exact float.
        view.setProgress(Math.round((value - from) / (to - from) * 1000));
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(from + (to - from) * progress / 1000f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        Layouts.close(c);
    }
}
