package unnamed;

public abstract class PaddingUtils {
    public static final ky1 MODIFIER_MAP;
    public static final or3[] MODIFIER_ARRAY;

    static {
        // Keys are single bits from 1 through 128, one per type.
        ky1 map = new ky1(8);
        pr3 type1 = nr3.g;
        map.h(1, type1);
        pr3 type2 = nr3.f;
        map.h(2, type2);
        pr3 type4 = nr3.b;
        map.h(4, type4);
        pr3 type8 = nr3.d;
        map.h(8, type8);
        pr3 type16 = nr3.h;
        map.h(16, type16);
        pr3 type32 = nr3.e;
        map.h(32, type32);
        pr3 type64 = nr3.i;
        map.h(64, type64);
        pr3 type128 = nr3.c;
        map.h(128, type128);
        MODIFIER_MAP = map;
        // The array order differs from bit order: 64 precedes 16 and 32, 8 follows them, and nr3.j
        // has no bit in the map.
        MODIFIER_ARRAY = new or3[]{type1, type2, type4, type64, type16, type32, type8, nr3.j, type128};
    }

    public static final void applyPadding(wr1 target, q81 keys, long packed, int width, int height) {
        if (!n92.l(packed, -1L)) {
            // Four unsigned 16-bit fields, high to low. The last two are stored as distances from
            // width and height. Packed 0x0001000200030004 with width 100 and height 50 writes 1,
            // 2, 97 and 46.
            target.c(keys.b, (int) (packed >>> 48));
            target.c(keys.c, (int) ((packed >>> 32) & 65535));
            target.c(keys.d, width - ((int) ((packed >>> 16) & 65535)));
            target.c(keys.e, height - ((int) (packed & 65535)));
        }
    }
}
