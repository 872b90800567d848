/*
 * Drives the login screen against an account the server already holds. A good login finishes with
 * RESULT_OK and fills UserCache with the name, the typed password, a token, the user level and the
 * server's id. Leaving while a login is running must not crash a later login. Empty fields and a
 * wrong password are refused, and back ends the screen with result code 1.
 */
package quaranix.com.palmaccount.account;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in (app/auth/login): the cache, the result for the caller, the checks and back. */
public class LoginTest extends AppTest {

    @Test
    public void logInCachesTheUserAndReturnsOk() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_user, "13800000000");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertEquals("13800000000", UserCache.getUserName());
        assertEquals("123456", UserCache.getPassWord());
        assertFalse(UserCache.getToken().isEmpty());
        assertEquals("3", UserCache.getUserMsg().getUserLevel());
        // The access uid is the server's numeric id as a string.
        assertEquals(String.valueOf(server.user("13800000000").id), UserCache.getAccessUid());
    }

    @Test
    public void leavingWhileTheLoginRunsThenLoggingInAgain() {
        assertNull(crashIn(() -> {
            ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
            type(first.get(), R.id.et_login_user, "13800000000");
            type(first.get(), R.id.et_login_pwd, "123456");
            click(first.get(), R.id.bt_login);
            // The screen is destroyed before its reply is handled: nothing idles the main looper
            // between the click and destroy, so the reply arrives during the next logIn.
            first.pause().stop().destroy();
            logIn("13800000000", "123456");
        }));
        assertEquals("13800000000", UserCache.getUserName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedAndBackCancels() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.bt_login);
        waitForToast("请填写用户或者密码");
        type(login, R.id.et_login_user, "13800000000");
        click(login, R.id.bt_login);
        // The text repeats, so waitForToast would pass on the first toast; counting to two proves
        // a second one showed.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请填写用户或者密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_pwd, "654321");
        click(login, R.id.bt_login);
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertTrue(UserCache.getUserName().isEmpty());

        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        // The back key sets result code 1, which differs from RESULT_OK (-1) and RESULT_CANCELED
        // (0).
        assertEquals(1, Shadows.shadowOf(login).getResultCode());
    }
}
