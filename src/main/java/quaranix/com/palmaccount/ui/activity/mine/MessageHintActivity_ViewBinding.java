/*
 * Connects the message screen's header, title, mark-all-read text, back button and message list to
 * the activity's fields. Taps on the back button and the mark-all-read text go to the activity's
 * single onClick, which tells them apart by view id. Every lookup is required, so a missing id or
 * a wrong view type fails in the constructor. unbind clears the fields and listeners and may be
 * called just once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MessageHintActivity_ViewBinding implements Unbinder {
    private MessageHintActivity target;

    private View viewSetting;
    private View viewBack;

    @UiThread
    public MessageHintActivity_ViewBinding(MessageHintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageHintActivity_ViewBinding(final MessageHintActivity target, View source) {
        this.target = target;

        View view;
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // The same view is both stored in a field and given a listener, so it is fetched untyped
        // first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'setting' and method 'onClick'");
        target.setting = Utils.castView(view, R.id.tv_setting, "field 'setting'", TextView.class);
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back control is cast to TextView, so iv_back must be a TextView in this layout, even
        // though the membership screen binds that id as an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.iv_back, "field 'back'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hintmsg = Utils.findRequiredViewAsType(source, R.id.rl_hintmsg, "field 'hintmsg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageHintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLayout = null;
        target.title = null;
        target.setting = null;
        target.back = null;
        target.hintmsg = null;

        // Listeners are removed through the saved views because the target's setting and back
        // fields were nulled above.
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
