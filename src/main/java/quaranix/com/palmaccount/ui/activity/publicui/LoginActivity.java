/*
 * Login screen that collects a username and password, sends them with device details to
 * LoginPresenter, and stores the session on success. initData() prepares the shared LoginReq and
 * the presenter, and the bound login click fills in the credentials and starts the request. The
 * presenter reports back through authloginSuccess or authloginFail, plus the progress and error
 * callbacks. The activity closes with RESULT_OK after a successful login and with result code 1
 * when the user leaves with Back. picSuccess handles an ad-picture list by downloading one
 * randomly chosen image into the cache.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.CustomEditViewForLogin;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.IsEmpty;
import quaranix.com.palmaccount.data.newdata.req.LoginReq;
import quaranix.com.palmaccount.data.newdata.returns.LoginRet;
import quaranix.com.palmaccount.data.requests.publicdata.AddPictureRequests;
import quaranix.com.palmaccount.data.returns.publicdata.AddPictureReturn;
import quaranix.com.palmaccount.data.viewdata.UserMsg;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.LoginContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.LoginPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.file.DownloadImage;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.LogMessage;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

import java.io.File;
import java.util.Collections;

public class LoginActivity extends BaseActivity implements LoginContact.View{

    //自定义视图
    @BindView(R.id.bt_login)
    Button login;
    @BindView(R.id.tv_repwd)
    TextView rePwd;
    @BindView(R.id.et_login_user)
    CustomEditViewForLogin etLoginUser;
    @BindView(R.id.et_login_pwd)
    CustomEditViewForLogin etLoginPwd;

    //账号、密码
    private String password;
    /**
     * Both credentials are overwritten on every login click with the current text of the two input
     * views.
     */
    private String username;

    //登录数据
    private LoginReq loginData;

    private LoginPresenter presenter;
    private AddPictureRequests data;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }


    @Override
    protected void initUi() { }

    @Override
    protected void initData() {
        // Records in UserCache that the welcome stage has been passed, before any login happens.
        UserCache.saveWellcome("1");

        loginData = new LoginReq();
        // The presenter receives this activity both as its context and as its view, and is
        // released in onDestroy.
        presenter = new LoginPresenter(this,this);

        this.loginData.setDeviceBrand(SystemUtil.getDeviceBrand());
        this.loginData.setDeviceModel(SystemUtil.getSystemModel());
        this.loginData.setDevicePlatform("android");
        this.loginData.setDeviceSystem(SystemUtil.getSystemVersion());
        this.loginData.setDeviceVersion(SystemUtil.getVersion(this));
    }



    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        //bar代码
        BarTool.fullScreen(this,this,null, false);

    }
    @OnClick({R.id.bt_login, R.id.tv_repwd,R.id.bt_register})
    void onClick(View v) {
        switch (v.getId()) {
            //登陆按钮
            case R.id.bt_login:
                password = etLoginPwd.getEditText();
                username = etLoginUser.getEditText();
                loginData.setPwd(password);
                loginData.setUsername(username);
                // The request goes to the presenter only when IsEmpty.isDataEmpty returns true for
                // the filled request; otherwise a toast asks for a user or password, and nothing
                // is sent.
                if(IsEmpty.isDataEmpty(loginData)){
                    presenter.authlogin(loginData);
                }else{
                    Toasts.showShort(this,"请填写用户或者密码");
                }
                break;
            //忘记密码
            case R.id.tv_repwd:
                // The forgot-password and register screens are opened on top of this one, so
                // finishing them returns here.
                JumpTool.overlay(this, ForgetPassWordActivity.class);
                break;
            case R.id.bt_register:
                JumpTool.overlay(this, RegisterActivity.class);
                break;
            default:break;
        }
    }

    /***********************************************************************************************
     *   -----------------------通用请求方法开始--------------------
     **********************************************************************************************/
    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    /**
     * 通用请求失败的回调
     *
     * @param msg 错误信息
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy(), so its callbacks stop targeting this
        // activity once it is gone.
        presenter.destroy();
    }


    /***********************************************************************************************
     *   -----------------------通用请求方法结束--------------------
     **********************************************************************************************/

    public void picSuccess(AddPictureReturn apr) {

        LogMessage.LogMsg("picSuccess");
        // An empty list does nothing; only a non-empty list leads to a download.
        if(apr.getResp_data().size() != 0){
            LogMessage.LogMsg("notpicSuccess");
            String url;
            // Shuffles the returned list in place and takes the first entry, giving a random URL
            // from the list.
            Collections.shuffle(apr.getResp_data());
            url = apr.getResp_data().get(0);//随机获取地址
            // The file name is the text after the last slash, so "a/b/c.jpg" gives "c.jpg"; a URL
            // without a slash gives lastIndexOf of -1 plus 1, which is 0, so the whole URL becomes
            // the name.
            final String name = url.substring(url.lastIndexOf("/") + 1);

            // Skips the download when this URL is already the cached one, so the same image is not
            // fetched again.
            if(!UserCache.getPicurl().equals(url)){
                File myCaptureFile = new File( BaseData.CACHE_PATH,name);
                // The image is saved under BaseData.CACHE_PATH with the derived name, requested at
                // 800 by 800. The URL and name are written to UserCache only in the success
                // callback, so a failed download leaves the previous cache entry in place.
                DownloadImage download = new DownloadImage(url, getApplicationContext(), 800, 800, myCaptureFile, new DownloadImage.ImagedownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        UserCache.savaPicurl(url);
                        UserCache.savaPicName(name);
                        LogMessage.LogMsg(name);
                    }

                    @Override
                    public void onDownLoadFailed() {

                    }
                });

                // The download runs on its own thread, keeping network and file work off the UI
                // thread.
                Thread thread = new Thread(download);
                thread.start();
            }
        }
    }

    public void picFail(String msg) {
        LogMessage.LogMsg("picFail");
    }


    @Override
    public void authloginSuccess(LoginRet lr) {
        UserCache.saveLoginData(lr);
        // Username and password are read again from the input views instead of from loginData, so
        // they reflect what is on screen at callback time.
        UserCache.setUserName(etLoginUser.getEditText());
        UserCache.setPassWord(etLoginPwd.getEditText());
        UserCache.saveToken(lr.getResult().getToken());
        // RESULT_OK tells the calling activity that the login succeeded; it is set before finish()
        // so the caller receives it.
        setResult(RESULT_OK,new Intent());
        UserCache.setUserMsg(new UserMsg(lr.getResult().getUserInfo()));
        finish();
    }

    @Override
    public void authloginFail(String msg) {
        Toasts.showShort(this,msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            //直接返回结果码相当于返回了
            setResult(1,new Intent());
            finish();
            // Returning true consumes the Back key, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
