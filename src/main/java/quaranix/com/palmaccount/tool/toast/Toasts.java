/*
 * Shows a short toast. Call it from a thread with a Looper, normally the main thread.
 */
package quaranix.com.palmaccount.tool.toast;

import android.content.Context;
import android.widget.Toast;

public class Toasts {
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
