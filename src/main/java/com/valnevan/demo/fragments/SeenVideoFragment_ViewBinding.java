/*
 * Connects SeenVideoFragment's list and refresh-layout fields to views found under a given root
 * view, and later disconnects them. The constructor stores the target and fills both fields.
 * unbind must come after construction: it nulls both fields and then the stored target.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the list and pull-to-refresh layout of SeenVideoFragment. findRequiredViewAsType throws
 * if either id is missing or holds another view type.
 */
public class SeenVideoFragment_ViewBinding<T extends SeenVideoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SeenVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.frgSeenVideoLv = Utils.findRequiredViewAsType(source, R.id.frg_seen_video_lv, "field 'frgSeenVideoLv'", ListView.class);
    target.frgSeenVideoPcfl = Utils.findRequiredViewAsType(source, R.id.frg_seen_video_pcfl, "field 'frgSeenVideoPcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The stored target is null once unbind has run, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgSeenVideoLv = null;
    target.frgSeenVideoPcfl = null;

    this.target = null;
  }
}
