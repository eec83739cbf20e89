/*
 * Connects the eight view fields of a CourseMsgAdapter.ViewHolder to the views of a course row and
 * releases them again. The constructor finds each id below source and assigns the cast view to the
 * target, throwing if a view is missing or has the wrong class. unbind sets the same eight fields
 * to null and forgets the target, so a holder can be unbound only once.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class CourseMsgAdapter$ViewHolder_ViewBinding<T extends CourseMsgAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CourseMsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or a wrong class throws here, and the quoted field name labels that error.
    target.itemCourseMsgIvCover = Utils.findRequiredViewAsType(source, R.id.item_course_msg_iv_cover, "field 'itemCourseMsgIvCover'", ImageView.class);
    target.itemCourseMsgTvTime = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_time, "field 'itemCourseMsgTvTime'", TextView.class);
    target.itemCourseMsgTvTitle = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_title, "field 'itemCourseMsgTvTitle'", TextView.class);
    target.itemCourseMsgTvAuthor = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_author, "field 'itemCourseMsgTvAuthor'", TextView.class);
    target.itemCourseMsgTvDate = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_date, "field 'itemCourseMsgTvDate'", TextView.class);
    target.itemCourseMsgTvLable1 = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_lable1, "field 'itemCourseMsgTvLable1'", TextView.class);
    target.itemCourseMsgTvLable2 = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_lable2, "field 'itemCourseMsgTvLable2'", TextView.class);
    target.itemCourseMsgTvLable3 = Utils.findRequiredViewAsType(source, R.id.item_course_msg_tv_lable3, "field 'itemCourseMsgTvLable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCourseMsgIvCover = null;
    target.itemCourseMsgTvTime = null;
    target.itemCourseMsgTvTitle = null;
    target.itemCourseMsgTvAuthor = null;
    target.itemCourseMsgTvDate = null;
    target.itemCourseMsgTvLable1 = null;
    target.itemCourseMsgTvLable2 = null;
    target.itemCourseMsgTvLable3 = null;

    this.target = null;
  }
}
