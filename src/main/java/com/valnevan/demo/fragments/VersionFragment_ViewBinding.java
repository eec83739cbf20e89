/*
 * Binds VersionFragment's version label and three clickable rows to their layout views through
 * ButterKnife's Utils lookups. Clicks on all three rows go to the one method onViewClicked(View),
 * which can tell the rows apart by the view it receives. The constructor fills the fragment's
 * fields and keeps each clickable view. unbind must be called once afterwards to null those fields
 * and remove the listeners; a second call throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class VersionFragment_ViewBinding<T extends VersionFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewCheck;

  private View viewShare;

  private View viewGuide;

  @UiThread
  public VersionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or its view is not a TextView; the description
    // string names the field in that error.
    target.frgVersionTvVer = Utils.findRequiredViewAsType(source, R.id.frg_version_tv_ver, "field 'frgVersionTvVer'", TextView.class);
    // The row view is kept uncast so its listener can be attached, then cast into the field.
    view = Utils.findRequiredView(source, R.id.frg_version_ll_check, "field 'frgVersionLlCheck' and method 'onViewClicked'");
    target.frgVersionLlCheck = Utils.castView(view, R.id.frg_version_ll_check, "field 'frgVersionLlCheck'", LinearLayout.class);
    viewCheck = view;
    // DebouncingOnClickListener folds rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the fragment tell which of the three rows was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_version_ll_share, "field 'frgVersionLlShare' and method 'onViewClicked'");
    target.frgVersionLlShare = Utils.castView(view, R.id.frg_version_ll_share, "field 'frgVersionLlShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_version_ll_guide, "field 'frgVersionLlGuide' and method 'onViewClicked'");
    target.frgVersionLlGuide = Utils.castView(view, R.id.frg_version_ll_guide, "field 'frgVersionLlGuide'", LinearLayout.class);
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgVersionTvVer = null;
    target.frgVersionLlCheck = null;
    target.frgVersionLlShare = null;
    target.frgVersionLlGuide = null;

    // Each listener is removed before its reference is dropped, so a released view can no longer
    // call into the fragment.
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;

    // Clearing target is what makes a repeated unbind throw.
    this.target = null;
  }
}
