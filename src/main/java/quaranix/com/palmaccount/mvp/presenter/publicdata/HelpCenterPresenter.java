/*
 * Loads help-center content. help signs a HelpCenterRequests for the help endpoint, sends it with
 * the cached user token, and hands the HelpCenterReturn to the view. The timestamp is taken once,
 * in the constructor, so every request from one presenter instance carries the same time, while
 * sign is recomputed on each call. Requests are collected in a CompositeSubscription, which
 * destroy cancels before dropping the view reference.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.HelpCenterRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpCenterReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.HelpCenterContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HelpCenterPresenter implements HelpCenterContact.MVPPresenter {

    private HelpCenterContact.MVPView view;
    /**
     * Holds every in-flight help request so destroy can cancel them together. Under RxJava 1,
     * anything added after unsubscribe is cancelled at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String time;
    private String sign;
    private Context context;

    public HelpCenterPresenter(Context context, HelpCenterContact.MVPView view) {
        this.view = view;
        // Set only here, so repeated help calls reuse this construction-time timestamp.
        this.time = DataUtil.getUnixData();
        this.context=context;
    }

    @Override
    public void help(HelpCenterRequests requests) {
        view.showProgress("加载中···");
        // Must run before bulidData is evaluated in the call below, because that helper copies
        // this field into the request.
        sign= BuildData.buildSignData(requests,"rest/app/common/help");
        subscriptions.add(RetrofitApiFactory.createApi(PublicApi.class,context)
                .help(bulidData(requests),sign,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<HelpCenterReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.Fail(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(HelpCenterReturn hcr) {
                        view.hideProgress();
                        onTips(hcr.getResp_msg());
                        // Zero is the only success code. Any other value shows resp_msg through
                        // view.Fail.
                        if (hcr.getResp_code() == 0) {
                            view.Success(hcr);
                        }else {
                            view.Fail(hcr.getResp_msg());
                        }
                    }
                }));
    }

    private HelpCenterRequests bulidData(HelpCenterRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }


    @Override
    public void destroy() {
        // Cancelling first keeps onNext and onError from running afterwards. This matters because
        // view is nulled next, and those callbacks dereference it.
        subscriptions.unsubscribe();
        view=null;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onTips(String msg) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
