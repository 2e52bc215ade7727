/*
 * Connects tests to a local ApiServer. start points the app's environment setting at the server's
 * base URL; startSignedIn then logs in over the app's API and stores the tokens; call runs one
 * suspend API method to its end. Kotlin suspend functions are called from Java by passing the
 * Continuation that runBlocking supplies. settleUntil and settleCalls bridge the gap between
 * OkHttp's threads and the main looper by idling the looper in a loop.
 */
package com.jaltenex.misbah;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltenex.misbah.core.network.ApiCallerKt;
import com.jaltenex.misbah.core.network.AuthResponse;
import com.jaltenex.misbah.core.network.UsernameLoginBody;
import com.jaltenex.misbah.stub.server.ApiServer;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;

/** For tests: the API server stand-in behind the app's environment setting. */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server on 127.0.0.1 with a free port and points the app at it; stop it after the test. */
    public static ApiServer start() throws InterruptedException {
        ApiServer server = new ApiServer().start();
        MisbahApplication app = (MisbahApplication) RuntimeEnvironment.getApplication();
        // Blocks until the suspend setter finishes, so the new base URL is in place before any
        // screen opens or any API call is made.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.container.environment.set(server.getBaseUrl(), c));
        return server;
    }

    /** Starts the server and signs in as the seeded reader "zahra", so MainActivity opens on the signed-in root. */
    public static ApiServer startSignedIn() throws InterruptedException {
        // start must come first, so that the login request goes to this server.
        ApiServer server = start();
        AppContainer repo = AppContainer.of(RuntimeEnvironment.getApplication());
        AuthResponse response = call(c -> repo.api.loginWithUsername(new UsernameLoginBody("zahra", "salam123"), c));
        // Saving the login response makes the app see a signed-in user when MainActivity starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.tokenStore.save(response, c));
        return server;
    }

    /** Runs one API call through executeCall, as the app does, e.g. {@code call(c -> api.me(c))}. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        // The raw casts let the Java lambda pass as executeCall's generic block; the result comes
        // back as Object and is cast to the caller's T unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiCallerKt.executeCall((Function1) block, (Continuation) c));
    }

    /** Saves the JSON object into the server's collection (replacing one with its _id) and returns it. */
    public static JsonObject save(ApiServer server, String collection, String json) {
        // The text must parse to a JSON object; an array or a primitive fails in getJsonObject.
        return server.getStore().save(collection, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)));
    }

    /**
     * Runs the main looper until the app's API calls have ended, so the server has answered each; a result can still
     * reach the main looper after its call has ended (see Screens.tapUntil).
     */
    public static void settleCalls() throws InterruptedException {
        AppContainer repo = AppContainer.of(RuntimeEnvironment.getApplication());
        // Zero running calls on OkHttp's dispatcher means every request has had its reply; the
        // final idle then delivers any result already posted to main.
        settleUntil(() -> repo.apiClient.httpClient.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: calls end on OkHttp's threads and resume on main. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms, idling main first each time so the condition sees the latest posted
        // work; after 30 seconds the test fails with an AssertionError.
        long end = System.currentTimeMillis() + 30_000; // generous: a busy CI machine is slow
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
