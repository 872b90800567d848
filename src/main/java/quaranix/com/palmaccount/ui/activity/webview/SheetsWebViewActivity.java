/*
 * Displays one web page under a header with a back control and a title. onCreate sets the layout,
 * and initBind binds the views and applies BarTool's full-screen setup to the header. initUi shows
 * the text from title(), and initData loads the address from url() with JavaScript on. Subclasses
 * change only title() and url(); everything else is shared, including back finishing the screen.
 */
package quaranix.com.palmaccount.ui.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;

/**
 * 资讯详情网页。地址在 BaseData.JUMP_URL，标题在 BaseData.JUMP_TYPE（首页资讯传"资讯"）。
 */
public class SheetsWebViewActivity extends BaseActivity {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_show)
    WebView wvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheets_web_view);
    }

    @Override
    protected void initBind() {
        // Binding looks the ids up in the window, so it only works once setContentView has run in
        // onCreate.
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title());
    }

    /** 标题与地址；灵活用工、工商注册和隐私政策页面沿用本页，只换这两项 */
    protected String title() {
        return getIntent().getStringExtra(BaseData.JUMP_TYPE);
    }

    /**
     * Defaults to the JUMP_URL extra and returns null when the caller set none.
     */
    protected String url() {
        return getIntent().getStringExtra(BaseData.JUMP_URL);
    }

    @Override
    protected void initData() {
        wvShow.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        wvShow.setWebViewClient(new WebViewClient());
        wvShow.loadUrl(url());
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
