// Stand-in for youth Banner: one ImageView that shows the images in turn through the ImageLoader, autoplays and reports taps.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView image;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private List<?> images = new ArrayList<>();
    private int bannerStyle;
    private int indicatorGravity;
    private Transformer animation = Transformer.Default;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        image.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    /**
     * Stored only: no indicator is drawn here, while the real banner draws one in the style
     * chosen.
     */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Stored only: slides change with no transition effect here.
     */
    public Banner setBannerAnimation(Transformer animation) {
        this.animation = animation;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Stored only, since this banner has no indicator to place.
     */
    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and, when attached, starts the autoplay. */
    public Banner start() {
        started = true;
        show(0);
        schedule();
        return this;
    }

    private void show(int position) {
        current = position;
        if (!images.isEmpty()) {
            imageLoader.displayImage(getContext(), images.get(position), image);
        }
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (started && autoPlay && images.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
