/*
 * Contract for the AppEdition request: both presenter methods take no arguments. A success hands
 * the view the raw okhttp3 ResponseBody rather than a parsed return object.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

import okhttp3.ResponseBody;

public interface UpdataContract {
    interface MVPView extends BaseView {

        void AppEditionSuccess(ResponseBody body);

        void AppEditionFail(String e);
    }

    interface MVPPresenter extends BasePresenter {

        void viewAppEdition();

        void getAppEdition();


    }
}
