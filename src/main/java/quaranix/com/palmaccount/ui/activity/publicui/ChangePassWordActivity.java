/*
 * Screen that lets a logged-in user change their password. initData fills one ChangePwdRequests
 * with the session ids, token and device details from UserCache and SystemUtil, and creates the
 * presenter. A tap on OK runs isOk, passes the three inputs through MD5.md5 into that same request
 * and hands it to presenter.modifyPass. The presenter answers through the MVPView callbacks: on
 * success the hashed new password goes into UserCache and the screen closes, and on failure only
 * the message is shown.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Bundle;
import android.text.TextUtils;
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
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePwdRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.ChangePwdContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.ChangePwdPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

public class ChangePassWordActivity extends BaseActivity implements ChangePwdContact.MVPView {

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_re_new_pwd)
    EditText etReNewPwd;
    @BindView(R.id.bt_ok)
    Button btOK;
    /**
     * Built once in initData and reused for every submit. Only the three password fields are
     * overwritten per tap, so a retry after ChangePwdFail sends the same session and device fields
     * again.
     */
    private ChangePwdRequests data;
    private ChangePwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);

    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);

    }

    @Override
    protected void initUi() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getText(R.string.repassword_name));
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        data = new ChangePwdRequests();
        data.setAccess_uid(UserCache.getAccessUid());
        data.setClient_id(UserCache.getClientId());
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        data.setAccess_token(UserCache.getNewToken());
        presenter = new ChangePwdPresenter(this, this);
    }

    /**
     * The generated binding forwards clicks here. The bt_ok branch needs data and presenter from
     * initData; a click before that would throw NullPointerException.
     */
    @OnClick({R.id.bt_ok, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                if (isOk()) {
                    // The hash is captured at submit time rather than read again on success, so
                    // edits made while the request runs do not change what gets cached.
                    newPassWord = MD5.md5(etNewPwd.getText().toString());
                    data.setOldPass(MD5.md5(etOldPwd.getText().toString()));
                    data.setNewPass(MD5.md5(etNewPwd.getText().toString()));
                    data.setNewPassConfirm(MD5.md5(etReNewPwd.getText().toString()));
                    presenter.modifyPass(data);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Empty until a valid submit; read only by ChangePwdSuccess.
     */
    private String newPassWord = "";

    /**
     * Checks run in order and stop at the first failure with a toast: old empty, new empty, then
     * confirmation not equal to new. For example, new "abc" with an empty confirmation passes the
     * first two checks and fails the equality test.
     */
    private boolean isOk() {
        if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
            Toasts.showShort(this, "旧密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            Toasts.showShort(this, "新密码不能为空");
            return false;
        }
        if (!etReNewPwd.getText().toString().equals(etNewPwd.getText().toString())) {
            Toasts.showShort(this, "两次输入的新密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void showProgress(String where) {
        MLoadingDialog.show(this, where);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Caches the hash captured in onClick, shows the server's resp_msg and closes the screen.
     */
    @Override
    public void ChangePwdSuccess(BaseReturn data) {
        UserCache.setPassWord(newPassWord);
        Toasts.showShort(this, data.getResp_msg());
        finish();
    }

    /**
     * The screen stays open so the user can correct the inputs and submit again.
     */
    @Override
    public void ChangePwdFail(String msg) {
        Toasts.showShort(this, msg);
    }
}
