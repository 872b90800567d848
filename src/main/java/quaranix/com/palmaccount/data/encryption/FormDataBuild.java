/*
 * Passes "1" and "2" through unchanged; any other type gives an empty string, and a null type
 * throws NullPointerException.
 */
package quaranix.com.palmaccount.data.encryption;

public class FormDataBuild {
    public static String DataBuild(String type) {
        String types = "";
        switch (type) {
            case "1":
                types = "1";
                break;
            case "2":
                types = "2";
                break;
        }
        return types;
    }
}
