/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches a debouncing click listener that
 * forwards to the fragment's single onClick(View) handler. Views that get a listener are also kept
 * in private holder fields so that unbind() can later detach the listeners and drop every
 * reference. The constructor runs on the UI thread once the layout exists. unbind() may be called
 * only once; a second call throws.
 */
package quaranix.com.palmaccount.ui.fragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); null marks the binding as released.
   */
  private MineFragment target;

  /**
   * Each view* holder keeps a view that received a listener, only so unbind() can reach it to
   * remove that listener; none is read anywhere else in this class.
   */
  private View viewIvMsg;

  private View viewTvMineLineMsg;

  private View viewTvMineLineVip;

  private View viewTvMineLineSetting;

  private View viewTvMineLineHelp;

  private View viewTvMineLinePhone;

  private View viewTvMineLineAbout;

  private View viewTvName;

  private View viewTextView;

  private View viewTvMineLineIn;

  private View viewTvCopy;

  /**
   * The head-portrait view is held only here: it gets no field on the fragment, just the click
   * listener.
   */
  private View viewIvrHeadportrait;

  /**
   * A missing id or a wrong widget class makes the lookup throw, so the layout must contain every
   * id below with the listed type. The quoted text names the field or method in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable id: it is looked up once, cast into the fragment field, saved in
    // its holder, then given a listener.
    View view;
    target.rlMsgTip = Utils.findRequiredViewAsType(source, R.id.rl_msgtip, "field 'rlMsgTip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewIvMsg = view;
    // The anonymous listener captures the final target parameter, so it keeps the fragment
    // reachable until unbind() removes it. The debouncing base class drops repeat taps that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding calls this same onClick, so the fragment tells them
        // apart only by the view passed in.
        target.onClick(v);
      }
    });
    target.ivRedTip = Utils.findRequiredViewAsType(source, R.id.iv_red_tip, "field 'ivRedTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_line_msg, "field 'tvMineLineMsg' and method 'onClick'");
    target.tvMineLineMsg = Utils.castView(view, R.id.tv_mine_line_msg, "field 'tvMineLineMsg'", TextView.class);
    viewTvMineLineMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_line_vip, "field 'tvMineLineVip' and method 'onClick'");
    target.tvMineLineVip = Utils.castView(view, R.id.tv_mine_line_vip, "field 'tvMineLineVip'", TextView.class);
    viewTvMineLineVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_line_setting, "field 'tvMineLineSetting' and method 'onClick'");
    target.tvMineLineSetting = Utils.castView(view, R.id.tv_mine_line_setting, "field 'tvMineLineSetting'", TextView.class);
    viewTvMineLineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_line_help, "field 'tvMineLineHelp' and method 'onClick'");
    target.tvMineLineHelp = Utils.castView(view, R.id.tv_mine_line_help, "field 'tvMineLineHelp'", TextView.class);
    viewTvMineLineHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_line_phone, "field 'tvMineLinePhone' and method 'onClick'");
    target.tvMineLinePhone = Utils.castView(view, R.id.tv_mine_line_phone, "field 'tvMineLinePhone'", TextView.class);
    viewTvMineLinePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_line_about, "field 'tvMineLineAdout' and method 'onClick'");
    target.tvMineLineAdout = Utils.castView(view, R.id.tv_mine_line_about, "field 'tvMineLineAdout'", TextView.class);
    viewTvMineLineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields are bound without listeners, so they need no holder and are only nulled in
    // unbind().
    target.tvuserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvuserName'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onClick'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    viewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvViplv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvViplv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_line_in, "field 'tvMineLineIn' and method 'onClick'");
    target.tvMineLineIn = Utils.castView(view, R.id.tv_mine_line_in, "field 'tvMineLineIn'", TextView.class);
    viewTvMineLineIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPrivataCode = Utils.findRequiredViewAsType(source, R.id.tv_private_code, "field 'tvPrivataCode'", TextView.class);
    target.clPrivateCode = Utils.findRequiredViewAsType(source, R.id.cl_private_code, "field 'clPrivateCode'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is wanted here, so findRequiredView is used without castView and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.ivr_headportrait, "method 'onClick'");
    viewIvrHeadportrait = view;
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
    MineFragment target = this.target;
    // A second unbind() finds target null and fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing below, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Dropping the fragment's view fields means the fragment no longer references the old view
    // tree.
    target.rlMsgTip = null;
    target.ivMsg = null;
    target.ivRedTip = null;
    target.tvMineLineMsg = null;
    target.tvMineLineVip = null;
    target.tvMineLineSetting = null;
    target.tvMineLineHelp = null;
    target.tvMineLinePhone = null;
    target.tvMineLineAdout = null;
    target.tvName = null;
    target.tvuserName = null;
    target.tvphone = null;
    target.textView = null;
    target.tvViplv = null;
    target.tvMineLineIn = null;
    target.tvPrivataCode = null;
    target.clPrivateCode = null;
    target.tvCopy = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listeners hold; the holder is then nulled too.
    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewTvMineLineMsg.setOnClickListener(null);
    viewTvMineLineMsg = null;
    viewTvMineLineVip.setOnClickListener(null);
    viewTvMineLineVip = null;
    viewTvMineLineSetting.setOnClickListener(null);
    viewTvMineLineSetting = null;
    viewTvMineLineHelp.setOnClickListener(null);
    viewTvMineLineHelp = null;
    viewTvMineLinePhone.setOnClickListener(null);
    viewTvMineLinePhone = null;
    viewTvMineLineAbout.setOnClickListener(null);
    viewTvMineLineAbout = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTextView.setOnClickListener(null);
    viewTextView = null;
    viewTvMineLineIn.setOnClickListener(null);
    viewTvMineLineIn = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewIvrHeadportrait.setOnClickListener(null);
    viewIvrHeadportrait = null;
  }
}
