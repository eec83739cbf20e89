/*
 * Wires PublicWelfareFragment's "more partners" row and partner grid. The constructor finds both
 * views by id, stores them on the fragment and sends row clicks to its no-argument onViewClicked.
 * unbind clears the fields, detaches that listener and drops the fragment, and it throws if called
 * twice.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;
import com.valnevan.demo.views.MyGridView;

public class PublicWelfareFragment_ViewBinding<T extends PublicWelfareFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been nulled.
   */
  private View morePartnerView;

  @UiThread
  public PublicWelfareFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frg_public_welfare_ll_more_partner, "field 'frgPublicWelfareLlMorePartner' and method 'onViewClicked'");
    target.frgPublicWelfareLlMorePartner = Utils.castView(view, R.id.frg_public_welfare_ll_more_partner, "field 'frgPublicWelfareLlMorePartner'", LinearLayout.class);
    morePartnerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The grid only needs a typed lookup and has no click binding.
    target.frgPublicWelfareMgvPartner = Utils.findRequiredViewAsType(source, R.id.frg_public_welfare_mgv_partner, "field 'frgPublicWelfareMgvPartner'", MyGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgPublicWelfareLlMorePartner = null;
    target.frgPublicWelfareMgvPartner = null;

    morePartnerView.setOnClickListener(null);
    morePartnerView = null;

    this.target = null;
  }
}
