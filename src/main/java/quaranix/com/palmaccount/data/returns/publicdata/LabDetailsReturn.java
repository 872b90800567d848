/*
 * Has the same layout as the help detail response, with imgUrl added to resp_data. title,
 * createdOn, content and imgUrl are all kept as received. resp_data is null when absent, and
 * imgUrl may be null or empty, so check it before loading an image.
 */
package quaranix.com.palmaccount.data.returns.publicdata;

/**
 * 实验室详情，content 为 HTML
 */
public class LabDetailsReturn {

    private int resp_code;
    private RespDataBean resp_data;
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public RespDataBean getResp_data() {
        return resp_data;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public static class RespDataBean {

        private String title;
        private String createdOn;
        private String content;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
