/*
 * Refreshes user data by phone number, using callbacks of the same shape as the authRefresh pair
 * in HomePageContact.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface PaySuccessContact {

    interface Presenter extends BasePresenter {
        void authRefresh(String phoneNumber);
    }

    interface View extends BaseView {
        void authRefreshSuccess(RefreshUserRet ret);

        void authRefreshFail(String msg);
    }
}
