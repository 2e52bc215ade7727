package unnamed;

import android.content.Context;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.feature.worship.HifzRepository;

/**
 * The app container: the API client, the stores and the repositories that the screens, the
 * receiver and the service share. The application builds one; any Context reaches it.
 */
public final class RepositoryRef {
    public final MisbahApplication app;
    public final HifzRepository hifz;

    public RepositoryRef(MisbahApplication app) {
        this.app = app;
        this.hifz = new HifzRepository(app.getSharedPreferences("misbah", Context.MODE_PRIVATE));
    }

    /** The container of the application that owns this context. */
    public static RepositoryRef of(Context context) {
        return ((MisbahApplication) context.getApplicationContext()).container;
    }
}
