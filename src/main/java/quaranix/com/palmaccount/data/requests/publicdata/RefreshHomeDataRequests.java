/*
 * Keeps only a sign and a timemills string, each written by its own setter.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 刷新首页数据
 */
public class RefreshHomeDataRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
