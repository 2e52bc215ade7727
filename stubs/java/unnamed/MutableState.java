// Stands in for the Compose runtime's MutableState (mutableStateOf): writing a new value recomposes the root.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MutableState implements ValueState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            UiComposer.invalidate();
        }
    }
}
