/*
 * Drives a paid verification flow and two supporting calls for a VerifyContact.View. verify sends
 * the request with the cached token. When the server accepts it, the order string from the
 * response goes to payInAlipay, which runs the Alipay SDK's payV2 off the main thread and posts
 * the wrapped result to showAlipayResult. userIndex and checkCode are independent requests: each
 * shows a progress indicator, hides it on the main thread, and calls its success or fail method by
 * the response's isSuccess flag. No subscription is stored and destroy is empty.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.AppUserVerifyReq;
import quaranix.com.palmaccount.data.newdata.req.CheckCodeReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.UserIndexRet;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.VerifyContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyPresenter implements VerifyContact.Presenter {
    private Context context;
    private VerifyContact.View view;

    public VerifyPresenter(VerifyContact.View view, Context context) {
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
    public void userIndex() {
        view.showProgress(context.getString(R.string.dialog_msg));
        // userindex sends no token, unlike verify, so this call does not read UserCache.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .userindex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UserIndexRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.userIndexFail(e.getMessage());
                    }

                    @Override
                    public void onNext(UserIndexRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            view.userIndexSuccess(ret);
                        } else {
                            view.userIndexFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void verify(AppUserVerifyReq req) {
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context)
                .verify(req, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<AppUserVerifyRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        // A transport error ends the flow here: the indicator is hidden, and
                        // payment is never started.
                        view.hideProgress();
                        view.verifyFail(e.getMessage());
                    }

                    @Override
                    public void onNext(AppUserVerifyRet ret) {
                        // The success path moves straight to payment and leaves the progress
                        // indicator as it is. Only a rejected response hides it here.
                        if (ret.isSuccess()) {
                            // getResult() is used without a null check, so a successful response
                            // must carry a result whose package value is the order string passed
                            // to payment.
                            payInAlipay(ret.getResult().getPackageValue());
                        } else {
                            view.hideProgress();
                            view.verifyFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void payInAlipay(final String orderInfo) {
        // Observable.create wraps the synchronous payV2 call so it can run on the io scheduler,
        // and observeOn brings its result back to the main thread, where the view is updated.
        Observable
                .create(new Observable.OnSubscribe<PayReturn4Ali>() {

                    @Override
                    public void call(Subscriber<? super PayReturn4Ali> subscriber) {
                        // PayTask needs an Activity, so the view is cast to one. A view that is
                        // not an Activity throws ClassCastException here.
                        PayTask alipay = new PayTask((Activity) view);
                        // payV2 returns its result map directly rather than through a callback,
                        // which is why this call runs on a background scheduler.
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        PayReturn4Ali payReturn4Ali = new PayReturn4Ali(result);
                        // Exactly one value is emitted and then completion, so onNext below runs
                        // once for each payment attempt.
                        subscriber.onNext(payReturn4Ali);
                        subscriber.onCompleted();

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayReturn4Ali>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in the payment step is only logged under the tag "Throwable";
                        // the view is not called, so showAlipayResult does not run for it.
                        Log.e("Throwable", e.getMessage());
                    }

                    @Override
                    public void onNext(PayReturn4Ali ali) {
                        // Whether the payment succeeded is read from the PayReturn4Ali by the
                        // view; this presenter passes it on without checking it.
                        view.showAlipayResult(ali);
                    }
                });
    }

    @Override
    public void checkCode(CheckCodeReq req) {
        view.showProgress(context.getString(R.string.dialog_msg));
        // Only req.getSpeadCode() and req.getVipLevel() are sent, as separate arguments and
        // without a token, so any other field of the CheckCodeReq never reaches the server.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .checkCode(req.getSpeadCode(), req.getVipLevel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<CheckCodeRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.checkCodeFail(e.getMessage());
                    }

                    @Override
                    public void onNext(CheckCodeRet ret) {
                        // The indicator is hidden before the branch, so it clears on both an
                        // accepted and a rejected code.
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            view.checkCodeSuccess(ret);
                        } else {
                            view.checkCodeFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
