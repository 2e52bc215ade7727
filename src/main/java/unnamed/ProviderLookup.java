package unnamed;

public abstract class ProviderLookup {
    public static final i10 providerKey;

    static {
        bk0 with = gt3.H;
        y callback = new y(with, (byte) 19);
        providerKey = new i10(callback);
    }

    /**
     * Every call looks up the one static providerKey built in the static block.
     */
    public static fp3 current(fy0 composer) {
        return (fp3) composer.j(providerKey);
    }
}
