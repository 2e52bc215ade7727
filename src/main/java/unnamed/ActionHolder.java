package unnamed;

/**
 * Pairs a style with the callback run for its action. Both are fixed at construction.
 */
public final class ActionHolder {
    public final StyleSpec style;
    public final ActionCallback onAction;

    public ActionHolder(StyleSpec builder, ActionCallback onAction) {
        this.style = builder;
        this.onAction = onAction;
    }
}
