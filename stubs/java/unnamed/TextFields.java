// Stands in for material3's TextField and OutlinedTextField: an EditText bound both ways to the value, its label and
// placeholder composed above it. Setting the same text again is skipped, so focus and cursor survive recomposition.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    private static final class Field extends EditText implements TextWatcher {
        Function1 onValueChange;
        boolean setting;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!setting && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    private static void field(int key, String value, Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, Object label, Object placeholder,
            Object leading, Object trailing, Object visual, boolean singleLine, int maxLines, int minLines, UiComposer c, int mask) {
        Function2 content = (composer, changed) -> {
            UiComposer cc = (UiComposer) composer;
            if (label != null) {
                ComposableLambda.call(label, null, null, cc, 0);
            }
            if (placeholder != null && value.isEmpty()) {
                ComposableLambda.call(placeholder, null, null, cc, 0);
            }
            Field field = (Field) Layouts.open(cc, 1094384213, Field::new, Modifiers.FILL_MAX_WIDTH);
            field.onValueChange = onValueChange;
            if (!value.equals(field.getText().toString())) {
                field.setting = true;
                field.setText(value);
                field.setSelection(value.length());
                field.setting = false;
            }
            // A read-only field is disabled here, so it cannot be focused or selected, while
            // Compose keeps read-only text focusable and selectable.
            field.setEnabled(enabled && !readOnly);
            // Any non-null visual gives password input, while Compose's TextField applies the
            // transformation given, whose default VisualTransformation.None leaves the text shown.
            field.setInputType(InputType.TYPE_CLASS_TEXT | (visual != null ? InputType.TYPE_TEXT_VARIATION_PASSWORD : singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE));
            field.setMaxLines(singleLine ? 1 : maxLines > 0 && (mask & 1 << 18) == 0 ? maxLines : Integer.MAX_VALUE);
            field.setMinLines(minLines > 0 ? minLines : 1);
            Layouts.close(cc);
            if (leading != null || trailing != null) {
                Layouts.row(null, Arrangement.Start, Alignment.CenterVertically, (c2, ch) -> {
                    if (leading != null) {
                        ComposableLambda.call(leading, null, null, (UiComposer) c2, 0);
                    }
                    if (trailing != null) {
                        ComposableLambda.call(trailing, null, null, (UiComposer) c2, 0);
                    }
                    return null;
                }, cc);
            }
            return null;
        };
        Layouts.column(modifier, Arrangement.Top, Alignment.Start, content, c);
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, prefix,
     * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape); mask bit 3 leaves enabled on, bit 18 leaves maxLines unlimited.
     */
    public static void TextField(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, Object readOnly, Object label, Object placeholder, Object leading,
            Object trailing, Object prefix, Object supporting, boolean isError, Object visual, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines,
            Object source, Object shape, UiComposer c, int changed, int changed1, int mask) {
        // prefix, supportingText, isError, keyboardOptions, keyboardActions and shape are ignored
        // here; Compose's TextField draws or applies each.
        field(-1426541590, value, onValueChange, modifier, (mask & 8) != 0 || enabled, Boolean.TRUE.equals(readOnly), label, placeholder, leading, trailing, visual,
                singleLine, maxLines, minLines, c, mask);
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, UiModifier modifier, boolean enabled, Object readOnly, Object label, Object placeholder,
            Object leading, Object trailing, Object prefix, Object supporting, boolean isError, Object visual, Object keyboard, Object actions, boolean singleLine,
            int maxLines, int minLines, Object source, Object shape, UiComposer c, int changed, int changed1, int mask) {
        field(1461753409, value, onValueChange, modifier, (mask & 8) != 0 || enabled, Boolean.TRUE.equals(readOnly), label, placeholder, leading, trailing, visual,
                singleLine, maxLines, minLines, c, mask);
    }
}
