/*
 * Connects fifteen InvoiceActivity view fields to views found in a layout through ButterKnife's
 * Utils lookups. Clicks on six of them go to the activity's onClick through
 * DebouncingOnClickListener: the back view, the two buttons, the tv_list_big text and both picture
 * images. Each clickable view is also kept in a field of this class so unbind can detach its
 * listener. The one-argument constructor uses the activity's window decor view as the source.
 * unbind nulls every field and listener and works once; calling it again throws
 * IllegalStateException.
 */
package quaranix.com.palmaccount.ui.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Holds the views that got a click listener, so unbind can remove it even after the matching
   * target fields are nulled.
   */
  private View viewIvBack;

  private View viewBtAddMsg;

  private View viewBtUp;

  private View viewTvListBig;

  private View viewIvPic1;

  private View viewIvPic2;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the decor view, so lookups succeed only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type, so the layout must contain all fifteen ids.
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.rv_invoice_msg, "field 'rvInvoiceMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_msg, "field 'btAddMsg' and method 'onClick'");
    target.btAddMsg = Utils.castView(view, R.id.bt_add_msg, "field 'btAddMsg'", Button.class);
    viewBtAddMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onClick'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    viewBtUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.ll_invoice_msg, "field 'llInvoiceMsg'", LinearLayout.class);
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    target.rvListBig = Utils.findRequiredViewAsType(source, R.id.rv_lsit_big, "field 'rvListBig'", RecyclerView.class);
    target.rvListSmall = Utils.findRequiredViewAsType(source, R.id.rv_lsit_small, "field 'rvListSmall'", RecyclerView.class);
    // tv_list_big is the only text view here that forwards clicks; the RecyclerViews bound just
    // above have no listeners.
    view = Utils.findRequiredView(source, R.id.tv_list_big, "field 'tvListBig' and method 'onClick'");
    target.tvListBig = Utils.castView(view, R.id.tv_list_big, "field 'tvListBig'", TextView.class);
    viewTvListBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    // Both images pass themselves as v, so onClick receives the clicked view and can switch on its
    // id.
    view = Utils.findRequiredView(source, R.id.iv_pic_1, "field 'ivPic1' and method 'onClick'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic_1, "field 'ivPic1'", ImageView.class);
    viewIvPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_2, "field 'ivPic2' and method 'onClick'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic_2, "field 'ivPic2'", ImageView.class);
    viewIvPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rvInvoiceMsg = null;
    target.btAddMsg = null;
    target.btUp = null;
    target.llInvoiceMsg = null;
    target.dlLayout = null;
    target.rvListBig = null;
    target.rvListSmall = null;
    target.tvListBig = null;
    target.tvTotal = null;
    target.tvTitles = null;
    target.ivPic1 = null;
    target.ivPic2 = null;

    // Listeners are removed from the kept views, not from target fields, since those were nulled
    // just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtAddMsg.setOnClickListener(null);
    viewBtAddMsg = null;
    viewBtUp.setOnClickListener(null);
    viewBtUp = null;
    viewTvListBig.setOnClickListener(null);
    viewTvListBig = null;
    viewIvPic1.setOnClickListener(null);
    viewIvPic1 = null;
    viewIvPic2.setOnClickListener(null);
    viewIvPic2 = null;
  }
}
