/*
 * Plain mutable data holder with nineteen String fields and a matching getter and setter for each,
 * with no constructor logic, validation or derived values. The first nine fields are generic
 * values such as version, imei, access_token, sign and timemills, while the remaining ten describe
 * the company itself, from corpName through corpBusinessLicenseFile. The generic group uses
 * snake_case names and the company group uses camelCase.
 */
package quaranix.com.palmaccount.data.requests.companydata;

/**
 * 修改已经存在的企业信息的请求实体类
 */
public class ModifyRequests {
    /**
     * version, imei, pm and os are only stored; nothing fills them automatically, so each stays
     * null until its setter is called.
     */
    private String version;
    private String imei;
    private String pm;
    private String os;
    /**
     * access_uid, access_token and client_id are stored and returned unchanged, with no copying or
     * masking.
     */
    private String access_uid;
    private String access_token;
    private String client_id;
    /**
     * sign is only held here; nothing in this class computes it from the other fields, so if its
     * value depends on them it has to be set again after any of them change.
     */
    private String sign;
    /**
     * timemills is a String, so a numeric value has to be converted before being set, e.g.
     * String.valueOf(12345L) gives "12345".
     */
    private String timemills;
    private String corpName;
    private String socialCreditCode;
    private String corpIndustry;
    private String taxScale;
    private String corpType;
    private String corpRepresentative;
    private String contactPhone;
    private String registerAddress;
    private String serviceAddress;
    /**
     * corpBusinessLicenseFile is text like every other field, so whatever refers to the license
     * file must already be a String when set.
     */
    private String corpBusinessLicenseFile;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getAccess_uid() {
        return access_uid;
    }

    public void setAccess_uid(String access_uid) {
        this.access_uid = access_uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimemills() {
        return timemills;
    }

    public void setTimemills(String timemills) {
        this.timemills = timemills;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getCorpIndustry() {
        return corpIndustry;
    }

    public void setCorpIndustry(String corpIndustry) {
        this.corpIndustry = corpIndustry;
    }

    public String getTaxScale() {
        return taxScale;
    }

    public void setTaxScale(String taxScale) {
        this.taxScale = taxScale;
    }

    public String getCorpType() {
        return corpType;
    }

    public void setCorpType(String corpType) {
        this.corpType = corpType;
    }

    public String getCorpRepresentative() {
        return corpRepresentative;
    }

    public void setCorpRepresentative(String corpRepresentative) {
        this.corpRepresentative = corpRepresentative;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getCorpBusinessLicenseFile() {
        return corpBusinessLicenseFile;
    }

    public void setCorpBusinessLicenseFile(String corpBusinessLicenseFile) {
        this.corpBusinessLicenseFile = corpBusinessLicenseFile;
    }
}
