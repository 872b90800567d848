/*
 * Base for the app's list adapters. It holds the items, reports the count and gives every bound
 * row a click handler that forwards the row's position to one OnItemViewClickListener. Subclasses
 * inflate their own holder, call super.onBindViewHolder, and then fill the row from
 * getItem(position).
 */
package quaranix.com.palmaccount.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：列表适配器的基类，持有数据并把整行的点击交给 OnItemViewClickListener
 */
public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * The caller's own list is kept (not copied), so its later changes show after a notify.
     */
    private List<T> data = new ArrayList<>();
    private OnItemViewClickListener onItemViewClickListener;

    public AbstractRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        // Replacing the list redraws every row, so each click handler is rebuilt with its current
        // position. Passing null empties the list, since getItemCount then returns 0.
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check here: the position must lie in 0..getItemCount()-1, as the
     * positions RecyclerView binds do.
     */
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Subclasses call this first; the listener is read at click time, so it may be set later.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onViewClick(view, position);
                }
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onViewClick(View view, int position);
    }
}
