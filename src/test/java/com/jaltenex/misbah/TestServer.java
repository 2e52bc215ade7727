package com.jaltenex.misbah;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltenex.misbah.core.network.ApiCallerKt;
import com.jaltenex.misbah.core.network.AuthTokens;
import com.jaltenex.misbah.stub.server.ApiServer;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;

/** For tests: the API server stand-in behind the app's environment setting. */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server on 127.0.0.1 with a free port and points the app at it; stop it after the test. */
    public static ApiServer start() throws InterruptedException {
        ApiServer server = new ApiServer().start();
        MisbahApplication app = (MisbahApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.container.environment.set(server.getBaseUrl(), c));
        return server;
    }

    /** Stores a session (tokens only, no server) so that MainActivity shows the app rather than the sign-in screen. */
    public static void storeSession() throws InterruptedException {
        MisbahApplication app = (MisbahApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.container.tokenStore.saveTokens(new AuthTokens(3, "test", "test"), c));
    }

    /** Runs one API call through executeCall, as the app does, e.g. {@code call(c -> api.me(c))}. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiCallerKt.executeCall((Function1) block, (Continuation) c));
    }

    /** Runs the main looper until the condition holds: calls end on OkHttp's threads and resume on main. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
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
