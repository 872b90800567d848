/*
 * Contract for sign-up through two requests, registerCode with a SendSMSReq and register with a
 * RegisterReq. Each request is answered by its own success and failure callback on the view.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.newdata.req.SendSMSReq;
import quaranix.com.palmaccount.data.newdata.returns.RegisterRet;
import quaranix.com.palmaccount.data.newdata.returns.SendSMSRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface RegisterContact {
    /**
     * Unlike the other contracts here, its request and result types come from the newdata
     * packages.
     */
    interface MVPView extends BaseView {

        void registerSuccess(RegisterRet result);

        void registerCodeSuccess(SendSMSRet result);

        void registerFail(String e);

        void registerCodeFail(String e);

    }

    interface MVPPresenter extends BasePresenter {
        void register(RegisterReq requests);

        void registerCode(SendSMSReq requests);
    }
}
