// Stands in for the Compose runtime's ProvidedValue: a CompositionLocal paired with the value provided for it.
package unnamed;

public final class ProvidedValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
