/*
 * ButterKnife.bind in the holder's constructor creates this binding. It looks up each id in the
 * inflated row and stores the typed view in the holder's fields; unbind releases them, and may run
 * only once.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

/**
 * Fills the row TextViews of HelpCenterViewHoder from item_help_center and nulls them on unbind.
 */
public class HelpCenterAdapter$HelpCenterViewHoder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.HelpCenterViewHoder target;

  @UiThread
  public HelpCenterAdapter$HelpCenterViewHoder_ViewBinding(HelpCenterAdapter.HelpCenterViewHoder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or is not a TextView, so a
    // layout change fails when the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.HelpCenterViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvData = null;
  }
}
