/*
 * Shows the detail page for one item picked by the intent extras JUMP_TYPE and JUMP_IDS. Lab, help
 * and guide items are fetched through LabDetailsPresenter, which answers in LabSuccess,
 * HelpSuccess or Fail; a push message is read straight from the local LitePal PushData table. Each
 * path fills the same title, time and HTML body views. Inline images in the HTML are loaded later
 * by NetworkImageGetter, which patches the body once each bitmap arrives. initBind must run before
 * initUi and initData, because both touch the views that Butter Knife binds.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.litepal.PushData;
import quaranix.com.palmaccount.data.requests.publicdata.HelpDetailsRequests;
import quaranix.com.palmaccount.data.requests.publicdata.LabDetailsRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpDetailsReturn;
import quaranix.com.palmaccount.data.returns.publicdata.LabDetailsReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.LabDetailsContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.LabDetailsPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.ImageViewLoadPic;
import quaranix.com.palmaccount.tool.sys.SystemUtil;

import java.util.List;

import org.litepal.LitePal;

public class LabDetailsActivity extends BaseActivity implements LabDetailsContact.MVPView {

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg_show)
    TextView tvMsgShow;
    @BindView(R.id.iv_title_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_back)
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_details);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        // The last argument true asks BarTool for the immersive full-screen header;
        // MembershipInterestsActivity passes false to turn it off.
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        String ids = bundle.getString(BaseData.JUMP_IDS);
        String type = bundle.getString(BaseData.JUMP_TYPE);
        // A type that matches none of the four constants leaves the title empty and loads nothing.
        // The guide type reuses the help request, so its result arrives in HelpSuccess but keeps
        // the guide title.
        if (type.equals(BaseData.JUMP_TYPE_LAB)) {
            labMsg(ids);
            title.setText(getString(R.string.lab_name));
        } else if (type.equals(BaseData.JUMP_TYPE_HELP)) {
            helpMsg(ids);
            title.setText(getString(R.string.help_center_name));
        } else if (type.equals(BaseData.JUMP_TYPE_MSG)) {
            hintMsg(ids);
            title.setText(getText(R.string.msg_hint));
        } else if (type.equals(BaseData.JUMP_TYPE_GUIDE)) {
            helpMsg(ids);
            title.setText(getString(R.string.main_guide));
        }
    }

    private void hintMsg(String ids) {
        // The id extra is compared with the push_time column, so for messages the id is the push
        // time string. Only the first matching row is shown, and if nothing matches the views stay
        // empty.
        List<PushData> list = LitePal.where("push_time = ?", ids).find(PushData.class);
        if (list.size() != 0) {
            tvMsgTitle.setText(list.get(0).getTitle());
            tvTime.setText(list.get(0).getPush_time());
            NetworkImageGetter imageGetter = new NetworkImageGetter();
            Spanned spanned = Html.fromHtml(list.get(0).getContent(), imageGetter, null);
            tvMsgShow.setText(spanned);
        }
    }


    private void helpMsg(String ids) {
        HelpDetailsRequests params = new HelpDetailsRequests();
        params.setAccess_uid(UserCache.getAccessUid());
        params.setClient_id(UserCache.getClientId());
        params.setImei(SystemUtil.getIMEI(this));
        // The os field here is the literal "android", while labMsg takes it from
        // SystemUtil.getOs().
        params.setOs("android");
        params.setPm(SystemUtil.getDeviceBrand());
        params.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        params.setAccess_token(UserCache.getNewToken());
        // A new presenter is created for each request; it reports back to this activity through
        // the MVPView callbacks below.
        LabDetailsPresenter presenter = new LabDetailsPresenter(this, this);
        presenter.helpdetai(params, ids);
    }

    private void labMsg(String ids) {
        LabDetailsRequests params = new LabDetailsRequests();
        params.setAccess_uid(UserCache.getAccessUid());
        params.setClient_id(UserCache.getClientId());
        params.setImei(SystemUtil.getIMEI(this));
        params.setOs(SystemUtil.getOs());
        params.setPm(SystemUtil.getDeviceBrand());
        params.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        params.setAccess_token(UserCache.getNewToken());
        LabDetailsPresenter presenter = new LabDetailsPresenter(this, this);
        presenter.laboratory(params, ids);
    }

    @Override
    public void LabSuccess(LabDetailsReturn labDetailsReturn) {
        tvMsgTitle.setText(labDetailsReturn.getResp_data().getTitle());
        tvTime.setText(labDetailsReturn.getResp_data().getCreatedOn());
        NetworkImageGetter imageGetter = new NetworkImageGetter();
        Spanned spanned = Html.fromHtml(labDetailsReturn.getResp_data().getContent(), imageGetter, null);
        // Only the lab result fills the header image; HelpSuccess hides ivImg instead.
        ImageViewLoadPic.LoadingPic(LabDetailsActivity.this, labDetailsReturn.getResp_data().getImgUrl(), ivImg);
        tvMsgShow.setText(spanned);
    }

    @Override
    public void HelpSuccess(HelpDetailsReturn helpDetailsReturn) {
        tvMsgTitle.setText(helpDetailsReturn.getResp_data().getTitle());
        tvTime.setText(helpDetailsReturn.getResp_data().getCreatedOn());
        ivImg.setVisibility(View.GONE);
        NetworkImageGetter imageGetter = new NetworkImageGetter();
        Spanned spanned = Html.fromHtml(helpDetailsReturn.getResp_data().getContent(), imageGetter, null);
        tvMsgShow.setText(spanned);
    }

    @Override
    public void Fail(String errMsg) {
        // Network or server errors only show a toast; the page keeps whatever it already shows.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {

    }


    /**
     * Html.fromHtml calls getDrawable once for each img tag while it parses. It returns at once a
     * LevelListDrawable with no levels and zero bounds, so nothing is drawn until the Glide
     * callback adds the bitmap.
     */
    private final class NetworkImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable drawable = new LevelListDrawable();
            // Loading with the application context ties the request to the app's lifetime, not to
            // this activity's, so the callback may still run after the activity is finished.
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                drawable.addLevel(1, 1, bitmapDrawable);
                                // The image is scaled to the body's measured width and keeps its
                                // aspect ratio. For example, an 800×400 bitmap in a
                                // 1080-pixel-wide view gets bounds of 1080×540. The width is 0 if
                                // the view has not been measured yet.
                                drawable.setBounds(0, 0, tvMsgShow.getMeasuredWidth(), (int) (tvMsgShow.getMeasuredWidth() * ((double) resource.getHeight() / resource.getWidth())));
                                drawable.setLevel(1);
                                // Setting the same text again makes the TextView measure the image
                                // span again with its new bounds, then relayout and redraw.
                                tvMsgShow.setText(tvMsgShow.getText());
                                tvMsgShow.requestLayout();
                            }
                        }
                    });
            return drawable;
        }
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
