/*
 * Response envelope whose result is a list of beans, each exposing only one value string. The list
 * is returned as deserialized, without copying.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 筛选项
 */
public class DictRet {

    private boolean success;
    private String message;
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
