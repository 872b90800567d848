package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.UpdataContract;
import quaranix.com.palmaccount.mvp.presenter.publicdata.CheckEditionPresenter;
import quaranix.com.palmaccount.tool.edit.EditionUtil;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.LogMessage;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.updata.PromistionData;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Fetches the published version text and reads the version code, the force-update flag and the
 * download URL from it; a newer version is downloaded and installed.
 */
public class CheckVersionActivity extends BaseActivity implements UpdataContract.MVPView {

    private int version = 0;
    private boolean start = false;
    /**
     * 是否强制更新
     */
    private boolean isForceUpdate = false;
    /**
     * 下载地址
     */
    private String downloadUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_version);
    }

    @Override
    protected void initBind() {

    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {
        CheckEditionPresenter presenter = new CheckEditionPresenter(this, this);
        presenter.viewAppEdition();
    }

    @Override
    public void AppEditionSuccess(ResponseBody ret) {
        try {
            // string() reads the whole body in one go. trim makes a whitespace-only body count as
            // empty.
            String content = ret.string().trim();
            if (!TextUtils.isEmpty(content)) {
                parseXMLWithPull(content);
            } else {
                AppEditionFail("空数据");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppEditionFail("数据异常");
        }
    }

    @Override
    public void showProgress(String message) {
        MLoadingDialog.show(this, message);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    public void showEditionString(String string) {
        // Acts only when the installed version code is lower than the published one: downloads and
        // installs it, or, when install permission is missing, opens the settings screen and start
        // records that.
        if (SystemUtil.getVersionCode(this) < version) {
            if (PromistionData.isInstalPremistion(this)) {
                new EditionUtil(this).check(downloadUrl);
            } else {
                PromistionData.startInstallPermissionSettingActivity(this);
                start = true;
            }
        } else {
            AppEditionFail("无需更新");
        }
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Reads the first occurrence of each tag by index rather than by parsing. Example:
     * "<version>12</version>" gives begin=0, end=11 and substring(9, 11)="12". A missing tag makes
     * indexOf return -1, so substring throws and the parse-failure path runs.
     */
    private void parseXMLWithPull(String xmlData) {
        try {
            int begin = xmlData.indexOf("<version>");
            int end = xmlData.indexOf("</version>");
            String versionCode = xmlData.substring(begin + "<version>".length(), end);

            begin = xmlData.indexOf("<forceupdate>");
            end = xmlData.indexOf("</forceupdate>");
            String forcupdate = xmlData.substring(begin + "<forceupdate>".length(), end);

            begin = xmlData.indexOf("<url>");
            end = xmlData.indexOf("</url>");
            String url = xmlData.substring(begin + "<url>".length(), end);

            LogMessage.LogMsg("url", versionCode + "," + forcupdate + "," + url);

            // An empty version keeps 0. Non-digits throw NumberFormatException, which is caught
            // below.
            if (!TextUtils.isEmpty(versionCode)) {
                version = Integer.parseInt(versionCode);
            }
            // Only the exact text "true" sets the flag, and nothing here clears it again.
            if (forcupdate.equals("true")) {
                isForceUpdate = true;
            }
            downloadUrl = url;
            showEditionString(xmlData);

        } catch (Exception e) {
            AppEditionFail("数据解析失败");
        }
    }

    @Override
    public void AppEditionFail(String message) {

    }
}
