package unnamed;

public abstract class ListDefaults {
    public static final rj1 emptyMeasureResult = new rj1(null, 0, false, 0.0f, new bi1((byte) 1), 0.0f, false, vq.a(mm0.g), lq.a(), g20.b(0, 0, 0, 0, 15), 0, om0.g, 0, 0, 0, s72.Vertical, 0, 0);

    /**
     * Bit 0 of i2 marks i as not supplied, so the list then starts at item 0.
     */
    public static final xj1 rememberLazyListState(int i, int i2, fy0 composer) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] objArr = new Object[0];
        t32 saver = xj1.y;
        // The initializer is rebuilt only when i changes or nothing is remembered yet. The second
        // key is always 0.
        boolean changed = composer.d(i) | composer.d(0);
        Object remembered = composer.M();
        if (changed || remembered == n00.a) {
            remembered = new ai1(i, (byte) 1);
            composer.i0(remembered);
        }
        return (xj1) y72.O(objArr, saver, (xw0) remembered, composer, 0);
    }
}
