/*
 * Draws a horizontal bar whose filled part shows current over maximum. A current-value label
 * follows the fill's end, and a maximum label sits on the right. The constructor only inflates the
 * children and reads attributes; setProportion stores the texts and the ratio, then requests
 * layout. Each onMeasure measures the background to learn the bar width, then setProgress rebuilds
 * every child's layout params, text and colors before the children are measured. Vertical
 * positions come from the text height for textSize.
 */
package quaranix.com.palmaccount.customui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.tool.text.TextTool;

public class ProgressBarLayout extends RelativeLayout {
    private TextView mHintTextView, mMaxTextView;
    private float Proportion = 0;
    /**
     * Start empty, so a measure pass before setProportion shows blank labels and no fill.
     */
    private String mHintText="", mMaxText="", mbarText="";
    private int measuredHeight = 0;
    private int measuredWidth = 0;
    private int width = 0;//当前进度宽度

    private int barHight;//bar的高度
    private int viewHight;//边距和圆的高度
    private int titleTextColor;
    private int hintTextColor;
    private int barTextColor;
    private int barTextSize;
    private int textSize;
    private View top;
    private View bottom;
    private View background;
    private View show;
    private TextView barText;


    public ProgressBarLayout(Context context) {
        this(context, null);
    }


    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_layout_progressbar, this, true);
            mHintTextView = findViewById(R.id.tv_show);
            mMaxTextView = findViewById(R.id.tv_max);
            top = findViewById(R.id.v_top);
            bottom = findViewById(R.id.v_bottum);
            background = findViewById(R.id.v_background);
            show = findViewById(R.id.v_show);
            barText = findViewById(R.id.tv_bar);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarLayout);
        //进度条高度
        barHight = typedArray.getDimensionPixelOffset(R.styleable.ProgressBarLayout_pb_bar_height, 0);
        //边距和圆高度
        viewHight = typedArray.getDimensionPixelOffset(R.styleable.ProgressBarLayout_pb_view_height, 0);
        //placeholder颜色
        titleTextColor = typedArray.getColor(R.styleable.ProgressBarLayout_pb_title_color, Color.WHITE);
        //hint颜色
        hintTextColor = typedArray.getColor(R.styleable.ProgressBarLayout_pb_bar_hint_color, Color.WHITE);
        //进度条文字颜色
        barTextColor = typedArray.getColor(R.styleable.ProgressBarLayout_pb_bar_title_color, Color.WHITE);
        //进度条字体大小
        barTextSize = typedArray.getDimensionPixelSize(R.styleable.ProgressBarLayout_pb_bar_size, 0);
        //hint和placeholder文字大小
        textSize = typedArray.getDimensionPixelOffset(R.styleable.ProgressBarLayout_pb_text_size, 0);
        typedArray.recycle();
    }


    /**
     * 设置最大值和当前值
     *
     * @param maxText 最大值
     * @param hintText 当前值
     */
    public void setProportion(double maxText, double hintText) {
        // The values apply at the measure pass requested here. setProportion(200, 50) gives 0.25.
        // A maxText of 0 gives 0.
        mHintText = String.valueOf(hintText);
        mMaxText = String.valueOf(maxText);
        Proportion = maxText != 0 ? (float) (hintText / maxText) : 0;
        requestLayout();
    }

    @SuppressLint({"RtlHardcoded", "NewApi"})
    private void setProgress(int measuredHeight, int measuredWidth, float proportin) {
        RelativeLayout.LayoutParams topLP;
        RelativeLayout.LayoutParams bottomLP;
        RelativeLayout.LayoutParams spacRL;
        RelativeLayout.LayoutParams showRL;
        RelativeLayout.LayoutParams maxRL;

        /*
        * spacRL，显示当前进度的tv
        * topLP、bottomLP，上下留白
        * showRL，显示当前进度，width为measuredWidth*proportin
        * maxRL，显示最大进度的tv
        * */
        spacRL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)TextTool.getTextHight(textSize));
        topLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)TextTool.getTextHight(textSize));
        bottomLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)TextTool.getTextHight(textSize)+20);
        maxRL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)TextTool.getTextHight(textSize));

        RelativeLayout.LayoutParams barTextLP =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams bkLP =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHight);

        bkLP.setMargins(0,(int)TextTool.getTextHight(textSize),0,0);
        background.setLayoutParams(bkLP);

        barTextLP.setMargins(0, 0, 0, 0);
        barText.setGravity(Gravity.CENTER_VERTICAL);
        barText.setTextSize(TypedValue.COMPLEX_UNIT_PX, barTextSize);
        barText.setTextColor(barTextColor);
        barText.setText(mbarText);
        barText.setLayoutParams(barTextLP);

        topLP.setMargins(0,0,0,0);
        top.setLayoutParams(topLP);

        bottomLP.setMargins(0,(int)(TextTool.getTextHight(textSize)+barHight),0,0);
        bottom.setLayoutParams(bottomLP);


        if (Proportion != 0) {

            width = (int) (measuredWidth * proportin);
            showRL = new RelativeLayout.LayoutParams(width, barHight);
            // Near-right case, where the fill's end plus the hint width would reach the max
            // label's area. The hint is then right-aligned below the bar, and a right margin of
            // measuredWidth-width-hintWidth/2 centers it on the fill's end. With width 400, both
            // labels 40 wide and fill 340, the margin is 40 and the hint spans 320 to 360.
            if (width+TextTool.getTextWidth(mHintText,textSize)>=measuredWidth-TextTool.getTextWidth(mMaxText,textSize)){
                //靠近右侧时，当前进度文字右对齐放在进度条下方
                mHintTextView.setGravity(Gravity.RIGHT);
                if (measuredWidth-width>TextTool.getTextWidth(mHintText,textSize)/2){
                    spacRL.setMargins(0, barHight+(int)TextTool.getTextHight(textSize), (int) (measuredWidth-width-TextTool.getTextWidth(mHintText,textSize)/2), 0);
                }else {
                    spacRL.setMargins(0, (int)(barHight+TextTool.getTextHight(textSize)), measuredWidth-width, 0);
                }
            }else {
                // Otherwise the hint sits above the bar in the max label's row, left-aligned and
                // centered on the fill's end by a left margin of width-hintWidth/2. A fill of 100
                // with a 40-wide hint spans 80 to 120, and a margin that would be negative becomes
                // 0.
                mHintTextView.setGravity(Gravity.LEFT);
                if (width-TextTool.getTextWidth(mHintText,textSize)/2>0){
                    spacRL.setMargins((int) (width-TextTool.getTextWidth(mHintText,textSize)/2), 0, 0, 0);
                }else {
                    spacRL.setMargins(0, 0, 0, 0);
                }
            }
        } else {
            // With no progress, the hint starts at the left edge, centered vertically in its row,
            // and the fill has zero width.
            mHintTextView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            spacRL.setMargins(0, 0, 0, 0);
            showRL = new RelativeLayout.LayoutParams(0, barHight);
        }

        maxRL.setMargins(0, 0, 0, 0);
        // The fill takes the bar's top offset so it overlays the background bar from its left
        // edge.
        showRL.setMargins(0, (int)TextTool.getTextHight(textSize), 0, 0);
        show.setLayoutParams(showRL);

        // The hint uses the hint color and the max label uses the title color; both use textSize
        // in pixels.
        mHintTextView.setTextColor(hintTextColor);
        mHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mHintTextView.setText(mHintText);
        mHintTextView.setLayoutParams(spacRL);


        mMaxTextView.setGravity(Gravity.RIGHT);
        mMaxTextView.setTextColor(titleTextColor);
        mMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mMaxTextView.setText(mMaxText);
        mMaxTextView.setLayoutParams(maxRL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The background must be measured first because its width drives every position.
        // setProgress must run before super.onMeasure so the rebuilt params apply in this same
        // pass.
        background.measure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = background.getMeasuredHeight();
        measuredWidth = background.getMeasuredWidth();
        setProgress(measuredHeight, measuredWidth, Proportion);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
