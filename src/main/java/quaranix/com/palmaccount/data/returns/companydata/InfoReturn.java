/*
 * Holds the result of a request for one company's record as two plain getter-and-setter bean
 * classes. The outer bean carries a numeric status code, a message and the record; the static
 * nested bean holds the record's own values. No method computes, checks or converts anything: each
 * getter returns its field and each setter overwrites it. Most values are strings, while the
 * account status, capital and two ticket counts are primitives.
 */
package quaranix.com.palmaccount.data.returns.companydata;

public class InfoReturn {

    /**
     * As a primitive int, this reads 0 when it was never set, so 0 cannot be told apart from an
     * unset code.
     */
    private int resp_code;
    /**
     * Stays null until setResp_data is called, so a chain such as getResp_data().getCorpName()
     * throws NullPointerException on an envelope that carries no record.
     */
    private RespDataBean resp_data;
    /**
     * Stored and returned as given, with no check for null or empty text.
     */
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public RespDataBean getResp_data() {
        return resp_data;
    }

    public void setResp_data(RespDataBean resp_data) {
        this.resp_data = resp_data;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Declared static, so it can be created without an InfoReturn instance and attached afterwards
     * through setResp_data.
     */
    public static class RespDataBean {

        /**
         * Every String field below starts as null and stays null until its setter runs, so readers
         * must handle null for each one.
         */
        private String accCommissioner;
        private String accountMode;
         /**
          * A primitive boolean, so it reads false both when it was set false and when it was never
          * set.
          */
         private boolean accountStatus;
        private String bankOpen;
        private String clientId;
        private String contact;
        private String contactPhone;
        private String corpBusinessLicenseUrl;
        /**
         * A primitive int, so it defaults to 0 and cannot hold a value above 2147483647; a capital
         * of 3000000000 does not fit in this field.
         */
        private int corpCapital;
        private String corpCode;
        private String corpId;
        private String corpIndustry;
        private String corpName;
        private String corpRepresentative;
        private String corpStatus;
        private String corpType;
        private String corpowerName;
        private String createdBy;
        /**
         * Timestamps and dates here, like createdOn, registerDate and updatedOn, are kept as raw
         * strings and never parsed, so their format is whatever the caller stored.
         */
        private String createdOn;
        private String email;
        private String feeStatus;
        private String fixedTelephone;
        private String id;
        private String mssOpen;
        private String parentClientId;
        /**
         * The registered address is split into area, city and province names plus the full
         * registerAddress string, and nothing keeps these four values consistent with each other.
         */
        private String regAddrAreaName;
        private String regAddrCityName;
        private String regAddrProvinceName;
        private String registerAddress;
        private String registerDate;
        private String remark;
        /**
         * The service address uses the same area, city and province split as the registered
         * address, but it is stored separately, so the two addresses can differ freely.
         */
        private String serAddrAreaName;
        private String serAddrCityName;
        private String serAddrProvinceName;
        private String serviceAddress;
        private String socialCreditCode;
        private String taxCode;
        private String taxCommissioner;
        private String taxScale;
        /**
         * ticketTotal and ticketUsable are independent ints with no enforced relation, so a usable
         * count of 5 with a total of 3 is stored exactly as given.
         */
        private int ticketTotal;
        private int ticketUsable;
        private String updatedBy;
        private String updatedOn;

        public String getAccCommissioner() {
            return accCommissioner;
        }

        public void setAccCommissioner(String accCommissioner) {
            this.accCommissioner = accCommissioner;
        }

        public String getAccountMode() {
            return accountMode;
        }

        public void setAccountMode(String accountMode) {
            this.accountMode = accountMode;
        }

        /**
         * The getter uses the "is" prefix for the boolean, so under JavaBeans naming the property
         * is accountStatus, the same as the field.
         */
        public boolean isAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(boolean accountStatus) {
            this.accountStatus = accountStatus;
        }

        public String getBankOpen() {
            return bankOpen;
        }

        public void setBankOpen(String bankOpen) {
            this.bankOpen = bankOpen;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCorpBusinessLicenseUrl() {
            return corpBusinessLicenseUrl;
        }

        public void setCorpBusinessLicenseUrl(String corpBusinessLicenseUrl) {
            this.corpBusinessLicenseUrl = corpBusinessLicenseUrl;
        }

        /**
         * Returns a primitive, so callers get 0 instead of null when no capital was set.
         */
        public int getCorpCapital() {
            return corpCapital;
        }

        public void setCorpCapital(int corpCapital) {
            this.corpCapital = corpCapital;
        }

        public String getCorpCode() {
            return corpCode;
        }

        public void setCorpCode(String corpCode) {
            this.corpCode = corpCode;
        }

        public String getCorpId() {
            return corpId;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
        }

        public String getCorpIndustry() {
            return corpIndustry;
        }

        public void setCorpIndustry(String corpIndustry) {
            this.corpIndustry = corpIndustry;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getCorpRepresentative() {
            return corpRepresentative;
        }

        public void setCorpRepresentative(String corpRepresentative) {
            this.corpRepresentative = corpRepresentative;
        }

        public String getCorpStatus() {
            return corpStatus;
        }

        public void setCorpStatus(String corpStatus) {
            this.corpStatus = corpStatus;
        }

        public String getCorpType() {
            return corpType;
        }

        public void setCorpType(String corpType) {
            this.corpType = corpType;
        }

        /**
         * The spelling corpowerName is part of the property name that this getter and setter
         * expose, so renaming either one changes that property name.
         */
        public String getCorpowerName() {
            return corpowerName;
        }

        public void setCorpowerName(String corpowerName) {
            this.corpowerName = corpowerName;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFeeStatus() {
            return feeStatus;
        }

        public void setFeeStatus(String feeStatus) {
            this.feeStatus = feeStatus;
        }

        public String getFixedTelephone() {
            return fixedTelephone;
        }

        public void setFixedTelephone(String fixedTelephone) {
            this.fixedTelephone = fixedTelephone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMssOpen() {
            return mssOpen;
        }

        public void setMssOpen(String mssOpen) {
            this.mssOpen = mssOpen;
        }

        public String getParentClientId() {
            return parentClientId;
        }

        public void setParentClientId(String parentClientId) {
            this.parentClientId = parentClientId;
        }

        public String getRegAddrAreaName() {
            return regAddrAreaName;
        }

        public void setRegAddrAreaName(String regAddrAreaName) {
            this.regAddrAreaName = regAddrAreaName;
        }

        public String getRegAddrCityName() {
            return regAddrCityName;
        }

        public void setRegAddrCityName(String regAddrCityName) {
            this.regAddrCityName = regAddrCityName;
        }

        public String getRegAddrProvinceName() {
            return regAddrProvinceName;
        }

        public void setRegAddrProvinceName(String regAddrProvinceName) {
            this.regAddrProvinceName = regAddrProvinceName;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSerAddrAreaName() {
            return serAddrAreaName;
        }

        public void setSerAddrAreaName(String serAddrAreaName) {
            this.serAddrAreaName = serAddrAreaName;
        }

        public String getSerAddrCityName() {
            return serAddrCityName;
        }

        public void setSerAddrCityName(String serAddrCityName) {
            this.serAddrCityName = serAddrCityName;
        }

        public String getSerAddrProvinceName() {
            return serAddrProvinceName;
        }

        public void setSerAddrProvinceName(String serAddrProvinceName) {
            this.serAddrProvinceName = serAddrProvinceName;
        }

        public String getServiceAddress() {
            return serviceAddress;
        }

        public void setServiceAddress(String serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

        public String getTaxCommissioner() {
            return taxCommissioner;
        }

        public void setTaxCommissioner(String taxCommissioner) {
            this.taxCommissioner = taxCommissioner;
        }

        public String getTaxScale() {
            return taxScale;
        }

        public void setTaxScale(String taxScale) {
            this.taxScale = taxScale;
        }

        /**
         * Like the other int getters, this returns 0 when no count was set.
         */
        public int getTicketTotal() {
            return ticketTotal;
        }

        public void setTicketTotal(int ticketTotal) {
            this.ticketTotal = ticketTotal;
        }

        public int getTicketUsable() {
            return ticketUsable;
        }

        public void setTicketUsable(int ticketUsable) {
            this.ticketUsable = ticketUsable;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedOn() {
            return updatedOn;
        }

        /**
         * Like every setter in this bean, it overwrites the field unconditionally and accepts
         * null.
         */
        public void setUpdatedOn(String updatedOn) {
            this.updatedOn = updatedOn;
        }
    }
}
