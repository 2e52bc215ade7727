package unnamed;

import android.content.Context;

import com.jaltenex.misbah.MisbahApplication;

/**
 * The app container: the API client, the stores and the repositories that the screens, the
 * receiver and the service share. The application builds one; any Context reaches it.
 */
public final class RepositoryRef {
    public final MisbahApplication app;

    public RepositoryRef(MisbahApplication app) {
        this.app = app;
    }

    /** The container of the application that owns this context. */
    public static RepositoryRef of(Context context) {
        return ((MisbahApplication) context.getApplicationContext()).container;
    }
}
