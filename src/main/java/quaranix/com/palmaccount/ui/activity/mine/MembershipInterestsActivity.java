/*
 * Shows the user's membership earnings: a total amount, a list of bill records and two tabbed
 * fragments for promotion and invoice earnings. initData creates UserBillPresenter and asks only
 * for the sum. When the sum arrives, three more requests start. The general list goes to the
 * adapter. The vip and invoice results are passed through InvoiceInterface to ExtensionFragment
 * and WithInvoicesFragment.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.recyclerview.MembershipInterestsAdapter;
import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;
import quaranix.com.palmaccount.data.newdata.returns.UserBillsumRet;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.UserBillContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.UserBillPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.interfcae.InvoiceInterface;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.fragment.profit.ExtensionFragment;
import quaranix.com.palmaccount.ui.fragment.profit.WithInvoicesFragment;

import java.util.ArrayList;

/**
 * 会员收益界面
 */
public class MembershipInterestsActivity extends BaseActivity implements UserBillContact.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_total_money)
    TextView tvTotal;
    @BindView(R.id.rv_line)
    RecyclerView rvLine;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tlTopView;

    /**
     * invoiceInterface points at the invoice fragment and vipInterface at the promotion fragment;
     * initTopView sets both, and the result callbacks use them.
     */
    private InvoiceInterface invoiceInterface;
    private InvoiceInterface vipInterface;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;
    private UserBillPresenter presenter;
    private MembershipInterestsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_interests);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        //取消全屏沉浸
        BarTool.fullScreen(this, this, null, false);
    }

    @Override
    protected void initUi() {
        // With a limit of 2, both pages stay in memory, so a fragment can receive its results even
        // while its tab is not showing.
        viewPager.setOffscreenPageLimit(2);
        rvLine.setLayoutManager(new LinearLayoutManager(this));
        rvLine.setAdapter(adapter);
        initTopView();
    }

    @Override
    protected void initData() {
        presenter = new UserBillPresenter(this, this);
        adapter = new MembershipInterestsAdapter(this);
        presenter.userBillsum();
    }

    private void initTopView() {

        ExtensionFragment recommend = new ExtensionFragment();
        fragments.add(recommend);
        tlTopView.addTab(tlTopView.newTab());
        WithInvoicesFragment invoice = new WithInvoicesFragment();
        fragments.add(invoice);
        tlTopView.addTab(tlTopView.newTab());
        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        tlTopView.setupWithViewPager(viewPager, false);
        pagerAdapter = new FragmentAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // FragmentAdapter gives no page titles, so the two tab titles are set here after the
        // adapter is attached.
        tlTopView.getTabAt(0).setText("推广收益");
        tlTopView.getTabAt(1).setText("代开发票收益");

        // The fragments list holds two entries here, so this branch links both fragments to the
        // result callbacks.
        if (fragments.size() > 1) {
            invoiceInterface = invoice;
            vipInterface = recommend;
        } else {
            Toasts.showShort(this, "初始化异常");
        }
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void userBillsumSuccuss(UserBillsumRet ret) {
        // Adds the invoice and vip sums and shows the result as a float. For example, 12.5 + 7.25
        // is shown as "19.75".
        tvTotal.setText(String.valueOf((float) (ret.getResult().getInvoiceSum() + ret.getResult().getVipSum())));
        // The three list requests start only after the sum succeeds, each with arguments 1 and 30.
        // If the sum fails, only a toast appears and no lists load.
        presenter.userBillList(1, 30);
        presenter.userBillvip(1, 30);
        presenter.userBillinvoice(1, 30);
    }

    @Override
    public void userBillsumFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void userBillListSuccuss(UserBillinvoiceRet ret) {
        // An empty record list shows a "no data" toast and leaves the adapter as it was.
        if (ret.getResult().getRecords().size() > 0)
            adapter.setData(ret.getResult().getRecords());
        else Toasts.showShort(this, "暂无数据");
    }

    @Override
    public void userBillListFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void invoicesuccess(UserBillinvoiceRet ret) {
        // Passes the invoice result to WithInvoicesFragment without checking it.
        invoiceInterface.invoicesuccess(ret);
    }

    @Override
    public void vipsuccess(UserBillinvoiceRet ret) {
        vipInterface.vipsuccess(ret);
    }

    @Override
    public void showProgress(String msg) {
        // The message argument is ignored; the dialog is shown without text.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * 为TabLayout提供的FragmentAdapter
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * The fragments parameter is not stored; getItem and getCount read the outer list, which
         * is the same list passed in here.
         */
        public FragmentAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
