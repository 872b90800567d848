/*
 * Base for the invoice tests. It logs in before each test and provides helpers that open
 * InvoiceActivity with the buyer extras, lay out RecyclerView rows so their holders exist, click
 * through the industry and category lists, and answer the input and confirm dialogs that
 * Robolectric records. Screens started for a result are driven by openStarted and then handBack,
 * in that order. A MediaStore provider is registered under the "media" authority; gallery and
 * video write its static file list, and query reads it. The main looper is idled after clicks and
 * dialog buttons so that posted work runs before the next step.
 */
package quaranix.com.palmaccount.invoice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quaranix.com.palmaccount.AppTest;
import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.ui.activity.msg.InvoiceActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logged in as the seed VIP user; helpers for the invoice screens' dialogs, lists, cameras and gallery. */
public abstract class InvoiceTest extends AppTest {
    static final String ID = "11010519491231002X";

    @Before
    public void logInSeedUser() {
        // This runs before every test method of every subclass, so each test starts logged in.
        logIn("13800000000", "123456");
    }

    /** InvoiceActivity as the buyer form starts it, with the seven extras; waits for the industries. */
    static InvoiceActivity openInvoice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class);
        String[] keys = {"com_name", "com_code", "user_name", "user_code", "receipt_name", "receipt_phone", "receipt_add"};
        String[] values = {"深圳市青禾商贸有限公司", "91440300MA5F2Q7K3B", "张伟", ID, "李明", "13800000000", "深圳市南山区科技园"};
        // Each key is paired with the value at the same index, so the two arrays must keep the
        // same length and order.
        for (int i = 0; i < keys.length; i++) intent.putExtra(keys[i], values[i]);
        InvoiceActivity a = open(InvoiceActivity.class, intent);
        // The industry list loads asynchronously, and all four entries must be there before any
        // test picks one by position.
        waitFor(() -> list(a, R.id.rv_lsit_big).getAdapter().getItemCount() == 4);
        return a;
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The laid-out row of a list. */
    static View row(Activity a, int list, int position) {
        RecyclerView rv = list(a, list);
        // Measuring at an exact 1080 width and at most 4000 high, then laying out, makes
        // RecyclerView bind its holders. Without this, findViewHolderForAdapterPosition returns
        // null and reading itemView throws. Rows that fall beyond that height stay unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A click, then the main looper runs on a while, as between a user's taps (ButterKnife takes the next click only after that). */
    static void press(Activity a, int id) {
        click(a, id);
        // idleFor moves the looper clock on by 50 ms and runs what falls due, unlike a plain idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void pickIndustry(Activity a, int position) {
        press(a, R.id.tv_list_big);
        // The industry rows can only be clicked after tv_list_big has opened the list.
        row(a, R.id.rv_lsit_big, position).performClick();
    }

    static void pickCategory(Activity a, int line, int position) {
        row(a, R.id.rv_invoice_msg, line).findViewById(R.id.tv_choose).performClick();
        // The category list is opened from the line's choose field, so a line must exist before a
        // category can be picked for it.
        row(a, R.id.rv_lsit_small, position).performClick();
    }

    /** Taps a field of an invoice line and answers its input dialog. */
    static void enter(Activity a, int line, int field, String text) {
        row(a, R.id.rv_invoice_msg, line).findViewById(field).performClick();
        // answer works on the latest dialog, so the field's click must have opened one.
        answer(text);
    }

    /** Types into the latest input dialog (if text is given) and confirms it. */
    static void answer(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A null text skips typing, which is how confirm dialogs without an edit box are answered.
        // If text is given but the dialog has no box, editBox returns null and setText throws.
        if (text != null) editBox(root).setText(text);
        clickText(root, "确定");
        // Without this idle the button's work stays queued and the next assertion would see the
        // dialog unanswered.
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the button on through its handler
    }

    private static EditText editBox(View view) {
        if (view instanceof EditText) return (EditText) view;
        // The search is depth-first in child order and returns the first EditText it finds, or
        // null when the tree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText box = editBox(((ViewGroup) view).getChildAt(i));
            if (box != null) return box;
        }
        return null;
    }

    /** Waits for the confirm dialog with this title and confirms it. */
    static void confirm(String title) {
        // The wait needs the latest dialog to be present, showing and carrying exactly this title.
        // String.valueOf turns a missing title into "null", so that case simply fails to match.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
        answer(null);
    }

    /** Picks an item of the latest menu dialog. */
    static void menu(int item) {
        // The cast fails unless the latest dialog is an AlertDialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    }

    /** Opens the screen the caller last started for result. */
    @SuppressWarnings("unchecked")
    static Activity openStarted(Activity caller) throws Exception {
        // peek leaves the intent queued, so that handBack can later take the same intent with
        // getNextStartedActivityForResult. openStarted must therefore run before handBack.
        Intent i = shadowOf(caller).peekNextStartedActivityForResult().intent;
        return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
    }

    /** Hands the finished screen's result back to its caller, as the system does. */
    static void handBack(Activity caller, Activity done) {
        // Only a finishing screen has handed over its final result.
        assertTrue(done.isFinishing());
        // This consumes the queued intent and delivers the result code and data to the caller, as
        // onActivityResult would receive them.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static int shownWidth(Activity a, int id) {
        // The cast fails unless the image view holds a BitmapDrawable. Tests compare this width
        // with the widths given to gallery.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    /** Puts JPEGs of the given widths in the gallery (the MediaStore provider below); returns their paths. */
    static List<String> gallery(int... widths) throws Exception {
        // files is static and shared across tests, so it is cleared to leave only this call's
        // images.
        Media.files.clear();
        for (int w : widths) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_" + w + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each image is w pixels wide and 200 high, stored as a JPEG at quality 90, so
                // only the width tells the images apart.
                Bitmap.createBitmap(w, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Media.files.add(f.getPath());
        }
        // The returned list is the live static one, so a later video call also shows up in it.
        Robolectric.setupContentProvider(Media.class, "media");
        return Media.files;
    }

    /** Puts a video clip in the gallery as its newest item. */
    static void video() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // Inserting at index 0 gives the clip id 1 and shifts every image's id up by one.
        Media.files.add(0, f.getPath());
    }

    /** The device's MediaStore: rows of _ID for the files of the asked types, the DATA path for one file. */
    public static class Media extends ContentProvider {
        /**
         * A file's id is its index plus one, so query results follow this list's order.
         */
        static final List<String> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns come from the caller's projection, and every row holds exactly
            // one value. MatrixCursor.addRow throws if the projection asks for a different number
            // of columns.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                String type = files.get(i).endsWith(".mp4") ? "video/mp4" : "image/jpeg";
                // Because && binds tighter than ||, a row matches in two cases. The first is a URI
                // ending in "file" whose type is among the selection args, or any type when there
                // are no args. The second is a URI ending in that row's id. For files [clip.mp4,
                // a.jpg], asking for "file" with args ["image/jpeg"] yields id 2, and asking for
                // ".../2" yields a.jpg.
                if (uri.getLastPathSegment().equals("file") && (args == null || Arrays.asList(args).contains(type))
                        || uri.getLastPathSegment().equals(String.valueOf(i + 1))) {
                    // Only the first projected column matters: DATA gets the path, and any other
                    // column gets the id.
                    c.addRow(new Object[]{MediaStore.Images.Media.DATA.equals(projection[0]) ? files.get(i) : i + 1});
                }
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
