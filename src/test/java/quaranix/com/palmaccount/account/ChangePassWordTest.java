/*
 * Exercises the change-password screen after a real login. A good change caches the MD5 of the new
 * password, and that password then logs in. Empty fields, a mismatched repeat and a wrong old
 * password are each refused with their own toast.
 */
package quaranix.com.palmaccount.account;

import org.junit.Test;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.ui.activity.publicui.ChangePassWordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change password (modifyPass with the login token, md5 values). */
public class ChangePassWordTest extends AppTest {

    /**
     * Opens a fresh screen each time, fills the three fields and submits, then returns the screen
     * for later checks.
     */
    private ChangePassWordActivity fill(String oldPwd, String newPwd, String again) {
        ChangePassWordActivity screen = open(ChangePassWordActivity.class);
        type(screen, R.id.et_old_pwd, oldPwd);
        type(screen, R.id.et_new_pwd, newPwd);
        type(screen, R.id.et_re_new_pwd, again);
        click(screen, R.id.bt_ok);
        return screen;
    }

    @Test
    public void theNewPasswordIsCachedAndLogsIn() {
        logIn("13800000000", "123456");
        ChangePassWordActivity screen = fill("123456", "654321", "654321");
        waitForToast("密码修改成功");
        assertTrue(screen.isFinishing());
        // Login caches the typed password as plain text, but a successful change replaces it with
        // MD5.md5 of the new one.
        assertEquals(MD5.md5("654321"), UserCache.getPassWord());
        logIn("13800000000", "654321");
    }

    @Test
    public void checksAndAWrongOldPassword() {
        logIn("13800000000", "123456");
        fill("", "654321", "654321");
        waitForToast("旧密码不能为空");
        fill("123456", "", "");
        waitForToast("新密码不能为空");
        fill("123456", "654321", "65432");
        waitForToast("两次输入的新密码不一致");
        ChangePassWordActivity screen = fill("111111", "654321", "654321");
        waitForToast("原密码错误");
        assertFalse(screen.isFinishing());
        // Still the plain text from login: a refused change leaves the cache untouched.
        assertEquals("123456", UserCache.getPassWord());
    }
}
