/*
 * Response envelope whose result is the plain string itself rather than a nested bean.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 税号查询，result 为税号
 */
public class TaxNoRet {

    private boolean success;
    private String message;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
