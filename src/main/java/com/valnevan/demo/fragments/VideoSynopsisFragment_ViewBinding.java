/*
 * Binds VideoSynopsisFragment's eleven view fields to their layout views and sends clicks on the
 * subscribe text view to onViewClicked(). unbind reverses this by nulling every field, removing
 * that single listener and clearing target, and a second unbind throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class VideoSynopsisFragment_ViewBinding<T extends VideoSynopsisFragment> implements Unbinder {
  /**
   * Non-null until unbind, which treats null as the already-cleared marker.
   */
  protected T target;

  /**
   * The only clickable view, kept so that unbind can remove its listener.
   */
  private View viewSub;

  @UiThread
  public VideoSynopsisFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all eleven views.
    target.frgVideoSynopsisTvLength = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_length, "field 'frgVideoSynopsisTvLength'", TextView.class);
    target.frgVideoSynopsisTvDate = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_date, "field 'frgVideoSynopsisTvDate'", TextView.class);
    target.frgVideoSynopsisTvLab1 = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_lab1, "field 'frgVideoSynopsisTvLab1'", TextView.class);
    target.frgVideoSynopsisTvLab2 = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_lab2, "field 'frgVideoSynopsisTvLab2'", TextView.class);
    target.frgVideoSynopsisTvLab3 = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_lab3, "field 'frgVideoSynopsisTvLab3'", TextView.class);
    target.frgVideoSynopsisTvDes = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_des, "field 'frgVideoSynopsisTvDes'", TextView.class);
    target.fragVideoSynopsisIvHead = Utils.findRequiredViewAsType(source, R.id.frag_video_synopsis_iv_head, "field 'fragVideoSynopsisIvHead'", ImageView.class);
    target.frgVideoSynopsisTvName = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_tv_name, "field 'frgVideoSynopsisTvName'", TextView.class);
    target.fragVideoSynopsisTvCompany = Utils.findRequiredViewAsType(source, R.id.frag_video_synopsis_tv_company, "field 'fragVideoSynopsisTvCompany'", TextView.class);
    // The raw view is kept for the listener, and castView checks it is a TextView before storing
    // it in the field.
    view = Utils.findRequiredView(source, R.id.frag_video_synopsis_tv_sub, "field 'fragVideoSynopsisTvSub' and method 'onViewClicked'");
    target.fragVideoSynopsisTvSub = Utils.castView(view, R.id.frag_video_synopsis_tv_sub, "field 'fragVideoSynopsisTvSub'", TextView.class);
    viewSub = view;
    // The debouncing listener folds rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    // Each lookup is independent, so binding the list last has no effect on the others.
    target.frgVideoSynopsisLvExpert = Utils.findRequiredViewAsType(source, R.id.frg_video_synopsis_lv_expert, "field 'frgVideoSynopsisLvExpert'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it would dereference the cleared viewSub.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgVideoSynopsisTvLength = null;
    target.frgVideoSynopsisTvDate = null;
    target.frgVideoSynopsisTvLab1 = null;
    target.frgVideoSynopsisTvLab2 = null;
    target.frgVideoSynopsisTvLab3 = null;
    target.frgVideoSynopsisTvDes = null;
    target.fragVideoSynopsisIvHead = null;
    target.frgVideoSynopsisTvName = null;
    target.fragVideoSynopsisTvCompany = null;
    target.fragVideoSynopsisTvSub = null;
    target.frgVideoSynopsisLvExpert = null;

    // The listener is removed first so the view stops calling into the fragment once the reference
    // is dropped.
    viewSub.setOnClickListener(null);
    viewSub = null;

    this.target = null;
  }
}
