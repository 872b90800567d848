/*
 * Holds the two read-only fields that the responses share.
 */
package quaranix.com.palmaccount.data.returns;

/**
 * rest/ 接口的通用返回，resp_code 为 0 表示成功
 */
public class BaseReturn {

    /**
     * Because resp_code is an int, a body without it reads as 0, which is the success value.
     */
    private int resp_code;
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }
}
