/*
 * Ignores a repeat click on the same view within a time window. Only the last view id and click
 * time are tracked, in static fields shared across the whole app.
 */
package quaranix.com.palmaccount.tool.view;

import android.view.View;

/**
 * 防止快速重复点击：同一个 View 在间隔内的第二次点击返回 true。
 */
public class XClickUtil {

    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        long time = System.currentTimeMillis();
        if (v.getId() == lastViewId && time - lastClickTime < intervalMillis) {
            return true;
        }
        // Only an accepted click updates the record, so the window counts from the first click,
        // not from the latest ignored one. Views without an id all share View.NO_ID.
        lastViewId = v.getId();
        lastClickTime = time;
        return false;
    }
}
