/*
 * Contract for changing the phone number and for checking a code sent to the old number. Each of
 * the two presenter requests has its own success and failure callback on the view, so the two
 * flows report separately.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneCodeRequests;
import quaranix.com.palmaccount.data.requests.publicdata.ChangePhoneRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    修改手机号码 与 验证旧手机号验证码
 */
public interface ChangePhoneContact {
    interface MVPView extends BaseView {

        void changePhoneSuccess(BaseReturn baseReturn);

        void changePhoneFail(String s);

        /**
         * Answers changePhoneCode, not changePhone. Both success callbacks carry only a plain
         * BaseReturn.
         */
        void changePhoneCodeSuccess(BaseReturn baseReturn);

        void changePhoneCodeFail(String s);
    }

    interface MVPPresenter extends BasePresenter {

        void changePhone(ChangePhoneRequests requests);

        void changePhoneCode(ChangePhoneCodeRequests requests);

    }
}
