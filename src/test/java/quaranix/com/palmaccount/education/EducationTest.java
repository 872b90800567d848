/*
 * Tests the training menu, the continuing-education application with its Alipay payment, and the
 * application history, all against the test backend that AppTest supplies as server. Every test
 * logs in the seed user first. fillForm opens the application screen, waits for its fee to load,
 * then types the three fields. Payment goes through PayTask: with no status set, the pay call ends
 * as cancelled, and setNextResultStatusForTest makes the next call succeed. The server keeps each
 * application in educations() and each reported pay result in payResults(), so the tests can check
 * what reached it.
 */
package quaranix.com.palmaccount.education;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import backend.BackendServer;
import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.main.ContinuingEducationActivity;
import quaranix.com.palmaccount.ui.activity.main.EducationHistoryActivity;
import quaranix.com.palmaccount.ui.activity.main.TrainingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.PaySuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Training menu, continuing-education application paid through Alipay, application history. */
public class EducationTest extends AppTest {
    /**
     * The form accepts this ID number; formChecksStopBeforeTheServer shows a number differing only
     * in its last character being rejected.
     */
    private static final String ID = "11010519491231002X";

    /**
     * Runs before every test, so the fee, application and history requests all carry a logged-in
     * session.
     */
    @Before
    public void logInSeedUser() {
        logIn("13800000000", "123456");
    }

    /**
     * Casts whatever view has this id under root to TextView, so a missing id throws
     * NullPointerException and a non-text view throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger tap at the middle of the view, dispatched from the window as the screen gets it. */
    private static void tap(View view) {
        // Before layout the width is 0 and the window location is (0,0), so tapping then would hit
        // the window corner instead of this view.
        waitFor(() -> view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at window position (100, 400) sized 200x80 is tapped at (200, 440).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and go to the root view, so the hierarchy picks the
        // receiver from the coordinates, unlike performClick, which always runs this view's own
        // listener.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(e);
            // Each event came from MotionEvent.obtain, so it goes back to the pool once it has
            // been dispatched.
            e.recycle();
        }
    }

    private ContinuingEducationActivity fillForm(String name, String id, String phone) {
        ContinuingEducationActivity edu = open(ContinuingEducationActivity.class);
        // The fee text appears only after the fee request answers, so typing starts on a screen
        // that has loaded; feeFailureClosesTheScreen shows the screen closes when that request
        // fails.
        waitFor(() -> text(edu.getWindow().getDecorView(), R.id.tv_money).length() > 0);
        type(edu, R.id.et_name, name);
        type(edu, R.id.et_code, id);
        type(edu, R.id.et_phone, phone);
        return edu;
    }

    @Test
    public void trainingMenuShowsFourEntriesAndOpensEducation() {
        TrainingActivity menu = open(TrainingActivity.class);
        ViewGroup list = menu.findViewById(R.id.ll_training);
        assertEquals(4, list.getChildCount());
        // Order matters: child i must carry names[i] and images[i], and only the first entry uses
        // a usable icon.
        String[] names = {"继续教育", "课程体验", "在线培训-初级", "在线培训-中级"};
        int[] images = {R.mipmap.ic_training_usable_1, R.mipmap.ic_training_unable_2,
                R.mipmap.ic_training_unable_3, R.mipmap.ic_training_unable_4};
        for (int i = 0; i < 4; i++) {
            View item = list.getChildAt(i);
            assertEquals(names[i], text(item, R.id.tv_training_name));
            ImageView image = item.findViewById(R.id.iv_training);
            assertEquals(images[i], Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The three entries with unable icons start nothing when clicked; only the first opens the
        // application screen.
        for (int i = 1; i < 4; i++) {
            list.getChildAt(i).performClick();
            assertNull(nextStarted(menu));
        }
        list.getChildAt(0).performClick();
        assertEquals(ContinuingEducationActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
    }

    @Test
    public void applicationUnpaidIsReportedAndPaidOpensSuccess() {
        ContinuingEducationActivity edu = fillForm("张三", ID, "13912345678");
        View root = edu.getWindow().getDecorView();
        // The fee reads as the RMB string followed by "120 ", trailing space included.
        assertEquals(edu.getString(R.string.RMB) + "120 ", text(root, R.id.tv_money));
        assertTrue(text(root, R.id.tv_remarks).contains("会计继续教育（90学分）"));

        click(edu, R.id.ll_pay);
        // With no PayTask status set, the payment is cancelled, yet the application was already
        // sent and the cancel result was reported with pay_status 026004.
        waitForToast("取消支付");
        waitFor(() -> server.payResults().size() == 1);
        assertEquals("026004", server.payResults().get(0).get("pay_status").getAsString());
        JsonObject applied = server.educations().get(0);
        assertEquals("张三", applied.get("realName").getAsString());
        assertEquals(ID, applied.get("certNo").getAsString());
        assertEquals("13912345678", applied.get("cellphone").getAsString());
        assertEquals("alipay", applied.get("payChannel").getAsString());
        // A cancelled payment keeps the screen open so the user can pay again.
        assertFalse(edu.isFinishing());

        // The second tap sends a second application (two in educations) but adds no pay result,
        // and success closes the screen after starting PaySuccessActivity.
        PayTask.setNextResultStatusForTest("9000");
        click(edu, R.id.ll_pay);
        waitForToast("支付成功");
        assertEquals(PaySuccessActivity.class.getName(), nextStarted(edu).getComponent().getClassName());
        assertTrue(edu.isFinishing());
        assertEquals(2, server.educations().size());
        assertEquals(1, server.payResults().size());
    }

    @Test
    public void formChecksStopBeforeTheServer() {
        ContinuingEducationActivity edu = fillForm("张三", "", "13912345678");
        // the pay button does not take the tap: it reaches the pay bar
        tap(edu.findViewById(R.id.bt_pay));
        waitForToast("请填写信息后再提交");
        // The ID check runs before the phone check, so a bad ID is reported while the phone is
        // still valid.
        type(edu, R.id.et_code, "110105194912310021");
        click(edu, R.id.ll_pay);
        waitForToast("请填写正确的身份证号");
        type(edu, R.id.et_code, ID);
        type(edu, R.id.et_phone, "1391234567");
        click(edu, R.id.ll_pay);
        waitForToast("请填写正确的手机号");
        type(edu, R.id.et_phone, "12912345678");
        click(edu, R.id.ll_pay);
        waitForToast("请填写正确的手机号");
        // No failed check sent an application, so validation happens entirely on the device.
        assertEquals(0, server.educations().size());
    }

    @Test
    public void feeFailureClosesTheScreen() throws Exception {
        // Starting on port 0 picks a free port; stopping it leaves an address where nothing
        // listens, so the fee request fails to connect.
        BackendServer down = BackendServer.start(0);
        down.stop();
        BaseData.BASE_URL = down.baseUrl();
        ContinuingEducationActivity edu = open(ContinuingEducationActivity.class);
        waitForToast("网络连接错误");
        assertTrue(edu.isFinishing());
    }

    @Test
    public void historyListsTheApplications() {
        ContinuingEducationActivity edu = fillForm("李四", ID, "13712345678");
        click(edu, R.id.ll_pay);
        waitForToast("取消支付");
        click(edu, R.id.tv_setting);
        // Opens the history screen with the exact intent the settings tap started, extras
        // included.
        EducationHistoryActivity history = open(EducationHistoryActivity.class, nextStarted(edu));
        RecyclerView list = history.findViewById(R.id.rv_edu_his);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("李四", text(row, R.id.tv_buy_name));
        // The row shows the server's createTime string unchanged.
        assertEquals(server.educations().get(0).get("createTime").getAsString(), text(row, R.id.tv_buy_date));
        assertEquals("13712345678", text(row, R.id.tv_cellphone));
        assertEquals(ID, text(row, R.id.tv_code));
        // The fee appears as a number rendered "120.0", and the cancelled application's status
        // shows as "0".
        assertEquals("120.0", text(row, R.id.tv_num));
        assertEquals("0", text(row, R.id.tv_statu));
    }
}
