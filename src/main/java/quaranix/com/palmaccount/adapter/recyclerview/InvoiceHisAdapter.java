/*
 * Lists invoice records in rows. onCreateViewHolder inflates layout_invoice_his_item into a holder
 * bound by ButterKnife. onBindViewHolder runs the base bind, then shows buyer name, creation time,
 * seller name and tax-inclusive total of the record at that position. It turns the record's state
 * code into a label through getType. Items are held and read through the base class getItem.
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
import quaranix.com.palmaccount.data.newdata.returns.InvoiceHistoryRet;

/**
 * Description：开票记录列表的适配器
 */
public class InvoiceHisAdapter extends AbstractRecyclerViewAdapter<InvoiceHistoryRet.ResultBean.RecordsBean> {

    public InvoiceHisAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_invoice_his_item, viewGroup, false);
        return new InvoiceHisViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The total goes through String.valueOf so that setText gets text and never an int
        // resource id.
        if (viewHolder != null) {
            ((InvoiceHisViewHoder) viewHolder).tvBuyName.setText(getItem(position).getBuyerName());
            ((InvoiceHisViewHoder) viewHolder).tvData.setText(getItem(position).getCreateTime());
            ((InvoiceHisViewHoder) viewHolder).tvSafeName.setText(getItem(position).getSellerName());
            ((InvoiceHisViewHoder) viewHolder).tvMoney.setText(String.valueOf(getItem(position).getTaxPriceSum()));
            //0待审核 1办理中 2已完成 -1未通过
            ((InvoiceHisViewHoder) viewHolder).tvState.setText(getType(getItem(position).getState()));
        }
    }

    /**
     * Maps a state code to its label: "0" gives "待审核", "1" "办理中", "2" "已完成", "-1" "未通过". Any other
     * code, such as "3", falls to "暂无".
     */
    private String getType(String statu) {
        // Every case below assigns a label, so this initial empty value is never returned.
        String typeStatu = "";
        // A switch on a String compares with equals, so "-1" matches only that exact text, not a
        // number parsed from it.
        switch (statu) {
            case "0":
                typeStatu = "待审核";
                break;
            case "1":
                typeStatu = "办理中";
                break;
            case "2":
                typeStatu = "已完成";
                break;
            case "-1":
                typeStatu = "未通过";
                break;
            default:
                typeStatu = "暂无";
                break;
        }
        return typeStatu;
    }

    /**
     * Fields are package-private so the generated binding in this package can assign them.
     */
    public class InvoiceHisViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_buy_name)
        TextView tvBuyName;
        @BindView(R.id.tv_safe_name)
        TextView tvSafeName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_state)
        TextView tvState;

        public InvoiceHisViewHoder(View itemView) {
            super(itemView);
            // Fills the fields through the matching _ViewBinding class before any bind call reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
