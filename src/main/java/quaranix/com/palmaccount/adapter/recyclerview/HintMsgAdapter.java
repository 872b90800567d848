/*
 * Lists stored PushData messages, one row per message. onCreateViewHolder inflates
 * layout_hint_msg_item into a holder bound by ButterKnife. onBindViewHolder runs the base bind,
 * then shows title, HTML-rendered content and push time, and sets the read-marker image from the
 * isread flag. getPush_Time lets callers read a row's push time by position without reaching into
 * the item list.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.data.litepal.PushData;

/**
 * Description：提醒的消息的框框
 */
public class HintMsgAdapter extends AbstractRecyclerViewAdapter<PushData> {

    public HintMsgAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_hint_msg_item, viewGroup, false);
        return new HintMsgViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder != null) {
            ((HintMsgViewHoder) viewHolder).title.setText(getItem(position).getTitle());
            ((HintMsgViewHoder) viewHolder).msg.setText(Html.fromHtml(getItem(position).getContent()));
            ((HintMsgViewHoder) viewHolder).date.setText(getItem(position).getPush_time());
            // isread "0" makes the marker INVISIBLE, so it keeps its space in the row. Any other
            // value, such as "1", shows it.
            if (getItem(position).getIsread().equals("0")) {
                ((HintMsgViewHoder) viewHolder).isread.setVisibility(View.INVISIBLE);
            } else {
                ((HintMsgViewHoder) viewHolder).isread.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the same push_time string that onBindViewHolder puts in the date view for that
     * position.
     */
    public String getPush_Time(int position) {
        return getItem(position).getPush_time();
    }

    class HintMsgViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_data)
        TextView date;
        @BindView(R.id.tv_msg)
        TextView msg;
        @BindView(R.id.iv_isread)
        ImageView isread;

        public HintMsgViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
