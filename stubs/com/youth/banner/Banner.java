// Stand-in for the banner library com.youth.banner, not the real library: shows the images it is
// given one at a time through the app's GlideImageLoader, turns them over while started and hands a
// tap to the listener with the position shown.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.valnevan.demo.R;
import com.valnevan.demo.util.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends ImageView {
    private static final long DELAY = 3000;
    private List<String> images = new ArrayList<>();
    private int position;
    private OnBannerListener listener;

    private final Runnable turnOver = new Runnable() {
        @Override
        public void run() {
            show(position + 1);
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) {
                    listener.OnBannerClick(position);
                }
            }
        });
    }

    /** Image URLs, shown in this order. */
    public Banner setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and turns them over until the view leaves the window. */
    public Banner start() {
        removeCallbacks(turnOver);
        show(0);
        postDelayed(turnOver, DELAY);
        return this;
    }

    private void show(int index) {
        if (images.isEmpty()) {
            return;
        }
        position = index % images.size();
        GlideImageLoader.getInstance().loadImage(getContext(), this, images.get(position), R.mipmap.bg_defule);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnOver);
        super.onDetachedFromWindow();
    }
}
