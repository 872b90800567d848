/*
 * Gives every app test a fresh local server and helpers that drive screens the way a user would.
 * Before each test a server starts and the static BaseData addresses are pointed at it, so screens
 * must be opened only after that setup. After each test the server stops and the main looper is
 * drained. The helpers type into fields, click by id or by shown text, and read the next started
 * intent. waitFor polls by advancing the app's clock and also waiting in real time, so replies
 * from background threads reach the main looper.
 */
package quaranix.com.palmaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Base of the app's tests: a fresh backend stand-in on a free loopback port, the app's URL settings pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port.
        server = BackendServer.start(0);
        String base = server.baseUrl();
        BaseData.BASE_URL = base;
        BaseData.UPDATAURL = base + "app/update.xml";
        // Drops the last character of base, the trailing slash the other addresses rely on, so the
        // endpoint is the server's root without it.
        BaseData.OSS_ENDPOINT = base.substring(0, base.length() - 1);
        BaseData.SC_URL = base + "h5/sc.html";
        BaseData.PRIVACY_URL = base + "h5/privacy.html";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs what a test's last click left queued: ButterKnife re-enables all clicks (a static flag) in a posted task. */
    @After
    public void runQueuedTasks() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and the io threads' replies posted to it) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is 15 seconds of real time. Each round advances the app's clock by 50 ms
        // and then sleeps 20 ms, so the app's clock can run well ahead: 300 rounds take at least 6
        // s of real time but advance 15 s of app time.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                // the app's clock moves on with each round, so its delays and timers run
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (condition.call()) {
                    return;
                }
                // The real pause gives io threads time to post their replies before the next round
                // idles the looper.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Any exception from the condition, including an interrupted sleep, becomes an
            // assertion failure with it as the cause.
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Waits until the given toast text shows. */
    public static void waitForToast(final String text) {
        // Only the latest toast is checked, so a text shown earlier passes at once if no other
        // toast came after it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Intent nextStarted(Activity activity) {
        // Consumes the intent: a second call returns the one after it, or null once none are left.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the screen through create, start and resume, so its init steps have run
        // when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types into the field with the id, or into the edit box inside a custom field. */
    public static void type(Activity activity, int id, String text) {
        EditText box = editBox(activity.findViewById(id));
        assertTrue("edit box shows", box != null);
        box.setText(text);
    }

    /**
     * Searches depth-first and returns the first EditText found. A null view, or one with no
     * EditText inside, gives null, which type() reports as a failed assertion.
     */
    private static EditText editBox(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText box = editBox(group.getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    /** Clicks the view in the tree that shows exactly this text (buttons of dialogs). */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        assertTrue(text + " shows", view != null);
        view.performClick();
    }

    public static View withText(View view, String text) {
        // Requires an exact, case-sensitive match of the whole text; a TextView whose text only
        // contains the wanted words does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("view shows", view != null);
        view.performClick();
    }

    /** Runs the steps; gives what reached the uncaught-exception handler meanwhile (on a phone, a crash), or null. */
    public static Throwable crashIn(Runnable steps) {
        // A one-slot array, because the lambda can only capture effectively final variables; a
        // later crash overwrites an earlier one.
        final Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            steps.run();
        } finally {
            // Restored even when steps throw, so later code sees the previous handler; an
            // exception thrown directly by steps propagates instead of being returned.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crash[0];
    }

    /** Logs in through the login screen, as a user does. */
    public static void logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_user, phone);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.bt_login);
        // Blocks until the login screen finishes. A refused login never finishes it, so this then
        // fails after waitFor's deadline.
        waitFor(login::isFinishing);
    }
}
