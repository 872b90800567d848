/*
 * Finds the settings screen's views in the inflated layout and stores them in the activity's
 * fields. Seven of them get a click listener that calls the activity's onClick, where a switch on
 * the view id picks the action; the header, title and tvSetingIsOK get none. Every lookup is
 * required, so a missing id or a wrong view type throws during construction, and the layout and
 * the activity's field types must agree. unbind clears the fields, detaches each listener through
 * its saved view, and throws if called again.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * One saved view per listener, kept so unbind can detach it after the target's matching field
     * has been nulled.
     */
    private View viewIvBack;
    private View viewLlSettingAcc;
    private View viewLlSettingLab;
    private View viewLlSettingCheckVersion;
    private View viewLlSettingPrivate;
    private View viewStSettingBar;
    private View viewTvSetting;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Binds against the whole window, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
        viewIvBack = view;
        // Clicks are debounced, so a fast double tap reaches onClick once; on the back control,
        // finish runs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_setting_acc, "field 'llSettingAcc' and method 'onClick'");
        target.llSettingAcc = Utils.castView(view, R.id.ll_setting_acc, "field 'llSettingAcc'", LinearLayout.class);
        viewLlSettingAcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a listener; the activity only shows or hides it.
        target.tvSetingIsOK = Utils.findRequiredViewAsType(source, R.id.tv_setting_isok, "field 'tvSetingIsOK'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_setting_lab, "field 'llSettingLab' and method 'onClick'");
        target.llSettingLab = Utils.castView(view, R.id.ll_setting_lab, "field 'llSettingLab'", LinearLayout.class);
        viewLlSettingLab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_check_version, "field 'llSettingCheckVersion' and method 'onClick'");
        target.llSettingCheckVersion = Utils.castView(view, R.id.ll_setting_check_version, "field 'llSettingCheckVersion'", LinearLayout.class);
        viewLlSettingCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting_private, "field 'llSettingPrivate' and method 'onClick'");
        target.llSettingPrivate = Utils.castView(view, R.id.ll_setting_private, "field 'llSettingPrivate'", LinearLayout.class);
        viewLlSettingPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The checkbox toggles itself before this listener fires, which is why the activity reads
        // isChecked as the new state.
        view = Utils.findRequiredView(source, R.id.cb_send_msg, "field 'stSettingBar' and method 'onClick'");
        target.stSettingBar = Utils.castView(view, R.id.cb_send_msg, "field 'stSettingBar'", CheckBox.class);
        viewStSettingBar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id tv_setting_exit lands in the field tvSetting. Renaming either side means changing
        // this string and the field together.
        view = Utils.findRequiredView(source, R.id.tv_setting_exit, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting_exit, "field 'tvSetting'", TextView.class);
        viewTvSetting = view;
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
        SettingActivity target = this.target;
        // Cleared bindings leave target null, so a second call throws here instead of failing on
        // null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references once the screen is torn
        // down.
        target.headerLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.llSettingAcc = null;
        target.tvSetingIsOK = null;
        target.llSettingLab = null;
        target.llSettingCheckVersion = null;
        target.llSettingPrivate = null;
        target.stSettingBar = null;
        target.tvSetting = null;

        // Each listener holds the activity, so removing it breaks the path from the views back to
        // the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlSettingAcc.setOnClickListener(null);
        viewLlSettingAcc = null;
        viewLlSettingLab.setOnClickListener(null);
        viewLlSettingLab = null;
        viewLlSettingCheckVersion.setOnClickListener(null);
        viewLlSettingCheckVersion = null;
        viewLlSettingPrivate.setOnClickListener(null);
        viewLlSettingPrivate = null;
        viewStSettingBar.setOnClickListener(null);
        viewStSettingBar = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
    }
}
