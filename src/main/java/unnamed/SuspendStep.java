/*
 * Runs a two-argument suspend block once, passing the stored receiver and this object as its
 * continuation. label tracks progress: 0 starts the block, 1 delivers the result after the block
 * suspended and resumed, and any other value throws as already completed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendStep extends ContinuationImpl {
    public byte label;
    public final Function2 block;
    public final Continuation receiver;

    public SuspendStep(Continuation completion, Continuation receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label;
        if (label != 0) {
            if (label == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            }
            Intrinsics.throwIllegalState("This coroutine had already completed");
            return null;
        }
        // label is set before the block runs, so a resumption after suspension takes the label 1
        // branch instead of starting the block again.
        this.label = 1;
        ResultKt.throwOnFailure(result);
        Function2 block = this.block;
        return block.invoke(receiver, this);
    }
}
