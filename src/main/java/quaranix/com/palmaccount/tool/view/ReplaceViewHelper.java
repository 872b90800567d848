/*
 * Swaps a view in its parent for an inflated layout and back again, remembering the inflated view
 * in replaceView. toReplaceView() and removeView() share that field, so one helper handles one
 * target at a time.
 */
package quaranix.com.palmaccount.tool.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description：把页面上的一个 View 换成另一个布局（如无网络、无数据的提示），位置和大小不变
 */
public class ReplaceViewHelper {
    private Activity activity;
    /**
     * The view now standing where the target was. A second call on the same, already replaced,
     * target swaps this one instead.
     */
    private View replaceView;

    public ReplaceViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void toReplaceView(View targetView, int layoutId) {
        // A target without a parent has already been replaced, so the previous replacement is
        // swapped out instead. If there is neither, nothing happens.
        View oldView = targetView.getParent() != null ? targetView : replaceView;
        if (oldView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) oldView.getParent();
        int index = parent.indexOfChild(oldView);
        // Inflating with the parent but without attaching gives the root the right layout params.
        // The view is then added at the same index with the target's params, so it takes the
        // target's place and size.
        replaceView = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        parent.removeViewAt(index);
        parent.addView(replaceView, index, targetView.getLayoutParams());
    }

    /**
     * Puts the target back where toReplaceView put another layout; nothing when it stands there.
     */
    public void removeView(View targetView) {
        if (targetView.getParent() == null) {
            ViewGroup parent = (ViewGroup) replaceView.getParent();
            int index = parent.indexOfChild(replaceView);
            parent.removeViewAt(index);
            // No params are passed, so the target reuses the layout params it kept after it was
            // removed.
            parent.addView(targetView, index);
        }
    }
}
