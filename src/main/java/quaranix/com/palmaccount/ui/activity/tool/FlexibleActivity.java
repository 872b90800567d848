package quaranix.com.palmaccount.ui.activity.tool;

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
 * 灵活用工网页。首页菜单以 BaseData.JUMP_IDS 传入地址（BaseData.SC_URL）。
 */
public class FlexibleActivity extends BaseActivity {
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
        setContentView(R.layout.activity_flexible);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("灵活用工");
    }

    @Override
    protected void initData() {
        wvShow.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        wvShow.setWebViewClient(new WebViewClient());
        wvShow.loadUrl(getIntent().getStringExtra(BaseData.JUMP_IDS));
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
