package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object object;
    public int label;
    public final StateMachine owner;

    public ContinuationState2(StateMachine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.object = result;
        // Sets the sign bit of label before re-entering perform with this continuation, so perform
        // can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, 0.0F, 0.0F, null, this);
    }
}
