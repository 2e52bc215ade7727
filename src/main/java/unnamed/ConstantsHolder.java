package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Loading this class also refreshes WindowInsetsState.DEFAULT, once per class
        // initialization.
        WindowInsetsState.DEFAULT.refresh();
    }
}
