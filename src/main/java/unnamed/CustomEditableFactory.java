package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class editableClass;
    public static final Object LOCK = new Object();

    /**
     * Gives the default Editable until editableClass is set. From then on every new editable is an
     * SpannableBuilder built with that class.
     */
    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        return cls != null ? new SpannableBuilder(cls, charSequence) : super.newEditable(charSequence);
    }
}
