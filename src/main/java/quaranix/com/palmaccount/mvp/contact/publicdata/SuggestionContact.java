/*
 * Contract for submitting suggestions: the view passes SuggestionRequests to suggestion and
 * receives suggestionSuccess with a BaseReturn or suggestionFail with an error message.
 */
package quaranix.com.palmaccount.mvp.contact.publicdata;

import quaranix.com.palmaccount.data.requests.publicdata.SuggestionRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BasePresenter;
import quaranix.com.palmaccount.mvp.base.BaseView;

/*
    意见与建议
 */
public interface SuggestionContact {
    interface MVPView extends BaseView {

        void suggestionSuccess(BaseReturn baseReturn);

        void suggestionFail(String e);
    }

    interface MVPPresenter extends BasePresenter {

        void suggestion(SuggestionRequests requests);
    }
}
