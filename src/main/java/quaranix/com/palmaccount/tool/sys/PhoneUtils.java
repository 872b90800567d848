/*
 * Opens the system dialer for a given number.
 */
package quaranix.com.palmaccount.tool.sys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {
    /**
     * 拨打电话: opens the dialer with the number filled in
     */
    public static void callPhone(String phoneNum, Context context) {
        // ACTION_DIAL only fills in the number and needs no call permission; the user still has to
        // press call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }
}
