/*
 * Login contract. authlogin sends a LoginReq, and the view gets a LoginRet on success or a message
 * on failure.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.LoginReq;
import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface LoginContact {
    interface Presenter extends BasePresenter{
        void authlogin(LoginReq req);
    }

    interface View extends BaseView{
        void authloginSuccess(LoginRet ret);
        void authloginFail(String msg);
    }
}
