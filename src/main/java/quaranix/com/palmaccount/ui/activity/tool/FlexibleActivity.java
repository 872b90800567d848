/*
 * Reuses SheetsWebViewActivity's layout, header and page loading unchanged, and replaces only its
 * title and address hooks; the title is a fixed string.
 */
package quaranix.com.palmaccount.ui.activity.tool;

import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.webview.SheetsWebViewActivity;

/**
 * 灵活用工网页。首页菜单以 BaseData.JUMP_IDS 传入地址（BaseData.SC_URL）。
 */
public class FlexibleActivity extends SheetsWebViewActivity {

    @Override
    protected String title() {
        return "灵活用工";
    }

    @Override
    protected String url() {
        return getIntent().getStringExtra(BaseData.JUMP_IDS);
    }
}
