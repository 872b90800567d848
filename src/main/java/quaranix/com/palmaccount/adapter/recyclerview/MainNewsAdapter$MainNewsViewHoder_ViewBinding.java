/*
 * Connects a MainNewsViewHoder to its row view. The constructor finds the image, title, summary
 * and time views by resource id, checks each view's class and stores them in the holder. unbind
 * clears those fields and refuses a second call.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MainNewsAdapter$MainNewsViewHoder_ViewBinding implements Unbinder {
  private MainNewsAdapter.MainNewsViewHoder target;

  @UiThread
  public MainNewsAdapter$MainNewsViewHoder_ViewBinding(
      MainNewsAdapter.MainNewsViewHoder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, naming the quoted field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewsAdapter.MainNewsViewHoder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.tvData = null;
  }
}
