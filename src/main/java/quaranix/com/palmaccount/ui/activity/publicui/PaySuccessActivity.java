/*
 * Payment-result screen that, once its data is initialised, refreshes the logged-in account
 * through PaySuccessPresenter and stores the new token and user info. The refresh uses the
 * username saved in UserCache, so it relies on an earlier login having stored it. A back button
 * closes the screen; progress is shown with the shared loading dialog.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.data.viewdata.UserMsg;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.PaySuccessContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.PaySuccessPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;

public class PaySuccessActivity extends BaseActivity implements PaySuccessContact.View  {
    @BindView(R.id.bt_back)
    Button btBack;

    /**
     * Created in initData, so any callback that uses it must come after initialisation.
     */
    private PaySuccessPresenter paresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        //bar代码
        BarTool.fullScreen(this,this,null, false);

    }

    @Override
    protected void initUi() { }

    @Override
    protected void initData() {
        paresenter = new PaySuccessPresenter(this,this);
        // The refresh is keyed only by the cached username; if none was stored, the presenter
        // receives whatever UserCache returns.
        paresenter.authRefresh(UserCache.getUserName());
    }


    @OnClick({R.id.bt_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            default:break;
        }
    }




    /**********************************************************************************************
     *                                刷新账号
     */
    @Override
    public void authRefreshSuccess(RefreshUserRet rur) {
        // Replaces the cached token and user details so later screens see the account state after
        // payment.
        UserCache.saveToken(rur.getResult().getToken());
        UserCache.setUserMsg(new UserMsg(rur.getResult().getUserInfo()));
    }

    @Override
    public void authRefreshFail(String msg) {
        // Shows a fixed message and ignores msg, so the cause reported by the presenter is not
        // displayed.
        Toasts.showShort(this,"账号信息刷新失败");
    }

    /***********************************************************************************************
     *   -----------------------通用请求方法开始--------------------
     **********************************************************************************************/
    @Override
    public void showProgress(String msg) {
        // The message is not passed on, so the dialog appears with its default text whatever the
        // presenter supplies.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
    }
    /***********************************************************************************************
     *   -----------------------通用请求方法结束--------------------
     **********************************************************************************************/

}
