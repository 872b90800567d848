/*
 * Binds ImageCuttingActivity's header, title, back, settings, crop and three button views, all
 * looked up in the given source view. The four clickable views, back plus the three buttons, get a
 * DebouncingOnClickListener that forwards to onClik. Those four views are also kept in fields so
 * unbind can detach their listeners. unbind throws on a second call, clears every bound field and
 * then removes the listeners.
 */
package quaranix.com.palmaccount.ui.activity.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaranix.com.palmaccount.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public class ImageCuttingActivity_ViewBinding implements Unbinder {
  private ImageCuttingActivity target;

  /**
   * The four view fields keep the clickable views after the activity's fields are cleared, so
   * their listeners can still be removed.
   */
  private View viewIvBack;

  private View viewBtCutOk;

  private View viewBtRemoveThis;

  private View viewBtRemoveAll;

  @UiThread
  public ImageCuttingActivity_ViewBinding(ImageCuttingActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCuttingActivity_ViewBinding(final ImageCuttingActivity target, View source) {
    this.target = target;

    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener. The description names both, for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClik'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener holds back a second click that arrives while one is still
    // being handled. The anonymous class captures target for the forward to onClik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    // tv_setting is bound as a field only and gets no click listener.
    target.tvSettint = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSettint'", TextView.class);
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_cut_ok, "field 'btCutOK' and method 'onClik'");
    target.btCutOK = Utils.castView(view, R.id.bt_cut_ok, "field 'btCutOK'", Button.class);
    viewBtCutOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_remove_this, "field 'btRemvoeThis' and method 'onClik'");
    target.btRemvoeThis = Utils.castView(view, R.id.bt_remove_this, "field 'btRemvoeThis'", Button.class);
    viewBtRemoveThis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_remove_all, "field 'btRemvoeAll' and method 'onClik'");
    target.btRemvoeAll = Utils.castView(view, R.id.bt_remove_all, "field 'btRemvoeAll'", Button.class);
    viewBtRemoveAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClik(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCuttingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.headerLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSettint = null;
    target.mCropImageView = null;
    target.btCutOK = null;
    target.btRemvoeThis = null;
    target.btRemvoeAll = null;

    // Detaching each listener drops the anonymous classes that hold the activity; the stored view
    // references are then cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtCutOk.setOnClickListener(null);
    viewBtCutOk = null;
    viewBtRemoveThis.setOnClickListener(null);
    viewBtRemoveThis = null;
    viewBtRemoveAll.setOnClickListener(null);
    viewBtRemoveAll = null;
  }
}
