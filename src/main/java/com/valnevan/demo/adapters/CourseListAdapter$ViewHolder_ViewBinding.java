/*
 * Attaches the title, time and cover views of a CourseListAdapter.ViewHolder from an inflated row
 * and releases them in unbind. Construction needs all three ids in the layout. unbind works once
 * and throws on any later call.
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

public class CourseListAdapter$ViewHolder_ViewBinding<T extends CourseListAdapter.ViewHolder>
  implements Unbinder {
  /**
   * Cleared by unbind; null means the views have already been released.
   */
  protected T target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped view throws, naming the field.
    target.itemCourseListTvTitle =
      Utils.findRequiredViewAsType(source, R.id.item_course_list_tv_title,
        "field 'itemCourseListTvTitle'", TextView.class);
    target.itemCourseListTime =
      Utils.findRequiredViewAsType(source, R.id.item_course_list_time,
        "field 'itemCourseListTime'", TextView.class);
    target.itemCourseListIvCover =
      Utils.findRequiredViewAsType(source, R.id.item_course_list_iv_cover,
        "field 'itemCourseListIvCover'",
        ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, which would otherwise null fields on a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCourseListTvTitle = null;
    target.itemCourseListTime = null;
    target.itemCourseListIvCover = null;

    this.target = null;
  }
}
