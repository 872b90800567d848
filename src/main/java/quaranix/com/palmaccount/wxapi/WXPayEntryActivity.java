/*
 * Receives WeChat payment results. onCreate builds the WeChat API object, registers the app id and
 * passes the launch intent to it, and onNewIntent does the same for later intents. The SDK then
 * calls back onResp. For a pay response with a non-zero code, the result is reported to the server
 * through PayResultPresenter. Every pay response then either broadcasts "0" on EventBus for
 * success or shows a toast, and the activity finishes.
 */
package quaranix.com.palmaccount.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.PayData;
import quaranix.com.palmaccount.data.requests.PayResultRequests;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.presenter.pay.PayResultPresenter;
import quaranix.com.palmaccount.tool.sys.LogMessage;
import quaranix.com.palmaccount.tool.toast.Toasts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void initBind() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);

        // The API object must exist before any handleIntent call in onCreate or onNewIntent uses
        // it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Parses the launching intent and dispatches it to onReq or onResp with this activity as
        // handler.
        api.handleIntent(getIntent(), this);

        // Registration makes EvenData a subscriber to posted String events, including the "0" this
        // activity posts on success.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void EvenData(String data) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest one rather than the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled; any other response type is ignored and the activity
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = resp.errCode;
            // A failed or cancelled payment is reported before the user is told. The trade number
            // comes from UserCache, and the status comes from PayData.getID with the channel "wx"
            // and the code as text. For example, code -2 is looked up as getID("wx", "-2").
            if (code != 0) {
                PayResultPresenter payResultPresenter = new PayResultPresenter(App.getAppContext());
                PayResultRequests payResultRequests = PayData.createPayResult();
                payResultRequests.setTradeno(UserCache.getPayID());
                payResultRequests.setRemark("");
                payResultRequests.setPay_status(PayData.getID("wx", String.valueOf(code)));
                payResultPresenter.result(payResultRequests);
            }
            // Code 0 is success in the WeChat SDK, -1 a general error and -2 a cancellation by the
            // user. Every branch calls finish, so the activity closes after any pay response.
            switch (code) {
                case 0:
                    EventBus.getDefault().post("0");
                    finish();
                    break;
                case -1:
                    Toasts.showShort(App.getAppContext(), "支付异常");
                    // Only the -1 case logs the full response as JSON, keeping the SDK's error
                    // details for diagnosis.
                    LogMessage.LogMsg(new Gson().toJson(resp));
                    finish();
                    break;
                case -2:
                    Toasts.showShort(App.getAppContext(), "支付已取消");
                    finish();
                    break;
                default:
                    Toasts.showShort(App.getAppContext(), "支付失败");
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {

    }
}
