/*
 * Sends a signed home-data refresh request on an IO thread and reports the result to the view on
 * the main thread. refresh sets the shared time and sign fields first. bulidData then copies both
 * into the request while the call's arguments are built, so the same values travel in the body and
 * as separate arguments alongside the cached token. The subscriber hides progress and routes
 * resp_code 0 to refreshSuccess. Any other code, or an ApiException, goes to refreshFail with a
 * message. The lifecycle callbacks do nothing.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.RefreshHomeDataRequests;
import quaranix.com.palmaccount.data.returns.publicdata.RefreshHomeDataReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.RefreshHomeDataContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RefreshHomeDataPresenter implements RefreshHomeDataContact.MVPPresenter {

    private Context context;
    RefreshHomeDataContact.MVPView view;
    /**
     * sign and time are written by refresh and read by bulidData, so a later refresh overwrites
     * the values an earlier one used.
     */
    private String sign;
    private String time;

    public RefreshHomeDataPresenter(Context context, RefreshHomeDataContact.MVPView view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void refresh(RefreshHomeDataRequests requests, boolean isloading) {
        // With isloading false no progress is shown, yet both callbacks still call hideProgress,
        // so the view must tolerate hiding a dialog it never showed.
        if(isloading){
            view.showProgress(context.getString(R.string.laodding));
        }
        time = DataUtil.getUnixData();
        // The signature is taken before bulidData puts sign and timemills on the request, so those
        // two fields are not covered by it.
        sign = BuildData.buildSignData(requests, "rest/app/common/refreshHomeData");
        RetrofitApiFactory.createApi(PublicApi.class,context)
                .refreshHomeData(bulidData(requests),sign,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<RefreshHomeDataReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.refreshFail(e.getMessage());
                    }

                    @Override
                    public void onNext(RefreshHomeDataReturn refreshHomeDataReturn) {
                        view.hideProgress();
                        // Only a zero response code counts as success; a code of 1, for example,
                        // passes resp_msg to refreshFail.
                        if(refreshHomeDataReturn.getResp_code() == 0){
                            view.refreshSuccess(refreshHomeDataReturn);
                        }else{
                            view.refreshFail(refreshHomeDataReturn.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Mutates and returns the caller's request object rather than a copy, so the caller's instance
     * ends up carrying this call's sign and time.
     */
    private RefreshHomeDataRequests bulidData(RefreshHomeDataRequests dataRequests) {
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
