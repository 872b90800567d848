/*
 * Binds the password screen's views and click handlers in ButterKnife's generated-binding form.
 * The constructor looks up each id under a root view, casts it and assigns it straight into the
 * activity's fields, which is why those fields cannot be private. iv_back and bt_ok get debouncing
 * listeners that forward to the activity's onClick. unbind reverses all of this and may be called
 * only once.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  private View viewIvBack;

  private View viewBtOK;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // before binding from the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing from
    // the layout or has another type.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    // The raw view is kept so unbind can still remove its listener after the activity field has
    // been nulled.
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etReNewPwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'etReNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOK' and method 'onClick'");
    target.btOK = Utils.castView(view, R.id.bt_ok, "field 'btOK'", Button.class);
    viewBtOK = view;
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
    ChangePassWordActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etReNewPwd = null;
    target.btOK = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtOK.setOnClickListener(null);
    viewBtOK = null;
  }
}
