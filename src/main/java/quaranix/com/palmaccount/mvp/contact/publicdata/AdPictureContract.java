/*
 * Links a presenter that loads welcome images to its view: welcomeImages takes AddPictureRequests,
 * and the outcome comes back as picSuccess with an AddPictureReturn or picFail with a message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.AddPictureRequests;
import quaranix.com.palmaccount.data.returns.publicdata.AddPictureReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface AdPictureContract {
    interface MVPView extends BaseView {

        void picSuccess(AddPictureReturn picture);

        void picFail(String e);

    }

    interface MVPPresenter extends BasePresenter {

        void welcomeImages(AddPictureRequests requests);

    }
}
