/*
 * Runs the launch screen. It starts two push services, refreshes the local code table, then holds
 * everything behind a privacy consent dialog. After consent it may request runtime permissions,
 * then asks a presenter for the latest version data. It parses that data and either shows an
 * update dialog or waits and opens PopularizeActivity. The fields version, isForceUpdate and
 * downloadUrl carry parsed values from parseXMLWithPull to the dialog. The start flag links a trip
 * to the install-permission settings with the resume that follows, and AppEditionFail is also the
 * normal way out when no update is needed.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.customui.EditionCheckDialog;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.litepal.CodeList;
import quaranix.com.palmaccount.data.requests.publicdata.CodeListRequests;
import quaranix.com.palmaccount.data.returns.publicdata.CodeListReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.CodeListContact;
import quaranix.com.palmaccount.mvp.contact.publicdata.UpdataContract;
import quaranix.com.palmaccount.mvp.presenter.publicdata.CheckEditionPresenter;
import quaranix.com.palmaccount.mvp.presenter.publicdata.CodeListPresentr;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.dialog.DialogView;
import quaranix.com.palmaccount.tool.edit.EditionUtil;
import quaranix.com.palmaccount.tool.sys.LogMessage;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.updata.PromistionData;
import quaranix.com.palmaccount.ui.activity.receiver.GTIntentService;
import quaranix.com.palmaccount.ui.activity.receiver.GTPushService;
import quaranix.com.palmaccount.ui.activity.webview.WebViewJumpActivity;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.litepal.LitePal;

public class WelcomeActivity extends BaseActivity implements UpdataContract.MVPView, CodeListContact.MVPView{

    private Dialog dialog;
    private EditionCheckDialog alertDialog;
    /**
     * Asked for in one request under code 129, whose result starts the version check whatever the
     * user granted.
     */
    private String[] premistion = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Version parsed from the server reply; it stays 0 after a parse failure, so any installed
     * version code of 0 or more skips the update.
     */
    private int version=0;
    /**
     * Parsing only ever sets this to true and nothing resets it, so once a forced reply is seen it
     * stays forced for this activity.
     */
    private boolean isForceUpdate=false;
    private String downloadUrl="";
    /**
     * Delay in milliseconds before AppEditionFail leaves for PopularizeActivity.
     */
    private int time=1000;
    private int INSTALL_PERMISS_CODE=0X102;
    /**
     * True while the user is away on the install-permission settings screen; onResume uses it to
     * rerun initNewUI once.
     */
    private boolean start=false;

    @Override
    protected void initUi() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //百度tuisong
        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");
        //  这句话是初始化个推推送
        com.igexin.sdk.PushManager.getInstance().initialize(getApplicationContext(), GTPushService.class);
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTIntentService.class);
        //代码表存入本地（投诉建议的类型等）
        new CodeListPresentr(this, this).getCodeLList(new CodeListRequests());

        // Push services start and the code-list request is sent before consent is checked.
        initDialog();
    }

    private void initDialog(){
        // Consent is kept in UserCache, so this dialog appears only until the user agrees once.
        if (UserCache.getIsPrivacyOk()){
            initNewUI();
        }else {
            showDialogThisPage();
        }
    }

    private void showDialogThisPage(){
        DialogView.Builder builder = new DialogView.Builder(this);
        builder.setTitle("提示");
        // The positive button is the refusal: it closes the dialog and then the whole activity.
        builder.setPositiveButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserCache.setIsPrivacyOk(true);
                // Re-entering initDialog now finds consent set and goes on to initNewUI.
                initDialog();
            }
        });
        builder.setNegativeMore(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the web page screen on top without dismissing the dialog here.
                JumpTool.overlay(WelcomeActivity.this, WebViewJumpActivity.class);
            }
        });
        builder.create().show();
    }

    @Override
    protected void initData() {
        dialog=new Dialog(this);
        // The cache is wiped only when no edition marker is stored, and the marker is written
        // right after, so later launches keep their cached data.
        if (TextUtils.isEmpty(UserCache.getNewEdition())){
            UserCache.clear();
        }
        UserCache.setNewEdition("3.0");
    }

    @Override
    protected void initBind() {
        BarTool.fullScreen(WelcomeActivity.this,this,null,false);
    }

    private void initNewUI(){
        // Both branches reach getAppEdition; the first one gets there through the permission
        // request and its result callback.
        if (PromistionData.promistion(this)){
            initNewData();
        }else {
            getAppEdition();//进入检查版本
        }
    }

    private void getAppEdition(){
        new CheckEditionPresenter(this,this).getAppEdition();
    }

    private void initNewData(){
        // Request code 129 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,premistion,129);//请求权限
    }

    @Override
    public void AppEditionSuccess(ResponseBody appEdition) {
        //检查版本获取返回数据
        try {
            // The whole body is read as one trimmed string; an empty body and a read error both go
            // to AppEditionFail, which moves on to the next screen.
            String app=appEdition.string().trim();
            if (!TextUtils.isEmpty(app)){
                showEditionString(app);
            }else {
                AppEditionFail("空数据");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppEditionFail("数据异常");
        }
    }

    @Override
    public void AppEditionFail(String msg) {
        LogMessage.LogMsg(msg);//用于记录并检测是否有问题
        // A Handler created here posts to the current thread's looper; after time ms, thisJump
        // opens PopularizeActivity, so every path without an update ends there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                thisJump();
            }
        }, time);
    }

    private void thisJump(){
        JumpTool.overlay(WelcomeActivity.this, PopularizeActivity.class);
        // Finishing removes the welcome screen, so back does not return to it.
        finish();
    }

    public void showEditionString(String app){
        //设置edition和下载链接
        parseXMLWithPull(app);
        // An update is offered only when the installed version code is lower than the parsed one;
        // without install permission, the settings screen opens and start tells onResume to retry.
        if (SystemUtil.getVersionCode(this)<version){
            if (PromistionData.isInstalPremistion(this)){
                showAlertDialog();
            }else {
                PromistionData.startInstallPermissionSettingActivity(this);//权限
                start=true;
            }
        }else {
            AppEditionFail("无需更新");
        }
    }

    private void parseXMLWithPull(String app) {
        try {
            // Each tag is cut by position. For "<version>12</version>" the start is 0+9=9 and the
            // end is 11, giving "12"; the added 9, 13 and 5 are the lengths of the opening tags.
            String versionCode=app.substring(app.indexOf("<version>")+9,app.indexOf("</version>"));
            String forceupdateFlag=app.substring(app.indexOf("<forceupdate>")+13,app.indexOf("</forceupdate>"));
            String url=app.substring(app.indexOf("<url>")+5,app.indexOf("</url>"));
            LogMessage.LogMsg("url",versionCode+","+forceupdateFlag+","+url);
            if (!TextUtils.isEmpty(versionCode)){
                version=Integer.parseInt(versionCode);
            }
            if (forceupdateFlag.equals("true")){
                isForceUpdate=true;
            }
            downloadUrl=url;
        }catch (Exception e){
            LogMessage.LogMsg("数据解析失败");
            version=0;
        }
    }

    private void showAlertDialog(){
        // The dialog is built once and reused on later calls, while its listener is replaced each
        // time.
        if (alertDialog==null){
            alertDialog=new EditionCheckDialog(WelcomeActivity.this,R.style.showDialog);
            alertDialog.showDialog();
        }else{
            alertDialog.showDialog();
        }
        // Not cancelable, so only the dialog's own buttons close it.
        alertDialog.setCancelable(false);
        if (isForceUpdate){
            alertDialog.setTitle("发现新的app版本,需要更新才能使用");
        }else {
            alertDialog.setTitle("发现新的app版本,是否需要更新");
        }

        alertDialog.setAlertListener(new EditionCheckDialog.IAlertListener() {
            @Override
            public void showConfirm() {
                alertDialog.dismiss();
                // Dismisses first, then passes the parsed URL to EditionUtil; this activity does
                // not go on to the next screen after confirming.
                new EditionUtil(WelcomeActivity.this).check(downloadUrl);
            }

            @Override
            public void showCancel() {
                // With a forced update, cancel closes this screen; otherwise the usual delayed
                // jump runs.
                if (isForceUpdate){
                    finish();
                }else {
                    alertDialog.dismiss();
                    AppEditionFail("取消更新");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is ignored, so the version check runs whether or not the permissions were
        // granted.
        if (requestCode==129){
            getAppEdition();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return carrying INSTALL_PERMISS_CODE continues here, going straight to
        // the permission request; Android delivers this result before onResume.
        if (resultCode==RESULT_OK && requestCode==INSTALL_PERMISS_CODE){
            start=false;//已在此继续，onResume不再重复
            initNewData();
        }
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the install-permission settings reruns initNewUI once; start is cleared
        // first so later resumes do nothing.
        if (start){
            start=false;
            initNewUI();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getCodeListSuccess(CodeListReturn bean) {
        // Deletes every stored CodeList row and then saves each returned one, so the local table
        // matches the latest reply.
        LitePal.deleteAll(CodeList.class);
        for (CodeList codeList : bean.getResp_data()) {
            codeList.save();
        }
    }

    @Override
    public void getCodeListFail() {

    }
}
