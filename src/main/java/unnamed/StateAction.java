/*
 * A Function0 click handler that toggles a MutableState. With kind 27 it flips onlyMine in the
 * PageRequest the state holds and copies the other fields over unchanged. Any other kind treats
 * the state as a Boolean and negates it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that flips a state: the library filter's "only mine" (27), else a boolean state. */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            PageRequest filter = (PageRequest) state.getValue();
            state.setValue(PageRequest.copy(filter, null, null, null, !filter.onlyMine, null, 47));
        } else {
            state.setValue(!(Boolean) state.getValue());
        }
        return Unit.INSTANCE;
    }
}
