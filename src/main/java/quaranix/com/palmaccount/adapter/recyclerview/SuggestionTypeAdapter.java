/*
 * Shows the suggestion types as a single-choice list: each CodeList title fills one row, and the
 * row whose position equals selected is drawn highlighted. A tap reaches the base class's
 * listener; the caller then records the choice with isSelec, redraws, and reads the type's code
 * with getIds. Only the one index is stored, so at most one row is highlighted at a time.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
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
 * Description：投诉建议的类型选择
 */
public class SuggestionTypeAdapter extends AbstractRecyclerViewAdapter<CodeList> {
    /**
     * The chosen type; the first one until the user taps another, matching the caller's preset.
     */
    private int selected = 0;

    public SuggestionTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_type, parent, false);
        return new SuggestionTypeViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            SuggestionTypeViewHoder hoder = (SuggestionTypeViewHoder) holder;
            hoder.tvName.setText(getItem(position).getTitle());
            // Both states are set because a recycled cell keeps the look of its previous item.
            if (position == selected) {
                hoder.tvName.setTextColor(Color.WHITE);
                hoder.tvName.setBackgroundColor(0xFF1E88E5);
            } else {
                hoder.tvName.setTextColor(0xFF666666);
                hoder.tvName.setBackgroundColor(0xFFF2F2F2);
            }
        }
    }

    /**
     * Marks the chosen type; the caller redraws with notifyDataSetChanged.
     */
    public void isSelec(int position) {
        // There is no redraw or range check here; a position past the end simply leaves every row
        // unhighlighted.
        selected = position;
    }

    /**
     * The code sent as the suggestion type, or "" while no type is stored locally.
     */
    public String getIds(int position) {
        // Example: with three types, getIds(1) returns the second type's id, while getIds(0) on an
        // empty list returns "" because 0 < 0 is false.
        return position < getItemCount() ? getItem(position).getId() : "";
    }

    class SuggestionTypeViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public SuggestionTypeViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
