/*
 * Gets photos from the camera or the gallery, lets the user crop each one and returns the saved
 * crops to the caller. JUMP_IDS "0" selects camera mode, which launches CameraViewActivity with a
 * new file name; any other value opens the Matisse picker for up to max_size images.
 * onActivityResult loads the first image into the crop view. Each confirmed crop is saved through
 * PicFactory and its path is appended to url, while position walks through the picked list. cutOK
 * returns all collected paths under SAVE_URL.
 */
package quaranix.com.palmaccount.ui.activity.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.ImageUrl;
import quaranix.com.palmaccount.tool.pic.MyGlideEngine;
import quaranix.com.palmaccount.tool.pic.PicFactory;
import quaranix.com.palmaccount.tool.sys.DataUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * 图片裁切及图库获取
 */
public class ImageCuttingActivity extends BaseActivity {


    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSettint;
    @BindView(R.id.crop_image)
    CropImageView mCropImageView;

    @BindView(R.id.bt_cut_ok)
    Button btCutOK;//完成扣一下
    @BindView(R.id.bt_remove_this)
    Button btRemvoeThis;//跳过当前,裁剪下一个，最后一个就是完成
    @BindView(R.id.bt_remove_all)
    Button btRemvoeAll;//取消,返回页面

    /**
     * Request codes let onActivityResult tell the picker result from the camera result.
     */
    private int REQUEST_CODE_CHOOSE = 1; // 图库
    private int REQUEST_CODE_CRAEMA = 2;  // 拍照
    /**
     * From the max_size extra, default 0, and used as the picker's selection limit.
     */
    private int picSize;   // 传递的张数
    /**
     * Compared with "0" by calling equals on it, so the JUMP_IDS extra must be present.
     */
    private String ids;  // 判断是拍照还是图库

    /**
     * Saved crop paths in the order they were cropped; created as an ArrayList in initData, which
     * keeps the cast in cutOK valid.
     */
    private List<String> url;
    private String imgName; //保存拍照路径名称
    private List<Uri> mSelected; //图库返回图片
    /**
     * Index in mSelected of the image now being cropped. choosee advances it; removeThis keeps it,
     * because removal shifts the next image into place.
     */
    private int position = 0; //当前图片位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_cutting);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this,ImageCuttingActivity.this,headerLayout,true);
    }

    @Override
    protected void initUi() {
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.pic_cuting));
    }

    @Override
    protected void initData() {
        url = new ArrayList<>();
        picSize = getIntent().getIntExtra("max_size",0);
        ids = getIntent().getStringExtra(BaseData.JUMP_IDS);
        if (ids.equals("0")) {// 拍照到裁切页面
            // Camera mode holds a single photo, so the cancel-all button is hidden.
            btRemvoeAll.setVisibility(View.GONE);
            takePhoto();
        }else {
            chossePic();  // 图库选择图片初始化
        }
    }

    /**
     * 图库选择
     */
    private void chossePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(picSize)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 拍照操作初始化
     */
    private void takePhoto() {
        // The same name is read back from BaseData.APPDIR once the camera returns RESULT_OK.
        imgName = DataUtil.getUnixData() + ".jpg";
        Intent intent = new Intent(this, CameraViewActivity.class);
        intent.putExtra(BaseData.SAVE_URL,imgName);
        startActivityForResult(intent, REQUEST_CODE_CRAEMA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CRAEMA && resultCode == RESULT_OK){
            //根据名称在本地找到此文件，转换格式
            File filed = new File(BaseData.APPDIR,imgName);
            LogMessage.LogMsg(String.valueOf(Uri.fromFile(filed)));
            mCropImageView.setImageToCrop(BitmapFactory.decodeFile(String.valueOf(filed)));
        }else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            mSelected = Matisse.obtainResult(data);
            // The picker result always starts at position 0, the first picked image.
            mCropImageView.setImageToCrop(BitmapFactory.decodeFile(ImageUrl.getImageAbsolutePath(this,mSelected.get(position))));
        }else {
            // Any other outcome, such as a cancelled camera or picker, closes this screen without
            // setting a result.
            ImageCuttingActivity.this.finish();
        }
    }

    /**
     * 裁切图片返回
     */
    private Bitmap confirm() {
        return mCropImageView.crop();
    }

    @OnClick({R.id.iv_back,R.id.bt_cut_ok, R.id.bt_remove_all,R.id.bt_remove_this})
    void onClik(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cut_ok: //完成或下一个
                // Camera mode crops its one photo and returns at once.
                if (ids.equals("0")){
                    cutPic(); // 裁切照片
                    cutOK();
                }else {
                    choosee(); // 裁切下一张
                }
                break;
            case R.id.bt_remove_all: //取消
                finish();
                break;
            case R.id.bt_remove_this://跳过或删除
                removeThis();
                break;
        }
    }

    /**
     * 跳过当前或删除，进行下一个
     */
    private void removeThis() {
        // In camera mode, skipping closes the screen without returning anything.
        if (ids.equals("0")){
            finish();
        }else {
            if (mSelected.size() == 1){  //如果为最后一张，跳过即为取消
                finish();
            }else{  // 删除图片
                // Removing at position shifts the following image into the same index. For example,
                // with 3 images, skipping index 1 moves the former index 2 to 1.
                mSelected.remove(position); //删除当前的图片
                if (position<mSelected.size()) {
                    mCropImageView.setImageToCrop(BitmapFactory.decodeFile(ImageUrl.getImageAbsolutePath(this, mSelected.get(position))));
                }else {
                    // Crops made before the skipped last image are still returned. Example: with 3
                    // images, cropping 0 and 1 and then skipping 2 leaves size 2 and position 2,
                    // so two paths go back.
                    cutOK();
                }
            }
        }
    }

    /**
     * 选择图库图片
     */
    private void choosee() {
        // The size may already have shrunk through skips, so a list cut down to one image also
        // finishes here.
        if (mSelected.size() == 1){//如果只有一张，裁切后直接完成
            cutPic();
            cutOK();
        }else {
            cutPic(); //裁切图片
            // There is a next image while position < size - 1. With 3 images, crops at 0 and 1
            // advance, and the crop at 2 returns.
            if (position < mSelected.size()-1) {//下一个
                position++;
                mCropImageView.setImageToCrop(BitmapFactory.decodeFile(ImageUrl.getImageAbsolutePath(this, mSelected.get(position))));
            }else{ //完成
                cutOK();
            }
        }
    }

    /**
     * 裁切图片
     */
    private void cutPic() {
        // The dialog wraps a save that runs on this thread, and it is dismissed once the path is
        // added.
        showProgress("裁切中……");
        url.add(PicFactory.savePicforUrl(confirm()));   // 拍照直接获取bitmap裁切
        hideProgress();
    }

    /**
     * 返回图片
     */
    private void cutOK() {
        Intent data = new Intent();
        data.putStringArrayListExtra(BaseData.SAVE_URL, (ArrayList<String>) url);
        if (ids.equals("0")){ // 照相返回
            // The result codes are BaseData constants rather than RESULT_OK, so the caller tells
            // camera results from gallery results by these codes.
            setResult(BaseData.REQUEST_CODE_CAMERA,data);
        }else { //图库返回
            setResult(BaseData.REQUEST_CODE_CHOOSE,data);
        }
        ImageCuttingActivity.this.finish();
    }

    private void showProgress(String showMsg) {
        MLoadingDialog.show(this, showMsg);
    }

    private void hideProgress() {
        MLoadingDialog.dismiss();
    }
}
