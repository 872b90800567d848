/*
 * Registration request body with a verify code, phone, contact, company name, user type and
 * password. Cellphone, contact, corpName and pwd can be read back; verifyCode and userType cannot.
 */
package quaranix.com.palmaccount.data.newdata.req;

/**
 * 注册请求体，userType 为 "1" 或 "2"，pwd 为明文
 */
public class RegisterReq {

    private String verifyCode;
    private String cellphone;
    private String contact;
    private String corpName;
    private String userType;
    private String pwd;

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    /**
     * Stores any string. The allowed values are not enforced here, so an unexpected type reaches
     * the server unchanged.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
