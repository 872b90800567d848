/*
 * Loads the launch-screen image information. welcomeImages signs the request, sends it through
 * PublicApi and passes the reply to the view on the main thread: picSuccess when resp_code is 0,
 * and picFail with the server message otherwise.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.AddPictureRequests;
import quaranix.com.palmaccount.data.returns.publicdata.AddPictureReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.AdPictureContract;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 应用启动广告图片信息
 */
public class AdPicturePresenter implements AdPictureContract.MVPPresenter {
    private AdPictureContract.MVPView view;
    private Context context;
    private String sign;
    private String time;

    public AdPicturePresenter(AdPictureContract.MVPView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void welcomeImages(AddPictureRequests requests) {
        // Unlike the presenters that fix time in their constructor, this one takes a fresh
        // timestamp on each call, before signing.
        time = DataUtil.getUnixData();
        sign = BuildData.buildSignData(requests, "rest/app/common/welcomeImages");
        RetrofitApiFactory.createApi(PublicApi.class, context).welcomeImages(bulidData(requests), sign, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<AddPictureReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        // No progress indicator is shown for this request, so a failure only calls
                        // picFail.
                        view.picFail(e.getMessage());
                    }

                    @Override
                    public void onNext(AddPictureReturn apr) {
                        if (apr.getResp_code() == 0) {
                            view.picSuccess(apr);
                        } else {
                            view.picFail(apr.getResp_msg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Writes the sign and time set in welcomeImages onto the request and returns it; the argument
     * is evaluated after both fields are assigned.
     */
    private AddPictureRequests bulidData(AddPictureRequests requests) {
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

    /**
     * The lifecycle hooks here are empty, and the view reference stays set after destroy.
     */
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
