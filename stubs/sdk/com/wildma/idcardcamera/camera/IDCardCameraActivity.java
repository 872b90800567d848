// Stand-in for IDCardCamera's camera screen: no device camera; writes a plain card-sized JPEG to the cache dir and returns its path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class IDCardCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        File file = new File(getCacheDir(), "idcard_" + type + ".jpg");
        // The image is a plain light-grey 856 by 540 JPEG, where the real IDCardCamera screen
        // photographs and crops the card with the device camera.
        Bitmap bitmap = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
