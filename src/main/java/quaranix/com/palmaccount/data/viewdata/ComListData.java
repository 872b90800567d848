/*
 * Mutable holder for three strings: an id, a ticket URL and a remark. Each is null until its
 * setter runs and is returned unchanged by its getter.
 */
package quaranix.com.palmaccount.data.viewdata;

public class ComListData {
    private String id;
    private String ticket_url;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicket_url() {
        return ticket_url;
    }

    public void setTicket_url(String ticket_url) {
        this.ticket_url = ticket_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
