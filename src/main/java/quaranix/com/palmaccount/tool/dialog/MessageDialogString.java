/*
 * A single callback that receives a String, such as the text typed into an input dialog.
 */
package quaranix.com.palmaccount.tool.dialog;

/**
 * Callback of a QMUIDialogTool dialog: receives the confirmed value.
 */
public interface MessageDialogString {
    void showMsg(String msg);
}
