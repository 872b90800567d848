// Stand-in for Matisse's picking screen: returns the newest media of the chosen types the MediaStore holds, up to maxSelectable.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(Matisse.EXTRA_MAX_SELECTABLE, 1);
        List<String> types = getIntent().getStringArrayListExtra(Matisse.EXTRA_MIME_TYPES);
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(types.size(), "?")) + ")";
        ArrayList<Uri> picked = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID}, selection, types.toArray(new String[0]),
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            // No gallery is shown: the newest matching media are taken in DATE_ADDED order, up to
            // max, where real Matisse lets the user choose them in a grid.
            while (picked.size() < max && cursor.moveToNext()) {
                picked.add(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(0)));
            }
            cursor.close();
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
