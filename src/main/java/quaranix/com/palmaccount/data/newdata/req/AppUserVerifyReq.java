/*
 * Request bean holding three String fields, payChannel, speadCode and vipLevel, each with a plain
 * getter and setter; nothing is validated or defaulted, so any unset field stays null.
 */
package quaranix.com.palmaccount.data.newdata.req;

public class AppUserVerifyReq {

    private String payChannel;
    private String speadCode;
    private String vipLevel;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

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
