/*
 * Response envelope whose result is a single bean with a value and a description string, read-only
 * and filled by deserialization.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 继续教育首页
 */
public class EducationIndexRet {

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
         * Kept as a string, so any numeric use needs parsing by the caller.
         */
        private String value;
        private String description;

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}
