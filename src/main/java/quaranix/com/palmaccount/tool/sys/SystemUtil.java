/*
 * Reads device and app facts. Static Build fields give the brand, model, OS version and maker, and
 * the app's own PackageInfo gives the version name and code. The TelephonyManager gives the device
 * id. Lookups that can fail return fallbacks instead of throwing: an empty string for the name and
 * 0 for the code.
 */
package quaranix.com.palmaccount.tool.sys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SystemUtil {

    /** 手机品牌 */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** 系统版本 */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 手机厂商 */
    public static String getPm() {
        return Build.MANUFACTURER;
    }

    public static String getOs() {
        // A fixed value, not read from the device.
        return "android";
    }

    /** 版本名 */
    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** 版本号 */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // versionCode is an int field; newer platforms also offer a long version code, which this
        // does not read.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * IMEI; "" when the system does not give it (no READ_PHONE_STATE, or Android 10 and later)
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 request only the basic package fields. The package is the app's own, so
            // NameNotFoundException is not expected here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
