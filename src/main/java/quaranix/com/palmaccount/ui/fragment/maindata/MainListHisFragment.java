/*
 * Shows eight histogram bars built from a LoginReturn delivered over EventBus: four ticket and
 * voucher bars marked isInt, and four amount bars. EvenData reads each figure through Compare,
 * works out one shared maximum per group, and redraws through initHis. onCreateView draws whatever
 * figures are held, so the bars show zeros until the first event. The fragment subscribes when its
 * view is created and unsubscribes when the view is destroyed, so events only reach it while the
 * bound bars exist.
 */
package quaranix.com.palmaccount.ui.fragment.maindata;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.HistogramLayout;
import quaranix.com.palmaccount.data.encryption.Compare;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图形统计界面
 **/
public class MainListHisFragment extends Fragment {
    /**
     * Bars filled by the generated binding; hlInTicket through hlVoucherNum are scaled against
     * ticketMax, and hlIncome through hlUse against sumMax.
     */
    @BindView(R.id.hl_in_ticket)
    HistogramLayout hlInTicket;
    @BindView(R.id.hl_out_ticket)
    HistogramLayout hlOutTicket;
    @BindView(R.id.hl_ticket_total)
    HistogramLayout hlTicketTotal;
    @BindView(R.id.hl_voucher_num)
    HistogramLayout hlVoucherNum;
    @BindView(R.id.hl_income)
    HistogramLayout hlIncome;
    @BindView(R.id.hl_profits)
    HistogramLayout hlProfits;
    @BindView(R.id.hl_spending)
    HistogramLayout hlSpending;
    @BindView(R.id.hl_use)
    HistogramLayout hlUse;
    /**
     * Inflated once and reused on later onCreateView calls; onDestroyView detaches it from its
     * parent so the same view can be attached again.
     */
    private View view;

    /**
     * Last figures received; all start at 0.0 so bars drawn before any event show zero.
     */
    private Double in_ticket = 0.0;
    private Double out_ticket = 0.0;
    private Double ticket_total = 0.0;
    private Double voucher_num = 0.0;
    /**
     * Largest of the four ticket figures, used as the common scale for the ticket bars.
     */
    private Double ticketMax = 0.0;
    private int tax_status;
    private Double income = 0.0;
    private Double profits = 0.0;
    private Double spending = 0.0;
    private Double fee = 0.0;
    /**
     * Largest of the four amounts after division by 10000, used as the common scale for the amount
     * bars.
     */
    private Double sumMax = 0.0;

    public static MainListHisFragment newInstance() {
        return new MainListHisFragment();
    }


    /**
     * MAIN mode keeps the bar updates on the UI thread. The figures are stored for the next view
     * creation and drawn at once through initHis.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EvenData(LoginReturn lr) {
        in_ticket = Compare.getInTicket(lr);
        out_ticket = Compare.getOutTicket(lr);
        ticket_total = Compare.getTicketTotal(lr);
        voucher_num = Compare.getVoucherNum(lr);
        // Example: in 3, out 7, total 10 and vouchers 4 give ticketMax 10, so each ticket bar is
        // set against 10.
        ticketMax = Math.max(in_ticket,
                Math.max(out_ticket,
                        Math.max(ticket_total, voucher_num)));
        tax_status = Compare.getTaxStatus(lr);
        // Amounts are divided by 10000 before drawing, e.g. 25000 becomes 2.5; sumMax is taken
        // over these scaled values so bars and scale agree.
        income = Compare.getIncome(lr) / 10000d;
        profits = Compare.getProfits(lr) / 10000d;
        spending = Compare.getSpending(lr) / 10000d;
        fee = Compare.getFee(lr) / 10000d;
        sumMax = Math.max(income,
                Math.max(profits,
                        Math.max(fee, spending)));
        initHis();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // A cached view is reused, but ButterKnife.bind still runs on every call so the fields
        // point at it.
        if (view == null) {
            view = inflater.inflate(R.layout.main_list_his_fragment, group, false);
        }
        ButterKnife.bind(this, view);
        // Registering after binding means an event never reaches initHis before the bar fields are
        // set.
        EventBus.getDefault().register(this);

        initData();
        initView();

        return view;
    }


    private void initData() {
    }

    private void initView() {
        initHis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view stops initHis from touching bars of a destroyed
        // view.
        EventBus.getDefault().unregister(this);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }


    private void initHis() {
        hlIncome.setData(income, sumMax);
        hlProfits.setData(profits, sumMax);
        hlSpending.setData(spending, sumMax);
        hlUse.setData(fee, sumMax);
        hlInTicket.setData(in_ticket, ticketMax);
        hlOutTicket.setData(out_ticket, ticketMax);
        hlVoucherNum.setData(voucher_num, ticketMax);
        hlTicketTotal.setData(ticket_total, ticketMax);
        // The four ticket bars get isInt(true) after their data, on every redraw.
        hlInTicket.isInt(true);
        hlOutTicket.isInt(true);
        hlVoucherNum.isInt(true);
        hlTicketTotal.isInt(true);
    }
}
