/*
 * Tests the Mine tab of the home page: the user card logged out and logged in, copying the two
 * referral codes to the clipboard, and the rows that open screens or dial. Each test opens the
 * home page and works on page 1 of the pager. The local tap idles the main looper first and
 * returns the next started intent, which the assertions then read.
 */
package quaranix.com.palmaccount.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.AboutUsActivity;
import quaranix.com.palmaccount.ui.activity.mine.BuyVipActivity;
import quaranix.com.palmaccount.ui.activity.mine.EnterpriseInformationActivity;
import quaranix.com.palmaccount.ui.activity.mine.HelpCenterActivity;
import quaranix.com.palmaccount.ui.activity.mine.MembershipInterestsActivity;
import quaranix.com.palmaccount.ui.activity.mine.MessageHintActivity;
import quaranix.com.palmaccount.ui.activity.mine.SettingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;

import static org.junit.Assert.assertEquals;
import static quaranix.com.palmaccount.home.HomePageTest.answerLogin;
import static quaranix.com.palmaccount.home.HomePageTest.homeIntent;
import static quaranix.com.palmaccount.home.HomePageTest.page;

/** The Mine tab: the user card, copying the referral codes, the menu rows. */
public class MineTabTest extends AppTest {

    private static String text(View mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Reads the first item of the primary clip; this throws if nothing has been copied.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps a view of the tab (after idling: ButterKnife takes one click per main-looper round). */
    private static Intent tap(HomePageActivity home, int id) {
        ShadowLooper.idleMainLooper();
        // If the click were dropped, nextStarted would return null and the getComponent call in
        // the assertion would throw.
        page(home, 1).findViewById(id).performClick();
        return nextStarted(home);
    }

    @Test
    public void withoutLoginTheCardAsksForItAndMembershipRowsLogIn() {
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        View mine = page(home, 1);
        // Logged out, the name field shows the login prompt, the phone is hidden, and tapping the
        // name starts login directly.
        assertEquals("请先登录", text(mine, R.id.tv_name));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_phone).getVisibility());
        assertEquals(LoginActivity.class.getName(), tap(home, R.id.tv_name).getComponent().getClassName());

        // The VIP row starts login for a result instead, and after login the same row opens
        // BuyVipActivity.
        tap(home, R.id.tv_mine_line_vip);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        answerLogin(home, "13800000000", "123456");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // The contact line comes from the logged-in user's server data.
        assertEquals("联系人：李明", text(mine, R.id.tv_user_name));
        assertEquals(BuyVipActivity.class.getName(), tap(home, R.id.tv_mine_line_vip).getComponent().getClassName());
    }

    @Test
    public void cardShowsTheUserCopiesCodesAndRowsOpenTheirScreens() {
        // Set before login so the session carries the private code that the copy button reads.
        server.user("13800000000").privateCode = "ZS2000";
        logIn("13800000000", "123456");
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        View mine = page(home, 1);
        assertEquals("深圳市青禾商贸有限公司", text(mine, R.id.tv_name));
        assertEquals("电话：13800000000", text(mine, R.id.tv_phone));
        assertEquals("服务商", text(mine, R.id.tv_vip_lv));
        // The label pads the code with spaces and a copy word, yet the tap copies only the code
        // itself.
        assertEquals("推荐码：ZZ1000        复制", text(mine, R.id.textView));

        tap(home, R.id.textView);
        assertEquals("ZZ1000", clip());
        assertEquals("推荐码复制成功！", ShadowToast.getTextOfLatestToast());
        tap(home, R.id.tv_copy);
        assertEquals("ZS2000", clip());
        assertEquals("专属推荐码复制成功！", ShadowToast.getTextOfLatestToast());

        // rows and screens are parallel: rows[i] must open screens[i], so they change together.
        int[] rows = {R.id.tv_mine_line_in, R.id.tv_mine_line_vip, R.id.tv_mine_line_msg, R.id.tv_mine_line_setting,
                R.id.tv_mine_line_about, R.id.iv_msg, R.id.tv_mine_line_help};
        Class<?>[] screens = {MembershipInterestsActivity.class, BuyVipActivity.class, EnterpriseInformationActivity.class,
                SettingActivity.class, AboutUsActivity.class, MessageHintActivity.class, HelpCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(home, rows[i]).getComponent().getClassName());
        }
        // The phone row starts a dial intent instead of a screen, so the check is on its action
        // and tel: data.
        Intent dial = tap(home, R.id.tv_mine_line_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
