/*
 * Holds one reply as plain mutable data: a message string, an int code and a nested RespDataBean
 * with company, tax, ticket and money figures plus a list of link and image pairs. Nothing here is
 * computed or checked. Each field is written only through its setter and read back unchanged by
 * its getter, so callers fill the object and then read it. The nested types are static, so a
 * RespDataBean or HomeUrlListBean can be created and passed around without an outer instance.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import java.util.List;

public class RefreshHomeDataReturn {

    private String resp_msg;
    /**
     * An int, so it reads 0 until setResp_code runs; a caller cannot tell an unset code from a
     * real 0.
     */
    private int resp_code;
    /**
     * Null until setResp_data is called, so code that reads getResp_data().getX() must check for
     * null first or it throws NullPointerException.
     */
    private RespDataBean resp_data;

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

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

    /**
     * Static nested holder for the reply's body. All twenty-four scalar fields are Strings,
     * including amounts, counts and periods, so any arithmetic or comparison needs the caller to
     * parse them first.
     */
    public static class RespDataBean {

        /**
         * Status values are free strings with no enum or validation; whatever was set is returned
         * as is.
         */
        private String feeStatus;
        private String profits;
        private String outTicket;
        /**
         * Each maxPeriod or maxYear field stands apart from its plain counterpart; nothing here
         * compares them or keeps one at or above the other.
         */
        private String maxInvoicePeriod;
        private String corpType;
        private String corpRepresentative;
        private String fee;
        private String corpName;
        private String corpId;
        private String outInvoicePeriod;
        /**
         * Money-like fields such as income, spending, fee and profits are text. Double.parseDouble
         * on a value like "1200.50" gives 1200.5, while null throws NullPointerException and an
         * empty string throws NumberFormatException.
         */
        private String income;
        private String taxStatus;
        private String maxTaxIncomePeriod;
        private String incomeYear;
        private String taxScale;
        private String maxTaxSpendingPeriod;
        private String maxIncomeYear;
        private String taxSpendingPeriod;
        /**
         * Counts such as voucherNum, ticketTotal, inTicket, outTicket and unknownTicket are also
         * Strings, and no code here relates ticketTotal to the other ticket fields.
         */
        private String voucherNum;
        private String inTicket;
        private String taxIncomePeriod;
        private String ticketTotal;
        private String unknownTicket;
        private String spending;
        /**
         * The setter stores the caller's list reference directly and makes no copy, so later
         * changes to that list show through getHomeUrlList.
         */
        private List<HomeUrlListBean> homeUrlList;

        /**
         * The accessors follow a different order from the fields, but every field has exactly one
         * getter and one setter, each a direct read or write.
         */
        public String getFeeStatus() {
            return feeStatus;
        }

        public void setFeeStatus(String feeStatus) {
            this.feeStatus = feeStatus;
        }

        public String getProfits() {
            return profits;
        }

        public void setProfits(String profits) {
            this.profits = profits;
        }

        public String getVoucherNum() {
            return voucherNum;
        }

        public void setVoucherNum(String voucherNum) {
            this.voucherNum = voucherNum;
        }

        public String getOutTicket() {
            return outTicket;
        }

        public void setOutTicket(String outTicket) {
            this.outTicket = outTicket;
        }

        public String getCorpType() {
            return corpType;
        }

        public void setCorpType(String corpType) {
            this.corpType = corpType;
        }

        public String getTaxIncomePeriod() {
            return taxIncomePeriod;
        }

        public void setTaxIncomePeriod(String taxIncomePeriod) {
            this.taxIncomePeriod = taxIncomePeriod;
        }

        public String getMaxTaxSpendingPeriod() {
            return maxTaxSpendingPeriod;
        }

        public void setMaxTaxSpendingPeriod(String maxTaxSpendingPeriod) {
            this.maxTaxSpendingPeriod = maxTaxSpendingPeriod;
        }

        public String getMaxIncomeYear() {
            return maxIncomeYear;
        }

        public void setMaxIncomeYear(String maxIncomeYear) {
            this.maxIncomeYear = maxIncomeYear;
        }

        public String getMaxTaxIncomePeriod() {
            return maxTaxIncomePeriod;
        }

        public void setMaxTaxIncomePeriod(String maxTaxIncomePeriod) {
            this.maxTaxIncomePeriod = maxTaxIncomePeriod;
        }

        public String getInTicket() {
            return inTicket;
        }

        public void setInTicket(String inTicket) {
            this.inTicket = inTicket;
        }

        public String getMaxInvoicePeriod() {
            return maxInvoicePeriod;
        }

        public void setMaxInvoicePeriod(String maxInvoicePeriod) {
            this.maxInvoicePeriod = maxInvoicePeriod;
        }

        public String getTaxScale() {
            return taxScale;
        }

        public void setTaxScale(String taxScale) {
            this.taxScale = taxScale;
        }

        public String getCorpRepresentative() {
            return corpRepresentative;
        }

        public void setCorpRepresentative(String corpRepresentative) {
            this.corpRepresentative = corpRepresentative;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public String getOutInvoicePeriod() {
            return outInvoicePeriod;
        }

        public void setOutInvoicePeriod(String outInvoicePeriod) {
            this.outInvoicePeriod = outInvoicePeriod;
        }

        public String getTaxStatus() {
            return taxStatus;
        }

        public void setTaxStatus(String taxStatus) {
            this.taxStatus = taxStatus;
        }

        public String getTicketTotal() {
            return ticketTotal;
        }

        public void setTicketTotal(String ticketTotal) {
            this.ticketTotal = ticketTotal;
        }

        public String getUnknownTicket() {
            return unknownTicket;
        }

        public void setUnknownTicket(String unknownTicket) {
            this.unknownTicket = unknownTicket;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTaxSpendingPeriod() {
            return taxSpendingPeriod;
        }

        public void setTaxSpendingPeriod(String taxSpendingPeriod) {
            this.taxSpendingPeriod = taxSpendingPeriod;
        }

        public String getCorpId() {
            return corpId;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
        }

        public String getSpending() {
            return spending;
        }

        public void setSpending(String spending) {
            this.spending = spending;
        }

        public String getIncomeYear() {
            return incomeYear;
        }

        public void setIncomeYear(String incomeYear) {
            this.incomeYear = incomeYear;
        }

        /**
         * Returns the same list instance that was set, or null if setHomeUrlList never ran, so
         * callers that iterate it need a null check.
         */
        public List<HomeUrlListBean> getHomeUrlList() {
            return homeUrlList;
        }

        public void setHomeUrlList(List<HomeUrlListBean> homeUrlList) {
            this.homeUrlList = homeUrlList;
        }

        /**
         * One entry of homeUrlList: a link URL paired with an image URL, both plain strings with
         * no format checks.
         */
        public static class HomeUrlListBean {

            private String linkUrl;
            private String imageUrl;

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
