/*
 * Describes one named group of child entries, each pairing a float value with a suffix of any
 * type. The group holds its list by reference.
 */
package quaranix.com.palmaccount.data.viewdata;

import java.util.List;

public class MultiGroupHistogramGroupData {

    private String  groupName;
    private List<MultiGroupHistogramChildData> list;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The accessor names use ChildDataList although the field is named list. The getter returns
     * the stored reference, or null when the list was never set.
     */
    public List<MultiGroupHistogramChildData> getChildDataList() {
        return list;
    }

    public void setChildDataList(List<MultiGroupHistogramChildData> list) {
        this.list = list;
    }

    public String getGroupName() {
        return groupName;
    }

    public static class MultiGroupHistogramChildData{
        /**
         * Declared Object, so any suffix can be stored and readers must cast it or call toString
         * themselves. The value field starts at 0.0f.
         */
        private Object suffix;
        private float value;

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public Object getSuffix() {
            return suffix;
        }

        public void setSuffix(Object suffix) {
            this.suffix = suffix;
        }

    }

}
