/*
 * Member list contract. memberList takes a MemberListRequests, and the view receives a
 * MemberListReturn or a message. Its callbacks are lower-case success and fail, unlike the sibling
 * company contracts.
 */
package quaranix.com.palmaccount.mvp.contact.company;

import quaranix.com.palmaccount.data.requests.companydata.MemberListRequests;
import quaranix.com.palmaccount.data.returns.companydata.MemberListReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface MemberListContact {
    interface MVPPresenter extends BasePresenter {
        void memberList(MemberListRequests requtests);
    }

    interface MVPView extends BaseView {
        void success(MemberListReturn result);
        void fail(String msg);
    }
}
