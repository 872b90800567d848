/*
 * Shows entry tiles in a RecyclerView. Each MainLine item supplies an image resource, a name and a
 * hot flag. Each card shows the image as its view background, the name as text, and a hot badge
 * only when the flag is set.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.data.viewdata.MainLine;

public class MainLineAdapter extends AbstractRecyclerViewAdapter<MainLine> {
    public MainLineAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_line_item, parent, false);
        return new MainLineViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            MainLineViewHoder hoder = (MainLineViewHoder) holder;
            // getImg must be a drawable resource id. Context.getDrawable(int) needs API level 21,
            // and context comes from the base adapter, since this class declares none.
            hoder.ivPic.setBackground(context.getDrawable(getItem(position).getImg()));
            // Set on every bind so a recycled card does not keep an earlier item's badge.
            hoder.tvHot.setVisibility(getItem(position).isHot() ? View.VISIBLE : View.GONE);
            hoder.tvName.setText(getItem(position).getName());
        }
    }

    public class MainLineViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MainLineViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
