/*
 * Drives the two-step password reset: forgetPassCode asks the server for a verification code, and
 * forgetPass submits the reset. Each call takes a fresh Unix time into the shared time field and
 * derives a signature from the request and its endpoint path. The matching bulid helper writes
 * both values into the request, which goes to PublicApi on the IO scheduler, with results
 * delivered on the main thread. A resp_code of 0 reaches the view's success callback. Any other
 * code, or an ApiException, reaches view.onFail with its message.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.ForgetPassContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPassPresenter implements ForgetPassContact.MVPPresenter {

    private ForgetPassContact.MVPView view;
    /**
     * time is shared by both calls and overwritten at the start of each. sign and codesign keep
     * the latest signature for forgetPass and forgetPassCode, and the bulid helpers read them
     * back.
     */
    private String time,sign,codesign;
    private Context context;

    public ForgetPassPresenter(Context context,ForgetPassContact.MVPView view){
        this.view =view;
        this.context=context;
    }


    @Override
    public void forgetPass(ForgetPassRequests requests) {
        view.showProgress("加载中···");
        time = DataUtil.getUnixData();
        // The signature is taken from the request before bulidData writes sign and timemills into
        // it. It must be assigned first, because bulidData is evaluated as an argument below and
        // copies this field.
        sign = BuildData.buildSignData(requests, "rest/app/common/forgetPass");
        // subscribeOn(Schedulers.io()) runs the network call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) brings the callbacks back to the main thread,
        // where the view may change the UI.
        RetrofitApiFactory.createApi(PublicApi.class,context)
                .forgetPass(bulidData(requests), sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>(){

                    // Transport and decoding failures arrive as an ApiException. Its message
                    // reaches the view before the progress indicator is hidden.
                    @Override
                    protected void onError(ApiException e) {
                        view.onFail(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        onTips(br.getResp_msg());
                        // Only resp_code 0 counts as success. For example, a code of 1 sends
                        // resp_msg to onFail instead of forgetPassSuccess.
                        if (br.getResp_code() == 0) {
                            view.forgetPassSuccess(br);
                        }else {
                            view.onFail(br.getResp_msg());
                        }
                    }
                });
    }

    /**
     * Mutates and returns the same request object, so the caller's instance also carries the
     * signature and timestamp afterwards.
     */
    private ForgetPassRequests bulidData(ForgetPassRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void forgetPassCode(ForgetPassCodeRequests requests) {
        view.showProgress("加载中···");
        time = DataUtil.getUnixData();
        // Signed over its own endpoint path, so its signature is distinct by path from the one
        // forgetPass produces. time is refreshed here too, replacing any value left by forgetPass.
        codesign = BuildData.buildSignData(requests, "rest/app/common/forgetPassCode");
        RetrofitApiFactory.createApi(PublicApi.class,context)
                .forgetPassCode(bulidCodeData(requests), codesign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.onFail(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        onTips(br.getResp_msg());
                        if (br.getResp_code() == 0) {
                            view.forgetPassCodeSuccess(br);
                        }else {
                            view.onFail(br.getResp_msg());
                        }
                    }
                });
    }

    /**
     * Reads codesign, not sign, so it depends on the assignment just made in forgetPassCode.
     */
    private ForgetPassCodeRequests bulidCodeData(ForgetPassCodeRequests requests) {
        requests.setSign(codesign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void destroy() {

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
