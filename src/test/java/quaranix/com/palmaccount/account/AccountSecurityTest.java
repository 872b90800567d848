/*
 * Checks the settings row for account security twice. Before any login it shows the
 * temporary-account toast and starts nothing. After logIn it starts AccountSecurityActivity, whose
 * two rows start the password and phone change screens.
 */
package quaranix.com.palmaccount.account;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.AccountSecurityActivity;
import quaranix.com.palmaccount.ui.activity.mine.SettingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.ChangePassWordActivity;
import quaranix.com.palmaccount.ui.activity.publicui.ChangePhoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Settings' account row: a temporary account is stopped; a logged-in one reaches both change screens. */
public class AccountSecurityTest extends AppTest {

    /**
     * Asserts that the next started intent targets the given class and returns it, so the test can
     * open that screen with it.
     */
    private static Intent started(android.app.Activity from, Class<?> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theSettingRowOpensAccountSecurityOnlyAfterLogin() {
        SettingActivity temp = open(SettingActivity.class);
        click(temp, R.id.ll_setting_acc);
        waitForToast("临时账号，无法操作");
        assertNull(nextStarted(temp));

        logIn("13800000000", "123456");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.ll_setting_acc);
        AccountSecurityActivity security = open(AccountSecurityActivity.class, started(setting, AccountSecurityActivity.class));
        click(security, R.id.tv_change_pwd);
        started(security, ChangePassWordActivity.class);
        // Lets the posted task re-enable clicks; without it the debounced click right after would
        // be dropped.
        ShadowLooper.idleMainLooper();
        click(security, R.id.tv_change_phone);
        started(security, ChangePhoneActivity.class);
    }
}
