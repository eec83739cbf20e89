/*
 * Binds SearchActivity's view fields from a layout and later releases them. The constructor finds
 * each id under source with a type check. The back icon gets a SearchTitleLeftClickListener and
 * the search icon a SearchButtonClickListener, each built from this binding and the target. unbind
 * nulls the fields, detaches both listeners and then clears target, so a second call throws.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are null.
   */
  private View viewLayComTitleIvLeft;

  private View viewActSearchIvSearch;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found untyped and then cast, so one instance serves the field, the stored reference and the
    // listener. A missing id or a wrong type fails the lookup.
    view = Utils.findRequiredView(source, R.id.lay_com_title_iv_left, "field 'layComTitleIvLeft' and method 'onViewClicked'");
    target.layComTitleIvLeft = Utils.castView(view, R.id.lay_com_title_iv_left, "field 'layComTitleIvLeft'", ImageView.class);
    viewLayComTitleIvLeft = view;
    view.setOnClickListener(new SearchTitleLeftClickListener(this, target));
    target.layComTitleTvCer = Utils.findRequiredViewAsType(source, R.id.lay_com_title_tv_cer, "field 'layComTitleTvCer'", TextView.class);
    target.layComTitleRight = Utils.findRequiredViewAsType(source, R.id.lay_com_title_right, "field 'layComTitleRight'", ImageView.class);
    target.actSearchEt = Utils.findRequiredViewAsType(source, R.id.act_search_et, "field 'actSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_search_iv_search, "field 'actSearchIvSearch' and method 'onViewClicked'");
    target.actSearchIvSearch = Utils.castView(view, R.id.act_search_iv_search, "field 'actSearchIvSearch'", ImageView.class);
    viewActSearchIvSearch = view;
    view.setOnClickListener(new SearchButtonClickListener(this, target));
    target.actSearchGv = Utils.findRequiredViewAsType(source, R.id.act_search_gv, "field 'actSearchGv'", GridView.class);
    target.actSearchLv = Utils.findRequiredViewAsType(source, R.id.act_search_lv, "field 'actSearchLv'", ListView.class);
    target.actSearchPcfl = Utils.findRequiredViewAsType(source, R.id.act_search_pcfl, "field 'actSearchPcfl'", PtrClassicFrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layComTitleIvLeft = null;
    target.layComTitleTvCer = null;
    target.layComTitleRight = null;
    target.actSearchEt = null;
    target.actSearchIvSearch = null;
    target.actSearchGv = null;
    target.actSearchLv = null;
    target.actSearchPcfl = null;

    // Removing each listener means clicks after unbind no longer reach
    // SearchTitleLeftClickListener or SearchButtonClickListener.
    viewLayComTitleIvLeft.setOnClickListener(null);
    viewLayComTitleIvLeft = null;
    viewActSearchIvSearch.setOnClickListener(null);
    viewActSearchIvSearch = null;

    this.target = null;
  }
}
