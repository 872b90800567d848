/*
 * Attaches LabActivity's annotated view fields to views found by id under a root view and sends
 * back-view clicks to the activity's onClick. Only the back view gets a listener, so it alone is
 * kept for unbind. unbind clears every field and that listener, and it can run only once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class LabActivity_ViewBinding implements Unbinder {
  private LabActivity target;

  private View viewIvBack;

  @UiThread
  public LabActivity_ViewBinding(LabActivity target) {
    // Binds against the window's decor view, so setContentView has to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabActivity_ViewBinding(final LabActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", TextView.class);
    viewIvBack = view;
    // Debounced: clicks arriving in quick succession are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'setting'", TextView.class);
    target.rlLab = Utils.findRequiredViewAsType(source, R.id.rl_lab, "field 'rlLab'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Each required lookup fails at bind time if the layout lacks the id, rather than leaving a
    // null field.
    target.llScr = Utils.findRequiredViewAsType(source, R.id.ll_scr, "field 'llScr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.title = null;
    target.back = null;
    target.setting = null;
    target.rlLab = null;
    target.tvTip = null;
    target.llScr = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
