/*
 * Drives the education application flow: it loads the index data, checks a certificate number, and
 * submits an application that continues into an Alipay payment. Each server request sends the
 * cached token, runs on the io scheduler and reports on the main thread. educationApply and
 * payInAlipay form a chain. A successful application returns a package value that becomes the
 * Alipay order string. The payment then runs in a second observable off the main thread, and its
 * result goes to showAlipayResult. Failures from either step go to educationApplyFail.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.req.EducationApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.EducationIndexRet;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.EducationContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EducationPresenter implements EducationContact.Presenter {
    private EducationContact.View view;
    private Context context;
    /**
     * The view must be an Activity, because payInAlipay casts it to Activity to build the PayTask.
     * Any other view implementation throws ClassCastException once a payment starts.
     */
    public EducationPresenter(EducationContact.View view, Context context){
        this.context = context;
        this.view = view;
    }
    @Override
    public void educationIndex() {
        // The dialog is closed on both outcomes of the index request.
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context).educationIndex(UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<EducationIndexRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.educationIndexFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(EducationIndexRet educationIndexRet) {
                        view.hideProgress();
                        // isSuccess separates a usable result from a server refusal, and a
                        // refusal's message becomes the failure text.
                        if(educationIndexRet.isSuccess()){
                            view.educationIndexSuccess(educationIndexRet);
                        }else{
                            view.educationIndexFail(educationIndexRet.getMessage());
                        }
                    }
                });
    }

    @Override
    public void educationApply(EducationApplyReq req) {
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context).educationApply(req, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<AppUserVerifyRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.educationApplyFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AppUserVerifyRet appUserVerifyRet) {
                        // On success the progress dialog stays up, because hideProgress is called
                        // here only on failure. The view has to close it when it receives the
                        // Alipay result; a failed payment step closes it in payInAlipay.
                        if (appUserVerifyRet.isSuccess()) {
                            // The package value from the application result is passed on unchanged
                            // as the Alipay order string.
                            payInAlipay(appUserVerifyRet.getResult().getPackageValue());
                        } else {
                            view.hideProgress();
                            view.educationApplyFail(appUserVerifyRet.getMessage());
                        }
                    }
                });
    }

    // Runs the Alipay payment off the main thread and delivers the result to the view.
    private void payInAlipay(final String orderInfo) {
        // Observable.create defers the payment until subscription. As a result, subscribeOn(io)
        // moves the blocking payV2 call off the main thread.
        Observable.create(new Observable.OnSubscribe<PayReturn4Ali>() {
            @Override
            public void call(Subscriber<? super PayReturn4Ali> subscriber) {
                PayTask alipay = new PayTask((Activity) view);
                // payV2 blocks until the payment flow returns. Its result is a string map, which
                // PayReturn4Ali wraps.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // One item is emitted, followed by completion.
                subscriber.onNext(new PayReturn4Ali(result));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayReturn4Ali>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A payment-step error is logged, closes the progress dialog and goes to
                        // educationApplyFail.
                        Log.e("Throwable", String.valueOf(throwable.getMessage()));
                        view.hideProgress();
                        view.educationApplyFail(throwable.getMessage());
                    }

                    // Every payment outcome reaches the view whatever its status. Interpreting the
                    // Alipay result is left to showAlipayResult.
                    @Override
                    public void onNext(PayReturn4Ali payReturn4Ali) {
                        view.showAlipayResult(payReturn4Ali);
                    }
                });
    }

    @Override
    public void checkCertNo(CheckCertNoReq req) {
        // This request follows the same shape as educationIndex: the dialog goes up, the token is
        // attached and the result arrives on the main thread.
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context).checkCertNo(req, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<CheckCodeRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.checkCertNoFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CheckCodeRet checkCodeRet) {
                        view.hideProgress();
                        // A success passes the whole CheckCodeRet to the view; otherwise only its
                        // message is passed.
                        if(checkCodeRet.isSuccess()){
                            view.checkCertNoSuccess(checkCodeRet);
                        }else{
                            view.hideProgress();
                            view.checkCertNoFail(checkCodeRet.getMessage());
                        }
                    }
                });
    }

    /**
     * None of these hooks unsubscribes anything, so a pending request or payment still reaches the
     * view after they run.
     */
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

    }
}
