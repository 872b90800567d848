/*
 * Wires ExtensionFragment's rvLine field to the rv_line view in the given source view, and unbind
 * clears it again. The target reference is nulled before the field, so a second unbind fails at
 * once instead of repeating.
 */
package quaranix.com.palmaccount.ui.fragment.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class ExtensionFragment_ViewBinding implements Unbinder {
  private ExtensionFragment target;

  @UiThread
  public ExtensionFragment_ViewBinding(ExtensionFragment target, View source) {
    this.target = target;

    // A required lookup, so a missing rv_line or a view that is not a RecyclerView fails here
    // rather than leaving the field null.
    target.rvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'rvLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionFragment target = this.target;
    // A null target means unbind already ran once for this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLine = null;
  }
}
