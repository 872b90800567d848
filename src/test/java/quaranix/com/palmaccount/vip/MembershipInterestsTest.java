/*
 * Opens MembershipInterestsActivity for the seed user and reads back the total, the combined bill
 * list, and each tab's list, all filled from that user's bills on the test server. The tall screen
 * setting lets every RecyclerView lay out all its rows, so child counts equal row counts. The
 * second case renames the user on the server so no bills match, and each of the three lists then
 * reports no data by toast.
 */
package quaranix.com.palmaccount.vip;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.MembershipInterestsActivity;
import quaranix.com.palmaccount.ui.fragment.profit.ExtensionFragment;
import quaranix.com.palmaccount.ui.fragment.profit.WithInvoicesFragment;

import static org.junit.Assert.assertEquals;

/** 会员收益: the sums, the bill list and the two tabs 推广收益 / 代开发票收益 (a tall screen shows every row). */
@Config(qualifiers = "h1200dp")
public class MembershipInterestsTest extends AppTest {

    /** Row titles the list shows. */
    private static List<String> rows(View list) {
        // Only laid-out children are counted, which is why the tall qualifier is needed; a row off
        // screen would be missing.
        List<String> titles = new ArrayList<>();
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(BuyVipTest.text(rv.getChildAt(i), R.id.tv_title));
        return titles;
    }

    private static View tabList(MembershipInterestsActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Picks the first fragment the manager holds that is an instance of the page class,
            // and returns its rv_line list.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.rv_line);
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    @Test
    public void showsSumsBillsAndTabs() {
        logIn(BuyVipTest.PHONE, "123456");
        MembershipInterestsActivity screen = open(MembershipInterestsActivity.class);
        View pager = screen.findViewById(R.id.viewPager); // the screen's own list follows the pages
        // Takes the sibling right after viewPager in the same parent, so a layout change that puts
        // another view between them breaks this lookup.
        View all = ((ViewGroup) pager.getParent()).getChildAt(((ViewGroup) pager.getParent()).indexOfChild(pager) + 1);
        // The three lists load separately, so the wait covers each one.
        waitFor(() -> rows(all).size() == 2 && rows(tabList(screen, ExtensionFragment.class)).size() == 1
                && rows(tabList(screen, WithInvoicesFragment.class)).size() == 1);
        // "42.3" is the sum the screen shows for the seed user's bills.
        assertEquals("42.3", BuyVipTest.text(screen.getWindow().getDecorView(), R.id.tv_total_money));
        assertEquals("[推广VIP会员收益, 推广代开发票收益]", rows(all).toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("推广收益", tabs.getTabAt(0).getText());
        assertEquals("代开发票收益", tabs.getTabAt(1).getText());
        assertEquals("[推广VIP会员收益]", rows(tabList(screen, ExtensionFragment.class)).toString());
        assertEquals("[推广代开发票收益]", rows(tabList(screen, WithInvoicesFragment.class)).toString());
    }

    @Test
    public void userWithoutBillsSeesNoData() {
        logIn(BuyVipTest.PHONE, "123456");
        server.user(BuyVipTest.PHONE).username = "13900000000"; // the stand-in keeps bills by user name
        MembershipInterestsActivity screen = open(MembershipInterestsActivity.class);
        // Each of the three lists shows one toast when it is empty, hence a count of three.
        waitFor(() -> ShadowToast.shownToastCount() == 3); // the list and both tabs
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // With no bills the total shows as "0.0".
        assertEquals("0.0", BuyVipTest.text(screen.getWindow().getDecorView(), R.id.tv_total_money));
    }
}
