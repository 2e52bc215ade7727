/*
 * Returns a zero-argument function whose behaviour depends on kind. Kind 0 sets a boolean state to
 * false and returns Unit. Kind 1 reports whether a visibility transition has settled. Any other
 * kind wraps the subject in a StateWrapper. Each branch casts subject to a different type, so kind
 * and subject must be built as a matching pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.LibraryShapes.PostExitKind;
import unnamed.LibraryShapes.StateWrapper;
import unnamed.LibraryShapes.VisibilityTransition;
import unnamed.LibraryShapes.WrappedState;

public final class ActionLambda extends Lambda<Object> implements Function0<Object> {
    public final byte kind;
    public final Object subject;

    public ActionLambda(Object subject, byte kind) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) subject).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                {
                    // True once both the current and the target state are PostExit
                    VisibilityTransition visibility = (VisibilityTransition) subject;
                    Object current = visibility.transition.getCurrentState();
                    PostExitKind postExit = PostExitKind.PostExit;
                    return current == postExit && visibility.targetState.getValue() == postExit;
                }
            // Every kind other than 0 and 1 reaches this branch.
            default:
                return new StateWrapper((WrappedState) subject);
        }
    }
}
