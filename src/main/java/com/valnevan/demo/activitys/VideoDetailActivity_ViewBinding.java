/*
 * Binds VideoDetailActivity's views and click handlers from a source view and undoes that binding.
 * The constructor finds each id in source and casts it into the matching target field. For the
 * play, return and share images it also keeps the view and installs a debounced click listener
 * that calls onViewClicked. unbind nulls those fields, removes the three listeners and clears
 * target.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View jzvdView;

  private View returnView;

  private View shareView;

  @UiThread
  public VideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // absent; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.act_vedio_detail_jzvd, "field 'actVedioDetailJzvd' and method 'onViewClicked'");
    target.actVedioDetailJzvd = Utils.castView(view, R.id.act_vedio_detail_jzvd, "field 'actVedioDetailJzvd'", ImageView.class);
    jzvdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter target, not the field, so it keeps
        // reaching the activity until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_vedio_detail_iv_return, "field 'actVedioDetailIvReturn' and method 'onViewClicked'");
    target.actVedioDetailIvReturn = Utils.castView(view, R.id.act_vedio_detail_iv_return, "field 'actVedioDetailIvReturn'", ImageView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.actVedioDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.act_vedio_detail_tv_title, "field 'actVedioDetailTvTitle'", TextView.class);
    target.actVedioDetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.act_vedio_detail_tv_author, "field 'actVedioDetailTvAuthor'", TextView.class);
    target.actVedioDetailTvDate = Utils.findRequiredViewAsType(source, R.id.act_vedio_detail_tv_date, "field 'actVedioDetailTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_vedio_detail_iv_share, "field 'actVedioDetailIvShare' and method 'onViewClicked'");
    target.actVedioDetailIvShare = Utils.castView(view, R.id.act_vedio_detail_iv_share, "field 'actVedioDetailIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.actVideoDetailTvLength = Utils.findRequiredViewAsType(source, R.id.act_video_detail_tv_length, "field 'actVideoDetailTvLength'", TextView.class);
    target.actCourseDetailTvDes = Utils.findRequiredViewAsType(source, R.id.act_course_detail_tv_des, "field 'actCourseDetailTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actVedioDetailJzvd = null;
    target.actVedioDetailIvReturn = null;
    target.actVedioDetailTvTitle = null;
    target.actVedioDetailTvAuthor = null;
    target.actVedioDetailTvDate = null;
    target.actVedioDetailIvShare = null;
    target.actVideoDetailTvLength = null;
    target.actCourseDetailTvDes = null;

    // Listeners are removed explicitly because each one still holds the activity through its
    // captured target.
    jzvdView.setOnClickListener(null);
    jzvdView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
