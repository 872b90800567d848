/*
 * Sends a login request through a Retrofit client built inside the call and only logs what comes
 * back. The call runs on the IO scheduler and its callbacks arrive on the Android main thread,
 * where results are serialised to JSON for the log and errors are logged by message. No view is
 * held, so nothing is reported to the UI, and the lifecycle methods are empty.
 */
package quaranix.com.palmaccount.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;

import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.requests.TestReq;
import quaranix.com.palmaccount.data.returns.TestRet;
import quaranix.com.palmaccount.mvp.api.API;
import quaranix.com.palmaccount.mvp.contact.TestContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestPresenter implements TestContact.Presenter {
    @Override
    public void AppGetunfinishworkorder(String userid) {

        // The configured builder is never used; the client below is a plain OkHttpClient
        new OkHttpClient.Builder().
                connectTimeout(1000, TimeUnit.SECONDS);

        // A new Retrofit instance is built on every call; the Gson converter turns the response
        // body into TestRet and the RxJava adapter makes API methods return Observables.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(BaseData.BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        API api = retrofit.create(API.class);
        // The returned Subscription is not kept, so the request runs to completion whatever
        // happens to the screen that triggered it.
        api.app_login("示例用户","PASSWORD_PLACEHOLDER").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<TestRet>() {
                    // ReSubscriber delivers failures to this hook as an ApiException.
                    @Override
                    protected void onError(ApiException ex) {
                        Log.e("onError",ex.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(TestRet testRet) {
                        // A fresh Gson instance re-encodes each TestRet so the whole response
                        // shows up in the log.
                        Log.e("onNext",new Gson().toJson(testRet));
                    }
                });

    }
    /**
     * Puts userid into the request's data field, logs the resulting JSON and returns the same
     * object.
     */
    private TestReq APItest(String userid){
        TestReq testReq=new TestReq();
        testReq.setData(userid);
        Log.e("APItest",new Gson().toJson(testReq));
        return testReq;
    }
    @Override
    public void onTips(String tips) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }
}
