/*
 * Switches a window between a transparent layout that extends under the status bar and the normal
 * layout, and pads a header so its content clears the bar. Both public methods use transparent for
 * the window flags and padHeader for the header. The home variant also asks for dark status bar
 * icons.
 */
package quaranix.com.palmaccount.tool.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: immersive pages draw under a transparent status bar and move their header below it.
 */
public class BarTool {

    /**
     * @param header    the page header, pushed down by the status bar height (immersive only)
     * @param immersive true: 沉浸式; false: 取消全屏沉浸, the content starts below the status bar
     */
    public static void fullScreen(Activity activity, Context context, View header, boolean immersive) {
        Window window = activity.getWindow();
        if (immersive) {
            transparent(window, 0);
            padHeader(context, header);
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every visibility flag, LAYOUT_FULLSCREEN
            // included. Window flags, status bar color and header padding set earlier are left
            // unchanged.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 首页全屏: immersive with dark status bar icons over the light home pages
     */
    public static void fullScreen4HomePage(Activity activity, Context context, View header, boolean padHeader) {
        // The light-status-bar flag only takes effect from API 23.
        transparent(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (padHeader) {
            padHeader(context, header);
        }
    }

    private static void transparent(Window window, int extraFlags) {
        View decor = window.getDecorView();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to apply, and the
        // translucent flag would otherwise draw its own tint.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ORs onto the current flags, so earlier settings survive.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | extraFlags
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Top padding becomes the status bar height; a fixed header height grows by the same amount,
     * so the header keeps its content height (a second call changes nothing).
     */
    private static void padHeader(Context context, View header) {
        // A missing dimen gives id 0, and the next lookup then throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = context.getResources().getDimensionPixelSize(id);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so they are skipped. For example, with
        // height 144, old padding 0 and a bar height of 72, the height becomes 216 and the padding
        // 72; a second call adds 72 - 72 = 0.
        if (lp.height > 0) {
            lp.height += height - header.getPaddingTop();
        }
        header.setPadding(header.getPaddingLeft(), height, header.getPaddingRight(), header.getPaddingBottom());
    }
}
