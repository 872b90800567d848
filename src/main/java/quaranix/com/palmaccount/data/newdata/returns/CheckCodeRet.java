/*
 * Response envelope whose result carries a speader string and a price. Both are read through
 * getters and nothing is computed here.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 校验推广码 / 身份证号，result 可为 null
 */
public class CheckCodeRet {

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

        private String speader;
        private String price;

        public String getSpeader() {
            return speader;
        }

        /**
         * A string, not a number, so callers must parse it before doing arithmetic.
         */
        public String getPrice() {
            return price;
        }
    }
}
