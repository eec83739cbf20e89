/*
 * Lazily created singleton wrapping Glide image loading into ImageViews. Each load method builds
 * one request with Glide.with(context). The URL loads share a placeholder and error image,
 * cross-fade, normal priority and source disk caching, and differ in crop, circle or
 * rounded-corner transforms; a resource can also be blurred and a Bitmap shown as a circle. Memory
 * is cleared on the calling thread and the disk cache on a new thread through CacheClearRunnable.
 */
package com.valnevan.demo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide封装图载工具类
 */
public class GlideImageLoader {

    private static GlideImageLoader instance;

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        if (instance == null) {
            instance = new GlideImageLoader();
        }
        return instance;
    }

    public void loadTransformedRes(Context context, Object res, ImageView imageView) {
        // res must be an Integer resource id; any other type throws ClassCastException. The blur
        // radius is 10.
        Glide.with(context).load((Integer) res).bitmapTransform(new BlurTransformation(context, Glide.get(context).getBitmapPool(), 10)).into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, String url, int defaultImg) {
        // defaultImg shows while loading and again if the load fails.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImg)
                .error(defaultImg)
                .crossFade()
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    public void loadImageWithTransform(Context context, ImageView imageView, String url, int defaultImg) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultImg)
                .error(defaultImg)
                .crossFade()
                .centerCrop()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .bitmapTransform(new CropCircleTransformation(Glide.get(context).getBitmapPool()))
                .into(imageView);
    }

    //加载图片Bitmap
    public void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes the bitmap as lossless PNG bytes so Glide can load it as a byte array; the
        // quality of 100 is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        // No placeholder or disk cache strategy is set for this load.
        Glide.with(context).load(byteArray)
                .bitmapTransform(new CropCircleTransformation(Glide.get(context).getBitmapPool()))
                .into(imageView);

    }

    public void loadRoundedImage(Context context, ImageView imageView, String url,
                                 int defaultImg, int radius) {
        Glide.with(context)
                .load(url)
                .placeholder(defaultImg)
                .error(defaultImg)
                .crossFade()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(Glide.get(context).getBitmapPool(), radius, 0))
                .into(imageView);
    }

    public void clearCacheAsync(Context context) {
        // Returns before the cache has been cleared.
        new Thread(new CacheClearRunnable(this, context)).start();
    }

    public void clearMemoryCache(Context context) {
        // Glide requires this call on the main thread.
        Glide.get(context).clearMemory();
    }

}
