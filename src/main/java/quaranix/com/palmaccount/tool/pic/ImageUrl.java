/*
 * Turns an image Uri into a file path. A file Uri gives its path directly; any other Uri is
 * queried through the content resolver for the DATA column.
 */
package quaranix.com.palmaccount.tool.pic;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class ImageUrl {
    /**
     * 图片的本地路径: a file Uri's path, or the DATA column of a media content Uri (null if none)
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed on every path. A null cursor or an empty result falls through to
        // null, and a provider without the DATA column makes getColumnIndexOrThrow throw.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
