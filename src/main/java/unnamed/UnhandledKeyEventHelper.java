package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.getmisbah.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class UnhandledKeyEventHelper {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new WeakHashMap<>();
    }

    /**
     * Only below API 28 does this route the event. On API 28 and later it always returns false.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList viewsWithListeners = po3.d;
            // Per-view state lives in a view tag and is created on first use.
            po3 manager = (po3) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference reference = null;
            if (manager == null) {
                manager = new po3();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.c;
            // The same event object seen again is skipped, so each event is handled once per view.
            // The weak reference does not keep the event alive.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                manager.c = new WeakReference<>(keyEvent);
                SparseArray capturedKeys = manager.b;
                if (capturedKeys == null) {
                    capturedKeys = new SparseArray<>();
                    manager.b = capturedKeys;
                }
                // On key up (action 1) the captured target is removed, so later events for that
                // key code no longer reach it.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                // On other actions the target stays registered and is only looked up.
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    // Returns true whenever a target is captured for this key code, unless that
                    // target is attached and has at least one listener, in which case it returns
                    // false.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int i = listeners.size() - 1;
                            if (i >= 0) {
                                listeners.get(i).getClass();
                                fm1.b();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static void applyStyleAttributes(View view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Only API 29 and later apply the attributes. Older versions do nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            no3.a(view, context, styleable, attributeSet, typedArray, i, 0);
        }
    }
}
