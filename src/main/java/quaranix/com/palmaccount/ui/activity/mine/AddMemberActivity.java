package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.IsEmpty;
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.data.requests.companydata.AddMemberRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.company.AddMemberContact;
import quaranix.com.palmaccount.mvp.presenter.company.AddMemberPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

/**
 * 添加员工：姓名、手机号、密码。成功后关闭，员工列表在 onResume 里重新拉取。
 */
public class AddMemberActivity extends BaseActivity implements AddMemberContact.MVPView {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_member_name)
    EditText etMemberName;
    @BindView(R.id.et_member_phone)
    EditText etMemberPhone;
    @BindView(R.id.et_member_pwd)
    EditText etMemberPwd;
    @BindView(R.id.et_member_re_pwd)
    EditText etMemberRePwd;
    @BindView(R.id.bt_add)
    Button btAdd;

    private AddMemberRequests data;
    private AddMemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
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
        tvTitle.setText(getString(R.string.member_list_add));
    }

    @Override
    protected void initData() {
        data = new AddMemberRequests();
        data.setAccess_uid(UserCache.getAccessUid());
        data.setClient_id(UserCache.getClientId());
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        data.setAccess_token(UserCache.getNewToken());
        presenter = new AddMemberPresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.bt_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_add:
                String name = etMemberName.getText().toString();
                String phone = etMemberPhone.getText().toString();
                String pwd = etMemberPwd.getText().toString();
                String pwdConf = etMemberRePwd.getText().toString();
                // 返回true表示填写无误
                if (IsEmpty.isAddMemberDataEmpty(name, phone, pwd, pwdConf)) {
                    data.setName(name);
                    data.setPhone(phone);
                    data.setPass(MD5.md5(pwd));
                    data.setPassConfirm(MD5.md5(pwdConf));
                    presenter.addmember(data);
                }
                break;
        }
    }

    @Override
    public void Success(BaseReturn result) {
        Toasts.showShort(this, result.getResp_msg());
        finish();
    }

    @Override
    public void Fail(String msg) {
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
