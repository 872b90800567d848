/*
 * Settings screen that opens the account, lab and privacy pages, toggles push notifications
 * through a presenter, and signs out. initData builds one MessageSwitchRequests with the user's
 * ids, token and device details. That request is reused for every toggle, with only the push flag
 * changed. The presenter reports back through messageSwitchSuccess or messageSwitchFail. In both
 * cases the checkbox is set from UserCache's message flag, which changes only on success.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.publicdata.MessageSwitchRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.MessageSwitchContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.MessageSwitcPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;
import quaranix.com.palmaccount.ui.activity.webview.WebViewJumpActivity;

public class SettingActivity extends BaseActivity implements MessageSwitchContact.MVPView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.ll_setting_acc)
    LinearLayout llSettingAcc;
    @BindView(R.id.ll_setting_lab)
    LinearLayout llSettingLab;
    @BindView(R.id.ll_setting_private)
    LinearLayout llSettingPrivate;
    @BindView(R.id.ll_setting_check_version)
    LinearLayout llSettingCheckVersion;

    private MessageSwitchRequests data;

    @BindView(R.id.cb_send_msg)
    CheckBox stSettingBar;
    @BindView(R.id.tv_setting_exit)
    TextView tvSetting;
    @BindView(R.id.tv_setting_isok)
    TextView tvSetingIsOK;

    /**
     * Decides in initUi whether tvSetingIsOK is shown.
     */
    private boolean isProtect = false;//临时密保


    private MessageSwitcPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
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
        tvTitle.setText(getText(R.string.setting_name));
        if (isProtect) {
            tvSetingIsOK.setVisibility(View.VISIBLE);
        }

        // The checkbox starts from the cached flag, not from any server state.
        stSettingBar.setChecked(UserCache.getIsMsg());

    }

    @Override
    protected void initData() {
        data = new MessageSwitchRequests();
        data.setAccess_uid(UserCache.getAccessUid());
        data.setClient_id(UserCache.getClientId());
        // These values are captured once when the screen sets up, and the same request object is
        // sent on every toggle.
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        data.setAccess_token(UserCache.getNewToken());
        presenter = new MessageSwitcPresenter(this, this);
    }


    @OnClick({R.id.iv_back, R.id.ll_setting_acc, R.id.ll_setting_lab, R.id.ll_setting_private, R.id.cb_send_msg,R.id.tv_setting_exit,R.id.ll_setting_check_version})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_setting_acc:
                // True means a full account. Otherwise the user is on a temporary account and gets
                // a toast instead of the account security page.
                if (UserCache.getLoginType()) {//是否是临时用户
                    JumpTool.overlay(this, AccountSecurityActivity.class);
                } else {
                    Toasts.showShort(this, "临时账号，无法操作");
                }
                break;
            case R.id.ll_setting_lab:
                JumpTool.overlay(this, LabActivity.class);
                break;
            case R.id.ll_setting_check_version:
                Toasts.showShort(this,"暂无新版本");
                break;
            case R.id.ll_setting_private:
                JumpTool.overlay(this, WebViewJumpActivity.class);
                break;
            case R.id.cb_send_msg:
                // The CheckBox has already toggled itself when this click arrives, so isChecked
                // gives the wanted state: checked sends "0", unchecked sends "1". Example:
                // notifications are on and the box is checked; a tap unchecks it and sends "1".
                data.setPushEnable(stSettingBar.isChecked() ? "0" : "1");
                presenter.messageSwitch(data);
                break;
            case R.id.tv_setting_exit:
                // Clears the cached session before the welcome screen is started.
                UserCache.clear();
                //清除所有栈
                Intent intent_biao = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back
                // cannot return to screens of the signed-out user.
                intent_biao.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_biao);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void messageSwitchSuccess(BaseReturn br) {
        // The cached flag is flipped rather than set from the request, and then the box is set
        // from it. Continuing the example, true becomes false and the box stays unchecked.
        UserCache.setIsMsg(!UserCache.getIsMsg());//设置消息通知SP

        stSettingBar.setChecked(UserCache.getIsMsg());//控件

        Toast.makeText(this, br.getResp_msg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void messageSwitchFail(String message) {
        // Undoes the click's own toggle by resetting the box to the unchanged cached flag. In the
        // example, the box is checked again.
        stSettingBar.setChecked(UserCache.getIsMsg());//控件

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {

        MLoadingDialog.show(this,msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {

    }
}
