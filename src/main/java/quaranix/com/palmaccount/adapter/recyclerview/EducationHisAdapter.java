/*
 * Shows a list of education payment records, one row per record. onCreateViewHolder inflates
 * layout_edu_his_item and wraps it in a holder whose constructor binds its six text views through
 * ButterKnife. onBindViewHolder first runs the base class bind, then fills the row from the record
 * at that position: name, creation time, phone, cert number, pay price and pay state. Records are
 * read through getItem from AbstractRecyclerViewAdapter, so the list contents are held by the base
 * class.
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
import quaranix.com.palmaccount.data.newdata.returns.EducationListRet;

/**
 * Description：教育缴费缴费信息列表
 */
public class EducationHisAdapter extends AbstractRecyclerViewAdapter<EducationListRet.ResultBean.RecordsBean> {
    public EducationHisAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row takes layout params from the parent while RecyclerView
        // attaches it itself later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_edu_his_item, viewGroup, false);
        return new EducationHisViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // getItem(position) is called again for each field. The price goes through String.valueOf
        // because setText(int) would treat a bare int as a string resource id.
        if (viewHolder != null) {
            ((EducationHisViewHoder) viewHolder).tvBuyName.setText(getItem(position).getRealName());
            ((EducationHisViewHoder) viewHolder).tvBuydate.setText(getItem(position).getCreateTime());
            ((EducationHisViewHoder) viewHolder).tvCellphone.setText(getItem(position).getCellphone());
            ((EducationHisViewHoder) viewHolder).tvCode.setText(getItem(position).getCertNo());
            ((EducationHisViewHoder) viewHolder).tvNum.setText(String.valueOf(getItem(position).getPayPrice()));
            ((EducationHisViewHoder) viewHolder).tvStatu.setText(getItem(position).getPayState());
        }
    }

    /**
     * The bound fields are package-private, not private, so the generated binding class in the
     * same package can assign them.
     */
    public class EducationHisViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_buy_name)
        TextView tvBuyName;
        @BindView(R.id.tv_cellphone)
        TextView tvCellphone;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_buy_date)
        TextView tvBuydate;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_statu)
        TextView tvStatu;

        public EducationHisViewHoder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any field, because until it runs the fields
            // are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
