/*
 * Connects a ListDataViewHoder to its row view. The constructor finds the title text, hint text
 * and image by resource id, checks each view's class and stores them in the holder. unbind clears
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

public class ListDataAdapter$ListDataViewHoder_ViewBinding implements Unbinder {
  private ListDataAdapter.ListDataViewHoder target;

  @UiThread
  public ListDataAdapter$ListDataViewHoder_ViewBinding(
      ListDataAdapter.ListDataViewHoder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail, naming the quoted field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'msg'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDataAdapter.ListDataViewHoder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.msg = null;
    target.img = null;
  }
}
