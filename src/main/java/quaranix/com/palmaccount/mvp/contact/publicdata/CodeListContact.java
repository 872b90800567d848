/*
 * Contract for the parameter lookup: the view passes CodeListRequests to getCodeLList and gets
 * back getCodeListSuccess with a CodeListReturn.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.CodeListRequests;
import quaranix.com.palmaccount.data.returns.publicdata.CodeListReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    参数查询
 */
public interface CodeListContact {
    interface MVPView extends BaseView {

        void getCodeListSuccess(CodeListReturn bean);

        /**
         * Unlike the failure callbacks of the other contracts, this one carries no message, so the
         * view has no reason to show.
         */
        void getCodeListFail();
    }

    interface MVPPresenter extends BasePresenter {
        void getCodeLList(CodeListRequests requests);
    }
}
