/*
 * Holds just a sign and a timemills string for the upload call; no file data travels in this body.
 */
package quaranix.com.palmaccount.data.requests.billdata;

/**
 * 小票上传
 */
public class UploadRequests {

    private String sign;
    private String timemills;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }
}
