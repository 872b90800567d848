/*
 * Made by ButterKnife.bind in the holder's constructor, it finds the title, date and money views
 * in the item_membership_interests row and stores them on the holder. unbind nulls all three and
 * may run only once.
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
 * Fills the row TextViews of MembershipInterestsViewHoder from item_membership_interests and nulls them on unbind.
 */
public class MembershipInterestsAdapter$MembershipInterestsViewHoder_ViewBinding implements Unbinder {
  private MembershipInterestsAdapter.MembershipInterestsViewHoder target;

  @UiThread
  public MembershipInterestsAdapter$MembershipInterestsViewHoder_ViewBinding(MembershipInterestsAdapter.MembershipInterestsViewHoder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing or is not a TextView,
    // so the error shows when the holder is created rather than at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipInterestsAdapter.MembershipInterestsViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvData = null;
    target.tvMoney = null;
  }
}
