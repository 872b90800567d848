/*
 * Local table row for a received push message, tied to a user and carrying a read flag. Title,
 * content and push time have only getters, so they come from stored rows.
 */
package quaranix.com.palmaccount.data.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * 推送消息（本地表），isread 为 "0" 表示已读
 */
public class PushData extends LitePalSupport {

    private String user;
    private String title;
    private String content;
    private String push_time;
    private String isread;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPush_time() {
        return push_time;
    }

    public String getIsread() {
        return isread;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }
}
