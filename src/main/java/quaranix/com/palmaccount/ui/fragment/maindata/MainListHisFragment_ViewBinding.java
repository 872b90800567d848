/*
 * Generated ButterKnife binding that fills the eight HistogramLayout fields of a
 * MainListHisFragment from a view tree and clears them on unbind. The constructor looks up each id
 * under source, and unbind nulls the same fields, so both lists must stay in step with the
 * fragment's @BindView fields.
 */
package quaranix.com.palmaccount.ui.fragment.maindata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.HistogramLayout;

public class MainListHisFragment_ViewBinding implements Unbinder {
  private MainListHisFragment target;

  @UiThread
  public MainListHisFragment_ViewBinding(MainListHisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a HistogramLayout; the
    // quoted field name goes into that error message.
    target.hlInTicket = Utils.findRequiredViewAsType(source, R.id.hl_in_ticket, "field 'hlInTicket'", HistogramLayout.class);
    target.hlOutTicket = Utils.findRequiredViewAsType(source, R.id.hl_out_ticket, "field 'hlOutTicket'", HistogramLayout.class);
    target.hlTicketTotal = Utils.findRequiredViewAsType(source, R.id.hl_ticket_total, "field 'hlTicketTotal'", HistogramLayout.class);
    target.hlVoucherNum = Utils.findRequiredViewAsType(source, R.id.hl_voucher_num, "field 'hlVoucherNum'", HistogramLayout.class);
    target.hlIncome = Utils.findRequiredViewAsType(source, R.id.hl_income, "field 'hlIncome'", HistogramLayout.class);
    target.hlProfits = Utils.findRequiredViewAsType(source, R.id.hl_profits, "field 'hlProfits'", HistogramLayout.class);
    target.hlSpending = Utils.findRequiredViewAsType(source, R.id.hl_spending, "field 'hlSpending'", HistogramLayout.class);
    target.hlUse = Utils.findRequiredViewAsType(source, R.id.hl_use, "field 'hlUse'", HistogramLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListHisFragment target = this.target;
    // A second unbind fails here, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected while the fragment object lives on.
    target.hlInTicket = null;
    target.hlOutTicket = null;
    target.hlTicketTotal = null;
    target.hlVoucherNum = null;
    target.hlIncome = null;
    target.hlProfits = null;
    target.hlSpending = null;
    target.hlUse = null;
  }
}
