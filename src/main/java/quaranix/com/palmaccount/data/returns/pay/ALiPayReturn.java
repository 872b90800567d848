/*
 * Holds a status code, a message and a nested pair of strings as a plain getter-and-setter bean,
 * with no validation on any field.
 */
package quaranix.com.palmaccount.data.returns.pay;

public class ALiPayReturn {

    private int resp_code;
    /**
     * Null until set, so the two strings cannot be read from an envelope without a data part.
     */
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
         * Both strings are stored exactly as given and may be null.
         */
        private String outtradeno;
        private String dataPackage;

        public String getOuttradeno() {
            return outtradeno;
        }

        public void setOuttradeno(String outtradeno) {
            this.outtradeno = outtradeno;
        }

        public String getDataPackage() {
            return dataPackage;
        }

        public void setDataPackage(String dataPackage) {
            this.dataPackage = dataPackage;
        }
    }
}
