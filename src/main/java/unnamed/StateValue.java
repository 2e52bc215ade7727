package unnamed;

/**
 * Immutable pair of a value and a finished flag. isFinished() reports the flag.
 */
public final class StateValue implements ValueState {
    public final Object value;
    public final boolean finished;

    public StateValue(Object value, boolean finished) {
        this.value = value;
        this.finished = finished;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
