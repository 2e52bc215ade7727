/*
 * Drives MainActivity in screen tests. open starts it from a deep link; find, findPart and field
 * walk the view tree depth first; tap and click press a match or its nearest clickable ancestor.
 * shows only searches the activity window's decor view, so dialogs and popups, which have their
 * own windows, need find on their own root. Results that arrive from network threads are not
 * covered by these looper idles, so tests wait for them with TestServer.settleUntil, as tapUntil
 * does.
 */
package com.jaltenex.misbah;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** For screen tests: MainActivity opened on a route as a link opens it, and what its window shows. */
public final class Screens {
    private Screens() {
    }

    /** Starts MainActivity with a misbah://app/ROUTE link and lets the main looper settle. */
    public static ActivityController<MainActivity> open(String route) {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/" + route))).setup();
        // Idles the main looper five times, so work posted during setup, and work that work posts
        // in turn, can run before the caller looks at the screen.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return app;
    }

    /** The first view under view whose text (or, for an icon, description) is text, or null. */
    public static View find(View view, String text) {
        return search(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** The first text view under view whose text contains part, or null. */
    public static View findPart(View view, String part) {
        return search(view, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part));
    }

    /**
     * Searches preorder, depth first: a view is tested before its children, and the first match in
     * child order wins, so an outer view beats an inner one with the same text.
     */
    private static View search(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = search(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first field under view, or null. */
    public static EditText field(View view) {
        // Children are searched before the view itself, so the first EditText in child order is
        // returned; a leaf that is not an EditText gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** What the activity's window shows as text, or null. */
    public static View shows(ActivityController<MainActivity> app, String text) {
        return find(app.get().getWindow().getDecorView(), text);
    }

    /** Clicks what shows text (or its clickable parent) and lets the main looper settle. */
    public static void tap(ActivityController<MainActivity> app, String text) {
        View view = shows(app, text);
        assertNotNull("shows " + text, view);
        click(view);
    }

    /** Taps what shows text whenever it shows until done holds: the result of a load that failed may come late. */
    public static void tapUntil(ActivityController<MainActivity> app, String text, BooleanSupplier done) throws InterruptedException {
        TestServer.settleUntil(() -> {
            // Checks done before tapping, so no tap lands after the goal holds; each poll may tap
            // again, which retries a load that failed.
            if (!done.getAsBoolean() && shows(app, text) != null) {
                tap(app, text);
            }
            return done.getAsBoolean();
        });
    }

    /** Clicks view (or its clickable parent) and lets the main looper settle. */
    public static void click(View view) {
        // Precondition: the view or one of its ancestors is clickable, since labels often sit as
        // plain text inside a clickable row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
