/*
 * Invoice application contract. Besides invoiceApply, the presenter fetches an STS token, fetches
 * subject data and uploads files, and each of these reports through its own view callback pair.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.InvoiceApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceApplyRet;
import quaranix.com.palmaccount.data.newdata.returns.StsTokenRet;
import quaranix.com.palmaccount.data.newdata.returns.SubjectRet;
import quaranix.com.palmaccount.data.newdata.returns.UploadRet;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

import java.io.File;

public interface InvoiceApplyContact {
    interface Presenter extends BasePresenter{
        void invoiceApply(InvoiceApplyReq req);
        /**
         * Both upload callbacks carry a key string alongside the result. This lets a view running
         * several uploads match each outcome to the file it sent under that key.
         */
        void upload(String key,File file);
        void stsToken();
        void subject();
    }

    interface View extends BaseView{
        void invoiceApplySuccuss(InvoiceApplyRet ret);
        void invoiceApplyFail(String msg);
        void uploadSuccess(UploadRet ret,String key);
        /**
         * The failure callback puts the key second, as the success callback does.
         */
        void uploadFail(String msg,String key);
        void stsTokenSuccess(StsTokenRet ret);
        void stsTokenFail(String msg);
        void subjectSuccess(SubjectRet ret);
        void subjectFail(String msg);
    }
}
