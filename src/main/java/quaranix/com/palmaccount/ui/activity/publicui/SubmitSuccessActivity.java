/*
 * Shows a confirmation screen after a submission. It binds its views, then asks DictPresenter for
 * the "invoice_desc" dictionary entry and puts the first value into textView3 through
 * NetworkImageGetter. The back button closes the screen.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.newdata.returns.DictRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.DictContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.DictPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.NetworkImageGetter;

/**
 * description：提交成功页面
 * */
public class SubmitSuccessActivity extends BaseActivity implements DictContact.View {
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.bt_back)
    Button btBack;
    private DictPresenter paresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this,this,null,false);
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as both context and view. Its answer arrives in
        // dictSuccess or dictFail.
        paresenter = new DictPresenter(this,this);
        this.paresenter.dictForMain("invoice_desc");
    }
    @OnClick({R.id.bt_back})
    void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_back:
                finish();
                break;
        }
    }
    @Override
    public void showProgress(String msg) {
        // The message argument is not used; the dialog is shown without text.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void dictSuccess(DictRet dictRet) {
        // An empty result list leaves textView3 unchanged. Only the first entry is used, even when
        // there are more.
        if(dictRet.getResult().size()>0) {
            new NetworkImageGetter(textView3, dictRet.getResult().get(0).getValue()).set();
        }
    }

    @Override
    public void dictFail(String msg) {

    }
}
