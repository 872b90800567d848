/*
 * Runs the password-reset screen: the user enters a phone number, asks for a verification code,
 * then submits a new password twice along with the code. Two request objects are built once in
 * initData with the same device fields and then reused, with the phone, code and hashed passwords
 * filled in on each click. Clicks go through onClick, which checks input with phone() or pwd()
 * before passing the request to the presenter. The presenter answers through the MVPView
 * callbacks, which show toasts or a loading dialog, or close the screen. A CountDownTimer locks
 * the send-code button after each code request and is cancelled when the activity is destroyed.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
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
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.ForgetPassContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.ForgetPassPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

public class ForgetPassWordActivity extends BaseActivity implements ForgetPassContact.MVPView {

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_re_new_pwd)
    EditText etReNewPwd;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.bt_send_code)
    Button btSendCode;
    @BindView(R.id.bt_change)
    Button btOK;

    /**
     * Code request built in initData; each send-code click overwrites only its phone field before
     * it is sent again.
     */
    private ForgetPassCodeRequests codedata;
    /**
     * Reset request built in initData; each change click overwrites phone, both hashed passwords
     * and the code.
     */
    private ForgetPassRequests data;

    /**
     * Must be created before any click reaches onClick, because both request paths call it.
     */
    private ForgetPassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
    }

    @Override
    protected void initBind() {
        // Binds the annotated fields; initUi reads tvTitle and ivBack, so binding has to happen
        // before it.
        ButterKnife.bind(this);
        BarTool.fullScreen(this,this,headerLayout,true);
    }

    @Override
    protected void initUi() {
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getText(R.string.login_forget_pass));
    }

    @Override
    protected void initData() {
        // Both requests carry the same device fields, so they are set once here and each click
        // only has to add what the user typed.
        codedata = new ForgetPassCodeRequests();
        data = new ForgetPassRequests();
        codedata.setImei(SystemUtil.getIMEI(this));
        codedata.setOs(SystemUtil.getOs());
        codedata.setPm(SystemUtil.getDeviceBrand());
        codedata.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        presenter = new ForgetPassPresenter(this, this);
    }

    @OnClick({R.id.bt_send_code, R.id.iv_back, R.id.bt_change})
    void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.bt_send_code:
                if (phone()) {
                    codedata.setPhone(etPhone.getText().toString());
                    presenter.forgetPassCode(codedata);
                    // The countdown starts as soon as the request is handed off, without waiting
                    // for forgetPassCodeSuccess or onFail, so a failed request still locks the
                    // button for the full period.
                    timer.start();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_change:
                if (pwd()) {
                    data.setPhone(etPhone.getText().toString());
                    // Both entries are MD5-hashed before sending; pwd() has already required them
                    // to be equal, so the two hashes are always identical.
                    data.setNewPass(MD5.md5(etNewPwd.getText().toString()));
                    data.setNewPassConfirm(MD5.md5(etReNewPwd.getText().toString()));
                    data.setCode(etCheckCode.getText().toString());
                    presenter.forgetPass(data);
                }
                break;
        }
    }

    /**
     * Checks only that the text is non-empty and exactly 11 characters long: "13800000000" passes,
     * while a 10-character entry fails with a toast. The characters themselves are not checked.
     */
    private boolean phone() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            Toasts.showShort(this, "请输入手机号");
            return false;
        }
        if (etPhone.getText().toString().length() != 11) {
            Toasts.showShort(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * An empty new password fails first. Otherwise the re-entry must equal it exactly, which also
     * rejects an empty re-entry. The check code is not validated here.
     */
    private boolean pwd() {
        if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            Toasts.showShort(this, "密码不能为空");
            return false;
        }
        if (!etReNewPwd.getText().toString().equals(etNewPwd.getText().toString())) {
            Toasts.showShort(this, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void forgetPassSuccess(BaseReturn br) {
        Toasts.showShort(this, br.getResp_msg());
        // Clears the finger-login flag after a successful reset, before the screen closes.
        UserCache.setIsFingerLogin(false);
        finish();
    }

    @Override
    public void onFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void forgetPassCodeSuccess(BaseReturn breturn) {
        Toasts.showShort(this, breturn.getResp_msg());
    }

    @Override
    public void showProgress(String message) {
        MLoadingDialog.show(this,message);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }


    /**
     * @describe 计时器
     */
    CountDownTimer timer = new CountDownTimer(BaseData.SEND_CODE_RECLEN, BaseData.SEND_CODE_WAIT) {
        // Runs at every interval. It disables the button, switches it to the waiting style and
        // shows the whole seconds left: millisUntilFinished 59500 gives 59500 / 1000 = 59, shown
        // as "59s". getDrawable(int) on Context needs API 21, hence the annotation.
        @RequiresApi(api = 21)
        @Override
        public void onTick(long millisUntilFinished) {
            btSendCode.setEnabled(false);
            btSendCode.setBackground(getDrawable(R.drawable.bt_wait_sendcode_shape));
            btSendCode.setTextColor(getResources().getColor(R.color.card_hint_text_color));

            btSendCode.setText((millisUntilFinished / 1000L) + "s");

        }

        // Restores the enabled state, the original label and the normal style, so a new code can
        // be requested.
        @RequiresApi(api = 21)
        @Override
        public void onFinish() {
            btSendCode.setEnabled(true);
            btSendCode.setText(getResources().getString(R.string.register_send_code));
            btSendCode.setBackground(getDrawable(R.drawable.bt_sendcode_shape));
            btSendCode.setTextColor(getResources().getColor(R.color.theme_color));

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks from touching btSendCode after the activity is gone.
        timer.cancel();
    }
}
