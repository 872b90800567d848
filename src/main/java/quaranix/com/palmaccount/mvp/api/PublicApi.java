/*
 * Maps the common account, password, phone, feedback, help, laboratory and configuration endpoints
 * to Retrofit POST calls. Every call sends a request object as the serialized body plus sign and
 * timemills as query parameters, and returns an RxJava 1 Observable that issues the request only
 * once subscribed. Calls that need a session pass it as a token query parameter, whereas NewApi
 * sends its token in a header.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.requests.publicdata.AddPictureRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePwdRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangeTokenRequests;
import quaranix.com.palmaccount.data.requests.publicdata.CodeListRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassRequests;
import quaranix.com.palmaccount.data.requests.publicdata.HelpCenterRequests;
import quaranix.com.palmaccount.data.requests.publicdata.HelpDetailsRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LabDetailsRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LaboratoryRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LoginRequests;
import quaranix.com.palmaccount.data.requests.publicdata.MessageSwitchRequests;
import quaranix.com.palmaccount.data.requests.publicdata.RefreshHomeDataRequests;
import quaranix.com.palmaccount.data.requests.publicdata.RegisterCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.RegisterRequests;
import quaranix.com.palmaccount.data.requests.publicdata.SuggestionRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.publicdata.AddPictureReturn;
import quaranix.com.palmaccount.data.returns.publicdata.ChangeTokenReturn;
import quaranix.com.palmaccount.data.returns.publicdata.CodeListReturn;
import quaranix.com.palmaccount.data.returns.publicdata.HelpCenterReturn;
import quaranix.com.palmaccount.data.returns.publicdata.HelpDetailsReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LabDetailsReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LaboratoryReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.data.returns.publicdata.RefreshHomeDataReturn;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * login, register, forgetPass, registerCode, forgetPassCode, welcomeImages and getCodeList take no
 * token; the other eleven do, and a null token drops the parameter instead of failing. labdetails
 * and helpdetails place id in the URL path, where it is URL-encoded and must not be null,
 * alongside a body object. Only changeToken starts with a slash, so it resolves from the host root
 * while the rest resolve under the base URL's path. For example, with a base URL path of /api/,
 * login goes to /api/rest/app/common/login but changeToken goes to /rest/app/common/changeToken.
 */
public interface PublicApi {

    /*登录*/
    @POST("rest/app/common/login")
    Observable<LoginReturn> login(@Body LoginRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*刷新首页数据*/
    @POST("rest/app/common/refreshHomeData")
    Observable<RefreshHomeDataReturn> refreshHomeData(@Body RefreshHomeDataRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*切换公司/门店*/
    @POST("/rest/app/common/changeToken")
    Observable<ChangeTokenReturn> changeToken(@Body ChangeTokenRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*注册*/
    @POST("rest/app/common/register")
    Observable<BaseReturn> register(@Body RegisterRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*忘记密码*/
    @POST("rest/app/common/forgetPass")
    Observable<BaseReturn> forgetPass(@Body ForgetPassRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*注册短信验证码*/
    @POST("rest/app/common/registerCode")
    Observable<BaseReturn> registerCode(@Body RegisterCodeRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*忘记密码获取验证码*/
    @POST("rest/app/common/forgetPassCode")
    Observable<BaseReturn> forgetPassCode(@Body ForgetPassCodeRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*修改密码*/
    @POST("rest/app/common/modifyPass")
    Observable<BaseReturn> modifyPass(@Body ChangePwdRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*修改手机号之获取验证码*/
    @POST("rest/app/common/changePhoneCode")
    Observable<BaseReturn> changePhoneCode(@Body ChangePhoneCodeRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*修改手机号*/
    @POST("rest/app/common/changePhone")
    Observable<BaseReturn> changePhone(@Body ChangePhoneRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*反馈*/
    @POST("rest/app/common/suggestion")
    Observable<BaseReturn> suggestion(@Body SuggestionRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*获取实验室*/
    @POST("rest/app/common/laboratory")
    Observable<LaboratoryReturn> laboratory(@Body LaboratoryRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*查看实验室详情*/
    @POST("rest/app/common/laboratory/{id}")
    Observable<LabDetailsReturn> labdetails(@Body LabDetailsRequests data, @Path("id") String id, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*新手帮助*/
    @POST("rest/app/common/help")
    Observable<HelpCenterReturn> help(@Body HelpCenterRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*帮助详情*/
    @POST("rest/app/common/help/{id}")
    Observable<HelpDetailsReturn> helpdetails(@Body HelpDetailsRequests data, @Path("id") String id, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*欢迎图配置*/
    @POST("rest/app/common/welcomeImages")
    Observable<AddPictureReturn> welcomeImages(@Body AddPictureRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    /*消息接收开关*/
    @POST("rest/app/common/messageSwitch")
    Observable<BaseReturn> messageSwitch(@Body MessageSwitchRequests data, @Query("sign") String sign, @Query("timemills") String timemills, @Query("token") String token);

    /*获取code list*/
    @POST("rest/app/common/getCodeList")
    Observable<CodeListReturn> getCodeList(@Body CodeListRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

}
