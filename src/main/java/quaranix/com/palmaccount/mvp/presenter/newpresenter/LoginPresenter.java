/*
 * Submits a login request and reports the outcome to the view. authlogin sends the LoginReq
 * through the NewApi client without a token, runs it on the io scheduler and delivers on the main
 * thread. A transport error or a response whose isSuccess is false ends in authloginFail, and a
 * success ends in authloginSuccess with the whole LoginRet. No progress dialog is shown. The
 * subscription is kept in a CompositeSubscription, which destroy unsubscribes before clearing the
 * view.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.data.newdata.req.LoginReq;
import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.LoginContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContact.Presenter {
    private LoginContact.View view;
    /**
     * Collects login requests so that destroy can cancel any that are still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Context context;

    public LoginPresenter(Context context, LoginContact.View view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void authlogin(LoginReq req) {
        // Unlike most requests in this package, no UserCache token is sent.
        subscriptions.add(RetrofitApiFactory.createApi(NewApi.class,context).authLogin(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<LoginRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.authloginFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LoginRet loginRet) {
                        if(loginRet.isSuccess()){
                            view.authloginSuccess(loginRet);
                        }else{
                            view.authloginFail(loginRet.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onTips(String message) {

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

    @Override
    public void destroy() {
        // Unsubscribing must come first. Otherwise a response still in flight could reach a
        // callback after view is set to null and throw NullPointerException.
        subscriptions.unsubscribe();
        // After destroy the presenter cannot be reused: the view is gone and the composite stays
        // unsubscribed, so a later authlogin is cancelled at once.
        view = null;
    }
}
