/*
 * Exercises app classes away from their screens. It checks the old API's signed query format
 * against the test server, what login writes into UserCache, and how the VIP entry depends on a
 * stored password. It also checks how ReSubscriber turns different failures into messages, and
 * IDCardValidate's check of 18-character numbers. Network calls go through interfaces built by the
 * app's own RetrofitApiFactory, and toBlocking holds each test until the server has answered.
 */
package quaranix.com.palmaccount.rules;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;
import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.encryption.IDCardValidate;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassCodeRequests;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.api.API;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.ui.activity.mine.BuyVipActivity;
import quaranix.com.palmaccount.ui.activity.publicui.HomePageActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Rules the non-UI classes carry: the old API's sign, UserCache's names, ReSubscriber's failures, ID numbers. */
public class RulesTest extends AppTest {

    /**
     * Builds each interface with the factory the app itself uses, so requests take the app's own
     * Retrofit setup.
     */
    private static <T> T api(Class<T> type) {
        return RetrofitApiFactory.createApi(type, RuntimeEnvironment.getApplication());
    }

    /** The message ReSubscriber hands to onError(ApiException) for the call's failure. */
    private static String failure(Observable<?> call) {
        // A one-element array lets the anonymous subscriber pass the message out. It stays null if
        // onError(ApiException) is never called.
        final String[] message = new String[1];
        call.subscribe(new ReSubscriber<Object>() {
            @Override
            protected void onError(ApiException e) {
                message[0] = e.getMessage();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Object o) {
            }
        });
        // The message is read as soon as subscribe returns. The assertions therefore rely on each
        // observable delivering its error before then; a later error would leave null.
        return message[0];
    }

    @Test
    public void oldApiSignIsAcceptedAndCoversTheFields() {
        // as ForgetPassWordActivity fills the request and ForgetPassPresenter signs it
        ForgetPassCodeRequests request = new ForgetPassCodeRequests();
        request.setOs(SystemUtil.getOs());
        request.setVersion(String.valueOf(SystemUtil.getVersionCode(RuntimeEnvironment.getApplication())));
        request.setPhone("13800000000");
        String time = DataUtil.getUnixData();
        // The sign is computed while the request's sign and timemills are still unset, the same
        // order the app follows.
        String sign = BuildData.buildSignData(request, "rest/app/common/forgetPassCode");
        request.setSign(sign);
        request.setTimemills(time);
        // Fields appear in alphabetical order, and an unset field is written as the text null, as
        // pm is here.
        assertTrue(BuildData.buildDatas(request, "rest/app/common/forgetPassCode", time)
                .contains("&phone=13800000000&pm=null&sign=" + sign + "&timemills=" + time + "&version="));
        PublicApi api = api(PublicApi.class);
        // The server accepts the sign and keeps a code for the phone, which smsCode returns.
        assertEquals("验证码已发送", api.forgetPassCode(request, sign, time).toBlocking().first().getResp_msg());
        assertNotNull(server.smsCode("13800000000"));

        // Changing one signed field after signing, with the same sign and time, must make the
        // server reject the request.
        request.setOs("ios");
        assertEquals("签名错误", api.forgetPassCode(request, sign, time).toBlocking().first().getResp_msg());
    }

    @Test
    public void loginFillsWhatTheOldApiReadsAndLoggedInNeedsNameAndPassword() {
        // Login must fill the old token, the new token, the uid, the client id and the login flag,
        // which are the names the old API reads.
        logIn("13800000000", "123456");
        assertFalse(UserCache.getToken().isEmpty());
        assertEquals(UserCache.getToken(), UserCache.getNewToken());
        assertEquals(String.valueOf(server.user("13800000000").id), UserCache.getAccessUid());
        assertEquals("13800000000", UserCache.getClientId());
        assertTrue(UserCache.getLoginType());

        HomePageActivity home = open(HomePageActivity.class);
        ViewPager pager = home.findViewById(R.id.vp_relcontent);
        pager.findViewById(R.id.tv_mine_line_vip).performClick();
        assertEquals(BuyVipActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Once the password is cleared the VIP entry no longer counts as logged in, even though
        // the token is still cached.
        UserCache.setPassWord("");
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        pager.findViewById(R.id.tv_mine_line_vip).performClick();
        waitForToast("请先登录");
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void failuresBecomeTheirMessages() throws Exception {
        String base = server.baseUrl();
        // A missing file on a running server gives the not-found message.
        assertEquals("访问地址不存在", failure(api(API.class).getAppEdition(base + "app/none.xml")));
        // A server started on port 0 and stopped at once leaves a base URL with nothing listening,
        // so the connection fails.
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        assertEquals("网络连接错误", failure(api(API.class).getAppEdition(gone.baseUrl() + "app/update.xml")));
        // BASE_URL is a static, so this change outlives the test unless the base test class resets
        // it.
        BaseData.BASE_URL = base + "h5/";
        assertEquals("网络连接错误", failure(api(NewApi.class).dict("app_ad_start", "")));
        // A 400 status has no message of its own in ReSubscriber, so it falls through to the
        // generic one.
        assertEquals("未知错误", failure(Observable.error(new HttpException(Response.error(400, ResponseBody.create(null, ""))))));
        // Gson fails to map the empty array in result, and the parse message keeps its leading
        // space.
        assertEquals(" 数据解析出错", failure(Observable.fromCallable(
                () -> new Gson().fromJson("{\"result\":[]}", IndexDataRet.class))));
    }

    @Test
    public void idCardNumbers() {
        // The same number passes whether its final X is upper or lower case.
        assertTrue(IDCardValidate.validate_effective("11010519491231002X"));
        assertTrue(IDCardValidate.validate_effective("11010519491231002x"));
        // Differs from the valid number only in its last check character.
        assertFalse("check digit", IDCardValidate.validate_effective("110105194912310021"));
        // Its digits are well formed, but the date 19490231 does not exist.
        assertFalse("31 February", IDCardValidate.validate_effective("110105194902310026"));
        // One character short of the 18 required.
        assertFalse("17 digits", IDCardValidate.validate_effective("11010519491231002"));
    }
}
