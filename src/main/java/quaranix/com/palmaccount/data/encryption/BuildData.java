/*
 * Turns request objects into signed, sorted key=value query strings, and supplies fixed UI data:
 * home menu entries, training entries, HTML snippets and an image path. buildSignData and
 * buildSignData4Temp hash a query string produced by SortEncryption together with the MD5 of the
 * web key. buildDatas reads the object's fields by reflection, puts the signature in the "sign"
 * slot and the caller's time in the "timemills" slot, then sorts the fields and joins them. The
 * list and HTML builders share no state and may be called in any order.
 */
package quaranix.com.palmaccount.data.encryption;

import android.util.Log;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.viewdata.AccountingTraining;
import quaranix.com.palmaccount.data.viewdata.MainLine;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.ui.activity.main.BaseInvoiceActivity;
import quaranix.com.palmaccount.ui.activity.main.ContinuingEducationActivity;
import quaranix.com.palmaccount.ui.activity.main.RegistrationForIndustryActivity;
import quaranix.com.palmaccount.ui.activity.main.TrainingActivity;
import quaranix.com.palmaccount.ui.activity.tool.FlexibleActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildData {

    /**
     * The signature is the upper-case MD5 of the object's query string with "&key=" and
     * MD5(web_key) appended, so the web key is hashed twice.
     */
    public static String buildSignData(Object obj, String web_key) {
        String key = SortEncryption.getQueryStringClass(obj) + "&key=" + MD5.md5(web_key);
        return MD5.md5(key).toUpperCase();
    }

    /**
     * Returns the request body whose "sign" entry is the signature of the same object, so the
     * signed fields and the sent fields come from one read of the object.
     */
    public static String buildDatas(Object obj, String web_key, String time) {
        // getDeclaredFields returns only fields declared on the object's own class, static ones
        // included, and none inherited from superclasses.
        Field[] fields = obj.getClass().getDeclaredFields();
        Map<String, String> map = new HashMap<>();
        // If a field read throws, the loop stops: entries added before it are kept and the
        // remaining fields are left out of the result.
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                switch (field.getName()) {
                    case "sign":
                        field.get(obj);
                        map.put(field.getName(), buildSignData(obj, web_key));
                        break;
                    case "timemills":
                        map.put(field.getName(), time);
                        break;
                    default:
                        // String.valueOf turns a null field into the text "null", so null fields
                        // are still sent rather than dropped.
                        map.put(field.getName(), String.valueOf(field.get(obj)));
                        break;
                }

            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        map = SortEncryption.sortMapByKey(map);
        map = SortEncryption.sortMapByKey(map);
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        String value;
        // The output follows the key order of the map returned by sortMapByKey, not HashMap order.
        for (String key : map.keySet()) {
            value = map.get(key);
            // Only a null time or a null signature can reach here, because String.valueOf never
            // returns null; such entries are skipped.
            if (value == null) continue;
            // '&' goes before every entry after the first, so {a=1, b=2} yields "a=1&b=2" with no
            // leading or trailing separator.
            if (count != 0) stringBuilder.append('&');
            stringBuilder.append(key);
            stringBuilder.append('=');
            stringBuilder.append(value);
            count++;
        }
        Log.e("String", stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Same hashing as buildSignData, but the query string comes from getQueryStringClass4Temp.
     */
    public static String buildSignData4Temp(Object obj, String web_key) {
        String key = SortEncryption.getQueryStringClass4Temp(obj) + "&key=" + MD5.md5(web_key);
        return MD5.md5(key).toUpperCase();
    }


    /**
     * Ids "0" to "3" follow list order, and each entry carries the activity class opened for it.
     * Only the first entry has true for the boolean flag.
     */
    public static List<MainLine> getMainLine() {
        List<MainLine> mainLines = new ArrayList<>();
        mainLines.add(new MainLine("0", "代开发票", R.mipmap.ic_main_invoice, BaseInvoiceActivity.class, true));
        mainLines.add(new MainLine("1", "会计继续教育", R.mipmap.ic_edu, TrainingActivity.class, false));
        mainLines.add(new MainLine("2", "灵活用工", R.mipmap.ic_flexible, FlexibleActivity.class, false));
        mainLines.add(new MainLine("3", "工商注册", R.mipmap.ic_registration_for_industry, RegistrationForIndustryActivity.class, false));
        return mainLines;
    }

    /**
     * Each entry has an icon for its usable state and one for its unusable state. Only the first
     * entry is flagged true and has a target activity; the other three carry null.
     */
    public static List<AccountingTraining> getTraining() {
        List<AccountingTraining> accountingTrainings = new ArrayList<>();
        accountingTrainings.add(new AccountingTraining("0", "继续教育", R.mipmap.ic_training_usable_1, R.mipmap.ic_training_unable_1, true, ContinuingEducationActivity.class));
        accountingTrainings.add(new AccountingTraining("1", "课程体验", R.mipmap.ic_training_usable_4, R.mipmap.ic_training_unable_2, false, null));
        accountingTrainings.add(new AccountingTraining("2", "在线培训-初级", R.mipmap.ic_training_usable_3, R.mipmap.ic_training_unable_3, false, null));
        accountingTrainings.add(new AccountingTraining("3", "在线培训-中级", R.mipmap.ic_training_usable_2, R.mipmap.ic_training_unable_4, false, null));
        return accountingTrainings;
    }

    /**
     * Shows head in bold #FFBC08 at size 21 and tail in bold white at size 13, separated by
     * "&nbsp".
     */
    public static String buildHtmlText(String head, String tail) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<font color=" + "#FFBC08" + ">");
        stringBuffer.append("<strong>");
        stringBuffer.append("<size value=" + 21 + ">");
        stringBuffer.append(head);
        stringBuffer.append("</size>");
        stringBuffer.append("</strong>");
        stringBuffer.append("</font>");
        stringBuffer.append("&nbsp");
        stringBuffer.append("<font color=" + "#FFFFFF" + ">");
        stringBuffer.append("<strong>");
        stringBuffer.append("<size value=" + 13 + ">");
        stringBuffer.append(tail);
        stringBuffer.append("</size>");
        stringBuffer.append("</strong>");
        stringBuffer.append("</font>");
        return stringBuffer.toString();
    }

    /**
     * Same markup as the head half of buildHtmlText, without a separator or tail.
     */
    public static String buildHtmlTextForMoney(String head) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<font color=" + "#FFBC08" + ">");
        stringBuffer.append("<strong>");
        stringBuffer.append("<size value=" + 21 + ">");
        stringBuffer.append(head);
        stringBuffer.append("</size>");
        stringBuffer.append("</strong>");
        stringBuffer.append("</font>");
        return stringBuffer.toString();
    }


    /**
     * The path is "zzkj/", the Unix time from DataUtil, a random string from DataUtil, and ".jpg",
     * joined without separators.
     */
    public static String buildImageUrl() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("zzkj/");
        buffer.append(DataUtil.getUnixData());
        buffer.append(DataUtil.bulidRoundString());
        buffer.append(".jpg");
        return buffer.toString();
    }

}
