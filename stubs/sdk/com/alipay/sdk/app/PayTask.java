// Stand-in for the Alipay SDK's PayTask: billing is not rebuilt, so every payment answers unpaid (user cancelled, "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final AtomicReference<String> nextResultStatus = new AtomicReference<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The result map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here, while the real PayTask sends the order to
        // Alipay and can show a loading dialog.
        String status = nextResultStatus.getAndSet(null);
        if (status == null) {
            status = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }

    /** For a test's own call only: the resultStatus of the next payV2, used once. */
    public static void setNextResultStatusForTest(String resultStatus) {
        nextResultStatus.set(resultStatus);
    }
}
