package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.core.network.AuthResponse;
import com.jaltenex.misbah.core.network.UsernameLoginBody;
import com.jaltenex.misbah.stub.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader against the server stand-in: verses paged in, a verse's sheet, a reflection written on it. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest {
    private ApiServer server;
    private LayoutNode root;
    private UiComposer composer;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        RepositoryRef repo = RepositoryRef.of(RuntimeEnvironment.getApplication());
        AuthResponse auth = TestServer.call(c -> repo.api.loginWithUsername(new UsernameLoginBody("zahra", "salam123"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.tokenStore.save(auth, c));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LayoutNode(activity);
        activity.setContentView(root);
        ViewModelStore store = new ViewModelStore();
        StoreOwner owner = () -> store;
        ReaderNavigator nav = new ReaderNavigator();
        composer = new UiComposer(activity, root);
        composer.setContent((c, changed) -> {
            ReaderComposables.ReaderScreen(nav, "b-sayings", false, (UiComposer) c, 0);
            return Unit.INSTANCE;
        }, LocalMap.EMPTY.plus(AndroidLocals.context.provides(activity), ProviderLookup.providerKey.provides(owner)));
    }

    @After
    public void stop() {
        composer.dispose();
        server.stop();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && !(v instanceof EditText)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    @Test
    public void pagesVersesThenWritesAReflectionOnOne() throws Exception {
        // 60 verses come in pages of 40: the last one shows once the second page is in.
        TestServer.settleUntil(() -> shown().contains("Saying 60: knowledge is a treasure whose key is the question."));
        TextView first = null;
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("Saying 1:")) {
                first = (TextView) v;
            }
        }
        ((View) first.getParent()).performClick();
        TestServer.settleUntil(() -> field() != null);
        field().setText("Knowledge begins with asking.");
        TestServer.settleUntil(() -> publish() != null && publish().isEnabled());
        publish().performClick();
        TestServer.settleUntil(() -> server.getStore().list("notes").stream().anyMatch(n -> "Knowledge begins with asking.".equals(com.jaltenex.misbah.stub.server.ApiServerKt.str(n, "text"))));
        TestServer.settleUntil(() -> "".equals(field().getText().toString()));
        assertEquals("sayings-1", com.jaltenex.misbah.stub.server.ApiServerKt.str(server.getStore().list("notes").get(server.getStore().list("notes").size() - 1), "block"));
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The reflection field of the verse sheet (a dialog window). */
    private static EditText field() {
        for (View v : windows()) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        return null;
    }

    private static View publish() {
        for (View v : windows()) {
            if (v instanceof TextView && "Publish".contentEquals(((TextView) v).getText())) {
                return (View) v.getParent();
            }
        }
        return null;
    }

    /** The views of the latest dialog (the verse sheet). */
    private static List<View> windows() {
        List<View> out = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }
}
