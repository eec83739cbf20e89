/*
 * When run, clears Glide's disk cache for the given context. GlideImageLoader runs it on a new
 * thread because Glide requires clearDiskCache off the main thread.
 */
package com.valnevan.demo.util;

import android.content.Context;

import com.bumptech.glide.Glide;

class CacheClearRunnable implements Runnable {
    final GlideImageLoader loader;
    final Context context;

    CacheClearRunnable(GlideImageLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
