/*
 * Keeps at most one loading dialog for the whole app in static fields, along with the Context that
 * opened it. show() reuses a showing dialog for the same Context and replaces any other. dismiss()
 * always closes the dialog on the main thread.
 */
package quaranix.com.palmaccount.tool.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import quaranix.com.palmaccount.R;

/**
 * Description：全局唯一的加载框。dismiss 可在任意线程调用，没有加载框时什么也不做
 */
public class MLoadingDialog {
    private static ProgressDialog dialog;
    private static Context owner;

    public static void show(Context context) {
        show(context, context.getString(R.string.laodding));
    }

    /**
     * A dialog already showing for the same screen only takes the new text.
     */
    public static void show(Context context, String msg) {
        // owner is compared by identity, so another screen gets a fresh dialog built on its own
        // Context.
        if (dialog != null && dialog.isShowing() && owner == context) {
            dialog.setMessage(msg);
            return;
        }
        close(dialog);
        owner = context;
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        // The dialog is captured now, so a posted close cannot dismiss a newer dialog that show()
        // creates before the post runs.
        final ProgressDialog current = dialog;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            close(current);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    close(current);
                }
            });
        }
    }

    private static void close(ProgressDialog target) {
        if (target == null) {
            return;
        }
        if (target.isShowing()) {
            target.dismiss();
        }
        // The fields are cleared only if no newer dialog has taken over, so closing an old one
        // leaves the current one in place.
        if (dialog == target) {
            dialog = null;
            owner = null;
        }
    }
}
