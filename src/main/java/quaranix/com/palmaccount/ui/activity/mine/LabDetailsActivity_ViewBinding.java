/*
 * Butter Knife binding for LabDetailsActivity. It finds each view by id under a root view and
 * writes it into the activity's package-visible fields. It also sends clicks on the back view to
 * the activity's onClick. unbind nulls those fields and removes the listener, and it may run only
 * once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class LabDetailsActivity_ViewBinding implements Unbinder {
  private LabDetailsActivity target;

  private View viewBack;

  @UiThread
  public LabDetailsActivity_ViewBinding(LabDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already have been set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabDetailsActivity_ViewBinding(final LabDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error message.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgShow = Utils.findRequiredViewAsType(source, R.id.tv_msg_show, "field 'tvMsgShow'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", TextView.class);
    // The back view is kept so that unbind can detach its click listener.
    viewBack = view;
    // DebouncingOnClickListener drops a second click that comes before the first one has been
    // handled.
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
    LabDetailsActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.tvMsgTitle = null;
    target.tvTime = null;
    target.tvMsgShow = null;
    target.ivImg = null;
    target.title = null;
    target.back = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
