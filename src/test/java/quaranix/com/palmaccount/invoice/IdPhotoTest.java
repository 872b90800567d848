/*
 * Checks that the front ID photo comes through the ID camera and the back one from the gallery,
 * each shown in its own image view. press opens the picture menu, menu picks an entry, and
 * handBack returns the started screen's result to the invoice screen.
 */
package quaranix.com.palmaccount.invoice;

import org.junit.Test;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;

import static org.junit.Assert.assertEquals;

/** The ID photos: front through the ID camera, back from the gallery, each shown in place. */
public class IdPhotoTest extends InvoiceTest {

    @Test
    public void frontFromCameraBackFromGallery() throws Exception {
        // Puts one 300-pixel-wide picture in the gallery, which the back photo must show at that
        // width.
        gallery(300);
        InvoiceActivity a = openInvoice();
        press(a, R.id.iv_pic_1);
        menu(0); // 拍照
        handBack(a, openStarted(a));
        // The front shows the width the ID camera's picture comes back with.
        assertEquals(856, shownWidth(a, R.id.iv_pic_1));
        press(a, R.id.iv_pic_2);
        menu(1); // 选择本地
        handBack(a, openStarted(a));
        assertEquals(300, shownWidth(a, R.id.iv_pic_2));
    }
}
