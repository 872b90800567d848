/*
 * Fetches an image through Glide, writes it as a JPEG to the given file and reports the result to
 * a callback. run() blocks on Glide's future, so it must run off the main thread, and the callback
 * is called on that same worker thread. Any exception, from loading or from writing, leads to
 * onDownLoadFailed.
 */
package quaranix.com.palmaccount.tool.file;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 下载图片: run on a worker thread; loads the url at the given size, saves it to the file and
 * reports the bitmap.
 */
public class DownloadImage implements Runnable {
    private String url;
    private Context context;
    private int width;
    private int height;
    private File file;
    private ImagedownLoadCallBack callBack;

    public DownloadImage(String url, Context context, int width, int height, File file, ImagedownLoadCallBack callBack) {
        this.url = url;
        this.context = context;
        this.width = width;
        this.height = height;
        this.file = file;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit(width, height).get();
            // Creates missing parent directories. The result is ignored, so a failure shows up as
            // an exception from FileOutputStream.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            callBack.onDownLoadSuccess(bitmap);
        } catch (Exception e) {
            callBack.onDownLoadFailed();
        }
    }

    public interface ImagedownLoadCallBack {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
