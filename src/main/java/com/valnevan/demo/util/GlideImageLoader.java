package com.valnevan.demo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.f;
import com.bumptech.glide.m;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.a_2;
import jp.wasabeef.glide.transformations.d;

/**
 * Glide封装图载工具类
 */
public class GlideImageLoader {

    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    /**
     * Created on first call to getInstance and then reused.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }

    public void loadTransformedRes(Context context, Object res, ImageView imageView) {
        // res is cast to Integer, so it must be a resource id; any other type throws
        // ClassCastException.
        m.c(context).a((Integer) res).a(new a_2(context, 10, 2)).a(imageView);
    }

    /**
     * Uses NORMAL priority and DiskCacheStrategy.SOURCE, which keeps the original download on
     * disk.
     */
    public void loadImage(Context context, ImageView imageView, String url, int defaultImg) {
        m.c(context)
                .a(url)
                .d(defaultImg)
                .j(defaultImg)
                .f()
                .d()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.SOURCE)
                .a(imageView);
    }

    /**
     * Same chain as loadImage, plus one extra transformation before display.
     */
    public void loadImageWithTransform(Context context, ImageView imageView, String url, int defaultImg) {
        m.c(context)
                .a(url)
                .d(defaultImg)
                .j(defaultImg)
                .f()
                .d()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.SOURCE)
                .a(new d(context))
                .a(imageView);
    }

    //加载图片Bitmap
    public void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encoded as lossless PNG, where the quality value 100 is ignored, and then loaded from
        // the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        m.c(context).a(byteArray)
                .a(new d(context))
                .a(imageView);

    }

    public void loadRoundedImage(Context context, ImageView imageView, String url,
                                 int defaultImg, int radius) {
        // radius is passed to RoundedCornersTransformation with a margin of 0.
        m.c(context)
                .a(url)
                .d(defaultImg)
                .j(defaultImg)
                .f()
                .a(Priority.NORMAL)
                .a(DiskCacheStrategy.SOURCE)
                .a(new f(context), new RoundedCornersTransformation(context, radius, 0))
                .a(imageView);
    }

    public void clearCacheAsync(Context context) {
        // Starts a new background thread on every call.
        new Thread(new CacheClearRunnable(this, context)).start();
    }

    public void clearMemoryCache(Context context) {
        m.b(context).k();
    }

}
