/*
 * Response envelope whose result holds two double totals for the user center, invoiceSum and
 * vipSum.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 用户中心收益合计
 */
public class UserBillsumRet {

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

        /**
         * Primitive doubles, so absent totals read as 0.0 and are never null.
         */
        private double invoiceSum;
        private double vipSum;

        public double getInvoiceSum() {
            return invoiceSum;
        }

        public double getVipSum() {
            return vipSum;
        }
    }
}
