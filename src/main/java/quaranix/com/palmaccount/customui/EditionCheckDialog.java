/*
 * Shows the version-update prompt. On the first show, showDialog triggers onCreate, which inflates
 * the layout, binds the title and button views and wires both buttons to the IAlertListener. The
 * title can be set only after that, and the listener decides what confirm or cancel does,
 * including dismissal.
 */
package quaranix.com.palmaccount.customui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;

/**
 * @desciption:版本更新提示框。按钮只通知监听，由监听决定是否关闭
 */
public class EditionCheckDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private IAlertListener alertListener;

    /**
     * The theme resource styles the dialog window; no view exists until onCreate runs.
     */
    public EditionCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Runs on the first show. The listener is read at click time, so it may be set after showing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edition_check_dialog);
        // Binding must follow setContentView, since ButterKnife looks the ids up in the dialog's
        // content view.
        ButterKnife.bind(this);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing else happens on a tap, so the listener must be set before the user can
                // press a button.
                alertListener.showConfirm();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertListener.showCancel();
            }
        });
    }

    public void showDialog() {
        show();
    }

    /**
     * Sets the tv_title text, so it must be called after showDialog().
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setAlertListener(IAlertListener alertListener) {
        this.alertListener = alertListener;
    }

    public interface IAlertListener {
        void showConfirm();

        void showCancel();
    }
}
