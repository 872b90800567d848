/*
 * Loads the laboratory list. laboratory signs a LaboratoryRequests for the laboratory endpoint
 * through BuildData, sends it with the cached user token, and reports the LaboratoryReturn to the
 * view. The timestamp is fixed at construction and shared by all calls, while sign is refreshed on
 * each call. Requests gather in a CompositeSubscription, which destroy cancels. Failures reach
 * view.Fail and are also logged by this class's onError, and onTips logs every server message.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;
import android.util.Log;

import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.data.encryption.SortEncryption;
import quaranix.com.palmaccount.data.requests.publicdata.LaboratoryRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LaboratoryReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.LaboratoryContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LaboratoryPresenter implements LaboratoryContact.MVPPresenter {


    private LaboratoryContact.MVPView view;
    /**
     * Pools in-flight requests so destroy can cancel all of them. Once unsubscribed, it cancels
     * any later additions immediately.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String time;
    private String sign;
    private Context context;

    public LaboratoryPresenter(Context context, LaboratoryContact.MVPView view) {
        this.view=view;
        this.time= DataUtil.getUnixData();
        this.context=context;
    }

    @Override
    public void laboratory(LaboratoryRequests requests) {
        view.showProgress("加载中···");
        // sign must be set before bulidData runs as an argument below, since that helper copies
        // the field into the request.
        sign = BuildData.buildSignData(requests, "rest/app/common/laboratory");
        subscriptions.add(RetrofitApiFactory.createApi(PublicApi.class,context)
                .laboratory(bulidData(requests), sign,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<LaboratoryReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.Fail(e.getMessage());
                        view.hideProgress();
                        // The explicit outer-class call is needed because the anonymous
                        // subscriber's own onError(ApiException) would otherwise be chosen. The
                        // message ends up in Android's error log.
                        LaboratoryPresenter.this.onError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LaboratoryReturn lr) {
                        view.hideProgress();
                        // Logs resp_msg before the success check, whatever the result code.
                        onTips(lr.getResp_msg());
                        // A resp_code of 0 delivers the list through Success. Other codes pass
                        // resp_msg to Fail.
                        if (lr.getResp_code() == 0) {
                            view.Success(lr);
                        }else {
                            view.Fail(lr.getResp_msg());
                        }
                    }
                }));
    }


    /**
     * Builds an upper-cased MD5 over the sorted query string, "&key=" and the MD5 of the
     * laboratory path.
     */
    private String bulidSingData(LaboratoryRequests requests) {
        return MD5.md5(SortEncryption.getQueryStringClass(requests) + "&key=" + MD5.md5("rest/app/common/laboratory")).toUpperCase();
    }

    private LaboratoryRequests bulidData(LaboratoryRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void destroy() {
        // Unsubscribing before view is nulled keeps the pending callbacks from dereferencing a
        // null view.
        subscriptions.unsubscribe();
        view=null;
    }

    @Override
    public void onError(String msg) {
        // Logged at error level under the tag onError.
        Log.e("onError",msg);
    }

    @Override
    public void resume() {

    }

    @Override
    public void onTips(String msg) {
        Log.e("onTips",msg);
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
