/*
 * Checks the messages screen against messages delivered through PushManager.deliverMessage, which
 * must return true. A message pushed before login is not listed for the user. Two messages pushed
 * after login are listed with title, plain content, time and an unread dot. Opening one shows the
 * detail screen, and it shows as read after resume; the screen's setting button marks the rest as
 * read.
 */
package quaranix.com.palmaccount.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.mine.LabDetailsActivity;
import quaranix.com.palmaccount.ui.activity.mine.MessageHintActivity;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My messages: what the push stand-in delivered to the current user, read state, the detail screen. */
public class MessageTest extends MineTest {

    private static void push(String id, String title, String time) {
        Context app = RuntimeEnvironment.getApplication();
        // The JSON is built by concatenation with no escaping, so titles must not contain quotes
        // or backslashes. The content wraps the title in a paragraph tag, and the list shows it
        // without the tag.
        String payload = "{\"title\":\"" + title + "\",\"content\":\"<p>" + title + "，请查看。</p>\",\"push_time\":\"" + time + "\"}";
        // The task id and message id are both derived from the same id argument.
        assertTrue(PushManager.getInstance().deliverMessage(app, "task" + id, "msg" + id, payload.getBytes(StandardCharsets.UTF_8)));
    }

    private static int dot(RecyclerView list, int position) {
        // The dot is VISIBLE while a message is unread and INVISIBLE once it has been read.
        return row(list, position).findViewById(R.id.iv_isread).getVisibility();
    }

    @Test
    public void receivedMessagesListOpenAndAreMarkedRead() {
        open(WelcomeActivity.class);
        push("1", "欢迎使用", "2020-06-19 09:00:00");
        logIn(PHONE, PWD);
        // The message pushed before login does not appear, so the list shows its empty text.
        assertTrue(shows(open(MessageHintActivity.class), "暂无消息"));

        push("2", "发票已开具", "2020-06-20 10:00:00");
        push("3", "会员即将到期", "2020-06-21 10:00:00");
        ActivityController<MessageHintActivity> messages = Robolectric.buildActivity(MessageHintActivity.class).setup();
        RecyclerView list = messages.get().findViewById(R.id.rl_hintmsg);
        waitFor(() -> row(list, 1) != null);
        assertEquals(2, rows(list));
        // Row 0 is the earlier of the two pushes.
        assertEquals("发票已开具", text(row(list, 0), R.id.tv_title));
        assertEquals("发票已开具，请查看。", text(row(list, 0), R.id.tv_msg));
        assertEquals("2020-06-20 10:00:00", text(row(list, 0), R.id.tv_data));
        assertEquals(View.VISIBLE, dot(list, 0));

        row(list, 0).performClick();
        LabDetailsActivity detail = open(LabDetailsActivity.class, nextStarted(messages.get()));
        assertTrue(shows(detail, "消息详情"));
        assertTrue(shows(detail, "发票已开具"));
        assertTrue(shows(detail, "发票已开具，请查看。"));

        // The read state only shows after the screen resumes and reloads.
        messages.pause().resume();
        waitFor(() -> row(list, 0) != null && dot(list, 0) == View.INVISIBLE);
        assertEquals(View.VISIBLE, dot(list, 1));
        tap(messages.get(), R.id.tv_setting);
        // The setting button marks the remaining message as read.
        waitFor(() -> row(list, 1) != null && dot(list, 1) == View.INVISIBLE);
    }
}
