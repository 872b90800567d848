/*
 * Holds one entry of fixed display data: an id string, a name, two int image values, a used flag
 * and a Class. The constructor sets all of them once, and they are exposed only through getters.
 */
package quaranix.com.palmaccount.data.viewdata;

public class AccountingTraining {


    private String ids;

    private String name;

    private int usedimg;

    private int unusedimg;

    private boolean isused;

    private Class clazz;


    /**
     * The argument order differs from the field order, so pass usedimg before unusedimg and isused
     * before clazz.
     */
    public AccountingTraining(String ids, String name, int usedimg, int unusedimg, boolean isused, Class clazz) {
        this.ids = ids;
        this.clazz = clazz;
        this.isused = isused;
        this.name = name;
        this.unusedimg = unusedimg;
        this.usedimg = usedimg;
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }


    public int getUsedimg() {
        return usedimg;
    }

    public int getUnusedimg() {
        return unusedimg;
    }

    public boolean isIsused() {
        return isused;
    }

    public Class getClazz() {
        return clazz;
    }
}
