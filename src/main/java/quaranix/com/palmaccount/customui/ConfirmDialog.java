/*
 * Shows a titled confirmation message with confirm and cancel labels, and forwards taps to a
 * DialogChooseLisenter. The chained setters only store strings. onCreate binds the views through
 * ButterKnife and then copies those strings into them, so text set after the dialog is first shown
 * is not displayed. A listener must be registered before either label is tapped.
 */
package quaranix.com.palmaccount.customui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;

/**
 * @desciption:Dialog对话框
 */

public class ConfirmDialog extends Dialog {
    private DialogChooseLisenter lisenter;

    @BindView(R.id.tv_title1)
    TextView tvTitle;

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * Holds this dialog so each setter can return it, which allows calls such as
     * setTitle(a).setMsg(b).
     */
    private ConfirmDialog confirmDialog;

    private String title = "";
    /**
     * Default button labels; the title and message start empty and so show blank.
     */
    private String confirm = "确认";
    private String cancle = "取消";
    private String msg = "";

    private Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.ItemDialog);
        this.context = context;
        confirmDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_confirm_dialog);
        // Binding must come first because initView writes to the TextViews, which are null until
        // ButterKnife assigns them.
        intiBind();
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        tvMsg.setText(msg);
        tvTitle.setText(title);
        // A null or empty label keeps whatever text the layout gives that view.
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancle)) {
            tvCancle.setText(cancle);
        }
    }


    private void intiBind() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    void onClick(View view) {
        // Both labels share this handler, so the view id decides which listener method runs.
        switch (view.getId()) {
            case R.id.tv_cancle:
                lisenter.cancle();
                break;
            case R.id.tv_confirm:
                lisenter.confirm();
                break;
        }
    }


    public interface DialogChooseLisenter {
        void cancle();

        void confirm();
    }

    public void setLisenter(DialogChooseLisenter lisenter) {
        this.lisenter = lisenter;
    }


    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return confirmDialog;
    }

    public ConfirmDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return confirmDialog;
    }

    public ConfirmDialog setCancle(String cancle) {
        this.cancle = cancle;
        return confirmDialog;
    }


    public ConfirmDialog setMsg(String msg) {
        this.msg = msg;
        return confirmDialog;
    }


}
