// Stands in for the Compose foundation/runtime internals that R8 merged into the app's suspend-lambda bag TaskCoroutine
// (labels 3, 5-7 and 9-12 and its default: flow collection, fling, animation, the window recomposer). No code builds
// those labels; these types only give their names and members a shape. Import with `import unnamed.TaskInternals.*`.
package unnamed;

import android.view.View;

import com.getmisbah.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TaskInternals {
    private TaskInternals() {
    }

    public static final class SuspendArgument {
    }

    public static final class SuspendTarget {
        public Object run(SuspendArgument argument, int count, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    /** A flow collected with an explicit continuation. */
    public static final class ObservedFlow {
        public Object collect(Object collector, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    public static final class FlowSource {
        public ObservedFlow flow() {
            return new ObservedFlow();
        }
    }

    public static final class FlowOwner {
        public final FlowSource source = new FlowSource();
    }

    public static final class FlowHolder {
        public final ObservedFlow flow = new ObservedFlow();
    }

    public static final class OwnerCollector {
        public OwnerCollector(FlowOwner owner, CoroutineScope scope, int kind) {
        }
    }

    public static final class RelayOwner {
    }

    public static final class RelayCollector {
        public RelayCollector(RelayOwner owner, int kind) {
        }
    }

    public static final class Flows {
        public static Object collect(ObservedFlow flow, Object collector, Object continuation) {
            return flow.collect(collector, continuation);
        }
    }

    /** A fling: its velocity (packed) and whether it runs reversed. */
    public static final class FlingEvent {
        public long velocity;
        public boolean reverse;
    }

    public static final class Scroller {
        public Object fling(long velocity, boolean settle, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    public static final class ScrollingNode {
        public final Scroller scroller = new Scroller();
    }

    public static final class Velocities {
        public static long times(long velocity, float factor) {
            // The factor is ignored and the velocity comes back unchanged, while Compose's
            // Velocity times multiplies both components.
            return velocity;
        }
    }

    /** coroutineScope and friends with an explicit continuation. */
    public static final class Scopes {
        public static Object coroutineScope(Object block, Object continuation) {
            // The block never runs here; coroutineScope runs it and returns its result.
            return Unit.INSTANCE;
        }

        public static Object run(Object block, Object continuation) {
            return Unit.INSTANCE;
        }

        public static Object withContext(Object context, Object block, Object continuation) {
            // This neither switches the context nor runs the block, unlike withContext.
            return Unit.INSTANCE;
        }
    }

    public static final class AnimationSpec {
    }

    public static final class AnimatedValue {
        public static Object animateTo(AnimatedValue value, float target, AnimationSpec spec, Object continuation, int mask) {
            // This returns at once without animating; Animatable.animateTo suspends until the
            // value reaches the target.
            return Unit.INSTANCE;
        }
    }

    public static final class AnimatedNode {
        public AnimatedValue animatable;
    }

    public static final class StateOwner {
        public final MutableState state = new MutableState(null);
    }

    public static final class StateBlock {
        public StateBlock(StateOwner owner, Object extra, int kind) {
        }
    }

    public static final class ValueSink {
        public Object emit(Object value, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    /** The window's recomposer and the block that runs its recompositions. */
    public static final class WindowRecomposer {
        public Object effectContext;
    }

    public static final class RecomposeBlock {
        public RecomposeBlock(int arity, Object continuation, int kind) {
        }
    }

    public static final class WindowRecomposers {
        public static Object compositionContext(View view) {
            return view.getTag(R.id.androidx_compose_ui_view_composition_context);
        }
    }
}
