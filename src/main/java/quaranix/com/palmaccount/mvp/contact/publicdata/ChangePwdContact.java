/*
 * Contract for changing the password: the view calls modifyPass with a ChangePwdRequests and then
 * receives either ChangePwdSuccess with a BaseReturn or ChangePwdFail with an error message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.ChangePwdRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    修改密码
 */
public interface ChangePwdContact {
    interface MVPView extends BaseView {

        void ChangePwdSuccess(BaseReturn baseReturn);

        void ChangePwdFail(String e);
    }

    interface MVPPresenter extends BasePresenter {

        void modifyPass(ChangePwdRequests requests);
    }
}
