/*
 * Builds the common payment-result request from cached session values and device details, and maps
 * a payment channel's result status to one of two result ids.
 */
package quaranix.com.palmaccount.data.encryption;

import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.PayResultRequests;
import quaranix.com.palmaccount.tool.sys.SystemUtil;

public class PayData {
    /**
     * Each call makes a new request filled from UserCache and SystemUtil at that moment; any other
     * fields are left unset.
     */
    public static PayResultRequests createPayResult() {
        PayResultRequests requests = new PayResultRequests();
        requests.setAccess_token(UserCache.getNewToken());
        requests.setAccess_uid(UserCache.getAccessUid());
        requests.setClient_id(UserCache.getClientId());
        requests.setImei(SystemUtil.getIMEI(App.getAppContext()));
        requests.setOs(SystemUtil.getOs());
        requests.setPm(SystemUtil.getPm());
        requests.setVersion(SystemUtil.getVersion(App.getAppContext()));
        return requests;
    }

    /**
     * Default is "026003". Only "ali" with "6001" or "wx" with "-2" gives "026004"; any other
     * pair, including an unknown tag, keeps the default. tag must not be null, since a switch on a
     * null String throws NullPointerException.
     */
    public static String getID(String tag,String resultStatus){
        String id = "026003";
        switch (tag){
            case "ali":
                switch (resultStatus){
                    case "6001":
                        id = "026004";
                        break;
                }
                break;
            case "wx":
                switch (resultStatus){
                    case "-2":
                        id = "026004";
                        break;
                }
                break;
        }
        return id;
    }

}
