// Stands in for the Compose runtime's CompositionContext (the Recomposer side): here the composition locals every root starts with.
package unnamed;

public final class CompositionParent {
    public final LocalMap locals;

    public CompositionParent(LocalMap locals) {
        this.locals = locals;
    }
}
