/*
 * Contract with two separate requests, upload and balance. Each has its own success and fail
 * callbacks on the view, so a screen can load a balance and upload notes without their results
 * mixing.
 */
package quaranix.com.palmaccount.mvp.contact.bill;

import quaranix.com.palmaccount.data.requests.billdata.BalanceRequtests;
import quaranix.com.palmaccount.data.requests.billdata.UploadRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.data.returns.billdata.BalanceReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface UploadNotesContact {

    interface MVPPresenter extends BasePresenter {
        void upload(UploadRequests  requtests);
        void balance(BalanceRequtests  requtests);
    }

    interface MVPView extends BaseView {
        /**
         * Upload success hands back only the generic BaseReturn, while balance success gets a
         * typed BalanceReturn.
         */
        void uploadSuccess(BaseReturn result);
        void uploadFail(String msg);
        void getBalanceSuccess(BalanceReturn result);
        void getBalanceFail(String msg);
    }
}
