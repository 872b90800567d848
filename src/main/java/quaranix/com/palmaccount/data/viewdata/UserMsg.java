/*
 * Copies one user's profile out of either a login reply bean or a refresh reply bean into its own
 * fourteen fields, then exposes them through plain getters and setters. Both constructors read the
 * same getters in the same order, so the two source beans must offer matching accessors, and a
 * field added here needs a line in each constructor. After construction the object no longer reads
 * from the source bean, and setters change only this copy.
 */
package quaranix.com.palmaccount.data.viewdata;

import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;

public class UserMsg {
    private int id;
    private String username;
    private String cellphone;
    private String contact;
    /**
     * Declared Object, so any value the bean returns is accepted and stored as the same reference;
     * callers must check its type before casting.
     */
    private Object avatarUrl;
    private String certNo;
    private String corpName;
    private String corpAddress;
    private String userType;
    private String userLevel;
    private String spreadCode;
    private String privateCode;
    private String verifyTime;
    /**
     * Stored as an int, not a boolean; this class does not interpret or limit its values.
     */
    private int pushEnable;

    /**
     * Builds from a login reply's user bean. Passing null throws NullPointerException at the first
     * getter call, before any field is set.
     */
    public UserMsg(LoginRet.ResultBean.UserInfoBean bean){
        id = bean.getId();
        username = bean.getUsername();
        cellphone = bean.getCellphone();
        contact = bean.getContact();
        avatarUrl = bean.getAvatarUrl();
        certNo = bean.getCertNo();
        corpName = bean.getCorpName();
        corpAddress = bean.getCorpAddress();
        userType = bean.getUserType();
        userLevel = bean.getUserLevel();
        spreadCode = bean.getSpreadCode();
        privateCode = bean.getPrivateCode();
        verifyTime = bean.getVerifyTime();
        pushEnable = bean.getPushEnable();
    }

    /**
     * Mirrors the login constructor field for field, but reads from a refresh reply's user bean,
     * so keep both constructors in step when adding or removing a field.
     */
    public UserMsg(RefreshUserRet.ResultBean.UserInfoBean bean) {
        id = bean.getId();
        username = bean.getUsername();
        cellphone = bean.getCellphone();
        contact = bean.getContact();
        avatarUrl = bean.getAvatarUrl();
        certNo = bean.getCertNo();
        corpName = bean.getCorpName();
        corpAddress = bean.getCorpAddress();
        userType = bean.getUserType();
        userLevel = bean.getUserLevel();
        spreadCode = bean.getSpreadCode();
        privateCode = bean.getPrivateCode();
        verifyTime = bean.getVerifyTime();
        pushEnable = bean.getPushEnable();
    }

    /**
     * Each accessor below reads or writes one field directly with no validation, so a setter
     * accepts null or any string.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public Object getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpAddress() {
        return corpAddress;
    }

    public void setCorpAddress(String corpAddress) {
        this.corpAddress = corpAddress;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getSpreadCode() {
        return spreadCode;
    }

    public void setSpreadCode(String spreadCode) {
        this.spreadCode = spreadCode;
    }

    public String getPrivateCode() {
        return privateCode;
    }

    public void setPrivateCode(String privateCode) {
        this.privateCode = privateCode;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public int getPushEnable() {
        return pushEnable;
    }

    public void setPushEnable(int pushEnable) {
        this.pushEnable = pushEnable;
    }


}
