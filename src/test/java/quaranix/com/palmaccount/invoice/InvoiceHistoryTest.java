/*
 * Checks the invoice history screen, which is reached from the invoice form's setting button. Once
 * loaded it lists four applications whose state labels read in a fixed order, and the first row
 * shows a date, buyer, seller and amount. A start and end date search then narrows the list to two
 * rows. states joins every row's state label with single spaces, so a whole list can be compared
 * as one string.
 */
package quaranix.com.palmaccount.invoice;

import android.view.View;

import org.junit.Test;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.main.BaseInvoiceActivity;
import quaranix.com.palmaccount.ui.activity.main.InvoiceHistoryActivity;

import static org.junit.Assert.assertEquals;

/** The invoice history (开票历史): the user's applications, newest first, with their states; a date range narrows them. */
public class InvoiceHistoryTest extends InvoiceTest {

    private static String states(InvoiceHistoryActivity h) {
        StringBuilder s = new StringBuilder();
        // The count is read again on every pass, and row lays the list out first, so each position
        // has a bound holder before its state label is read.
        for (int i = 0; i < list(h, R.id.rv_invoice_his).getAdapter().getItemCount(); i++) {
            s.append(text(row(h, R.id.rv_invoice_his, i), R.id.tv_state)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void historyListsStatesAndFiltersByDate() {
        BaseInvoiceActivity form = open(BaseInvoiceActivity.class);
        press(form, R.id.tv_setting);
        // nextStarted gives the intent that the press on the form started, and open launches that
        // screen from it.
        InvoiceHistoryActivity h = open(InvoiceHistoryActivity.class, nextStarted(form));
        // The list fills asynchronously, so asserting straight away would see no rows.
        waitFor(() -> list(h, R.id.rv_invoice_his).getAdapter().getItemCount() == 4);
        assertEquals("待审核 办理中 未通过 已完成", states(h));
        View first = row(h, R.id.rv_invoice_his, 0);
        assertEquals("2020-07-02 16:45:00|深圳市青禾商贸有限公司|张伟|88.0", text(first, R.id.tv_data) + "|"
                + text(first, R.id.tv_buy_name) + "|" + text(first, R.id.tv_safe_name) + "|" + text(first, R.id.tv_money));

        type(h, R.id.et_start_date, "2020-06-05");
        type(h, R.id.et_end_date, "2020-06-30");
        press(h, R.id.bt_search);
        // Only the middle two applications fall inside the typed range, so the first and last
        // states drop out.
        waitFor(() -> list(h, R.id.rv_invoice_his).getAdapter().getItemCount() == 2);
        assertEquals("办理中 未通过", states(h));
    }
}
