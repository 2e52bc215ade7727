package unnamed;

public final class StateChangeObserver implements sl1 {
    public final byte type;
    public final Object target;

    public StateChangeObserver(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void j(vl1 lifecycleOwner, ml1 lifecycleEvent) {
        // type decides how target is cast. A target of the wrong class fails with
        // ClassCastException.
        switch (type) {
            case 0: {
                ((ix0) target).m(lifecycleEvent);
                break;
            }
            case 1: {
                x53 mutableStateFlow = (x53) target;
                mutableStateFlow.j(null, lifecycleEvent.a());
                break;
            }
            case 2: {
                h02 stateHolder = (h02) target;
                stateHolder.q = lifecycleEvent.a();
                // Items in f_2 are updated only when c is set. Each takes the event's a() value
                // before d() runs.
                if (stateHolder.c != null) {
                    for (Object item : ov.B0(stateHolder.f_2)) {
                        b02 ref = (b02) item;
                        ref.getClass();
                        ref.j = lifecycleEvent.a();
                        ref.d();
                    }
                }
                break;
            }
            default: {
                StartTracker tracker = (StartTracker) target;
                // Events other than ON_START and ON_STOP leave started unchanged.
                if (lifecycleEvent == ml1.ON_START)
                    tracker.started = true;
                else if (lifecycleEvent == ml1.ON_STOP)
                    tracker.started = false;
            }
        }
    }
}
