/*
 * Holds a temporary key id, key secret and security token, read through getters. The status code
 * is kept as a string, so compare it as text.
 */
package quaranix.com.palmaccount.data.newdata.returns;

/**
 * OSS 临时 token，无 success/message/result 外壳
 */
public class StsTokenRet {

    private String statusCode;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getStatusCode() {
        return statusCode;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
