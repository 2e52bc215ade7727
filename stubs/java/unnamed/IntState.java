// Stands in for the Compose runtime's MutableIntState (mutableIntStateOf).
package unnamed;

public final class IntState implements ValueState {
    private int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    /**
     * Unlike Compose's MutableIntState, this writes a plain field with no snapshot.
     */
    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            UiComposer.invalidate();
        }
    }

    @Override
    public Object getValue() {
        return value;
    }
}
