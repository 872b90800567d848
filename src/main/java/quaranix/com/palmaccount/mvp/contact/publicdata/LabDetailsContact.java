/*
 * Contract for a screen that fetches two kinds of detail: laboratory and helpdetai each take a
 * request object plus an id string, and they answer through LabSuccess and HelpSuccess
 * respectively.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.HelpDetailsRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LabDetailsRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpDetailsReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LabDetailsReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface LabDetailsContact {
    interface MVPView extends BaseView {

        void LabSuccess(LabDetailsReturn bean);

        void HelpSuccess(HelpDetailsReturn bean);

        /**
         * Shared by both requests; the call itself does not say which request failed.
         */
        void Fail(String s);
    }

    interface MVPPresenter extends BasePresenter {
        void laboratory(LabDetailsRequests requests, String id);

        void helpdetai(HelpDetailsRequests requests, String id);
    }

}
