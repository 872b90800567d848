/*
 * Looks up a code in the LitePal CodeList table by its ids column and returns the first match's
 * title, or a fixed placeholder text when none is usable.
 */
package quaranix.com.palmaccount.data.litepal;

import android.text.TextUtils;

import java.util.List;

import org.litepal.LitePal;

public class Code2String {
    public static String Contrast(String code) {
        List<CodeList> codeLists = LitePal.select("title").where("ids = ?", code).find(CodeList.class);
        // No row matches the code, so the first placeholder is returned.
        if (codeLists.size() == 0) {
            return "暂无数据";
        }else{
            // A match whose title is null or empty returns the second placeholder instead.
            if (TextUtils.isEmpty(codeLists.get(0).getTitle())) {
                return "数据异常";
            } else {
                return codeLists.get(0).getTitle();
            }
        }
    }
}
