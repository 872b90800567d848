/*
 * Request bean with the speadCode and vipLevel pair that AppUserVerifyReq also has, but without
 * payChannel; both fields stay null until set.
 */
package quaranix.com.palmaccount.data.newdata.req;

public class CheckCodeReq {

    private String speadCode;
    private String vipLevel;

    public String getSpeadCode() {
        return speadCode;
    }

    public void setSpeadCode(String speadCode) {
        this.speadCode = speadCode;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
