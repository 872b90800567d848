/*
 * Tests the invoice buyer form with helpers from InvoiceTest. The tax-number lookup is answered in
 * a prompt, and the eight field checks run in a fixed order, each reported by toast. A filled form
 * passes a confirm dialog and hands all seven fields to InvoiceActivity as extras.
 */
package quaranix.com.palmaccount.invoice;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.main.BaseInvoiceActivity;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer form (代开发票): tax number lookup, the eight checks, the ID check, the confirm dialog, the history icon. */
public class BuyerFormTest extends InvoiceTest {

    @Test
    public void filledFormGoesToTheInvoiceLines() {
        BaseInvoiceActivity form = open(BaseInvoiceActivity.class);
        // Pressing the company name opens a lookup prompt; answer submits a name, and the tax
        // number is filled in asynchronously.
        press(form, R.id.et_com_name);
        answer("远帆");
        waitFor(() -> "91440101MA59R8L61X".equals(text(form.getWindow().getDecorView(), R.id.et_com_code)));
        assertEquals("远帆", text(form.getWindow().getDecorView(), R.id.et_com_name));
        type(form, R.id.et_user_name, "张伟");
        type(form, R.id.et_user_code, ID);
        type(form, R.id.et_receipt_name, "李明");
        type(form, R.id.et_receipt_phone, "13800000000");
        type(form, R.id.et_receipt_add, "深圳市南山区科技园");
        press(form, R.id.bt_next_one);
        // Only after the confirm dialog does the form start InvoiceActivity and finish itself.
        confirm("温馨提示");
        Intent next = nextStarted(form);
        assertEquals(InvoiceActivity.class.getName(), next.getComponent().getClassName());
        // Joining with | checks all seven extras and their order in one assertion.
        assertEquals("远帆|91440101MA59R8L61X|张伟|" + ID + "|李明|13800000000|深圳市南山区科技园", String.join("|",
                next.getStringExtra("com_name"), next.getStringExtra("com_code"), next.getStringExtra("user_name"),
                next.getStringExtra("user_code"), next.getStringExtra("receipt_name"), next.getStringExtra("receipt_phone"),
                next.getStringExtra("receipt_add")));
        assertTrue(form.isFinishing());
    }

    @Test
    public void checksRunInOrder() {
        BaseInvoiceActivity form = open(BaseInvoiceActivity.class);
        // Each step is {field id, value or null, expected toast}. Values build up across steps, so
        // each press fails on the next check; after the company name is set, for example, the
        // person's name is reported.
        Object[][] steps = {{0, null, "请填写公司名称"}, {R.id.et_com_name, "青禾", "请填写姓名"},
                {R.id.et_user_name, "张伟", "请填写身份证号"}, {R.id.et_user_code, "110105194912310021", "请填写正确的身份证号"},
                {R.id.et_user_code, ID, "请填写收件人姓名"}, {R.id.et_receipt_name, "李明", "请填写联系电话"},
                {R.id.et_receipt_phone, "123456789", "请填写正确的联系电话"}, {R.id.et_receipt_phone, "88886666", "请填写收件地址"}};
        for (Object[] step : steps) {
            // setText sets the field directly; the 0 id in the first step is never read, because
            // its value is null.
            if (step[1] != null) ((TextView) form.findViewById((Integer) step[0])).setText((String) step[1]);
            press(form, R.id.bt_next_one);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        press(form, R.id.et_com_name);
        answer("不存在的公司");
        waitForToast("未查询到该企业的税号");

        // Index 2 is the right-hand compound drawable; a positive width shows the icon was given
        // bounds and will be drawn.
        Drawable icon = ((TextView) form.findViewById(R.id.tv_setting)).getCompoundDrawables()[2];
        assertTrue(icon.getBounds().width() > 0);
    }
}
