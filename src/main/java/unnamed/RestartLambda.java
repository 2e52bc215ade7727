package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 24: the restart block of the tasbih screen, which runs the screen again with the same navigator. */
public final class RestartLambda implements Function2 {
    private final ReaderNavigator reader;
    private final int changed;
    private final byte kind;

    public RestartLambda(ReaderNavigator reader, int changed, byte kind) {
        this.reader = reader;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Tasbih.TasbihScreen(reader, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
