/*
 * Connects the six TextView fields of an education payment row holder to the views in its row
 * layout, and clears them again. ButterKnife.bind in the holder finds this class by its name and
 * runs the constructor, which looks up each id under source. unbind nulls the fields and works
 * only once, because it clears its own target first and rejects a call when target is already
 * null.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class EducationHisAdapter$EducationHisViewHoder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, and that null is how a second unbind is
   * detected.
   */
  private EducationHisAdapter.EducationHisViewHoder target;

  @UiThread
  public EducationHisAdapter$EducationHisViewHoder_ViewBinding(EducationHisAdapter.EducationHisViewHoder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or is not a TextView. The quoted field
    // description appears only in that exception message.
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBuydate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuydate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'tvStatu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationHisAdapter.EducationHisViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the null check above
    // instead of clearing the fields twice.
    this.target = null;

    target.tvBuyName = null;
    target.tvCellphone = null;
    target.tvCode = null;
    target.tvBuydate = null;
    target.tvNum = null;
    target.tvStatu = null;
  }
}
