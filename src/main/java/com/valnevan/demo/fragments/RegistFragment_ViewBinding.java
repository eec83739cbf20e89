/*
 * Binds RegistFragment's form views by resource id and routes clicks on the send, submit, checkbox
 * and terms views to its onViewClicked, passing the clicked view. The constructor sets each target
 * field. For the four clickable views it also keeps a private reference and installs a debouncing
 * listener. unbind nulls the fields, detaches the four listeners through those references and
 * clears target, and a second unbind throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class RegistFragment_ViewBinding<T extends RegistFragment> implements Unbinder {
  protected T target;

  /**
   * The four private View fields exist so unbind can detach listeners after the target's fields
   * are nulled.
   */
  private View sendView;

  private View commitView;

  private View selectView;

  private View itemView;

  /**
   * Every field here is required. A missing id or a view of the wrong class makes the lookup
   * throw, naming the field from the description string.
   */
  @UiThread
  public RegistFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.actRegistEtMobile = Utils.findRequiredViewAsType(source, R.id.act_regist_et_mobile, "field 'actRegistEtMobile'", EditText.class);
    target.actRegistEtCode = Utils.findRequiredViewAsType(source, R.id.act_regist_et_code, "field 'actRegistEtCode'", EditText.class);
    // Found untyped first so the one instance can be cast into the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.act_login_tv_send, "field 'actLoginTvSend' and method 'onViewClicked'");
    target.actLoginTvSend = Utils.castView(view, R.id.act_login_tv_send, "field 'actLoginTvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked switch on its id to pick the action.
        target.onViewClicked(v);
      }
    });
    target.actRegistEtPwd1 = Utils.findRequiredViewAsType(source, R.id.act_regist_et_pwd1, "field 'actRegistEtPwd1'", EditText.class);
    target.actRegistEtPwd2 = Utils.findRequiredViewAsType(source, R.id.act_regist_et_pwd2, "field 'actRegistEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_regist_bt_commot, "field 'actRegistBtCommot' and method 'onViewClicked'");
    target.actRegistBtCommot = Utils.castView(view, R.id.act_regist_bt_commot, "field 'actRegistBtCommot'", Button.class);
    commitView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The registration container, the success container and the skip text are bound for the
    // fragment's own use and get no listener.
    target.actRegistLlRegist = Utils.findRequiredViewAsType(source, R.id.act_regist_ll_regist, "field 'actRegistLlRegist'", LinearLayout.class);
    target.actRegistTvSkp = Utils.findRequiredViewAsType(source, R.id.act_regist_tv_skp, "field 'actRegistTvSkp'", TextView.class);
    target.actRegistLlSucess = Utils.findRequiredViewAsType(source, R.id.act_regist_ll_sucess, "field 'actRegistLlSucess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fra_regist_iv_select, "field 'fraRegistIvSelect' and method 'onViewClicked'");
    target.fraRegistIvSelect = Utils.castView(view, R.id.fra_regist_iv_select, "field 'fraRegistIvSelect'", ImageView.class);
    selectView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_regist_tv_item, "field 'fraRegistTvItem' and method 'onViewClicked'");
    target.fraRegistTvItem = Utils.castView(view, R.id.fra_regist_tv_item, "field 'fraRegistTvItem'", TextView.class);
    itemView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the already-null
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actRegistEtMobile = null;
    target.actRegistEtCode = null;
    target.actLoginTvSend = null;
    target.actRegistEtPwd1 = null;
    target.actRegistEtPwd2 = null;
    target.actRegistBtCommot = null;
    target.actRegistLlRegist = null;
    target.actRegistTvSkp = null;
    target.actRegistLlSucess = null;
    target.fraRegistIvSelect = null;
    target.fraRegistTvItem = null;

    // Detaching each listener also drops its captured reference to the target.
    sendView.setOnClickListener(null);
    sendView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    // Cleared last, which marks the binding as released for the check above.
    this.target = null;
  }
}
