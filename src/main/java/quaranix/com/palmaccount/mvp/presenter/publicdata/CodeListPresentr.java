/*
 * Requests a code list. getCodeLList signs the request with the time fixed at construction and
 * sends it through PublicApi on the io scheduler. It calls getCodeListSuccess when resp_code is 0,
 * and otherwise getCodeListFail, which carries no message.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.CodeListRequests;
import quaranix.com.palmaccount.data.returns.publicdata.CodeListReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.CodeListContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.schedulers.Schedulers;

/**
 * 获取代码列表信息
 */
public class CodeListPresentr implements CodeListContact.MVPPresenter {
    CodeListContact.MVPView view;
    private String sign;
    private String time;
    private Context context;

    public CodeListPresentr(Context context, CodeListContact.MVPView view) {
        this.view = view;
        this.time = DataUtil.getUnixData();
        this.context = context;
    }

    @Override
    public void getCodeLList(CodeListRequests requests) {
        sign = BuildData.buildSignData(requests, "rest/app/common/getCodeList");
        // There is no observeOn here, so onError and onNext, and with them the view callbacks, run
        // on the thread that emits the reply rather than on the Android main thread.
        RetrofitApiFactory.createApi(PublicApi.class, context).getCodeList(bulidData(requests), sign, time)
                .subscribeOn(Schedulers.io())
                .subscribe(new ReSubscriber<CodeListReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        view.getCodeListFail();
                    }

                    @Override
                    public void onNext(CodeListReturn clr) {
                        if (clr.getResp_code() == 0) {
                            view.getCodeListSuccess(clr);
                        } else {
                            view.getCodeListFail();
                        }
                        // Logged after the view callback, so the whole reply is serialized with
                        // Gson on every response, successful or not.
                        Log.e("onNext", new Gson().toJson(clr));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Copies sign and the constructor timestamp onto the request and returns it; getCodeLList
     * assigns sign before this runs.
     */
    private CodeListRequests bulidData(CodeListRequests requests) {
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
