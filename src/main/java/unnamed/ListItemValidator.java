package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemValidator implements mx0 {
    public final byte variant;
    public final mx0 delegate;

    /**
     * The int argument is ignored. This constructor only selects variant 1.
     */
    public ListItemValidator(int i, mx0 delegate) {
        this.variant = 1;
        this.delegate = delegate;
    }

    public ListItemValidator(mx0 delegate) {
        this.variant = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ys2 registry;
        mx0 function = this.delegate;
        switch (this.variant) {
            case 0:
                vs2 scope = (vs2) obj;
                List list = (List) function.h(scope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are skipped, and when the scope has no registry every item
                    // passes. The first item the registry rejects fails the whole list, and its
                    // index is reported.
                    if (item != null && (registry = scope.h) != null && !registry.c(item)) {
                        throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                    }
                }
                // An empty list is stored as null. Any other list is returned as a new ArrayList
                // copy.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            default:
                fy0 composer = (fy0) obj;
                ((Integer) obj2).intValue();
                g93.c(function, composer, r92.S(1));
                return ll3.a;
        }
    }
}
