/*
 * Pairs a payment presenter with its view: the view hands PayRequests to alipay or wxpay, or a
 * plain String to payInAlipay, and the presenter reports back through the view's success, fail and
 * showAlipayResult callbacks.
 */
package quaranix.com.palmaccount.mvp.contact.pay;

import quaranix.com.palmaccount.data.requests.pay.PayRequests;
import quaranix.com.palmaccount.data.returns.pay.ALiPayReturn;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface PayContact {
    interface MVPPresenter extends BasePresenter {
        void alipay(PayRequests requests);

        void wxpay(PayRequests requests);

        void payInAlipay(String requests);
    }

    interface MVPView extends BaseView {
        void getAlipaySuccess(ALiPayReturn aliPayReturn);

        void getAlipayFail(String s);

        void getWXpayFail(String s);

        void showAlipayResult(PayReturn4Ali payReturn4Ali);
    }
}
