/*
 * Checks submitting an invoice application from InvoiceActivity. The full path fills one line,
 * takes both ID photos, submits and then checks what the test server recorded. It compares the
 * application fields and its first item, and checks that the two stored object keys map, in order,
 * to the front and back certificate URLs; it then opens the success page. The second test checks
 * the toasts for missing line details and missing photos. It then sends the upload to an
 * unreachable endpoint and expects a failure toast, a closed dialog and nothing stored.
 */
package quaranix.com.palmaccount.invoice;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;
import quaranix.com.palmaccount.ui.activity.publicui.SubmitSuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Submit: the checks, the STS token, both ID photos uploaded to the bucket, the application, the success page. */
public class SubmitTest extends InvoiceTest {

    private static void takePhotos(InvoiceActivity a) throws Exception {
        // Each photo view opens a menu, and item 0 starts a screen for a result. That screen is
        // opened and its result handed back before the next photo is taken.
        for (int pic : new int[]{R.id.iv_pic_1, R.id.iv_pic_2}) {
            press(a, pic);
            menu(0);
            handBack(a, openStarted(a));
        }
    }

    @Test
    public void submitUploadsPhotosAndApplies() throws Exception {
        InvoiceActivity a = openInvoice();
        pickIndustry(a, 2);
        pickCategory(a, 0, 0);
        enter(a, 0, R.id.et_pice, "101");
        enter(a, 0, R.id.et_num, "2");
        takePhotos(a);
        press(a, R.id.bt_up);
        // Uploading and applying finish asynchronously, so the test waits for the success toast
        // before checking the next started screen.
        waitForToast("提交成功");
        Intent next = nextStarted(a);
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());

        List<JsonObject> invoices = server.invoices();
        JsonObject inv = invoices.get(invoices.size() - 1), item = inv.getAsJsonArray("items").get(0).getAsJsonObject();
        // The application total is 101 × 2 = 202.0, and the application carries the line's rate of
        // 3.
        assertEquals("深圳市青禾商贸有限公司|张伟|现代服务|202.0|3.0", inv.get("buyerName").getAsString() + "|" + inv.get("sellerName").getAsString()
                + "|" + inv.get("industry").getAsString() + "|" + inv.get("taxPriceSum").getAsFloat() + "|" + inv.get("taxRate").getAsFloat());
        assertEquals("现代服务|2|101.0|3.0", item.get("category").getAsString() + "|" + item.get("num").getAsInt()
                + "|" + item.get("unitPrice").getAsFloat() + "|" + item.get("taxRate").getAsFloat());
        // The item's tax amount is 2 / 1.01 × 101 × 3 / 100 = 6.0.
        assertEquals(6.0, item.get("taxPrice").getAsFloat(), 0.001);
        List<String> stored = new ArrayList<>();
        // Each stored key loses its bucket prefix and is placed under the file host. The key order
        // must match front then back for the comparison below.
        for (String key : server.objects().keySet()) stored.add("https://invoice-files.example/" + key.substring("zzkjoss/".length()));
        assertEquals(Arrays.asList(inv.get("sellerCertFront").getAsString(), inv.get("sellerCertBack").getAsString()), stored);

        SubmitSuccessActivity done = open(SubmitSuccessActivity.class, next);
        // The success text is set after the screen starts, so the test waits for it and matches
        // only its start.
        waitFor(() -> text(done.getWindow().getDecorView(), R.id.textView3).startsWith("申请已提交，工作人员将在1-3个工作日内审核并开具发票。"));
    }

    @Test
    public void checksAndFailedUpload() throws Exception {
        InvoiceActivity a = openInvoice();
        pickIndustry(a, 0); // 货物销售: name, model and unit, but no category or price yet
        enter(a, 0, R.id.tv_type_name, "钢材");
        enter(a, 0, R.id.tv_type_model, "Q235");
        enter(a, 0, R.id.tv_type_unit, "吨");
        press(a, R.id.bt_up);
        // The line check runs before the photo check, so a line without a category or price gives
        // this toast even with no photos taken.
        assertEquals("请填写发票信息后再上传", ShadowToast.getTextOfLatestToast());
        pickCategory(a, 0, 0);
        enter(a, 0, R.id.et_pice, "100");
        press(a, R.id.bt_up);
        assertEquals("请拍身份证照片后再上传", ShadowToast.getTextOfLatestToast());

        takePhotos(a);
        // The endpoint is static, so this change also holds for any later upload in the same
        // process.
        BaseData.OSS_ENDPOINT = "http://127.0.0.1:1"; // nothing answers there
        press(a, R.id.bt_up);
        waitForToast("证件上传失败，请稍后再试");
        // After the failure, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.objects().isEmpty());
    }
}
