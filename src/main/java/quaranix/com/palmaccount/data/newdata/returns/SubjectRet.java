/*
 * Response envelope whose result is a two-level list of bookkeeping subjects. Each entry pairs a
 * category (id and name) with a list of children (name and value). Grouping comes only from the
 * nesting, since a child carries no category id.
 */
package quaranix.com.palmaccount.data.newdata.returns;

import java.util.List;

/**
 * 记账科目
 */
public class SubjectRet {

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

        private CategoryBean category;
        /**
         * Children are returned as deserialized; the list is not copied or sorted here.
         */
        private List<ChildListBean> childList;

        public CategoryBean getCategory() {
            return category;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class CategoryBean {

            /**
             * The id is a string, not a number.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ChildListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
