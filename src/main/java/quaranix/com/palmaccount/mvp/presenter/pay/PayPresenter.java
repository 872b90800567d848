/*
 * Starts Alipay and WeChat payments for the view. Each payment method signs the request, sends it
 * to a prepay endpoint through PayApi, then hands the returned order data to the payment SDK.
 * Alipay takes two stages: alipay gets the order string, then payInAlipay runs the blocking SDK
 * call off the main thread and reports its result to the view. WeChat builds a PayReq from the
 * prepay response and sends it through IWXAPI, so its result does not come back through this
 * class. Both paths store the out-trade number in UserCache and share one timestamp fixed when the
 * presenter is built.
 */
package quaranix.com.palmaccount.mvp.presenter.pay;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.pay.PayRequests;
import quaranix.com.palmaccount.data.returns.pay.ALiPayReturn;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.data.returns.pay.WeiXinPayReturn;
import quaranix.com.palmaccount.mvp.api.PayApi;
import quaranix.com.palmaccount.mvp.contact.pay.PayContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付 pt
 */
public class PayPresenter implements PayContact.MVPPresenter {


    private Context context;
    private PayContact.MVPView view;
    private String alsign;
    private String wxsign;
    /**
     * Unix time taken once in the constructor; every request this instance sends carries this same
     * value, both as the timemills field and as the time argument.
     */
    private String time;

    public PayPresenter(Context context, PayContact.MVPView view) {
        this.context = context;
        this.view = view;
        this.time = DataUtil.getUnixData();
    }

    //支付宝支付
    @Override
    public void alipay(PayRequests requests) {
        view.showProgress(context.getString(R.string.laodding));
        // This must run first, because the argument bulidAlData(requests) on the next line reads
        // alsign. The signature is built before sign and timemills are written onto the request.
        alsign = BuildData.buildSignData(requests, "rest/app/ticket/ali/prepay");
        RetrofitApiFactory.createApi(PayApi.class, context).aliprepay(bulidAlData(requests), alsign, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<ALiPayReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.getAlipayFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ALiPayReturn alpr) {
                        // The order number is saved before resp_code is checked, so it is stored
                        // for rejected prepays too, as long as resp_data is present.
                        UserCache.savaPayID(alpr.getResp_data().getOuttradeno());//保存支付订单号
                        view.hideProgress();
                        if (alpr.getResp_code() == 0) {
                            // payInAlipay returns as soon as it subscribes, so getAlipaySuccess
                            // below reports only that the order was created; the payment outcome
                            // arrives later through showAlipayResult.
                            payInAlipay(alpr.getResp_data().getDataPackage());    //开始支付
                            view.getAlipaySuccess(alpr);
                        } else {
                            view.getAlipayFail(alpr.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    /**
     * Mutates and returns the caller's request so the body carries alsign and time; it is only
     * correct after alipay has assigned alsign.
     */
    private PayRequests bulidAlData(PayRequests requests) {
        requests.setSign(alsign);
        requests.setTimemills(time);
        return requests;
    }

    /**
     * Writes the WeChat signature and the shared timestamp onto the caller's request and returns
     * that same object; wxsign must already be set.
     */
    private PayRequests bulidWxData(PayRequests requests) {
        requests.setSign(wxsign);
        requests.setTimemills(time);
        return requests;
    }


    //微信支付
    @Override
    public void wxpay(PayRequests requests) {
        view.showProgress(context.getString(R.string.laodding));
        wxsign = BuildData.buildSignData(requests, "rest/app/ticket/wx/prepay");
        RetrofitApiFactory.createApi(PayApi.class, context).wxprepay(bulidWxData(requests), wxsign, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<WeiXinPayReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.getWXpayFail(e.getMessage());
                    }

                    @Override
                    public void onNext(WeiXinPayReturn wxpr) {
                        view.hideProgress();
                        if (wxpr.getResp_code() == 0) {
                            // The WeChat app id is taken from the prepay response and used both to
                            // create and to register the API object before the request is sent.
                            IWXAPI api = WXAPIFactory.createWXAPI(context, wxpr.getResp_data().getAppid(), false);
                            api.registerApp(wxpr.getResp_data().getAppid());
                            PayReq req = new PayReq();
                            req.appId = wxpr.getResp_data().getAppid();//微信开放平台审核通过的应用AppId
                            req.partnerId = wxpr.getResp_data().getPartnerid();// 微信支付平台分配的商户号
                            req.prepayId = wxpr.getResp_data().getPrepayid();// 预支付会话标识
                            req.packageValue = "Sign=WXPay";//扩展字段
                            req.nonceStr = wxpr.getResp_data().getNoncestr();// 随机字符串
                            req.timeStamp = wxpr.getResp_data().getTimestamp();// 时间戳
                            req.sign = wxpr.getResp_data().getSign();// 签名
                            UserCache.savaPayID(wxpr.getResp_data().getOuttradeno());//保存支付订单号
                            // Hands the request to the WeChat SDK; no success callback is made on
                            // the view here, and the payment result does not arrive at this
                            // subscriber.
                            api.sendReq(req);
                        } else {
                            view.getWXpayFail(wxpr.getResp_msg());
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    /**
     * 支付宝调用支付的api
     */
    @Override
    public void payInAlipay(final String orderInfo) {

        // PayTask needs an Activity, so the view given to the constructor must be an Activity or
        // this cast throws ClassCastException. payV2 is a blocking call, which is why it is
        // wrapped in an Observable and subscribed on the io scheduler.
        Observable observable = Observable.create(subscriber -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask((Activity) view);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            subscriber.onNext(new PayReturn4Ali(result));
            subscriber.onCompleted();
        });


        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayReturn4Ali>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors thrown by the payment task end here with no view callback, so
                    // showAlipayResult is called only when payV2 returns.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PayReturn4Ali payReturn4Ali) {
                        view.showAlipayResult(payReturn4Ali);
                    }
                });


    }

    @Override
    public void onTips(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void destroy() {
        // Only the view reference is cleared; context is kept.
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
