/*
 * A Function1 callback that stores its argument in a MutableState. Kinds 27, 28 and 29 copy the
 * PageRequest in the state with one field replaced by the argument. The argument is cast to
 * Boolean for 27 and to String for 28 and 29, so a value of another type throws ClassCastException
 * when invoked. Any other kind stores the argument unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that writes what it is given into a state: into one field of the library filter (27-29), else as is. */
public final class StateWriter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateWriter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 27:
                state.setValue(PageRequest.copy((PageRequest) state.getValue(), null, null, null, (Boolean) value, null, 47));
                break;
            case 28:
                state.setValue(PageRequest.copy((PageRequest) state.getValue(), (String) value, null, null, false, null, 62));
                break;
            case 29:
                state.setValue(PageRequest.copy((PageRequest) state.getValue(), null, (String) value, null, false, null, 61));
                break;
            default:
                state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
