package unnamed;

public final class MinFunction extends xx0 implements mx0 {
    public static final MinFunction MIN = new MinFunction(2, fu1.class, "min", "min(II)I", 1);

    @Override
    public final Object h(Object first, Object second) {
        // Both arguments are narrowed with intValue, so 2.9 and 3 give 2.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
