/*
 * Looks up each required view by id when constructed. If an id is missing or the view has the
 * wrong type, it fails with a message naming the field. The views that get click listeners are
 * also kept in fields, so that unbind() can remove the listeners later. unbind() clears every
 * field and listener so the binding no longer holds the activity or its views, and a second call
 * throws.
 */
package quaranix.com.palmaccount.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

/**
 * Connects ContinuingEducationActivity's fields to its layout and routes history, back and pay
 * clicks to onClick. bt_pay is bound but gets no listener, as in the activity's @OnClick.
 */
public class ContinuingEducationActivity_ViewBinding implements Unbinder {
  private ContinuingEducationActivity target;

  @UiThread
  public ContinuingEducationActivity_ViewBinding(ContinuingEducationActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    // The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinuingEducationActivity_ViewBinding(final ContinuingEducationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the failure message shows when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    // Kept so that unbind() can remove this listener.
    tvSettingListenerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has finished the current one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRemakes = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemakes'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayListenerView = view;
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
    ContinuingEducationActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and the field is cleared at once, so the binding no longer
    // refers to the activity.
    this.target = null;

    target.tvSetting = null;
    target.etName = null;
    target.etCode = null;
    target.etPhone = null;
    target.tvRemakes = null;
    target.btPay = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.headerLayout = null;
    target.tvMoney = null;
    target.llPay = null;

    // The listeners are removed too, because each anonymous listener holds the target activity.
    tvSettingListenerView.setOnClickListener(null);
    tvSettingListenerView = null;
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    llPayListenerView.setOnClickListener(null);
    llPayListenerView = null;
  }

  /**
   * Only the views that got click listeners are kept; the other fields need nothing beyond being
   * set to null.
   */
  private View tvSettingListenerView;
  private View ivBackListenerView;
  private View llPayListenerView;
}
