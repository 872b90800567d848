/*
 * Collects a sign and a timemills string through write-only setters; no code here reads either
 * back.
 */
package quaranix.com.palmaccount.data.requests.companydata;

/**
 * 企业首页
 */
public class InfoRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
