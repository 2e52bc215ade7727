package unnamed;

public final class ActionHandler2 implements ix0 {
    public final byte variant;
    public final ac3 frameInfoCache;

    public ActionHandler2(ac3 frameInfoCache, byte b) {
        this.variant = b;
        this.frameInfoCache = frameInfoCache;
    }

    @Override // unnamed.ix0
    public final Object m(Object obj) {
        byte i = this.variant;
        ll3 unit = ll3.a;
        ac3 cache = this.frameInfoCache;
        // Variant 1 and every other variant do the same work. Only variant 0 differs.
        switch (i) {
            case 0:
                cache.c(((v42) obj).a, zb1.y);
                return unit;
            case 1:
                nf2 first = (nf2) obj;
                // cache.e receives the result of y72.L before a() is called on the same node.
                cache.e(y72.L(first, false));
                first.a();
                return unit;
            default:
                nf2 second = (nf2) obj;
                cache.e(y72.L(second, false));
                second.a();
                return unit;
        }
    }
}
