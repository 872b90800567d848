/*
 * Backs the invoice application screen: it loads subjects, fetches a temporary storage token,
 * uploads image files and submits the application. Every request goes through the NewApi client
 * with the cached user token, runs on the io scheduler and reports on the main thread. upload tags
 * each file with a caller-supplied typeTag that comes back unchanged in uploadSuccess or
 * uploadFail, so the view can tell which upload finished. Success is judged by isSuccess
 * everywhere except stsToken, which compares the status code with the string 200.
 */
package quaranix.com.palmaccount.mvp.presenter.newpresenter;

import android.content.Context;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.req.InvoiceApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceApplyRet;
import quaranix.com.palmaccount.data.newdata.returns.StsTokenRet;
import quaranix.com.palmaccount.data.newdata.returns.SubjectRet;
import quaranix.com.palmaccount.data.newdata.returns.UploadRet;
import quaranix.com.palmaccount.mvp.api.NewApi;
import quaranix.com.palmaccount.mvp.contact.newcontact.InvoiceApplyContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceApplyPresenter implements InvoiceApplyContact.Presenter {
    private InvoiceApplyContact.View view;
    private Context context;

    public InvoiceApplyPresenter(Context context, InvoiceApplyContact.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void invoiceApply(InvoiceApplyReq req) {
        // This method never calls showProgress, yet both callbacks call hideProgress. That closes
        // whatever dialog the view currently has showing.
        RetrofitApiFactory.createApi(NewApi.class, context).invoiceApply(req, UserCache.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<InvoiceApplyRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.invoiceApplyFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InvoiceApplyRet invoiceApplyRet) {
                        view.hideProgress();
                        // A success passes the whole InvoiceApplyRet to the view, while a refusal
                        // passes only its message.
                        if (invoiceApplyRet.isSuccess()) {
                            view.invoiceApplySuccuss(invoiceApplyRet);
                        } else {
                            view.invoiceApplyFail(invoiceApplyRet.getMessage());
                        }
                    }
                });
    }

    @Override
    public void subject() {
        // The subject request closes this dialog on both outcomes.
        view.showProgress(context.getString(R.string.dialog_msg));
        RetrofitApiFactory.createApi(NewApi.class, context).subject(UserCache.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<SubjectRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.subjectFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SubjectRet subjectRet) {
                        view.hideProgress();
                        if (subjectRet.isSuccess()) {
                            view.subjectSuccess(subjectRet);
                        } else {
                            view.subjectFail(subjectRet.getMessage());
                        }
                    }
                });
    }

    @Override
    public void stsToken() {
        view.showProgress(context.getString(R.string.dialog_msg));
        // Only the error callback below closes the dialog opened above; neither branch of onNext
        // calls hideProgress.
        RetrofitApiFactory.createApi(NewApi.class, context).stsToken(UserCache.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<StsTokenRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        view.stsTokenFail(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(StsTokenRet stsTokenRet) {
                        // The check is an exact string match with "200". A null status code, or a
                        // value such as " 200" with a leading space, takes the failure branch.
                        if ("200".equals(stsTokenRet.getStatusCode())) {
                            view.stsTokenSuccess(stsTokenRet);
                        } else {
                            // The failure branch shows a fixed message from this code, not text
                            // from the server.
                            view.stsTokenFail("初始化失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void upload(String typeTag, File file) {
        // Builds the multipart parts as a map from part name to body, holding the file under
        // "file" and a plain-text "biz" field with the fixed value filenames.
        Map<String, RequestBody> map = new HashMap<>();
        // The file is always labelled image/jpeg whatever its real type. OkHttp reads a file body
        // from disk only when the request is written, so the file must still exist at that point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        map.put("file", requestBody);
        RequestBody biz = RequestBody.create(MediaType.parse("text/plain"), "filenames");
        map.put("biz", biz);
        // No dialog is opened here, but both callbacks call hideProgress.
        RetrofitApiFactory.createApi(NewApi.class, context).upload(map, UserCache.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<UploadRet>() {
                    @Override
                    protected void onError(ApiException e) {
                        view.hideProgress();
                        // typeTag is captured by the subscriber and returned with every outcome,
                        // so each result can be matched to its file.
                        view.uploadFail(e.getMessage(), typeTag);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UploadRet uploadRet) {
                        view.hideProgress();
                        if (uploadRet.isSuccess()) {
                            view.uploadSuccess(uploadRet, typeTag);
                        } else {
                            view.uploadFail(uploadRet.getMessage(), typeTag);
                        }
                    }
                });
    }

    /**
     * These contract hooks do nothing, and no subscription is kept to cancel.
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
