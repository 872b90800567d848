/*
 * Declares one Retrofit POST endpoint whose login reply decodes into LoginReturn.
 */
package quaranix.com.palmaccount.mvp.api;

import quaranix.com.palmaccount.data.requests.publicdata.TempLoginRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TempApi {

    /**
     * Sends TempLoginRequests as the body with sign and timemills as query parameters, on a path
     * resolved under the base URL's path.
     */
    @POST("rest/app/common/loginTemp")
    Observable<LoginReturn> loginTemp(@Body TempLoginRequests data, @Query("sign") String sign, @Query("timemills") String timemills);

}
