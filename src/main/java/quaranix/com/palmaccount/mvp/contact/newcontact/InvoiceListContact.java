/*
 * Invoice history contract. invoiceList pages by number and size and filters by start and end
 * dates passed as strings.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.InvoiceHistoryRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface InvoiceListContact {
    interface Presenter extends BasePresenter{
        void invoiceList(int pageNum,int pageSize,String startDate,String endDate);
    }

    interface View extends BaseView{
        void invoiceListSuccess(InvoiceHistoryRet ret);
        void invoiceListFail(String msg);
    }
}
