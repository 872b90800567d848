package quaranix.com.palmaccount.ui.activity.main;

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

/**
 * Binds EducationHistoryActivity's header and list; back goes to onClick.
 */
public class EducationHistoryActivity_ViewBinding implements Unbinder {
  private EducationHistoryActivity target;

  @UiThread
  public EducationHistoryActivity_ViewBinding(EducationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationHistoryActivity_ViewBinding(final EducationHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvEduHis = Utils.findRequiredViewAsType(source, R.id.rv_edu_his, "field 'rvEduHis'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvEduHis = null;

    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
  }

  private View ivBackListenerView;
}
