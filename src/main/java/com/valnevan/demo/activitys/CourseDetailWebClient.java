/*
 * Shows the activity's background layer and progress bar while a page in the course web view
 * loads, and hides both when it finishes. It reaches the activity through the info callback that
 * created it.
 */
package com.valnevan.demo.activitys;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CourseDetailWebClient extends WebViewClient {
    final CourseDetailInfoCallback parentCallback;

    CourseDetailWebClient(CourseDetailInfoCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        parentCallback.activity.actCourseDetailRlBg.setVisibility(View.VISIBLE);
        parentCallback.activity.actCourseDetailPb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GONE also frees their layout space once loading ends.
        parentCallback.activity.actCourseDetailPb.setVisibility(View.GONE);
        parentCallback.activity.actCourseDetailRlBg.setVisibility(View.GONE);
    }
}
