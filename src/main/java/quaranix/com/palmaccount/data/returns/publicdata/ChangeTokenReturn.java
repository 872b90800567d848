/*
 * Holds the result of a token exchange: a status code, a message and a data part carrying a new
 * token string and a home-page bean. The home-page bean keeps figures and counts as strings in
 * snake_case fields, plus a list of icon and URL pairs. Every class is a plain static bean whose
 * getters and setters pass values through unchanged. Unlike the LoginReturn types with similar
 * fields, none of these classes implements Serializable.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import java.util.List;

public class ChangeTokenReturn {

    /**
     * Reads 0 when never set, because it is a primitive int.
     */
    private int resp_code;
    private RespDataBean resp_data;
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

    public static class RespDataBean {

        /**
         * Null until set, so reading home-page values first needs a null check on both resp_data
         * and home_page.
         */
        private HomePageBean home_page;
        /**
         * A plain string with no format or emptiness check, and null when absent.
         */
        private String new_token;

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
         * Each figure here, including income, profits and spending, is a String, so any arithmetic
         * needs parsing first, and a non-numeric value fails only at that parsing point.
         */
        public static class HomePageBean {

            private String corpId;
            private String corpName;
            private String corpRepresentative;
            /**
             * These field names use underscores, whereas LoginReturn's home-page bean uses
             * camelCase names such as inTicket, so values cannot be copied between the two by
             * matching property names and must be mapped by hand.
             */
            private String in_ticket;
            private String income;
            private String income_year;
            private String out_lines_period;
            private String out_ticket;
            private String profits;
            private String spending;
            private String tax_income_period;
            private String tax_spending_period;
            private String tax_status;
            private String ticket_total;
            private String voucher_num;
            /**
             * Null until setHomeUrlList is called, so iterating over it needs a null check first.
             */
            private List<HomeUrlListBean> homeUrlList;

            public String getCorpId() {
                return corpId;
            }

            public void setCorpId(String corpId) {
                this.corpId = corpId;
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

            public String getIn_ticket() {
                return in_ticket;
            }

            public void setIn_ticket(String in_ticket) {
                this.in_ticket = in_ticket;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getIncome_year() {
                return income_year;
            }

            public void setIncome_year(String income_year) {
                this.income_year = income_year;
            }

            public String getOut_lines_period() {
                return out_lines_period;
            }

            public void setOut_lines_period(String out_lines_period) {
                this.out_lines_period = out_lines_period;
            }

            public String getOut_ticket() {
                return out_ticket;
            }

            public void setOut_ticket(String out_ticket) {
                this.out_ticket = out_ticket;
            }

            public String getProfits() {
                return profits;
            }

            public void setProfits(String profits) {
                this.profits = profits;
            }

            public String getSpending() {
                return spending;
            }

            public void setSpending(String spending) {
                this.spending = spending;
            }

            public String getTax_income_period() {
                return tax_income_period;
            }

            public void setTax_income_period(String tax_income_period) {
                this.tax_income_period = tax_income_period;
            }

            public String getTax_spending_period() {
                return tax_spending_period;
            }

            public void setTax_spending_period(String tax_spending_period) {
                this.tax_spending_period = tax_spending_period;
            }

            public String getTax_status() {
                return tax_status;
            }

            public void setTax_status(String tax_status) {
                this.tax_status = tax_status;
            }

            public String getTicket_total() {
                return ticket_total;
            }

            public void setTicket_total(String ticket_total) {
                this.ticket_total = ticket_total;
            }

            public String getVoucher_num() {
                return voucher_num;
            }

            public void setVoucher_num(String voucher_num) {
                this.voucher_num = voucher_num;
            }

            /**
             * Returns the stored list reference itself, so any change a caller makes to the
             * returned list also changes this bean's list.
             */
            public List<HomeUrlListBean> getHomeUrlList() {
                return homeUrlList;
            }

            /**
             * Stores the given reference without copying it, so later changes to the caller's list
             * show up here.
             */
            public void setHomeUrlList(List<HomeUrlListBean> homeUrlList) {
                this.homeUrlList = homeUrlList;
            }

            /**
             * Each entry pairs an icon string with a URL string, and nothing checks that either
             * one is present or well formed.
             */
            public static class HomeUrlListBean {

                private String home_icon;
                private String url;

                public String getHome_icon() {
                    return home_icon;
                }

                public void setHome_icon(String home_icon) {
                    this.home_icon = home_icon;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * Overwrites the URL as given and accepts null.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
