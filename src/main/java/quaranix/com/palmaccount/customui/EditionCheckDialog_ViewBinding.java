/*
 * Assigns EditionCheckDialog's title, confirm and cancel TextViews from a view tree without adding
 * any click handling; unbind nulls them and can run only once.
 */
package quaranix.com.palmaccount.customui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class EditionCheckDialog_ViewBinding implements Unbinder {
  private EditionCheckDialog target;

  @UiThread
  public EditionCheckDialog_ViewBinding(EditionCheckDialog target) {
    // Looks up the views in the dialog window's decor view, so the dialog's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditionCheckDialog_ViewBinding(EditionCheckDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditionCheckDialog target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
