/*
 * Response envelope whose result holds two price beans, vip and svip. Both use the same VipBean
 * type with a value and a description string.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 会员价格，vip 与 svip 结构相同
 */
public class UserIndexRet {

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
         * Because both share VipBean, a change to its fields affects vip and svip alike.
         */
        private VipBean vip;
        private VipBean svip;

        public VipBean getVip() {
            return vip;
        }

        public VipBean getSvip() {
            return svip;
        }

        public static class VipBean {

            /**
             * Kept as a string, so parse it before any arithmetic.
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
}
