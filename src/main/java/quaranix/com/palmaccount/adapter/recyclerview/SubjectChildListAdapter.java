/*
 * Lists the child entries of a SubjectRet result with name and tax rate. Rows come from
 * item_subject_child_list, onBindViewHolder fills both TextViews from the entry at that position,
 * and taps go to the base class's listener.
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
import quaranix.com.palmaccount.data.newdata.returns.SubjectRet;

/**
 * Description：开票类目（小类）列表，显示名称和税率
 */
public class SubjectChildListAdapter extends AbstractRecyclerViewAdapter<SubjectRet.ResultBean.ChildListBean> {

    public SubjectChildListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_child_list, parent, false);
        return new SubjectChildListViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first so the row's click handler carries this position.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // The cast holds because onCreateViewHolder creates only this holder type.
            SubjectChildListViewHoder hoder = (SubjectChildListViewHoder) holder;
            // The name is set first; the value is then joined to a percent sign by string
            // concatenation, so a value of 6 shows as 6%.
            hoder.tvName.setText(getItem(position).getName());
            // The value is the tax rate in percent.
            hoder.tvTaxRate.setText(getItem(position).getValue() + "%");
        }
    }

    class SubjectChildListViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tax_rate)
        TextView tvTaxRate;

        public SubjectChildListViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
