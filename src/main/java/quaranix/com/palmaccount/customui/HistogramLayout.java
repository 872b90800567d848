/*
 * Draws one bar of a bar chart: a fixed label at the bottom, a bar above it and a value label
 * above the bar. setData stores the current and maximum values and requests layout. Each onMeasure
 * measures the inner container and rebuilds the layout params of the bar and the top label from
 * those values, so the bar height follows the latest data. isInt chooses whether the top label
 * shows the value truncated to an integer, and takes effect on the next measure.
 */
package quaranix.com.palmaccount.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.tool.text.TextTool;

public class HistogramLayout extends RelativeLayout {
    private RelativeLayout rlall;
    private View histogram;
    private TextView titleBottom, titleTop;

    private int titleTopTextSize;
    private int titleTopTextColor;
    private String titleTopText;
    private int titleBottomTextSize;
    private int titleBottomTextColor;
    private String titleBottomText;
    private int histogramWidth;


    /**
     * Both start at 0, so before setData the bar has height 0 and the top label shows 0 or 0.0.
     */
    private double NOW = 0;
    private double MAX = 0;
    private int rlHgiht, rlWidth;

    private Boolean isint = false;

    public HistogramLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout; the one above goes through it.
     */
    public HistogramLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_layout_histogram, this, true);
            rlall = findViewById(R.id.rl_his);
            histogram = findViewById(R.id.v_his);
            titleBottom = findViewById(R.id.tv_title_bottom);
            titleTop = findViewById(R.id.tv_title_top);

        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HistogramLayout);
        // Text sizes in pixels and colors as ARGB ints, each 0 when the attribute is missing.
        titleTopTextSize = typedArray.getDimensionPixelSize(R.styleable.HistogramLayout_his_top_text_size, 0);
        titleTopTextColor = typedArray.getColor(R.styleable.HistogramLayout_his_top_text_color, 0);
        titleTopText = typedArray.getString(R.styleable.HistogramLayout_his_top_text);
        titleBottomTextSize = typedArray.getDimensionPixelSize(R.styleable.HistogramLayout_his_bottom_text_size, 0);
        titleBottomTextColor = typedArray.getColor(R.styleable.HistogramLayout_his_bottom_text_color, 0);
        titleBottomText = typedArray.getString(R.styleable.HistogramLayout_his_bottom_text);
        histogramWidth = typedArray.getDimensionPixelOffset(R.styleable.HistogramLayout_his_width, 0);
        typedArray.recycle();
        if (!isInEditMode()) {
            // The bottom label is configured once here; onMeasure never changes it.
            int titleBottomHight = (int) TextTool.getTextHight2(titleBottomTextSize);
            RelativeLayout.LayoutParams bottomlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleBottomHight);
            titleBottom.setText(titleBottomText);
            titleBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleBottomTextSize);
            titleBottom.setTextColor(titleBottomTextColor);
            bottomlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bottomlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titleBottom.setLayoutParams(bottomlp);
        }
    }

    //设置数据now为当前值,max为最大值
    public void setData(double now, double max) {
        this.NOW = now;
        this.MAX = max;
        requestLayout();
    }


    public void isInt(Boolean isint) {
        this.isint = isint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring the inner container with the same specs gives the total height that the bar
        // and both labels share.
        rlall.measure(widthMeasureSpec, heightMeasureSpec);
        rlHgiht = rlall.getMeasuredHeight();
        rlWidth = rlall.getMeasuredWidth();
        setHistogram(rlHgiht, rlWidth, NOW, MAX);
        // super runs after the new params are set, so the children are measured with the updated
        // bar height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setHistogram(int height, int width, double now, double max) {
        int titleTopHight = (int) TextTool.getTextHight2(titleTopTextSize);
        RelativeLayout.LayoutParams toplp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleTopHight);
        if (isint) {
            // Integer mode truncates, so 7.9 shows as 7. Otherwise String.valueOf(7.9) gives 7.9,
            // and a whole value like 7 gives 7.0.
            titleTop.setText(String.valueOf((int) now));
        } else {
            titleTop.setText(String.valueOf(now));
        }
        // The space left for the bar is the container height minus both label heights; for
        // example, 300 minus 40 and 40 leaves 220.
        float Hight = height - TextTool.getTextHight2(titleBottomTextSize) - TextTool.getTextHight2(titleTopTextSize);
        float histogramHight = 0;
        // A max of 0 leaves the bar at height 0 instead of dividing by zero. Otherwise, a now of 5
        // against a max of 10 in 220 pixels gives 110, truncated to int below.
        if (max != 0) {
            histogramHight = (float) ((float) now / max * Hight);
        }
        titleTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTopTextSize);
        titleTop.setTextColor(titleTopTextColor);
        toplp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top label sits above the bar and the bar above the bottom label, stacking the three
        // up from the bottom edge.
        toplp.addRule(RelativeLayout.ABOVE, R.id.v_his);
        titleTop.setLayoutParams(toplp);

        // The bar width is his_width pixels, 0 when unset.
        RelativeLayout.LayoutParams hislp = new RelativeLayout.LayoutParams(histogramWidth, (int) histogramHight);
        hislp.addRule(RelativeLayout.ABOVE, R.id.tv_title_bottom);
        hislp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        histogram.setLayoutParams(hislp);
    }


}
