// Stands in for the composable block that ContentHolder.addContent wraps in a ComposableLambda (its body is not in
// the first commit): it keeps what it was given and draws nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentBlock implements Function3 {
    public final Function2 event;
    public final ContentHolder holder;
    public final ComposableLambda content;
    public final Function0 parent;

    public ContentBlock(Function2 event, ContentHolder holder, ComposableLambda content, Function0 parent) {
        this.event = event;
        this.holder = holder;
        this.content = content;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
