/*
 * Shared button-label slots created once. Three wrap ComposeContentLambda cases in
 * ComposableLambda with fixed keys, and ok uses the platform's android.R.string.ok, so it needs no
 * app string.
 */
package unnamed;

/** The label contents of buttons (the screens' composable singletons), each a ComposeContentLambda case. */
public final class ButtonLabels {
    /**
     * The byte selects which label ComposeContentLambda draws, and each key stays unique to its
     * lambda.
     */
    public static final ComposableLambda libraryApply = new ComposableLambda(-1107262441, false, new ComposeContentLambda((byte) 5));
    public static final ComposableLambda liveRetry = new ComposableLambda(-1406398223, false, new ComposeContentLambda((byte) 9));
    public static final ComposableLambda save = new ComposableLambda(1587426093, false, new ComposeContentLambda((byte) 21));
    /** The date picker's confirm label. */
    public static final TextLabel ok = new TextLabel(android.R.string.ok);

    private ButtonLabels() {
    }
}
