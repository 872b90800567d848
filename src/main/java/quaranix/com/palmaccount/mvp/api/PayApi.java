/*
 * Maps two prepay endpoints and a pay-result endpoint to Retrofit POST calls. Each call sends a
 * body plus sign and timemills query parameters, and both prepay calls share the PayRequests body
 * type but decode different reply types.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.requests.PayResultRequests;
import quaranix.com.palmaccount.data.requests.pay.PayRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.pay.ALiPayReturn;
import quaranix.com.palmaccount.data.returns.pay.WeiXinPayReturn;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Both prepay paths start with a slash and resolve from the host root, while the result path
 * resolves under the base URL's path.
 */
public interface PayApi {
    //微信支付
    @POST("/rest/app/ticket/wx/prepay")
    Observable<WeiXinPayReturn> wxprepay(@Body PayRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

    //支付宝支付
    @POST("/rest/app/ticket/ali/prepay")
    Observable<ALiPayReturn> aliprepay(@Body PayRequests data, @Query("sign") String sign, @Query("timemills") String timemills);


    //支付结果
    @POST("rest/app/ticket/pay/result")
    Observable<BaseReturn> result(@Body PayResultRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

}
