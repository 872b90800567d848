/*
 * Butter Knife binding for MemberListActivity. It writes the header, title, list and two clickable
 * views into the activity's fields. Both the add view and the back view send clicks to the same
 * onClicke, which tells them apart by view id. unbind clears the fields and both listeners, and it
 * may run only once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTvSetting;

  private View viewIvBack;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This single lookup both fills tvSetting and wires the view to onClicke; the error text names
    // both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClicke'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicke'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicke(p0);
      }
    });
    target.rlMenber = Utils.findRequiredViewAsType(source, R.id.rl_menber, "field 'rlMenber'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind call throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.tvTitle = null;
    target.tvSetting = null;
    target.ivBack = null;
    target.rlMenber = null;

    // Removing the listeners stops later clicks from reaching the activity after its fields have
    // been nulled.
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
