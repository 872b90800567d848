/*
 * Made by ButterKnife.bind in the holder's constructor, it looks up the name and phone views in
 * the inflated item_member_list row. unbind later drops both references and is allowed only once.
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
 * Fills the row TextViews of MemberListViewHoder from item_member_list and nulls them on unbind.
 */
public class MemberListAdapter$MemberListViewHoder_ViewBinding implements Unbinder {
  private MemberListAdapter.MemberListViewHoder target;

  @UiThread
  public MemberListAdapter$MemberListViewHoder_ViewBinding(MemberListAdapter.MemberListViewHoder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or is not a TextView, so a renamed view
    // fails when the holder is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListAdapter.MemberListViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
