// Stands in for the Compose runtime's CompositionImpl: a UiComposer over the applier's root, started with the parent's locals.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionImpl {
    public final UiComposer composer;
    private final CompositionParent parent;

    public CompositionImpl(CompositionParent parent, NodeApplier applier) {
        this.parent = parent;
        this.composer = new UiComposer(applier.root.getContext(), applier.root);
    }

    public void setContent(Function2 content) {
        // This stub has no disposed check, while the runtime's CompositionImpl.setContent throws
        // once the composition is disposed.
        composer.setContent(content, parent.locals);
    }

    public void dispose() {
        composer.dispose();
    }
}
