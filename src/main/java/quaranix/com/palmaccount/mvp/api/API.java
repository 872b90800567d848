/*
 * Declares the app's HTTP calls for Retrofit. Each returns an RxJava Observable that sends its
 * request only when subscribed.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.returns.TestRet;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface API {
    /**
     * 版本更新文件 (full URL); the raw text is read by the caller
     */
    @GET
    Observable<ResponseBody> getAppEdition(@Url String url);

    /**
     * Form-encoded POST relative to the base URL.
     */
    @FormUrlEncoded
    @POST("app_login")
    Observable<TestRet> app_login(@Field("username") String username, @Field("password") String password);
}
