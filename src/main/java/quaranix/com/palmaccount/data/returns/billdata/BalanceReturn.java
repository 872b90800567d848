/*
 * Response bean with an int resp_code, a String resp_msg and a nested resp_data object whose three
 * ticket values are all kept as Strings. Fields keep Java defaults until set, so resp_code starts
 * at 0 and resp_data at null.
 */
package quaranix.com.palmaccount.data.returns.billdata;

public class BalanceReturn {

    private int resp_code;
    private String resp_msg;
    private RespDataBean resp_data;

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public RespDataBean getResp_data() {
        return resp_data;
    }

    public void setResp_data(RespDataBean resp_data) {
        this.resp_data = resp_data;
    }

    /**
     * ticket_usable, ticket_used and ticket_price are text, so any arithmetic on them needs
     * parsing first, e.g. Integer.parseInt("3") before subtracting used from usable.
     */
    public static class RespDataBean {
        private String ticket_usable;
        private String ticket_used;
        private String ticket_price;

        public String getTicket_usable() {
            return ticket_usable;
        }

        public void setTicket_usable(String ticket_usable) {
            this.ticket_usable = ticket_usable;
        }

        public String getTicket_used() {
            return ticket_used;
        }

        public void setTicket_used(String ticket_used) {
            this.ticket_used = ticket_used;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }
    }
}
