/*
 * Receives callbacks from the Getui (igexin) push SDK, registered in WelcomeActivity. The client
 * id is saved as the channel id in UserCache. Each transmitted message is reported back to the
 * push service and, if it carries a payload, stored as a PushData row tied to the current user
 * name. The remaining callbacks are left empty.
 */
package quaranix.com.palmaccount.ui.activity.receiver;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.litepal.PushData;
import quaranix.com.palmaccount.tool.sys.LogMessage;

public class GTIntentService extends com.igexin.sdk.GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Runs when the SDK reports this device's client id, which is logged and then saved
        // through UserCache.saveChannelId.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        UserCache.saveChannelId(clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        LogMessage.LogMsg("GTTransmitMessage",new Gson().toJson(msg));
        msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();//为数据
        msg.getPkgName();
        msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback call sends the task and message ids back with action code 90001; its
        // boolean result is only logged and does not change what follows.
        Log.e("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        if (payload == null) {
            LogMessage.LogMsg("GTIntentService","null");
        } else {
            // The bytes are decoded with the platform default charset, then parsed from JSON into
            // PushData.
            String data = new String(payload);
            LogMessage.LogMsg("GTIntentService",data);
            PushData pushData = new Gson().fromJson(data, PushData.class);//title, content, push_time
            // Before saving to the local database, the record gets the current user name and
            // isread "1".
            pushData.setUser(UserCache.getUserName());
            pushData.setIsread("1");
            pushData.save();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
