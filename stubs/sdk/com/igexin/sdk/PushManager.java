// Stand-in for Getui's PushManager: takes the registration, gives the receiver a client id, and lets a caller deliver messages.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentService;
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<String>());

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    /** Remembers the receiver and hands it this install's client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        // Calls onReceiveClientId at once, on a new instance whose service lifecycle never ran;
        // the real SDK reports the id later, once its server has registered the device.
        receiver().onReceiveClientId(context, clientId(context));
    }

    /** Records the receipt "taskId/messageId/actionId". */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedback.add(taskId + "/" + messageId + "/" + actionId);
        return true;
    }

    /** The receipts sent so far, oldest first. */
    public List<String> getFeedbackMessages() {
        return new ArrayList<>(feedback);
    }

    /** Delivers a pass-through message to the registered receiver; false when none is registered. */
    public boolean deliverMessage(Context context, String taskId, String messageId, byte[] payload) {
        if (intentService == null) {
            return false;
        }
        receiver().onReceiveMessageData(context, new GTTransmitMessage(null, taskId, messageId, payload,
                context.getPackageName(), clientId(context)));
        return true;
    }

    private GTIntentService receiver() {
        try {
            return intentService.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            // A random id made on the device, not one assigned by the Getui server.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }
}
