// Stands in for the Compose runtime's CompositionLocal (ProvidableCompositionLocal): a key with a default value.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocalKey {
    private final Function0 defaultValue;

    public LocalKey(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue == null ? null : defaultValue.invoke();
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** CompositionLocalProvider: content sees the given values. */
    public static void provide(ProvidedValue[] values, Function2 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1350970552);
        composer.provide(values, content);
        composer.end(false);
    }
}
