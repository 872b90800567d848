package quaranix.com.palmaccount.data.requests.publicdata;

/**
 * 切换公司/门店
 */
public class ChangeTokenRequests {
}
