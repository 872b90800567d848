/*
 * Contract for the ticket list screen. The presenter's ticketlist takes a ListRequtests, and the
 * view receives either the ListReturn or a failure message.
 */
package quaranix.com.palmaccount.mvp.contact.bill;

import quaranix.com.palmaccount.data.requests.billdata.ListRequtests;
import quaranix.com.palmaccount.data.returns.billdata.ListReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/**
 * 票据列表
 */
public interface TicketListContact {

    interface MVPPresenter extends BasePresenter{
        void ticketlist(ListRequtests requtests);
    }

    interface MVPView extends BaseView{
        void TicketListeSuccess(ListReturn result);
        void TicketListFail(String msg);
    }
}
