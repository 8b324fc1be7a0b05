/*
 * Launches one activity by name with intent extras taken from system properties, then replays
 * scripted steps against the windows that are showing, printing their texts and saving a PNG after
 * each step. The Choreographer is paused, so the clock moves only when frame or pass move it.
 * stack mirrors the back stack of activity controllers, activity is its top, and shot numbers the
 * screenshots. follow runs after the start and after every step, so an activity the step started
 * or finished is switched to before the next step looks for views.
 */
package com.dalvelix.medat2go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Starts the app in its host, Robolectric (README "Start"): the launcher activity, or -Dactivity=Class with
 * -Dextras=key=value,key=int:3,key=bool:true and -Ddata=URI (a VIEW intent's data), then
 * -Dsteps=tap:Text;tapid:name;type:name=text;back;wait:500. Steps look in the topmost shown window first (a
 * dialog above the activity). Frames are paused: after a step only one frame runs (layout, drawing), and only
 * wait:ms moves the clock further, while the background work (server answers) gets that time for real; the
 * start is shown after one such second. After the start and after each step it prints the texts of every
 * shown window from the activity up and saves them as target/screens/N.png.
 * An activity that the shown one starts is shown next; when the shown one finishes, the one below it again.
 * Not a test of the suite: run it by name (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Its top is the shown activity: open pushes onto it, and follow pops a finished activity to
     * return to the one below.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Activity activity;
    private int shot;

    @Test
    public void start() throws Exception {
        // With frames paused, views neither lay out nor animate between steps unless frame or pass
        // idles the looper.
        ShadowChoreographer.setPaused(true);
        String name = System.getProperty("activity", "com.dalvelix.medat2go.MainActivity");
        Class<? extends Activity> type;
        try {
            // A class that cannot be found ends the run with a message, and the test passes with
            // only the Application started.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not built yet: only the Application started.");
            return;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Each entry splits at its first '=', so a value may itself contain '='. For example,
        // count=int:3 puts the int 3, flag=bool:true puts a boolean and name=x puts a string;
        // entries without '=' are skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
                else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
                else intent.putExtra(key, value);
            }
        }
        if (!System.getProperty("data", "").isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(System.getProperty("data")));
        stack.push(Robolectric.buildActivity(type, intent).setup());
        activity = stack.peek().get();
        // One second of real time and clock time lets the first server answers arrive before the
        // first screenshot.
        pass(1000);
        show("start");
        follow("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            // The argument is everything after the first colon, and empty for back.
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            // tapid clicks by id name; tap clicks the nearest clickable ancestor of the first
            // visible view whose text matches exactly; type sets text on the view named before '='
            // (an empty name means the focused field); back acts on the topmost window; wait
            // passes that many milliseconds. An unknown step changes nothing, but it still gets a
            // frame, a print and a screenshot.
            if (step.startsWith("tapid:")) view(arg).performClick();
            else if (step.startsWith("tap:")) clickable(find(window -> byText(window, arg))).performClick();
            else if (step.startsWith("type:")) ((EditText) view(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            else if (step.equals("back")) back();
            else if (step.startsWith("wait:")) pass(Long.parseLong(arg));
            // Every step, even wait, is followed by one frame, so its layout and drawing are done
            // before the screenshot.
            frame();
            show(step);
            follow(step);
        }
    }

    /** Lets ms pass on the clock and for real, so that background work (server answers) gets that time too. */
    private static void pass(long ms) throws InterruptedException {
        // The clock moves in slices of at most 10 ms, each after 10 ms of real sleep; for example,
        // pass(25) sleeps three times and moves the clock by 10, 10 and 5 ms.
        for (long left = ms; left > 0; left -= 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(Math.min(10, left), TimeUnit.MILLISECONDS);
        }
    }

    /** Runs what is due and one frame (layout, drawing, the start of an animation): the clock moves by a frame only. */
    private static void frame() {
        // The frame delay is the paused Choreographer's frame interval, so exactly one more frame
        // becomes due.
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Starts an activity above the others and shows it. */
    private void open(Intent intent, String step) throws Exception {
        // The class is taken from the intent's component name, so only intents with a component
        // are opened, and setup runs the activity to resumed.
        stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        activity = stack.peek().get();
        show(step + " -> " + activity.getClass().getSimpleName());
    }

    /** As the system would: goes on to the activity that the shown one started, or back to the one below a finished one. */
    private void follow(String step) throws Exception {
        // Only one started intent is taken per step, and an intent without a component, such as a
        // chooser, is not opened.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            // The shown activity is paused and stopped as if covered; a finishing one is also
            // destroyed and removed, so a later return skips it.
            stack.peek().pause().stop();
            if (activity.isFinishing()) stack.pop().destroy();
            open(next, step);
        }
        // The loop pops every finishing activity from the top, but the last one on the stack is
        // kept even while it is finishing.
        while (activity.isFinishing() && stack.size() > 1) {
            stack.pop().pause().stop().destroy();
            // restart and then resume bring the stopped activity back to the front, and one frame
            // lays it out again.
            activity = stack.peek().restart().resume().get();
            frame();
            show(step + " -> back to " + activity.getClass().getSimpleName());
        }
    }

    /** The shown windows: the activity's and those above it (dialogs), bottom first. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        // Windows keep the order in which WindowManagerGlobal holds them, and everything from the
        // activity's decor view upward is kept, so windows of lower activities are left out. If
        // the decor view is absent, indexOf gives -1 and max turns it into 0, so all windows are
        // kept.
        List<View> shown = new ArrayList<>(all.subList(Math.max(0, all.indexOf(activity.getWindow().getDecorView())), all.size()));
        shown.removeIf(window -> window.getVisibility() != View.VISIBLE);
        return shown;
    }

    /** The first view that look finds, topmost window first. */
    private View find(Function<View, View> look) {
        List<View> windows = windows();
        // Searching from the end looks in a dialog before the activity below it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = look.apply(windows.get(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view with this id name, or for an empty name the focused one (a dialog's field without id). */
    private View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return find(window -> idName.isEmpty() ? window.findFocus() : window.findViewById(id));
    }

    /** Back for the topmost window: a dialog above the activity gets the back key (and cancels), else the activity. */
    private void back() {
        // Only the topmost shown window gets the back. A dialog's window gets a key down and a key
        // up, the same pair a real back press sends.
        View top = windows().get(windows().size() - 1);
        if (top == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** Where a tap on the view lands: the view, or its nearest clickable parent (a list row around its label). */
    private static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // When no ancestor is clickable, the walk ends at the root, and the root is returned.
        return view;
    }

    /**
     * A depth-first search that returns the first match in child order. An invisible view and all
     * its children are skipped, so hidden text is never tapped.
     */
    private static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the shown windows' texts and draws them, each where its gravity puts it, into one PNG. */
    private void show(String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " after " + step + (activity.isFinishing() ? " (finishing)" : ""));
        // The bitmap has the activity's decor size, but at least 1 by 1, because createBitmap
        // rejects a zero width or height before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != root) System.out.println("   -- window above the activity:");
            printTexts(window);
            // A window that dims what is behind it darkens everything drawn so far by its dim
            // amount, and is then drawn on top.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(params.dimAmount, 0, 0, 0));
            Rect at = new Rect();
            // Gravity.apply places the window's size within the bitmap bounds with its x and y
            // offsets; for example, a centered dialog lands in the middle.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // shot grows across the run, so the files are numbered 0, 1, 2 in step order, and files
        // from earlier runs with the same numbers are overwritten.
        File file = new File(dir, (shot++) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, as are invisible branches, so only visible text is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
