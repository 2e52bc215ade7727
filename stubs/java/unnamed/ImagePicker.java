// Stands in for androidx.activity's rememberLauncherForActivityResult with ActivityResultContracts.GetContent: launch starts the
// system's picker for the type; the activity's result (the picked item's Uri, or null when cancelled) goes to onResult.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    /** Launchers waiting for their result, by request code. */
    private static final Map<Integer, ImagePicker> waiting = new HashMap<>();
    private static int nextCode = 0x4d00;

    private final Activity activity;
    private final int requestCode = nextCode++;
    private Function1 onResult;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker remember(Function1 onResult, UiComposer composer) {
        composer.startReplaceGroup(-1672765924);
        Object launcher = composer.rememberedValue();
        if (launcher == UiComposer.Empty) {
            // The context must be an Activity here; androidx gets its registry from
            // LocalActivityResultRegistryOwner instead.
            launcher = new ImagePicker((Activity) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(launcher);
        }
        ((ImagePicker) launcher).onResult = onResult;
        composer.end(false);
        return (ImagePicker) launcher;
    }

    /**
     * A result arrives only if the activity's onActivityResult calls dispatch; androidx routes it
     * through the ActivityResultRegistry and unregisters launchers on dispose.
     */
    public void launch(String type) {
        waiting.put(requestCode, this);
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type), requestCode);
    }

    /** The activity's onActivityResult. */
    public static void dispatch(int requestCode, int resultCode, Intent data) {
        ImagePicker launcher = waiting.remove(requestCode);
        if (launcher != null) {
            launcher.onResult.invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
