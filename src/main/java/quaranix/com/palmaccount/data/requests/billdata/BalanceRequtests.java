/*
 * Carries only a sign and a timemills string, both set by the caller. Nothing here computes or
 * checks the sign.
 */
package quaranix.com.palmaccount.data.requests.billdata;

/**
 * 小票余额
 */
public class BalanceRequtests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
