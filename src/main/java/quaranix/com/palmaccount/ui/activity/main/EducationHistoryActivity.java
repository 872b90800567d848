package quaranix.com.palmaccount.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.recyclerview.EducationHisAdapter;
import quaranix.com.palmaccount.data.newdata.returns.EducationListRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.EducationListContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.EducationListPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;

/**
 * 继续教育的提交历史。
 */
public class EducationHistoryActivity extends BaseActivity implements EducationListContact.View {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_edu_his)
    RecyclerView rvEduHis;

    private EducationHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_history);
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
        tvTitle.setText("提交历史");
    }

    @Override
    protected void initData() {
        adapter = new EducationHisAdapter(this);
        rvEduHis.setLayoutManager(new LinearLayoutManager(this));
        rvEduHis.setAdapter(adapter);
        // 第1页，每页30条
        new EducationListPresenter(this, this).educationList(1, 30);
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void educationListSuccess(EducationListRet ret) {
        adapter.setData(ret.getResult().getRecords());
        if (ret.getResult().getRecords().size() == 0) {
            Toasts.showShort(this, "暂无数据");
        }
    }

    @Override
    public void educationListFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {

    }
}
