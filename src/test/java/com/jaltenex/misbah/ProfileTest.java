/*
 * Opens the u-ali profile as the signed-in reader zahra. It blocks that user through a confirm
 * dialog and then unblocks them, checking each change both in zahra's stored user record and on
 * screen.
 */
package com.jaltenex.misbah;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedIn {
    /**
     * Reads zahra's stored blocked field as text, so a missing field, which becomes "null", or an
     * array without u-ali both give false.
     */
    private boolean blocksAli() {
        return String.valueOf(server.getStore().byId("users", "u-zahra").get("blocked")).contains("u-ali");
    }

    @Test
    public void showsTheUserThenBlocksAndUnblocks() throws Exception {
        ActivityController<MainActivity> app = open("profile/u-ali");
        TestServer.settleUntil(() -> shows(app, "The Opening") != null);
        assertNotNull(shows(app, "Ali Hosseini"));

        tap(app, "Block");
        TestServer.settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // This is the dialog's own Block button, not the one on the profile; its label may sit in
        // a child that is not clickable, so the loop climbs to a clickable parent.
        View confirm = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Block");
        while (!confirm.isClickable()) {
            confirm = (View) confirm.getParent();
        }
        confirm.performClick();
        TestServer.settleUntil(() -> blocksAli() && shows(app, "Unblock") != null);

        // Unblocking has no confirm step here: the tap alone must clear u-ali from the store.
        tap(app, "Unblock");
        TestServer.settleUntil(() -> !blocksAli() && shows(app, "Block") != null);
    }
}
