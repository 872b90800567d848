/*
 * Fetches company information through a signed `CompanyApi` call and hands the result to the view.
 * The Unix timestamp is fixed when the presenter is built, so each `companyinfo` call reuses it,
 * while the signature is rebuilt from every request and the endpoint path. `bulidData` writes both
 * values into the request, and they are also passed as separate call arguments. On the main
 * thread, code 0 goes to `Success` and anything else, including ApiExceptions, goes to `Fail`. The
 * subscription is not stored, and `destroy` does nothing.
 */
package quaranix.com.palmaccount.mvp.presenter.company;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.companydata.InfoRequests;
import quaranix.com.palmaccount.data.returns.companydata.InfoReturn;
import quaranix.com.palmaccount.mvp.api.CompanyApi;
import quaranix.com.palmaccount.mvp.contact.company.InfoContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoPresenter implements  InfoContact.MVPPresenter{
    InfoContact.MVPView                      view;
    private Context                     context;
    private String                      sign,time;

    public InfoPresenter(Context context,InfoContact.MVPView view){
        this.context = context;
        this.view    = view;
        // Captured once; later `companyinfo` calls on this instance send this same timestamp.
        time         = DataUtil.getUnixData();

    }

    @Override
    public void companyinfo(InfoRequests requests) {

        view.showProgress(context.getString(R.string.laodding));
        // Computed from the request before `bulidData` adds `sign` and `timemills` to it.
        sign = BuildData.buildSignData(requests, "rest/app/company/info");
        // `bulidData` is evaluated here while the chain is built, so it sees the `sign` assigned
        // just above.
        RetrofitApiFactory.createApi(CompanyApi.class,context)
                .companyinfo(bulidData(requests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<InfoReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        // Progress is hidden before either outcome is reported, so the indicator
                        // is cleared on every path.
                        view.hideProgress();
                        view.Fail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InfoReturn ir) {
                        view.hideProgress();
                        // Code 0 passes the full InfoReturn to the view; a non-zero code, for
                        // example 1, passes only `resp_msg`.
                        if (ir.getResp_code() == 0) {

                            view.Success(ir);

                        }else {
                            view.Fail(ir.getResp_msg());
                        }
                    }
                });
    }

    /**
     * Returns the caller's object after stamping it; it depends on `sign` already being set by
     * `companyinfo`.
     */
    private InfoRequests bulidData(InfoRequests requests){
        requests.setSign(sign);
        requests.setTimemills(time);
        return requests;

    }

    @Override
    public void onTips(String tips) {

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
