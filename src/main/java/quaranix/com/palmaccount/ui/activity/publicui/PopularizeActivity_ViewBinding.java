/*
 * Binds PopularizeActivity's background, logo, skip container and countdown label to its fields,
 * and sends taps on the skip container to the activity's onClick. unbind() nulls the four fields,
 * detaches the click listener and throws if it is called a second time.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class PopularizeActivity_ViewBinding implements Unbinder {
  private PopularizeActivity target;

  /**
   * The skip container is kept here so its listener can be removed in unbind() even after the
   * activity's llSkip is cleared.
   */
  private View llSkipView;

  @UiThread
  public PopularizeActivity_ViewBinding(PopularizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeActivity_ViewBinding(final PopularizeActivity target, View source) {
    this.target = target;

    View view;
    // Every view here is required; a layout missing any of these ids makes the constructor throw
    // instead of leaving a null field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClick'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    llSkipView = view;
    // The debouncing listener drops quick repeat taps, so one skip tap starts a single jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularizeActivity target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivLogo = null;
    target.llSkip = null;
    target.tvSkip = null;

    llSkipView.setOnClickListener(null);
    llSkipView = null;
  }
}
