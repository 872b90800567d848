/*
 * Sends a message-switch setting change to the server. messageSwitch signs a MessageSwitchRequests
 * for its endpoint, adds the signature and the construction-time timestamp to the request, and
 * posts it with the cached user token. On either outcome the progress indicator is hidden first. A
 * resp_code of 0 then goes to messageSwitchSuccess; any other code, like an ApiException, goes to
 * messageSwitchFail. Every response is also serialized with Gson and logged. Requests are pooled
 * so destroy can cancel them and drop the view.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import com.google.gson.Gson;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.MessageSwitchRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.MessageSwitchContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MessageSwitcPresenter implements MessageSwitchContact.MVPPresenter {

    private MessageSwitchContact.MVPView view;
    /**
     * Collects each switch request so destroy can cancel any still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String time,sign;
    private Context context;

    public MessageSwitcPresenter(Context context, MessageSwitchContact.MVPView view) {
        this.view =view;
        // Taken once, so every switch request from this instance sends the same timestamp.
        this.time= DataUtil.getUnixData();
        this.context=context;
    }

    @Override
    public void messageSwitch(MessageSwitchRequests requests) {
        view.showProgress(context.getString(R.string.laodding));
        // Assigned before the call below because bulidData, evaluated as its argument, copies sign
        // into the request.
        sign= BuildData.buildSignData(requests,"rest/app/common/messageSwitch");
        subscriptions.add(RetrofitApiFactory.createApi(PublicApi.class,context)
                .messageSwitch(bulidData(requests),sign,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        // Hiding the progress before reporting lets the failure message show
                        // without the indicator.
                        view.hideProgress();
                        view.messageSwitchFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        // Zero means the switch was applied. Otherwise resp_msg is passed to
                        // messageSwitchFail.
                        if (br.getResp_code() == 0) {
                            view.messageSwitchSuccess(br);
                        }else {
                            view.messageSwitchFail(br.getResp_msg());
                        }
                        // Runs after dispatch on every response, logging the whole BaseReturn as
                        // JSON, whatever its code.
                        LogMessage.LogMsg("onNext",new Gson().toJson(br));
                    }
                }));
    }

    /**
     * Mutates the caller's request in place and returns the same instance.
     */
    private MessageSwitchRequests bulidData(MessageSwitchRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void destroy() {
        // Unsubscribing before view is nulled stops pending callbacks from touching a null view.
        subscriptions.unsubscribe();
        view=null;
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
