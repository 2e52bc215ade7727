/*
 * A Function0 that sets a Boolean state from its kind alone: kinds 10, 23 and 27 write true and
 * every other kind writes false. Calling it again writes the same value, so repeated clicks are
 * harmless.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Writes a boolean state: kind 10 opens the tasbih preset menu, 11 closes it; 27/26 open/close the reminder time dialog, 23/24 the weekday menu. */
public final class StateLambda implements Function0 {
    private final MutableState state;
    private final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 10 || kind == 23 || kind == 27);
        return Unit.INSTANCE;
    }
}
