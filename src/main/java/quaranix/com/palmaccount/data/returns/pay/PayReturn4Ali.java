/*
 * Copies three status strings out of a raw result map when the object is built.
 */
package quaranix.com.palmaccount.data.returns.pay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的结果：resultStatus、result、memo
 */
public class PayReturn4Ali {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * rawResult must be non-null. A missing key leaves its field null, and only resultStatus has a
     * getter.
     */
    public PayReturn4Ali(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
