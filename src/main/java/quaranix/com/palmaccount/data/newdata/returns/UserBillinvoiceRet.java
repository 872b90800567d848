/*
 * Response envelope for the bill list: result wraps records, each with a remark, a creation time
 * and an amount.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 账单列表
 */
public class UserBillinvoiceRet {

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

            private String remark;
            /**
             * Raw server string; nothing here parses or formats it.
             */
            private String createTime;
            /**
             * A primitive double, so an absent amount reads as 0.0. The sign is passed through as
             * received.
             */
            private double amount;

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
