/*
 * Holds one fixed list entry: an id, a name, an int image value, a Class and a hot flag. The
 * constructor sets them once, and there are no setters.
 */
package quaranix.com.palmaccount.data.viewdata;

public class MainLine {

    private String ids;

    private String name;

    private int img;

    private boolean isHot;

    private Class clazz;

    /**
     * Here clazz comes before isHot, unlike AccountingTraining's constructor, where the boolean
     * precedes the Class.
     */
    public MainLine(String ids, String name, int img, Class clazz, boolean isHot){
        this.ids = ids;
        this.clazz = clazz;
        this.img = img;
        this.isHot = isHot;
        this.name = name;
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public Class getClazz() {
        return clazz;
    }

    public boolean isHot() {
        return isHot;
    }
}
