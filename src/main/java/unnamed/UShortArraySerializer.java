package unnamed;

import kotlinx.serialization.KSerializer;

public final class UShortArraySerializer extends ei2 {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer(zk3.a);

    public UShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object obj) {
        wk3 array = (wk3) obj;
        return array.g.length;
    }

    /**
     * Reads the element at index i and appends it at position b, which then grows by one. ci2.c is
     * called on the builder before the write.
     */
    @Override
    public final void f(t00 decoder, int i, Object obj) {
        xk3 builder = (xk3) obj;
        builder.getClass();
        short value = decoder.e(this.b, i).B();
        ci2.c(builder);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = value;
    }

    /**
     * A new builder starts with room for 10 elements and a size of 0.
     */
    @Override
    public final ci2 i() {
        short[] bufferWithData = new short[10];
        xk3 builder = new xk3();
        builder.a = bufferWithData;
        builder.b = 0;
        return builder;
    }

    /**
     * Only the first i elements are written, so i must not exceed the array length.
     */
    @Override
    public final void j(u00 encoder, Object obj, int i) {
        short[] content = ((wk3) obj).g;
        encoder.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            encoder.w(this.b, i2).g(content[i2]);
        }
    }
}
