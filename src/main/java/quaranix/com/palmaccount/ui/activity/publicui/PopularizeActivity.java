/*
 * Ad splash screen that shows a cached picture behind a skip countdown, then opens
 * HomePageActivity. initData() loads the image from the path in UserCache, or jumps straight to
 * the home page when no path is stored. initUi() starts the countdown. Each tick updates the skip
 * label, and the countdown's end, a tap on skip, or the missing-image case all go through
 * thisJump(). thisJump() cancels the timer before opening the home page, so only one jump happens.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.publicdata.AddPictureRequests;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.presenter.publicdata.AdPicturePresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.pic.ImageViewLoadPic;

//广告页
public class PopularizeActivity extends BaseActivity {
    private AddPictureRequests data;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    private AdPicturePresenter presenter;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    /**
     * A delay in milliseconds, passed to Handler.postDelayed in handles().
     */
    private int time=4000;



    /**
     * The total length and tick interval come from BaseData.SKIP_RECLEN and
     * BaseData.SEND_CODE_WAIT; the timer does nothing until start() is called in initUi.
     */
    CountDownTimer timer = new CountDownTimer(BaseData.SKIP_RECLEN, BaseData.SEND_CODE_WAIT) {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 2999 ms left shows "跳过(2S)".
            tvSkip.setText("跳过("+millisUntilFinished / 1000L +"S)");
        }

        @Override
        public void onFinish() {
            thisJump();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popularize);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        //bar代码
        BarTool.fullScreen(this,this,null, false);
    }

    @Override
    protected void initUi() {
        // The isFinishing check keeps the countdown from starting once thisJump has already
        // finished the activity, for example when no image path was cached.
        if (!isFinishing()) timer.start();
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(UserCache.getPicPath())){
            ImageViewLoadPic.LoadingPic(this, UserCache.getPicPath(),ivBg);
        }else {
            thisJump();
        }
    }
    private void handles() {
        //使用Handler的postDelayed(Runnable r, long delayMillis)方法,延时time毫秒后播放动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // viewAnimation() runs on the thread of the Handler created in handles().
                viewAnimation();
            }
        }, time);
    }

    /**
     *  通过动画过度的形式切换图片
     */
    private void viewAnimation(){
        //隐藏ivBg图片
        ivBg.setVisibility(View.GONE);
        //显示ivLogo图片
        ivLogo.setVisibility(View.VISIBLE);
        Animation alphaAnimation = AnimationUtils.loadAnimation(this,R.anim.alpha);
        //让ivLogo开始播放渐显动画
        ivLogo.startAnimation(alphaAnimation);
    }

    @OnClick({R.id.ll_skip})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_skip:
          // A tap on skip jumps at once; thisJump cancels the timer, so onFinish does not trigger
          // a second jump later.
          thisJump();
                break;
            default:break;
        }
    }
    private void  thisJump(){
        // Cancelling first stops onFinish from opening HomePageActivity a second time.
        timer.cancel();
        JumpTool.overlay(this, HomePageActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        timer.cancel();
        finish();
        // After finishing, System.exit(0) ends the whole process, not just this screen.
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from writing to tvSkip after the activity is destroyed.
        timer.cancel();
    }
}
