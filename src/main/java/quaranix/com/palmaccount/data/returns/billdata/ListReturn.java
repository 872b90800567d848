/*
 * Response bean with a resp_code and resp_msg pair plus a resp_data object that splits tickets
 * into four groups, each with an int total and a list of items. The item types are four separate
 * nested classes with the same three String fields, id, ticket_url and remark, so an item of one
 * type cannot go into another group's list without copying. Every class in the graph implements
 * Serializable, so a whole instance can be written with Java serialization; fields start as 0 or
 * null until set.
 */
package quaranix.com.palmaccount.data.returns.billdata;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from each
 * class's structure; adding, removing or retyping a field makes previously serialized copies fail
 * to deserialize with InvalidClassException.
 */
public class ListReturn implements Serializable {

    private int resp_code;
    private String resp_msg;
    private RespDataBean resp_data;

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public RespDataBean getResp_data() {
        return resp_data;
    }

    public void setResp_data(RespDataBean resp_data) {
        this.resp_data = resp_data;
    }

    /**
     * Must stay Serializable: Java serialization walks the whole object graph, and a
     * non-serializable resp_data would make writing the outer ListReturn throw
     * NotSerializableException. The same holds for the four item classes and for the concrete List
     * objects passed to the setters below.
     */
    public static class RespDataBean implements Serializable{

        /**
         * The four totals are plain ints independent of the lists; nothing here ties
         * in_generate_total to in_generate_list.size(), so a total of 5 with a two-item list is
         * stored as is.
         */
        private int in_generate_total;
        private int in_identify_total;
        private int un_generate_total;
        private int un_identify_total;
        /**
         * Lists default to null rather than empty, so callers check for null before iterating.
         * Each setter keeps the given list reference and each getter returns that same list, so
         * changes made through either are visible in this object.
         */
        private List<InIdentifyListBean> in_identify_list;
        private List<UnIdentifyListBean> un_identify_list;
        private List<UnGenerateListBean> un_generate_list;
        private List<InGenerateListBean> in_generate_list;

        public int getIn_generate_total() {
            return in_generate_total;
        }

        public void setIn_generate_total(int in_generate_total) {
            this.in_generate_total = in_generate_total;
        }

        public int getIn_identify_total() {
            return in_identify_total;
        }

        public void setIn_identify_total(int in_identify_total) {
            this.in_identify_total = in_identify_total;
        }

        public int getUn_generate_total() {
            return un_generate_total;
        }

        public void setUn_generate_total(int un_generate_total) {
            this.un_generate_total = un_generate_total;
        }

        public int getUn_identify_total() {
            return un_identify_total;
        }

        public void setUn_identify_total(int un_identify_total) {
            this.un_identify_total = un_identify_total;
        }

        public List<InIdentifyListBean> getIn_identify_list() {
            return in_identify_list;
        }

        public void setIn_identify_list(List<InIdentifyListBean> in_identify_list) {
            this.in_identify_list = in_identify_list;
        }

        public List<UnIdentifyListBean> getUn_identify_list() {
            return un_identify_list;
        }

        public void setUn_identify_list(List<UnIdentifyListBean> un_identify_list) {
            this.un_identify_list = un_identify_list;
        }

        public List<UnGenerateListBean> getUn_generate_list() {
            return un_generate_list;
        }

        public void setUn_generate_list(List<UnGenerateListBean> un_generate_list) {
            this.un_generate_list = un_generate_list;
        }

        public List<InGenerateListBean> getIn_generate_list() {
            return in_generate_list;
        }

        public void setIn_generate_list(List<InGenerateListBean> in_generate_list) {
            this.in_generate_list = in_generate_list;
        }

        /**
         * Each of the four item classes has this same id, ticket_url and remark shape but is a
         * distinct type, so a field added to one has to be repeated in the other three if they are
         * meant to stay alike.
         */
        public static class InIdentifyListBean implements Serializable{

            private String id;
            private String ticket_url;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTicket_url() {
                return ticket_url;
            }

            public void setTicket_url(String ticket_url) {
                this.ticket_url = ticket_url;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Used only as the element type of un_identify_list; like its siblings it must keep
         * implementing Serializable for the outer bean to serialize.
         */
        public static class UnIdentifyListBean implements Serializable  {

            private String id;
            private String ticket_url;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTicket_url() {
                return ticket_url;
            }

            public void setTicket_url(String ticket_url) {
                this.ticket_url = ticket_url;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * As in the other item classes, the getters and setters do no checking, so id, ticket_url
         * or remark may be null or empty.
         */
        public static class UnGenerateListBean implements Serializable  {

            private String id;
            private String ticket_url;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTicket_url() {
                return ticket_url;
            }

            public void setTicket_url(String ticket_url) {
                this.ticket_url = ticket_url;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Declared last but used by in_generate_list, which the outer getters return first;
         * ticket_url here is an unparsed String like in the other three types.
         */
        public static class InGenerateListBean implements Serializable {

            private String id;
            private String ticket_url;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTicket_url() {
                return ticket_url;
            }

            public void setTicket_url(String ticket_url) {
                this.ticket_url = ticket_url;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
