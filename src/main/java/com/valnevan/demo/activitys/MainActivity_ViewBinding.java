/*
 * Links MainActivity's view fields to the views of a layout and later undoes that link. The
 * constructor looks up each id under source, checks its type and stores it on the target. The
 * title's right button also gets a MainClickListener built from this binding and the target.
 * unbind nulls those fields, removes the click listener and clears target, so a second call
 * throws.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields so unbind can still remove the click listener after those
   * fields are nulled.
   */
  private View viewLayComTitleRight;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.actMainRbHome = Utils.findRequiredViewAsType(source, R.id.act_main_rb_home, "field 'actMainRbHome'", RadioButton.class);
    target.actMainRbLearn = Utils.findRequiredViewAsType(source, R.id.act_main_rb_learn, "field 'actMainRbLearn'", RadioButton.class);
    target.actMainRbVideo = Utils.findRequiredViewAsType(source, R.id.act_main_rb_video, "field 'actMainRbVideo'", RadioButton.class);
    target.actMainRbPerson = Utils.findRequiredViewAsType(source, R.id.act_main_rb_person, "field 'actMainRbPerson'", RadioButton.class);
    target.actMainRbMore = Utils.findRequiredViewAsType(source, R.id.act_main_rb_more, "field 'actMainRbMore'", RadioButton.class);
    target.actMainRg = Utils.findRequiredViewAsType(source, R.id.act_main_rg, "field 'actMainRg'", RadioGroup.class);
    target.actMainFl = Utils.findRequiredViewAsType(source, R.id.act_main_fl, "field 'actMainFl'", FrameLayout.class);
    target.layComTitleIvLeft = Utils.findRequiredViewAsType(source, R.id.lay_com_title_iv_left, "field 'layComTitleIvLeft'", ImageView.class);
    target.layComTitleTvCer = Utils.findRequiredViewAsType(source, R.id.lay_com_title_tv_cer, "field 'layComTitleTvCer'", TextView.class);
    // Found untyped first so the same instance can be cast for the field, stored for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.lay_com_title_right, "field 'layComTitleRight' and method 'onViewClicked'");
    target.layComTitleRight = Utils.castView(view, R.id.lay_com_title_right, "field 'layComTitleRight'", ImageView.class);
    viewLayComTitleRight = view;
    view.setOnClickListener(new MainClickListener(this, target));
    target.actMainLlTitle = Utils.findRequiredViewAsType(source, R.id.act_main_ll_title, "field 'actMainLlTitle'", LinearLayout.class);
    target.layLeftMenuLv = Utils.findRequiredViewAsType(source, R.id.lay_left_menu_lv, "field 'layLeftMenuLv'", ListView.class);
    target.actMainDl = Utils.findRequiredViewAsType(source, R.id.act_main_dl, "field 'actMainDl'", DrawerLayout.class);
    target.actMainLlLeft = Utils.findRequiredViewAsType(source, R.id.act_main_ll_left, "field 'actMainLlLeft'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: this.target is cleared at the end, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actMainRbHome = null;
    target.actMainRbLearn = null;
    target.actMainRbVideo = null;
    target.actMainRbPerson = null;
    target.actMainRbMore = null;
    target.actMainRg = null;
    target.actMainFl = null;
    target.layComTitleIvLeft = null;
    target.layComTitleTvCer = null;
    target.layComTitleRight = null;
    target.actMainLlTitle = null;
    target.layLeftMenuLv = null;
    target.actMainDl = null;
    target.actMainLlLeft = null;

    // Detaching the listener means clicks after unbind no longer reach MainClickListener.
    viewLayComTitleRight.setOnClickListener(null);
    viewLayComTitleRight = null;

    this.target = null;
  }
}
