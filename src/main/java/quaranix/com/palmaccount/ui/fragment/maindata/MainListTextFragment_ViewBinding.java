/*
 * Generated ButterKnife binding that fills the five TextView fields of a MainListTextFragment from
 * a view tree and nulls them again on unbind; both lists follow the fragment's @BindView fields.
 */
package quaranix.com.palmaccount.ui.fragment.maindata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MainListTextFragment_ViewBinding implements Unbinder {
  private MainListTextFragment target;

  @UiThread
  public MainListTextFragment_ViewBinding(MainListTextFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvTaxIncom = Utils.findRequiredViewAsType(source, R.id.tv_tax_incom, "field 'tvTaxIncom'", TextView.class);
    target.tvTaxOut = Utils.findRequiredViewAsType(source, R.id.tv_tax_out, "field 'tvTaxOut'", TextView.class);
    target.tvTaxStatu = Utils.findRequiredViewAsType(source, R.id.tv_tax_statu, "field 'tvTaxStatu'", TextView.class);
    target.tvTaxUp = Utils.findRequiredViewAsType(source, R.id.tv_tax_up, "field 'tvTaxUp'", TextView.class);
    target.tvTaxVoucher = Utils.findRequiredViewAsType(source, R.id.tv_tax_voucher, "field 'tvTaxVoucher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListTextFragment target = this.target;
    // Guards against a second unbind; the target reference is cleared before the fields, so this
    // check trips on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaxIncom = null;
    target.tvTaxOut = null;
    target.tvTaxStatu = null;
    target.tvTaxUp = null;
    target.tvTaxVoucher = null;
  }
}
