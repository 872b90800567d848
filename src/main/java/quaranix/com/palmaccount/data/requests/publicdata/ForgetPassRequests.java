/*
 * Carries version, imei, pm, os, sign and timemills, together with phone, newPass, newPassConfirm
 * and code; it has no access_uid, access_token or client_id. Setters store strings unchanged.
 * Nothing here hashes the passwords, compares newPass with newPassConfirm or checks code, so all
 * of that falls to the caller.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 忘记密码，newPass、newPassConfirm 为 MD5
 */
public class ForgetPassRequests {

    private String version;
    private String imei;
    private String pm;
    private String os;
    private String sign;
    private String timemills;
    /**
     * phone, code and the two passwords are filled separately; any left unset stays null.
     */
    private String phone;
    private String newPass;
    private String newPassConfirm;
    private String code;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setNewPassConfirm(String newPassConfirm) {
        this.newPassConfirm = newPassConfirm;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
