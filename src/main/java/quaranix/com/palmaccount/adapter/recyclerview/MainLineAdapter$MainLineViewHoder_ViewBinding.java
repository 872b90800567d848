/*
 * Connects a MainLineViewHoder to its row view. The constructor finds the picture, hot badge and
 * name views by resource id, checks each view's class and stores them in the holder. unbind clears
 * those fields and refuses a second call.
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

public class MainLineAdapter$MainLineViewHoder_ViewBinding implements Unbinder {
  private MainLineAdapter.MainLineViewHoder target;

  @UiThread
  public MainLineAdapter$MainLineViewHoder_ViewBinding(
      MainLineAdapter.MainLineViewHoder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, naming the quoted field.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLineAdapter.MainLineViewHoder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvHot = null;
    target.tvName = null;
  }
}
