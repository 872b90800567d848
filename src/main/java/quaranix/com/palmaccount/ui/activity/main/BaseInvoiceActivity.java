/*
 * Collects buyer, ID and delivery details for an invoice request and passes them on to the invoice
 * screen once the ID holder is verified. The company name field is not typed directly. Tapping it
 * opens a text dialog whose input goes to the presenter's tax number lookup, and the success
 * callback fills both the name and code fields. The next button runs msgReady and then sends the
 * name and ID number to the presenter's certificate check. Only checkCertNoSuccess, after the user
 * confirms a warning dialog, packs all seven fields into a Bundle, opens InvoiceActivity and
 * closes this screen. The click handlers use presenter and req, which initData creates.
 */
package quaranix.com.palmaccount.ui.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.IDCardValidate;
import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.TaxNoRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.TaxNoContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.TaxNoPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.dialog.MessageDialogString;
import quaranix.com.palmaccount.tool.dialog.MessageDialogVoid;
import quaranix.com.palmaccount.tool.dialog.QMUIDialogTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;

public class BaseInvoiceActivity extends BaseActivity implements TaxNoContact.View {


    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.bt_next_one)
    Button btNextOne;
    @BindView(R.id.et_com_name)
    TextView etComname;
    @BindView(R.id.et_com_code)
    TextView etComcode;
    @BindView(R.id.et_user_name)
    EditText etUsername;
    @BindView(R.id.et_user_code)
    EditText etUsercode;
    @BindView(R.id.et_receipt_name)
    EditText etReceiptName;
    @BindView(R.id.et_receipt_phone)
    EditText etReceiptPhone;
    @BindView(R.id.et_receipt_add)
    EditText etReceiptAdd;

    /**
     * Reused for every certificate check; its name and ID number are overwritten on each press of
     * the next button.
     */
    private CheckCertNoReq req;
    private TaxNoPresenter presenter;


    /**
     * The layout must be set before ButterKnife.bind runs in initBind, because binding looks views
     * up by id in the content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_invoice);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setText("代开发票");
        title.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("开票历史");
        // Puts the history icon to the right of the text; Context.getDrawable(int) needs API 21 or
        // later.
        tvSetting.setCompoundDrawablesWithIntrinsicBounds(null,null,getDrawable(R.drawable.ic_invoice_history),null);
    }

    @Override
    protected void initData() {
        presenter = new TaxNoPresenter(this, this);
        req = new CheckCertNoReq();
    }

    @OnClick({R.id.bt_next_one, R.id.et_com_name, R.id.tv_setting,R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            // The dialog text is sent as the lookup query, and only getTaxNoSuccess writes it back
            // into etComname, so the name field changes only when the lookup succeeds.
            case R.id.et_com_name:
                String title = "请输入公司名称";
                QMUIDialogTool.showEditTextDialog(this, title, new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {
                        presenter.getTaxNo(msg);
                    }
                });
                break;
            case R.id.bt_next_one:
                // Only the name and ID pair is checked remotely. The other fields are read again
                // from the views when checkCertNoSuccess builds the Bundle, so edits made while
                // the check runs are carried through.
                if (msgReady()) {
                    req.setRealName(etUsername.getText().toString());
                    req.setCertNo(etUsercode.getText().toString());
                    presenter.checkCertNo(req);
                }
                break;
            case R.id.tv_setting:
                JumpTool.overlay(this, InvoiceHistoryActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks fields in screen order and returns at the first failure with one toast, so the user
     * sees only the earliest problem. The company code field is not required to be non-empty; only
     * its length is logged.
     */
    private boolean msgReady() {
        if (TextUtils.isEmpty(etComname.getText().toString())) {
            Toasts.showShort(this, "请填写公司名称");
            return false;
        }
        if (TextUtils.isEmpty(etUsername.getText().toString())) {
            Toasts.showShort(this, "请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(etUsercode.getText().toString())) {
            Toasts.showShort(this, "请填写身份证号");
            return false;
        }
        Log.e("etComcode",String.valueOf(etComcode.getText().toString().length()));
        // The ID format check runs only after the number is known to be non-empty.
        if (!IDCardValidate.validate_effective(etUsercode.getText().toString())) {
            Toasts.showShort(this, "请填写正确的身份证号");
            return false;
        }
        if (TextUtils.isEmpty(etReceiptName.getText().toString())) {
            Toasts.showShort(this, "请填写收件人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etReceiptPhone.getText().toString())) {
            Toasts.showShort(this, "请填写联系电话");
            return false;
        }
        // Accepted phone lengths are 8, or 11 to 15 characters. For example, 10 characters fails
        // both tests and shows the error, while 8 is let through by the inner check. Only the
        // length is tested, not the characters.
        if (etReceiptPhone.getText().toString().length() < 11 || etReceiptPhone.getText().toString().length() > 15) {
            if (etReceiptPhone.getText().toString().length() != 8) {
                Toasts.showShort(this, "请填写正确的联系电话");
                return false;
            }
        }
        if (TextUtils.isEmpty(etReceiptAdd.getText().toString())) {
            Toasts.showShort(this, "请填写收件地址");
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

    /**
     * search is the text typed in the dialog, so the displayed name is the user's query and the
     * code is whatever getResult returned.
     */
    @Override
    public void getTaxNoSuccess(TaxNoRet taxNoRet, String search) {
        etComname.setText(search);
        etComcode.setText(taxNoRet.getResult());
    }

    @Override
    public void getTaxNoFail(String msg) {
        Toasts.showShort(this, msg);
    }

    /**
     * The content of checkCodeRet is not read; reaching this callback is what allows the invoice
     * to proceed. Confirming the dialog passes seven fields under the keys below, which
     * InvoiceActivity has to read by the same names.
     */
    @Override
    public void checkCertNoSuccess(CheckCodeRet checkCodeRet) {
            QMUIDialogTool.showMessageNegativeDialog(this, "温馨提示", "请确认购买方信息，发票一旦开具无法撤销，是否继续开票", new MessageDialogVoid() {
                @Override
                public void showMsg() {
                    Bundle bundle = new Bundle();
                    bundle.putString("com_name", etComname.getText().toString());
                    bundle.putString("com_code", etComcode.getText().toString());
                    bundle.putString("user_name", etUsername.getText().toString());
                    bundle.putString("user_code", etUsercode.getText().toString());
                    bundle.putString("receipt_name", etReceiptName.getText().toString());
                    bundle.putString("receipt_phone", etReceiptPhone.getText().toString());
                    bundle.putString("receipt_add", etReceiptAdd.getText().toString());
                    JumpTool.overlay(BaseInvoiceActivity.this, InvoiceActivity.class, bundle);
                    // Finishing removes this form, so going back from the invoice screen does not
                    // return to it.
                    finish();
                }

                @Override
                public void disShow() {

                }
            });

    }

    @Override
    public void checkCertNoFail(String msg) {
        Toasts.showShort(this, msg);
    }
}
