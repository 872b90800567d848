/*
 * Drives WXPayEntryActivity with a PayResp delivered as the WeChat SDK's MMessageActV2 channel
 * delivers it, then checks what the activity does for each errCode. A code of 0 finishes the
 * activity, posts the code to the default EventBus and reports nothing to the backend. Codes -1,
 * -2 and -3 show a toast, finish the activity and report a pay_status to the backend.
 */
package quaranix.com.palmaccount.vip;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 微信支付回调: WXPayEntryActivity started with a PayResp as the WeChat SDK delivers it. */
public class WXPayEntryTest extends AppTest {

    /**
     * Records every String posted on the default EventBus while it is registered, so a test can
     * assert exactly what was posted and in what order.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    /** The Intent the SDK's channel builds for a pay response with this code. */
    private static WXPayEntryActivity deliver(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Under Robolectric, send() only records the started Intent and the activity is not
        // launched, so the test takes that Intent from the shadow application and opens it itself.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Clears any toast left by an earlier delivery, so waitForToast only sees the toast from
        // this one.
        ShadowToast.reset();
        return open(WXPayEntryActivity.class, intent);
    }

    @Test
    public void successPostsTheEventAndCloses() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            WXPayEntryActivity entry = deliver(0);
            assertTrue(entry.isFinishing());
            // Exactly one event, the errCode as the text "0".
            assertEquals("[0]", events.got.toString());
            assertTrue(server.payResults().isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void otherCodesToastAndReportWithTheWeChatMapping() {
        // Each row holds the errCode, the toast it should show and the pay_status it should
        // report; -1 and -3 both map to 026003.
        String[][] cases = {{"-1", "支付异常", "026003"}, {"-2", "支付已取消", "026004"}, {"-3", "支付失败", "026003"}};
        for (int i = 0; i < cases.length; i++) {
            WXPayEntryActivity entry = deliver(Integer.parseInt(cases[i][0]));
            waitForToast(cases[i][1]);
            assertTrue(entry.isFinishing());
            int n = i + 1;
            // Reports pile up on the same server across iterations, so delivery i is awaited as
            // size i + 1 and then read at index i.
            waitFor(() -> server.payResults().size() == n);
            JsonObject report = server.payResults().get(i);
            assertEquals(cases[i][2], report.get("pay_status").getAsString());
        }
    }
}
