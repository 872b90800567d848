/*
 * Here resp_data is a bare string list rather than a bean. It is null when absent and may also be
 * empty, so callers test for both.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import java.util.List;

/**
 * 欢迎图配置，resp_data 为图片地址列表
 */
public class AddPictureReturn {

    private int resp_code;
    private List<String> resp_data;
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public List<String> getResp_data() {
        return resp_data;
    }

    public String getResp_msg() {
        return resp_msg;
    }
}
