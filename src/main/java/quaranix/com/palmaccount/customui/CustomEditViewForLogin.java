/*
 * Builds a login input row from include_layout_editview_for_login, reading the same CustomEditView
 * attribute set: left icon, text field, bottom line and right eye icon. Only the two-argument
 * constructor inflates the row, sizes and colors the children and attaches the listeners.
 * Instances from the other constructors have null children, which getEditText needs. A tap on the
 * right icon switches the field between masked and visible password text. A text watcher swaps the
 * line color and left icon depending on whether the field holds any text. Unlike CustomEditView,
 * this class lets text be read but not set.
 */
package quaranix.com.palmaccount.customui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import quaranix.com.palmaccount.R;

public class CustomEditViewForLogin extends RelativeLayout {
    //左边的图片
    private ImageView leftImage;
    //编辑框
    private EditText editText;
    //编辑框底部line
    private View lineview;
    //右边的图片
    private ImageView rightImage;

    /**
     * Left icon for an empty field, and the Fouc icon used once the field holds text.
     */
    private Drawable drawableLeft;
    private Drawable drawableLeftFouc;
    /**
     * Dimensions in pixels, 0 when the attribute is absent.
     */
    private int editHioght;
    private int imageSize;
    private int imageRightW;
    private int imageRightH;
    /**
     * Bottom line colors for the empty and non-empty states, white by default.
     */
    private int lineColor;
    private int lineFoucColor;
    private int lineHioght;
    private Drawable drawableRight;
    private Drawable drawableRightFouc;
    //如果设置成0表示不加密
    private int inputType;
    private String hint;
    private int textSize;

    /**
     * Leaves every child null because nothing is inflated.
     */
    public CustomEditViewForLogin(Context context) {
        super(context);

    }

    public CustomEditViewForLogin(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation is skipped in the layout editor.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.include_layout_editview_for_login, this, true);
            leftImage = findViewById(R.id.iv_icon);
            editText = findViewById(R.id.et_input);
            lineview = findViewById(R.id.v_line);
            rightImage = findViewById(R.id.iv_right);
        }
        // Reads from the CustomEditView styleable, so both rows accept the same XML attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditView);
        drawableLeft = typedArray.getDrawable(R.styleable.CustomEditView_srcLeft);
        drawableLeftFouc = typedArray.getDrawable(R.styleable.CustomEditView_drawableLeftFouc);
        editHioght = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_editHioght, 0);
        imageSize = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_imageSize, 0);
        imageRightW = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_imageRightW, 0);
        imageRightH = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_imageRightH, 0);
        lineColor = typedArray.getColor(R.styleable.CustomEditView_lineColor, Color.WHITE);
        lineFoucColor = typedArray.getColor(R.styleable.CustomEditView_lineFoucColor, Color.WHITE);
        lineHioght = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_lineHioght, 0);
        drawableRight = typedArray.getDrawable(R.styleable.CustomEditView_srcRight);
        drawableRightFouc = typedArray.getDrawable(R.styleable.CustomEditView_srcRightFouc);
        inputType = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_inputType, 0);
        hint = typedArray.getString(R.styleable.CustomEditView_hint);
        textSize = typedArray.getDimensionPixelOffset(R.styleable.CustomEditView_inputTextSize, 0);
        typedArray.recycle();
        if (!isInEditMode()) {

            // The left icon is imageSize pixels on each side and centered vertically.
            RelativeLayout.LayoutParams image = new RelativeLayout.LayoutParams(imageSize, imageSize);
            image.addRule(RelativeLayout.CENTER_VERTICAL);
            leftImage.setBackground(drawableLeft);
            leftImage.setLayoutParams(image);

            RelativeLayout.LayoutParams edit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editHioght);
            // The text field starts 50 raw pixels to the right of the left icon.
            edit.setMargins(50, 0, 0, 0);
            edit.addRule(RelativeLayout.RIGHT_OF, leftImage.getId());
            editText.setLayoutParams(edit);
            editText.setHint(hint);
            editText.setTextSize(16);
            // A nonzero inputType starts masked password input; 0 keeps the layout's own type.
            if (inputType != 0) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            // Full-width bottom line, lineHioght pixels tall.
            RelativeLayout.LayoutParams line = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHioght);
            lineview.setBackgroundColor(lineColor);
            line.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lineview.setLayoutParams(line);

            // Right icon sized imageRightW by imageRightH, centered against the right edge.
            RelativeLayout.LayoutParams imageR = new RelativeLayout.LayoutParams(imageRightW, imageRightH);
            imageR.addRule(RelativeLayout.CENTER_VERTICAL);
            imageR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rightImage.setBackground(drawableRight);
            rightImage.setLayoutParams(imageR);

        }
        // In the layout editor no child views were inflated, so there is nothing to wire.
        if (isInEditMode()) {
            return;
        }
        rightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value set in the branch below. Any other type switches to visible on tap.
                if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    rightImage.setBackground(context.getDrawable(R.drawable.ic_regiseter_eye_open));
                    Editable etext = editText.getText();
                    // Keeps the cursor at the end, so a field holding four characters gets its
                    // cursor at position 4.
                    Selection.setSelection(etext, etext.length());
                } else {
                    // Only the exact visible-password type gets here; it masks the text again and
                    // shows the closed eye.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    rightImage.setBackground(context.getDrawable(R.drawable.ic_regiseter_eye_close));
                    Editable etext = editText.getText();
                    Selection.setSelection(etext, etext.length());
                }
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, for example after the last character is deleted, returns to
                // lineColor and drawableLeft; any text uses the Fouc values.
                if (!TextUtils.isEmpty(editable)) {
                    lineview.setBackgroundColor(lineFoucColor);
                    leftImage.setBackground(drawableLeftFouc);
                } else {
                    lineview.setBackgroundColor(lineColor);
                    leftImage.setBackground(drawableLeft);
                }

            }
        });

    }


    /**
     * Only calls super; no inflation or attribute handling happens.
     */
    public CustomEditViewForLogin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomEditViewForLogin(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returns the current text as a String; needs the children created by the two-argument
     * constructor.
     */
    public String getEditText() {
        return editText.getText().toString();
    }


}
