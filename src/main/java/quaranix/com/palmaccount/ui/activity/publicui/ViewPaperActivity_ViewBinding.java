/*
 * Looks up the activity's pager, button and three image views by resource id and stores them in
 * the activity's fields, then clears those fields again in unbind. The lookups run once, at
 * construction, and unbind must follow them exactly once.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class ViewPaperActivity_ViewBinding implements Unbinder {
  private ViewPaperActivity target;

  @UiThread
  public ViewPaperActivity_ViewBinding(ViewPaperActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPaperActivity_ViewBinding(ViewPaperActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vp'", ViewPager.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'go'", Button.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPaperActivity target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.go = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
  }
}
