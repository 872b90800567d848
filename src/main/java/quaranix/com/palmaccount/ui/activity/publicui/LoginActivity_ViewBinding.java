/*
 * Binds LoginActivity's button, text and input views to its fields and sends clicks on the login,
 * forgot-password and register views to the activity's single onClick. Each clickable view is kept
 * in a field so unbind() can remove its listener. unbind() also clears the target's fields and
 * throws if it is called twice.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.CustomEditViewForLogin;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views are kept here so their click listeners can be removed in unbind() after the target's own
   * fields are nulled.
   */
  private View loginView;

  private View rePwdView;

  private View registerView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding from the decor view searches the whole window, so the ids only need to exist
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.bt_login, "field 'login'", Button.class);
    loginView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repwd, "field 'rePwd' and method 'onClick'");
    target.rePwd = Utils.castView(view, R.id.tv_repwd, "field 'rePwd'", TextView.class);
    rePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", CustomEditViewForLogin.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", CustomEditViewForLogin.class);
    // bt_register is bound for its click only; the activity has no field for it, so this local
    // reference is the only handle unbind() has.
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    registerView = view;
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
    LoginActivity target = this.target;
    // A cleared binding cannot be unbound again; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;
    target.rePwd = null;
    target.etLoginUser = null;
    target.etLoginPwd = null;

    loginView.setOnClickListener(null);
    loginView = null;
    rePwdView.setOnClickListener(null);
    rePwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
