/*
 * Education verification contract. Each of the three presenter requests maps to its own success
 * and fail pair on the view. The view also takes an Alipay result that no presenter method in this
 * contract starts.
 */
package quaranix.com.palmaccount.mvp.contact.newcontact;

import quaranix.com.palmaccount.data.newdata.req.CheckCertNoReq;
import quaranix.com.palmaccount.data.newdata.req.EducationApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.AppUserVerifyRet;
import quaranix.com.palmaccount.data.newdata.returns.CheckCodeRet;
import quaranix.com.palmaccount.data.newdata.returns.EducationIndexRet;
import quaranix.com.palmaccount.data.returns.pay.PayReturn4Ali;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/**
 * 学历认证
 */
public interface EducationContact {
    interface Presenter extends BasePresenter {
        //学历认证首页
        void educationIndex();

        //申请学历认证
        void educationApply(EducationApplyReq req);

        //验证身份证号
        void checkCertNo(CheckCertNoReq req);

    }

    interface View extends BaseView {
        void educationIndexSuccess(EducationIndexRet ret);

        void educationIndexFail(String msg);

        /**
         * The apply result arrives as AppUserVerifyRet, the same type that VerifyContact's
         * verifySuccess receives.
         */
        void educationApplySuccess(AppUserVerifyRet ret);

        void educationApplyFail(String msg);

        /**
         * The ID number check reports through CheckCodeRet, the type that VerifyContact's
         * checkCodeSuccess also uses.
         */
        void checkCertNoSuccess(CheckCodeRet ret);

        void checkCertNoFail(String msg);

        /**
         * 阿里支付结果
         *
         * @param ret
         */
        void showAlipayResult(PayReturn4Ali ret);
    }
}
