// Stand-in for the CJT camera's result listener: a taken picture or a recorded video.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
