/*
 * Mutable holder for one invoice row, read by InvoiceData.isEmpty to decide whether the form is
 * complete. Every field has a plain getter and setter with no checks. Strings start null, money
 * and pice start at 0.0 and num at 0, and isEmpty treats those values as unfilled.
 */
package quaranix.com.palmaccount.data.viewdata;

/**
 * 一行发票信息：title 类目，msg 税率（百分数），money 税额，pice 单价，num 数量；
 * type 为 "1" 时需填写名称、规格型号、计量单位
 */
public class InvoiceMsg {

    private String title;
    private String msg;
    /**
     * money and pice are floats, so decimal amounts such as 0.1 are held only approximately.
     * Rounding for display or totals is left to the caller.
     */
    private float money;
    private float pice;
    private int num;
    private String model;
    private String unit;
    private String name;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getPice() {
        return pice;
    }

    public void setPice(float pice) {
        this.pice = pice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
