/*
 * Binds the single ImageView of an image-only row holder to iv_image_only and clears it on unbind.
 * The lookup fails if the id is missing or is not an ImageView. A second unbind throws because
 * target is cleared first.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

public class ImageOnlyAdapter$ImageOnlyViewHoder_ViewBinding implements Unbinder {
  private ImageOnlyAdapter.ImageOnlyViewHoder target;

  @UiThread
  public ImageOnlyAdapter$ImageOnlyViewHoder_ViewBinding(ImageOnlyAdapter.ImageOnlyViewHoder target, View source) {
    this.target = target;

    target.picshow = Utils.findRequiredViewAsType(source, R.id.iv_image_only, "field 'picshow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageOnlyAdapter.ImageOnlyViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field, so a later unbind hits the check above.
    this.target = null;

    target.picshow = null;
  }
}
