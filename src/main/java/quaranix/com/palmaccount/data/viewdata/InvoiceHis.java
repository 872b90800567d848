/*
 * Declares a class with no fields or methods, so it holds no state.
 */
package quaranix.com.palmaccount.data.viewdata;

public class InvoiceHis {
}
