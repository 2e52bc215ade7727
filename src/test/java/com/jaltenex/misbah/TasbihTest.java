package com.jaltenex.misbah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltenex.misbah.core.network.AuthTokens;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TasbihTest {
    private com.jaltenex.misbah.stub.server.ApiServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = com.jaltenex.misbah.TestServer.startSignedIn();
    }

    @org.junit.After
    public void stopServer() {
        server.stop();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View tap(ActivityController<MainActivity> app, String text) {
        View view = find(app.get().getWindow().getDecorView(), text);
        assertNotNull("shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static ActivityController<MainActivity> openTasbih() throws InterruptedException {
        MisbahApplication application = (MisbahApplication) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> application.container.tokenStore.saveTokens(new AuthTokens(3, "access", "refresh"), c));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/worship/tasbih"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void countsThroughThePhasesResetsAndKeepsTheCount() throws InterruptedException {
        ActivityController<MainActivity> app = openTasbih();
        for (int i = 0; i < 34; i++) {
            tap(app, String.valueOf(i));
        }
        assertNotNull(find(app.get().getWindow().getDecorView(), "Step 2 of 3"));
        assertNotNull(find(app.get().getWindow().getDecorView(), "Praise be to God"));
        tap(app, "0");
        tap(app, "1");
        app.pause().stop().destroy();

        ActivityController<MainActivity> again = openTasbih();
        assertNotNull("kept count", find(again.get().getWindow().getDecorView(), "2"));
        assertNotNull(find(again.get().getWindow().getDecorView(), "Lifetime total: 36"));
        tap(again, "Reset");
        assertNotNull(find(again.get().getWindow().getDecorView(), "Step 1 of 3"));
        assertEquals(0, again.get().getSharedPreferences("misbah", 0).getInt("tasbih.count", -1));
    }
}
