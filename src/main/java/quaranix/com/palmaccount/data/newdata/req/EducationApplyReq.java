/*
 * Request bean with four String fields: cellphone, certNo, payChannel and realName. The setters
 * store values exactly as given, so any format check on the phone or certificate number is left to
 * whoever fills the object.
 */
package quaranix.com.palmaccount.data.newdata.req;

public class EducationApplyReq {

    private String cellphone;
    private String certNo;
    private String payChannel;
    private String realName;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
