/*
 * Tests the forgotten-password screen reached from the login screen. A code is sent to a
 * registered number, the new password is typed twice with that code, and afterwards the new
 * password logs in. The second test walks the phone checks, the refusal of an unregistered number,
 * and then the password and code checks in the order the screen applies them.
 */
package quaranix.com.palmaccount.account;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.ForgetPassWordActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgotten password (forgetPassCode + forgetPass, md5 values): afterwards the new password logs in. */
public class ForgetPassWordTest extends AppTest {

    /**
     * Clicks the login screen's link, checks that the started intent names this screen, and opens
     * it with that intent.
     */
    private ForgetPassWordActivity openFromLogin() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_repwd);
        Intent next = nextStarted(login);
        assertEquals(ForgetPassWordActivity.class.getName(), next.getComponent().getClassName());
        return open(ForgetPassWordActivity.class, next);
    }

    @Test
    public void aCodeResetsThePasswordAndTheNewOneLogsIn() {
        ForgetPassWordActivity screen = openFromLogin();
        type(screen, R.id.et_phone, "13800000000");
        click(screen, R.id.bt_send_code);
        waitForToast("验证码已发送");
        Button send = screen.findViewById(R.id.bt_send_code);
        assertFalse(send.isEnabled());
        // During the countdown the label is digits followed by s.
        assertTrue(send.getText().toString().matches("\\d+s"));

        type(screen, R.id.et_new_pwd, "newpass1");
        type(screen, R.id.et_re_new_pwd, "newpass1");
        type(screen, R.id.et_check_code, server.smsCode("13800000000"));
        click(screen, R.id.bt_change);
        waitForToast("密码重置成功");
        assertTrue(screen.isFinishing());

        logIn("13800000000", "newpass1");
        // Login caches the typed plain text, not a hashed value.
        assertEquals("newpass1", UserCache.getPassWord());
    }

    @Test
    public void phoneAndPasswordChecksAndTheStandInsRefusals() {
        ForgetPassWordActivity screen = openFromLogin();
        click(screen, R.id.bt_send_code);
        waitForToast("请输入手机号");
        type(screen, R.id.et_phone, "1380000000");
        click(screen, R.id.bt_send_code);
        waitForToast("请输入正确的手机号");
        // type() replaces the whole text, so each number here is tried on its own.
        type(screen, R.id.et_phone, "13900000009");
        click(screen, R.id.bt_send_code);
        waitForToast("该手机号未注册");

        type(screen, R.id.et_phone, "13800000000");
        // No code was requested on this screen, yet the empty password is the first thing refused.
        click(screen, R.id.bt_change);
        waitForToast("密码不能为空");
        type(screen, R.id.et_new_pwd, "newpass1");
        type(screen, R.id.et_re_new_pwd, "newpass2");
        click(screen, R.id.bt_change);
        waitForToast("两次输入的密码不一致");
        type(screen, R.id.et_re_new_pwd, "newpass1");
        type(screen, R.id.et_check_code, "x");
        click(screen, R.id.bt_change);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
    }
}
