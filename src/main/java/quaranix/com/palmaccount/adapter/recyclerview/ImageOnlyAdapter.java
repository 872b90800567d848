/*
 * Shows a list of images whose items are Integer drawable resource ids. onCreateViewHolder
 * inflates layout_image_only_item into a holder bound by ButterKnife. onBindViewHolder runs the
 * base bind, then resolves the id at that position through the stored context and sets it as the
 * ImageView's background.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;

/**
 * Description：仅是简单的图片显示
 */
public class ImageOnlyAdapter extends AbstractRecyclerViewAdapter<Integer> {
    /**
     * Kept for resolving drawables in onBindViewHolder.
     */
    private Context context;

    public ImageOnlyAdapter(Context ctx) {
        super(ctx);
        context=ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_image_only_item, viewGroup, false);
        return new ImageOnlyViewHoder(view);
    }

    /**
     * Context.getDrawable(int) is only available from API 21, which is what this annotation
     * declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The drawable is set as the background, not the image source, so it is stretched to the
        // view's bounds.
        if (viewHolder != null) {
            ((ImageOnlyViewHoder) viewHolder).picshow.setBackground(context.getDrawable(getItem(position)));
        }
    }

    class ImageOnlyViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_only)
        ImageView picshow;

        public ImageOnlyViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
