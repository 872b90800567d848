/*
 * Connects a WebOnlyActivity to its layout by storing the required web view found by id; unbind()
 * clears that field and the binding's reference to the activity.
 */
package quaranix.com.palmaccount.ui.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

/**
 * Binds WebOnlyActivity's web view. No listeners are set, so unbind() only nulls the field.
 */
public class WebOnlyActivity_ViewBinding implements Unbinder {
  private WebOnlyActivity target;

  /**
   * Looks the id up under the window decor view, so the layout must already be set.
   */
  @UiThread
  public WebOnlyActivity_ViewBinding(WebOnlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOnlyActivity_ViewBinding(WebOnlyActivity target, View source) {
    this.target = target;

    target.wvShow = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wvShow'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOnlyActivity target = this.target;
    // A repeat call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvShow = null;
  }
}
