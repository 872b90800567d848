/*
 * Two callbacks carrying the same result type, one for each kind of earnings list; the caller
 * picks which one to call.
 */
package quaranix.com.palmaccount.tool.interfcae;

import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;

/**
 * 会员收益列表回调 (代开发票收益 / 推广收益)
 */
public interface InvoiceInterface {
    void invoicesuccess(UserBillinvoiceRet ret);

    void vipsuccess(UserBillinvoiceRet ret);
}
