/*
 * Binds MoreContentFragment's clickable entries. For each of six ids it finds the view; for five
 * of them it also casts the view into the fragment's LinearLayout field. Each view gets a
 * debouncing listener that passes the clicked view to onViewClicked, so the fragment can switch on
 * its id. The views are kept in private fields so unbind can detach every listener after nulling
 * the fragment's fields.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class MoreContentFragment_ViewBinding<T extends MoreContentFragment> implements Unbinder {
  protected T target;

  /**
   * These six references exist only for unbind. They mirror the listened views, including the join
   * view, which has no field in the fragment.
   */
  private View viewResponsibility;

  private View viewExpert;

  private View viewCourse;

  private View viewPrix;

  private View viewPartner;

  private View viewJoin;

  @UiThread
  public MoreContentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, naming the field and method in the message. The
    // same View instance is cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_responsibility, "field 'frgMoreContentLlResponsibility' and method 'onViewClicked'");
    target.frgMoreContentLlResponsibility = Utils.castView(view, R.id.frg_more_content_ll_responsibility, "field 'frgMoreContentLlResponsibility'", LinearLayout.class);
    viewResponsibility = view;
    // Debouncing drops a second click that arrives before the first has been processed, so a
    // double tap opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_expert, "field 'frgMoreContentLlExpert' and method 'onViewClicked'");
    target.frgMoreContentLlExpert = Utils.castView(view, R.id.frg_more_content_ll_expert, "field 'frgMoreContentLlExpert'", LinearLayout.class);
    viewExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_course, "field 'frgMoreContentLlCourse' and method 'onViewClicked'");
    target.frgMoreContentLlCourse = Utils.castView(view, R.id.frg_more_content_ll_course, "field 'frgMoreContentLlCourse'", LinearLayout.class);
    viewCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_prix, "field 'frgMoreContentLlPrix' and method 'onViewClicked'");
    target.frgMoreContentLlPrix = Utils.castView(view, R.id.frg_more_content_ll_prix, "field 'frgMoreContentLlPrix'", LinearLayout.class);
    viewPrix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_partner, "field 'frgMoreContentLlPartner' and method 'onViewClicked'");
    target.frgMoreContentLlPartner = Utils.castView(view, R.id.frg_more_content_ll_partner, "field 'frgMoreContentLlPartner'", LinearLayout.class);
    viewPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join entry gets no cast and no fragment field; only its view is kept and its listener
    // set.
    view = Utils.findRequiredView(source, R.id.frg_more_content_ll_join, "method 'onViewClicked'");
    viewJoin = view;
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
    // A cleared target marks a finished unbind, so a second call throws here before reaching the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgMoreContentLlResponsibility = null;
    target.frgMoreContentLlExpert = null;
    target.frgMoreContentLlCourse = null;
    target.frgMoreContentLlPrix = null;
    target.frgMoreContentLlPartner = null;

    // Removing all six listeners, join included, stops late clicks from reaching a fragment whose
    // fields were just nulled.
    viewResponsibility.setOnClickListener(null);
    viewResponsibility = null;
    viewExpert.setOnClickListener(null);
    viewExpert = null;
    viewCourse.setOnClickListener(null);
    viewCourse = null;
    viewPrix.setOnClickListener(null);
    viewPrix = null;
    viewPartner.setOnClickListener(null);
    viewPartner = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;

    this.target = null;
  }
}
