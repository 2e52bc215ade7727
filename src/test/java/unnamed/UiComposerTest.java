/*
 * Builds the UI objects directly on a bare Activity, with no screen around them. The first test
 * records each run of a content lambda in lists and idles the main looper so that state writes
 * lead to recomposition. The second measures and lays out a LayoutNode by hand with fixed-size
 * children and checks where they were placed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The composer rules the screens rest on: remembered state survives recomposition; a removed group's effect is disposed.
 * A dialog's buttons that wrap stand in rows at their own offsets.
 */
@RunWith(RobolectricTestRunner.class)
public class UiComposerTest {
    @Test
    public void keepsRememberedStateAndDisposesWhatLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState shown = new MutableState(Boolean.TRUE);
        List<Object> counters = new ArrayList<>();
        List<String> log = new ArrayList<>();
        UiComposer composer = new UiComposer(activity, new LayoutNode(activity));
        composer.setContent((c, changed) -> {
            UiComposer cc = (UiComposer) c;
            // The first composition finds UiComposer.Empty and stores a new IntState; later
            // compositions must get that same object back, which the equality check below relies
            // on.
            Object counter = cc.rememberedValue();
            if (counter == UiComposer.Empty) {
                counter = new IntState(0);
                cc.updateRememberedValue(counter);
            }
            counters.add(counter);
            // The conditional effect sits in its own replace group keyed 1, so leaving it out on a
            // later composition removes just that group and its effect.
            cc.startReplaceGroup(1);
            if ((Boolean) shown.getValue()) {
                // The effect's result logs when it is disposed, so the log records exactly when
                // the composer disposes it.
                Effects.disposableEffect(Unit.INSTANCE, scope -> (DisposableEffectResult) () -> log.add("disposed"), cc);
            }
            cc.end(false);
            return Unit.INSTANCE;
        }, LocalMap.EMPTY);
        ((IntState) counters.get(0)).setIntValue(5);
        // The write to the remembered state is expected to cause one recomposition when the looper
        // idles; the group stays, so nothing is disposed yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, counters.size());
        assertEquals(counters.get(0), counters.get(1));
        assertEquals(List.of(), log);
        // shown is read in the group's condition, so this write recomposes without the effect, and
        // its disposal logs once.
        shown.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disposed"), log);
    }

    @Test
    public void wrappedButtonRowsStandAtTheirOwnOffsets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutNode buttons = new LayoutNode(activity);
        // Only the 12 is checked below, as the vertical gap between rows after roundToPx.
        buttons.policy = new WrapMeasurePolicy(8, 12);
        View low = button(activity, 40);
        View tall = button(activity, 80);
        buttons.addView(low);
        buttons.addView(tall);
        // Exactly 200 wide with an unbounded height, so two 150-pixel children cannot share a row,
        // and the height comes from the rows.
        buttons.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        buttons.layout(0, 0, buttons.getMeasuredWidth(), buttons.getMeasuredHeight());
        assertEquals(0, low.getTop());
        // The tall button starts below the 40-pixel row plus the gap, and the whole height is 40 +
        // gap + 80; if roundToPx(12) is 12, those are 52 and 132.
        assertEquals(40 + buttons.roundToPx(12), tall.getTop());
        assertEquals(120 + buttons.roundToPx(12), buttons.getMeasuredHeight());
    }

    private static View button(Activity activity, int height) {
        // A plain View sized through NodeParams; the assertions use these sizes as pixels
        // directly.
        View view = new View(activity);
        NodeParams params = new NodeParams();
        params.fixedWidth = 150;
        params.fixedHeight = height;
        view.setLayoutParams(params);
        return view;
    }
}
