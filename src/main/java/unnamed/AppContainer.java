/*
 * Builds and holds the objects the app shares. Order matters: environment and tokenStore come
 * before the ApiClient, which needs the stored address and the tokens. api, auth and the live
 * controller then come from that client. Fields are final, so changing the server means building a
 * whole new container, as EnvironmentSetting.set does. of() finds the current one through any
 * Context.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.network.ApiClient;
import com.jaltenex.misbah.core.network.EnvironmentSetting;
import com.jaltenex.misbah.core.network.MisbahApi;
import com.jaltenex.misbah.core.network.TokenStore;
import com.jaltenex.misbah.feature.worship.HifzRepository;
import com.jaltenex.misbah.feature.worship.ReminderRepository;

/**
 * The app container: the API client, the stores and the repositories that the screens, the
 * receiver and the service share. The application builds one; any Context reaches it.
 */
public final class AppContainer {
    public final MisbahApplication app;
    public final EnvironmentSetting environment;
    public final TokenStore tokenStore;
    public final ApiClient apiClient;
    public final MisbahApi api;
    public final AuthRepository auth;
    public final ReminderRepository reminders;
    public final HifzRepository hifz;
    public final LiveCallController liveController;
    /** The reader settings and reading positions (the "settings" DataStore). */
    public final SettingsStore settingsStore;
    /** A deep link's route, and a text to open in the reader, waiting to be followed (ReaderLinkHandler clears them). */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> pendingLink = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Both start at null, meaning nothing is waiting.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> pendingReader = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public AppContainer(MisbahApplication app) {
        this.app = app;
        this.environment = new EnvironmentSetting(app);
        this.tokenStore = new TokenStore(app);
        // environment.get() blocks this thread while it reads the DataStore; null means the
        // client's default address. String.valueOf turns a null device id into "null".
        this.apiClient = new ApiClient(tokenStore, String.valueOf(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID)), environment.get());
        this.api = apiClient.api;
        this.auth = new AuthRepository(api, tokenStore);
        this.reminders = new ReminderRepository(app, app.getSharedPreferences("misbah", Context.MODE_PRIVATE));
        this.hifz = new HifzRepository(app.getSharedPreferences("misbah", Context.MODE_PRIVATE));
        // A supervisor job on the main dispatcher, shared by the signalling client and the
        // controller. A failing child does not cancel the others.
        kotlinx.coroutines.CoroutineScope liveScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.liveController = new LiveCallController(app, apiClient, new SignalingClient(apiClient.httpClient, apiClient.baseUrl, liveScope), liveScope);
        this.settingsStore = new SettingsStore(app);
    }

    /** The container of the application that owns this context. */
    public static AppContainer of(Context context) {
        // Throws ClassCastException if the application is not a MisbahApplication.
        return ((MisbahApplication) context.getApplicationContext()).container;
    }
}
