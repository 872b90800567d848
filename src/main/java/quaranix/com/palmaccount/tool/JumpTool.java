/*
 * Starts activities from a context, optionally with extras, and opens URLs through
 * WebOnlyActivity.
 */
package quaranix.com.palmaccount.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.webview.WebOnlyActivity;

/**
 * 页面跳转 (the current page stays open)
 */
public class JumpTool {

    public static void overlay(Context context, Class<?> clazz) {
        // context should be an Activity. No FLAG_ACTIVITY_NEW_TASK is set here, and Android
        // requires that flag when starting from other contexts.
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * The bundle becomes the intent's extras.
     */
    public static void overlay(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开网页 in the app's web page (WebOnlyActivity reads the url from JUMP_IDS)
     */
    public static void overlay(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BaseData.JUMP_IDS, url);
        // Delegates to the bundle overload, so the same context rule applies.
        overlay(context, WebOnlyActivity.class, bundle);
    }
}
