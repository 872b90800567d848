/*
 * Draws a horizontal bar with a filled part and a square marker over it, plus a title row above
 * and a max-value label. The constructor inflates the child views, reads sizes and colors from the
 * ProgressBarLayout styleable, and stacks the views with fixed top margins. setProportion stores
 * the value texts and the current-to-max ratio, then requests layout. Each onMeasure then measures
 * the background bar to learn its width and calls setProgress, which rebuilds the marker, fill and
 * max-label layout params from that width before the children are measured.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.tool.text.TextTool;

public class HotBarLayout extends RelativeLayout {
    private ImageView mHintImageView;
    private TextView mMaxTextView;
    /**
     * Ratio of current to maximum from setProportion, read on every measure pass; 0 gives an empty
     * fill and a marker pushed off the left edge.
     */
    private float Proportion = 0;
    private int measuredHeight = 0;
    private int measuredWidth = 0;
    /**
     * Recomputed by setProgress on each measure pass as bar width times Proportion, truncated
     * toward zero.
     */
    private int width = 0;//当前进度宽度

    private String mbarText;
    private int barHight;//bar的高度
    private int viewHight;//边距和圆的高度
    private int titleTextColor;
    private int hintTextColor;
    private int barTextColor;
    private int barTextSize;
    private int textSize;
    private int barTextHight;
    private String mHintText,mMaxText;
    private TextView barText;

    private View top;
    private View bottom;
    private View background;
    private View show;



    public HotBarLayout(Context context) {
        this(context, null);
    }


    public HotBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are inflated and looked up only outside the layout editor, so in edit mode
        // these view fields stay null.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_layout_hotbar, this, true);
            mHintImageView = findViewById(R.id.tv_show);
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
        //进度条title
        mbarText = typedArray.getString(R.styleable.ProgressBarLayout_pb_bar_title);
        //进度条文字颜色
        barTextColor = typedArray.getColor(R.styleable.ProgressBarLayout_pb_bar_title_color, Color.WHITE);
        //进度条字体大小
        barTextSize = typedArray.getDimensionPixelSize(R.styleable.ProgressBarLayout_pb_bar_size, 0);
        //进度条文字高度
        barTextHight = typedArray.getDimensionPixelSize(R.styleable.ProgressBarLayout_pb_bar_title_height, 0);
        //hint和placeholder文字大小
        textSize = typedArray.getDimensionPixelOffset(R.styleable.ProgressBarLayout_pb_text_size, 0);
        // Stacks the rows by top margin: title text from 0, top spacer at barTextHight, bar at
        // barTextHight+viewHight, and the bottom spacer right under the bar. With barTextHight 40,
        // viewHight 10 and barHight 20, the bar spans 50 to 70 and the bottom spacer 70 to 80.
        if (!isInEditMode()) {
            RelativeLayout.LayoutParams bkLP =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHight);
            bkLP.setMargins(0, viewHight +barTextHight, 0, 0);
            background.setLayoutParams(bkLP);
            RelativeLayout.LayoutParams tFL =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHight);
            tFL.setMargins(0, barTextHight, 0, 0);
            top.setLayoutParams(tFL);

            RelativeLayout.LayoutParams bFL =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHight);
            bFL.setMargins(0, viewHight +barHight+barTextHight, 0, 0);
            bottom.setLayoutParams(bFL);

            RelativeLayout.LayoutParams barTextLP =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barTextHight);
            barTextLP.setMargins(0, 0, 0, 0);
            barText.setGravity(Gravity.CENTER_VERTICAL);
            barText.setTextSize(TypedValue.COMPLEX_UNIT_PX, barTextSize);
            barText.setTextColor(barTextColor);
            barText.setText(mbarText);
            barText.setLayoutParams(barTextLP);
        }

        typedArray.recycle();
    }


    /**
     * 设置最大值和当前值
     *
     * @param maxText 最大值
     * @param hintText 当前值
     */
    public void setProportion(double maxText, double hintText) {
        // The values apply at the measure pass requested here. setProportion(200, 50) gives
        // Proportion 0.25 and texts "200.0" and "50.0". A maxText of 0 gives Proportion 0.
        mHintText = String.valueOf(hintText);
        mMaxText = String.valueOf(maxText);
        Proportion = maxText != 0 ? (float) (hintText / maxText) : 0;
        requestLayout();
    }

    @SuppressLint({"RtlHardcoded", "NewApi"})
    private void setProgress(int measuredHeight, int measuredWidth, float proportin) {
        RelativeLayout.LayoutParams spacRL;
        RelativeLayout.LayoutParams showRL;
        RelativeLayout.LayoutParams maxRL;

        /*
        * spacRL，十字图标的位置
        * showRL，显示当前进度，width为measuredWidth*proportin
        * maxRL，显示最大进度的tv，margin-top为barTextHight
        * */
        spacRL = new RelativeLayout.LayoutParams(barHight, barHight);//代表十字
        maxRL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHight);

        // Tests the field rather than the argument; onMeasure always passes Proportion, so the two
        // agree.
        if (Proportion != 0) {
            width = (int) (measuredWidth * proportin);
            showRL = new RelativeLayout.LayoutParams(width, barHight);
            // Near-right case, where the fill ends within two marker widths of the right edge.
            // Aligning right with a margin of measuredWidth-width-barHight/2 centers the marker on
            // the fill's end. With width 400, barHight 20 and fill 370, the margin is 20 and the
            // marker spans 360 to 380.
            if (width+barHight>=measuredWidth-barHight){//当前进度+十字>宽度-图标长度
                spacRL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                if (measuredWidth-width>barHight/2){
                    spacRL.setMargins(0, viewHight +barTextHight, measuredWidth-width-barHight/2, 0);
                }else {
                    spacRL.setMargins(0, viewHight +barTextHight, measuredWidth-width, 0);
                }
            }else {
                // Otherwise a left margin of width-barHight/2 centers the marker on the fill's
                // end, so a fill of 100 with barHight 20 places it from 90 to 110. The guard
                // compares the fill against half the hint text width, and when it fails the marker
                // starts at 0.
                if (width-TextTool.getTextWidth(mHintText,textSize)/2>0){
                    spacRL.setMargins(width-barHight/2, viewHight +barTextHight, 0, 0);
                }else {
                    spacRL.setMargins(0, viewHight +barTextHight, 0, 0);
                }
            }
        } else {
            // With no progress, the marker is shifted one full marker width past the left edge and
            // the fill gets zero width.
            spacRL.setMargins(-barHight, viewHight +barTextHight, 0, 0);
            showRL = new RelativeLayout.LayoutParams(0, barHight);
        }

        // The fill takes the bar's top offset so it overlays the background bar from the left. The
        // max label, as tall as the bar and in the title color, starts just below the title row.
        maxRL.setMargins(0, barTextHight, 0, 0);
        showRL.setMargins(0, viewHight +barTextHight, 0, 0);
        show.setLayoutParams(showRL);

        mHintImageView.setBackground(getResources().getDrawable(R.drawable.ic_launcher_background));
        mHintImageView.setLayoutParams(spacRL);

        mMaxTextView.setGravity(Gravity.RIGHT);
        mMaxTextView.setTextColor(titleTextColor);
        mMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mMaxTextView.setText(mMaxText);
        mMaxTextView.setLayoutParams(maxRL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The background is measured with this layout's own specs to get the bar width first.
        // setProgress must run before super.onMeasure so the rebuilt child params apply in this
        // same pass, not the next.
        background.measure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = background.getMeasuredHeight();
        measuredWidth = background.getMeasuredWidth();
        setProgress(measuredHeight, measuredWidth, Proportion);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
