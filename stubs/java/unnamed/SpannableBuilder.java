// Stands in for androidx.emoji2's SpannableBuilder, the Editable that CustomEditableFactory makes once a watcher
// class is set (emoji2 watches span changes through that class; here it is a plain SpannableStringBuilder).
package unnamed;

import android.text.SpannableStringBuilder;

public final class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(Class watcherClass, CharSequence text) {
        super(text);
    }
}
