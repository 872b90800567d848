/*
 * Shows the tax status and four ticket and voucher figures as text, filled from a LoginReturn
 * delivered over EventBus. Registration happens in initData during onCreateView and ends in
 * onDestroyView, so EvenData only runs while the bound TextViews exist. EvenData stores every
 * figure through Compare, logs, and calls initView, which writes the text. Nothing is written at
 * view creation, so the layout's own text shows until the first event. A subscriber priority of
 * 100 delivers each event here ahead of default-priority main-thread subscribers such as
 * MainListHisFragment.
 */
package quaranix.com.palmaccount.ui.fragment.maindata;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.Compare;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文字统计界面
 **/
public class MainListTextFragment extends Fragment {
    @BindView(R.id.tv_tax_incom)
    TextView tvTaxIncom;
    @BindView(R.id.tv_tax_out)
    TextView tvTaxOut;
    @BindView(R.id.tv_tax_statu)
    TextView tvTaxStatu;
    @BindView(R.id.tv_tax_up)
    TextView tvTaxUp;
    @BindView(R.id.tv_tax_voucher)
    TextView tvTaxVoucher;
    /**
     * Inflated once and reused; onDestroyView removes it from its parent so it can be attached
     * again.
     */
    private View view;
    /**
     * Unlike the other figures these start as null, so they hold values only after the first
     * event.
     */
    private Double in_ticket, out_ticket;
    private Double ticket_total = 0.0;
    private Double voucher_num = 0.0;
    private Double ticketMax = 0.0;
    private int tax_status;
    private Double income = 0.0;
    private Double profits = 0.0;
    private Double spending = 0.0;
    private Double fee = 0.0;
    private Double sumMax = 0.0;
    private boolean isOK = false;

    public static MainListTextFragment newInstance() {
        return new MainListTextFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        if (view == null) {
            view = inflater.inflate(R.layout.main_list_text_fragment, group, false);
        }
        // Binding runs on every call so the fields point at the cached view.
        ButterKnife.bind(this, view);
        // initData registers only after binding, so an event cannot reach initView while the
        // fields are unset.
        initData();
        return view;
    }


    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void EvenData(LoginReturn lr) {
        in_ticket = Compare.getInTicket(lr);
        out_ticket = Compare.getOutTicket(lr);
        ticket_total = Compare.getTicketTotal(lr);
        voucher_num = Compare.getVoucherNum(lr);
        tax_status = Compare.getTaxStatus(lr);
        // Amounts are divided by 10000, e.g. 25000 becomes 2.5; initView shows only the status and
        // the four ticket figures.
        income = Compare.getIncome(lr) / 10000d;
        profits = Compare.getProfits(lr) / 10000d;
        spending = Compare.getSpending(lr) / 10000d;
        fee = Compare.getFee(lr) / 10000d;
        isOK = true;
        // Logs the view or, when it is null, a fixed marker.
        if (view != null) {
            LogMessage.LogMsg(view.toString());
        } else {
            LogMessage.LogMsg("321");
        }
        initView();
    }


    private void initView() {

        // Status 0 selects the first label; any other value, negatives included, selects the
        // second.
        if (tax_status == 0) {
            tvTaxStatu.setText("待报税");
        } else {
            tvTaxStatu.setText("已报税");
        }
        // The three Double figures print with a decimal part, e.g. 3.0.
        tvTaxIncom.setText(String.valueOf(in_ticket));
        tvTaxOut.setText(String.valueOf(out_ticket));
        tvTaxUp.setText(String.valueOf(ticket_total));
        // intValue truncates toward zero, so 4.9 prints as 4.
        tvTaxVoucher.setText(String.valueOf(voucher_num.intValue()));
        LogMessage.LogMsg("OK");


    }

    private void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps initView from writing to TextViews of a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }


}
