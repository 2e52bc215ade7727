package unnamed;

import java.util.ArrayList;

public final class CommandBuffer {
    public final aj1 state;
    public final int index;
    public final ArrayList requests;

    public CommandBuffer(aj1 state, int index) {
        this.state = state;
        this.index = index;
        this.requests = new ArrayList();
    }

    /**
     * Does nothing when state.c is null. Otherwise it appends a request, so two calls with the
     * same i queue two entries.
     */
    public final void schedule(int i) {
        aj1 state = this.state;
        uf0 handle = state.c;
        if (handle == null) {
            return;
        }
        ef context = state.b;
        oh2 request = new oh2(handle, i, context, null);
        this.requests.add(request);
    }
}
