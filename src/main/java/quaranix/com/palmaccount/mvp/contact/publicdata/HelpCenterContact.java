/*
 * Contract for the help center: the view passes HelpCenterRequests to help, and the presenter
 * answers with Success carrying a HelpCenterReturn or Fail carrying a message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.HelpCenterRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpCenterReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface HelpCenterContact {
    interface MVPView extends BaseView {

        void Success(HelpCenterReturn bean);

        void Fail(String s);
    }

    interface MVPPresenter extends BasePresenter {
        void help(HelpCenterRequests requests);
    }

}
