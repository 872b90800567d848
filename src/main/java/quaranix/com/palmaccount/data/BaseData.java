/*
 * Central constants: server-derived URLs, local storage paths, Intent keys, request codes, the
 * page size and timer lengths. The server base is normalised once to end in a slash. The mutable
 * URL fields are computed from it when the class loads, so changing one field later does not
 * update the others.
 */
package quaranix.com.palmaccount.data;

import android.os.Environment;

import java.io.File;

public class BaseData {
    /**
     * 服务器地址, read once from the system property palmaccount.server. BASE_URL, UPDATAURL,
     * OSS_ENDPOINT and the web pages are settings built from it; they are read where they are used, so
     * assigning a field points the app elsewhere (e.g. at another port).
     */
    private static final String SERVER = server(System.getProperty("palmaccount.server", "http://127.0.0.1:8080/"));

    public static String BASE_URL = SERVER;
    /** 版本更新文件 */
    public static String UPDATAURL = SERVER + "app/update.xml";
    /** OSS endpoint: the server host without a path (path-style upload to an IP host) */
    public static String OSS_ENDPOINT = SERVER.substring(0, SERVER.length() - 1);
    /** 益税宝 / 灵活用工 page */
    public static String SC_URL = SERVER + "h5/sc.html";
    /** 隐私政策 / 用户协议 page */
    public static String PRIVACY_URL = SERVER + "h5/privacy.html";

    /** 本地文件目录 */
    public static final String APPDIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "palmaccount" + File.separator;
    /**
     * Built on APPDIR, so both paths end in a separator and file names can be appended directly.
     */
    public static final String CACHE_PATH = APPDIR + "cache" + File.separator;

    /** Intent / Bundle keys */
    public static final String JUMP_IDS = "jump_ids";
    public static final String JUMP_URL = "jump_url";
    public static final String JUMP_TYPE = "jump_type";
    public static final String SAVE_URL = "save_url";

    /** JUMP_TYPE values for the details page */
    public static final String JUMP_TYPE_LAB = "lab";
    public static final String JUMP_TYPE_HELP = "help";
    public static final String JUMP_TYPE_MSG = "msg";
    public static final String JUMP_TYPE_GUIDE = "guide";

    /** 裁切页返回的结果码 */
    public static final int REQUEST_CODE_CAMERA = 2;
    public static final int REQUEST_CODE_CHOOSE = 1;

    /** 每页条数 */
    public static final int PAGE_LIMIT = 10;

    /** 验证码倒计时, 广告页倒计时和间隔 (ms) */
    public static final long SEND_CODE_RECLEN = 60000L;
    public static final long SKIP_RECLEN = 4000L;
    public static final long SEND_CODE_WAIT = 1000L;

    /**
     * Adds a slash only when it is missing: "a/" stays as it is and "a" becomes "a/", so the joins
     * above never double or drop one.
     */
    private static String server(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
