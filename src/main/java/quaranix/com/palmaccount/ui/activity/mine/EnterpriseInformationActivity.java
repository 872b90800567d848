/*
 * Read-only profile screen. initData takes the logged-in user from UserCache, and initUi writes
 * the account type, membership level, name, phone, company name and address into six text rows.
 * When no user is cached, it shows a login prompt and closes instead. The back view is the only
 * click handled.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.viewdata.UserMsg;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.toast.Toasts;

/**
 * 企业信息界面
 */

public class EnterpriseInformationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    TextView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.line4)
    TextView line4;
    @BindView(R.id.line5)
    TextView line5;
    @BindView(R.id.line6)
    TextView line6;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;

    /**
     * Assigned only by initData; initUi reads it to fill the rows.
     */
    private UserMsg userMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_information);

    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);

        // A null user leaves nothing to display, so the screen closes after the login prompt.
        if (userMsg == null) {
            Toasts.showShort(this, "请先登录");
            finish();
        } else {
            // userType "1" shows 企业用户; any other value, null included, shows 个人用户.
            line1.setText("1".equals(userMsg.getUserType()) ? "企业用户" : "个人用户");
            // Level "3" shows 会员服务商 and "2" shows 会员; every other value, null included, shows
            // 普通用户.
            line2.setText("3".equals(userMsg.getUserLevel()) ? "会员服务商" : "2".equals(userMsg.getUserLevel()) ? "会员" : "普通用户");
            line3.setText(userMsg.getUsername());
            line4.setText(userMsg.getCellphone());
            line5.setText(userMsg.getCorpName());
            line6.setText(userMsg.getCorpAddress());
        }
    }

    @Override
    protected void initData() {
        userMsg = UserCache.getUserMsg();
    }

    @OnClick({R.id.iv_back})
    void onClik(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
