/*
 * Renders an html string into a TextView and fetches each image through Glide. set() parses the
 * html with this object as the image getter, and Html calls getDrawable once per image, keeping
 * the returned placeholder. When the bitmap arrives, the callback fills the placeholder, sizes it
 * and sets the text again so that the span is drawn.
 */
package quaranix.com.palmaccount.tool.pic;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import quaranix.com.palmaccount.app.App;

/**
 * Shows html in a TextView; each image starts empty and appears when Glide has loaded it, at
 * the view's width.
 */
public class NetworkImageGetter implements Html.ImageGetter {
    private TextView textView;
    private String html;

    public NetworkImageGetter(TextView textView, String html) {
        this.textView = textView;
        this.html = html;
    }

    public void set() {
        textView.setText(Html.fromHtml(html, this, null));
    }

    @Override
    public Drawable getDrawable(String source) {
        // A LevelListDrawable with no entries draws nothing, so the image stays empty until level
        // 1 is added and selected.
        final LevelListDrawable drawable = new LevelListDrawable();
        // The application Context is used, so the load is not tied to an activity's lifecycle.
        Glide.with(App.getAppContext())
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), resource));
                        int width = textView.getMeasuredWidth();
                        // The height keeps the bitmap's aspect ratio: a 400x200 bitmap in a 1080px
                        // wide view gets bounds of 1080x540. If the view has not been measured
                        // yet, width is 0 and the image gets no size.
                        drawable.setBounds(0, 0, width, (int) (width * ((double) resource.getHeight() / resource.getWidth())));
                        drawable.setLevel(1);
                        // Setting the text again re-measures the spans with the new bounds.
                        textView.setText(textView.getText());
                        textView.requestLayout();
                    }
                });
        return drawable;
    }
}
