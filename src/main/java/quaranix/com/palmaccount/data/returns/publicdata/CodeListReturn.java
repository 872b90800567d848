/*
 * Keeps resp_code and a list of CodeList entries from the litepal package, with no resp_msg.
 * resp_data is null when absent.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import quaranix.com.palmaccount.data.litepal.CodeList;
import java.util.List;

/**
 * code list
 */
public class CodeListReturn {

    private int resp_code;
    private List<CodeList> resp_data;

    public int getResp_code() {
        return resp_code;
    }

    public List<CodeList> getResp_data() {
        return resp_data;
    }
}
