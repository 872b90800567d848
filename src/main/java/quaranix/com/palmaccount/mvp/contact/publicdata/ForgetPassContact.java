/*
 * Contract for recovering a forgotten password through two requests, forgetPassCode and
 * forgetPass, each answered by its own success callback carrying a BaseReturn.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ForgetPassRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    忘记密码
 */
public interface ForgetPassContact {
    interface MVPView extends BaseView {

        void forgetPassSuccess(BaseReturn baseReturn);

        void forgetPassCodeSuccess(BaseReturn baseReturn);

        /**
         * One failure callback serves both requests, so the call itself does not say which one
         * failed.
         */
        void onFail(String e);

    }

    interface MVPPresenter extends BasePresenter {

        void forgetPass(ForgetPassRequests requests);

        void forgetPassCode(ForgetPassCodeRequests requests);

    }
}
