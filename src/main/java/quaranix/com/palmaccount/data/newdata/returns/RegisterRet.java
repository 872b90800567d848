/*
 * Response with only a success flag and a message, filled by deserialization; no result is read.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 注册
 */
public class RegisterRet {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
