/*
 * Request bean pairing a cellphone with a mode string; neither value is checked, and both remain
 * null until their setters run.
 */
package quaranix.com.palmaccount.data.newdata.req;

public class SendSMSReq {

    private String cellphone;
    private String mode;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
