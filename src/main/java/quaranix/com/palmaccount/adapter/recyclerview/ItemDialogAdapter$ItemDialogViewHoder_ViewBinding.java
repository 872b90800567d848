/*
 * Made by ButterKnife.bind in the holder's constructor, it finds tv_title in the inflated row and
 * stores it on the holder. unbind clears it and may run only once.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

/**
 * Fills the row TextViews of ItemDialogViewHoder from item_item_dialog and nulls them on unbind.
 */
public class ItemDialogAdapter$ItemDialogViewHoder_ViewBinding implements Unbinder {
  private ItemDialogAdapter.ItemDialogViewHoder target;

  @UiThread
  public ItemDialogAdapter$ItemDialogViewHoder_ViewBinding(ItemDialogAdapter.ItemDialogViewHoder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDialogAdapter.ItemDialogViewHoder target = this.target;
    // The saved target marks whether binding is still live: after the first unbind it is null, so
    // a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
