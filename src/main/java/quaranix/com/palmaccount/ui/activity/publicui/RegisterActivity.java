/*
 * Runs the registration screen, where a user enters a phone number, an SMS code, a contact, a
 * password with its repeat and, for type "1", a shop name. A tap on the code label checks the
 * phone number, asks RegisterPresenter for a code and starts a countdown that locks the label. A
 * tap on the register button fills a RegisterReq and sends it only when the agreement box is
 * ticked, a code was requested and IsEmpty.isSendCodeEmpty accepts the input. The presenter
 * answers through the MVPView callbacks: success closes the screen, and a failed code request
 * stops the countdown early. The tv_com and tv_self labels switch userType between "1" and "2".
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.CustomEditView;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.encryption.IsEmpty;
import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.newdata.req.SendSMSReq;
import quaranix.com.palmaccount.data.newdata.returns.RegisterRet;
import quaranix.com.palmaccount.data.newdata.returns.SendSMSRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.RegisterContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.RegisterPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.webview.WebViewJumpActivity;

import java.util.regex.Pattern;

/**
 * description：注册页面
 * */
public class RegisterActivity extends BaseActivity implements RegisterContact.MVPView {
    /**
     * Turned true as soon as a code request is sent, and again when the server confirms it. Until
     * then the register button only shows a toast asking the user to get a code first.
     */
    private Boolean isSendCode = false;
    @BindView(R.id.cb_isread)
    CheckBox cbIsRead;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.bt_register_over)
    Button registerOver;
    @BindView(R.id.tv_sendcode)
    TextView tvRight;//获取验证码按钮
    @BindView(R.id.et_inputs)
    EditText checkCode;//验证码
    @BindView(R.id.repwd)
    CustomEditView repwd;//重复密码
    @BindView(R.id.cellphone)
    CustomEditView cellphone;//手机号
    @BindView(R.id.contact)
    CustomEditView contact;//联系人
    @BindView(R.id.pwd)
    CustomEditView pwd;//密码
    @BindView(R.id.corpName)
    CustomEditView corpName;//商铺名称
    @BindView(R.id.tv_com)
    TextView tvCom;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.iv_icons)
    ImageView ivIcon;
    @BindView(R.id.v_lines)
    View vline;
    private RegisterPresenter presenter;
    private RegisterReq registerReq;
    private SendSMSReq smsReq;
    /**
     * Starts at "1" and changes only through tv_com ("1") and tv_self ("2"). It goes into the
     * register request and into the IsEmpty check, so both see the same type.
     */
    private String userType = "1";//商户注册类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, null, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initUi() {
        // The register button starts disabled with the waiting background. After that the checkbox
        // listener keeps the button's enabled state and background in step with the agreement box.
        registerOver.setFocusable(false);
        registerOver.setEnabled(false);
        registerOver.setBackground(getDrawable(R.drawable.bt_wait_sendcode_shape));
        cbIsRead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    registerOver.setFocusable(true);
                    registerOver.setEnabled(true);
                    registerOver.setBackground(getDrawable(R.drawable.bt_login_shape));
                } else {
                    registerOver.setFocusable(false);
                    registerOver.setEnabled(false);
                    registerOver.setBackground(getDrawable(R.drawable.bt_wait_sendcode_shape));
                }
            }
        });
        checkCode.addTextChangedListener(new TextWatcher() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself, not the Editable passed in, and needs API 23 for
                // getColor. Any text turns the icon and underline to the focus colour; clearing
                // the field turns them back to the normal look.
                if (checkCode.getText().toString().length() > 0) {
                    ivIcon.setBackground(getDrawable(R.drawable.ic_regiseter_check_focus));
                    vline.setBackgroundColor(getColor(R.color.theme_color_end));
                } else {
                    ivIcon.setBackground(getDrawable(R.drawable.ic_regiseter_check_nor));
                    vline.setBackgroundColor(getColor(R.color.gray_serch));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as both context and view. Both request objects are made
        // once here and refilled on every tap, so a field that is not set again keeps its last
        // value.
        this.presenter = new RegisterPresenter(this, this);
        this.registerReq = new RegisterReq();
        this.smsReq = new SendSMSReq();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.tv_sendcode, R.id.bt_register_over, R.id.tv_agreement, R.id.tv_com, R.id.tv_self})
    void onClick(View v) {
        switch (v.getId()) {
            // The agreement box is checked again here even though the button is disabled while the
            // box is unticked. The register flag is tested next, and only then are the fields
            // copied into registerReq.
            case R.id.bt_register_over:
                if (cbIsRead.isChecked()) {
                    if (isSendCode) {
                        this.registerReq.setVerifyCode(checkCode.getText().toString());
                        this.registerReq.setCellphone(cellphone.getEditText());
                        this.registerReq.setContact(contact.getEditText());
                        this.registerReq.setCorpName(corpName.getEditText());
                        this.registerReq.setUserType(userType);
                        this.registerReq.setPwd(pwd.getEditText());
                        // The request goes out only when this check returns true. The repeated
                        // password is passed separately because RegisterReq has no field for it.
                        if (IsEmpty.isSendCodeEmpty(registerReq, repwd.getEditText(),userType)) {
                            this.presenter.register(registerReq); //注册
                        }
                    } else
                        Toast.makeText(RegisterActivity.this, "请先获取并填写验证码", Toast.LENGTH_SHORT).show();
                } else {
                    Toasts.showShort(RegisterActivity.this, "请阅读并同意用户协议");
                }
                break;
            // Runs only if isSend accepts the number. The flag is set and the countdown started
            // right away, before the server answers; if the request fails, registerCodeFail undoes
            // the countdown.
            case R.id.tv_sendcode:
                if (isSend()) {
                    this.smsReq.setCellphone(cellphone.getEditText());
                    this.smsReq.setMode("1");//注册时为1
                    this.presenter.registerCode(smsReq);
                    isSendCode = true;
                    timer.start();
                }
                break;
            case R.id.tv_com:
                // Company type: the shop-name field is shown and this label is styled as selected.
                corpName.setVisibility(View.VISIBLE);
                userType = "1";
                this.tvCom.setTextColor(getColor(R.color.theme_color_end));
                this.tvCom.getPaint().setFakeBoldText(true);//设置加粗
                this.tvSelf.setTextColor(getColor(R.color.theme_text_gary_more_color));
                this.tvSelf.getPaint().setFakeBoldText(false);//设置不加粗
                break;
            case R.id.tv_self:
                // Personal type: the shop-name field is hidden and also emptied, so a name typed
                // earlier is not sent with a type "2" request.
                corpName.setVisibility(View.GONE);
                corpName.setEditText("");
                userType = "2";
                this.tvSelf.setTextColor(getColor(R.color.theme_color_end));
                this.tvSelf.getPaint().setFakeBoldText(true);
                this.tvCom.setTextColor(getColor(R.color.theme_text_gary_more_color));
                this.tvCom.getPaint().setFakeBoldText(false);
                break;
            case R.id.tv_agreement:
                JumpTool.overlay(this, WebViewJumpActivity.class);
                break;
        }
    }

    /**
     * description:手机号校验
     */
    private boolean isSend() {
        // The length is checked first, so any number that is not 11 characters fails before the
        // pattern is tried. Both failures show the same toast.
        if (this.cellphone.getEditText().length() != 11) {
            Toasts.showShort(this, "请填写正确的手机号");
            return false;
        } else {
            // The number must be "1", then one digit from 3 to 9, then nine more digits. For
            // example, 13812345678 matches, but 12812345678 fails on its second digit.
            boolean matches = Pattern.compile("^1[3456789]\\d{9}$").matcher(cellphone.getEditText()).matches();
            if (!matches) {
                Toasts.showShort(this, "请填写正确的手机号");
            }
            return matches;
        }
    }

    /**
     * description:验证码重新发送倒计时
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    CountDownTimer timer = new CountDownTimer(BaseData.SEND_CODE_RECLEN, BaseData.SEND_CODE_WAIT) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the label disabled and shows the whole seconds left, using integer
            // division. For example, 59400 ms / 1000 shows "59s".
            tvRight.setEnabled(false);
            tvRight.setTextColor(getResources().getColor(R.color.card_hint_text_color));
            tvRight.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, or the code request fails, the label takes taps again and its
            // original text and theme colour come back.
            tvRight.setEnabled(true);
            tvRight.setText(getResources().getString(R.string.register_send_code));
            tvRight.setTextColor(getResources().getColor(R.color.theme_color_end));
        }
    };


    /**
     * description:页面回调
     */
    @Override
    public void registerSuccess(RegisterRet ret)
    {
        // Shows the server's message and closes the screen, returning to whatever screen opened
        // it.
        Toasts.showShort(this,ret.getMessage());
        finish();
    }

    @Override
    public void registerFail(String msg)
    {
        Toasts.showShort(this,msg);
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(RegisterActivity.this,msg);
    }
    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void registerCodeFail(String msg) {
        Toasts.showShort(this,msg);
        // cancel() stops the ticks but does not call onFinish. Calling onFinish by hand re-enables
        // the label and restores its text so the user can ask again.
        timer.cancel();
        timer.onFinish();
    }

    @Override
    public void registerCodeSuccess(SendSMSRet info) {
        Toasts.showShort(this,"短信已发送，请注意查收");
        isSendCode = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish callback touches the label after the screen is
        // gone.
        timer.cancel();
    }
}
