/*
 * Builds a fixed row of an optional left icon, a title, a right icon and a line view, inflated
 * from a layout and configured once from the LineLinearLayout attributes. The two-argument
 * constructor reads every size, color and drawable, applies them as layout params on the inflated
 * children, then recycles the attributes. Nothing in the class changes them afterwards. The
 * one-argument constructor only calls super, so it inflates and configures no children.
 */
package quaranix.com.palmaccount.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quaranix.com.palmaccount.R;

public class LineLinearLayout extends LinearLayout {
    private String titleText;//RBT标题
    private int titleTextColor;//RBT字体颜色
    private int titleTextSize;//RBT字体大小
    private int titleTextH;//RBT的高度
    private int titleTextLeft;//RBT左边距
    private int drawableLeftw;//左边图标宽度
    private int drawableLefth;//左边图标高度
    private Drawable drawableLeft;//左边图标
    private int drawableLeftLeft;//左边图标左边距
    private int drawableRightw;//右边图标宽度
    private int drawableRighth;//右边图标高度
    private Drawable drawableRight;//右边图标
    private int drawableRightRight;//右边图标右边距
    private int lineHight;//分割线高度
    private int lineWidth;//分割线宽度
    private int lineColor;//分割线颜色

    private ImageView leftImage, rightImage;
    private LinearLayout linearLayout;
    private TextView title;
    private View lineview;


    public LineLinearLayout(Context context) {
        super(context);
    }

    public LineLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation and view lookups happen only outside the layout editor; in edit mode the view
        // fields stay null.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_layout_linecard, this, true);
            leftImage = findViewById(R.id.iv_line_left);
            rightImage = findViewById(R.id.iv_line_right);
            title = findViewById(R.id.tv_line_title);
            linearLayout = findViewById(R.id.ll_line_layout);
            lineview = findViewById(R.id.v_line);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineLinearLayout);

        //RBT标题
        titleText = typedArray.getString(R.styleable.LineLinearLayout_ll_title);
        //RBT字体颜色
        titleTextColor = typedArray.getColor(R.styleable.LineLinearLayout_ll_title_color, Color.WHITE);
        //RBT字体大小
        titleTextSize = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_title_size, 12);
        //RBT的高度
        titleTextH = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_title_height, 60);
        //RBT左边距
        titleTextLeft = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_title_left, 20);
        //左边图标宽度
        drawableLeftw = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_left_drawable_width, 0);
        //左边图标高度
        drawableLefth = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_left_drawable_height, 0);
        //左边图标
        drawableLeft = typedArray.getDrawable(R.styleable.LineLinearLayout_ll_left_drawable);
        //左边图标左边距
        drawableLeftLeft = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_left_drawable_left, 0);
        //右边图标宽度
        drawableRightw = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_right_drawable_width, 0);
        //右边图标高度
        drawableRighth = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_right_drawable_height, 0);
        //右边图标
        drawableRight = typedArray.getDrawable(R.styleable.LineLinearLayout_ll_right_drawable);
        //右边图标右边距
        drawableRightRight = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_right_drawable_right, 0);
        //分割线高度
        lineHight = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_split_height, 0);
        //分割线宽度
        lineWidth = typedArray.getDimensionPixelOffset(R.styleable.LineLinearLayout_ll_split_width, 0);
        //分割线颜色，默认透明白
        lineColor = typedArray.getColor(R.styleable.LineLinearLayout_ll_color, 0x00FFFFFF);
        // The row container spans the full width at the title height and is painted with
        // lineColor, the same color later used for the line view. The default has zero alpha, so
        // both stay transparent unless the attribute is set.
        if (!isInEditMode()) {
            LinearLayout.LayoutParams linearLayoutRL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleTextH);
            linearLayout.setBackgroundColor(lineColor);
            linearLayout.setLayoutParams(linearLayoutRL);

            title.setText(titleText);
            // The sizes are already pixel values, so the unit is set to pixels to avoid scaling
            // them a second time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            title.setTextColor(titleTextColor);
            LinearLayout.LayoutParams titleRL =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleRL.setMargins(titleTextLeft, 0, 0, 0);
            titleRL.gravity = Gravity.CENTER;
            // Title weight 12 and right-icon weight 1 share the container's leftover space 12 to 1
            // along its orientation.
            titleRL.weight=12;

            LinearLayout.LayoutParams rightRL =new LinearLayout.LayoutParams(drawableRightw, drawableRighth);
            // Without a left drawable, the left image gets 0 by 0 params and no margin, so it
            // takes no room. With one, missing size attributes still default to 0.
            if (drawableLeft != null) {
                leftImage.setImageDrawable(drawableLeft);
                LinearLayout.LayoutParams leftRL =new LinearLayout.LayoutParams(drawableLeftw, drawableLefth);
                leftRL.gravity = Gravity.CENTER_VERTICAL;
                leftRL.setMargins(drawableLeftLeft, 0, 0, 0);
                leftImage.setLayoutParams(leftRL);
            } else {
                LinearLayout.LayoutParams leftRL =new LinearLayout.LayoutParams(0, 0);
                leftRL.setMargins(0, 0, 0, 0);
                leftImage.setLayoutParams(leftRL);
            }
            // The right drawable is set even when absent, and the right image keeps drawableRightw
            // by drawableRighth with its right margin either way.
            rightImage.setImageDrawable(drawableRight);
            title.setLayoutParams(titleRL);
            rightRL.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
            rightRL.weight=1;
            rightRL.setMargins(0, 0, drawableRightRight, 0);
            rightImage.setLayoutParams(rightRL);

            // The line's size defaults to 0 by 0, so it shows only when both split dimensions are
            // given.
            LinearLayout.LayoutParams lineRL =new LinearLayout.LayoutParams(lineWidth, lineHight);
            lineview.setBackgroundColor(lineColor);
            lineview.setLayoutParams(lineRL);
        }

        // Recycled after all reads and outside the edit-mode check, so the attributes are released
        // in the editor as well.
        typedArray.recycle();
    }
}
