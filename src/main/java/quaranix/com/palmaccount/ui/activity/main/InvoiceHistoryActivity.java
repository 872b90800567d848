package quaranix.com.palmaccount.ui.activity.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.recyclerview.InvoiceHisAdapter;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceHistoryRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.InvoiceListContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.InvoiceListPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;

/**
 * 开票历史：按开始、结束日期（yyyy-MM-dd，空表示不限）查询开票记录。
 */
public class InvoiceHistoryActivity extends BaseActivity implements InvoiceListContact.View {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.bt_search)
    Button btSearch;
    @BindView(R.id.rv_invoice_his)
    RecyclerView rvInvoiceHis;

    private InvoiceListPresenter presenter;
    private InvoiceHisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_history);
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
        tvTitle.setText("开票历史");
    }

    @Override
    protected void initData() {
        presenter = new InvoiceListPresenter(this, this);
        adapter = new InvoiceHisAdapter(this);
        rvInvoiceHis.setLayoutManager(new LinearLayoutManager(this));
        rvInvoiceHis.setAdapter(adapter);
        invoiceList();
    }

    @OnClick({R.id.iv_back, R.id.bt_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_search:
                invoiceList();
                break;
        }
    }

    /**
     * 第1页，每页30条，日期原样传给服务器
     */
    private void invoiceList() {
        presenter.invoiceList(1, 30, etStartDate.getText().toString(), etEndDate.getText().toString());
    }

    @Override
    public void invoiceListSuccess(InvoiceHistoryRet ret) {
        adapter.setData(ret.getResult().getRecords());
        if (ret.getResult().getRecords().size() == 0) {
            Toasts.showShort(this, "暂无数据");
        }
    }

    @Override
    public void invoiceListFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {

    }
}
