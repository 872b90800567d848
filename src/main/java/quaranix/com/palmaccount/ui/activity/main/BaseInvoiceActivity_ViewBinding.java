/*
 * Connects BaseInvoiceActivity's annotated fields to the views in its layout and routes clicks on
 * four of those views to the activity's onClick. The constructor looks up each view by id and
 * casts it to the field's declared type. It also keeps its own reference to each clickable view so
 * that unbind can detach the listeners later. unbind clears every field and listener and may be
 * called only once per binding.
 */
package quaranix.com.palmaccount.ui.activity.main;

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

/**
 * Holds the activity from construction until unbind; a null target marks the binding as already
 * cleared.
 */
public class BaseInvoiceActivity_ViewBinding implements Unbinder {
  private BaseInvoiceActivity target;

  /**
   * The four views that carry click listeners are kept here so unbind can remove those listeners
   * without going through the activity's cleared fields.
   */
  private View viewBtNextOne;

  private View viewIvBack;

  private View viewTvSetting;

  private View viewEtComname;

  @UiThread
  public BaseInvoiceActivity_ViewBinding(BaseInvoiceActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInvoiceActivity_ViewBinding(final BaseInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field that failed.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not start two
    // dialogs or two certificate checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_one, "field 'btNextOne' and method 'onClick'");
    target.btNextOne = Utils.castView(view, R.id.bt_next_one, "field 'btNextOne'", Button.class);
    viewBtNextOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_com_name, "field 'etComname' and method 'onClick'");
    target.etComname = Utils.castView(view, R.id.et_com_name, "field 'etComname'", TextView.class);
    viewEtComname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComcode = Utils.findRequiredViewAsType(source, R.id.et_com_code, "field 'etComcode'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUsername'", EditText.class);
    target.etUsercode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etUsercode'", EditText.class);
    target.etReceiptName = Utils.findRequiredViewAsType(source, R.id.et_receipt_name, "field 'etReceiptName'", EditText.class);
    target.etReceiptPhone = Utils.findRequiredViewAsType(source, R.id.et_receipt_phone, "field 'etReceiptPhone'", EditText.class);
    target.etReceiptAdd = Utils.findRequiredViewAsType(source, R.id.et_receipt_add, "field 'etReceiptAdd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInvoiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.ivBack = null;
    target.title = null;
    target.tvSetting = null;
    target.btNextOne = null;
    target.etComname = null;
    target.etComcode = null;
    target.etUsername = null;
    target.etUsercode = null;
    target.etReceiptName = null;
    target.etReceiptPhone = null;
    target.etReceiptAdd = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewBtNextOne.setOnClickListener(null);
    viewBtNextOne = null;
    viewEtComname.setOnClickListener(null);
    viewEtComname = null;
  }
}
