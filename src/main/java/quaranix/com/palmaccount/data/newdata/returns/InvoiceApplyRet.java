/*
 * Response with only a success flag and a message; no result payload is read.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 保存订单
 */
public class InvoiceApplyRet {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
