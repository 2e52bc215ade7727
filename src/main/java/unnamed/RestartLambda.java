/*
 * Restarts one of two screens. Kind 5 renders the held ContentHolder again in its scope; every
 * other kind reruns TasbihScreen with the navigator. Each constructor fills only the fields its
 * kind uses and leaves the rest null. Both paths pass the saved changed bits with the low bit set
 * and ignore the changed argument given to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 24: the restart block of the tasbih screen, which runs the screen again with the same navigator. Kind 5: the
 * restart block of ContentHolder.render.
 */
public final class RestartLambda implements Function2 {
    private final ReaderNavigator navigator;
    private final int changed;
    private final byte kind;
    private final Object holder;
    private final Object scope;

    public RestartLambda(ReaderNavigator navigator, int changed, byte kind) {
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
        this.holder = null;
        this.scope = null;
    }

    public RestartLambda(byte kind, int changed, Object holder, Object scope) {
        this.navigator = null;
        this.changed = changed;
        this.kind = kind;
        this.holder = holder;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 5) {
            ((ContentHolder) holder).render((ContentScope) scope, (UiComposer) composer, changed | 1);
            return Unit.INSTANCE;
        }
        Tasbih.TasbihScreen(navigator, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
