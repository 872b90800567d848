// Stand-in for Baidu push's PushManager: accepts the start call and records it; no push server is reached.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    private static String apiKey;
    private static int loginType;

    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.loginType = loginType;
        PushManager.apiKey = apiKey;
    }

    /** The api key of the last startWork, or null before any. */
    public static String getStartedApiKey() {
        return apiKey;
    }
}
