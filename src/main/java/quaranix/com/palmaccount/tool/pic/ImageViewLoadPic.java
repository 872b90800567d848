/*
 * Loads a url into an ImageView through Glide, tied to the lifecycle of the given Context.
 */
package quaranix.com.palmaccount.tool.pic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewLoadPic {
    public static void LoadingPic(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
