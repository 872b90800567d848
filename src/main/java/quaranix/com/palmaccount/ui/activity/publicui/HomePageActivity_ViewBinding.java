/*
 * Binds the home screen's views to HomePageActivity's fields and sends check changes on two of its
 * radio buttons to the activity. The constructor looks up each required view under the source
 * root, casts it, stores it on the target, and attaches listeners to rbMain and rbMine. unbind()
 * reverses this: it clears the target's fields, detaches both listeners and drops every reference.
 * It can run only once per binding.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null target means the bindings have already been cleared.
   */
  private HomePageActivity target;

  /**
   * Kept only so unbind() can detach the check-change listener; the field on the target is nulled
   * first.
   */
  private View rbMainView;

  private View rbMineView;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws with this description when the id is absent, so a layout
    // without rb_main fails here at bind time instead of causing a later null pointer.
    view = Utils.findRequiredView(source, R.id.rb_main, "field 'rbMain' and method 'onCheckedChanged'");
    target.rbMain = Utils.castView(view, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    rbMainView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // rb_msg is bound as a field only and gets no listener, so its check changes never reach
    // onCheckedChanged.
    target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onCheckedChanged'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.relcontent = Utils.findRequiredViewAsType(source, R.id.fl_relcontent, "field 'relcontent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_relcontent, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
    target.ivYsb = Utils.findRequiredViewAsType(source, R.id.iv_ysb, "field 'ivYsb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind() call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMain = null;
    target.rbMsg = null;
    target.rbMine = null;
    target.rlLayout = null;
    target.relcontent = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.ivYsb = null;

    ((CompoundButton) rbMainView).setOnCheckedChangeListener(null);
    rbMainView = null;
    ((CompoundButton) rbMineView).setOnCheckedChangeListener(null);
    rbMineView = null;
  }
}
