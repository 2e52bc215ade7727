// Stands in for Compose UI's ModifierNodeElement: an element that creates the ModifierNode which applies it to the view.
package unnamed;

public abstract class ModifierElement extends UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    void applyTo(Style style) {
        create().applyTo(style);
    }
}
