// Stands in for Compose UI's frame-end work of a composition host; recomposition here is posted by UiComposer, so there is nothing to cancel.
package unnamed;

public final class FrameEndScheduler {
    public FrameEndScheduler(CompositionParent parent) {
    }

    public void cancel() {
    }
}
