/*
 * Shows company members as rows of name and phone. Rows come from item_member_list,
 * onBindViewHolder copies the member at that position into the two TextViews, and taps go to the
 * listener held by the base class with the row's position.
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
import quaranix.com.palmaccount.data.returns.companydata.MemberListReturn;

/**
 * Description：企业成员列表
 */
public class MemberListAdapter extends AbstractRecyclerViewAdapter<MemberListReturn.RespDataBean.MemberListBean> {

    public MemberListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        return new MemberListViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first so the click handler is set again on every rebind, including recycled rows.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // Only one view type exists, so every holder here is a MemberListViewHoder.
            MemberListViewHoder hoder = (MemberListViewHoder) holder;
            hoder.tvName.setText(getItem(position).getName());
            hoder.tvPhone.setText(getItem(position).getPhone());
        }
    }

    class MemberListViewHoder extends RecyclerView.ViewHolder {
        /**
         * Filled by the generated binding when the constructor calls ButterKnife.bind.
         */
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public MemberListViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
