/*
 * Connects HelpCenterActivity's annotated fields to the views in its layout and routes clicks on
 * the back and feedback views to its onClick. The constructor looks up each view by id under the
 * given root and fails when a required one is absent. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind reverses all of this and may run only once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View viewIvBack;

  private View viewTvHelpSugges;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Uses the window's decor view as the root, so the activity's content has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", TextView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to the
    // activity's onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'setting'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'help'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_sugges, "field 'tvHelpSugges' and method 'onClick'");
    target.tvHelpSugges = Utils.castView(view, R.id.tv_help_sugges, "field 'tvHelpSugges'", TextView.class);
    viewTvHelpSugges = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nsSrc = Utils.findRequiredViewAsType(source, R.id.ns_scr, "field 'nsSrc'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.setting = null;
    target.tvTip = null;
    target.headerLayout = null;
    target.help = null;
    target.tvHelpSugges = null;
    target.nsSrc = null;

    // Detaching the listeners stops the views from referring back to the activity through the
    // anonymous listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvHelpSugges.setOnClickListener(null);
    viewTvHelpSugges = null;
  }
}
