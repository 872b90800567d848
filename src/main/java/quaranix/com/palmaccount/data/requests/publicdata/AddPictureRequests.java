/*
 * Two write-only fields, sign and timemills; with no constructor, unset ones remain null.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 欢迎图配置
 */
public class AddPictureRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
