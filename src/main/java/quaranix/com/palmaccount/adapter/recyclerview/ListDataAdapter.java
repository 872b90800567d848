/*
 * Lists ComListData records in a RecyclerView, each card showing the record's id, its remark and
 * an image from its ticket URL. getIds and getImgUrl give the owning screen the id and ticket URL
 * of the item at a position. This lets it act on a selected card without reading the views.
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
import quaranix.com.palmaccount.data.viewdata.ComListData;
import quaranix.com.palmaccount.tool.pic.ImageViewLoadPic;

public class ListDataAdapter extends AbstractRecyclerViewAdapter<ComListData> {
    private Context context;

    public ListDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_data_item, parent, false);
        return new ListDataViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ListDataViewHoder hoder = (ListDataViewHoder) holder;
            // The title slot shows the record's id, not a separate title field.
            hoder.title.setText(getItem(position).getId());
            hoder.msg.setText(getItem(position).getRemark());
            // Uses the same ticket URL that getImgUrl returns for this position.
            ImageViewLoadPic.LoadingPic(context, getItem(position).getTicket_url(), hoder.img);
        }
    }

    class ListDataViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_hint)
        TextView msg;
        @BindView(R.id.iv_img)
        ImageView img;

        public ListDataViewHoder(View view) {
            super(view);
            // Fills the three fields from the view before any bind reads them.
            ButterKnife.bind(this, view);
        }
    }

    public String getIds(int position) {
        return getItem(position).getId();
    }
    public String getImgUrl(int position) {
        return getItem(position).getTicket_url();
    }


}
