/*
 * Adds a member to a company through a signed `CompanyApi` call and reports the outcome to the
 * view. The timestamp is taken once, in the constructor, so every `addmember` call on one instance
 * sends that same `time`, while `sign` is recomputed from each request and the endpoint path.
 * `bulidData` copies both fields into the request before it is sent. Replies reach the view on the
 * main thread: code 0 goes to `Success`, other codes and ApiExceptions go to `Fail`. `destroy`
 * cancels the pending subscriptions and clears the view.
 */
package quaranix.com.palmaccount.mvp.presenter.company;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.companydata.AddMemberRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.api.CompanyApi;
import quaranix.com.palmaccount.mvp.contact.company.AddMemberContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddMemberPresenter implements  AddMemberContact.MVPPresenter{
    AddMemberContact.MVPView                      view;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Context                     context;
    private String                      sign,time;

    public AddMemberPresenter(Context context, AddMemberContact.MVPView view){
        this.context = context;
        this.view    = view;
        // Set only here; repeated calls on one presenter reuse this value rather than the current
        // time.
        time         = DataUtil.getUnixData();

    }

    @Override
    public void addmember( AddMemberRequests requests) {

        view.showProgress(context.getString(R.string.laodding));
        // The signature is built before `bulidData` stores `sign` and `timemills` in the request.
        sign = BuildData.buildSignData(requests,"rest/app/company/addMember");

        // Tracked in `subscriptions` so `destroy` can cancel a request still in flight.
        subscriptions.add(RetrofitApiFactory.createApi(CompanyApi.class,context)
                .addMember(bulidData(requests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<BaseReturn>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.Fail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseReturn br) {
                        view.hideProgress();
                        // Code 0 means the member was added; any other code hands the server's
                        // `resp_msg` to `Fail`.
                        if (br.getResp_code() == 0) {
                            view.Success(br);
                        }else {
                            view.Fail(br.getResp_msg());
                        }
                    }
                }));
    }

    /**
     * Mutates the caller's request with the current `sign` and the constructor's `time`, then
     * returns it.
     */
    private  AddMemberRequests bulidData(AddMemberRequests requests){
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
        // Unsubscribing before nulling `view` stops late callbacks from reaching a cleared field;
        // `addmember` must not be called after this.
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
