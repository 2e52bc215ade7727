// Stands in for Compose UI text's FontWeight.
package unnamed;

public final class FontWeight {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Black = new FontWeight(900);

    public final int weight;

    /**
     * No 1..1000 range check, unlike Compose's constructor.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
