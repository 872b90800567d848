/*
 * Exercises BuyVipActivity against the test server. The offers load with their prices, the two
 * level tabs switch price and description, and a referral code lowers the price. The pay button
 * must pass the read-agreement gate and the already-bought gate before PayTask's scripted result
 * codes decide what follows. Each case logs the seed user in at a chosen userLevel, and assertions
 * read back the orders the server recorded.
 */
package quaranix.com.palmaccount.vip;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.BuyVipActivity;
import quaranix.com.palmaccount.ui.activity.publicui.PaySuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 购买会员: offers, tabs, referral code, the gates, then Alipay through the PayTask stand-in. */
public class BuyVipTest extends AppTest {
    /**
     * Phone of the seed user, also used for login by the other vip tests.
     */
    static final String PHONE = "13800000000";

    /** Logs in the seed user at the given level and opens the screen as the Mine tab does; waits for the offers. */
    private BuyVipActivity openAt(String level) {
        // The level is set on the server before login, so the login answer carries it.
        server.user(PHONE).userLevel = level;
        logIn(PHONE, "123456");
        BuyVipActivity buy = open(BuyVipActivity.class);
        // "¥298 ", with its trailing space, is what the price view shows for the first tab once
        // the offers have arrived.
        waitFor(() -> money(buy).equals("¥298 "));
        return buy;
    }

    /** A tap; the looper then runs so that the next tap is not debounced. */
    private static void tap(BuyVipActivity buy, int id) {
        click(buy, id);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String at(BuyVipActivity buy, int id) {
        // Searches from the decor view, so views anywhere in the window are found.
        return text(buy.getWindow().getDecorView(), id);
    }

    private static String money(BuyVipActivity buy) {
        return at(buy, R.id.tv_money);
    }

    /** 推荐码 dialog: types the code and confirms; waits for the check's answer. */
    private static void enterCode(BuyVipActivity buy, String code) {
        tap(buy, R.id.bt_code);
        // The dialog's custom view is the EditText itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(code);
        clickText(dialog.getWindow().getDecorView(), "确定");
        // The code-name field stays empty until the server has answered the code check.
        waitFor(() -> !at(buy, R.id.tv_code_name).isEmpty());
    }

    private static void pay(BuyVipActivity buy, String toast) {
        // Cleared first, since one test may pay several times, each waiting for its own toast.
        ShadowToast.reset();
        tap(buy, R.id.ll_pay);
        waitForToast(toast);
    }

    @Test
    public void buysServiceProviderWithReferralCode() {
        BuyVipActivity buy = openAt("1");
        assertTrue(at(buy, R.id.tv_description).contains("不限次数代开发票"));
        // tv_svip switches to the level-3 offer, priced at 998.
        tap(buy, R.id.tv_svip);
        assertEquals("¥998 ", money(buy));
        assertTrue(at(buy, R.id.tv_description).contains("推广收益分成"));
        // ZZ1000 matches a named referrer and takes 100 off the level-3 price: 998 becomes 898.
        enterCode(buy, "ZZ1000");
        assertEquals("李明", at(buy, R.id.tv_code_name));
        assertEquals("¥898 ", money(buy));

        // With the checkbox unticked, pay only shows a toast and sends no order.
        pay(buy, "请勾选“我已阅读会员权益”");
        assertTrue(server.orders().isEmpty());
        ((CheckBox) buy.findViewById(R.id.cb_isread)).setChecked(true);
        // Status 9000 is treated as paid, so the screen finishes and opens PaySuccessActivity.
        PayTask.setNextResultStatusForTest("9000");
        tap(buy, R.id.ll_pay);
        waitFor(buy::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(buy).getComponent().getClassName());

        JsonObject order = server.orders().get(0);
        assertEquals("3", order.get("vipLevel").getAsString());
        assertEquals("ZZ1000", order.get("speadCode").getAsString());
        assertEquals("898", order.get("price").getAsString());
        assertEquals("alipay", order.get("payChannel").getAsString());
        // nothing tells the stand-in the order was paid: it only records it
        assertEquals("0", order.get("payState").getAsString());
        // The user's level on the server is left unchanged as well.
        assertEquals("1", server.user(PHONE).userLevel);
    }

    @Test
    public void unpaidFailedAndPendingResults() {
        BuyVipActivity buy = openAt("1");
        ((CheckBox) buy.findViewById(R.id.cb_isread)).setChecked(true);
        // With no status scripted, the pay ends as cancelled.
        pay(buy, "取消支付");
        PayTask.setNextResultStatusForTest("4000");
        // 4000 shows a failure toast and keeps the user on the screen with nothing started.
        pay(buy, "支付失败");
        assertFalse(buy.isFinishing());
        assertNull(nextStarted(buy));

        // 8000 is treated as pending, but it still leads to PaySuccessActivity.
        PayTask.setNextResultStatusForTest("8000");
        pay(buy, "支付结果确认中");
        waitFor(buy::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
        List<JsonObject> orders = server.orders();
        // Every tap that passes the gates records an order before PayTask runs, so three taps give
        // three orders even though two did not succeed.
        assertEquals(3, orders.size());
        // The first order holds the first tab's plain price and an empty code.
        assertEquals("298", orders.get(0).get("price").getAsString());
        assertEquals("", orders.get(0).get("speadCode").getAsString());
        assertEquals("1", server.user(PHONE).userLevel);
    }

    @Test
    public void boughtLevelAndUnknownCode() {
        // A level-2 user is refused the level-2 offer before any order is made.
        BuyVipActivity buy = openAt("2");
        ((CheckBox) buy.findViewById(R.id.cb_isread)).setChecked(true);
        pay(buy, "您已购买该等级会员");
        // An unknown code shows no match and leaves the price unchanged.
        enterCode(buy, "ZZ9999");
        assertEquals("暂无匹配", at(buy, R.id.tv_code_name));
        assertEquals("¥298 ", money(buy));
        assertTrue(server.orders().isEmpty());

        // level "2" may still buy "3"; the switch drops the unmatched code
        tap(buy, R.id.tv_svip);
        // Switching the tab clears the unmatched code, so the button shows its prompt again.
        assertEquals("请填写推荐码", at(buy, R.id.bt_code));
        pay(buy, "取消支付");
        // Only the level-3 pay produced an order.
        assertEquals(1, server.orders().size());
        assertEquals("3", server.orders().get(0).get("vipLevel").getAsString());
    }

    @Test
    public void tabTapsBeforeOffersAndAgainKeepThePrice() {
        server.user(PHONE).userLevel = "1";
        logIn(PHONE, "123456");
        BuyVipActivity buy;
        // Taps made before the offers arrive must leave the price empty without failing; once the
        // block ends, the first tab's price appears.
        synchronized (server) { // the stand-in cannot answer the offers yet
            buy = open(BuyVipActivity.class);
            tap(buy, R.id.tv_svip);
            tap(buy, R.id.tv_vip);
            assertEquals("", money(buy));
        }
        waitFor(() -> money(buy).equals("¥298 "));
        enterCode(buy, "ZZ1000");
        // On the first tab ZZ1000 takes 30 off: 298 becomes 268.
        assertEquals("¥268 ", money(buy));
        // Tapping the tab that is already current keeps the discounted price and the code on the
        // button.
        tap(buy, R.id.tv_vip);
        assertEquals("¥268 ", money(buy));
        assertEquals("ZZ1000", at(buy, R.id.bt_code));
    }
}
