/*
 * Runs two server lookups for a TaxNoContact.View, both sent with the cached user token.
 * checkCertNo posts a CheckCertNoReq, and getTaxNo queries by company name. Each shows a progress
 * indicator, runs the call on the io scheduler and handles the answer on the main thread. There it
 * hides the indicator and picks the success or fail callback by the response's isSuccess flag.
 * Subscriptions are not stored and destroy is empty, so nothing cancels a request that is still
 * running.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.TaxNoRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.TaxNoContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaxNoPresenter implements TaxNoContact.Presenter {
    private Context context;
    private TaxNoContact.View view;

    /**
     * The constructor takes the view first and the context second, the reverse of
     * PaySuccessPresenter and RegisterPresenter, so arguments must be passed in this order.
     */
    public TaxNoPresenter(TaxNoContact.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onTips(String tip) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void checkCertNo(CheckCertNoReq certNoReq) {
        view.showProgress(context.getString(R.string.dialog_msg));
        // The answer decodes into CheckCodeRet, the same response type VerifyPresenter.checkCode
        // receives, so both screens read their result through the same type.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .checkCertNo(certNoReq, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<CheckCodeRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        // The view gets only the exception's message string, never the exception
                        // itself.
                        view.checkCertNoFail(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckCodeRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            // Only the success branch passes the whole response on. The failure
                            // branch passes just its message.
                            view.checkCertNoSuccess(ret);
                        } else {
                            view.hideProgress();
                            view.checkCertNoFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Looks up the tax number for a company name. The callback captures the name and hands it back
     * with the result, so the view knows which lookup a response answers.
     */
    @Override
    public void getTaxNo(String companyName) {
        view.showProgress(context.getString(R.string.dialog_msg));
        // companyName goes to the server unchanged, with no null or empty check here, so rejecting
        // such a value is left to the server.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .getTaxNo(companyName,UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<TaxNoRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.getTaxNoFail(e.getMessage());
                    }

                    @Override
                    public void onNext(TaxNoRet ret) {
                        view.hideProgress();
                        // A transport error and a server-reported failure both end in
                        // getTaxNoFail. Only a successful response carries the name back.
                        if (ret.isSuccess()) {
                            view.getTaxNoSuccess(ret,companyName);
                        } else {
                            view.getTaxNoFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
