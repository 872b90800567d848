/*
 * Local table row for a code entry with a title, a value and a parent category code. LitePal fills
 * the fields when rows are loaded.
 */
package quaranix.com.palmaccount.data.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * 代码表（本地表）：ids 为代码，parentid 为所属分类代码；
 * LitePal 保留 id 列，故 getId/setId 读写 ids
 */
public class CodeList extends LitePalSupport {

    private String ids;
    private String parentid;
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Has no setter here, so the value comes from stored rows.
     */
    public String getValue() {
        return value;
    }

    public String getId() {
        return ids;
    }

    public void setId(String id) {
        this.ids = id;
    }
}
