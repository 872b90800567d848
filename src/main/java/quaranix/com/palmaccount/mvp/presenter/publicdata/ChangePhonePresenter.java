/*
 * Drives the two steps of changing the account phone number: changePhoneCode requests a
 * verification code and changePhone submits the change. Both sign their request and attach the
 * sign, the timestamp from the constructor and the token from UserCache. They send it through
 * PublicApi and report to the view on the main thread, hiding the progress first. The two methods
 * share the sign field, but each writes it and reads it back within the same call, before any
 * network work starts.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.ChangePhoneContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改手机号 pt
 */

public class ChangePhonePresenter implements ChangePhoneContact.MVPPresenter {
    private String sign;
    private ChangePhoneContact.MVPView view;
    private Context context;
    /**
     * Set once in the constructor, so a code request and the later phone change sent by one
     * instance carry the same timestamp.
     */
    private String time;

    public ChangePhonePresenter(Context context, ChangePhoneContact.MVPView view) {
        this.view = view;
        this.time = DataUtil.getUnixData();
        this.context = context;
    }

    @Override
    public void changePhone(ChangePhoneRequests requests) {
        view.showProgress("加载中···");
        // Must run before bulidData on the next line, which copies this value into the request
        // body; the signature is made over the request before those fields are set.
        sign = BuildData.buildSignData(requests, "rest/app/common/changePhone");
        RetrofitApiFactory.createApi(PublicApi.class, context).changePhone(bulidData(requests), sign, time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.changePhoneFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        // onTips is empty in this class, so the message reaches the view only
                        // through changePhoneFail, when resp_code is not 0.
                        onTips(br.getResp_msg());
                        if (br.getResp_code() == 0) {
                            view.changePhoneSuccess(br);
                        } else {
                            view.changePhoneFail(br.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sets sign and timemills on the caller's request and returns it, so the body and the separate
     * sign and time arguments carry the same values.
     */
    private ChangePhoneRequests bulidData(ChangePhoneRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void changePhoneCode(ChangePhoneCodeRequests requests) {
        view.showProgress("加载中···");
        sign = BuildData.buildSignData(requests, "rest/app/common/changePhoneCode");
        RetrofitApiFactory.createApi(PublicApi.class, context).changePhoneCode(bulidCodeData(requests), sign, time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.changePhoneCodeFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        if (br.getResp_code() == 0) {
                            view.changePhoneCodeSuccess(br);
                        } else {
                            view.changePhoneCodeFail(br.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same as bulidData but for the code request type; it also reads the shared sign field, which
     * changePhoneCode has just assigned.
     */
    private ChangePhoneCodeRequests bulidCodeData(ChangePhoneCodeRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void onTips(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void destroy() {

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
