/*
 * Covers the paged article lists and the suggestion form. pages waits for a first page of
 * BaseData.PAGE_LIMIT rows with the more tip shown, scrolls a little twice, and expects the full
 * total with the tip hidden. The help and lab tests seed 12 posts with postsUpTo, check the first
 * row and open an article in LabDetailsActivity. They then check that the list still has 12 rows,
 * so the second page was appended once. The suggestion test needs the code list that the welcome
 * screen stores, and the last test checks the empty and offline placeholders.
 */
package quaranix.com.palmaccount.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.litepal.LitePal;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.litepal.CodeList;
import quaranix.com.palmaccount.ui.activity.mine.HelpCenterActivity;
import quaranix.com.palmaccount.ui.activity.mine.LabActivity;
import quaranix.com.palmaccount.ui.activity.mine.LabDetailsActivity;
import quaranix.com.palmaccount.ui.activity.mine.SettingActivity;
import quaranix.com.palmaccount.ui.activity.mine.SuggestionActivity;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Help centre, suggestion and lab: paged lists from the stand-in and their articles. */
public class ArticleTest extends MineTest {

    /** The list shows the first page with the "more" tip; scrolling stops twice before the second page comes. */
    private static void pages(RecyclerView list, View tip, int total) {
        // This assumes the total is larger than PAGE_LIMIT; otherwise the first page would already
        // hold every row.
        waitFor(() -> rows(list) == BaseData.PAGE_LIMIT);
        assertEquals(View.VISIBLE, tip.getVisibility());
        for (int i = 0; i < 2; i++) {
            // Each small scroll is ended by stopScroll, and doing this twice is the gesture these
            // tests use to bring in the second page.
            list.smoothScrollBy(0, 40);
            list.stopScroll();
        }
        waitFor(() -> rows(list) == total);
        assertEquals(View.GONE, tip.getVisibility());
        // Callers read row 0 right after this, so it must be laid out.
        waitFor(() -> row(list, 0) != null);
    }

    @Test
    public void helpCentrePagesOpensAnArticleAndTheSuggestionScreen() {
        postsUpTo("help", 12);
        HelpCenterActivity help = open(HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rl_help);
        pages(list, help.findViewById(R.id.tv_tip), 12);
        assertEquals("如何申请代开发票", text(row(list, 0), R.id.tv_title));

        row(list, 1).performClick();
        LabDetailsActivity article = open(LabDetailsActivity.class, nextStarted(help));
        waitFor(() -> shows(article, "如何成为VIP会员"));
        assertTrue(shows(article, "帮助中心"));
        assertTrue(shows(article, "在“我的”页面点击开通会员，选择等级并完成支付。"));
        // This article has no title image, so the image view is hidden.
        assertEquals(View.GONE, article.findViewById(R.id.iv_title_img).getVisibility());
        // Opening an article must not load the list again, so the count stays at the seeded total.
        assertEquals("the second page once", 12, rows(list));

        tap(help, R.id.tv_help_sugges);
        assertEquals(SuggestionActivity.class.getName(), nextStarted(help).getComponent().getClassName());
    }

    @Test
    public void suggestionTypesFromTheCodeListCounterAndSubmit() {
        open(WelcomeActivity.class);
        // The suggestion types come from the local code list, whose three codes under parent 018
        // are stored after the welcome screen opens.
        waitFor(() -> LitePal.where("parentid = ?", "018").find(CodeList.class).size() == 3);
        SuggestionActivity suggestion = open(SuggestionActivity.class);
        RecyclerView types = suggestion.findViewById(R.id.rl_suggestion_type);
        waitFor(() -> row(types, 2) != null);
        assertEquals("功能建议", text(row(types, 0), R.id.tv_name));
        assertEquals("其他", text(row(types, 2), R.id.tv_name));

        tap(suggestion, R.id.bt_submit);
        waitForToast("请填写反馈内容");
        // Empty content is refused, and the screen stays open.
        assertFalse(suggestion.isFinishing());

        row(types, 1).performClick();
        type(suggestion, R.id.et_sugges_msg, "希望增加电子发票下载");
        // The counter shows the typed length over 200; this text has 10 characters.
        assertEquals("10/200", ((TextView) suggestion.findViewById(R.id.tv_edit_num)).getText().toString());
        tap(suggestion, R.id.bt_submit);
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(suggestion.isFinishing());
        JsonObject stored = server.suggestions().get(0);
        assertEquals("希望增加电子发票下载", stored.get("content").getAsString());
        // Choosing the type at position 1 stores the code 018002.
        assertEquals("018002", stored.get("suggestType").getAsString());
    }

    @Test
    public void labFromSettingsPagesAndOpensAnArticle() {
        postsUpTo("lab", 12);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.ll_setting_lab);
        LabActivity lab = open(LabActivity.class, nextStarted(settings));
        RecyclerView list = lab.findViewById(R.id.rl_lab);
        pages(list, lab.findViewById(R.id.tv_tip), 12);
        assertEquals("智能记账实验室上线", text(row(list, 0), R.id.tv_title));
        assertEquals("拍照识别票据，自动生成记账凭证。", text(row(list, 0), R.id.tv_hint));

        row(list, 0).performClick();
        LabDetailsActivity article = open(LabDetailsActivity.class, nextStarted(lab));
        waitFor(() -> shows(article, "智能记账实验室上线"));
        assertTrue(shows(article, "实验室"));
        assertTrue(shows(article, "2020-05-20"));
        assertEquals("the second page once", 12, rows(list));
    }

    @Test
    public void labWithoutPostsOrWithoutServerShowsItsPlaceholder() {
        // The higher index is removed first so that the second removal still hits the original
        // first post.
        server.posts("lab").remove(1);
        server.posts("lab").remove(0);
        LabActivity empty = open(LabActivity.class);
        waitFor(() -> shows(empty, "暂无更多数据"));

        // BASE_URL is static and is not restored in this test.
        BaseData.BASE_URL = "http://127.0.0.1:1/";
        LabActivity offline = open(LabActivity.class);
        waitForToast("网络连接错误");
        assertTrue(shows(offline, "网络异常，请稍后重试"));
    }
}
