// Stands in for the Compose runtime's PersistentCompositionLocalMap: the values provided at a point of the composition.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public LocalMap plus(ProvidedValue... provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue p : provided) {
            copy.put(p.key, p.value);
        }
        return new LocalMap(copy);
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
