/*
 * A single callback that receives an int, such as the index of a tapped menu item.
 */
package quaranix.com.palmaccount.tool.dialog;

/**
 * Callback of a QMUIDialogTool dialog: receives the confirmed value.
 */
public interface MessageDialogInt {
    void showMsg(int msg);
}
