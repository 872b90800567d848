/*
 * Two callbacks with no arguments, one for each button of a confirm dialog.
 */
package quaranix.com.palmaccount.tool.dialog;

/**
 * Callback of a QMUIDialogTool message dialog: showMsg on confirm, disShow on cancel.
 */
public interface MessageDialogVoid {
    void showMsg();

    void disShow();
}
