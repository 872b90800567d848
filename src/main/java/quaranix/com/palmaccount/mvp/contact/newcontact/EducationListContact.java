/*
 * Paged list contract. educationList takes a page number and a page size, and the view receives an
 * EducationListRet or a failure message.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.EducationListRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/**
 * 学历认证列表
 */
public interface EducationListContact {
    interface Presenter extends BasePresenter {
        void educationList(int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void educationListSuccess(EducationListRet ret);

        void educationListFail(String msg);
    }
}
