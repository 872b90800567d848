/*
 * Binds CameraViewActivity's single camera view and releases it again. The constructor finds
 * jcameraview in the source view, by default the window's decor view, and assigns it to the
 * activity's field. unbind clears the field and throws if it is called a second time.
 */
package quaranix.com.palmaccount.ui.activity.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;

import quaranix.com.palmaccount.R;

public class CameraViewActivity_ViewBinding implements Unbinder {
  private CameraViewActivity target;

  @UiThread
  public CameraViewActivity_ViewBinding(CameraViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraViewActivity_ViewBinding(CameraViewActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraViewActivity target = this.target;
    // target is cleared before the field, so any later unbind call lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
