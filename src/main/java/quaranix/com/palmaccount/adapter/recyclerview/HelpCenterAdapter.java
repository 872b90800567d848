/*
 * Shows help-centre entries as rows of title and creation date. onCreateViewHolder inflates
 * item_help_center and binds its TextViews, and onBindViewHolder fills them from the item at that
 * position. Row taps reach the listener set on the base class.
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
import quaranix.com.palmaccount.data.returns.publicdata.HelpCenterReturn;

/**
 * Description：帮助中心的问题列表
 */
public class HelpCenterAdapter extends AbstractRecyclerViewAdapter<HelpCenterReturn.RespDataBean> {

    public HelpCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_center, parent, false);
        return new HelpCenterViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first so the row gets its click handler, with this position, before its text is
        // set.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // The cast holds because onCreateViewHolder only ever returns this holder type; this
            // adapter has a single view type.
            HelpCenterViewHoder hoder = (HelpCenterViewHoder) holder;
            hoder.tvTitle.setText(getItem(position).getTitle());
            hoder.tvData.setText(getItem(position).getCreatedOn());
        }
    }

    class HelpCenterViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;

        public HelpCenterViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
