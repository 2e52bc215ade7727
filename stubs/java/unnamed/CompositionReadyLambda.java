// Stands in for the block WrappedComposition.setContent hands to the host (Compose UI's setOnViewTreeOwnersAvailable
// lambda): once the owners are ready it keeps the content, registers the composition with the
// lifecycle the first time, and otherwise, once CREATED, sets the content of the original composition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositionReadyLambda implements Function1 {
    private final WrappedComposition composition;
    private final Function2 content;

    public CompositionReadyLambda(WrappedComposition composition, Function2 content) {
        this.composition = composition;
        this.content = content;
    }

    @Override
    public Object invoke(Object owners) {
        if (!composition.disposed) {
            Lifecycle lifecycle = ((LifecycleOwner) owners).getLifecycle();
            composition.lastContent = content;
            if (composition.lifecycle == null) {
                composition.lifecycle = lifecycle;
                lifecycle.addObserver(composition);
            } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                // The content goes in as given, whereas Compose UI first wraps it in
                // ProvideAndroidCompositionLocals and the inspection-table locals.
                composition.original.setContent(content);
            }
        }
        return Unit.INSTANCE;
    }
}
