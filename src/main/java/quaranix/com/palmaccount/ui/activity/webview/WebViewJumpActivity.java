/*
 * Reuses the shared web screen with both hooks fixed: a constant title and the address held in
 * BaseData.PRIVACY_URL, so no intent extras are read.
 */
package quaranix.com.palmaccount.ui.activity.webview;

import quaranix.com.palmaccount.data.BaseData;

/**
 * 隐私政策/用户协议页面。调用方不传参数，地址固定为 BaseData.PRIVACY_URL。
 */
public class WebViewJumpActivity extends SheetsWebViewActivity {

    @Override
    protected String title() {
        return "隐私政策";
    }

    @Override
    protected String url() {
        return BaseData.PRIVACY_URL;
    }
}
