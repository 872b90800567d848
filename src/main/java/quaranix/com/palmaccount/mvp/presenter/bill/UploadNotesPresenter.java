/*
 * Drives the bill upload screen through two signed calls, a balance query and an upload. Each call
 * shows progress, stamps a fresh Unix timestamp and a signature built from the request and its
 * endpoint path, sends the request through `BillApi`, and reports to the view on the main thread.
 * Response code 0 counts as success; anything else, or a thrown ApiException, goes to the matching
 * fail method. Both calls write the shared `time` field but keep separate signatures. Their
 * subscriptions are collected so that `destroy` can cancel them together and drop the view.
 */
package quaranix.com.palmaccount.mvp.presenter.bill;

import android.content.Context;

import com.google.gson.Gson;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.billdata.BalanceRequtests;
import quaranix.com.palmaccount.data.requests.billdata.UploadRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.billdata.BalanceReturn;
import quaranix.com.palmaccount.mvp.api.BillApi;
import quaranix.com.palmaccount.mvp.contact.bill.UploadNotesContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UploadNotesPresenter implements UploadNotesContact.MVPPresenter {
    private Context context;
    private UploadNotesContact.MVPView view;
    /**
     * Holds every subscription started by `balance` and `upload`. Once it is unsubscribed in
     * RxJava 1, anything added later is unsubscribed immediately.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * `sign` belongs to `balance` and `uploadsign` to `upload`, while `time` is shared; each call
     * overwrites `time` before its builder method reads it.
     */
    private String sign, time,uploadsign;

    public UploadNotesPresenter(Context context, UploadNotesContact.MVPView view) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void balance(BalanceRequtests requtests) {

        view.showProgress(context.getString(R.string.laodding));
        // Set before the builder method runs because `bulidbalanceData` copies this field into the
        // request.
        time = DataUtil.getUnixData();
        sign = BuildData.buildSignData(requtests,"rest/app/ticket/balance");

        // Adding the subscription to the composite is what lets `destroy` stop a response from
        // reaching a view that has gone away.
        subscriptions.add(RetrofitApiFactory.createApi(BillApi.class, context)
                .balance(bulidbalanceData(requtests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BalanceReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.getBalanceFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BalanceReturn br) {
                        view.hideProgress();
                        // Code 0 passes the whole BalanceReturn to the view; any other code, for
                        // example 2, passes only `resp_msg`.
                        if (br.getResp_code() == 0) {

                            view.getBalanceSuccess(br);

                        } else {
                            view.getBalanceFail(br.getResp_msg());
                        }
                    }
                }));
    }

    /**
     * Writes the `balance` signature and the shared timestamp into the caller's object and returns
     * it; it must run after `balance` has set both fields.
     */
    private BalanceRequtests bulidbalanceData(BalanceRequtests requtests) {

        requtests.setSign(sign);
        requtests.setTimemills(time);
        return requtests;

    }

    /**
     * Same as `bulidbalanceData` but uses `uploadsign`, so a signature computed by `balance` never
     * ends up on an upload request.
     */
    private  UploadRequests buliduplaodData(UploadRequests requtests) {

        requtests.setSign(uploadsign);
        requtests.setTimemills(time);
        return requtests;

    }

    @Override
    public void upload(UploadRequests requests) {

        view.showProgress(context.getString(R.string.laodding));
        // Overwrites the timestamp shared with `balance`. A balance request that is already built
        // keeps the value it read.
        time = DataUtil.getUnixData();
        uploadsign = BuildData.buildSignData(requests, "rest/app/ticket/upload");

        subscriptions.add(RetrofitApiFactory.createApi(BillApi.class, context)
                .upload(buliduplaodData(requests),uploadsign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.uploadFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        // The whole upload response is logged as JSON before the view sees it.
                        LogMessage.LogMsg("BaseReturn",new Gson().toJson(br));
                        view.hideProgress();
                        // Only code 0 is treated as a successful upload.
                        if (br.getResp_code() == 0) {
                            view.uploadSuccess(br);
                        } else {
                            view.uploadFail(br.getResp_msg());
                        }
                    }
                }));
    }

    @Override
    public void onTips(String tips) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void destroy() {
        // Cancels in-flight requests first so no callback runs after `view` is cleared. `balance`
        // and `upload` must not be called afterwards, since both use `view` straight away.
        subscriptions.unsubscribe();
        view = null;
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
}
