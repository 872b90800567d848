/*
 * Contract for login with two entry points, loginTemp taking TempLoginRequests and login taking
 * LoginRequests. Both report to the same loginSuccess and loginFail callbacks, and loginSuccess
 * carries a loginType string alongside the LoginReturn.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.LoginRequests;
import quaranix.com.palmaccount.data.requests.publicdata.TempLoginRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface LoginContact {
    interface MVPView extends BaseView {

        void loginSuccess(LoginReturn loginReturn, String loginType);

    void loginFail(String e);
}

    interface MVPPresenter extends BasePresenter {

        void loginTemp(TempLoginRequests requests);

        void login(LoginRequests requests);
    }
}
