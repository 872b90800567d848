/*
 * Writes bitmaps as full-quality JPEG files into the BaseData.APPDIR directory, creating the
 * directory when it is missing.
 */
package quaranix.com.palmaccount.tool.pic;

import android.graphics.Bitmap;

import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.tool.sys.DataUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片 (jpg) under BaseData.APPDIR
 */
public class PicFactory {

    public static void savePicforUrlBit(Bitmap bitmap, String fileName) {
        File dir = new File(BaseData.APPDIR);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // An I/O failure is only printed. The caller gets no signal, and savePicforUrl still
            // returns the path.
            e.printStackTrace();
        }
    }

    /**
     * Saves under a new name and returns the file's path.
     */
    public static String savePicforUrl(Bitmap bitmap) {
        // The name comes from the current millisecond, e.g. cut_1700000000000.jpg, so two saves in
        // the same millisecond share a name.
        String fileName = "cut_" + DataUtil.getUnixData() + ".jpg";
        savePicforUrlBit(bitmap, fileName);
        return new File(BaseData.APPDIR, fileName).getPath();
    }
}
