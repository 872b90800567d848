/*
 * Holds contact, contactPhone, corpIndustry, taxScale, corpName, smsCode and pass behind getters
 * only. With no setters or constructor, plain Java code cannot assign these fields, so every
 * getter returns null unless the object is filled reflectively.
 */
package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 注册
 */
public class RegisterRequests {

    private String contact;
    private String contactPhone;
    private String corpIndustry;
    private String taxScale;
    private String corpName;
    private String smsCode;
    private String pass;

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCorpIndustry() {
        return corpIndustry;
    }

    public String getTaxScale() {
        return taxScale;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getPass() {
        return pass;
    }
}
