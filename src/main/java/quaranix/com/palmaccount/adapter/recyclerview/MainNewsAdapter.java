/*
 * Lists news articles in a RecyclerView, each card showing an article's image, title, summary and
 * a shortened time text. onBindViewHolder reads the article from the base adapter's list. It
 * passes the time text through dateBuild before display.
 */
package quaranix.com.palmaccount.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.tool.pic.ImageViewLoadPic;

public class MainNewsAdapter extends AbstractRecyclerViewAdapter<IndexDataRet.ResultBean.ArticleListBean> {

    public MainNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_news_item, parent, false);
        return new MainNewsViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            MainNewsViewHoder hoder = (MainNewsViewHoder) holder;

            // context here comes from the base adapter, as this class declares no field of its
            // own.
            ImageViewLoadPic.LoadingPic(context,getItem(position).getImgUrl(),hoder.ivImage);
            // getTimeDesc must not be null, since dateBuild calls length on it.
            hoder.tvData.setText(dateBuild(getItem(position).getTimeDesc()));
            hoder.tvMsg.setText(getItem(position).getSummary());
            hoder.tvTitle.setText(getItem(position).getTitle());
        }
    }


    // Drops the first five characters of the time text when it is longer than that
    private String dateBuild(String time){
        // A 16-character text keeps the characters from index 5 on, leaving 11. A text of exactly
        // 5 characters is returned whole rather than becoming empty.
        return time.length()>5?time.substring(5):time;
    }

    public class MainNewsViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_data)
        TextView tvData;

        public MainNewsViewHoder(View view) {
            super(view);
            // Fills the four fields from the view before any bind reads them.
            ButterKnife.bind(this, view);
        }
    }
}
