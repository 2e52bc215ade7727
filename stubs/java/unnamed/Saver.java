// Stands in for the Compose runtime's Saver made by listSaver: save turns a value into a list, restore makes it again.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Saver {
    private final Function2 save;
    private final Function1 restore;

    public Saver(byte kind, Function2 save, Function1 restore, boolean unused) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object value) {
        // The save gets a null SaverScope, where Compose passes a real one.
        return save.invoke(null, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
