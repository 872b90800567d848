/*
 * Contract for laboratory data: the view passes LaboratoryRequests to laboratory and receives
 * Success with a LaboratoryReturn or Fail with an error message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.LaboratoryRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LaboratoryReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface LaboratoryContact {
    interface MVPView extends BaseView {

        void Success(LaboratoryReturn bean);

        void Fail(String s);
    }

    interface MVPPresenter extends BasePresenter {
        void laboratory(LaboratoryRequests requests);
    }

}
