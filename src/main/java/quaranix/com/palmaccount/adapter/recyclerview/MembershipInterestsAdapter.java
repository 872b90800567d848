/*
 * Shows bill records as rows of remark, creation time and amount. onCreateViewHolder inflates
 * item_membership_interests, and onBindViewHolder fills the three TextViews from the record at
 * that position. Taps are passed to the base class's listener with the row's position.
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
import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;

/**
 * Description：会员收益的账单列表
 */
public class MembershipInterestsAdapter extends AbstractRecyclerViewAdapter<UserBillinvoiceRet.ResultBean.RecordsBean> {

    public MembershipInterestsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_interests, parent, false);
        return new MembershipInterestsViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set first so even a recycled row gets a click handler for its new position.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // The cast holds because this adapter has one view type and creates only this holder.
            MembershipInterestsViewHoder hoder = (MembershipInterestsViewHoder) holder;
            // The remark serves as the row's title and the creation time as its date, in whatever
            // form the record carries them.
            hoder.tvTitle.setText(getItem(position).getRemark());
            hoder.tvData.setText(getItem(position).getCreateTime());
            // String.valueOf keeps a number away from setText(int), which reads a resource id.
            hoder.tvMoney.setText(String.valueOf(getItem(position).getAmount()));
        }
    }

    class MembershipInterestsViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public MembershipInterestsViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
