/*
 * Covers changing the phone number. When logged in, the old number is filled from the account and
 * locked, and the code is sent to that old number. The server then moves the account to the new
 * number, which becomes the cached user name and logs in with the same password. The checks cover
 * an empty number, a ten-digit number and a wrong code.
 */
package quaranix.com.palmaccount.account;

import android.widget.EditText;

import org.junit.Test;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.ChangePhoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Change phone: a code to the old phone (changePhoneCode), then the new phone with it (changePhone). */
public class ChangePhoneTest extends AppTest {

    @Test
    public void theNewPhoneBecomesTheUserName() {
        logIn("13800000000", "123456");
        ChangePhoneActivity screen = open(ChangePhoneActivity.class);
        EditText old = screen.findViewById(R.id.et_old_phone);
        assertEquals("13800000000", old.getText().toString());
        assertFalse(old.isEnabled());
        // Sends for the prefilled number; after a successful send the button is disabled.
        click(screen, R.id.bt_send_code);
        waitForToast("验证码已发送");
        assertFalse(screen.findViewById(R.id.bt_send_code).isEnabled());

        type(screen, R.id.et_new_phone, "13900000003");
        // The code is the one the server recorded for the old number, not the new one.
        type(screen, R.id.et_check_code, server.smsCode("13800000000"));
        click(screen, R.id.bt_change);
        waitForToast("手机号修改成功");
        assertTrue(screen.isFinishing());
        assertEquals("13900000003", UserCache.getUserName());
        // The old number no longer has an account on the server.
        assertNull(server.user("13800000000"));

        logIn(UserCache.getUserName(), "123456");
    }

    @Test
    public void phoneChecksAndAWrongCode() {
        // Without a login the old-number field is empty, so sending is refused until a number is
        // typed.
        ChangePhoneActivity notLoggedIn = open(ChangePhoneActivity.class);
        click(notLoggedIn, R.id.bt_send_code);
        waitForToast("请输入旧手机号");
        type(notLoggedIn, R.id.et_old_phone, "1380000000");
        click(notLoggedIn, R.id.bt_send_code);
        waitForToast("手机号格式不正确");

        logIn("13800000000", "123456");
        ChangePhoneActivity screen = open(ChangePhoneActivity.class);
        click(screen, R.id.bt_change);
        waitForToast("请输入新手机号");
        type(screen, R.id.et_new_phone, "1390000000");
        click(screen, R.id.bt_change);
        waitForToast("手机号格式不正确");
        type(screen, R.id.et_new_phone, "13900000003");
        // No code was sent from this screen, so the code is refused and the account keeps its
        // number.
        type(screen, R.id.et_check_code, "x");
        click(screen, R.id.bt_change);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        assertEquals("13800000000", UserCache.getUserName());
    }
}
