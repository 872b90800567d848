/*
 * Handles sign-in for both regular and temporary login. login signs a LoginRequests with
 * BuildData.buildSignData and calls PublicApi, while loginTemp signs a TempLoginRequests with
 * buildSignData4Temp and calls TempApi. Each keeps its signature in its own field for the matching
 * bulid helper. Both use the timestamp captured at construction and report through the same view
 * methods. A successful LoginReturn is passed with the tag "login" or "login_temp" so the view can
 * tell the flows apart. Requests are pooled so destroy can cancel them and release the view.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.publicdata.LoginRequests;
import quaranix.com.palmaccount.data.requests.publicdata.TempLoginRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.api.TempApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.LoginContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContact.MVPPresenter {

    /**
     * Package-private, unlike the other fields; destroy sets it to null.
     */
    LoginContact.MVPView view;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * sign feeds bulidLoginData and signTemp feeds bulidLoginData4Temp. time is fixed at
     * construction and shared by both flows.
     */
    private String time,sign,signTemp;
    private Context context;

    public LoginPresenter(Context context, LoginContact.MVPView view) {
        this.view=view;
        this.time= DataUtil.getUnixData();
        this.context=context;
    }

    @Override
    public void login(LoginRequests requests) {
        // The progress text comes from a string resource, so it follows the app's localized
        // resources.
        view.showProgress(context.getString(R.string.laodding));
        sign= BuildData.buildSignData(requests,"rest/app/common/login");
        subscriptions.add(RetrofitApiFactory.createApi(PublicApi.class,context)
                .login(bulidLoginData(requests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<LoginReturn>(){

                    // Transport failures and server rejections both end in loginFail, so the view
                    // handles a single failure path.
                    @Override
                    protected void onError(ApiException e) {
                        view.loginFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LoginReturn lr) {
                        // A resp_code of 0 is success. The "login" tag tells loginSuccess which
                        // flow produced lr.
                        if (lr.getResp_code() == 0) {
                            view.loginSuccess(lr,"login");
                        }else {
                            view.loginFail(lr.getResp_msg());
                        }
                    }
                }));
    }

    @Override
    public void loginTemp(TempLoginRequests requests) {
        view.showProgress(context.getString(R.string.laodding));
        // Temporary login uses a separate signing routine and the TempApi interface instead of
        // PublicApi.
        signTemp= BuildData.buildSignData4Temp(requests,"rest/app/common/loginTemp");
        subscriptions.add(RetrofitApiFactory.createApi(TempApi.class,context)
                .loginTemp(bulidLoginData4Temp(requests),signTemp,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<LoginReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.loginFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LoginReturn lr) {
                        if (lr.getResp_code() == 0) {
                            // Tagged "login_temp" so the shared loginSuccess callback can branch
                            // on the flow.
                            view.loginSuccess(lr,"login_temp");
                        }else {
                            view.loginFail(lr.getResp_msg());
                        }
                    }
                }));
    }

    private LoginRequests bulidLoginData(LoginRequests requests) {
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;
    }

    /**
     * Writes signTemp rather than sign, so it must follow the buildSignData4Temp assignment in
     * loginTemp.
     */
    private TempLoginRequests bulidLoginData4Temp(TempLoginRequests requests) {
        requests.setSign(signTemp);
        requests.setTimemills(time);
        return requests;
    }


    @Override
    public void destroy() {
        // Cancels both login flows before view is nulled, so no callback reaches a null view.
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
