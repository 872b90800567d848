/*
 * Holds one page of help entries. resp_code, resp_msg, maxPage and currPage sit at the top level,
 * and resp_data lists entries made of id, title and createdOn. The paging fields are ints, so an
 * absent value reads as 0 rather than null. createdOn stays a string and is never parsed.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

import java.util.List;

/**
 * 新手帮助（分页）
 */
public class HelpCenterReturn {

    private int resp_code;
    private List<RespDataBean> resp_data;
    private String resp_msg;
    private int maxPage;
    private int currPage;

    public int getResp_code() {
        return resp_code;
    }

    public List<RespDataBean> getResp_data() {
        return resp_data;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public static class RespDataBean {

        private String id;
        private String title;
        private String createdOn;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatedOn() {
            return createdOn;
        }
    }
}
