/*
 * Holds the shared parameter set plus oldPass, newPass and newPassConfirm. The class does no
 * hashing and no comparison: each setter stores exactly the string given. The caller must
 * therefore hash all three before setting them and check that newPass matches newPassConfirm.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 修改密码，三个密码均为 MD5
 */
public class ChangePwdRequests {

    private String version;
    private String imei;
    private String pm;
    private String os;
    private String access_uid;
    private String access_token;
    private String client_id;
    private String sign;
    private String timemills;
    /**
     * The three password fields are independent; setting newPass leaves newPassConfirm untouched,
     * so both setters need calling.
     */
    private String oldPass;
    private String newPass;
    private String newPassConfirm;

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

    public void setAccess_uid(String access_uid) {
        this.access_uid = access_uid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setNewPassConfirm(String newPassConfirm) {
        this.newPassConfirm = newPassConfirm;
    }
}
