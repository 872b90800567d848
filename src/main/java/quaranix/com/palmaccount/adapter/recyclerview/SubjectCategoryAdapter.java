/*
 * Lists the categories of a SubjectRet result by name. Rows are inflated from
 * item_subject_category and filled from getItem(position), and a tap reports the position through
 * the base class's listener.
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
 * Description：开票行业（大类）列表
 */
public class SubjectCategoryAdapter extends AbstractRecyclerViewAdapter<SubjectRet.ResultBean.CategoryBean> {

    public SubjectCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_category, parent, false);
        return new SubjectCategoryViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must stay first: the base call attaches the click handler that reports this position.
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // There is only one view type, so every holder here comes from onCreateViewHolder as a
            // SubjectCategoryViewHoder.
            SubjectCategoryViewHoder hoder = (SubjectCategoryViewHoder) holder;
            // The name is set on every bind, so a recycled row never shows its previous category.
            hoder.tvName.setText(getItem(position).getName());
        }
    }

    class SubjectCategoryViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public SubjectCategoryViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
