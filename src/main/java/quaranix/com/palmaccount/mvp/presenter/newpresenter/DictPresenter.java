/*
 * Fetches the values of one dictionary type from the server and hands them to the view, with a
 * progress dialog shown while the request runs. Each call builds the NewApi client through
 * RetrofitApiFactory and attaches the cached user token. The request runs on the io scheduler and
 * the result is delivered on the Android main thread. Transport errors arrive as an ApiException
 * and server refusals as a response whose isSuccess is false; both end in dictFail. The lifecycle
 * methods are empty, so nothing cancels a request that is still running.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.DictRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.DictContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DictPresenter implements DictContact.Presenter {
    /**
     * Receives the progress and result callbacks. It is held for the presenter's whole lifetime.
     */
    private DictContact.View view;
    /**
     * Used for string resources and to build the API client.
     */
    private Context context;

    public DictPresenter(DictContact.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void dict(String dictType) {
        // Both onError and onNext close this dialog, so it comes down on either outcome.
        view.showProgress(context.getString(R.string.dialog_msg));
        // A new API proxy is built on each call. The token is read from UserCache at that moment,
        // so a token change takes effect on the next request.
        RetrofitApiFactory.createApi(NewApi.class, context).dict(dictType, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<DictRet>() {
                    // ReSubscriber delivers transport and server errors here as an ApiException,
                    // whose message goes straight to the view.
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.dictFail(e.getMessage());
                    }

                    // Completion needs no work, because all handling happens in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(DictRet dictRet) {
                        view.hideProgress();
                        // A response can arrive and still carry a failure. isSuccess decides
                        // whether the view gets the whole DictRet or only its message.
                        if(dictRet.isSuccess()){
                            view.dictSuccess(dictRet);
                        }else{
                            view.dictFail(dictRet.getMessage());
                        }
                    }
                });

    }

    /**
     * Same request and callbacks as dict.
     */
    @Override
    public void dictForMain(String dictType) {
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context).dict(dictType, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<DictRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.dictFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(DictRet dictRet) {
                        view.hideProgress();
                        if(dictRet.isSuccess()){
                            view.dictSuccess(dictRet);
                        }else{
                            view.dictFail(dictRet.getMessage());
                        }
                    }
                });
    }


    /**
     * The contract's error and tips hooks do nothing in this presenter.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onTips(String message) {

    }

    /**
     * The lifecycle hooks unsubscribe nothing, so a pending request still calls back into the view
     * after they run.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
