/*
 * Two presenter calls, dict and dictForMain, take the same kind of typeCode but share a single
 * pair of view callbacks, so a view cannot tell from the callback which call answered.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.returns.DictRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface DictContact {
    interface Presenter extends BasePresenter{
        void dict(String typeCode);
        void dictForMain(String typeCode);
    }

    interface View extends BaseView{
        void dictSuccess(DictRet ret);
        void dictFail(String msg);
    }
}
