/*
 * Checks that PaySuccessActivity reloads the logged-in user from the test server when it opens,
 * replacing the cached token and user data, and that its back button finishes it.
 */
package quaranix.com.palmaccount.vip;

import org.junit.Test;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.PaySuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 支付成功: the user is read again from the stand-in, and its token and data are cached. */
public class PaySuccessTest extends AppTest {

    @Test
    public void refreshesAndCachesTheUser() {
        logIn(BuyVipTest.PHONE, "123456");
        String token = UserCache.getToken();
        server.user(BuyVipTest.PHONE).corpName = "深圳市新禾科技有限公司";
        PaySuccessActivity done = open(PaySuccessActivity.class);
        // A new token in UserCache marks the reload's arrival; the corpName changed on the server
        // must then be in the cached user data.
        waitFor(() -> !token.equals(UserCache.getToken()));
        assertEquals("深圳市新禾科技有限公司", UserCache.getUserMsg().getCorpName());
        click(done, R.id.bt_back);
        assertTrue(done.isFinishing());
    }
}
