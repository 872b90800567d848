/*
 * Declares the app's token-based endpoints for Retrofit, mixing GET calls with query and path
 * parameters, POSTs with serialized bodies and one multipart upload. No call here carries sign or
 * timemills; the methods that need a session put their token in an App-Access-Token header. Each
 * method returns an RxJava 1 Observable, so the Retrofit instance needs the RxJava 1 call adapter,
 * and a request goes out only when something subscribes. Several endpoints share reply types: the
 * three userBill lists all return UserBillinvoiceRet, invoiceDetail and subject return SubjectRet,
 * verify and educationApply return AppUserVerifyRet, and checkCode and checkCertNo return
 * CheckCodeRet.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.newdata.req.AppUserVerifyReq;
import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.req.EducationApplyReq;
import quaranix.com.palmaccount.data.newdata.req.InvoiceApplyReq;
import quaranix.com.palmaccount.data.newdata.req.LoginReq;
import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.newdata.req.SendSMSReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.CloseOrderreturn;
import quaranix.com.palmaccount.data.newdata.returns.DictRet;
import quaranix.com.palmaccount.data.newdata.returns.EducationIndexRet;
import quaranix.com.palmaccount.data.newdata.returns.EducationListRet;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceApplyRet;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceHistoryRet;
import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.data.newdata.returns.RegisterRet;
import quaranix.com.palmaccount.data.newdata.returns.SendSMSRet;
import quaranix.com.palmaccount.data.newdata.returns.StsTokenRet;
import quaranix.com.palmaccount.data.newdata.returns.SubjectRet;
import quaranix.com.palmaccount.data.newdata.returns.TaxNoRet;
import quaranix.com.palmaccount.data.newdata.returns.UploadRet;
import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;
import quaranix.com.palmaccount.data.newdata.returns.UserBillsumRet;
import quaranix.com.palmaccount.data.newdata.returns.UserIndexRet;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * sendsms, checkCode, authLogin, authRefresh, invoiceDetail, closeOrder, index and userindex take
 * no token; every other method does, and a null token leaves the header out rather than sending it
 * empty. Only sendsms and userindex start with a slash, so they resolve from the host root, while
 * the rest resolve under the base URL's path. In upload, each map entry becomes one multipart part
 * named by its key, so the caller builds the RequestBody values, and a null key or value throws.
 * Paged lists pass pageNo and pageSize as integer query parameters, and closeOrder URL-encodes
 * outTradeNo into its path.
 */
public interface NewApi {
    /**
     * 发送短信
     */
    @POST("/app/common/sendSMS")
    Observable<SendSMSRet> sendsms(@Body SendSMSReq data);

    /**
     * 校验推广码
     */
    @GET("app/user/checkCode")
    Observable<CheckCodeRet> checkCode(@Query("speadCode") String speadCode, @Query("vipLevel") String vipLevel);


    /**
     * 登陆
     */
    @POST("app/auth/login")
    Observable<LoginRet> authLogin(@Body LoginReq data);

    /**
     * 用户信息刷新
     */
    @GET("app/auth/refresh")
    Observable<RefreshUserRet> authRefresh(@Query("username") String username);

    /**
     * 注册
     */
    @POST("app/auth/register")
    Observable<RegisterRet> authRegister(@Body RegisterReq data, @Header("App-Access-Token") String token);

    /**
     * 上传图片
     */
    @POST("app/common/upload")
    @Multipart
    Observable<UploadRet> upload(@PartMap Map<String, RequestBody> data, @Header("App-Access-Token") String token);

    /**
     * 用户认证
     */
    @POST("app/user/verify")
    Observable<AppUserVerifyRet> verify(@Body AppUserVerifyReq data, @Header("App-Access-Token") String token);


    /**
     * 发票详情
     */
    @GET("app/invoice/detail")
    Observable<SubjectRet> invoiceDetail(@Query("id") int id);

    /**
     * 关闭订单
     */
    @GET("app/common/closeOrder/{outTradeNo}")
    Observable<CloseOrderreturn> closeOrder(@Path("outTradeNo") String outTradeNo);

    /**
     * 首页数据
     */

    @GET("app/common/index")
    Observable<IndexDataRet> index(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 刷新首页用户信息
     */
    @GET("/app/user/index")
    Observable<UserIndexRet> userindex();

    /**
     * 税号查询
     */
    @GET("app/common/getTaxNo")
    Observable<TaxNoRet> getTaxNo(@Query("name") String name, @Header("App-Access-Token") String token);

    /**
     * 筛选项请求
     */
    @GET("app/common/dict")
    Observable<DictRet> dict(@Query("code") String code, @Header("App-Access-Token") String token);

    /**
     * 用户中心
     */
    @GET("app/userBill/sum")
    Observable<UserBillsumRet> userBillsum(@Header("App-Access-Token") String token);

    /**
     * 账单列表
     */
    @GET("app/userBill/list")
    Observable<UserBillinvoiceRet> userBilllist(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("App-Access-Token") String token);

    /**
     * 发票列表
     */
    @GET("app/userBill/invoice")
    Observable<UserBillinvoiceRet> userBillinvoice(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("App-Access-Token") String token);

    /**
     * vip列表
     */
    @GET("app/userBill/vip")
    Observable<UserBillinvoiceRet> userBillvip(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("App-Access-Token") String token);

    /**
     * 获取OSS的accesskey临时token
     */
    @GET("app/common/oss/stsToken")
    Observable<StsTokenRet> stsToken(@Header("App-Access-Token") String token);

    /**
     * 订单列表
     */
    @GET("app/invoice/list")
    Observable<InvoiceHistoryRet> invoiceList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("startDate") String startDate, @Query("endDate") String endDate, @Header("App-Access-Token") String token);

    /**
     * 获取记账科目接口
     */
    @GET("app/common/category/subject")
    Observable<SubjectRet> subject(@Header("App-Access-Token") String token);


    /**
     * 保存订单接口
     */
    @POST("app/invoice/apply")
    Observable<InvoiceApplyRet> invoiceApply(@Body InvoiceApplyReq data, @Header("App-Access-Token") String token);

    /**
     * VIP答题接口
     */
    @POST("app/education/apply")
    Observable<AppUserVerifyRet> educationApply(@Body EducationApplyReq data, @Header("App-Access-Token") String token);

    /**
     * 校验身份证号
     */
    @POST("app/common/checkCertNo")
    Observable<CheckCodeRet> checkCertNo(@Body CheckCertNoReq data, @Header("App-Access-Token") String token);

    /**
     * 获取首页数据
     */
    @GET("app/education/index")
    Observable<EducationIndexRet> educationIndex(@Header("App-Access-Token") String token);


    /**
     * 获取历史题的列表接口
     */
    @GET("app/education/list")
    Observable<EducationListRet> educationList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Header("App-Access-Token") String token);
}
