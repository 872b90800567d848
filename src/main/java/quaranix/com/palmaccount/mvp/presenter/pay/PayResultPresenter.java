/*
 * Reports a payment result to the server. result signs the request, refreshes the timestamp and
 * posts the request through PayApi. It only logs the reply or the error, since there is no view to
 * notify.
 */
package quaranix.com.palmaccount.mvp.presenter.pay;

import android.content.Context;

import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.PayResultRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PayApi;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayResultPresenter {
    private String sign;
    private String time;
    private Context context;
    public PayResultPresenter(Context context) {
        this.context = context;
    }

    /**
     *支付结果
     */
    public void result(PayResultRequests requests) {
        // The signature is computed before time is refreshed and before bulidAlData writes sign
        // and timemills, so it is built from the request as the caller left it.
        sign = BuildData.buildSignData(requests, "rest/app/ticket/pay/result");
        time = DataUtil.getUnixData();
        RetrofitApiFactory.createApi(PayApi.class, context).result(bulidAlData(requests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        LogMessage.LogMsg("onError",e.getMessage());
                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        LogMessage.LogMsg("onNext",br.getResp_msg());

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Copies this call's sign and time onto the request and returns the same object; result must
     * set both fields first.
     */
    private PayResultRequests bulidAlData(PayResultRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }


}
