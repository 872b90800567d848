/*
 * Connects SuggestionActivity's view fields to the views found in a layout through ButterKnife's
 * Utils lookups, and sends clicks on the back and submit views to the activity's OnClick through
 * DebouncingOnClickListener. The one-argument constructor uses the activity's window decor view as
 * the source. unbind nulls the fields and listeners and works once; calling it a second time
 * throws IllegalStateException.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  /**
   * Click views are kept so unbind can remove their listeners after the fields on target are
   * cleared.
   */
  private View viewIvBack;

  private View viewBtSubmit;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // Looks views up in the activity's window decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.rlSuggestionType = Utils.findRequiredViewAsType(source, R.id.rl_suggestion_type, "field 'rlSuggestionType'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // posted re-enable, so a rapid double tap on submit calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'OnClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etSuggesMsg = Utils.findRequiredViewAsType(source, R.id.et_sugges_msg, "field 'etSuggesMsg'", EditText.class);
    target.rlEditParent = Utils.findRequiredViewAsType(source, R.id.rl_edit_p, "field 'rlEditParent'", RelativeLayout.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSuggestionType = null;
    target.headerLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.btSubmit = null;
    target.etSuggesMsg = null;
    target.rlEditParent = null;
    target.tvEditNum = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
