/*
 * Only sign and timemills are collected, through setters with no matching getters.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 获取 code list
 */
public class CodeListRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
