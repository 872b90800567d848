/*
 * Connects a MainFragment to its view tree. The constructor finds the two lists and the banner by
 * id under the view it is given and stores them in the fragment's fields. unbind() clears them and
 * may run only once.
 */
package quaranix.com.palmaccount.ui.fragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import quaranix.com.palmaccount.R;

/**
 * Binds MainFragment's quick-menu list, news list and top banner. No listeners are set, so
 * unbind() only nulls fields.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * There is no window-based constructor here, so the caller must pass the fragment's own inflated
   * view as the root.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.rvTopMuen = Utils.findRequiredViewAsType(source, R.id.rv_top_muen, "field 'rvTopMuen'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.bb_topbanner, "field 'topBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopMuen = null;
    target.rvNews = null;
    target.topBanner = null;
  }
}
