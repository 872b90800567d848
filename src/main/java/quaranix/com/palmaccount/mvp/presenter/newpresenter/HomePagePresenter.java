/*
 * Loads the home page feed one page at a time and refreshes the signed-in user's details. index
 * requests a page without sending a token, and it shows a loading dialog that both outcomes close.
 * authRefresh sends a user name and reports without any dialog. Both requests run on the io
 * scheduler and deliver on the main thread. Each response is split by isSuccess into the view's
 * success or fail callback. The lifecycle methods are empty, so requests in flight are not
 * cancelled.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.HomePageContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePagePresenter implements HomePageContact.Presenter {
    private HomePageContact.View view;
    private Context context;

    public HomePagePresenter(Context context, HomePageContact.View view){
        this.view = view;
        this.context = context;
    }
    /**
     * These contract hooks have no behaviour in this presenter.
     */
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

    /**
     * destroy unsubscribes nothing, so pending index or refresh responses still call the view
     * afterwards.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void index(int page, int pageSize) {
        // The laodding string resource is the message used for list loads in this package.
        view.showProgress(context.getString(R.string.laodding));
        // Only page and pageSize are sent. Unlike most requests here, no UserCache token is
        // attached.
        RetrofitApiFactory.createApi(NewApi.class, context).index(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<IndexDataRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.indexFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(IndexDataRet indexDataRet) {
                        view.hideProgress();
                        // A refused response passes its own message to indexFail, while a
                        // transport error passes the ApiException message instead.
                        if(indexDataRet.isSuccess()){
                            view.indexSuccess(indexDataRet);
                        }else{
                            view.indexFail(indexDataRet.getMessage());
                        }
                    }
                });
    }

    /**
     * The user name comes in as a parameter instead of being read from UserCache. No progress is
     * shown, so neither callback calls hideProgress.
     */
    @Override
    public void authRefresh(String username) {
        RetrofitApiFactory.createApi(NewApi.class, context).authRefresh(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<RefreshUserRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.authRefreshFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(RefreshUserRet refreshUserRet) {
                        // A success hands the whole RefreshUserRet to authRefreshSuccess;
                        // otherwise only the message reaches authRefreshFail.
                        if(refreshUserRet.isSuccess()){
                            view.authRefreshSuccess(refreshUserRet);
                        }else{
                            view.authRefreshFail(refreshUserRet.getMessage());
                        }
                    }
                });
    }
}
