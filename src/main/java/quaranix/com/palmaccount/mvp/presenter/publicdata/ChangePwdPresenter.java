/*
 * Changes the account password. modifyPass shows a progress message, signs the request and sends
 * it with the UserCache token through PublicApi. Then, on the main thread, it hides the progress
 * and calls ChangePwdSuccess when resp_code is 0, or ChangePwdFail with the server message or the
 * error text.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePwdRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.ChangePwdContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改密码 pt
 */

public class ChangePwdPresenter implements ChangePwdContact.MVPPresenter {
    private ChangePwdContact.MVPView view;
    private Context context;
    private String sign;
    /**
     * Set in the constructor and reused, so every modifyPass call from one instance sends the same
     * timestamp.
     */
    private String time;

    public ChangePwdPresenter(Context context, ChangePwdContact.MVPView view) {
        this.context = context;
        this.view = view;
        this.time = DataUtil.getUnixData();
    }

    @Override
    public void modifyPass(ChangePwdRequests requests) {
        view.showProgress(context.getString(R.string.laodding));
        // Assigned before the Retrofit call so bulidData can copy it into the request; the
        // signature is built from the request before sign and timemills are written.
        sign = BuildData.buildSignData(requests, "rest/app/common/modifyPass");
        RetrofitApiFactory.createApi(PublicApi.class, context).modifyPass(bulidData(requests), sign, time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.ChangePwdFail(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        if (br.getResp_code() == 0) {
                            view.ChangePwdSuccess(br);
                        } else {
                            view.ChangePwdFail(br.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Returns the same request object after storing sign and time on it, forming the body sent to
     * modifyPass.
     */
    private ChangePwdRequests bulidData(ChangePwdRequests requests) {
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
