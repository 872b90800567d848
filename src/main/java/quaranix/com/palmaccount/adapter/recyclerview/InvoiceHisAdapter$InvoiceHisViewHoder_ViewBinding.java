/*
 * Connects the date, buyer, seller, amount and state text views of an invoice history row holder
 * to its row layout, and clears them on unbind. The constructor looks up each id under source and
 * fails if a view is missing or is not a TextView. unbind can run once; the second call throws
 * because target has been nulled.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class InvoiceHisAdapter$InvoiceHisViewHoder_ViewBinding implements Unbinder {
  private InvoiceHisAdapter.InvoiceHisViewHoder target;

  @UiThread
  public InvoiceHisAdapter$InvoiceHisViewHoder_ViewBinding(InvoiceHisAdapter.InvoiceHisViewHoder target,
      View source) {
    this.target = target;

    // tvData is bound to tv_data, the same id name the message row layout uses for its date.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvSafeName = Utils.findRequiredViewAsType(source, R.id.tv_safe_name, "field 'tvSafeName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHisAdapter.InvoiceHisViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is rejected by the check above.
    this.target = null;

    target.tvData = null;
    target.tvBuyName = null;
    target.tvSafeName = null;
    target.tvMoney = null;
    target.tvState = null;
  }
}
