/*
 * Lists laboratory entries in a RecyclerView, each card showing an item's title, content text and
 * an image loaded from its URL. Items come from the base adapter's list through getItem. getIds
 * and getDatas let the owning screen read an item's id or creation field by position, for example
 * after a tap, without touching the card views.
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
import quaranix.com.palmaccount.data.returns.publicdata.LaboratoryReturn;
import quaranix.com.palmaccount.tool.pic.ImageViewLoadPic;

public class LaboratoryAdapter extends AbstractRecyclerViewAdapter<LaboratoryReturn.RespDataBean> {
    private Context context;

    public LaboratoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private int TYPE_ITEM = 0;
    private int TYPE_FOOT = 1;

    @Override
    public int getItemViewType(int position) {
        // Both branches return TYPE_ITEM, so the last position gets the same view type as every
        // other card. onCreateViewHolder therefore always inflates the one item layout, whatever
        // viewType it receives.
        if (position == getItemCount() - 1) {
            return this.TYPE_ITEM;
        }
        return this.TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lab_item, parent, false);
        return new LaboratoryViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            LaboratoryViewHoder hoder = (LaboratoryViewHoder) holder;
            hoder.title.setText(getItem(position).getTitle());
            hoder.msg.setText(getItem(position).getContent());
            // The image URL and target view are handed to ImageViewLoadPic together with the
            // context kept from the constructor.
            ImageViewLoadPic.LoadingPic(context, getItem(position).getImgUrl(), hoder.img);
        }
    }

    class LaboratoryViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_hint)
        TextView msg;
        @BindView(R.id.iv_img)
        ImageView img;

        public LaboratoryViewHoder(View view) {
            super(view);
            // Fills the three fields from the view so onBindViewHolder can use them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads from the item list, not the views, so it works for positions that are scrolled off
     * screen.
     */
    public String getIds(int position) {
        return getItem(position).getId();
    }

    public String getDatas(int position) {
        // Returns the item's creation field as stored, without formatting.
        return getItem(position).getCreatedOn();
    }

}
