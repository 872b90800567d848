/*
 * Builds a consent dialog in code, with no layout file: a centred title, the fixed privacy text, a
 * link line and two buttons side by side. The Builder only collects the title, the button texts
 * and three listeners. create() then lays out the views and wires each click to its listener,
 * passing the dialog and a DialogInterface constant so that one shared listener can tell the
 * sources apart. No click closes the dialog by itself, and back presses and outside touches are
 * turned off, so the caller's listeners decide when it goes away.
 */
package quaranix.com.palmaccount.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Description：隐私政策提示框。正文是固定的隐私说明，"查看《隐私政策》"交给 setNegativeMore 的监听，
 * 两个按钮交给各自的监听（由监听自己关闭对话框）
 */
public class DialogView extends Dialog {
    private static final String PRIVACY_MSG = "欢迎使用！请您在使用前仔细阅读《用户协议》和《隐私政策》，"
            + "了解我们收集和使用您个人信息的方式。点击“同意”即表示您已阅读并同意上述协议。";

    public DialogView(Context context) {
        super(context);
    }

    /**
     * The setters only store values and nothing is built until create(), so they can be called in
     * any order and the last call for a field wins.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener moreListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeMore(DialogInterface.OnClickListener listener) {
            this.moreListener = listener;
            return this;
        }

        public DialogView create() {
            final DialogView dialog = new DialogView(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Converts 16dp to pixels, so on a density-3 screen pad is 48px. The same value spaces
            // the root, the message and the button row.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(18);
            tvTitle.setGravity(Gravity.CENTER);
            root.addView(tvTitle);

            TextView tvMsg = new TextView(context);
            tvMsg.setText(PRIVACY_MSG);
            tvMsg.setPadding(0, pad, 0, pad / 2);
            root.addView(tvMsg);

            // The link leaves the dialog open, so the user can still agree after reading.
            TextView tvMore = new TextView(context);
            tvMore.setText("查看《隐私政策》");
            tvMore.setTextColor(0xFF1E88E5);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link reports itself as BUTTON_NEUTRAL, so a listener shared with the
                    // buttons can tell it from them.
                    moreListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });
            root.addView(tvMore);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setPadding(0, pad, 0, 0);
            // Both buttons get zero width and weight 1, so the row is split evenly whatever the
            // length of each text.
            buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(button(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);

            dialog.setContentView(root);
            // Consent is required: the dialog closes only through its buttons.
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Shared by both buttons. The final parameters are captured by each click listener, so
         * every button keeps its own listener and its own which value.
         */
        private Button button(final DialogView dialog, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, which);
                }
            });
            return button;
        }
    }
}
