/*
 * Continuation state for a suspending flow collect call. It holds the collector, the flow and the
 * last result across suspensions, and invokeSuspend stores the result and re-enters collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Flow flow;
    public int label;
    public Object value;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks this as a resumption, so collect continues from label.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.collect(null, this);
    }
}
