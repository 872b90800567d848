/*
 * Loads a ticket list for a view. `ticketlist` shows a progress message, records a Unix timestamp
 * and a signature derived from the request and the endpoint path, and sends both through
 * `BillApi`, inside the request body and as separate arguments. Results come back on the main
 * thread: transport errors and non-zero response codes go to `TicketListFail`, and code 0 goes to
 * `TicketListeSuccess`. `sign` and `time` are fields written by `ticketlist` and read by
 * `bulidData`, so the two methods share state. The subscription is not tracked, and `destroy`
 * releases nothing.
 */
package quaranix.com.palmaccount.mvp.presenter.bill;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.requests.billdata.ListRequtests;
import quaranix.com.palmaccount.data.returns.billdata.ListReturn;
import quaranix.com.palmaccount.mvp.api.BillApi;
import quaranix.com.palmaccount.mvp.contact.bill.TicketListContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketListPresenter implements TicketListContact.MVPPresenter {
    private TicketListContact.MVPView   view;
    private Context                     context;
    private String                      sign,time;

    public TicketListPresenter(Context context, TicketListContact.MVPView view){
        this.view    = view;
        this.context = context;
    }

    @Override
    public void ticketlist(ListRequtests requtests) {
        view.showProgress(context.getString(R.string.laodding));
        // Refreshed on every call so each request carries its own timestamp.
        time = DataUtil.getUnixData();
        // The signature is computed before `bulidData` writes `sign` and `timemills` into the same
        // object.
        sign = BuildData.buildSignData(requtests,"rest/app/ticket/list");
        // `bulidData` runs while the call chain is being assembled, so it reads the `sign` and
        // `time` just set; a later call that overwrites them does not change a request already
        // built.
        RetrofitApiFactory.createApi(BillApi.class , context)
                .list(bulidData(requtests),sign,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<ListReturn>() {
                    // Progress is hidden on both paths so the indicator never outlives the
                    // request.
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.TicketListFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ListReturn lr) {
                        view.hideProgress();
                        // Only code 0 counts as success; any other code, for example 1, passes the
                        // server's `resp_msg` to `TicketListFail`.
                        if (lr.getResp_code() == 0) {
                            view.TicketListeSuccess(lr);
                        } else {
                            view.TicketListFail(lr.getResp_msg());
                        }
                    }
                });
    }

    /**
     * Mutates and returns the caller's object rather than a copy; it depends on `ticketlist`
     * having set `sign` and `time` first.
     */
    private ListRequtests bulidData(ListRequtests requtests){
        requtests.setSign(sign);
        requtests.setTimemills(time);
        return requtests;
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
