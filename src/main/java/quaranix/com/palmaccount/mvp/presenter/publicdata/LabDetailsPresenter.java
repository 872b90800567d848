/*
 * Fetches the details of a single laboratory or help entry by id. Unlike the sibling presenters,
 * it builds its own signatures. Each is an MD5 over the request's sorted query string plus a key,
 * where the key is itself the MD5 of the endpoint path with the id appended, and the result is
 * upper-cased. Both detail calls share the construction-time timestamp and keep their signature in
 * separate fields. The bulid helpers stamp the signature into the request, and PublicApi receives
 * the id, signature, time and cached token. Errors go to view.Fail and are also logged through
 * this class's onError, while server messages are logged by onTips.
 */
package quaranix.com.palmaccount.mvp.presenter.publicdata;

import android.content.Context;

import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.MD5;
import quaranix.com.palmaccount.data.encryption.SortEncryption;
import quaranix.com.palmaccount.data.requests.publicdata.HelpDetailsRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LabDetailsRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpDetailsReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LabDetailsReturn;
import quaranix.com.palmaccount.mvp.api.PublicApi;
import quaranix.com.palmaccount.mvp.contact.publicdata.LabDetailsContact;
import quaranix.com.palmaccount.net.ApiException;
import quaranix.com.palmaccount.net.ReSubscriber;
import quaranix.com.palmaccount.net.RetrofitApiFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LabDetailsPresenter implements LabDetailsContact.MVPPresenter {

    private LabDetailsContact.MVPView view;
    /**
     * laboratorysign and helpsing hold the latest signature for each endpoint. bulidData and
     * bulidHelpData read them, so each must be assigned before its builder runs.
     */
    private String time,laboratorysign,helpsing;
    private Context context;

    public LabDetailsPresenter(Context context, LabDetailsContact.MVPView view) {
        this.view = view;
        // Captured once, so both laboratory and helpdetai send this same timestamp for the life of
        // the presenter.
        this.time=DataUtil.getUnixData();
        this.context=context;
    }

    @Override
    public void laboratory(LabDetailsRequests requests,String id) {
        view.showProgress("加载中···");
        // Assigned before the API call because bulidData, evaluated as an argument there, copies
        // laboratorysign into the request.
        laboratorysign=bulidSingData(requests,id);
        RetrofitApiFactory.createApi(PublicApi.class,context)
                .labdetails(bulidData(requests,id),id,laboratorysign,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<LabDetailsReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.Fail(e.getMessage());
                        // Qualified with the outer class because the anonymous ReSubscriber
                        // declares its own onError(ApiException). This routes the message to the
                        // logging overload that takes a String.
                        LabDetailsPresenter.this.onError(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(LabDetailsReturn ldr) {
                        view.hideProgress();
                        onTips(ldr.getResp_msg());
                        // Branches on resp_code: 0 passes the record to LabSuccess, and anything
                        // else sends resp_msg to Fail.
                        if (ldr.getResp_code() == 0) {
                            view.LabSuccess(ldr);
                        }else {
                            view.Fail(ldr.getResp_msg());
                        }
                    }
                });
    }

    @Override
    public void helpdetai(HelpDetailsRequests requests, String id) {
        view.showProgress("加载中···");
        // helpsing must be set here, before bulidHelpData copies it into the request inside the
        // call below.
        helpsing=bulidHelpSingData(requests,id);
        RetrofitApiFactory.createApi(PublicApi.class,context)
                .helpdetails(bulidHelpData(requests),id,helpsing,time, UserCache.getNewToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReSubscriber<HelpDetailsReturn>(){

                    @Override
                    protected void onError(ApiException e) {
                        view.Fail(e.getMessage());
                        LabDetailsPresenter.this.onError(e.getMessage());
                        view.hideProgress();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(HelpDetailsReturn hdr) {
                        view.hideProgress();
                        onTips(hdr.getResp_msg());
                        if (hdr.getResp_code() == 0) {
                            view.HelpSuccess(hdr);
                        } else {
                            view.Fail(hdr.getResp_msg());
                        }
                    }
                });
    }

    private String bulidSingData(LabDetailsRequests requests, String id) {
        // Worked example: for id "12", the key is the MD5 of "rest/app/common/laboratory/12". The
        // sorted query string, "&key=" and that hash are then hashed again and upper-cased, so the
        // signature changes with both the request fields and the id.
        return MD5.md5(SortEncryption.getQueryStringClass(requests) + "&key=" + MD5.md5("rest/app/common/laboratory/"+id)).toUpperCase();
    }

    private LabDetailsRequests bulidData(LabDetailsRequests requests, String id) {
        requests.setSign(laboratorysign);
        requests.setTimemills(time);
        return requests;
    }


    private String bulidHelpSingData(HelpDetailsRequests requests, String id) {
        // Uses the same scheme as bulidSingData, but over the help path. For id "5", the key is
        // the MD5 of "rest/app/common/help/5".
        return MD5.md5(SortEncryption.getQueryStringClass(requests) + "&key=" + MD5.md5("rest/app/common/help/"+id)).toUpperCase();
    }

    private HelpDetailsRequests bulidHelpData(HelpDetailsRequests requests) {
        requests.setSign(helpsing);
        requests.setTimemills(time);
        return requests;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String msg) {
        // Logs under the tag onError through LogMessage. Both detail calls reach it from their
        // error paths.
        LogMessage.LogMsg("onError",msg);
    }

    @Override
    public void resume() {

    }

    @Override
    public void onTips(String msg) {
        // Called with resp_msg on every response, successful or not, so all server messages appear
        // in the log.
        LogMessage.LogMsg("onTips",msg);
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
