/*
 * Request body pairing a real name with an ID number for checking on the server. Both fields are
 * write-only.
 */
package quaranix.com.palmaccount.data.newdata.req;

/**
 * 校验身份证号请求体
 */
public class CheckCertNoReq {

    private String realName;
    private String certNo;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
