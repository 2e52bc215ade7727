/*
 * Runs a scripted session of the app for a person to watch. run reads the steps file line by line,
 * hands each line to step, settles the main looper, then prints every visible text and saves a
 * numbered PNG. Windows come from roots, which reads WindowManagerGlobal by reflection so that
 * dialogs and popups count, and the last root is taken as the top window. find, field and
 * collectFields locate views by text for the steps, save draws all windows into one image, and
 * services keeps the started services so that later notices steps can run and stop them.
 */
package com.jaltenex.misbah;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.jaltenex.misbah.stub.server.ApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The host's part of the start: starts the API server stand-in and points the app at it, launches
 * MainActivity under Robolectric, then runs the steps of
 * the file named by -Dsteps (one a line: tap TEXT, type TEXT, clear, set LABEL [N], back, go ROUTE, wait,
 * location LAT LON, scroll, pull, alarm, alarms, notices [ACTION], tap-notice N, shot NAME; README says what each does) and prints what the screen shows after each, saving a PNG of the window in
 * target/screens. Run it with: mvn -q test -Dtest=Launcher -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * The one MainActivity for the whole run; go and tap-notice deliver new intents to it rather
     * than starting another.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Counts the automatic snapshots, giving 001.png, 002.png and so on.
     */
    private int shots;
    /** The services the app started that run, by class name. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    @Test
    public void run() throws Exception {
        // Without -Dsteps, the example file under src/test/resources runs.
        String steps = System.getProperty("steps", "src/test/resources/example-steps.txt");
        ApiServer server = TestServer.start();
        // The host's answer to the notification permission the reminders ask for.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settles before the first snapshot so the start screen is drawn.
        settle();
        show("start");
        // Read line by line, so the steps can come from a pipe while the app runs (e.g. a code the server mailed).
        java.io.BufferedReader in = Files.newBufferedReader(new File(steps).toPath(), StandardCharsets.UTF_8);
        // Reading ends only at end of input, so a pipe keeps the run going until its writer closes
        // it.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // For example, "# sign in" is skipped as a comment.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line);
            // Each step is followed by a settle and a snapshot titled with the step's own line.
            settle();
            show(line);
        }
        // Reached only when every step has finished without throwing; an exception ends the test
        // before the server is stopped.
        server.stop();
    }

    private void step(String line) throws Exception {
        // Splits at the first space only: "tap Sign in" gives verb tap and arg "Sign in", and a
        // bare "back" gives an empty arg.
        int space = line.indexOf(' ');
        String verb = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? "" : line.substring(space + 1);
        MainActivity activity = controller.get();
        switch (verb) {
            case "tap": {
                View view = null;
                List<View> windows = roots();
                // Searches from the topmost window down, so text in an open dialog wins over the
                // same text behind it.
                for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
                    view = find(windows.get(i), arg);
                }
                if (view == null) {
                    System.out.println("(nothing shows \"" + arg + "\")");
                    return;
                }
                List<EditText> labelled = new ArrayList<>();
                // Only a match that is not clickable is treated as a possible label, and only its
                // parent's fields are collected.
                if (!view.isClickable() && view.getParent() instanceof ViewGroup) {
                    collectFields((View) view.getParent(), labelled);
                }
                // Exactly one field is required; with two or more, the text sits in a larger group
                // and is clicked instead.
                if (labelled.size() == 1) { // a field's label: focus the field
                    labelled.get(0).requestFocus();
                    return;
                }
                if (view.getParent() instanceof android.widget.AdapterView) { // an item of a list (e.g. the date picker's years)
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    // performItemClick needs the position and the row id, both taken from the list
                    // for this view.
                    list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
                    return;
                }
                // Climbs to the nearest clickable ancestor; if there is none, the topmost view
                // reached is clicked as it is.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "type": {
                List<View> windows = roots();
                // Only the top window's fields count.
                EditText field = field(windows.get(windows.size() - 1));
                if (field == null) {
                    System.out.println("(no field to type into)");
                    return;
                }
                field.requestFocus();
                // setText replaces the content. field never returns a field that already has text,
                // so retyping into it needs a clear step first.
                field.setText(arg);
                break;
            }
            case "clear": { // empties the top window's fields, e.g. the sign-in name kept after signing out
                List<EditText> fields = new ArrayList<>();
                List<View> windows = roots();
                collectFields(windows.get(windows.size() - 1), fields);
                for (EditText f : fields) {
                    f.setText("");
                }
                if (!fields.isEmpty()) {
                    fields.get(0).requestFocus(); // the next type fills the first field
                }
                break;
            }
            case "back": { // as the back key: an open dialog or sheet takes it first
                List<View> windows = roots();
                View top = windows.get(windows.size() - 1);
                // The activity's own window gets onBackPressed; any other top window gets a back
                // key down and then up, as a real press sends both.
                if (top == activity.getWindow().getDecorView()) {
                    activity.onBackPressed();
                } else {
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "go":
                // The route is appended to the app's deep-link prefix and delivered to the running
                // activity, e.g. "go worship/hifz/add".
                controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("misbah://app/" + arg)));
                break;
            case "wait":
                // Twenty settles, each with a 50 ms pause, so at least a second of wall time
                // passes for background work.
                for (int i = 0; i < 20; i++) {
                    settle();
                }
                break;
            case "alarm": {
                AlarmManager alarms = activity.getSystemService(AlarmManager.class);
                ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
                if (next == null) {
                    System.out.println("(no alarm is set)");
                    return;
                }
                // Only the earliest alarm fires. If it lies ahead, the looper's clock moves
                // forward by the gap first, e.g. 90000 ms for an alarm a minute and a half away; a
                // gap of zero or less skips that.
                long wait = next.getTriggerAtMs() - System.currentTimeMillis();
                if (wait > 0) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
                }
                shadowOf(alarms).fireAlarm(next);
                break;
            }
            case "notices": {
                // "notices ACTION" first taps that action of a posted notification. Then, as the system would,
                // the services the app started run and those it stopped end (a foreground service's notice with it).
                NotificationManager manager = activity.getSystemService(NotificationManager.class);
                // With no action name, no notification is searched and only the service part below
                // runs.
                for (Notification n : arg.isEmpty() ? List.<Notification>of() : shadowOf(manager).getAllNotifications()) {
                    for (Notification.Action a : n.actions != null ? n.actions : new Notification.Action[0]) {
                        // contentEquals compares with the action's CharSequence title, so the
                        // match is exact and case-sensitive.
                        if (arg.contentEquals(a.title)) {
                            // Sends that action's PendingIntent; every notification that has the
                            // action gets it sent.
                            a.actionIntent.send();
                        }
                    }
                }
                // Takes started services one at a time and settles after each, so a service
                // started by another one is handled in the same step.
                for (android.content.Intent i; (i = shadowOf(activity.getApplication()).getNextStartedService()) != null; settle()) {
                    String name = i.getComponent().getClassName();
                    if (!services.containsKey(name)) {
                        // Built and created once per class; later starts reuse that controller.
                        services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create());
                    }
                    // Every start is delivered with flags 0 and start id 1.
                    services.get(name).withIntent(i).startCommand(0, 1);
                }
                for (android.content.Intent i; (i = shadowOf(activity.getApplication()).getNextStoppedService()) != null; ) {
                    // A stop request destroys the running instance and drops it, so a later start
                    // creates a fresh one.
                    org.robolectric.android.controller.ServiceController<?> stopped = services.remove(i.getComponent().getClassName());
                    if (stopped != null) {
                        stopped.destroy();
                    }
                }
                // Services that stopped themselves are destroyed and removed as well; destroy
                // returns the controller, so the && only serves to make the call.
                services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
                // Prints each posted notification as "notice: TITLE | TEXT" followed by the list
                // of its action titles, if it has any.
                for (Notification n : shadowOf(manager).getAllNotifications()) {
                    System.out.println("notice: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                            + (n.actions != null ? " " + java.util.Arrays.stream(n.actions).map(a -> a.title).toList() : ""));
                }
                break;
            }
            case "alarms":
                // Lists every pending alarm with its trigger time in the local zone and the "id"
                // extra saved in its PendingIntent.
                for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
                    System.out.println("alarm: " + java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(a.getTriggerAtMs()), java.time.ZoneId.systemDefault())
                            + " " + shadowOf(a.operation).getSavedIntent().getStringExtra("id"));
                }
                break;
            case "tap-notice":
                // N counts from 1 in the order the manager lists notifications; the saved content
                // Intent is handed to the activity as a new intent rather than the PendingIntent
                // being sent.
                controller.newIntent(shadowOf(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()
                        .get(Integer.parseInt(arg) - 1).contentIntent).getSavedIntent());
                break;
            case "set": { // set LABEL flips the switch in LABEL's row; set LABEL N moves the slider after LABEL N arrow-key steps
                List<View> windows = roots();
                // A trailing signed integer is split off: "Text size -3" gives label "Text size"
                // and -3, while "Night mode" stays whole.
                String[] parts = arg.matches(".* -?\\d+") ? arg.split(" (?=-?\\d+$)") : new String[] {arg};
                View label = find(windows.get(windows.size() - 1), parts[0]);
                // The control is looked for among the siblings that follow the label in the same
                // row.
                ViewGroup row = label == null ? null : (ViewGroup) label.getParent();
                for (int i = row == null ? 0 : row.indexOfChild(label) + 1; row != null && i < row.getChildCount(); i++) {
                    View control = row.getChildAt(i);
                    // A switch or checkbox is clicked only when no number was given.
                    if (control instanceof CompoundButton && parts.length == 1) {
                        control.performClick();
                        return;
                    }
                    // A negative count presses left and any other count presses right; the number
                    // of presses is the count's absolute value.
                    int key = parts.length > 1 && parts[1].startsWith("-") ? android.view.KeyEvent.KEYCODE_DPAD_LEFT : android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
                    for (int n = 0; control instanceof android.widget.SeekBar && n < Math.abs(parts.length > 1 ? Integer.parseInt(parts[1]) : 0); n++) {
                        control.onKeyDown(key, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
                    }
                    if (control instanceof android.widget.SeekBar) {
                        // Progress divided by 10 is printed as a percentage, e.g. progress 450
                        // prints 45%.
                        System.out.println("(" + parts[0] + " at " + ((android.widget.SeekBar) control).getProgress() / 10 + "%)");
                        return;
                    }
                }
                System.out.println("(no control for \"" + arg + "\")");
                break;
            }
            case "scroll": { // scrolls the top window's scrolling list to its end (a lazy list then composes more)
                List<View> windows = roots();
                // Breadth-first from the top window, so the outermost visible scroller is chosen
                // first.
                java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(List.of(windows.get(windows.size() - 1)));
                for (View v; (v = queue.poll()) != null; ) {
                    if (v instanceof unnamed.LayoutNode && ((unnamed.LayoutNode) v).scroll != null && v.isShown()) {
                        unnamed.ScrollState scroll = ((unnamed.LayoutNode) v).scroll;
                        // Setting the state to its maximum and scrolling the view there jumps
                        // straight to the end.
                        scroll.value = scroll.maxValue;
                        v.scrollTo(0, scroll.value);
                        return;
                    }
                    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                        queue.add(((ViewGroup) v).getChildAt(i));
                    }
                }
                System.out.println("(nothing scrolls)");
                break;
            }
            case "pull": { // drags the top window's content down from a third of its height, as a finger would
                // Eleven events 16 ms apart: down at half the width and a third of the height,
                // nine moves, then up 250 px lower.
                View root = roots().get(roots().size() - 1);
                long t = android.os.SystemClock.uptimeMillis();
                for (int i = 0; i <= 10; i++) {
                    root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, root.getWidth() / 2f, root.getHeight() / 3f + i * 25, 0));
                }
                break;
            }
            case "shot":
                save(arg);
                break;
            case "location": { // the device's location (LAT LON), with the permission granted as the user would
                String[] at = arg.split(" ");
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setTime(System.currentTimeMillis());
                // The permission is granted before the fix is simulated, so the app's next
                // location read is allowed.
                shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
                shadowOf(activity.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
                break;
            }
            default:
                System.out.println("(unknown step)");
        }
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    /** The roots of every window shown (the activity, then dialogs and popups), in order. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        try {
            // WindowManagerGlobal's private mViews holds every window root in the order the
            // windows were added; this read depends on that field's name.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(global)) {
                // Detached or hidden roots are left out, so a dismissed dialog no longer counts as
                // the top window.
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                    shown.add(v);
                }
            }
            if (!shown.isEmpty()) {
                return shown;
            }
        } catch (ReflectiveOperationException e) {
            // fall back to the activity's window alone
        }
        // Reached when reflection fails or when nothing is shown.
        return List.of(root());
    }

    /**
     * Idles, pauses 50 ms so that work on other threads can post back, then idles again to run
     * what was posted.
     */
    private void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String title) throws Exception {
        List<String> out = new ArrayList<>();
        for (View window : roots()) {
            describe(window, out);
        }
        System.out.println("== " + title);
        for (String s : out) {
            System.out.println("  " + s);
        }
        // Three digits, so the files sort in step order up to 999.
        save(String.format("%03d", ++shots));
    }

    private static void describe(View view, List<String> out) {
        // A hidden view hides its whole subtree; the walk is depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            out.add("[field: " + ((EditText) view).getText() + "]");
        } else if (view instanceof CompoundButton) {
            CompoundButton b = (CompoundButton) view;
            // Checkable views print as [x] or [ ] before their text, the same form that find
            // accepts.
            out.add("[" + (b.isChecked() ? "x" : " ") + "] " + b.getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty TextViews are skipped; clickable ones are marked [button].
            out.add((view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the exact text, the [x] or [ ] form that describe prints, or the content
        // description, so icons without text can be tapped by their description.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view instanceof CompoundButton && text.equals(("[" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText()).trim())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The first match in depth-first order wins.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText field(View view) {
        List<EditText> fields = new ArrayList<>();
        collectFields(view, fields);
        // The focused field while it is empty, else the first empty one (a typed field keeps focus, so a
        // second type step goes on to the next field).
        for (EditText f : fields) {
            if (f.isFocused() && f.getText().length() == 0) {
                return f;
            }
        }
        for (EditText f : fields) {
            if (f.getText().length() == 0) {
                return f;
            }
        }
        return null;
    }

    private static void collectFields(View view, List<EditText> out) {
        // Hidden EditTexts are skipped, and an EditText's own children are never searched.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFields(group.getChildAt(i), out);
            }
        }
    }

    private void save(String name) throws Exception {
        View root = root();
        // The activity is drawn at a fixed 480 by 900, so every snapshot has the same size.
        int w = 480;
        int h = 900;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (View window : roots()) {
            if (window == root) {
                continue;
            }
            // Every other window is measured within the same bounds and drawn centred on top, in
            // window order.
            window.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            canvas.save();
            // For example, a 300 by 200 dialog is drawn at (90, 350).
            canvas.translate((w - window.getMeasuredWidth()) / 2f, (h - window.getMeasuredHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        // The directory may already exist; a file with the same name is overwritten.
        dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
