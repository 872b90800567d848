/*
 * Same two fields as the other signed parameter holders, sign and timemills, with setters only.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 临时登录
 */
public class TempLoginRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
