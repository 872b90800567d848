/*
 * Shows the fee and description for a continuing-education application, collects name, ID number
 * and mobile number, and starts a paid application. initData asks the presenter for the index
 * data, which educationIndexSuccess renders; if that load fails, the screen closes. Tapping the
 * pay area validates the fields, then has the presenter check the name and ID pair. Only on
 * success does it send the apply request with the alipay channel. showAlipayResult receives a
 * payment status, reports some statuses to the server, and maps each known status to a toast,
 * moving to the success screen on one of them.
 */
package quaranix.com.palmaccount.ui.activity.main;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.IDCardValidate;
import quaranix.com.palmaccount.data.encryption.PayData;
import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.req.EducationApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.EducationIndexRet;
import quaranix.com.palmaccount.data.requests.PayResultRequests;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.EducationContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.EducationPresenter;
import quaranix.com.palmaccount.mvp.presenter.pay.PayResultPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.publicui.PaySuccessActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContinuingEducationActivity extends BaseActivity implements EducationContact.View {


    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_remarks)
    TextView tvRemakes;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;


    private EducationPresenter presenter;
    /**
     * Created once with the payment channel set. Phone, name and ID are filled in just before each
     * apply call, so the channel persists across attempts.
     */
    private EducationApplyReq req;
    /**
     * Reused for each ID check; name and ID number are overwritten before every call.
     */
    private CheckCertNoReq codeReq;
    /**
     * Null until the index load succeeds; only educationIndexSuccess reads it.
     */
    private EducationIndexRet datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continuing_education);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("提交历史");
    }

    @Override
    protected void initData() {
        presenter = new EducationPresenter(this, this);
        // The index load starts before codeReq and req are created, so its callbacks must not rely
        // on those two fields.
        presenter.educationIndex();
        codeReq = new CheckCertNoReq();
        req = new EducationApplyReq();
        req.setPayChannel("alipay");
    }

    /**
     * Taps on the pay area run validation, then the ID check; the apply request is sent only from
     * checkCertNoSuccess.
     */
    @OnClick({R.id.iv_back, R.id.ll_pay, R.id.tv_setting})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                JumpTool.overlay(this, EducationHistoryActivity.class);
                break;
            case R.id.ll_pay:
                if (isOK()) {
                    codeReq.setRealName(etName.getText().toString());
                    codeReq.setCertNo(etCode.getText().toString());
                    presenter.checkCertNo(codeReq);

                }
                break;
        }
    }

    /**
     * Checks the three fields for emptiness together with a single toast, then the ID format, then
     * the phone. The phone must be 11 characters and match the pattern: a leading 1, then a digit
     * from 3 to 9, then nine more digits. For example, 13812345678 passes and 12812345678 fails on
     * its second digit.
     */
    private boolean isOK() {
        if (TextUtils.isEmpty(etPhone.getText().toString())
                || TextUtils.isEmpty(etName.getText().toString())
                || TextUtils.isEmpty(etCode.getText().toString())) {
            Toasts.showShort(this, "请填写信息后再提交");
            return false;
        }
        if (IDCardValidate.validate_effective(etCode.getText().toString()) == false) {
            Toasts.showShort(this, "请填写正确的身份证号");
            return false;
        }

        if (etPhone.getText().toString().length() != 11) {
            Toasts.showShort(this, "请填写正确的手机号");
            return false;
        }
        Pattern p = Pattern.compile("^1[3456789]\\d{9}$");
        Matcher m = p.matcher(etPhone.getText().toString());
        if (!m.matches()) {
            Toasts.showShort(this, "请填写正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void educationIndexSuccess(EducationIndexRet educationIndexRet) {
        datas = educationIndexRet;
        // Shows the RMB string resource, then the value and a trailing space; a value of 100 gives
        // the symbol followed by "100 ".
        tvMoney.setText(getString(R.string.RMB) + datas.getResult().getValue() + " ");
        // The description is treated as HTML, so its tags become formatting rather than visible
        // text.
        tvRemakes.setText(Html.fromHtml(datas.getResult().getDescription()));
    }

    @Override
    public void educationIndexFail(String msg) {
        // Without the index data there is no fee to show, so the screen closes after the toast.
        Toasts.showShort(this, msg);
        finish();
    }

    @Override
    public void educationApplyFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void educationApplySuccess(AppUserVerifyRet appUserVerifyRet) {

    }


    @Override
    public void showAlipayResult(PayReturn4Ali info) {
        hideProgress();
        Log.e("payResult", new Gson().toJson(info));
        //向服务器发送支付结果
        if (!info.getResultStatus().equals("9000") && !info.getResultStatus().equals("8000")) {
            // This local presenter shadows the field and is built with the application context,
            // not this activity.
            PayResultPresenter presenter = new PayResultPresenter(App.getContext());
            PayResultRequests payResultRequests = PayData.createPayResult();
            payResultRequests.setTradeno(UserCache.getPayID());
            payResultRequests.setRemark("");
            payResultRequests.setPay_status(PayData.getID("ali", info.getResultStatus()));
            presenter.result(payResultRequests);
        }
        // Maps the status to an index: 9000 to 0, 4000 to 1, 6001 to 2 and 8000 to 3. Any other
        // status keeps -1 and matches no case below, so no toast appears.
        int index = -1;
        switch (info.getResultStatus()) {
            case "9000":
                index = 0;
                break;
            case "8000":
                index = 3;
                break;
            case "4000":
                index = 1;
                break;
            case "6001":
                index = 2;
                break;
        }

        // Only index 0 leaves the screen: it shows the success toast, opens PaySuccessActivity and
        // finishes. The other cases show a failure, cancelled or confirming toast and keep the
        // form so the user can try again.
        switch (index) {
            case 0:
                Toasts.showShort(this, "支付成功");
                JumpTool.overlay(this, PaySuccessActivity.class);
                ContinuingEducationActivity.this.finish();
                break;
            case 1:
                Toasts.showShort(this, "支付失败");
                break;
            case 2:
                Toasts.showShort(this, "取消支付");
                break;
            case 3:
                Toasts.showShort(this, "支付结果确认中");
                break;
        }
    }


    /**
     * The response body is not read; reaching here lets the apply request go out, built from the
     * fields as they are at this moment.
     */
    @Override
    public void checkCertNoSuccess(CheckCodeRet checkCodeRet) {
        req.setCellphone(etPhone.getText().toString());
        req.setRealName(etName.getText().toString());
        req.setCertNo(etCode.getText().toString());
        presenter.educationApply(req);
    }

    @Override
    public void checkCertNoFail(String msg) {
        Toasts.showShort(this, msg);
    }
}
