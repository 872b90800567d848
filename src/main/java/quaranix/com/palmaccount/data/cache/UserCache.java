/*
 * Persists login and app state in one private SharedPreferences file. String, flag and
 * Gson-serialised object values each sit under a fixed key and are read back on demand. Login data
 * is stored as a whole LoginRet, and the old-API user id and client id are pulled from it on every
 * call, so they change as soon as a new login is saved. clear() wipes every key at once, which
 * also resets the privacy consent and makes getLoginType return false.
 */
package quaranix.com.palmaccount.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.data.viewdata.UserMsg;

/**
 * 用户缓存: one SharedPreferences store, objects kept as Gson text. Absent strings read as "".
 */
public class UserCache {
    private static final String NAME = "user_cache";

    /**
     * These are the keys of the one preferences file; changing a key string leaves values saved
     * under the old key unreadable by these getters.
     */
    private static final String IS_PRIVACY_OK = "is_privacy_ok";
    private static final String NEW_EDITION = "new_edition";
    private static final String PIC_PATH = "pic_path";
    private static final String PIC_URL = "pic_url";
    private static final String PIC_NAME = "pic_name";
    private static final String WELLCOME = "wellcome";
    private static final String LOGIN_DATA = "login_data";
    private static final String USER_NAME = "user_name";
    private static final String PASS_WORD = "pass_word";
    private static final String TOKEN = "token";
    private static final String CHANNEL_ID = "channel_id";
    private static final String USER_MSG = "user_msg";
    private static final String INDEX = "index";
    private static final String IS_FINGER_LOGIN = "is_finger_login";
    private static final String IS_MSG = "is_msg";
    private static final String PAY_ID = "pay_id";

    /**
     * Fetched on every call through the application context. Android returns the same
     * SharedPreferences instance for a given name, so this class keeps no state of its own.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    private static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }

    public static boolean getIsPrivacyOk() {
        // Returns false until consent is stored, and again after clear().
        return sp().getBoolean(IS_PRIVACY_OK, false);
    }

    public static void setIsPrivacyOk(boolean ok) {
        put(IS_PRIVACY_OK, ok);
    }

    public static String getNewEdition() {
        return get(NEW_EDITION);
    }

    public static void setNewEdition(String edition) {
        put(NEW_EDITION, edition);
    }

    /** 启动广告图地址 */
    public static String getPicPath() {
        return get(PIC_PATH);
    }

    public static void savaPicPath(String path) {
        put(PIC_PATH, path);
    }

    public static String getPicurl() {
        return get(PIC_URL);
    }

    public static void savaPicurl(String url) {
        put(PIC_URL, url);
    }

    public static void savaPicName(String name) {
        put(PIC_NAME, name);
    }

    public static void saveWellcome(String wellcome) {
        put(WELLCOME, wellcome);
    }

    public static void saveLoginData(LoginRet loginRet) {
        put(LOGIN_DATA, new Gson().toJson(loginRet));
    }

    /**
     * Parses the stored LoginRet each time and returns its user info. When nothing is stored it
     * returns null, which the callers below turn into "".
     */
    private static LoginRet.ResultBean.UserInfoBean loginUser() {
        String json = get(LOGIN_DATA);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LoginRet.class).getResult().getUserInfo();
    }

    public static String getUserName() {
        return get(USER_NAME);
    }

    public static void setUserName(String userName) {
        put(USER_NAME, userName);
    }

    public static String getPassWord() {
        return get(PASS_WORD);
    }

    public static void setPassWord(String passWord) {
        put(PASS_WORD, passWord);
    }

    /** 登录令牌 (new API header App-Access-Token) */
    public static void saveToken(String token) {
        put(TOKEN, token);
    }

    public static String getToken() {
        return get(TOKEN);
    }

    /** 旧接口的 token: the same login token that saveToken keeps */
    public static String getNewToken() {
        // Reads the same TOKEN key as getToken, so both APIs send the one value that saveToken
        // stored.
        return get(TOKEN);
    }

    /** 旧接口的 access_uid: the id of the user that logged in */
    public static String getAccessUid() {
        LoginRet.ResultBean.UserInfoBean user = loginUser();
        // Example: a stored user id of 42 gives "42"; with no login data the result is "".
        return user == null ? "" : String.valueOf(user.getId());
    }

    /** 旧接口的 client_id: the user name of the account that logged in */
    public static String getClientId() {
        LoginRet.ResultBean.UserInfoBean user = loginUser();
        return user == null ? "" : user.getUsername();
    }

    /** true: 正式账号 (logged in through the login screen); false: 临时账号 or none */
    public static boolean getLoginType() {
        // Depends only on whether saveLoginData has stored anything, not on the token.
        return !TextUtils.isEmpty(get(LOGIN_DATA));
    }

    /** 推送 clientid */
    public static void saveChannelId(String channelId) {
        put(CHANNEL_ID, channelId);
    }

    public static UserMsg getUserMsg() {
        String json = get(USER_MSG);
        // Returns null, not an empty object, when no message is stored.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserMsg.class);
    }

    public static void setUserMsg(UserMsg userMsg) {
        put(USER_MSG, new Gson().toJson(userMsg));
    }

    public static void saveIndex(IndexDataRet index) {
        put(INDEX, new Gson().toJson(index));
    }

    public static void setIsFingerLogin(boolean isFingerLogin) {
        put(IS_FINGER_LOGIN, isFingerLogin);
    }

    /** 消息通知开关 */
    public static boolean getIsMsg() {
        // Returns false until the user switches notifications on.
        return sp().getBoolean(IS_MSG, false);
    }

    public static void setIsMsg(boolean isMsg) {
        put(IS_MSG, isMsg);
    }

    /** 支付订单号 */
    public static String getPayID() {
        // Returns "" when no order id has been saved.
        return get(PAY_ID);
    }

    public static void savaPayID(String payId) {
        put(PAY_ID, payId);
    }
}
