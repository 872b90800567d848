/*
 * User verification contract. It loads the user index, submits verification, checks a code and
 * starts an Alipay payment from an order string.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.AppUserVerifyReq;
import quaranix.com.palmaccount.data.newdata.req.CheckCodeReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.UserIndexRet;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface VerifyContact {

    interface Presenter extends BasePresenter {
        void userIndex();

        void verify(AppUserVerifyReq req);

        /**
         * Payment has no success and fail pair. showAlipayResult, taking a PayReturn4Ali, is the
         * only payment callback on the view.
         */
        void payInAlipay(String orderInfo);

        void checkCode(CheckCodeReq req);
    }

    interface View extends BaseView {
        void userIndexSuccess(UserIndexRet ret);

        void userIndexFail(String msg);

        void verifySuccess(AppUserVerifyRet ret);

        void verifyFail(String msg);

        void checkCodeSuccess(CheckCodeRet ret);

        void checkCodeFail(String msg);

        /**
         * 阿里支付结果
         *
         * @param ret
         */
        void showAlipayResult(PayReturn4Ali ret);
    }
}
