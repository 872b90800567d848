/*
 * Static helpers that build and at once show platform AlertDialogs, then report the user's choice
 * through the small callback interfaces in this package. Each call creates a new dialog, and
 * nothing is kept between calls. AlertDialog buttons close the dialog themselves after their
 * listener runs, so the callbacks need not dismiss it.
 */
package quaranix.com.palmaccount.tool.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Description：常用对话框：输入框、菜单、确认
 */
public class QMUIDialogTool {

    /**
     * An input dialog; 确定 passes the typed text to the callback.
     */
    public static void showEditTextDialog(Context context, String title, final MessageDialogString dialogString) {
        // The listener captures the EditText, so the text is read when 确定 is tapped, not when the
        // dialog opens. 取消 has no listener; it just closes the dialog without a callback.
        final EditText editText = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogString.showMsg(editText.getText().toString());
                    }
                })
                .show();
    }

    /**
     * A list of items; a tap passes the item's index.
     */
    public static void showMenuDialog(Context context, String[] items, final MessageDialogInt dialogInt) {
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the item's position in items, e.g. 0 for items[0].
                        dialogInt.showMsg(which);
                    }
                })
                .show();
    }

    /**
     * A message to confirm: 确定 calls showMsg, 取消 calls disShow.
     */
    public static void showMessageNegativeDialog(Context context, String title, String msg, final MessageDialogVoid dialogVoid) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogVoid.disShow();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogVoid.showMsg();
                    }
                })
                .show();
    }
}
