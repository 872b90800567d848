/*
 * Has the same two fields as the balance request, sign and timemills, both write-only strings set
 * by the caller.
 */
package quaranix.com.palmaccount.data.requests.billdata;

/**
 * 小票列表
 */
public class ListRequtests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
