/*
 * Connects the activity's view fields and click handling to the inflated layout, and later
 * releases them. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the target. The back, send-code and change views also get a click listener that
 * forwards to target.onClick, and these three views are kept in fields so their listeners can be
 * removed. unbind() undoes all of this, and it may be called only once.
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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ForgetPassWordActivity target;

  private View viewIvBack;

  private View viewBtSendCode;

  private View viewBtOK;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Kept separately so unbind can still detach the listener after the target's field has been
    // cleared.
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etReNewPwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'etReNewPwd'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_code, "field 'btSendCode' and method 'onClick'");
    target.btSendCode = Utils.castView(view, R.id.bt_send_code, "field 'btSendCode'", Button.class);
    viewBtSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btOK' and method 'onClick'");
    target.btOK = Utils.castView(view, R.id.bt_change, "field 'btOK'", Button.class);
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
    ForgetPassWordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etNewPwd = null;
    target.etReNewPwd = null;
    target.etCheckCode = null;
    target.btSendCode = null;
    target.btOK = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtSendCode.setOnClickListener(null);
    viewBtSendCode = null;
    viewBtOK.setOnClickListener(null);
    viewBtOK = null;
  }
}
