/*
 * Loads a page of the user's invoice history between a start time and an end time. invoiceList
 * sends the page, the page size, both times and the cached token, and shows a loading dialog that
 * either outcome closes. The response goes to invoiceListSuccess or invoiceListFail according to
 * isSuccess. Each subscription is added to a CompositeSubscription that destroy unsubscribes, so
 * responses arriving after destroy are dropped.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceHistoryRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.InvoiceListContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InvoiceListPresenter implements InvoiceListContact.Presenter {
    private Context context;
    private InvoiceListContact.View view;
    /**
     * Holds every list request so that destroy can cancel them together. Once this composite is
     * unsubscribed, RxJava unsubscribes anything added later at once, so a call made after destroy
     * is cancelled immediately and its callbacks never run.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    public InvoiceListPresenter(Context context, InvoiceListContact.View view){
        this.context = context;
        this.view = view;

    }
    @Override
    public void invoiceList(int page, int pageSize, String startTime, String endTime) {
        view.showProgress(context.getString(R.string.laodding));
        // The page values and both time strings are passed to the server unchanged.
        subscriptions.add(RetrofitApiFactory.createApi(NewApi.class, context).invoiceList(page, pageSize, startTime, endTime, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<InvoiceHistoryRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.invoiceListFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InvoiceHistoryRet invoiceHistoryRet) {
                        view.hideProgress();
                        // A refusal passes only its message on, while a success passes the whole
                        // InvoiceHistoryRet.
                        if(invoiceHistoryRet.isSuccess()){
                            view.invoiceListSuccess(invoiceHistoryRet);
                        }else{
                            view.invoiceListFail(invoiceHistoryRet.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onTips(String message) {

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

    @Override
    public void destroy() {
        // Stops pending responses from reaching the view. The dialog shown by an unfinished
        // request is not closed here.
        subscriptions.unsubscribe();
    }
}
