/*
 * Wires LineRegistFragment's twelve views by id and routes clicks on the commit button to
 * onViewClicked. The button's view is kept in viewCommit because unbind has to detach its listener
 * as well as null the fragment's fields. unbind throws if the bindings were already cleared.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class LineRegistFragment_ViewBinding<T extends LineRegistFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; it is set in the constructor and nulled in
   * unbind.
   */
  private View viewCommit;

  @UiThread
  public LineRegistFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.frgLineRegistTvName = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_tv_name, "field 'frgLineRegistTvName'", TextView.class);
    target.frgLineRegistTvMobile = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_tv_mobile, "field 'frgLineRegistTvMobile'", TextView.class);
    target.frgLineRegistTvEmail = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_tv_email, "field 'frgLineRegistTvEmail'", TextView.class);
    target.frgLineRegistEtName = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_et_name, "field 'frgLineRegistEtName'", EditText.class);
    target.frgLineRegistEtPhone = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_et_phone, "field 'frgLineRegistEtPhone'", EditText.class);
    target.frgLineRegistEtEmail = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_et_email, "field 'frgLineRegistEtEmail'", EditText.class);
    target.frgLineRegistEtCompany = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_et_company, "field 'frgLineRegistEtCompany'", EditText.class);
    // The commit button is looked up once as a plain View and then cast to Button for the field,
    // so the same instance gets the listener. The message names both the field and the method in
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.frg_line_regist_bt_commit, "field 'frgLineRegistBtCommit' and method 'onViewClicked'");
    target.frgLineRegistBtCommit = Utils.castView(view, R.id.frg_line_regist_bt_commit, "field 'frgLineRegistBtCommit'", Button.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // post has run, so a fast double tap submits the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so this anonymous listener can reach it.
        target.onViewClicked();
      }
    });
    target.frgLineRegistTvCourse = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_tv_course, "field 'frgLineRegistTvCourse'", TextView.class);
    target.frgLineRegistRlCourse = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_rl_course, "field 'frgLineRegistRlCourse'", RelativeLayout.class);
    target.frgLineRegistTvTitle = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_tv_title, "field 'frgLineRegistTvTitle'", TextView.class);
    target.frgLineRegistRlTitle = Utils.findRequiredViewAsType(source, R.id.frg_line_regist_rl_title, "field 'frgLineRegistRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgLineRegistTvName = null;
    target.frgLineRegistTvMobile = null;
    target.frgLineRegistTvEmail = null;
    target.frgLineRegistEtName = null;
    target.frgLineRegistEtPhone = null;
    target.frgLineRegistEtEmail = null;
    target.frgLineRegistEtCompany = null;
    target.frgLineRegistBtCommit = null;
    target.frgLineRegistTvCourse = null;
    target.frgLineRegistRlCourse = null;
    target.frgLineRegistTvTitle = null;
    target.frgLineRegistRlTitle = null;

    // Detaching the listener stops a lingering button from calling onViewClicked on a fragment
    // whose view fields are now null.
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    this.target = null;
  }
}
