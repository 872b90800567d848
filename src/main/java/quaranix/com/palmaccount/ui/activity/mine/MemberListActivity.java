/*
 * Lists the members of the user's company in a RecyclerView. initData builds one
 * MemberListRequests from the cached user credentials and device details and asks
 * MemberListPresenter for the list. The result comes back through success or fail, which fill the
 * adapter or swap the list for an empty-list or no-network layout through ReplaceViewHelper. The
 * add button opens AddMemberActivity, and onResume reloads the list when the page is shown again.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.recyclerview.MemberListAdapter;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.companydata.MemberListRequests;
import quaranix.com.palmaccount.data.returns.companydata.MemberListReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.company.MemberListContact;
import quaranix.com.palmaccount.mvp.presenter.company.MemberListPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.view.ReplaceViewHelper;

public class MemberListActivity extends BaseActivity implements MemberListContact.MVPView {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rl_menber)
    RecyclerView rlMenber;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set to true only after a non-empty list has loaded; it decides whether onResume requests the
     * list again. After an empty result it stays false, so coming back from another screen does
     * not reload.
     */
    private boolean isRedata=false;
    private MemberListAdapter adapter;
    private MemberListPresenter presenter;
    /**
     * The request is kept so that onResume can send it again; its token is the one cached when
     * initData ran.
     */
    private MemberListRequests memberdata;
    private ReplaceViewHelper mReplaceViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menber_list);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        //全屏沉浸
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        rlMenber.setLayoutManager(new LinearLayoutManager(this));
        rlMenber.setAdapter(adapter);
        tvSetting.setText(getString(R.string.member_list_add));
        tvTitle.setText(getString(R.string.member_list_name));
        tvSetting.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        presenter = new MemberListPresenter(this, this);
        adapter = new MemberListAdapter(this);
        memberdata = new MemberListRequests();
        memberdata.setAccess_uid(UserCache.getAccessUid());
        memberdata.setClient_id(UserCache.getClientId());
        memberdata.setImei(SystemUtil.getIMEI(this));
        memberdata.setOs(SystemUtil.getOs());
        memberdata.setPm(SystemUtil.getDeviceBrand());
        memberdata.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        memberdata.setAccess_token(UserCache.getNewToken());
        presenter.memberList(memberdata);
        mReplaceViewHelper=new ReplaceViewHelper(this);
    }

    @OnClick({R.id.tv_setting, R.id.iv_back})
    public void onClicke(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                JumpTool.overlay(this, AddMemberActivity.class);
                break;

            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //跳转界面返回之后重新拉取数据
        if (isRedata){
            // This reload sends the same request object again, so it does not pick up a token that
            // changed while this activity was open.
            presenter.memberList(memberdata);
        }
    }

    @Override
    public void success(MemberListReturn memberListReturn) {
        // An empty member list replaces the RecyclerView with the "no more" layout and does not
        // change the adapter.
        if (memberListReturn.getResp_data().getMember_list().size()==0){
            mReplaceViewHelper.toReplaceView(rlMenber,R.layout.include_no_more_layout);
        }else {
            // Puts the RecyclerView back first, in case an earlier empty or failed result had
            // replaced it.
            mReplaceViewHelper.removeView(rlMenber);
            adapter.setData(memberListReturn.getResp_data().getMember_list());
            adapter.notifyDataSetChanged();
            isRedata=true;
        }
    }

    @Override
    public void fail(String errMsg) {
        // On failure the list is replaced by the no-network layout, and the next successful load
        // brings it back through removeView.
        mReplaceViewHelper.toReplaceView(rlMenber,R.layout.include_no_net_layout);
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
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
    public void showError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released when the activity is destroyed.
        presenter.destroy();
    }

}
