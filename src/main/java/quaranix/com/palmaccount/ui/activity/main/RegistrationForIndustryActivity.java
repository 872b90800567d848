package quaranix.com.palmaccount.ui.activity.main;

import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.webview.SheetsWebViewActivity;

/**
 * 工商注册网页。首页菜单登录后进入，不传参数，打开与灵活用工相同的 BaseData.SC_URL。
 */
public class RegistrationForIndustryActivity extends SheetsWebViewActivity {

    @Override
    protected String title() {
        return "工商注册";
    }

    @Override
    protected String url() {
        return BaseData.SC_URL;
    }
}
