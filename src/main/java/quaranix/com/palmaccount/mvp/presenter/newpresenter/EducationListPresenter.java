/*
 * Loads one page of the signed-in user's education records and hands it to the view. educationList
 * sends the page number, the page size and the cached token through the NewApi client, with a
 * loading dialog shown for the duration. The request runs on the io scheduler and reports on the
 * main thread. A transport error and a response whose isSuccess is false both end in
 * educationListFail; only a successful response reaches educationListSuccess. The lifecycle
 * methods are empty.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.EducationListRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.EducationListContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EducationListPresenter implements EducationListContact.Presenter {
    private EducationListContact.View view;
    private Context context;

    /**
     * Takes the context first and the view second. The view receives every callback, and the
     * context supplies strings and the API client.
     */
    public EducationListPresenter(Context context, EducationListContact.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void educationList(int page, int pageSize) {
        // Both branches of the subscriber close this loading dialog.
        view.showProgress(context.getString(R.string.laodding));
        // page and pageSize go to the server unchanged, with no range checks here.
        RetrofitApiFactory.createApi(NewApi.class, context).educationList(page,pageSize, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<EducationListRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.educationListFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(EducationListRet educationListRet) {
                        view.hideProgress();
                        // A refusal from the server passes only its message on; a success passes
                        // the whole EducationListRet.
                        if(educationListRet.isSuccess()){
                            view.educationListSuccess(educationListRet);
                        }else{
                            view.educationListFail(educationListRet.getMessage());
                        }
                    }
                });
    }

    /**
     * These contract hooks have no behaviour, and none of them cancels a pending request.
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

    @Override
    public void destroy() {

    }
}
