/*
 * Helpers for the account-centre tests, along with their login phone and password. tap clicks and
 * drains the main looper. shows searches the view tree depth-first for a shown TextView whose
 * trimmed text matches exactly. row and rows read the RecyclerView's layout manager and adapter.
 * postsUpTo pads the test server's post list by copying its first post under new ids.
 */
package quaranix.com.palmaccount.mine;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Shadows;

import quaranix.com.palmaccount.AppTest;

/** Finders shared by the account-centre tests. */
public abstract class MineTest extends AppTest {
    static final String PHONE = "13800000000";
    static final String PWD = "123456";

    /** Clicks, then runs the main looper: ButterKnife takes no further click until its posted re-enable has run. */
    static void tap(Activity screen, int id) {
        click(screen, id);
        // idle runs every task already posted, unlike press in InvoiceTest, which moves the clock
        // by a fixed 50 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when a view of the screen shows exactly this text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // isShown is false if the view or any ancestor is not visible, so hidden placeholders
        // never match; trimming ignores surrounding whitespace.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The laid-out row at the position (null until laid out). */
    static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for rows that are not laid out, so callers poll with
        // waitFor instead of forcing a layout.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        // Unlike InvoiceTest.text, the result here is trimmed.
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    /** Copies the stand-in's first help or lab post until there are this many. */
    void postsUpTo(String kind, int total) {
        // The array that posts returns is edited in place, and it needs at least one post, or
        // get(0) throws.
        JsonArray posts = server.posts(kind);
        while (posts.size() < total) {
            JsonObject post = posts.get(0).getAsJsonObject().deepCopy();
            // Each copy's id is the new size, so two posts padded to 12 gain ids 3 to 12.
            post.addProperty("id", String.valueOf(posts.size() + 1));
            posts.add(post);
        }
    }
}
