/*
 * Registration contract for sending an SMS and registering. All four view callbacks take no
 * arguments, so the view learns only whether each step passed, not why it failed.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.RegisterReq;
import quaranix.com.palmaccount.data.newdata.req.SendSMSReq;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface RegisterContact {

    interface Presenter extends BasePresenter {
        void sendSms(SendSMSReq req);

        void register(RegisterReq req);

    }

    interface View extends BaseView {
        void sendSmsSuccuss();

        void sendSmsFail();

        void registerSuccuss();

        void registerFail();
    }
}
