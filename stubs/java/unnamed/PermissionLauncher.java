// Stands in for androidx.activity's rememberLauncherForActivityResult with ActivityResultContracts.RequestPermission: launch asks
// the activity for the permission; the answer is given to onResult when the activity resumes after the system's dialog.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

public final class PermissionLauncher implements LifecycleEventObserver {
    /** ActivityResultContracts.RequestPermission. */
    public static final class RequestPermission {
        public RequestPermission(byte kind) {
        }
    }

    private final LifecycleOwner owner;
    private Function1 onResult;
    private String pending;
    private boolean paused;

    private PermissionLauncher(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static PermissionLauncher remember(RequestPermission contract, Function1 onResult, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1408504823);
        Object launcher = composer.rememberedValue();
        if (launcher == UiComposer.Empty) {
            launcher = new PermissionLauncher((LifecycleOwner) composer.consume(AndroidLocals.lifecycleOwner));
            composer.updateRememberedValue(launcher);
        }
        ((PermissionLauncher) launcher).onResult = onResult;
        composer.end(false);
        return (PermissionLauncher) launcher;
    }

    /**
     * The grant is read on the first resume after a pause, rather than delivered through the
     * ActivityResultRegistry as androidx.activity does.
     */
    public void launch(String permission) {
        pending = permission;
        paused = false;
        owner.getLifecycle().addObserver(this);
        ((Activity) owner).requestPermissions(new String[]{permission}, 0);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            paused = true;
        } else if (event == Lifecycle.Event.ON_RESUME && paused && pending != null) {
            owner.getLifecycle().removeObserver(this);
            boolean granted = ((Activity) owner).checkSelfPermission(pending) == PackageManager.PERMISSION_GRANTED;
            pending = null;
            onResult.invoke(granted);
        }
    }
}
