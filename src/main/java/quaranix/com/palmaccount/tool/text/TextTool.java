/*
 * Measures text with a new Paint that has only its text size set, so results use the default
 * typeface.
 */
package quaranix.com.palmaccount.tool.text;

import android.graphics.Paint;

/**
 * 文字尺寸 (px) for a text size given in px
 */
public class TextTool {

    /** 文字高度: ascent to descent */
    public static float getTextHight(int textSize) {
        Paint.FontMetrics fm = paint(textSize).getFontMetrics();
        // ascent is negative, so descent - ascent is the full height. ceil rounds up, e.g. 11.7
        // becomes 12.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    /** 行高: top to bottom, including the font's padding */
    public static float getTextHight2(int textSize) {
        Paint.FontMetrics fm = paint(textSize).getFontMetrics();
        return (float) Math.ceil(fm.bottom - fm.top);
    }

    /** 文字宽度 */
    public static float getTextWidth(String text, int textSize) {
        return paint(textSize).measureText(text);
    }

    private static Paint paint(int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint;
    }
}
