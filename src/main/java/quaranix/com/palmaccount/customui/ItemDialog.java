/*
 * Shows a titled list of CodeList rows in a RecyclerView and reports the chosen row. Callers fill
 * codeList with setItemData or setListData, and set the listener, before the dialog is first
 * shown. setItemData loads rows whose parentid equals typeId, plus a title. onCreate binds the
 * views and hands the list to the adapter once. A click passes the row's title, id and position to
 * the onSelect listener and dismisses the dialog.
 */
package quaranix.com.palmaccount.customui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.ItemDialogAdapter;
import quaranix.com.palmaccount.data.encryption.CodeListName;
import quaranix.com.palmaccount.data.litepal.CodeList;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ItemDialog extends Dialog {
    @BindView(R.id.rl_item_dialog)
    RecyclerView rlItemDialog;
    @BindView(R.id.cl_dialog)
    LinearLayout clDailog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private onSelect onSelect;
    private ItemDialogAdapter adapter;
    private String title;//dialog标题
    /**
     * Starts empty, so a dialog shown without data displays an empty list.
     */
    List<CodeList> codeList=new ArrayList<>();

    public ItemDialog(Context context) {
        super(context, R.style.ItemDialog);
    }

    public void setOnSelect(ItemDialog.onSelect onSelect) {
        this.onSelect = onSelect;
    }

    public void setItemData(String typeId){
        codeList= LitePal.where("parentid = ?",typeId).find(CodeList.class);
        title= CodeListName.getParentName(typeId);
    }

    public void setListData(List<CodeList> codeLists) {
        this.codeList = codeLists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_item_dialog);
        // Binding must follow setContentView, because the binding looks the views up under the
        // window's decor view.
        intiBind();
        initData();
    }

    private void intiBind() {
        ButterKnife.bind(this);
    }

    private void initData() {
        adapter = new ItemDialogAdapter(getContext());
        adapter.setData(codeList);
        rlItemDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        rlItemDialog.setAdapter(adapter);
        rlItemDialog.requestLayout();
        tvTitle.setText(title);
        // The title stays null when only setListData was used, so the header is hidden in that
        // case.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }
        adapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The adapter position indexes codeList directly, which works because the adapter
                // was given this same list in initData.
                onSelect.selectItem(codeList.get(position).getTitle(), codeList.get(position).getId(), position);
                dismiss();
            }
        });
    }

    public interface onSelect {
        void selectItem(String item, String itemid, int position);
    }
}
