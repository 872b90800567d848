// Stand-in for SmartCropper's CropImageView: shows the image and cuts it to the bounding box of its four crop points (no edge detection).
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap image;
    private Point[] cropPoints;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image with the crop points on its four corners. */
    public void setImageToCrop(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The points always start on the full image corners, where SmartCropper places them by
        // edge detection.
        cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    public Bitmap crop() {
        int left = image.getWidth(), top = image.getHeight(), right = 0, bottom = 0;
        for (Point p : cropPoints) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        // This cut is axis-aligned, where SmartCropper applies a perspective transform to the four
        // points.
        return Bitmap.createBitmap(image, left, top, right - left, bottom - top);
    }
}
