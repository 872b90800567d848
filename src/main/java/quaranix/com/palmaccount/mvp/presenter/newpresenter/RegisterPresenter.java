/*
 * Drives sign-up. registerCode asks for an SMS code, and register submits a RegisterReq together
 * with the cached token. Each call shows a progress indicator, runs its request on the io
 * scheduler and returns on the main thread. There the indicator is hidden and the view hears
 * success or failure. Both subscriptions go into one CompositeSubscription, which destroy
 * unsubscribes so that pending answers stop reaching the view.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.newdata.req.SendSMSReq;
import quaranix.com.palmaccount.data.newdata.returns.RegisterRet;
import quaranix.com.palmaccount.data.newdata.returns.SendSMSRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.RegisterContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter
        implements RegisterContact.MVPPresenter {
    private Context context;
    RegisterContact.MVPView view;
    /**
     * Collects the subscriptions of both requests so destroy can cancel every one still running at
     * once. Once it has been unsubscribed, RxJava unsubscribes any subscription added to it
     * straight away, so later requests would never deliver.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public RegisterPresenter(Context context, RegisterContact.MVPView view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void register(RegisterReq registerReq) {
        view.showProgress(context.getResources().getString(R.string.dialog_msg));
        // The token is read from UserCache when register runs, so a token changed afterwards does
        // not affect a request already sent.
        subscriptions.add(RetrofitApiFactory.createApi(NewApi.class, context)
                .authRegister(registerReq, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<RegisterRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.registerFail(e.getMessage());
                    }

                    @Override
                    public void onNext(RegisterRet registerRet) {
                        view.hideProgress();
                        // A server-side rejection (isSuccess false) and a transport error both end
                        // in registerFail. They differ only in where the message comes from: the
                        // response or the exception.
                        if (registerRet.isSuccess()) {
                            view.registerSuccess(registerRet);
                        } else {
                            view.registerFail(registerRet.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    @Override
    public void registerCode(SendSMSReq req) {
        view.showProgress(context.getResources().getString(R.string.dialog_msg));
        // sendsms takes only the SMS request and no token, unlike authRegister above.
        subscriptions.add(RetrofitApiFactory.createApi(NewApi.class, context)
                .sendsms(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<SendSMSRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.registerCodeFail(e.getMessage());
                    }

                    @Override
                    public void onNext(SendSMSRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            view.registerCodeSuccess(ret);
                        } else {
                            view.registerCodeFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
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
        // Unsubscribing comes before clearing view, so no callback still in flight runs against a
        // null view. After destroy, register and registerCode would fail at view.showProgress, so
        // neither may be called again.
        subscriptions.unsubscribe();
        this.view = null;
    }
}
