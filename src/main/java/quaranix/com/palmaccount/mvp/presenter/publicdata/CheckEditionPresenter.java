/*
 * Fetches the app version information from the fixed address BaseData.UPDATAURL through the API
 * interface and passes the raw ResponseBody to the view, leaving the parsing to it. getAppEdition
 * does this silently, while viewAppEdition wraps the same request in a progress indicator. Neither
 * method signs the request or sends a timestamp.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.api.API;
import quaranix.com.palmaccount.mvp.contact.publicdata.UpdataContract;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检测版本更新
 */
public class CheckEditionPresenter implements UpdataContract.MVPPresenter{
    private UpdataContract.MVPView view;
    private Context context;

    public CheckEditionPresenter(Context context, UpdataContract.MVPView view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getAppEdition() {
        // No progress is shown here, so neither callback calls hideProgress; failures still reach
        // AppEditionFail.
        RetrofitApiFactory.createApi(API.class, context).getAppEdition(BaseData.UPDATAURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<ResponseBody>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.AppEditionFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The body is passed on unread, so reading it is left to
                        // AppEditionSuccess.
                        view.AppEditionSuccess(body);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void viewAppEdition() {
        // Progress is hidden in both onError and onNext before the view is told the outcome.
        view.showProgress(context.getString(R.string.laodding));
        RetrofitApiFactory.createApi(API.class, context).getAppEdition(BaseData.UPDATAURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<ResponseBody>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.AppEditionFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        view.hideProgress();
                        view.AppEditionSuccess(body);
                    }

                    @Override
                    public void onCompleted() {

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
