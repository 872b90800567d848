/*
 * Wires an InvoiceMsgViewHoder to its row view. The constructor finds each required child of
 * source by resource id, checks its class and stores it in the matching holder field. unbind later
 * clears those fields so the holder no longer refers to the views. The two calls are meant to be
 * paired once per holder: the constructor first, then unbind at most once.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class InvoiceMsgAdapter$InvoiceMsgViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private InvoiceMsgAdapter.InvoiceMsgViewHoder target;

  @UiThread
  public InvoiceMsgAdapter$InvoiceMsgViewHoder_ViewBinding(
      InvoiceMsgAdapter.InvoiceMsgViewHoder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class. The quoted field name is what the error message reports.
    target.tvChose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChose'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'tvNum'", TextView.class);
    target.tvPice = Utils.findRequiredViewAsType(source, R.id.et_pice, "field 'tvPice'", TextView.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'tvTaxRate'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_tax_amount, "field 'tvTaxAmount'", TextView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlLine1 = Utils.findRequiredViewAsType(source, R.id.rl_line1, "field 'rlLine1'", RelativeLayout.class);
    target.rlLine2 = Utils.findRequiredViewAsType(source, R.id.rl_line2, "field 'rlLine2'", RelativeLayout.class);
    target.rlLine3 = Utils.findRequiredViewAsType(source, R.id.rl_line3, "field 'rlLine3'", RelativeLayout.class);
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypename'", TextView.class);
    target.tvTypemodel = Utils.findRequiredViewAsType(source, R.id.tv_type_model, "field 'tvTypemodel'", TextView.class);
    target.tvTypeunit = Utils.findRequiredViewAsType(source, R.id.tv_type_unit, "field 'tvTypeunit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMsgAdapter.InvoiceMsgViewHoder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that any later unbind call hits the check above.
    this.target = null;

    target.tvChose = null;
    target.tvNum = null;
    target.tvPice = null;
    target.tvTaxRate = null;
    target.tvTaxAmount = null;
    target.ivSub = null;
    target.tvTitle = null;
    target.rlLine1 = null;
    target.rlLine2 = null;
    target.rlLine3 = null;
    target.tvTypename = null;
    target.tvTypemodel = null;
    target.tvTypeunit = null;
  }
}
