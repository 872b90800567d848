/*
 * Made by ButterKnife.bind in the holder's constructor, it finds the name and tax-rate views in
 * the item_subject_child_list row and stores them on the holder. unbind nulls both and may run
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
 * Fills the row TextViews of SubjectChildListViewHoder from item_subject_child_list and nulls them on unbind.
 */
public class SubjectChildListAdapter$SubjectChildListViewHoder_ViewBinding implements Unbinder {
  private SubjectChildListAdapter.SubjectChildListViewHoder target;

  @UiThread
  public SubjectChildListAdapter$SubjectChildListViewHoder_ViewBinding(SubjectChildListAdapter.SubjectChildListViewHoder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each required lookup throws if its id is missing or is not a TextView, so a layout change
    // shows up when the holder is created.
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'tvTaxRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectChildListAdapter.SubjectChildListViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTaxRate = null;
  }
}
