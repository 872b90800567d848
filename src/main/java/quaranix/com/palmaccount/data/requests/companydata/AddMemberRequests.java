/*
 * Request body for managing an employee: the shared client fields from version through timemills,
 * plus a name, a phone and two password strings. Every field is a write-only string, and unset
 * ones stay null.
 */
package quaranix.com.palmaccount.data.requests.companydata;

/**
 * 添加/编辑/删除员工，pass、passConfirm 为 MD5
 */
public class AddMemberRequests {

    private String version;
    private String imei;
    private String pm;
    private String os;
    private String access_uid;
    private String access_token;
    private String client_id;
    /**
     * Set by the caller and not derived here from the other fields.
     */
    private String sign;
    private String timemills;
    private String name;
    private String phone;
    /**
     * pass and passConfirm are stored separately. Nothing here checks that they match, so the
     * caller must compare them first.
     */
    private String pass;
    private String passConfirm;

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

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPassConfirm(String passConfirm) {
        this.passConfirm = passConfirm;
    }
}
