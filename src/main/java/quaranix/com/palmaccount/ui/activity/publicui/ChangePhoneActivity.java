/*
 * Screen for moving the account to a new phone number in two steps: request an SMS code for the
 * old number, then submit the new number together with that code. initData builds two request
 * objects, one per step, each with the same session ids, token and device details, and reads the
 * current number from UserCache.getUserName. The send-code tap validates the old number, hands
 * codedata to presenter.changePhoneCode and starts a countdown that locks the button. The change
 * tap validates the new number and hands data to presenter.changePhone. If that succeeds, the new
 * number is written back to UserCache as the user name and the screen closes.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Build;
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
import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.ChangePhoneContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.ChangePhonePresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

public class ChangePhoneActivity extends BaseActivity implements ChangePhoneContact.MVPView {


    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.bt_send_code)
    Button btSendCode;
    @BindView(R.id.bt_change)
    Button btOK;


    private ChangePhonePresenter presenter;
    //获取验证码实体
    private ChangePhoneCodeRequests codedata;
    //验证实体
    private ChangePhoneRequests data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);

    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);

    }

    @Override
    protected void initUi() {
        title.setText(getText(R.string.re_phone_name));
        title.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        // oldPhone is assigned only in initData, so the prefill and lock apply only if initData
        // has already run; otherwise oldPhone is null and the field stays empty and editable.
        if (!TextUtils.isEmpty(oldPhone)) {
            etOldPhone.setText(UserCache.getUserName());
            etOldPhone.setFocusable(false);
            etOldPhone.setEnabled(false);
        }
    }


    @Override
    protected void initData() {
        presenter = new ChangePhonePresenter(this, this);
        codedata = new ChangePhoneCodeRequests();
        data = new ChangePhoneRequests();
        codedata.setAccess_uid(UserCache.getAccessUid());
        codedata.setClient_id(UserCache.getClientId());
        codedata.setImei(SystemUtil.getIMEI(this));
        codedata.setOs(SystemUtil.getOs());
        codedata.setPm(SystemUtil.getDeviceBrand());
        codedata.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        codedata.setAccess_token(UserCache.getNewToken());

        data.setAccess_uid(UserCache.getAccessUid());
        data.setClient_id(UserCache.getClientId());
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        data.setAccess_token(UserCache.getNewToken());
        // The cached user name serves as the current phone number and is read by initUi.
        oldPhone = UserCache.getUserName();
    }

    /**
     * Set from the input at submit time and read by changePhoneSuccess, so the cached user name
     * matches what was sent even if the field is edited in between.
     */
    private String newPhone;
    private String oldPhone;

    //获取验证码计时器
    CountDownTimer timer = new CountDownTimer(BaseData.SEND_CODE_RECLEN, BaseData.SEND_CODE_WAIT) {

        // Context.getDrawable(int) needs API 21, hence the annotation. Each tick disables the
        // button and shows the whole seconds left through integer division; for example, 59,400 ms
        // remaining shows "59s".
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onTick(long millisUntilFinished) {
            btSendCode.setEnabled(false);
            btSendCode.setBackground(getDrawable(R.drawable.bt_wait_sendcode_shape));
            btSendCode.setTextColor(getResources().getColor(R.color.card_hint_text_color));
            btSendCode.setText((millisUntilFinished / 1000) + "s");
        }

        // Restores the enabled state, label, background and text colour that onTick replaced.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFinish() {
            btSendCode.setEnabled(true);
            btSendCode.setText(getResources().getString(R.string.register_send_code));
            btSendCode.setBackground(getDrawable(R.drawable.bt_sendcode_shape));
            btSendCode.setTextColor(getResources().getColor(R.color.theme_color));
        }
    };

    /**
     * All three buttons reach this method through the generated binding's debouncing listeners and
     * are told apart by view id.
     */
    @OnClick({R.id.bt_change, R.id.bt_send_code, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_change:
                if (newPhone()) {
                    newPhone = etNewPhone.getText().toString();
                    data.setNewPhone(newPhone);
                    data.setSmsCode(etCheckCode.getText().toString());
                    presenter.changePhone(data);
                }

                break;
            case R.id.bt_send_code:
                if (oldPhone()) {
                    // Sends the field's text rather than oldPhone, so when the field is editable
                    // the code is requested for whatever was typed.
                    codedata.setOldPhone(etOldPhone.getText().toString());
                    presenter.changePhoneCode(codedata);
                    // The countdown starts as soon as the request is handed to the presenter, not
                    // on changePhoneCodeSuccess, so a failed request still keeps the button
                    // disabled until onFinish.
                    timer.start();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks only that the field is not empty and has exactly 11 characters; for example, a
     * 12-character entry fails here.
     */
    private boolean newPhone() {
        if (TextUtils.isEmpty(etNewPhone.getText().toString())) {
            Toasts.showShort(this, "请输入新手机号");
            return false;
        }
        if (!(etNewPhone.getText().toString().length() == 11)) {
            Toasts.showShort(this, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Unlike newPhone, this rejects only lengths under 11, so a 12-character entry passes here but
     * would fail the new-number check.
     */
    private boolean oldPhone() {
        if (TextUtils.isEmpty(etOldPhone.getText().toString())) {
            Toasts.showShort(this, "请输入旧手机号");
            return false;
        }
        if (etOldPhone.getText().toString().length() < 11) {
            Toasts.showShort(this, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Writes the number captured in onClick into UserCache as the user name, which is also where
     * initData reads the current number from.
     */
    @Override
    public void changePhoneSuccess(BaseReturn data) {
        UserCache.setUserName(newPhone);
        Toasts.showShort(App.getContext(), data.getResp_msg());
        finish();
    }

    @Override
    public void changePhoneFail(String msg) {
        Toasts.showShort(App.getContext(), msg);
    }

    /**
     * Only reports the server message, because the countdown already started at the tap.
     */
    @Override
    public void changePhoneCodeSuccess(BaseReturn data) {
        Toasts.showShort(App.getContext(), data.getResp_msg());
    }

    @Override
    public void changePhoneCodeFail(String msg) {
        Toasts.showShort(App.getContext(), msg);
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
     * Cancelling stops pending ticks, which would otherwise keep updating btSendCode after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
