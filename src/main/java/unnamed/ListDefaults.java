package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.BagInternals.DensityInfo;
import unnamed.LazyListMeasureResult.Orientation;

public abstract class ListDefaults {
    public static final LazyListMeasureResult emptyMeasureResult = new LazyListMeasureResult(null, 0, false, 0.0f, new MeasureResult(0, 0, null), 0.0f, false, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), new DensityInfo(), Constraints.of(0, Constraints.INF, 0, Constraints.INF), 0, CollectionsKt.emptyList(), 0, 0, 0, Orientation.Vertical, 0, 0);

    /**
     * Bit 0 of defaultsMask marks firstVisibleItemIndex as not supplied, so the list then starts at item 0.
     */
    public static final LazyListState rememberLazyListState(int firstVisibleItemIndex, int defaultsMask, UiComposer composer) {
        if ((defaultsMask & 1) != 0) {
            firstVisibleItemIndex = 0;
        }
        Object[] inputs = new Object[0];
        Saver saver = LazyListState.Saver;
        // The initializer is rebuilt only when firstVisibleItemIndex changes or nothing is remembered yet. The second
        // key is always 0.
        boolean changed = composer.changed(firstVisibleItemIndex) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == UiComposer.Empty) {
            remembered = new LazyListStateInit(firstVisibleItemIndex, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) States.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
    }
}
