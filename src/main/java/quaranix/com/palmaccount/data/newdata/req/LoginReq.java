/*
 * Login request body carrying the account name, password and five client-device strings. All
 * fields are write-only, and any field not set stays null.
 */
package quaranix.com.palmaccount.data.newdata.req;

/**
 * 登陆请求体，pwd 为明文
 */
public class LoginReq {

    private String username;
    private String pwd;
    /**
     * Device details are plain strings taken as given; nothing here reads them from the platform
     * or checks their format.
     */
    private String deviceBrand;
    private String deviceModel;
    private String devicePlatform;
    private String deviceSystem;
    private String deviceVersion;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
