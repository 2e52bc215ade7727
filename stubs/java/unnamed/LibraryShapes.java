// Stands in for library internals that R8 left in first-commit files no screen reaches: androidx.navigation's
// NavController lifecycle fields, an androidx start/stop tracker, Compose animation's AnimatedVisibility
// transition states, and androidx.fragment's saved back-stack record. Nothing in the app makes or reads them;
// these types only give the names and members of StateChangeObserver, ActionLambda and SavedSearchState a
// shape. Import with `import unnamed.LibraryShapes.*`.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class LibraryShapes {
    private LibraryShapes() {
    }

    /** NavController's host lifecycle, its graph and its back queue. */
    public static final class NavControllerState {
        public Lifecycle.State hostLifecycleState;
        public Object graph;
        public final List<BackStackEntryState> backQueue = new ArrayList<>();
    }

    /** A NavBackStackEntry's host lifecycle, applied by updateState. */
    public static final class BackStackEntryState {
        public Lifecycle.State hostLifecycleState;

        /**
         * The body is empty here; in androidx.navigation, updateState moves the entry's lifecycle
         * to the lesser of its host state and its max state.
         */
        public void updateState() {
        }
    }

    /** Whether a lifecycle owner is between ON_START and ON_STOP. */
    public static final class StartTracker {
        public boolean started;
    }

    /** AnimatedVisibility's EnterExitState. */
    public enum PostExitKind { PreEnter, Visible, PostExit }

    /** An AnimatedVisibility transition: its current state and the state it goes to. */
    public static final class VisibilityTransition {
        public final Transition transition;
        public final ValueState targetState;

        public VisibilityTransition(Transition transition, ValueState targetState) {
            this.transition = transition;
            this.targetState = targetState;
        }
    }

    public static final class Transition {
        private final Object currentState;

        public Transition(Object currentState) {
            this.currentState = currentState;
        }

        public Object getCurrentState() {
            return currentState;
        }
    }

    /** A state and the read-only wrapper around it. */
    public static final class WrappedState {
    }

    public static final class StateWrapper {
        public final WrappedState state;

        public StateWrapper(WrappedState state) {
            this.state = state;
        }
    }

    /** A saved back-stack record (androidx.fragment's BackStackRecordState). */
    public static final class SavedItem implements Parcelable {
        public static final Creator<SavedItem> CREATOR = new Creator<SavedItem>() {
            @Override
            public SavedItem createFromParcel(Parcel parcel) {
                return new SavedItem();
            }

            @Override
            public SavedItem[] newArray(int size) {
                return new SavedItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, and createFromParcel reads nothing, so unlike androidx.fragment's
         * BackStackRecordState no record survives parceling.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    }
}
