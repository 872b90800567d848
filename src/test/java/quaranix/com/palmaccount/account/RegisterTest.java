/*
 * Tests registration opened from the login screen. The first test agrees to the terms, sends a
 * code and lets the resend countdown run out. It then registers a company account, logs in with it
 * and finds its member list empty. The second test submits the form repeatedly to show the order
 * of its checks: a requested code, phone format and prior registration, contact, phone, company
 * name, password, repeated password and finally the code. It ends by registering a personal
 * account, which stores no company name even though one was typed.
 */
package quaranix.com.palmaccount.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.mine.MemberListActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import quaranix.com.palmaccount.ui.activity.publicui.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register (sendSMS + app/auth/register) from the login screen, then log in with the new account. */
public class RegisterTest extends AppTest {

    private RegisterActivity openFromLogin() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.bt_register);
        Intent next = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return open(RegisterActivity.class, next);
    }

    /**
     * Types the number, sends, and waits for the success toast; if the server refuses, this fails
     * by timeout.
     */
    private void sendCode(RegisterActivity screen, String phone) {
        type(screen, R.id.cellphone, phone);
        click(screen, R.id.tv_sendcode);
        waitForToast("短信已发送，请注意查收");
    }

    @Test
    public void aCompanyAccountRegistersAndLogsIn() {
        RegisterActivity screen = openFromLogin();
        // The register button stays disabled until the agreement box is ticked.
        assertFalse(screen.findViewById(R.id.bt_register_over).isEnabled());
        click(screen, R.id.cb_isread);
        assertTrue(screen.findViewById(R.id.bt_register_over).isEnabled());

        sendCode(screen, "13900000001");
        TextView label = screen.findViewById(R.id.tv_sendcode);
        assertTrue(label.getText().toString().matches("\\d+s"));
        assertFalse("no resend while counting down", label.isEnabled());
        // Advances the app clock 61 seconds, enough for the countdown to end and the label to
        // reset.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", label.getText().toString());
        assertTrue(label.isEnabled());

        type(screen, R.id.contact, "张三");
        type(screen, R.id.corpName, "测试商贸有限公司");
        type(screen, R.id.pwd, "abc123");
        type(screen, R.id.repwd, "abc123");
        type(screen, R.id.et_inputs, server.smsCode("13900000001"));
        click(screen, R.id.bt_register_over);
        waitForToast("注册成功");
        assertTrue(screen.isFinishing());
        BackendServer.User u = server.user("13900000001");
        assertEquals("测试商贸有限公司", u.corpName);
        // userType "1" marks this company registration; the personal one in the next test stores
        // "2".
        assertEquals("1", u.userType);

        logIn("13900000001", "abc123");
        assertEquals("张三", UserCache.getUserMsg().getContact());
        MemberListActivity members = open(MemberListActivity.class); // the new company has no members yet
        waitFor(() -> withText(members.getWindow().getDecorView(), "暂无更多数据") != null);
    }

    @Test
    public void theFormIsCheckedInOrderAndAPersonalAccountNeedsNoCompany() {
        RegisterActivity screen = openFromLogin();
        click(screen, R.id.cb_isread);
        click(screen, R.id.bt_register_over);
        // Checked before any field: submitting without having requested a code is refused first.
        waitForToast("请先获取并填写验证码");
        // Both a ten-digit number and an eleven-digit one starting with 12 fail the format check
        // with the same toast.
        for (String phone : new String[]{"1390000000", "12900000000"}) {
            type(screen, R.id.cellphone, phone);
            click(screen, R.id.tv_sendcode);
            waitForToast("请填写正确的手机号");
        }
        type(screen, R.id.cellphone, "13800000000");
        click(screen, R.id.tv_sendcode);
        waitForToast("该手机号已注册");
        // A refusal starts no countdown, so the label stays clickable.
        assertTrue("a refused number may be corrected and sent again", screen.findViewById(R.id.tv_sendcode).isEnabled());

        sendCode(screen, "13900000002");
        click(screen, R.id.bt_register_over);
        waitForToast("联系人不能为空");
        type(screen, R.id.contact, "李四");
        // Clearing the phone after the code was sent shows that the phone is checked again on
        // submit.
        type(screen, R.id.cellphone, "");
        click(screen, R.id.bt_register_over);
        waitForToast("联系电话不能为空");
        type(screen, R.id.cellphone, "13900000002");
        click(screen, R.id.bt_register_over);
        waitForToast("企业名称不能为空");
        type(screen, R.id.corpName, "某公司");
        // Choosing personal hides the company field and drops its check.
        click(screen, R.id.tv_self);
        assertEquals(View.GONE, screen.findViewById(R.id.corpName).getVisibility());
        // Lets clicks be re-enabled after the debounced personal click; otherwise the next submit
        // would be dropped.
        ShadowLooper.idleMainLooper();
        click(screen, R.id.bt_register_over);
        waitForToast("密码不能为空");
        type(screen, R.id.pwd, "abc123");
        type(screen, R.id.repwd, "abc12");
        click(screen, R.id.bt_register_over);
        waitForToast("两次密码不一致");
        type(screen, R.id.repwd, "abc123");
        type(screen, R.id.et_inputs, "x");
        click(screen, R.id.bt_register_over);
        waitForToast("验证码错误");
        assertNull(server.user("13900000002"));

        type(screen, R.id.et_inputs, server.smsCode("13900000002"));
        click(screen, R.id.bt_register_over);
        waitForToast("注册成功");
        assertEquals("2", server.user("13900000002").userType);
        // The company name typed before switching to personal is not stored.
        assertTrue(server.user("13900000002").corpName.isEmpty());
    }
}
