/*
 * Loads a company's member list through a signed `CompanyApi` call and reports it to the view. The
 * constructor records one Unix timestamp that every `memberList` call on the instance reuses,
 * while the signature is recomputed from each request and the endpoint path. `bulidData` copies
 * both into the request, which is sent with them as separate arguments too. Replies are handled on
 * the main thread: code 0 goes to `success`, other codes and ApiExceptions go to `fail`.
 * Subscriptions are collected so that `destroy` can cancel pending loads before dropping the view.
 */
package quaranix.com.palmaccount.mvp.presenter.company;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.companydata.MemberListRequests;
import quaranix.com.palmaccount.data.returns.companydata.MemberListReturn;
import quaranix.com.palmaccount.mvp.api.CompanyApi;
import quaranix.com.palmaccount.mvp.contact.company.MemberListContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MemberListPresenter implements  MemberListContact.MVPPresenter{
    MemberListContact.MVPView                      view;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Context                     context;
    private String                      sign,time;

    public MemberListPresenter(Context context,MemberListContact.MVPView view){
        this.context = context;
        this.view    = view;
        // Not refreshed per call, so all member-list requests from this presenter carry the same
        // `time`.
        time         = DataUtil.getUnixData();

    }

    @Override
    public void memberList( MemberListRequests requests) {

        view.showProgress(context.getString(R.string.laodding));
        // Built before `bulidData` writes `sign` and `timemills` into the request object.
        sign = BuildData.buildSignData(requests,"rest/app/company/memberList");

        // Adding the subscription to the composite lets `destroy` cancel a load that has not
        // returned yet.
        subscriptions.add(RetrofitApiFactory.createApi(CompanyApi.class,context)
                .memberList(bulidData(requests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<MemberListReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The progress indicator is hidden on the error path as well as on the
                        // reply path.
                        view.hideProgress();
                        view.fail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MemberListReturn mlr) {

                        view.hideProgress();
                        // Only code 0 delivers the list; any other code sends the server's
                        // `resp_msg` to `fail`.
                        if (mlr.getResp_code() == 0) {
                            view.success(mlr);
                        }else {
                            view.fail(mlr.getResp_msg());
                        }
                    }
                }));

    }

    /**
     * Stamps the caller's request in place with the latest `sign` and the constructor's `time`,
     * then returns it.
     */
    private  MemberListRequests bulidData(MemberListRequests requests){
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
        // Cancels pending requests before clearing `view`, so no callback touches the cleared
        // field. `memberList` must not be called after `destroy`.
        subscriptions.unsubscribe();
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
