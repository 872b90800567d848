/*
 * Assigns ItemDialog's list, container and title fields from the views under a root view; unbind
 * nulls them again and works only once.
 */
package quaranix.com.palmaccount.customui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class ItemDialog_ViewBinding implements Unbinder {
    private ItemDialog target;

    @UiThread
    public ItemDialog_ViewBinding(ItemDialog target) {
        // The one-argument form uses the dialog window's decor view as the root, so the dialog's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemDialog_ViewBinding(ItemDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent or the view has
        // another type.
        target.rlItemDialog = Utils.findRequiredViewAsType(source, R.id.rl_item_dialog, "field 'rlItemDialog'", RecyclerView.class);
        target.clDailog = Utils.findRequiredViewAsType(source, R.id.cl_dialog, "field 'clDailog'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind hits the null check and
        // throws.
        this.target = null;

        target.rlItemDialog = null;
        target.clDailog = null;
        target.tvTitle = null;
    }
}
