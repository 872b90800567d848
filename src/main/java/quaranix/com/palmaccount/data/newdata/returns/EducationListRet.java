/*
 * Response envelope for enrollment history: result wraps a records list. Each record gives the
 * enrolled person's name, phone, ID number, creation time, paid amount and payment state.
 * Everything is read-only and filled by deserialization.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 继续教育报名历史
 */
public class EducationListRet {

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

            private String realName;
            /**
             * Left as the server's string; no date parsing happens here.
             */
            private String createTime;
            private String cellphone;
            private String certNo;
            /**
             * A primitive double, so a missing value reads as 0.0 rather than null.
             */
            private double payPrice;
            /**
             * A string code, compared as text rather than as a number.
             */
            private String payState;

            public String getRealName() {
                return realName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCertNo() {
                return certNo;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public String getPayState() {
                return payState;
            }
        }
    }
}
