/*
 * Holds just sign and timemills, both strings stored exactly as the setters receive them.
 */
package quaranix.com.palmaccount.data.requests.pay;

/**
 * 微信/支付宝预支付
 */
public class PayRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
