package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 注册短信验证码
 */
public class RegisterCodeRequests {
}
