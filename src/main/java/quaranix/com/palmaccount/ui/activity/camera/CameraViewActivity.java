/*
 * Full-screen camera screen that captures one photo for a caller that wants a file. The caller
 * passes a file name under BaseData.SAVE_URL, and a successful capture saves the bitmap through
 * PicFactory under that name. It then finishes with RESULT_OK and an empty intent, so the caller
 * finds the photo by the name it chose. The left button closes the screen without a result, and
 * the activity's resume and pause are forwarded to the camera view.
 */
package quaranix.com.palmaccount.ui.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.pic.PicFactory;

import java.io.File;

public class CameraViewActivity extends BaseActivity {

    @BindView(R.id.jcameraview)
    JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_view);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this,CameraViewActivity.this,null,false);
    }

    @Override
    protected void initUi() {
        // API 19 and above gets immersive sticky full-screen flags. Older versions only get
        // View.INVISIBLE passed as the visibility flags.
        if (Build.VERSION.SDK_INT > 18) {
            int type = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(type);
        }else {
            getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Read once here and captured by the capture listener below; ImageCuttingActivity supplies
        // a timestamped name ending in .jpg.
        String picUrl = getIntent().getStringExtra(BaseData.SAVE_URL);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()+ File.separator+"指掌会计");
        jCameraView.setFeatures(257);
        jCameraView.setTip("");
        jCameraView.setMediaQuality(2000000);
        // Both callbacks are empty, so camera errors and audio permission errors cause no reaction
        // on this screen.
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {

            }

            @Override
            public void AudioPermissionError() {

            }
        });

        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {

            @Override
            public void captureSuccess(Bitmap bitmap) {
                // 保存照片后返回图片裁切页面
                PicFactory.savePicforUrlBit(bitmap, picUrl);
                // The result carries no extras; the saved file name is already known to the
                // caller.
                Intent data = new Intent();
                setResult(RESULT_OK,data);
                finish();
            }

            // Recordings are only logged; no result is set and the screen stays open.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Log.i("CJT", "url = " + url);
            }
        });

        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            // Finishing without setResult leaves the result as RESULT_CANCELED, which makes
            // ImageCuttingActivity finish as well.
            @Override
            public void onClick() {
                CameraViewActivity.this.finish();
            }
        });

        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the camera view follows the activity's resume and pause; each call runs
        // after the matching super call.
        jCameraView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

}
