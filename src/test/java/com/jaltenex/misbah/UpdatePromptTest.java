/*
 * Checks the update dialog on home. With a newer, unforced server version it offers Update and
 * Later, and Later closes it; with a forced one only Update shows, and back does not dismiss it.
 */
package com.jaltenex.misbah;

import static com.jaltenex.misbah.Screens.*;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update prompt at the root's start, when the server's android version is newer than the app's. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest extends SignedIn {
    private void openWithServerVersion(boolean forced) {
        // Replaces the first stored version entry; the Java boolean concatenates as true or false,
        // which is a valid JSON literal.
        server.getStore().list("appVersions").set(0, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                "{\"name\":\"android\",\"version\":\"1.1.0\",\"isForce\":" + forced + "}")));
        open("home");
    }

    private static View inDialog(String text) {
        // Returns null while no dialog exists or the latest one is dismissed, so settleUntil can
        // wait for a dialog to close.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? null
                : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void newerVersionOffersUpdateAndLaterWhichCloses() throws Exception {
        openWithServerVersion(false);
        settleUntil(() -> inDialog("Later") != null);
        assertNotNull(inDialog("Update"));
        click(inDialog("Later"));
        settleUntil(() -> inDialog("Update") == null);
    }

    @Test
    public void forcedUpdateOffersOnlyUpdate() throws Exception {
        openWithServerVersion(true);
        settleUntil(() -> inDialog("Update") != null);
        assertNull(inDialog("Later"));
        // Back does not dismiss a forced update.
        ShadowDialog.getLatestDialog().onBackPressed();
        // Idles so that any dismissal triggered by back would have run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(inDialog("Update"));
    }
}
