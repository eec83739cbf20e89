/*
 * Wires JoinMemberFragment's join button and its login and register texts. The constructor finds
 * each view in source, casts it into the fragment's field, keeps it and attaches a debounced
 * listener. That listener passes the click, with the view, to the fragment's onViewClicked.
 * unbind() then nulls the three fields, detaches the listeners and drops target.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class JoinMemberFragment_ViewBinding<T extends JoinMemberFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind() can detach their click listeners.
   */
  private View joinView;

  private View loginView;

  private View registView;

  @UiThread
  public JoinMemberFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, quoting this description. The one local view is
    // reused for all three lookups, so each kept field is set before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.frg_join_member_bt_join, "field 'frgJoinMemberBtJoin' and method 'onViewClicked'");
    target.frgJoinMemberBtJoin = Utils.castView(view, R.id.frg_join_member_bt_join, "field 'frgJoinMemberBtJoin'", Button.class);
    joinView = view;
    view.setOnClickListener(new JoinMemberJoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_join_member_tv_login, "field 'frgJoinMemberTvLogin' and method 'onViewClicked'");
    target.frgJoinMemberTvLogin = Utils.castView(view, R.id.frg_join_member_tv_login, "field 'frgJoinMemberTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new JoinMemberLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_join_member_tv_regist, "field 'frgJoinMemberTvRegist' and method 'onViewClicked'");
    target.frgJoinMemberTvRegist = Utils.castView(view, R.id.frg_join_member_tv_regist, "field 'frgJoinMemberTvRegist'", TextView.class);
    registView = view;
    view.setOnClickListener(new JoinMemberRegistClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgJoinMemberBtJoin = null;
    target.frgJoinMemberTvLogin = null;
    target.frgJoinMemberTvRegist = null;

    // Detaching means a later click no longer reaches onViewClicked on a fragment whose fields are
    // null.
    joinView.setOnClickListener(null);
    joinView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;

    // Clearing target last is what makes a second unbind throw at the check above.
    this.target = null;
  }
}
