/*
 * Connects RegisterActivity's fields to the views of its layout, looked up by id from the window's
 * decor view or from a given root view. The five tappable views all send their clicks through
 * debouncing listeners to the single onClick method, which tells them apart by view id. The
 * wrapper views are kept in fields so unbind can detach their listeners. unbind clears every field
 * and listener and works only once.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.CustomEditView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerOverView;

  private View selfView;

  private View sendCodeView;

  private View agreementView;

  private View comView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root view given, the whole window is searched, so the layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail with an exception naming the field when an id is missing
    // from the layout or has the wrong type. A wrong layout is therefore caught right away, not
    // later as a null field.
    target.cbIsRead = Utils.findRequiredViewAsType(source, R.id.cb_isread, "field 'cbIsRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    // DebouncingOnClickListener ignores taps that follow one another too quickly. A double tap on
    // register or send code therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_over, "field 'registerOver' and method 'onClick'");
    target.registerOver = Utils.castView(view, R.id.bt_register_over, "field 'registerOver'", Button.class);
    registerOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendcode, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_sendcode, "field 'tvRight'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.et_inputs, "field 'checkCode'", EditText.class);
    target.repwd = Utils.findRequiredViewAsType(source, R.id.repwd, "field 'repwd'", CustomEditView.class);
    target.cellphone = Utils.findRequiredViewAsType(source, R.id.cellphone, "field 'cellphone'", CustomEditView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", CustomEditView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", CustomEditView.class);
    target.corpName = Utils.findRequiredViewAsType(source, R.id.corpName, "field 'corpName'", CustomEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_com, "field 'tvCom' and method 'onClick'");
    target.tvCom = Utils.castView(view, R.id.tv_com, "field 'tvCom'", TextView.class);
    comView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self, "field 'tvSelf' and method 'onClick'");
    target.tvSelf = Utils.castView(view, R.id.tv_self, "field 'tvSelf'", TextView.class);
    selfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icons, "field 'ivIcon'", ImageView.class);
    // The underline is kept as a plain View, because RegisterActivity only changes its background
    // colour.
    target.vline = Utils.findRequiredView(source, R.id.v_lines, "field 'vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the "bound" flag: it is nulled before anything else is cleared, so a
    // second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIsRead = null;
    target.tvAgreement = null;
    target.registerOver = null;
    target.tvRight = null;
    target.checkCode = null;
    target.repwd = null;
    target.cellphone = null;
    target.contact = null;
    target.pwd = null;
    target.corpName = null;
    target.tvCom = null;
    target.tvSelf = null;
    target.ivIcon = null;
    target.vline = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity,
    // from each view.
    agreementView.setOnClickListener(null);
    agreementView = null;
    registerOverView.setOnClickListener(null);
    registerOverView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    comView.setOnClickListener(null);
    comView = null;
    selfView.setOnClickListener(null);
    selfView = null;
  }
}
