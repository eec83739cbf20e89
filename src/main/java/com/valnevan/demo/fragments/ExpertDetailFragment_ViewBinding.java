/*
 * Connects an ExpertDetailFragment's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns the result to
 * the matching field of the target. One of those views also gets a click listener that is given
 * both this binding and the target. unbind undoes every step and then clears the target reference,
 * so each binding instance can be unbound exactly once.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;
import com.valnevan.demo.views.MyListView;

public class ExpertDetailFragment_ViewBinding<T extends ExpertDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the typed target field so that unbind can still remove the listener after that
   * field has been set to null.
   */
  private View viewFrgExpertDetailTvDingyue;

  @UiThread
  public ExpertDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception ButterKnife throws when the id is
    // missing from source or the view has another type.
    target.frgExpertDetailIvHead = Utils.findRequiredViewAsType(source, R.id.frg_expert_detail_iv_head, "field 'frgExpertDetailIvHead'", ImageView.class);
    target.frgExpertDetailTvName = Utils.findRequiredViewAsType(source, R.id.frg_expert_detail_tv_name, "field 'frgExpertDetailTvName'", TextView.class);
    target.frgExpertDetailTvCompany = Utils.findRequiredViewAsType(source, R.id.frg_expert_detail_tv_company, "field 'frgExpertDetailTvCompany'", TextView.class);
    target.frgExpertDetailTvDes = Utils.findRequiredViewAsType(source, R.id.frg_expert_detail_tv_des, "field 'frgExpertDetailTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_expert_detail_tv_dingyue, "field 'frgExpertDetailTvDingyue' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView, so the layout's view type and
    // the field's type must agree.
    target.frgExpertDetailTvDingyue = Utils.castView(view, R.id.frg_expert_detail_tv_dingyue, "field 'frgExpertDetailTvDingyue'", ImageView.class);
    viewFrgExpertDetailTvDingyue = view;
    view.setOnClickListener(new ExpertDetailClickListener(
      this,target
    ));
    target.frgExpertDetailLv = Utils.findRequiredViewAsType(source, R.id.frg_expert_detail_lv, "field 'frgExpertDetailLv'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so any second call reaches this line
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgExpertDetailIvHead = null;
    target.frgExpertDetailTvName = null;
    target.frgExpertDetailTvCompany = null;
    target.frgExpertDetailTvDes = null;
    target.frgExpertDetailTvDingyue = null;
    target.frgExpertDetailLv = null;

    viewFrgExpertDetailTvDingyue.setOnClickListener(null);
    viewFrgExpertDetailTvDingyue = null;

    this.target = null;
  }


}
