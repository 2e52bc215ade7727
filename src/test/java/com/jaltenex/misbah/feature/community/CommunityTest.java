package com.jaltenex.misbah.feature.community;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.stub.server.ApiServer;
import com.jaltenex.misbah.stub.server.ApiServerKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community feed through MainActivity: a like changes the count, the detail posts a comment. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private ApiServer server;
    private View root;

    @Before
    public void signIn() throws Exception {
        server = TestServer.startSignedIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The first view whose text or description is the text and, when below is given, that comes after it. */
    private static View find(View view, String text, View[] after) {
        if (after[0] == null && (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.contentEquals(String.valueOf(view.getContentDescription())))) {
            return view;
        }
        if (view == after[0]) {
            after[0] = null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, after);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(String text, View after) {
        return find(root, text, new View[]{after});
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void likesAReflectionThenCommentsOnIt() throws Exception {
        root = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/community"))).setup().get().getWindow().getDecorView();
        TestServer.settleUntil(() -> find("Gratitude before asking.", null) != null);
        View text = find("Gratitude before asking.", null);
        clickable(find("Like", text)).performClick();
        TestServer.settleUntil(() -> find("Liked", text) != null && find("1", find("Liked", text)) != null);
        TestServer.settleUntil(() -> String.valueOf(server.getStore().byId("notes", "n-admin-1").get("likes")).contains("u-zahra"));

        clickable(text).performClick();
        TestServer.settleUntil(() -> field(root) != null);
        field(root).setText("A reminder for me too.");
        TestServer.settleUntil(() -> clickable(find("Send", null)).isEnabled());
        clickable(find("Send", null)).performClick();
        TestServer.settleUntil(() -> find("A reminder for me too.", null) != null && !(find("A reminder for me too.", null) instanceof EditText));
        assertNotNull(server.getStore().list("comments").stream().filter(c -> "A reminder for me too.".equals(ApiServerKt.str(c, "content"))).findFirst().orElse(null));
    }
}
