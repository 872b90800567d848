/*
 * Response envelope for the invoice order list: result wraps records, each with buyer and seller
 * names, creation time, order total and state.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 发票订单列表，state：0待审核 1办理中 2已完成 -1未通过
 */
public class InvoiceHistoryRet {

    private boolean success;
    private String message;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String buyerName;
            private String sellerName;
            /**
             * Raw server string; nothing here parses it into a date.
             */
            private String createTime;
            /**
             * A double here, while the order request sends a float total.
             */
            private double taxPriceSum;
            /**
             * A string, so compare it with string literals such as "-1" rather than with integers.
             */
            private String state;

            public String getBuyerName() {
                return buyerName;
            }

            public String getSellerName() {
                return sellerName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getTaxPriceSum() {
                return taxPriceSum;
            }

            public String getState() {
                return state;
            }
        }
    }
}
