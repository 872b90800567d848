/*
 * Maps a user level code ("2", "3", anything else) to a label, a drawable and a text color. It
 * also shows or hides views depending on whether their text is empty. isVip reads the level from
 * UserCache and treats "2" and "3" as VIP.
 */
package quaranix.com.palmaccount.data.encryption;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;

public class VipInfo {
    /**
     * type must not be null, since a switch on a null String throws NullPointerException. Every
     * code other than "2" and "3" gets the fallback label.
     */
    public static String text( String type) {
        switch (type) {
            case "2":      //VIP会员
                return "VIP会员";
            case "3":   //服务商
                return "服务商";
        }
        return "未开通";
    }

    /**
     * Returns a drawable resource id, not a color. Any code other than "2" or "3", such as "1",
     * gives the vip1 shape, and null throws as in text.
     */
    public static int backgroundColor(String type) {
        switch (type) {
            case "2":      //VIP会员
                return R.drawable.bt_logo_vip2_shape;
            case "3":   //服务商
                return R.drawable.bt_logo_vip3_shape;
        }
        return R.drawable.bt_logo_vip1_shape;
    }


    /**
     * Null-safe because the comparison is called on the literal. Only "2" gets the theme end
     * color; "3" shares the black color with every other code.
     */
    public static int textColor(String type) {
        if ("2".equals(type)) {
            return R.color.theme_color_end;
        }
        return R.color.theme_black_color;
    }
    /**
     * Only textStr decides visibility. stageStr and coustomType are joined around it as they are,
     * so a null one shows up as "null".
     */
    public static void setTextType(TextView textView, String stageStr, String textStr, String coustomType) {
        if (TextUtils.isEmpty(textStr)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(stageStr + textStr + coustomType);
        }
    }

    /**
     * Hides the whole layout, not only the TextView, when the string is empty.
     */
    public static void setLayoutType(ConstraintLayout constraintLayout, TextView textView, String string) {
        if (TextUtils.isEmpty(string)){
            constraintLayout.setVisibility(View.GONE);
        }else {
            constraintLayout.setVisibility(View.VISIBLE);
            textView.setText(string);
        }
    }
    /**
     * Fetches the cached user message twice, so UserCache.getUserMsg() must return a non-null
     * object on both calls.
     */
    public static boolean isVip(){
        if("2".equals(UserCache.getUserMsg().getUserLevel())){
            return true;
        }
        if("3".equals(UserCache.getUserMsg().getUserLevel())){
            return true;
        }
        return false;
    }
}
