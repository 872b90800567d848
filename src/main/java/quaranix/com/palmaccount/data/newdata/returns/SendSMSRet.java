/*
 * Response to a message-send request: a success flag and a message, with no result payload.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 发送短信
 */
public class SendSMSRet {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
