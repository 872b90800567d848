/*
 * Reports whether any invoice row still lacks a required value.
 */
package quaranix.com.palmaccount.data.viewdata;

import android.text.TextUtils;

import java.util.List;

public class InvoiceData {
    /**
     * 发票信息是否未填完整：任一行数量、税额、单价为 0，或税率、类目为空
     */
    public static boolean isEmpty(List<InvoiceMsg> list) {
        // Stops at the first incomplete row; an empty list gives false.
        for (InvoiceMsg msg : list) {
            // model, unit and name are not checked, even on rows whose type is "1".
            if (msg.getNum() == 0 || msg.getMoney() == 0 || msg.getPice() == 0
                    || TextUtils.isEmpty(msg.getMsg()) || TextUtils.isEmpty(msg.getTitle())) {
                return true;
            }
        }
        return false;
    }
}
