/*
 * Connects an AddMemberActivity to its layout. The constructor looks up the header, title, back
 * control, four edit fields and add button by id and stores them in the activity's fields. Clicks
 * on back and add go through debouncing listeners to the activity's onClick. The two clicked views
 * are kept in private fields so that unbind() can detach their listeners later. unbind() may run
 * only once, and afterwards the activity's view fields are null.
 */
package quaranix.com.palmaccount.ui.activity.mine;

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
 * Binds AddMemberActivity's header, the four fields and the add button; back and add go to
 * onClick.
 */
public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's content view must
   * already be set.
   */
  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    // The description string is the text reported if the id is missing from the layout. This view
    // serves both a field and a click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackListenerView = view;
    // Debounced: after a click on any debounced view, further clicks are dropped until the main
    // looper runs the task that re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", EditText.class);
    target.etMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etMemberPhone'", EditText.class);
    target.etMemberPwd = Utils.findRequiredViewAsType(source, R.id.et_member_pwd, "field 'etMemberPwd'", EditText.class);
    target.etMemberRePwd = Utils.findRequiredViewAsType(source, R.id.et_member_re_pwd, "field 'etMemberRePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onClick'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddListenerView = view;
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
    AddMemberActivity target = this.target;
    // A second unbind() fails here, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etMemberName = null;
    target.etMemberPhone = null;
    target.etMemberPwd = null;
    target.etMemberRePwd = null;
    target.btAdd = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer call its onClick.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    btAddListenerView.setOnClickListener(null);
    btAddListenerView = null;
  }

  private View ivBackListenerView;
  private View btAddListenerView;
}
