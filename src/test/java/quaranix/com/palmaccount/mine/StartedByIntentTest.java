/*
 * Opens screens directly by Intent under Robolectric and checks what each does on its own.
 * CheckVersionActivity reads the update the test server announces into private fields, which
 * `field` reads by reflection, and then starts a download. FeedBackActivity and SearchActivity
 * only need to inflate their layouts. The ViewPaperActivity guide must move its highlighted dot as
 * the page changes, show the go button on the last page, and hand over to LoginActivity.
 */
package quaranix.com.palmaccount.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.CheckVersionActivity;
import quaranix.com.palmaccount.ui.activity.mine.FeedBackActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import quaranix.com.palmaccount.ui.activity.publicui.SearchActivity;
import quaranix.com.palmaccount.ui.activity.publicui.ViewPaperActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens nothing in the app starts, started by the host's Intent. */
public class StartedByIntentTest extends MineTest {

    /**
     * getDeclaredField searches only the runtime class itself. An inherited field therefore throws
     * NoSuchFieldException, and renaming any field read here breaks the test.
     */
    private static Object field(Object screen, String name) throws Exception {
        java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(screen);
    }

    @Test
    public void checkVersionDownloadsANewerVersionFeedBackAndSearchShowTheirLayouts() throws Exception {
        server.setUpdate(7, true, server.baseUrl() + "app/new.apk");
        // Install permission is granted before the screen opens, so the check already sees it when
        // it runs.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        CheckVersionActivity check = open(CheckVersionActivity.class);
        // The version arrives after the check's network answer, so it is polled. field.get boxes
        // an int field to Integer, so equals(7) can match.
        waitFor(() -> field(check, "version").equals(7));
        assertEquals(true, field(check, "isForceUpdate"));
        assertEquals(server.baseUrl() + "app/new.apk", field(check, "downloadUrl"));
        waitForToast("下载失败"); // the download starts; the stand-in has no such file

        assertTrue(shows(open(FeedBackActivity.class), "意见反馈"));
        ViewGroup content = open(SearchActivity.class).findViewById(android.R.id.content);
        // android.R.id.content holds exactly one child once the activity has set its layout.
        assertEquals(1, content.getChildCount());
    }

    /**
     * Identifies which image a dot shows by the resource id its background drawable was created
     * from; no pixels are compared.
     */
    private static int dot(ViewPaperActivity guide, int id) {
        return Shadows.shadowOf(guide.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void guideHasThreePagesWithDotsAndTheLastOpensLogin() {
        ViewPaperActivity guide = open(ViewPaperActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_show);
        // On open the first of the three pages is current, so dot 1 is green, dot 3 is normal and
        // the go button is hidden.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(R.mipmap.ic_green, dot(guide, R.id.iv_1));
        assertEquals(R.mipmap.ic_nor, dot(guide, R.id.iv_3));
        assertEquals(View.GONE, guide.findViewById(R.id.bt_go).getVisibility());

        // Index 2 is the last of the three pages; moving there must swap the highlight and reveal
        // bt_go.
        pager.setCurrentItem(2);
        assertEquals(R.mipmap.ic_green, dot(guide, R.id.iv_3));
        assertEquals(R.mipmap.ic_nor, dot(guide, R.id.iv_1));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.bt_go).getVisibility());
        // The go button must start LoginActivity and also finish the guide.
        tap(guide, R.id.bt_go);
        assertEquals(LoginActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
