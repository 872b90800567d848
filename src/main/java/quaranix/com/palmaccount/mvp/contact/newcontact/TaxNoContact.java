package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.TaxNoRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

public interface TaxNoContact {
    interface Presenter extends BasePresenter{
        void getTaxNo(String companyName);
        void checkCertNo(CheckCertNoReq req);
    }

    interface View extends BaseView{
        /**
         * The success callback returns the requested company name beside the result, so one view
         * can tell lookups apart.
         */
        void getTaxNoSuccess(TaxNoRet ret,String companyName);
        void getTaxNoFail(String msg);
        void checkCertNoSuccess(CheckCodeRet ret);
        void checkCertNoFail(String msg);
    }
}
