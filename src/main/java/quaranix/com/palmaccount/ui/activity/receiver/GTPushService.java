package quaranix.com.palmaccount.ui.activity.receiver;

import com.igexin.sdk.PushService;

/**
 * 推送服务
 */
public class GTPushService extends PushService {

}
