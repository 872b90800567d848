/*
 * Tests the home page opened by its start intent: news and banner from the home data, the fallback
 * slides when that request fails, late data reaching the Main tab, the cached ad picture, session
 * refresh, tab switching and back-press handling. The static helpers page, row, loadedUrl,
 * answerLogin and homeIntent are shared with MainMenuTest and MineTabTest. page finds the pager's
 * fragments by their tags, and row waits until a list has bound the requested position.
 * answerLogin plays the login screen that the home page starts for a result, then delivers that
 * result back the way the system would.
 */
package quaranix.com.palmaccount.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import quaranix.com.palmaccount.ui.activity.publicui.PopularizeActivity;
import quaranix.com.palmaccount.ui.activity.webview.SheetsWebViewActivity;
import quaranix.com.palmaccount.ui.activity.webview.WebOnlyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page (started by its Intent, as the ad page starts it): home data, ad picture, session refresh, tabs. */
public class HomePageTest extends AppTest {

    /**
     * An explicit intent for HomePageActivity, so the page starts the same way the ad page starts
     * it.
     */
    static Intent homeIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
    }

    /** The view of the pager's page (0 = Main, 1 = Mine). */
    static View page(HomePageActivity home, int index) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<index>". If that
        // fragment or its view does not exist yet, this throws NullPointerException.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_relcontent + ":" + index).getView();
    }

    static View row(View page, int list, int position) {
        RecyclerView rv = page.findViewById(list);
        // The holder exists only after data has arrived and the list has laid out that position,
        // so this also waits for the network answer.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String loadedUrl(Activity screen) {
        // The shadow records the last URL given to the WebView wv_show, so the test sees what was
        // loaded without rendering it.
        return shadowOf((WebView) screen.findViewById(R.id.wv_show)).getLastLoadedUrl();
    }

    /** Answers the login screen the home page started for a result (request 1): logs in, or goes back when password is null. */
    static void answerLogin(HomePageActivity home, String phone, String password) {
        // Takes the next start-for-result off the shadow's queue, so each call consumes one
        // request.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
        // A request from a support fragment carries the fragment's index in the upper 16 bits; for
        // example, request 1 from the first fragment arrives as 0x10001, which masks to 1.
        assertEquals(1, asked.requestCode & 0xffff);
        LoginActivity login = open(LoginActivity.class, asked.intent);
        if (password == null) {
            login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } else {
            type(login, R.id.et_login_user, phone);
            type(login, R.id.et_login_pwd, password);
            click(login, R.id.bt_login);
            // The result code and intent are set when login finishes, so they are read only after
            // that.
            waitFor(login::isFinishing);
        }
        // Delivers the login's result to the home page as if the login screen had returned it.
        shadowOf(home).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Taps the banner until a slide answers (the slides come with the home data). */
    static Intent tapBanner(HomePageActivity home) {
        View slide = ((ViewGroup) page(home, 0).findViewById(R.id.bb_topbanner)).getChildAt(0);
        Intent[] started = new Intent[1];
        // Slides get their click targets only from the home data, so the first slide is clicked
        // repeatedly until one click starts an activity; the one-element array carries that intent
        // out of the lambda.
        waitFor(() -> {
            slide.performClick();
            return (started[0] = nextStarted(home)) != null;
        });
        return started[0];
    }

    @Test
    public void homeShowsNewsAndBannerThatOpenTheirPages() {
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        View news = row(page(home, 0), R.id.rv_news, 0);
        assertEquals("小规模纳税人增值税减免政策解读", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("06-18 09:30", ((TextView) news.findViewById(R.id.tv_data)).getText().toString());
        assertEquals(3, ((RecyclerView) page(home, 0).findViewById(R.id.rv_news)).getAdapter().getItemCount());

        news.performClick();
        Intent article = nextStarted(home);
        assertEquals(SheetsWebViewActivity.class.getName(), article.getComponent().getClassName());
        SheetsWebViewActivity sheet = open(SheetsWebViewActivity.class, article);
        assertEquals("资讯", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // The article URL is the server base URL followed by h5/article/1.html, so the link is
        // built from BASE_URL.
        assertEquals(server.baseUrl() + "h5/article/1.html", loadedUrl(sheet));

        Intent slide = tapBanner(home);
        assertEquals(WebOnlyActivity.class.getName(), slide.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/banner/1.html", loadedUrl(open(WebOnlyActivity.class, slide)));
    }

    @Test
    public void failedHomeDataShowsTheFallbackSlides() {
        // Stopping the server before the page opens makes the home request fail, so the banner
        // falls back to fixed slides and the news list stays empty.
        server.stop();
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        assertEquals("https://ads.example/file/ad/01.png", tapBanner(home).getStringExtra(BaseData.JUMP_IDS));
        assertEquals(0, ((RecyclerView) page(home, 0).findViewById(R.id.rv_news)).getAdapter().getItemCount());
    }

    @Test
    public void homeDataBeforeTheMainTabHasItsViewShowsOnceItHas() {
        // Only create runs here, so the home data can arrive before the Main tab fragment has a
        // view.
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, homeIntent()).create();
        // until the home page has cached the index it got (UserCache.saveIndex, after both tabs took it)
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("user_cache", 0).getString("index", "").isEmpty());
        // The remaining lifecycle steps create the tab views, which must then show the data that
        // arrived earlier.
        HomePageActivity home = controller.start().resume().visible().get();
        row(page(home, 0), R.id.rv_news, 0);
        assertEquals(3, ((RecyclerView) page(home, 0).findViewById(R.id.rv_news)).getAdapter().getItemCount());
        assertEquals(server.baseUrl() + "h5/banner/1.html", tapBanner(home).getStringExtra(BaseData.JUMP_IDS));
    }

    @Test
    public void homeFetchesTheAdPictureTheNextStartShows() {
        open(HomePageActivity.class, homeIntent());
        // The home page caches the ad picture path, and PopularizeActivity reads it on the next
        // start.
        waitFor(() -> (server.baseUrl() + "img/ad_start.png").equals(UserCache.getPicPath()));

        PopularizeActivity ad = open(PopularizeActivity.class);
        // With a picture cached, the ad page stays up showing a skip countdown instead of going
        // straight on, and only the skip opens the home page.
        assertNull(nextStarted(ad));
        assertTrue(((TextView) ad.findViewById(R.id.tv_skip)).getText().toString().startsWith("跳过("));
        click(ad, R.id.ll_skip);
        assertEquals(HomePageActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
    }

    @Test
    public void homeRefreshesTheCachedSession() {
        logIn("13800000000", "123456");
        String token = UserCache.getToken();
        // The server-side contact changes after login, so a new contact and a new token in the
        // cache prove the home page fetched the session again.
        server.user("13800000000").contact = "王芳";
        open(HomePageActivity.class, homeIntent());
        waitFor(() -> "王芳".equals(UserCache.getUserMsg().getContact()));
        assertNotEquals(token, UserCache.getToken());
    }

    @Test
    public void tabsSwitchBothWaysYsbOpensItsPageBackAsksAgain() {
        HomePageActivity home = open(HomePageActivity.class, homeIntent());
        ViewPager pager = home.findViewById(R.id.vp_relcontent);
        click(home, R.id.rb_mine);
        assertEquals(1, pager.getCurrentItem());
        click(home, R.id.rb_main);
        assertEquals(0, pager.getCurrentItem());
        // Switching works both ways: the radio buttons move the pager, and moving the pager checks
        // the matching button.
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) home.findViewById(R.id.rb_mine)).isChecked());

        click(home, R.id.iv_ysb);
        Intent ysb = nextStarted(home);
        assertEquals(WebOnlyActivity.class.getName(), ysb.getComponent().getClassName());
        assertEquals(BaseData.SC_URL, loadedUrl(open(WebOnlyActivity.class, ysb)));

        // The first back press is consumed, shows only a toast and leaves the page open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
