/*
 * Submits a user suggestion as a signed request and reports success or failure to the view.
 * suggestion always shows a progress dialog first, then stores the Unix time and signature in
 * fields that bulidData copies into the request. The call runs on an IO thread and is observed on
 * the main thread. Its Subscription goes into a CompositeSubscription so destroy can cancel any
 * call still pending. A zero response code reaches suggestionSuccess. Any other code, or an
 * ApiException from ReSubscriber, reaches suggestionFail.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.SuggestionRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.SuggestionContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SuggestionPresenter implements SuggestionContact.MVPPresenter {
    private SuggestionContact.MVPView view;
    /**
     * Collects every suggestion call for destroy; once unsubscribed, an RxJava 1
     * CompositeSubscription unsubscribes anything added afterwards straight away, so calls made
     * after destroy are cancelled at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String sign;
    private String time;
    private Context context;

    public SuggestionPresenter(SuggestionContact.MVPView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void suggestion(SuggestionRequests requests) {
        // Progress is shown unconditionally here; each path through the subscriber below hides it
        // again.
        view.showProgress(context.getString(R.string.laodding));
        time = DataUtil.getUnixData();
        // The signature is computed before bulidData copies sign and timemills into the
        // request, so those fields are not part of what is signed.
        sign = BuildData.buildSignData(requests, "rest/app/common/suggestion");
        // bulidData runs as an argument, after sign and time have been assigned. Moving it
        // earlier would send stale values.
        subscriptions.add(RetrofitApiFactory.createApi(PublicApi.class, context)
                .suggestion(bulidData(requests), sign, time,
                        UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.suggestionFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseReturn baseReturn) {
                        view.hideProgress();
                        // Only resp_code 0 is success; any other value, for example 2, forwards
                        // the server's resp_msg as the failure text.
                        if (baseReturn.getResp_code() == 0) {
                            view.suggestionSuccess(baseReturn);
                        } else {
                            view.suggestionFail(baseReturn.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * Writes the current field values into the same request object it receives and returns it, so
     * it must run after sign and time are assigned.
     */
    private SuggestionRequests bulidData(SuggestionRequests dataRequests) {
        dataRequests.setSign(sign);
        dataRequests.setTimemills(time);
        return dataRequests;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending calls so their callbacks no longer reach the view after it is gone.
        subscriptions.unsubscribe();
    }

    @Override
    public void onError(String err) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onTips(String tips) {

    }
}
