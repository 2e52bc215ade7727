// Stands in for the Compose runtime's ComposableLambdaImpl: a composable block invocable with 2, 3 or 4 arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public Object block;

    /**
     * The tracked flag is dropped here; the Compose runtime's ComposableLambdaImpl uses it to
     * decide whether calls record recompose scopes.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: one instance per call site, its block refreshed on every pass. */
    public static ComposableLambda composable(int key, Object block, UiComposer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposableLambda lambda;
        if (value == UiComposer.Empty) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) value;
            // The new block is stored without invalidating anything, whereas the runtime's update
            // marks earlier readers for recomposition when the block changes.
            lambda.block = block;
        }
        composer.end(false);
        return lambda;
    }

    /** Calls a composable block with the receiver and argument its arity takes (either may be dropped). */
    public static Object call(Object block, Object scope, Object argument, UiComposer composer, int changed) {
        if (block instanceof ComposableLambda) {
            return ((ComposableLambda) block).invoke(scope, argument, composer, changed);
        }
        if (block instanceof Function4) {
            return ((Function4) block).invoke(scope, argument, composer, changed);
        }
        if (block instanceof Function3) {
            return ((Function3) block).invoke(argument != null ? argument : scope != null ? scope : ContentScope.INSTANCE, composer, changed);
        }
        return ((Function2) block).invoke(composer, changed);
    }

    private Object run(Object scope, Object argument, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(key);
        Object result = call(block, scope, argument, c, (Integer) changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(scope, null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object argument, Object composer, Object changed) {
        return run(scope, argument, composer, changed);
    }
}
