/*
 * Company info contract. companyinfo takes an InfoRequests, and the view receives an InfoReturn on
 * Success or a message on Fail.
 */
package quaranix.com.palmaccount.mvp.contact.company;

import quaranix.com.palmaccount.data.requests.companydata.InfoRequests;
import quaranix.com.palmaccount.data.returns.companydata.InfoReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface InfoContact {

    interface MVPPresenter extends BasePresenter {
        void companyinfo(InfoRequests requtests);
    }

    interface MVPView extends BaseView {
        void Success(InfoReturn result);
        void Fail(String msg);
    }
}
