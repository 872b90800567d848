/*
 * Shows an editable list of invoice entries in a RecyclerView, one card per InvoiceMsg item from
 * the base adapter's list. onBindViewHolder fills a card's texts from its item and shows or hides
 * three detail rows depending on the item's type. It also attaches click handlers that report the
 * card's position to the OnClikLister set by setOnClikLister. The owning screen then reads or
 * rewrites card text directly through getNum, setMoney and setPice, which find the card on screen
 * through the RecyclerView recorded in onAttachedToRecyclerView. setType instead writes to the
 * holder bound most recently.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.data.viewdata.InvoiceMsg;

public class InvoiceMsgAdapter extends AbstractRecyclerViewAdapter<InvoiceMsg> {

    /**
     * Receives every tap on a card. It has to be set before the first tap, because the click
     * handlers call it without checking for null.
     */
    private OnClikLister onClikLister;
    public InvoiceMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_invoice_msg_item, parent, false);
        return new InvoiceMsgViewHoder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            Log.e("position", String.valueOf(position));
            // Keeps the holder bound last, which setType acts on; getNum, setMoney and setPice
            // look up the card at their position instead.
            viewHoder = (InvoiceMsgViewHoder) holder;

            // Card numbers start at one: position 0 shows the prefix followed by 1, and position 2
            // shows it followed by 3.
            viewHoder.tvTitle.setText("发票信息" + (position + 1));
            viewHoder.tvChose.setText(getItem(position).getTitle());
            viewHoder.tvTaxRate.setText(getItem(position).getMsg());
            viewHoder.tvTaxAmount.setText(String.valueOf(getItem(position).getMoney()));
            viewHoder.tvNum.setText(String.valueOf(getItem(position).getNum()));
            viewHoder.tvPice.setText(String.valueOf(getItem(position).getPice()));

            viewHoder.tvTypemodel.setText(getItem(position).getModel());
            viewHoder.tvTypename.setText(getItem(position).getName());
            viewHoder.tvTypeunit.setText(getItem(position).getUnit());

            // TextUtils.isEmpty is true for both null and an empty string, so the three detail
            // rows appear only when the item has a non-empty type. Both branches set all three
            // rows because a recycled card may still carry the visibility of an earlier item.
            if (!TextUtils.isEmpty(getItem(position).getType())) {
                viewHoder.rlLine1.setVisibility(View.VISIBLE);
                viewHoder.rlLine2.setVisibility(View.VISIBLE);
                viewHoder.rlLine3.setVisibility(View.VISIBLE);

            } else {
                viewHoder.rlLine1.setVisibility(View.GONE);
                viewHoder.rlLine2.setVisibility(View.GONE);
                viewHoder.rlLine3.setVisibility(View.GONE);
            }
            // Handlers are rebuilt on every bind and capture this bind's position, so a recycled
            // card reports its current position. If items are inserted or removed without a
            // rebind, the captured position goes stale.
            viewHoder.tvChose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.chose(position);
                }
            });
            viewHoder.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.sub(position);
                }
            });
            viewHoder.tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.num(position);
                }
            });
            viewHoder.tvPice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.pice(position);
                }
            });
            viewHoder.tvTypename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.typename(position);
                }
            });

            viewHoder.tvTypemodel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.typemodel(position);
                }
            });
            viewHoder.tvTypeunit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClikLister.typeunit(position);
                }
            });

            // The first card hides the ivSub control, so sub is never fired for position 0 from a
            // tap. The else branch restores visibility on recycled cards.
            if (position == 0) {
                viewHoder.ivSub.setVisibility(View.GONE);
            } else {
                viewHoder.ivSub.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnClikLister(OnClikLister onClikLister) {
        this.onClikLister = onClikLister;
    }

    /**
     * Null until the first bind, so setType throws if called before any item is shown. The other
     * accessors below act on the card shown at the given position, so they throw if that card is
     * not laid out.
     */
    InvoiceMsgViewHoder viewHoder;
    /**
     * Null until the adapter is attached to a list; cardAt depends on it.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up by adapter position, so the index matches the data list. It yields null when no
     * card for that position is currently laid out, for example one scrolled off screen.
     */
    private InvoiceMsgViewHoder cardAt(int position) {
        return (InvoiceMsgViewHoder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * The argument is not read. The fixed text goes to whichever card was bound last, which need
     * not be the one the user is looking at.
     */
    public void setType(int type) {
        viewHoder.tvChose.setText("p");
    }

    /**
     * Reads the text currently shown in the card at the position, which may have been edited since
     * the bind.
     */
    public String getNum(int position) {
        return cardAt(position).tvNum.getText().toString();
    }

    /**
     * Changes only the shown text, not the InvoiceMsg item. The next bind of this position shows
     * getMoney again unless the caller also updates the item.
     */
    public void setMoney(int position, String money) {

        cardAt(position).tvTaxAmount.setText(money);

    }

    /**
     * Same rule as setMoney: the text lasts only until the card is bound again from its item.
     */
    public void setPice(int position, String price) {
        cardAt(position).tvPice.setText(price);
    }


    /**
     * Inner rather than static, so each holder belongs to an adapter instance. Its fields are
     * filled by the matching ViewBinding class.
     */
    public class InvoiceMsgViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_choose)
        TextView tvChose;
        @BindView(R.id.et_num)
        TextView tvNum;
        @BindView(R.id.et_pice)
        TextView tvPice;
        @BindView(R.id.tv_tax_rate)
        TextView tvTaxRate;
        @BindView(R.id.tv_tax_amount)
        TextView tvTaxAmount;
        @BindView(R.id.iv_sub)
        TextView ivSub;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_line1)
        RelativeLayout rlLine1;
        @BindView(R.id.rl_line2)
        RelativeLayout rlLine2;
        @BindView(R.id.rl_line3)
        RelativeLayout rlLine3;
        @BindView(R.id.tv_type_name)
        TextView tvTypename;
        @BindView(R.id.tv_type_model)
        TextView tvTypemodel;
        @BindView(R.id.tv_type_unit)
        TextView tvTypeunit;

        public InvoiceMsgViewHoder(View view) {
            super(view);
            // Must run in the constructor so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the position captured when the card was last bound, so it is only as
     * current as that bind.
     */
    public interface OnClikLister {
        void chose(int position);

        void num(int position);

        void pice(int position);

        void sub(int position);

        void typename(int position);

        void typemodel(int position);

        void typeunit(int position);
    }
}
