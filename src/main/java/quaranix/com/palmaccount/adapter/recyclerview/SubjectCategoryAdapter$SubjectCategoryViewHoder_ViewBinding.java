/*
 * Made by ButterKnife.bind in the holder's constructor, it finds tv_name in the
 * item_subject_category row and stores it on the holder. unbind nulls it once and throws if called
 * again.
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
 * Fills the row TextViews of SubjectCategoryViewHoder from item_subject_category and nulls them on unbind.
 */
public class SubjectCategoryAdapter$SubjectCategoryViewHoder_ViewBinding implements Unbinder {
  private SubjectCategoryAdapter.SubjectCategoryViewHoder target;

  @UiThread
  public SubjectCategoryAdapter$SubjectCategoryViewHoder_ViewBinding(SubjectCategoryAdapter.SubjectCategoryViewHoder target, View source) {
    this.target = target;

    // Throws when the holder is created if the row lacks tv_name or tv_name is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCategoryAdapter.SubjectCategoryViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
