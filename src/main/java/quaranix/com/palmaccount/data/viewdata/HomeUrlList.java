/*
 * Mutable pair of strings, an icon value and a URL, each null until set and returned exactly as
 * stored.
 */
package quaranix.com.palmaccount.data.viewdata;

public class HomeUrlList {
    private String home_icon;
    private String url;

    public String getHome_icon() {
        return home_icon;
    }

    public void setHome_icon(String home_icon) {
        this.home_icon = home_icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
