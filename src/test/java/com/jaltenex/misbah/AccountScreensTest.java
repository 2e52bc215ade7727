/*
 * Drives the account flows end to end under Robolectric. Each test gets a server from
 * TestServer.start and a freshly set-up MainActivity, then finds views by their visible text, taps
 * them or types next to their labels, and looks for the text it expects. The helpers idle the main
 * looper after each action so the screen settles before the next lookup. lastCode reads the newest
 * mail the server holds, and zahra reads one stored user record as a string.
 */
package com.jaltenex.misbah;

import static com.jaltenex.misbah.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.stub.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppLanguage;
import unnamed.LocaleFormatter;
import unnamed.AppContainer;

/** The account jobs through MainActivity against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private ApiServer server;
    private ActivityController<MainActivity> app;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs pending main-looper work, so the first screen exists before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        // Each test starts its own server in start, so each one is stopped here.
        server.stop();
    }

    /**
     * Looks only at the direct children of view and returns the first EditText; a view that is not
     * a group, or a group with none, gives null.
     */
    private static EditText field(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private View shown(String text) throws Exception {
        // The view is looked up again after settleUntil, so the caller gets it as it is once the
        // condition holds.
        TestServer.settleUntil(() -> find(app.get().getWindow().getDecorView(), text) != null);
        return find(app.get().getWindow().getDecorView(), text);
    }

    private void tap(String text) throws Exception {
        View view = shown(text);
        // The matched view is often a label inside a clickable container, so parents are climbed
        // until one takes clicks; some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field under the label. */
    private void type(String label, String value) throws Exception {
        // Searched among the label's siblings, so a label must share a direct parent with its
        // EditText.
        EditText field = field((View) shown(label).getParent());
        assertNotNull(label, field);
        field.setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastCode() throws Exception {
        TestServer.settleUntil(() -> !server.getMails().isEmpty());
        // Takes the last mail, so after several sends the newest code is used.
        return server.getMails().get(server.getMails().size() - 1).getCode();
    }

    @Test
    public void signUpThenSignedInAndSignOutReturnsToSignIn() throws Exception {
        tap("Create account");
        type("Email", "new@example.org");
        type("Password", "abcdefgh");
        // The same text is tapped again after the first tap has settled, this time on the next
        // screen.
        tap("Create account");
        tap("Settings");
        shown("new@example.org");
        tap("Sign out");
        shown("Forgot password?");
    }

    @Test
    public void passwordSignInShowsTheViewModelsAndTheServersMessages() throws Exception {
        tap("Sign in");
        // Tapped with empty fields, so the view model's own message shows before any server answer
        // is involved.
        shown("Enter your email or username.");
        type("Email or username", "zahra");
        type("Password", "wrong");
        tap("Sign in");
        shown("Wrong username or password");
        type("Password", "salam123");
        tap("Sign in");
        shown("Library");
    }

    @Test
    public void emailedCodeSignsIn() throws Exception {
        tap("Sign in with an emailed code");
        type("Email", "ali@example.org");
        tap("Send code");
        type("Code", lastCode());
        tap("Continue");
        shown("Library");
    }

    @Test
    public void resetPasswordByCodeSignsIn() throws Exception {
        // The address is typed before Forgot password? is tapped, so the reset starts with it.
        type("Email or username", "ali@example.org");
        tap("Forgot password?");
        type("Code", lastCode());
        type("New password", "newpass99");
        tap("Save and sign in");
        shown("Library");
    }

    @Test
    public void googleShowsTheError() throws Exception {
        tap("Continue with Google");
        shown("No Google account is available on this device.");
    }

    private void signIn() throws Exception {
        type("Email or username", "zahra");
        type("Password", "salam123");
        tap("Sign in");
        tap("Settings");
    }

    @Test
    public void anExpiredSessionReturnsToSignIn() throws Exception {
        signIn();
        // Sessions are dropped on the server while the app sits on Settings; the next
        // server-backed action must bring back the sign-in screen.
        server.dropSessions();
        tap("Edit profile");
        shown("Forgot password?");
    }

    private String zahra() {
        // The string form of the stored record; the checks below look for JSON fragments inside
        // it.
        return String.valueOf(server.getStore().byId("users", "u-zahra"));
    }

    @Test
    public void profileNamePictureAndConfirmAreSaved() throws Exception {
        signIn();
        tap("Edit profile");
        shown("Zahra Karimi");
        type("First name", "Fatima");
        tap("Save");
        shown("Saved");
        AppContainer repo = AppContainer.of(RuntimeEnvironment.getApplication());
        assertEquals("Fatima", TestServer.<User>call(c -> repo.api.me(c)).profile.firstName);
        tap("Change picture");
        File picture = File.createTempFile("face", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ShadowActivity activity = shadowOf(app.get());
        // Answers the activity the app started for a result with RESULT_OK and the picture file's
        // Uri.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload runs in the background, so the check waits for the record to hold a files/
        // image path.
        TestServer.settleUntil(() -> zahra().contains("\"image\":\"files/"));
        tap("Confirm profile");
        TestServer.settleUntil(() -> zahra().contains("\"language\":\"l-ar\""));
    }

    @Test
    public void serverAddressIsSaved() throws Exception {
        signIn();
        tap("Server");
        type("Server address", "http://127.0.0.1:1/");
        tap("Save");
        shown("The app uses http://127.0.0.1:1/");
    }

    @Test
    public void theChosenLanguageIsAppliedAndTheAccountDeleted() throws Exception {
        signIn();
        tap("Persian");
        assertEquals(AppLanguage.Persian, LocaleFormatter.language);
        // LocaleFormatter.language is static and outlives the test, so it is put back before going
        // on.
        LocaleFormatter.language = AppLanguage.English;
        tap("Delete account");
        tap("Delete");
        shown("Forgot password?");
        // Deletion is checked in the server's store: the user's record is gone.
        assertNull(server.getStore().byId("users", "u-zahra"));
    }
}
