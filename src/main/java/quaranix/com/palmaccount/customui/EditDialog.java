/*
 * Creates a dialog that shows layout_confirm_dialog. Its data, view and binding steps in onCreate
 * are empty, so the layout's own texts appear unchanged.
 */
package quaranix.com.palmaccount.customui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import quaranix.com.palmaccount.R;

public class EditDialog extends Dialog {
    private Context context;
    private EditDialog editDialog;

    public EditDialog(Context context) {
        super(context);
    }

    /**
     * The themeResId argument is not passed on: this constructor always applies
     * R.style.ItemDialog, and it is the only one that stores the context.
     */
    public EditDialog(Context context, int themeResId) {
        super(context, R.style.ItemDialog);
        this.context = context;
        editDialog = this;
    }

    protected EditDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_confirm_dialog);
        intiBind();
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {

    }

    private void intiBind() {

    }

}
