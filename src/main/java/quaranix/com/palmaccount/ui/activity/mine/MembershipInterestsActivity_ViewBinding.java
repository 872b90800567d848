/*
 * Looks up the membership screen's tab strip, back icon, total text, pager and line list in the
 * inflated layout and stores them in the activity's fields. Taps on the back icon are routed to
 * the activity's onClick. The constructor does every lookup at once and fails if any id is missing
 * or has the wrong view type. unbind reverses the work and may run only once.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class MembershipInterestsActivity_ViewBinding implements Unbinder {
    private MembershipInterestsActivity target;

    private View viewIvBack;

    @UiThread
    public MembershipInterestsActivity_ViewBinding(MembershipInterestsActivity target) {
        // The one-argument form searches the whole window, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MembershipInterestsActivity_ViewBinding(final MembershipInterestsActivity target, View source) {
        this.target = target;

        View view;
        target.tlTopView = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tlTopView'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debounced wrapper passes taps that arrive in quick succession to onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotal'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'rvLine'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MembershipInterestsActivity target = this.target;
        // A second unbind finds target null and throws here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTopView = null;
        target.ivBack = null;
        target.tvTotal = null;
        target.viewPager = null;
        target.rvLine = null;

        // Uses the saved view because the activity's ivBack field was nulled above. Dropping the
        // listener releases its hold on the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
