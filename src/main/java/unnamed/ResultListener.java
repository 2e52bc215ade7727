package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Single-method callback that receives one Status result.
 */
public interface ResultListener {
    void onResult(Status result);
}
