/*
 * Contract for the message switch setting: the view sends MessageSwitchRequests through
 * messageSwitch and hears back through messageSwitchSuccess with a BaseReturn or messageSwitchFail
 * with a message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.MessageSwitchRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    消息开关
 */
public interface MessageSwitchContact {
    interface MVPView extends BaseView {

        void messageSwitchSuccess(BaseReturn baseReturn);

        void messageSwitchFail(String s);
    }

    interface MVPPresenter extends BasePresenter {

        void messageSwitch(MessageSwitchRequests requests);

    }
}
