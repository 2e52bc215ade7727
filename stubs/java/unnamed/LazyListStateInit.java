// Stands in for Compose foundation's rememberLazyListState initializer lambda ({ LazyListState(index) }).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyListStateInit implements Function0 {
    private final int index;

    public LazyListStateInit(int index, byte kind) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new LazyListState(index);
    }
}
