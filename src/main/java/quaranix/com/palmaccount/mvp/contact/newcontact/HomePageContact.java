/*
 * Home page contract with two separate calls: a paged index load and an authRefresh by phone
 * number. Each call has its own success and fail callbacks.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface HomePageContact {
    interface Presenter extends BasePresenter{
        void index(int pageNum,int pageSize);
        void authRefresh(String phoneNumber);
    }

    interface View extends BaseView{
        void indexSuccess(IndexDataRet ret);
        void indexFail(String msg);
        void authRefreshSuccess(RefreshUserRet ret);
        void authRefreshFail(String msg);

    }
}
