/*
 * Holds the prepay response. resp_code and resp_msg sit at the top, and resp_data holds appid,
 * partnerid, prepayid, noncestr, timestamp, sign and outtradeno. Every nested value is a read-only
 * string, timestamp included, returned exactly as parsed. resp_data is null when the body lacks
 * it, so check it before reading any nested field.
 */
package quaranix.com.palmaccount.data.returns.pay;

/**
 * 微信预支付
 */
public class WeiXinPayReturn {

    private int resp_code;
    private RespDataBean resp_data;
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public RespDataBean getResp_data() {
        return resp_data;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public static class RespDataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String outtradeno;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOuttradeno() {
            return outtradeno;
        }
    }
}
