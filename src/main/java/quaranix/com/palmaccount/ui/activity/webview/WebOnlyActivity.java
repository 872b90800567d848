/*
 * Fills the screen with a single web view and no header. The layout is set in onCreate, and views
 * are bound in initBind with BarTool's full-screen setup given no header. initData then loads the
 * JUMP_IDS extra with JavaScript on.
 */
package quaranix.com.palmaccount.ui.activity.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;

/**
 * 只有网页、没有标题栏的页面（首页益税宝入口）。地址在 BaseData.JUMP_IDS。
 */
public class WebOnlyActivity extends BaseActivity {
    @BindView(R.id.wv_show)
    WebView wvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_only);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        // This layout has no header, so null is passed where the titled screens pass theirs.
        BarTool.fullScreen(this, this, null, false);
    }

    @Override
    protected void initUi() {
    }

    @Override
    protected void initData() {
        wvShow.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        wvShow.setWebViewClient(new WebViewClient());
        wvShow.loadUrl(getIntent().getStringExtra(BaseData.JUMP_IDS));
    }
}
