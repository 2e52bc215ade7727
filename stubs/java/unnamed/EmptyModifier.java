// Stands in for Compose UI's Modifier companion: the empty chain.
package unnamed;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    void applyTo(Style style) {
    }
}
