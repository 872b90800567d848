/*
 * Binds PaySuccessActivity's back button to its field and sends its clicks to the activity's
 * onClick through a debouncing listener. unbind() clears the field, removes the listener and
 * throws if called twice.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Held so unbind() can detach the listener after the activity's field is cleared.
   */
  private View btBackView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
    // The debouncing listener ignores quick repeat taps, so finish() is not triggered again while
    // one click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A null target means unbind() already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
