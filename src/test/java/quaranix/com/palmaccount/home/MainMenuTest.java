/*
 * Tests the Main tab's top menu, both logged out and logged in. tap clicks a bound row of
 * rv_top_muen and returns whatever activity that click started, or null when it started none.
 * Items that need a login toast and start the login for a result, which answerLogin settles.
 */
package quaranix.com.palmaccount.home;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.main.BaseInvoiceActivity;
import quaranix.com.palmaccount.ui.activity.main.RegistrationForIndustryActivity;
import quaranix.com.palmaccount.ui.activity.main.TrainingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.tool.FlexibleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static quaranix.com.palmaccount.home.HomePageTest.answerLogin;
import static quaranix.com.palmaccount.home.HomePageTest.homeIntent;
import static quaranix.com.palmaccount.home.HomePageTest.loadedUrl;
import static quaranix.com.palmaccount.home.HomePageTest.page;
import static quaranix.com.palmaccount.home.HomePageTest.row;

/** The Main tab's quick menu: 代开发票 (login, VIP), 会计继续教育 (login), 灵活用工, 工商注册 (login). */
public class MainMenuTest extends AppTest {

    private static Intent tap(HomePageActivity home, int item) {
        // row waits until the list has bound this position, so the menu data must already have
        // arrived.
        row(page(home, 0), R.id.rv_top_muen, item).performClick();
        return nextStarted(home);
    }

    @Test
    public void menuAsksForLoginThenOpensItsScreens() {
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        // Item 2 opens without a login.
        Intent flexible = tap(home, 2);
        assertEquals(FlexibleActivity.class.getName(), flexible.getComponent().getClassName());
        assertEquals(BaseData.SC_URL, loadedUrl(open(FlexibleActivity.class, flexible)));

        tap(home, 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Backing out of the login gives the cancel toast and opens nothing.
        answerLogin(home, null, null);
        assertEquals("取消登陆", ShadowToast.getTextOfLatestToast());

        // Logging in through item 1 also refreshes the Mine tab card with the user's company name.
        tap(home, 1);
        answerLogin(home, "13800000000", "123456");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("深圳市青禾商贸有限公司", ((TextView) page(home, 1).findViewById(R.id.tv_name)).getText().toString());

        assertEquals(BaseInvoiceActivity.class.getName(), tap(home, 0).getComponent().getClassName());
        assertEquals(TrainingActivity.class.getName(), tap(home, 1).getComponent().getClassName());
        Intent registration = tap(home, 3);
        assertEquals(RegistrationForIndustryActivity.class.getName(), registration.getComponent().getClassName());
        assertEquals(BaseData.SC_URL, loadedUrl(open(RegistrationForIndustryActivity.class, registration)));
    }

    @Test
    public void invoiceMenuRefusesAUserBelowVip() {
        // userLevel "1" is set on the server before login, so the session carries a level below
        // what the invoice item needs.
        server.user("13800000000").userLevel = "1";
        logIn("13800000000", "123456");
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        // The refused invoice item starts nothing, so tap returns null, while the training item
        // still opens.
        assertNull(tap(home, 0));
        assertEquals("您的权限不足，请先升级会员等级", ShadowToast.getTextOfLatestToast());
        assertEquals(TrainingActivity.class.getName(), tap(home, 1).getComponent().getClassName());
    }
}
