/*
 * Membership purchase screen: it asks the presenter for the membership index, shows the VIP price
 * and description, and lets the user switch between the VIP and super VIP tabs, apply a referral
 * code and start an Alipay payment. The selected level lives in type ("2" or "3"). It is the one
 * value shared by the tab handlers, the code check, the level check and the payment request.
 * Presenter answers come back through the VerifyContact.View methods: userIndexSuccess fills
 * datas, checkCodeSuccess replaces the shown price, and showAlipayResult turns the payment status
 * into a toast or the success screen.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.AppUserVerifyReq;
import quaranix.com.palmaccount.data.newdata.req.CheckCodeReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.UserIndexRet;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.VerifyContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.VerifyPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.dialog.MessageDialogString;
import quaranix.com.palmaccount.tool.dialog.QMUIDialogTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.NetworkImageGetter;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.publicui.PaySuccessActivity;

/**
 * 购买会员
 */

public class BuyVipActivity extends BaseActivity implements VerifyContact.View {

    /**
     * ButterKnife fills these view fields in initBind; they are null before that and after unbind.
     */
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;//全局变量的标题栏
    @BindView(R.id.tv_title)
    TextView tvTitle;//全局变量的标题
    @BindView(R.id.iv_back)
    TextView ivBack;//全局变量的返回键
    @BindView(R.id.tv_money)
    TextView tvMoney;//价格
    @BindView(R.id.bt_pay)
    Button btPay;//立即支付
    @BindView(R.id.tv_description)
    TextView tvDescription;//会员说明
    @BindView(R.id.tv_vip)
    TextView tvVip;//会员
    @BindView(R.id.tv_svip)
    TextView tvSvip;//超级会员
    /**
     * Must be checked before the pay row will submit an order.
     */
    @BindView(R.id.cb_isread)
    CheckBox cbIsread;
    /**
     * Its text doubles as the stored referral code: the placeholder "请填写推荐码" means no code, and
     * any other text is sent as the code.
     */
    @BindView(R.id.bt_code)
    Button btCode;//请填写推荐码
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;//推荐人名字
    @BindView(R.id.ll_pay)
    LinearLayout llpay;//立即支付

    /**
     * Created in initData; the index, code check and payment requests on this screen all go
     * through it.
     */
    private VerifyPresenter presenter;
    /**
     * Null until userIndexSuccess runs. The tab clicks dereference it, so they do nothing before then.
     */
    private UserIndexRet datas;
    /**
     * Selected membership level, sent as vipLevel: "2" is the VIP tab and "3" the super VIP tab.
     * It starts at "2" to match the VIP price that userIndexSuccess shows.
     */
    private String type = "2";
    /**
     * Reused payment request; all three of its fields are overwritten on each pay click, so
     * nothing carries over from an earlier attempt.
     */
    private AppUserVerifyReq req;
    /**
     * Reused referral check request, refilled with the entered code and the current level each
     * time the dialog is confirmed.
     */
    private CheckCodeReq codeReq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip);

    }

    @Override
    protected void initBind() {
        // Binding searches the window's views, so it relies on the layout from setContentView
        // already being in place.
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The presenter takes both the context and this view; userIndex then answers through
        // userIndexSuccess or userIndexFail.
        presenter = new VerifyPresenter(this, this);
        presenter.userIndex();
        req = new AppUserVerifyReq();
        codeReq = new CheckCodeReq();
    }

    /**
     * Context.getColor(int), used by the tab cases, needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.tv_vip, R.id.tv_svip, R.id.iv_back, R.id.bt_code, R.id.bt_pay , R.id.ll_pay})
    void onClick(View view) {
        if (datas == null && (view == tvVip || view == tvSvip)) return;
        switch (view.getId()) {
            case R.id.tv_vip://-----------------会员
                // Price, code button and referrer name are reset only when coming from the other
                // tab, so tapping the already selected tab keeps a referral price. Example: on VIP
                // with a code that gave a lower price, tapping VIP again leaves that price, while
                // tapping super VIP resets to the plain super VIP value.
                if (!type.equals("2")) {
                    btCode.setText("请填写推荐码");
                    tvCodeName.setText("");
                    tvMoney.setText(getString(R.string.RMB) + datas.getResult().getVip().getValue() + " ");
                }
                tvVip.setTextColor(getColor(R.color.theme_color_end));
                tvVip.getPaint().setFakeBoldText(true);
                tvSvip.setTextColor(getColor(R.color.theme_text_gary_more_color));
                tvSvip.getPaint().setFakeBoldText(false);
                // The description goes to NetworkImageGetter for tvDescription; requestLayout
                // follows so the view is measured again for the new content.
                NetworkImageGetter vipGetter = new NetworkImageGetter(tvDescription, datas.getResult().getVip().getDescription());
                vipGetter.set();
                tvDescription.requestLayout();
                // type is updated last because the comparison above must see the previously
                // selected level.
                type = "2";
                break;
            case R.id.tv_svip://-----------------超级会员
                if (!type.equals("3")) {
                    btCode.setText("请填写推荐码");
                    tvCodeName.setText("");
                    tvMoney.setText(getString(R.string.RMB) + datas.getResult().getSvip().getValue() + " ");
                }
                tvSvip.setTextColor(getColor(R.color.theme_color_end));
                tvSvip.getPaint().setFakeBoldText(true);
                NetworkImageGetter svipGeter = new NetworkImageGetter(tvDescription, datas.getResult().getSvip().getDescription());
                svipGeter.set();
                tvDescription.requestLayout();
                tvVip.setTextColor(getColor(R.color.theme_text_gary_more_color));
                tvVip.getPaint().setFakeBoldText(false);
                type = "3";
                break;
            case R.id.bt_code://--------------- 添加推荐码
                // The code is checked against the level selected when the dialog is confirmed.
                // Switching tabs afterwards puts the placeholder back on the button, so that code
                // is not sent for the other level.
                QMUIDialogTool.showEditTextDialog(this, "请填写推荐码", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {
                        // The button keeps the entered text even if the check later reports no
                        // match, so that code is still sent on payment.
                        btCode.setText(msg);
                        codeReq.setSpeadCode(msg);
                        codeReq.setVipLevel(type);
                        presenter.checkCode(codeReq);
                    }
                });
                break;
            case R.id.bt_pay://--------------- 立即支付
                break;
            case R.id.ll_pay://--------------- 立即支付
                // Payment needs the agreement box checked and a level above the user's current
                // one; only then is the Alipay order requested.
                if (cbIsread.isChecked()) {
                    if (lvIsOk()) {
                        req.setPayChannel("alipay");
                        // Example: a button still showing "请填写推荐码" sends an empty code, while a
                        // button showing "AB12" sends "AB12".
                        req.setSpeadCode("请填写推荐码".equals(btCode.getText().toString()) ? "" : btCode.getText().toString());
                        req.setVipLevel(type);
                        presenter.verify(req);
                    }
                } else {
                    Toasts.showShort(this, "请勾选“我已阅读会员权益”");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Compares the cached user level with the selected one as integers. Example: cached level "2"
     * with type "2" gives 2 >= 2, so it toasts and returns false, while level "1" with type "3"
     * returns true. If the cached level cannot be parsed, the exception is logged and the purchase
     * goes ahead.
     */
    private boolean lvIsOk() {
        try {
            int lv = Integer.valueOf(UserCache.getUserMsg().getUserLevel());
            int now = Integer.valueOf(type);
            if (lv >= now) {
                Toasts.showShort(this, "您已购买该等级会员");
                return false;
            }
        } catch (Exception e) {
            Log.e("lvIsOk", e.getMessage());
        }
        return true;
    }

    @Override
    public void showProgress(String message) {
        // The message argument is not displayed; only the plain loading dialog appears.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void userIndexSuccess(UserIndexRet datas) {
        // Kept so the tab handlers can later read both the VIP and the super VIP price and
        // description.
        this.datas = datas;
        // Shows the VIP values because type starts at "2".
        tvMoney.setText(getString(R.string.RMB) + this.datas.getResult().getVip().getValue() + " ");
        NetworkImageGetter vipGetter = new NetworkImageGetter(tvDescription, this.datas.getResult().getVip().getDescription());
        vipGetter.set();
    }

    @Override
    public void userIndexFail(String message) {
        // Without the index data there are no prices to show, so the screen closes.
        Toasts.showShort(this, message);
        finish();
    }

    @Override
    public void verifySuccess(AppUserVerifyRet datas) {

    }

    @Override
    public void verifyFail(String message) {
        Toasts.showShort(this, message);
    }

    @Override
    public void showAlipayResult(PayReturn4Ali ali) {
        hideProgress();
        // Maps the payment status string to a local code: "9000" gives 0, "4000" gives 1, "6001"
        // gives 2, "8000" gives 3, and anything else gives -1.
        int status = -1;
        switch (ali.getResultStatus()) {
            case "9000":
                status = 0;
                break;
            case "4000":
                status = 1;
                break;
            case "6001":
                status = 2;
                break;
            case "8000":
                status = 3;
                break;
            default:
                status = -1;
                break;
        }
        // Codes 0 and 3 both open PaySuccessActivity and close this screen, with 3 first showing a
        // pending-confirmation toast. Codes 1 and 2 only toast and keep the screen open. -1
        // matches no case, so only the progress dialog is hidden.
        switch (status) {
            case 0:
                JumpTool.overlay(this, PaySuccessActivity.class);
                finish();
                break;
            case 1:
                Toasts.showShort(this, "支付失败");
                break;
            case 2:
                Toasts.showShort(this, "取消支付");
                break;
            case 3:
                Toasts.showShort(this, "支付结果确认中");
                JumpTool.overlay(this, PaySuccessActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void checkCodeSuccess(CheckCodeRet datas) {
        // A null result shows that the code matched nothing; otherwise the referrer name and the
        // price for that code replace the shown values.
        if (datas.getResult() != null) {
            tvCodeName.setText(datas.getResult().getSpeader());
            tvMoney.setText(getString(R.string.RMB) + datas.getResult().getPrice() + " ");


        } else {
            tvCodeName.setText("暂无匹配");
        }
    }

    @Override
    public void checkCodeFail(String message) {
        // A failed check only changes the name label; the entered code stays on the button.
        tvCodeName.setText("暂无匹配");
    }
}
