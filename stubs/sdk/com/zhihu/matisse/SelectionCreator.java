// Stand-in for Matisse's SelectionCreator: the picker's options, then forResult starts PickActivity.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.Set;

public class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean countable;
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    /**
     * Stored only: the picking screen here never restricts its orientation, unlike the real
     * picker.
     */
    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    /**
     * Stored only: no thumbnails are drawn here, while the real picker loads its grid through this
     * engine.
     */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.mimeType);
        }
        Intent intent = new Intent(matisse.activity, PickActivity.class);
        intent.putExtra(Matisse.EXTRA_MAX_SELECTABLE, maxSelectable);
        intent.putStringArrayListExtra(Matisse.EXTRA_MIME_TYPES, types);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
