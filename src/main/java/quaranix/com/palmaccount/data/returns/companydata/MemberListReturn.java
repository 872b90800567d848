/*
 * Mirrors the member list response in three levels. resp_code and resp_msg sit at the top,
 * resp_data wraps member_list, and each list entry holds a name and a phone string. All fields are
 * read-only, and a level missing from the body stays null, so check resp_data before member_list.
 */
package quaranix.com.palmaccount.data.returns.companydata;

import java.util.List;

/**
 * 员工列表
 */
public class MemberListReturn {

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

        private List<MemberListBean> member_list;

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public static class MemberListBean {

            private String name;
            private String phone;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
