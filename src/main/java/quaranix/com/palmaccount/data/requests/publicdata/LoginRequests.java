/*
 * Holds sign and timemills only; no credential fields live in this class.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 登录
 */
public class LoginRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
