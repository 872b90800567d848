/*
 * Asks the server to refresh the account for a username and reports the result to a
 * PaySuccessContact.View. authRefresh shows a progress indicator, runs the request on the io
 * scheduler and handles the answer on the main thread. Every path hides the indicator before
 * calling authRefreshSuccess or authRefreshFail. The subscription is not stored, and the lifecycle
 * methods are empty, so nothing cancels a running request.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.PaySuccessContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaySuccessPresenter implements PaySuccessContact.Presenter {
    private PaySuccessContact.View view;
    private Context context;

    public PaySuccessPresenter(Context context, PaySuccessContact.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onTips(String tip) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void authRefresh(String username) {
        // The indicator goes up before the request is built, and both callbacks below take it
        // down.
        view.showProgress(context.getString(R.string.laodding));
        // Unlike the other requests in this package, this call sends only the username and no
        // UserCache token.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .authRefresh(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<RefreshUserRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.authRefreshFail(e.getMessage());
                    }

                    @Override
                    public void onNext(RefreshUserRet refreshUserRet) {
                        view.hideProgress();
                        // An answer that arrives is not a success by itself: isSuccess decides,
                        // and a false result hands the server's own message to authRefreshFail.
                        if (refreshUserRet.isSuccess()) {
                            view.authRefreshSuccess(refreshUserRet);
                        } else {
                            view.authRefreshFail(refreshUserRet.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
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
}
