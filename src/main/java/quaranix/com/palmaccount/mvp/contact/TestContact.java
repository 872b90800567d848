/*
 * Pairs a presenter that takes a raw string request with a view whose only own callback,
 * addSuccess, carries no data.
 */
package quaranix.com.palmaccount.mvp.contact;

import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface TestContact {
    interface Presenter extends BasePresenter{

        void AppGetunfinishworkorder(String request);

    }

    interface View extends BaseView{
        void addSuccess();
    }



}
