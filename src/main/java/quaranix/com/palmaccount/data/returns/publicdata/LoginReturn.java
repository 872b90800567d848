/*
 * Holds the result of a login as a nested set of beans: a status code and message, a data part
 * with client and access identifiers and a new token, and a home-page bean of company figures with
 * a list of link and image URL pairs. Every class implements Serializable, so an object built from
 * these types can be written with Java object serialization. No method computes, validates or
 * converts anything; all values pass through unchanged. The home-page figures use camelCase string
 * fields, unlike the snake_case fields of ChangeTokenReturn.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes earlier serialized forms fail with InvalidClassException on
 * reading.
 */
public class LoginReturn implements Serializable{

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int resp_code;
    /**
     * Serializing this object also writes the data part, which is why RespDataBean must implement
     * Serializable too; otherwise writing fails with NotSerializableException.
     */
    private RespDataBean resp_data;
    private String resp_msg;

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
     * As with the outer class, no serialVersionUID is declared, so a change to this class's fields
     * also breaks reading of earlier serialized data.
     */
    public static class RespDataBean implements Serializable{

        /**
         * client_id and access_uid are independent strings with no check that they are set
         * together or are non-empty.
         */
        private String client_id;
        private String access_uid;
        private HomePageBean home_page;
        /**
         * Null when absent, so a caller that stores the token must handle null.
         */
        private String new_token;

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getAccess_uid() {
            return access_uid;
        }

        public void setAccess_uid(String access_uid) {
            this.access_uid = access_uid;
        }

        public HomePageBean getHome_page() {
            return home_page;
        }

        public void setHome_page(HomePageBean home_page) {
            this.home_page = home_page;
        }

        public String getNew_token() {
            return new_token;
        }

        public void setNew_token(String new_token) {
            this.new_token = new_token;
        }

        /**
         * Every figure here is a String, so counts such as ticketTotal or voucherNum must be
         * parsed before any arithmetic, and a non-numeric value fails only at that parsing point.
         */
        public static class HomePageBean implements Serializable{

            private String corpId;
            private String corpName;
            private String corpType;
            private String fee;
            /**
             * The max fields, such as maxIncomeYear, maxInvoicePeriod and the two max tax periods,
             * sit beside their matching current fields, and nothing keeps a current value within
             * its max.
             */
            private String maxIncomeYear;
            private String maxInvoicePeriod;
            private String maxTaxIncomePeriod;
            private String maxTaxSpendingPeriod;
            private String outInvoicePeriod;
            private String profits;
            private String spending;
            private String taxScale;
            private String ticketTotal;
            private String unknownTicket;
            private String inTicket;
            private String income;
            private String taxIncomePeriod;
            private String taxStatus;
            private String voucherNum;
            private String taxSpendingPeriod;
            private String corpRepresentative;
            private String incomeYear;
            private String outTicket;
            private String feeStatus;
            /**
             * The declared type List is not Serializable in itself, so serialization succeeds only
             * if the list object actually stored here is a serializable implementation and every
             * element it holds is a HomeUrlListBean or null.
             */
            private List<HomeUrlListBean> homeUrlList;

            /**
             * The getters and setters are in a different order from the field declarations, which
             * has no effect on behaviour.
             */
            public String getFeeStatus() {
                return feeStatus;
            }

            public void setFeeStatus(String feeStatus) {
                this.feeStatus = feeStatus;
            }

            public String getIncomeYear() {
                return incomeYear;
            }

            public void setIncomeYear(String incomeYear) {
                this.incomeYear = incomeYear;
            }

            public String getMaxIncomeYear() {
                return maxIncomeYear;
            }

            public void setMaxIncomeYear(String maxIncomeYear) {
                this.maxIncomeYear = maxIncomeYear;
            }

            public String getMaxInvoicePeriod() {
                return maxInvoicePeriod;
            }

            public void setMaxInvoicePeriod(String maxInvoicePeriod) {
                this.maxInvoicePeriod = maxInvoicePeriod;
            }

            public String getOutInvoicePeriod() {
                return outInvoicePeriod;
            }

            public void setOutInvoicePeriod(String outInvoicePeriod) {
                this.outInvoicePeriod = outInvoicePeriod;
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

            public String getTaxScale() {
                return taxScale;
            }

            public void setTaxScale(String taxScale) {
                this.taxScale = taxScale;
            }

            public String getVoucherNum() {
                return voucherNum;
            }

            public void setVoucherNum(String voucherNum) {
                this.voucherNum = voucherNum;
            }

            public String getCorpId() {
                return corpId;
            }

            public void setCorpId(String corpId) {
                this.corpId = corpId;
            }

            public String getProfits() {
                return profits;
            }

            public void setProfits(String profits) {
                this.profits = profits;
            }

            public String getTicketTotal() {
                return ticketTotal;
            }

            public void setTicketTotal(String ticketTotal) {
                this.ticketTotal = ticketTotal;
            }

            public String getCorpType() {
                return corpType;
            }

            public void setCorpType(String corpType) {
                this.corpType = corpType;
            }

            public String getMaxTaxIncomePeriod() {
                return maxTaxIncomePeriod;
            }

            public void setMaxTaxIncomePeriod(String maxTaxIncomePeriod) {
                this.maxTaxIncomePeriod = maxTaxIncomePeriod;
            }

            public String getSpending() {
                return spending;
            }

            public void setSpending(String spending) {
                this.spending = spending;
            }

            public String getCorpRepresentative() {
                return corpRepresentative;
            }

            public void setCorpRepresentative(String corpRepresentative) {
                this.corpRepresentative = corpRepresentative;
            }

            public String getMaxTaxSpendingPeriod() {
                return maxTaxSpendingPeriod;
            }

            public void setMaxTaxSpendingPeriod(String maxTaxSpendingPeriod) {
                this.maxTaxSpendingPeriod = maxTaxSpendingPeriod;
            }

            public String getCorpName() {
                return corpName;
            }

            public void setCorpName(String corpName) {
                this.corpName = corpName;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getTaxIncomePeriod() {
                return taxIncomePeriod;
            }

            public void setTaxIncomePeriod(String taxIncomePeriod) {
                this.taxIncomePeriod = taxIncomePeriod;
            }

            public String getTaxSpendingPeriod() {
                return taxSpendingPeriod;
            }

            public void setTaxSpendingPeriod(String taxSpendingPeriod) {
                this.taxSpendingPeriod = taxSpendingPeriod;
            }

            public String getOutTicket() {
                return outTicket;
            }

            public void setOutTicket(String outTicket) {
                this.outTicket = outTicket;
            }

            public String getTaxStatus() {
                return taxStatus;
            }

            public void setTaxStatus(String taxStatus) {
                this.taxStatus = taxStatus;
            }

            public String getInTicket() {
                return inTicket;
            }

            public void setInTicket(String inTicket) {
                this.inTicket = inTicket;
            }


            /**
             * Returns the stored list reference itself, so caller changes to it also change this
             * bean.
             */
            public List<HomeUrlListBean> getHomeUrlList() {
                return homeUrlList;
            }

            /**
             * Keeps the caller's list reference without copying it, so changes the caller makes
             * later are seen here and are also written out on serialization.
             */
            public void setHomeUrlList(List<HomeUrlListBean> homeUrlList) {
                this.homeUrlList = homeUrlList;
            }

            /**
             * Must implement Serializable because the list elements are written along with the
             * home-page bean, and a non-serializable element would make writing fail.
             */
            public static class HomeUrlListBean implements Serializable{

                /**
                 * Uses the names linkUrl and imageUrl, not home_icon and url as in
                 * ChangeTokenReturn, so entries cannot be copied between the two by matching
                 * property names.
                 */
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

                /**
                 * Stores the image URL as given, with no format check, and accepts null.
                 */
                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }
    }
}
