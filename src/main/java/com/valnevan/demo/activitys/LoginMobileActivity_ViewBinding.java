/*
 * Connects the login screen's views to LoginMobileActivity. Text fields and the warning icon are
 * only looked up and stored. Eight views also get a debounced click listener that forwards the
 * click to the activity's onViewClicked, and each of those views is kept in a private field.
 * unbind clears the activity's fields, detaches every listener and releases the target, and it
 * throws if it is called a second time.
 */
package com.valnevan.demo.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class LoginMobileActivity_ViewBinding<T extends LoginMobileActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the seven after it keep the clickable views only so that unbind can remove
   * their listeners; they are not exposed to the activity.
   */
  private View viewReturn;

  private View viewSend;

  private View viewRegist;

  private View viewSwitch;

  private View viewLogin;

  private View viewSelect;

  private View viewItem;

  private View viewFindPwd;

  @UiThread
  public LoginMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method
    // from the description string, and castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.act_login_bt_return, "field 'actLoginBtReturn' and method 'onViewClicked'");
    target.actLoginBtReturn = Utils.castView(view, R.id.act_login_bt_return, "field 'actLoginBtReturn'", Button.class);
    viewReturn = view;
    // Every listener in this class calls the same onViewClicked, which then branches on the view
    // id; the debouncing collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mobile field has no click handler, so it is found and cast in a single call and not kept
    // here.
    target.actLoginEtMobile = Utils.findRequiredViewAsType(source, R.id.act_login_et_mobile, "field 'actLoginEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_send, "field 'actLoginTvSend' and method 'onViewClicked'");
    target.actLoginTvSend = Utils.castView(view, R.id.act_login_tv_send, "field 'actLoginTvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The secret field and the warning icon are also bound without listeners; the activity changes
    // their hint, input type and visibility itself.
    target.actLoginEtPwdOrCode = Utils.findRequiredViewAsType(source, R.id.act_login_et_pwd_or_code, "field 'actLoginEtPwdOrCode'", EditText.class);
    target.actLoginIvWaring = Utils.findRequiredViewAsType(source, R.id.act_login_iv_waring, "field 'actLoginIvWaring'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_login_tv_regist, "field 'actLoginTvRegist' and method 'onViewClicked'");
    target.actLoginTvRegist = Utils.castView(view, R.id.act_login_tv_regist, "field 'actLoginTvRegist'", TextView.class);
    viewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_tv_swtich, "field 'actLoginTvSwtich' and method 'onViewClicked'");
    target.actLoginTvSwtich = Utils.castView(view, R.id.act_login_tv_swtich, "field 'actLoginTvSwtich'", TextView.class);
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_bt_login, "field 'actLoginBtLogin' and method 'onViewClicked'");
    target.actLoginBtLogin = Utils.castView(view, R.id.act_login_bt_login, "field 'actLoginBtLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_iv_select, "field 'actLoginIvSelect' and method 'onViewClicked'");
    target.actLoginIvSelect = Utils.castView(view, R.id.act_login_iv_select, "field 'actLoginIvSelect'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_tv_item, "field 'actLoginTvItem' and method 'onViewClicked'");
    target.actLoginTvItem = Utils.castView(view, R.id.act_login_tv_item, "field 'actLoginTvItem'", TextView.class);
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forgot-password view gets only a listener and no activity field, which is why unbind
    // clears no field for it but still detaches its listener.
    view = Utils.findRequiredView(source, R.id.act_login_tv_find_pwd, "method 'onViewClicked'");
    viewFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields releases the activity's references to the views.
    target.actLoginBtReturn = null;
    target.actLoginEtMobile = null;
    target.actLoginTvSend = null;
    target.actLoginEtPwdOrCode = null;
    target.actLoginIvWaring = null;
    target.actLoginTvRegist = null;
    target.actLoginTvSwtich = null;
    target.actLoginBtLogin = null;
    target.actLoginIvSelect = null;
    target.actLoginTvItem = null;

    // Each retained view loses its listener, and with it the listener's reference to the activity,
    // before the reference to the view is dropped.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewRegist.setOnClickListener(null);
    viewRegist = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewItem.setOnClickListener(null);
    viewItem = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;

    // Cleared last, so that any later call to unbind fails at the check above.
    this.target = null;
  }
}
