/*
 * Checked exception that holds an int code beside the message; getMessage returns the message.
 */
package quaranix.com.palmaccount.net;

/**
 * A failed request as ReSubscriber reports it: a code and the message shown to the user.
 */
public class ApiException extends Exception {
    private int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
