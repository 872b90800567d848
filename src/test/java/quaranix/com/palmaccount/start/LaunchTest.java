/*
 * Drives the start flow under Robolectric by handing each Intent an activity starts to the next
 * activity, so launcher, welcome page, ad page and home page run in sequence. The welcome page
 * needs its privacy dialog agreed and its permission request answered before it checks the version
 * at BaseData.UPDATAURL on the test server. Depending on the answer, it then shows
 * EditionCheckDialog, sends the user to settings for install permission, downloads and installs
 * the APK, or waits and moves on. Time passes by idling the main looper, and finding nothing
 * started after that proves each screen starts its successor only once. Tests set the server's
 * update and the package manager's install flag before welcome() so the check sees them.
 */
package quaranix.com.palmaccount.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.EditionCheckDialog;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LaunchActivity;
import quaranix.com.palmaccount.ui.activity.publicui.PopularizeActivity;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;
import quaranix.com.palmaccount.ui.fragment.homepage.MainFragment;
import quaranix.com.palmaccount.ui.fragment.homepage.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start: launcher → welcome (privacy, permissions, version check) → ad page → home page. Prints each screen. */
public class LaunchTest extends AppTest {

    /**
     * Prints the short class name of each screen reached and passes the Intent on, so the chain
     * can be followed in the test output.
     */
    private Intent reached(Intent intent) {
        System.out.println("screen: " + intent.getComponent().getShortClassName());
        return intent;
    }

    @Test
    public void startReachesTheHomePage() {
        // setup runs create, start and resume, during which the launcher starts the welcome page.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent welcome = reached(nextStarted(launch));
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity activity = open(WelcomeActivity.class, welcome);
        // The privacy dialog is the newest dialog once the welcome page is set up.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        clickText(privacy.getWindow().getDecorView(), "同意");
        assertTrue(UserCache.getIsPrivacyOk());
        // Agreeing must trigger the permission request with code 129, the code the answer below
        // repeats.
        assertEquals(129, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity, so it is taken off
        // here to keep later nextStarted calls on the app's own screens.
        nextStarted(activity); // the system's permission screen
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        long asked = SystemClock.uptimeMillis();
        // The answer carries empty arrays, and the page still proceeds on the request code alone.
        activity.onRequestPermissionsResult(129, new String[0], new int[0]);
        waitFor(activity::isFinishing);
        // The uptime gap shows that, with no update announced, the page waited at least 1000 ms
        // before finishing.
        assertTrue("no update: after the delay", SystemClock.uptimeMillis() - asked >= 1000);
        Intent popularize = reached(nextStarted(activity));
        assertEquals(PopularizeActivity.class.getName(), popularize.getComponent().getClassName());

        PopularizeActivity ad = open(PopularizeActivity.class, popularize);
        Intent home = reached(nextStarted(ad));
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        HomePageActivity page = open(HomePageActivity.class, home);
        ViewPager tabs = page.findViewById(R.id.vp_relcontent);
        // getView on the first tab's fragment being non-null shows that the tab was actually
        // built.
        Fragment main = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        Fragment mine = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1);
        assertTrue("Main tab", tabs.getCurrentItem() == 0 && main instanceof MainFragment && main.getView() != null);
        click(page, R.id.rb_mine);
        assertTrue("Mine tab", tabs.getCurrentItem() == 1 && mine instanceof MineFragment);
        // Without a login, the Mine tab's name field shows the login prompt instead of a name.
        assertEquals("请先登录", ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().toString());
        // Runs past the ad page's skip length, so a countdown that also fired would show up as a
        // second start of the home page.
        idle(BaseData.SKIP_RECLEN + 1000);
        assertNull("one home page", nextStarted(ad));
    }

    /**
     * idleFor advances the paused main looper's clock and runs every message due within that span.
     */
    private static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the decor view so clickText can search the newest dialog's whole view tree.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** From the launcher's Intent: the welcome page, privacy agreed, the requested permissions answered. */
    private ActivityController<WelcomeActivity> welcome() {
        // The welcome page is built from the launcher's own Intent, exactly as the launcher sends
        // it.
        Intent intent = nextStarted(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // The controller is returned rather than the activity, so callers can pause and resume the
        // page.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
        clickText(dialogView(), "同意");
        assertEquals(129, Shadows.shadowOf(controller.get()).getLastRequestedPermission().requestCode);
        nextStarted(controller.get()); // the system's permission screen
        // Answering the request lets the version check begin; callers then wait for its outcome.
        controller.get().onRequestPermissionsResult(129, new String[0], new int[0]);
        return controller;
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        Intent intent = nextStarted(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        WelcomeActivity activity = open(WelcomeActivity.class, intent);
        // Refusing must finish the page at once, store no consent and request no permission.
        clickText(dialogView(), "不同意");
        assertTrue(activity.isFinishing());
        assertFalse(UserCache.getIsPrivacyOk());
        assertNull(Shadows.shadowOf(activity).getLastRequestedPermission());
        // Nothing is started even 2000 ms later, so no delayed step survives the refusal.
        idle(2000);
        assertNull(nextStarted(activity));
    }

    /** The update dialog the version check shows, once the stand-in has answered. */
    private static EditionCheckDialog updateDialog() {
        // The dialog must be both newest and showing, because the check answers asynchronously and
        // the privacy dialog stays newest until then.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EditionCheckDialog && ShadowDialog.getLatestDialog().isShowing());
        return (EditionCheckDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The stand-in announces version 9; installing is allowed or not yet. */
    private void newerVersion(boolean force, boolean mayInstall) {
        // Version 9 is announced with the server's APK path, so a confirmed download can succeed.
        server.setUpdate(9, force, server.baseUrl() + BackendServer.APK);
        // This flag decides whether the page may install directly or must first send the user to
        // settings.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(mayInstall);
    }

    @Test
    public void forcedUpdateCancelClosesTheApp() {
        newerVersion(true, true);
        WelcomeActivity activity = welcome().get();
        Dialog update = updateDialog();
        assertEquals("发现新的app版本,需要更新才能使用", title(update));
        // Cancelling a forced update finishes the page, and idling afterwards shows it starts
        // nothing.
        update.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        idle(2000);
        assertNull(nextStarted(activity));
    }

    @Test
    public void updateNotForcedCancelGoesOn() {
        newerVersion(false, true);
        WelcomeActivity activity = welcome().get();
        Dialog update = updateDialog();
        assertEquals("发现新的app版本,是否需要更新", title(update));
        // A cancel that is not forced only dismisses the dialog, and the flow continues to the ad
        // page.
        update.findViewById(R.id.tv_cancel).performClick();
        assertFalse(update.isShowing());
        waitFor(activity::isFinishing);
        assertEquals(PopularizeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void updateConfirmedDownloadsAndInstalls() throws Exception {
        newerVersion(false, true);
        WelcomeActivity activity = welcome().get();
        // Confirming starts the download; the install Intent appears only after it ends, hence the
        // wait.
        updateDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is written to update.apk in the cache directory, and its bytes must equal
        // what the server serves.
        byte[] apk = Files.readAllBytes(new File(activity.getCacheDir(), "update.apk").toPath());
        assertEquals("stand-in apk", new String(apk, StandardCharsets.UTF_8));
    }

    @Test
    public void withoutInstallPermissionAsksThenChecksOnceOnReturn() {
        // Without install permission, the page opens settings for a result with request code
        // 0x102.
        newerVersion(false, false);
        ActivityController<WelcomeActivity> controller = welcome();
        ShadowActivity welcome = Shadows.shadowOf(controller.get());
        waitFor(() -> welcome.peekNextStartedActivityForResult() != null
                && welcome.peekNextStartedActivityForResult().requestCode == 0x102);
        // getNextStartedActivityForResult also takes the settings Intent off the queue.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, welcome.getNextStartedActivityForResult().intent.getAction());

        // Permission is granted before the return, so the resumed page sees it.
        newerVersion(false, true);
        ShadowActivity.PermissionsRequest asked = welcome.getLastRequestedPermission();
        // Pause then resume acts as the return from settings, and it must produce a new permission
        // request object.
        controller.pause().resume();
        assertNotSame("checks again on return", asked, welcome.getLastRequestedPermission());
        controller.get().onRequestPermissionsResult(129, new String[0], new int[0]);
        updateDialog();
        asked = welcome.getLastRequestedPermission();
        controller.pause().resume();
        // Once the update dialog is up, a further pause and resume must leave the last request
        // unchanged, so the re-check happens only once per return.
        assertSame("not on every resume", asked, welcome.getLastRequestedPermission());
    }

    @Test
    public void installAllowedInSettingsAsksForPermissionsOnce() {
        newerVersion(false, false);
        ActivityController<WelcomeActivity> controller = welcome();
        ShadowActivity welcome = Shadows.shadowOf(controller.get());
        waitFor(() -> welcome.peekNextStartedActivityForResult() != null
                && welcome.peekNextStartedActivityForResult().requestCode == 0x102);
        Intent settings = welcome.getNextStartedActivityForResult().intent;
        newerVersion(false, true);
        controller.pause();
        // The settings result is delivered while the page is paused, as on a real return. The
        // request it triggers is captured, and the resume that follows must not add another.
        welcome.receiveResult(settings, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest asked = welcome.getLastRequestedPermission();
        controller.resume();
        assertSame("one request on return", asked, welcome.getLastRequestedPermission());
        controller.get().onRequestPermissionsResult(129, new String[0], new int[0]);
        updateDialog();
    }

    @Test
    public void malformedUpdateFileGoesOnOnce() {
        // The check is pointed at an HTML page, so the update file cannot be parsed; the page must
        // still move on.
        BaseData.UPDATAURL = server.baseUrl() + "h5/update.html";
        WelcomeActivity activity = welcome().get();
        waitFor(activity::isFinishing);
        idle(2000);
        assertEquals(PopularizeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // A second nextStarted being null shows the ad page was started only once.
        assertNull(nextStarted(activity));
    }

    @Test
    public void adPictureCountsDownAndATapSkips() {
        WelcomeActivity activity = welcome().get();
        waitFor(activity::isFinishing);
        // The picture path is saved after the welcome page finished and before the ad page opens,
        // so the ad page finds it when it is created.
        UserCache.savaPicPath(server.baseUrl() + "img/ad_start.png");
        PopularizeActivity ad = open(PopularizeActivity.class, nextStarted(activity));
        // With a picture to show, the ad page starts nothing on open.
        assertNull(nextStarted(ad));
        ImageView picture = ad.findViewById(R.id.iv_bg);
        TextView skip = ad.findViewById(R.id.tv_skip);
        // Waits until the picture is loaded and the label shows a one-digit countdown, such as
        // 跳过(3S).
        waitFor(() -> picture.getDrawable() != null && skip.getText().toString().matches("跳过\\(\\dS\\)"));
        // A tap on the skip area must start the home page at once. Idling past SKIP_RECLEN then
        // shows the countdown does not start a second one.
        click(ad, R.id.ll_skip);
        assertEquals(HomePageActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
        idle(BaseData.SKIP_RECLEN + 1000);
        assertNull("one home page", nextStarted(ad));
    }
}
