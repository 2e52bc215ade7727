/*
 * Carries the state of a suspended perform call on StateMachine between suspensions. When the
 * suspension finishes, the coroutine machinery calls invokeSuspend with the result; it stores the
 * result and calls perform again with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspending call on {@link StateMachine}: re-enters perform. */
public final class PerformContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Holds the point where perform stopped; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;
    public final StateMachine owner;

    public PerformContinuation(StateMachine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering perform with this continuation, so perform
        // can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, 0.0F, 0.0F, null, this);
    }
}
