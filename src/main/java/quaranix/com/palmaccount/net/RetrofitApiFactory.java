/*
 * Creates Retrofit proxies for API interfaces, using Gson for bodies and RxJava Observables for
 * results.
 */
package quaranix.com.palmaccount.net;

import android.content.Context;

import quaranix.com.palmaccount.data.BaseData;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds an API interface over BaseData.BASE_URL as it is at the time of the call.
 */
public class RetrofitApiFactory {
    /**
     * One OkHttpClient serves every created API, so all of them share its connection pool and
     * defaults.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static <T> T createApi(Class<T> api, Context context) {
        // Retrofit requires BASE_URL to end with a slash; otherwise build throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseData.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(api);
    }
}
