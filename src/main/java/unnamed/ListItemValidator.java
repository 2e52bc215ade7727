/*
 * Function2 whose behavior the constructor picks. Variant 0 runs a saver delegate and checks every
 * produced list item against the scope's registry, returning a copy of the list or null when it is
 * empty. Variant 1 runs the delegate as composable content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemValidator implements Function2 {
    public final byte variant;
    public final Function2 delegate;

    /**
     * The int argument is ignored; choosing this overload is what selects variant 1.
     */
    public ListItemValidator(int i, Function2 delegate) {
        this.variant = 1;
        this.delegate = delegate;
    }

    public ListItemValidator(Function2 delegate) {
        this.variant = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveableStateRegistry registry;
        Function2 function = this.delegate;
        switch (this.variant) {
            case 0:
                SaverScope scope = (SaverScope) obj;
                List list = (List) function.invoke(scope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items and scopes without a registry skip the check; the first item the
                    // registry rejects throws an exception naming its index.
                    if (item != null && (registry = scope.registry) != null && !registry.canBeSaved(item)) {
                        throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                    }
                }
                // An empty result is saved as null rather than as an empty copy.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            default:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ContentRunner.run(function, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
