// Stand-in for the wildma IDCardCamera: openCamera starts IDCardCameraActivity, which answers RESULT_CODE with an image path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 17;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** The request code is the type. */
    public void openCamera(int type) {
        Intent intent = new Intent(activity, IDCardCameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        activity.startActivityForResult(intent, type);
    }

    public static String getImagePath(Intent data) {
        return data.getStringExtra(IMAGE_PATH);
    }
}
