/*
 * User bill contract. The presenter has a summary call and three paged list calls, but the view
 * declares callbacks here only for the summary and the plain list, and it also extends
 * InvoiceInterface.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;
import quaranix.com.palmaccount.data.newdata.returns.UserBillsumRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;
import quaranix.com.palmaccount.tool.interfcae.InvoiceInterface;

public interface UserBillContact {
    interface Presenter extends BasePresenter{
        void userBillsum();
        void userBillList(int pageNum,int pageSize);
        void userBillvip(int pageNum,int pageSize);
        void userBillinvoice(int pageNum,int pageSize);
    }

    interface View extends BaseView, InvoiceInterface{
        void userBillsumSuccuss(UserBillsumRet ret);
        void userBillsumFail(String msg);
        /**
         * The plain list callback is typed UserBillinvoiceRet, the same return type named after
         * the invoice list.
         */
        void userBillListSuccuss(UserBillinvoiceRet ret);
        void userBillListFail(String msg);
    }
}
