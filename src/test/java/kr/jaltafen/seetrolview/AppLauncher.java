package kr.jaltafen.seetrolview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host does: the manifest's launcher activity and the activities it starts,
 * results handed back to their callers. Then it plays the user's steps (-Dlaunch.steps, separated
 * by ";"), prints the screen and saves it as a PNG (target/launch.png, or -Dlaunch.png=FILE).
 * Steps: "tap TEXT" and "tapright TEXT" touch the view showing TEXT, or else the one with that id
 * (at its middle or at the right edge of the window), "enter ID TEXT" types into the field with that id, "type TEXT" into the
 * first field of the window, "menu TITLE" picks an options menu item, "back" presses Back and
 * "wait MS" lets that much time pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** A started activity, the one that started it and the request code, for its result. */
    static final class Started {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Activity caller;
        int requestCode = -1;
        boolean resumed = true;
    }

    final Deque<Started> stack = new ArrayDeque<>();

    @Test
    public void launch() throws Exception {
        start();
        for (String step : System.getProperty("launch.steps", "").split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                play(step);
            }
        }
        show(top(), System.getProperty("launch.png", "target/launch.png"));
    }

    /** Starts the launcher activity and lets it hand over. */
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        push(null, -1, main.setClassName(main.getPackage(), found.get(0).activityInfo.name));
        settle(1300);
    }

    void push(Activity caller, int requestCode, Intent intent) throws Exception {
        if (caller != null && stack.peek().resumed) {
            stack.peek().controller.pause();
            stack.peek().resumed = false;
        }
        Started started = new Started();
        started.caller = caller;
        started.requestCode = requestCode;
        started.controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.activity = started.controller.get();
        stack.push(started);
    }

    public Activity top() {
        return stack.peek().activity;
    }

    /** Lets time pass, starts the activities asked for and returns results of finished ones. */
    public void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // The app's clock and the real one (for the network) both move on by at least millis.
        for (long passed = 0; passed < millis || System.currentTimeMillis() < end; passed += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            while (top().isFinishing() && stack.size() > 1) {
                Started done = stack.pop();
                end(done);
                if (done.requestCode >= 0 && done.caller == top()) {
                    shadowOf(top()).callOnActivityResult(done.requestCode, shadowOf(done.activity).getResultCode(), shadowOf(done.activity).getResultIntent());
                }
                // The one below comes back unless it has started another activity meanwhile.
                if (shadowOf(top()).peekNextStartedActivity() == null) {
                    stack.peek().controller.resume();
                    stack.peek().resumed = true;
                }
            }
            ShadowActivity caller = shadowOf(top());
            Intent next = caller.getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = caller.peekNextStartedActivityForResult();
                boolean withResult = forResult != null && forResult.intent.filterEquals(next);
                push(top(), withResult ? caller.getNextStartedActivityForResult().requestCode : -1, next);
            }
        }
    }

    static void end(Started done) {
        if (done.resumed) {
            done.controller.pause();
        }
        if (!done.activity.isDestroyed()) {
            done.controller.stop().destroy();
        }
    }

    /** Ends the app: every activity is destroyed, the top one first. */
    public void close() {
        while (!stack.isEmpty()) {
            end(stack.pop());
        }
    }

    /** Lets the app run until the condition holds, for at most ten seconds. */
    public void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(50);
        }
    }

    /** The window the user sees on top: a showing dialog or the top activity. */
    View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** Plays one step of the user and lets the app answer. */
    public void play(String step) throws Exception {
        act(step);
        settle(300);
    }

    void act(String step) throws Exception {
        String[] words = step.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].equals("tap") || words[0].equals("tapright")) {
            View root = window();
            View view = find(root, rest);
            if (view == null) {
                // Off screen: the list is scrolled to the item first, as the user would.
                scrollTo(root, rest);
                view = find(root, rest);
            }
            if (view == null) {
                view = root.findViewById(top().getResources().getIdentifier(rest, "id", top().getPackageName()));
            }
            // Scrolled into sight first, as the user would.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(50);
            int[] at = new int[2];
            int[] origin = new int[2];
            view.getLocationInWindow(at);
            root.getLocationInWindow(origin);
            float x = words[0].equals("tap") ? at[0] - origin[0] + view.getWidth() / 2f : root.getWidth() - 10;
            float y = at[1] - origin[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        } else if (words[0].equals("enter")) {
            String[] field = rest.split(" ", 2);
            int id = top().getResources().getIdentifier(field[0], "id", top().getPackageName());
            ((EditText) window().findViewById(id)).setText(field.length > 1 ? field[1] : "");
        } else if (words[0].equals("type")) {
            ((EditText) window().getTouchables().stream().filter(v -> v instanceof EditText).findFirst().get()).setText(rest);
        } else if (words[0].equals("menu")) {
            Menu menu = new RoboMenu(top());
            top().onCreateOptionsMenu(menu);
            top().onPrepareOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getTitle().toString().equals(rest)) {
                    shadowOf(top()).clickMenuItem(menu.getItem(i).getItemId());
                    return;
                }
            }
            throw new IllegalArgumentException("no menu item " + rest);
        } else if (words[0].equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            } else {
                top().onBackPressed();
            }
        } else if (words[0].equals("wait")) {
            settle(Long.parseLong(rest));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    void scrollTo(View view, String text) throws Exception {
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                if (String.valueOf(list.getItemAtPosition(i)).equals(text)) {
                    list.setSelection(i);
                    settle(100);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollTo(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void show(Activity activity, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + activity.getTitle());
        print(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
