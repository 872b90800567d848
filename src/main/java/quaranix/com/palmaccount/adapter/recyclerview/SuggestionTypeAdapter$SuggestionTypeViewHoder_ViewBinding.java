/*
 * Made by ButterKnife.bind in the holder's constructor, it finds tv_name in the
 * item_suggestion_type row and keeps it on the holder. unbind nulls it and throws if run a second
 * time.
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
 * Fills the row TextViews of SuggestionTypeViewHoder from item_suggestion_type and nulls them on unbind.
 */
public class SuggestionTypeAdapter$SuggestionTypeViewHoder_ViewBinding implements Unbinder {
  private SuggestionTypeAdapter.SuggestionTypeViewHoder target;

  @UiThread
  public SuggestionTypeAdapter$SuggestionTypeViewHoder_ViewBinding(SuggestionTypeAdapter.SuggestionTypeViewHoder target, View source) {
    this.target = target;

    // Throws when the holder is created if tv_name is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionTypeAdapter.SuggestionTypeViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
