/*
 * Mutable bag of focus requesters for each edge and region, two callbacks, an untyped settings
 * value and an enabled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToolbarState {
    public boolean enabled;
    public FocusRequester start;
    public FocusRequester top;
    public FocusRequester end;
    public FocusRequester bottom;
    public FocusRequester left;
    public FocusRequester right;
    public FocusRequester header;
    public FocusRequester footer;
    public Function1 primary;
    public Function1 secondary;
    public Object settings;
}
