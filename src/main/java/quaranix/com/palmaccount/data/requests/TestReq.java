/*
 * Request body with a single write-only data string.
 */
package quaranix.com.palmaccount.data.requests;

public class TestReq {

    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
