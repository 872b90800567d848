/*
 * Add-member contract. addmember sends an AddMemberRequests; the view's Success gets the generic
 * BaseReturn, and Fail gets only a message string.
 */
package quaranix.com.palmaccount.mvp.contact.company;

import quaranix.com.palmaccount.data.requests.companydata.AddMemberRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface AddMemberContact {
    interface MVPPresenter extends BasePresenter{
        void addmember(AddMemberRequests  requtests);
    }

    interface MVPView extends BaseView{
        void Success(BaseReturn result);
        void Fail(String msg);
    }
}
