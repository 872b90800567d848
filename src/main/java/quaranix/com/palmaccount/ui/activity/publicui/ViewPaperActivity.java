/*
 * Shows a three-page guide in a ViewPager, with three dot images marking the current page. init
 * inflates the pages, attaches the adapter and page listener, marks page 0 and wires the go
 * button. Each page change moves the dot and shows the go button only on the last page. Tapping go
 * opens LoginActivity and closes the guide.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.viewpaper.ViewPaperAdapter;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;

import java.util.ArrayList;
import java.util.List;

public class ViewPaperActivity extends BaseActivity {
    @BindView(R.id.vp_show)
    ViewPager vp;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.bt_go)
    Button go;
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_paper);
        // init uses vp, go and the dot images, so those views must already be bound by the time
        // onCreate reaches this call.
        init();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUi() {
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this,this,null,false);
    }
    private void init(){
        this.views = new ArrayList<>();
        View v1 = View.inflate(this,R.layout.layou_viewpaper_guide1,null);
        View v2 = View.inflate(this,R.layout.layou_viewpaper_guide2,null);
        View v3 = View.inflate(this,R.layout.layou_viewpaper_guide3,null);
        this.views.add(v1);
        this.views.add(v2);
        this.views.add(v3);
        // The adapter gets the list directly. Its order sets page order: page 0 is guide1 and page
        // 2 is guide3.
        ViewPaperAdapter adapter = new ViewPaperAdapter(this.views);
        this.vp.setAdapter(adapter);
        this.vp.addOnPageChangeListener(new mOnPageChangeListener());
        // Page 0 is marked by hand because the listener reacts only to later page changes.
        this.setCurDot(0);
        this.go.setOnClickListener(new mOnClickListener());
    }

    /**
     * description:页面滑动监听
     */
    private class mOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ViewPaperActivity.this.setCurDot(position);
            // Position 2 is the last of the three pages. Coming back to page 0 or 1 hides the
            // button again.
            if(position == 2){
                go.setVisibility(View.VISIBLE);
            }else {
                go.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * description:页面第三页跳转
     */
    private class mOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // finish() after the start removes the guide from the back stack, so pressing back on
            // the login screen does not return here.
            Intent mIntent = new Intent(ViewPaperActivity.this,LoginActivity.class);
            ViewPaperActivity.this.startActivity(mIntent);
            ViewPaperActivity.this.finish();
        }
    }

    /**
     * description:设置指示页
     */
    private void setCurDot(int position){
        // Each case turns one dot green and resets the other two, so exactly one dot stays
        // highlighted. A position outside 0–2 changes nothing.
        switch (position){
            case 0:
                iv1.setBackground(getResources().getDrawable(R.mipmap.ic_green));
                iv2.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                iv3.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                break;
            case 1:
                iv2.setBackground(getResources().getDrawable(R.mipmap.ic_green));
                iv1.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                iv3.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                break;
            case 2:
                iv3.setBackground(getResources().getDrawable(R.mipmap.ic_green));
                iv2.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                iv1.setBackground(getResources().getDrawable(R.mipmap.ic_nor));
                break;
        }
    }

}
