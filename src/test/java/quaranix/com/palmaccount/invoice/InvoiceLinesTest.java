/*
 * Drives the invoice lines of InvoiceActivity through InvoiceTest's dialog helpers. The first test
 * builds lines and checks each line's rate, its derived amount and the running total as lines are
 * added, removed and re-categorised. The second test checks the toast that each refused input
 * raises. It also checks that the first industry reveals extra name, model and unit fields and
 * resets the line's price.
 */
package quaranix.com.palmaccount.invoice;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;

import static org.junit.Assert.assertEquals;

/** Invoice lines: industry, category per line, price and quantity, line amount and total, add and remove lines. */
public class InvoiceLinesTest extends InvoiceTest {

    /**
     * The amount label is parsed as a float and compared within 0.001, because amounts are
     * fractions such as 50 / 1.01 / 100 that never print exactly.
     */
    private static void assertLine(Activity a, int line, String rate, double amount) {
        View row = row(a, R.id.rv_invoice_msg, line);
        assertEquals(rate, text(row, R.id.tv_tax_rate));
        assertEquals(amount, Float.parseFloat(text(row, R.id.tv_tax_amount)), 0.001);
    }

    @Test
    public void linesGiveAmountsAndTotal() {
        InvoiceActivity a = openInvoice();
        pickIndustry(a, 2);
        assertEquals("现代服务", text(a.getWindow().getDecorView(), R.id.tv_list_big));
        assertEquals(View.GONE, row(a, R.id.rv_invoice_msg, 0).findViewById(R.id.rl_line1).getVisibility());
        pickCategory(a, 0, 0);
        assertEquals("信息技术服务", text(row(a, R.id.rv_invoice_msg, 0), R.id.tv_choose));
        enter(a, 0, R.id.et_pice, "101");
        enter(a, 0, R.id.et_num, "2");
        assertLine(a, 0, "3", 6.0); // 2 / 1.01 * 101 * 3 / 100
        // The total is price times quantity before any tax sum: 101 × 2 = 202.0.
        assertEquals("202.0", text(a.getWindow().getDecorView(), R.id.tv_total));

        press(a, R.id.bt_add_msg);
        // Adding a line asks for confirmation in a titled dialog, and the list only grows after it
        // is confirmed.
        confirm("温馨提示");
        assertEquals(2, list(a, R.id.rv_invoice_msg).getAdapter().getItemCount());
        pickCategory(a, 1, 1);
        enter(a, 1, R.id.et_pice, "50");
        // No quantity is entered on this line, so it counts as one: 1 / 1.01 × 50 × 1 / 100 ≈
        // 0.495, and the total becomes 202 + 50 = 252.0.
        assertLine(a, 1, "1", 50 / 1.01 / 100);
        assertEquals("252.0", text(a.getWindow().getDecorView(), R.id.tv_total));

        // The line's minus icon removes it, and the total falls back to the first line's 202.0.
        row(a, R.id.rv_invoice_msg, 1).findViewById(R.id.iv_sub).performClick();
        assertEquals(1, list(a, R.id.rv_invoice_msg).getAdapter().getItemCount());
        assertEquals("202.0", text(a.getWindow().getDecorView(), R.id.tv_total));
        pickCategory(a, 0, 1); // another rate: the amount follows it
        // With rate 1 the same price and quantity give 2 / 1.01 × 101 × 1 / 100 = 2.0.
        assertLine(a, 0, "1", 2.0);
    }

    @Test
    public void dialogsCheckInputAndSpecialIndustriesAskNameModelUnit() {
        InvoiceActivity a = openInvoice();
        pickIndustry(a, 2);
        press(a, R.id.bt_add_msg);
        // The only line is still empty, so adding is refused with a toast and no confirm dialog
        // appears.
        assertEquals("请填写完整后再添加", ShadowToast.getTextOfLatestToast());
        enter(a, 0, R.id.et_pice, "5");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast()); // no rate yet
        pickCategory(a, 0, 0);
        assertEquals("5.0", text(a.getWindow().getDecorView(), R.id.tv_total)); // the price typed before the rate counts
        enter(a, 0, R.id.et_pice, "0");
        // A zero price is refused with its own message, while the earlier accepted price of 5
        // stays.
        assertEquals("请输入大于0的数", ShadowToast.getTextOfLatestToast());
        enter(a, 0, R.id.et_num, "1.5");
        // A fractional quantity is refused with the same message as text that is not a number.
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());

        // Industry 0 shows the extra row for name, model and unit, which industry 2 hid.
        pickIndustry(a, 0);
        View row = row(a, R.id.rv_invoice_msg, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_line1).getVisibility());
        enter(a, 0, R.id.tv_type_name, "钢材");
        enter(a, 0, R.id.tv_type_model, "Q235");
        enter(a, 0, R.id.tv_type_unit, "吨");
        // The row is fetched again after the three dialogs, so the assertions read the view that
        // is bound now.
        row = row(a, R.id.rv_invoice_msg, 0);
        // The price reads 0.0 here, so picking another industry clears the price entered earlier.
        assertEquals("钢材|Q235|吨|0.0", text(row, R.id.tv_type_name) + "|" + text(row, R.id.tv_type_model) + "|"
                + text(row, R.id.tv_type_unit) + "|" + text(row, R.id.et_pice));
    }
}
