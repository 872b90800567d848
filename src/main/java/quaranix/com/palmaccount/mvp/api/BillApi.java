/*
 * Maps three ticket endpoints to Retrofit calls. Each one POSTs its request object as the
 * serialized body, adds sign and timemills as URL query parameters and returns an RxJava 1
 * Observable of its reply type.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.requests.billdata.BalanceRequtests;
import quaranix.com.palmaccount.data.requests.billdata.ListRequtests;
import quaranix.com.palmaccount.data.requests.billdata.UploadRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.billdata.BalanceReturn;
import quaranix.com.palmaccount.data.returns.billdata.ListReturn;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and drops any
 * path that the base URL carries.
 */
public interface BillApi {
    //列表
    @POST("/rest/app/ticket/list")
    Observable<ListReturn> list(@Body ListRequtests data, @Query("sign") String sign, @Query("timemills") String timemills);

    //小票上传
    @POST("/rest/app/ticket/upload")
    Observable<BaseReturn> upload(@Body UploadRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    //小票余额
    @POST("/rest/app/ticket/balance")
    Observable<BalanceReturn> balance(@Body BalanceRequtests data, @Query("sign") String sign, @Query("timemills") String timemills);

}
