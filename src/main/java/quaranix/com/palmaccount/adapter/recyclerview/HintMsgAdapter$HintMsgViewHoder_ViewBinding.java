/*
 * Binds the title, date and message text views and the read-marker image of a message row holder,
 * then clears them on unbind. The constructor looks up each id under the row view and fails on a
 * missing or mistyped view. A second unbind throws because target is already null.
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

public class HintMsgAdapter$HintMsgViewHoder_ViewBinding implements Unbinder {
  private HintMsgAdapter.HintMsgViewHoder target;

  @UiThread
  public HintMsgAdapter$HintMsgViewHoder_ViewBinding(HintMsgAdapter.HintMsgViewHoder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The date field is bound to the id tv_data.
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'date'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'msg'", TextView.class);
    // The only lookup that expects an ImageView rather than a TextView.
    target.isread = Utils.findRequiredViewAsType(source, R.id.iv_isread, "field 'isread'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintMsgAdapter.HintMsgViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.title = null;
    target.date = null;
    target.msg = null;
    target.isread = null;
  }
}
