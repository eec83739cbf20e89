/*
 * Connects the course detail screen's views to its activity: each view is looked up by id, cast to
 * its widget type and stored in a field of the activity. Five of the views also get a click
 * listener that forwards the click to the activity's single onViewClicked method, so that method
 * must tell them apart by view id. The constructor does all of the binding at once, and unbind
 * undoes it by clearing the activity's fields and detaching the listeners. unbind may be called
 * only once per binding.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class CourseDetailActivity_ViewBinding<T extends CourseDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is what marks the
   * binding as already released.
   */
  protected T target;

  /**
   * This field and the four like it keep the clickable views only so that unbind can detach their
   * listeners later; views with no click handler are not kept here.
   */
  private View viewJzvd;

  private View viewReturn;

  private View viewCollect;

  private View viewShare;

  private View viewRlBg;

  @UiThread
  public CourseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string is
    // what names the missing field and method in that error; castView then throws if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.act_course_detail_jzvd, "field 'actCourseDetailJzvd' and method 'onViewClicked'");
    target.actCourseDetailJzvd = Utils.castView(view, R.id.act_course_detail_jzvd, "field 'actCourseDetailJzvd'", RelativeLayout.class);
    viewJzvd = view;
    // Each click listener is debounced, so rapid repeat taps are collapsed before they reach the
    // activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_course_detail_iv_return, "field 'actCourseDetailIvReturn' and method 'onViewClicked'");
    target.actCourseDetailIvReturn = Utils.castView(view, R.id.act_course_detail_iv_return, "field 'actCourseDetailIvReturn'", ImageView.class);
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // beyond the activity's field.
    target.actCourseDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.act_course_detail_tv_title, "field 'actCourseDetailTvTitle'", TextView.class);
    target.actCourseDetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.act_course_detail_tv_author, "field 'actCourseDetailTvAuthor'", TextView.class);
    target.actCourseDetailTvDate = Utils.findRequiredViewAsType(source, R.id.act_course_detail_tv_date, "field 'actCourseDetailTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_course_detail_iv_collect, "field 'actCourseDetailIvCollect' and method 'onViewClicked'");
    target.actCourseDetailIvCollect = Utils.castView(view, R.id.act_course_detail_iv_collect, "field 'actCourseDetailIvCollect'", ImageView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_course_detail_iv_share, "field 'actCourseDetailIvShare' and method 'onViewClicked'");
    target.actCourseDetailIvShare = Utils.castView(view, R.id.act_course_detail_iv_share, "field 'actCourseDetailIvShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frgCourseDetailTl = Utils.findRequiredViewAsType(source, R.id.frg_course_detail_tl, "field 'frgCourseDetailTl'", TabLayout.class);
    target.frgCourseDetailVp = Utils.findRequiredViewAsType(source, R.id.frg_course_detail_vp, "field 'frgCourseDetailVp'", ViewPager.class);
    target.actCourseDetailPb = Utils.findRequiredViewAsType(source, R.id.act_course_detail_pb, "field 'actCourseDetailPb'", ProgressBar.class);
    // The background layout is both a field and a click source, so it follows the same find, cast,
    // keep and listen steps as the other four clickable views.
    view = Utils.findRequiredView(source, R.id.act_course_detail_rl_bg, "field 'actCourseDetailRlBg' and method 'onViewClicked'");
    target.actCourseDetailRlBg = Utils.castView(view, R.id.act_course_detail_rl_bg, "field 'actCourseDetailRlBg'", RelativeLayout.class);
    viewRlBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than dereferencing the view fields, which are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actCourseDetailJzvd = null;
    target.actCourseDetailIvReturn = null;
    target.actCourseDetailTvTitle = null;
    target.actCourseDetailTvAuthor = null;
    target.actCourseDetailTvDate = null;
    target.actCourseDetailIvCollect = null;
    target.actCourseDetailIvShare = null;
    target.frgCourseDetailTl = null;
    target.frgCourseDetailVp = null;
    target.actCourseDetailPb = null;
    target.actCourseDetailRlBg = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    viewJzvd.setOnClickListener(null);
    viewJzvd = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRlBg.setOnClickListener(null);
    viewRlBg = null;

    // Cleared last, so that a later call to unbind is caught by the check at the top.
    this.target = null;
  }
}
