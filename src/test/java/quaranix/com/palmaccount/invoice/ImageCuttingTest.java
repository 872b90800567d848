/*
 * Tests the crop screen started with a source in JUMP_IDS and a picture limit in max_size. It
 * starts the camera or the picker, crops each picture as bt_cut_ok is pressed, and returns the
 * saved paths in SAVE_URL together with the request code as its result code. result joins that
 * code with each saved picture's width, so one string checks both.
 */
package quaranix.com.palmaccount.invoice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.camera.ImageCuttingActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Photo crop: a camera picture or gallery pictures, cropped one by one, their paths handed back. */
public class ImageCuttingTest extends InvoiceTest {

    /**
     * As these tests use it, "0" starts the camera and "1" starts the gallery picker; max_size
     * caps how many pictures are taken.
     */
    private static ImageCuttingActivity openCutting(String ids, int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCuttingActivity.class)
                .putExtra(BaseData.JUMP_IDS, ids).putExtra("max_size", max);
        return open(ImageCuttingActivity.class, intent);
    }

    /** The widths of the cropped pictures handed back, after the result code. */
    private static String result(ImageCuttingActivity cut) {
        List<String> widths = new ArrayList<>();
        widths.add(String.valueOf(shadowOf(cut).getResultCode()));
        for (String path : shadowOf(cut).getResultIntent().getStringArrayListExtra(BaseData.SAVE_URL)) {
            // Decodes each saved file; a path that does not decode returns null and throws here.
            widths.add(String.valueOf(BitmapFactory.decodeFile(path).getWidth()));
        }
        return String.join(" ", widths);
    }

    @Test
    public void cameraPictureIsCropped() throws Exception {
        ImageCuttingActivity cut = openCutting("0", 1);
        Activity camera = openStarted(cut);
        camera.findViewById(R.id.jcameraview).performClick(); // the shutter
        handBack(cut, camera);
        press(cut, R.id.bt_cut_ok);
        // The result code is the camera request code, and the single crop comes back 640 wide.
        assertEquals(BaseData.REQUEST_CODE_CAMERA + " 640", result(cut));
    }

    @Test
    public void galleryPicturesAreCroppedOrSkipped() throws Exception {
        gallery(300, 400, 500);
        video(); // the newest item, which a picker for cropping must not offer
        ImageCuttingActivity cut = openCutting("1", 3);
        // The picker returns the three pictures; the first is cropped, the second removed and the
        // third cropped, leaving widths 300 and 500.
        handBack(cut, openStarted(cut));
        press(cut, R.id.bt_cut_ok);
        press(cut, R.id.bt_remove_this);
        press(cut, R.id.bt_cut_ok);
        assertEquals(BaseData.REQUEST_CODE_CHOOSE + " 300 500", result(cut));
    }
}
