/*
 * Contract for reloading home data: refresh takes a RefreshHomeDataRequests plus a boolean isAnim.
 * The result reaches the view as refreshSuccess with a RefreshHomeDataReturn or refreshFail with a
 * message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.RefreshHomeDataRequests;
import quaranix.com.palmaccount.data.returns.publicdata.RefreshHomeDataReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface RefreshHomeDataContact {
    interface MVPView extends BaseView {

        void refreshSuccess(RefreshHomeDataReturn bean);

        void refreshFail(String s);

    }

    interface MVPPresenter extends BasePresenter {

        void refresh(RefreshHomeDataRequests requests,boolean isAnim);
    }
}
