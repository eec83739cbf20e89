/*
 * Wires three views of TypeTopicsFragment from a root view into its fields: a RecyclerView, a
 * ListView and a pull-to-refresh frame. The constructor keeps the target and assigns each field in
 * turn. unbind may run only once after that, and it sets all three fields and the kept target to
 * null.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the topic row, the list and the pull-to-refresh layout of TypeTopicsFragment. findRequiredViewAsType throws
 * if an id is missing or holds another view type.
 */
public class TypeTopicsFragment_ViewBinding<T extends TypeTopicsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TypeTopicsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order, so if the RecyclerView id is missing, this line throws before
    // the list and refresh-layout fields are set.
    target.frgTypeTopicsRv = Utils.findRequiredViewAsType(source, R.id.frg_type_topics_rv, "field 'frgTypeTopicsRv'", RecyclerView.class);
    target.frgTypeTopicsLv = Utils.findRequiredViewAsType(source, R.id.frg_type_topics_lv, "field 'frgTypeTopicsLv'", ListView.class);
    target.frgTypeTopicsPcfl = Utils.findRequiredViewAsType(source, R.id.frg_type_topics_pcfl, "field 'frgTypeTopicsPcfl'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgTypeTopicsRv = null;
    target.frgTypeTopicsLv = null;
    target.frgTypeTopicsPcfl = null;

    this.target = null;
  }
}
