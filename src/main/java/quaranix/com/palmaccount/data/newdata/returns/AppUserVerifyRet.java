/*
 * Response envelope with a success flag, a message and a result holding one packageValue string.
 * Fields are filled by deserialization and have no setters.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 用户认证 / 继续教育报名，packageValue 为支付宝订单信息
 */
public class AppUserVerifyRet {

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

        private String packageValue;

        public String getPackageValue() {
            return packageValue;
        }
    }
}
