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
     * Bit 0 of i2 marks i as not supplied, so the list then starts at item 0.
     */
    public static final LazyListState rememberLazyListState(int i, int i2, UiComposer composer) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        Saver saver = LazyListState.Saver;
        // The initializer is rebuilt only when i changes or nothing is remembered yet. The second
        // key is always 0.
        boolean changed = composer.changed(i) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == UiComposer.Empty) {
            remembered = new LazyListStateInit(i, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        return (LazyListState) States.rememberSaveable(objArr, saver, (Function0) remembered, composer, 0);
    }
}
