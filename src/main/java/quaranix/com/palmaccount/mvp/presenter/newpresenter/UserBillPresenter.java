/*
 * Loads billing data for a UserBillContact.View, every request sent with the cached user token.
 * userBillsum asks for a summary, and userBillinvoice, userBillvip and userBillList each fetch one
 * page of a list. Every method shows a progress indicator, runs the call on the io scheduler, then
 * hides the indicator on the main thread and passes the response to the view. userBillsum and
 * userBillList report failures to the view, while userBillinvoice and userBillvip report only
 * successes. No subscription is kept and the lifecycle methods are empty.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;
import quaranix.com.palmaccount.data.newdata.returns.UserBillsumRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.UserBillContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserBillPresenter implements UserBillContact.Presenter {
    private Context context;
    /**
     * The view reference is held for the life of this presenter; destroy does not clear it, so
     * late answers still reach it.
     */
    private UserBillContact.View view;

    public UserBillPresenter(UserBillContact.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onTips(String tip) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void userBillsum() {
        // The summary call takes only the token and no paging arguments, so one request yields one
        // UserBillsumRet.
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context)
                .userBillsum(UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UserBillsumRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.userBillsumFail(e.getMessage());
                    }

                    @Override
                    public void onNext(UserBillsumRet ret) {
                        // hideProgress runs before the branch, so the indicator clears whether the
                        // server accepted or rejected the request.
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            view.userBillsumSuccuss(ret);
                        } else {
                            view.userBillsumFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Requests one page of invoice bills. pageNumber and pageSize are passed through unchanged, so
     * their base and limits are whatever the server applies. Only a success reaches the view, through
     * invoicesuccess; otherwise only the progress indicator is cleared.
     */
    @Override
    public void userBillinvoice(int pageNumber, int pageSize) {
        view.showProgress(context.getString(R.string.dialog_msg));
        // The three paged calls differ only in the endpoint they call and the view method they
        // reach. All of them decode into UserBillinvoiceRet.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .userBillinvoice(pageNumber, pageSize, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UserBillinvoiceRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(UserBillinvoiceRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            // The page number is not passed back with the result, so the view
                            // alone decides whether a page is appended to or replaces what it
                            // shows.
                            view.invoicesuccess(ret);
                        } else {

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Requests one page of VIP bills. The response uses the same UserBillinvoiceRet type as the
     * invoice list. As with the invoice list, only a success reaches the view, through vipsuccess.
     */
    @Override
    public void userBillvip(int pageNumber, int pageSize) {
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context)
                .userBillvip(pageNumber, pageSize, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UserBillinvoiceRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                    }

                    @Override
                    public void onNext(UserBillinvoiceRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            // vipsuccess receives the same UserBillinvoiceRet shape that
                            // invoicesuccess does, so one view-side parser can serve both lists.
                            view.vipsuccess(ret);
                        } else {

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Requests one page of the full bill list. Its result reaches the view through
     * userBillListSuccuss or userBillListFail.
     */
    @Override
    public void userBillList(int pageNumber, int pageSize) {
        view.showProgress(context.getString(R.string.dialog_msg));
        // Each call starts its own request on the io scheduler and none is cancelled. For example,
        // userBillList(1, 20) followed quickly by userBillList(2, 20) runs both in parallel, and
        // their answers can reach userBillListSuccuss in either order.
        RetrofitApiFactory.createApi(NewApi.class, context)
                .userBilllist(pageNumber, pageSize, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UserBillinvoiceRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        // Both failure paths hand userBillListFail a string: the exception's
                        // message here, or the server's message in onNext.
                        view.userBillListFail(e.getMessage());
                    }

                    @Override
                    public void onNext(UserBillinvoiceRet ret) {
                        view.hideProgress();
                        if (ret.isSuccess()) {
                            view.userBillListSuccuss(ret);
                        } else {
                            view.userBillListFail(ret.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


}
