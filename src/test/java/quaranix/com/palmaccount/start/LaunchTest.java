package quaranix.com.palmaccount.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LaunchActivity;
import quaranix.com.palmaccount.ui.activity.publicui.PopularizeActivity;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: launcher → welcome (privacy, permissions, version check) → ad page → home page. Prints each screen. */
public class LaunchTest extends AppTest {

    private Intent reached(Intent intent) {
        System.out.println("screen: " + intent.getComponent().getShortClassName());
        return intent;
    }

    @Test
    public void startReachesTheHomePage() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent welcome = reached(nextStarted(launch));
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity activity = open(WelcomeActivity.class, welcome);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        clickText(privacy.getWindow().getDecorView(), "同意");
        assertEquals(129, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(129, new String[0], new int[0]);
        waitFor(activity::isFinishing);
        Intent popularize = reached(nextStarted(activity));
        assertEquals(PopularizeActivity.class.getName(), popularize.getComponent().getClassName());

        PopularizeActivity ad = open(PopularizeActivity.class, popularize);
        Intent home = reached(nextStarted(ad));
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        open(HomePageActivity.class, home);
    }
}
