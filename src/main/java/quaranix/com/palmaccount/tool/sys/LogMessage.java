/*
 * Debug-level logging through android.util.Log, under a fixed tag or under one the caller passes.
 */
package quaranix.com.palmaccount.tool.sys;

import android.util.Log;

public class LogMessage {
    private static final String TAG = "LogMessage";

    public static void LogMsg(String msg) {
        Log.d(TAG, msg);
    }

    public static void LogMsg(String tag, String msg) {
        Log.d(tag, msg);
    }
}
