/*
 * Downloads an update package from a url and hands it to the system installer. check() shows a
 * non-cancelable horizontal progress dialog, and OkHttp then fetches the file on a background
 * thread. save() streams the file into update.apk in the cache dir and posts percent updates to
 * the UI thread. On success the dialog is dismissed and install() launches the installer. A
 * network error, a non-2xx status or a write error all go to fail(), which dismisses the dialog
 * and shows a toast. Every step uses the progressDialog field, so check() must run first.
 */
package quaranix.com.palmaccount.tool.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import quaranix.com.palmaccount.tool.toast.Toasts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新: downloads the new apk into the app's cache dir with a progress dialog, then starts
 * its install Intent.
 */
public class EditionUtil {
    private Activity activity;
    private ProgressDialog progressDialog;

    public EditionUtil(Activity activity) {
        this.activity = activity;
    }

    public void check(String url) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载新版本");
        // The max of 100 matches the percent that save() computes.
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The file name is fixed, so each download overwrites the previous file.
        final File apk = new File(activity.getCacheDir(), "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // a failed status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail();
                        return;
                    }
                    save(body, apk);
                    // The OkHttp callback runs on a worker thread. Dismissing the dialog and
                    // starting an activity must happen on the UI thread, so they are posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            install(apk);
                        }
                    });
                } catch (IOException e) {
                    fail();
                }
            }
        });
    }

    private void save(ResponseBody body, File apk) throws IOException {
        // contentLength() is -1 when the server sends no length. In that case no progress is
        // posted, and the bar stays at 0 until the file is done.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    // done is a long, so done * 100 cannot overflow for a real file. For example,
                    // 3,000,000 of 12,000,000 bytes gives 25.
                    final int percent = (int) (done * 100 / total);
                    // One update is posted per buffer read. percent is a final local because the
                    // Runnable runs later.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(percent);
                        }
                    });
                }
            }
        }
    }

    private void fail() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toasts.showShort(activity, "下载失败");
            }
        });
    }

    /**
     * 安装: from Android 7 the file is handed over through the app's FileProvider
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority packageName + ".fileprovider" has to match a FileProvider registered
            // by the app, or getUriForFile throws.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
