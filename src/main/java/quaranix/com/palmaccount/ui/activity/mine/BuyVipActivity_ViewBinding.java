/*
 * ButterKnife binding for BuyVipActivity. The constructor looks up each annotated view under the
 * given root and assigns it to the activity field. For the six clickable views it also installs a
 * listener that forwards to the activity's onClick. References to those clickable views are kept
 * so that unbind can detach the listeners and clear every field. unbind may run once; a second
 * call throws.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private BuyVipActivity target;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are first found as a plain View, saved for unbind, then cast for the
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackListenerView = view;
    // The debouncing listener ignores further clicks until the main thread has run the step it
    // posts after a handled click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share the one onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_svip, "field 'tvSvip' and method 'onClick'");
    target.tvSvip = Utils.castView(view, R.id.tv_svip, "field 'tvSvip'", TextView.class);
    tvSvipListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbIsread = Utils.findRequiredViewAsType(source, R.id.cb_isread, "field 'cbIsread'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", Button.class);
    btCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llpay' and method 'onClick'");
    target.llpay = Utils.castView(view, R.id.ll_pay, "field 'llpay'", LinearLayout.class);
    llPayListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so code that touches them after
    // unbind fails with a NullPointerException.
    target.headerLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.btPay = null;
    target.tvDescription = null;
    target.tvVip = null;
    target.tvSvip = null;
    target.cbIsread = null;
    target.btCode = null;
    target.tvCodeName = null;
    target.llpay = null;
    target.tvMoney = null;

    // Listeners are removed from the saved views so later clicks no longer call into the activity.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    btPayListenerView.setOnClickListener(null);
    btPayListenerView = null;
    tvVipListenerView.setOnClickListener(null);
    tvVipListenerView = null;
    tvSvipListenerView.setOnClickListener(null);
    tvSvipListenerView = null;
    btCodeListenerView.setOnClickListener(null);
    btCodeListenerView = null;
    llPayListenerView.setOnClickListener(null);
    llPayListenerView = null;
  }

  /**
   * Saved in the constructor only so unbind can detach the listeners.
   */
  private View ivBackListenerView;
  private View btPayListenerView;
  private View tvVipListenerView;
  private View tvSvipListenerView;
  private View btCodeListenerView;
  private View llPayListenerView;
}
