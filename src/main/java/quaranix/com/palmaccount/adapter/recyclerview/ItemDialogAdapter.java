/*
 * Lists CodeList options by title for a dialog. Each row is inflated from item_item_dialog and
 * filled from getItem(position), and tapping it reports the position through the base class's
 * listener.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.data.litepal.CodeList;

/**
 * Description：ItemDialog 的选项列表
 */
public class ItemDialogAdapter extends AbstractRecyclerViewAdapter<CodeList> {

    public ItemDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_dialog, parent, false);
        return new ItemDialogViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs before the text is set, so the row's click handler always carries the position of
        // this bind.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // The cast cannot fail, since onCreateViewHolder makes only ItemDialogViewHoder
            // instances.
            ItemDialogViewHoder hoder = (ItemDialogViewHoder) holder;
            hoder.tvTitle.setText(getItem(position).getTitle());
        }
    }

    class ItemDialogViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ItemDialogViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
