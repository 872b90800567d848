/*
 * Checks the runtime and install permissions the app needs. promistion() walks the fixed
 * PERMISSIONS list and reports whether any is still missing. isInstalPremistion() and
 * startInstallPermissionSettingActivity() handle the separate unknown-sources setting from Android
 * 8. That setting is granted in system settings, not by a runtime request, and its result returns
 * to the activity's onActivityResult.
 */
package quaranix.com.palmaccount.tool.updata;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * 权限
 */
public class PromistionData {
    /** 与 WelcomeActivity 请求的权限相同 */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /** WelcomeActivity.INSTALL_PERMISS_CODE */
    private static final int INSTALL_PERMISS_CODE = 0X102;

    /**
     * true: some permission is not granted yet and must be requested
     */
    public static boolean promistion(Activity activity) {
        for (String permission : PERMISSIONS) {
            // Returns true at the first permission not granted, so the result says whether a
            // request is needed but not which permissions are missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否允许安装未知来源应用 (always allowed before Android 8)
     */
    public static boolean isInstalPremistion(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls only exists from API 26, which is why the version check
            // comes first.
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * 打开"安装未知应用"设置页; the result comes back with INSTALL_PERMISS_CODE
     */
    public static void startInstallPermissionSettingActivity(Activity activity) {
        // This settings action exists from Android 8. The package: Uri opens the page for this app
        // rather than the general list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }
}
