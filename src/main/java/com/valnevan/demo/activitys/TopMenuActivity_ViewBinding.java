/*
 * Connects TopMenuActivity's fields to the views of its content and attaches click listeners,
 * using Butter Knife's Utils lookups. The constructor resolves each id under source and stores the
 * typed view in the matching target field. Each of the eight clickable views is also kept in a
 * private field and given its own listener object, built from this binding and the target. unbind
 * reverses all of this: it nulls every target field, removes each stored view's listener and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class TopMenuActivity_ViewBinding<T extends TopMenuActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the flag that unbind checks for a
   * repeated call.
   */
  protected T target;
  /**
   * These private copies of the clickable views let unbind detach their listeners after the
   * target's fields have already been nulled.
   */
  private View leftIconView;
  private View rightIconView;
  private View collectIconView;
  private View fontIconView;
  private View shareIconView;
  private View bigFontView;
  private View mediumFontView;
  private View smallFontView;

  @UiThread
  public TopMenuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable id in four steps: find the view, cast it into
    // the target field, keep it, then attach its listener.
    view = Utils.findRequiredView(source, R.id.lay_com_title_iv_left, "field 'layComTitleIvLeft' and method 'onViewClicked'");
    target.layComTitleIvLeft = Utils.castView(view, R.id.lay_com_title_iv_left, "field 'layComTitleIvLeft'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new TopMenuLeftClickListener(this,target));
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call and
    // keeps no private reference.
    target.layComTitleTvCer = Utils.findRequiredViewAsType(source, R.id.lay_com_title_tv_cer, "field 'layComTitleTvCer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_com_title_right, "field 'layComTitleRight' and method 'onViewClicked'");
    target.layComTitleRight = Utils.castView(view, R.id.lay_com_title_right, "field 'layComTitleRight'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new TopMenuRightClickListener(this,target));
    target.actTopMenuFl = Utils.findRequiredViewAsType(source, R.id.act_top_menu_fl, "field 'actTopMenuFl'", FrameLayout.class);
    target.layLeftMenuLv = Utils.findRequiredViewAsType(source, R.id.lay_left_menu_lv, "field 'layLeftMenuLv'", ListView.class);
    target.actTopMenuLl = Utils.findRequiredViewAsType(source, R.id.act_top_menu_ll, "field 'actTopMenuLl'", LinearLayout.class);
    target.actTopMenuDl = Utils.findRequiredViewAsType(source, R.id.act_top_menu_dl, "field 'actTopMenuDl'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_com_title_iv_collect, "field 'layComTitleIvCollect' and method 'onViewClicked'");
    target.layComTitleIvCollect = Utils.castView(view, R.id.lay_com_title_iv_collect, "field 'layComTitleIvCollect'", ImageView.class);
    collectIconView = view;
    view.setOnClickListener(new TopMenuCollectClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lay_com_title_iv_font, "field 'layComTitleIvFont' and method 'onViewClicked'");
    target.layComTitleIvFont = Utils.castView(view, R.id.lay_com_title_iv_font, "field 'layComTitleIvFont'", ImageView.class);
    fontIconView = view;
    view.setOnClickListener(new TopMenuFontClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lay_com_title_iv_share, "field 'layComTitleIvShare' and method 'onViewClicked'");
    target.layComTitleIvShare = Utils.castView(view, R.id.lay_com_title_iv_share, "field 'layComTitleIvShare'", ImageView.class);
    shareIconView = view;
    view.setOnClickListener(new TopMenuShareClickListener(this,target));
    // The icon group is bound like any other view; the activity changes its visibility only on the
    // web page.
    target.layComTitleRlIvs = Utils.findRequiredViewAsType(source, R.id.lay_com_title_rl_ivs, "field 'layComTitleRlIvs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.act_top_menu_tv_big, "field 'actTopMenuTvBig' and method 'onViewClicked'");
    target.actTopMenuTvBig = Utils.castView(view, R.id.act_top_menu_tv_big, "field 'actTopMenuTvBig'", TextView.class);
    bigFontView = view;
    view.setOnClickListener(new TopMenuBigFontClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.act_top_menu_tv_medium, "field 'actTopMenuTvMedium' and method 'onViewClicked'");
    target.actTopMenuTvMedium = Utils.castView(view, R.id.act_top_menu_tv_medium, "field 'actTopMenuTvMedium'", TextView.class);
    mediumFontView = view;
    view.setOnClickListener(new TopMenuMediumFontClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.act_top_menu_tv_small, "field 'actTopMenuTvSmall' and method 'onViewClicked'");
    target.actTopMenuTvSmall = Utils.castView(view, R.id.act_top_menu_tv_small, "field 'actTopMenuTvSmall'", TextView.class);
    smallFontView = view;
    view.setOnClickListener(new TopMenuSmallFontClickListener(this,target));
    target.actTopMenuLlFont = Utils.findRequiredViewAsType(source, R.id.act_top_menu_ll_font, "field 'actTopMenuLlFont'", LinearLayout.class);
    target.act_top_menu_rl = Utils.findRequiredViewAsType(source, R.id.act_top_menu_rl, "field 'act_top_menu_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a repeated call fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views.
    target.layComTitleIvLeft = null;
    target.layComTitleTvCer = null;
    target.layComTitleRight = null;
    target.actTopMenuFl = null;
    target.layLeftMenuLv = null;
    target.actTopMenuLl = null;
    target.actTopMenuDl = null;
    target.layComTitleIvCollect = null;
    target.layComTitleIvFont = null;
    target.layComTitleIvShare = null;
    target.layComTitleRlIvs = null;
    target.actTopMenuTvBig = null;
    target.actTopMenuTvMedium = null;
    target.actTopMenuTvSmall = null;
    target.actTopMenuLlFont = null;
    target.act_top_menu_rl = null;

    // The listeners were built with this binding and the target, so clearing them drops the views'
    // references to those listener objects.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    collectIconView.setOnClickListener(null);
    collectIconView = null;
    fontIconView.setOnClickListener(null);
    fontIconView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
    bigFontView.setOnClickListener(null);
    bigFontView = null;
    mediumFontView.setOnClickListener(null);
    mediumFontView = null;
    smallFontView.setOnClickListener(null);
    smallFontView = null;

    // Clearing the target last arms the guard at the top of unbind.
    this.target = null;
  }
}
