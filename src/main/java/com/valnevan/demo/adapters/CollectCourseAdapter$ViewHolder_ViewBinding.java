/*
 * Fills the view fields of a CollectCourseAdapter.ViewHolder from an inflated row, and clears them
 * again later. The constructor looks up each of the nine views by its id in the source view and
 * stores it on the target holder. unbind then nulls those same fields and drops the target
 * reference. Each lookup throws when a view is absent or has another type, so the row layout must
 * contain every id listed here. unbind may run only once per binding.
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

public class CollectCourseAdapter$ViewHolder_ViewBinding<T extends CollectCourseAdapter.ViewHolder>
  implements Unbinder {
  /**
   * Held until unbind runs; a null value marks this binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the main thread. The quoted field name passed with each lookup is what appears in
   * the error message when that id cannot be found.
   */
  @UiThread
  public CollectCourseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCollectCourseIvCover =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_iv_cover,
        "field 'itemCollectCourseIvCover'",
        ImageView.class);
    target.itemCollectCourseTvTime =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_time,
        "field 'itemCollectCourseTvTime'", TextView.class);
    target.itemCollectCourseTvTitle =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_title,
        "field 'itemCollectCourseTvTitle'", TextView.class);
    target.itemCollectCourseTvAuthor =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_author,
        "field 'itemCollectCourseTvAuthor'", TextView.class);
    target.itemCollectCourseTvDate =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_date,
        "field 'itemCollectCourseTvDate'", TextView.class);
    target.itemCollectCourseTvLable1 =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_lable1,
        "field 'itemCollectCourseTvLable1'", TextView.class);
    target.itemCollectCourseTvLable2 =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_lable2,
        "field 'itemCollectCourseTvLable2'", TextView.class);
    target.itemCollectCourseTvLable3 =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_tv_lable3,
        "field 'itemCollectCourseTvLable3'", TextView.class);
    target.itemCollectCourseIvCancle =
      Utils.findRequiredViewAsType(source, R.id.item_collect_course_iv_cancle,
        "field 'itemCollectCourseIvCancle'",
        ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCollectCourseIvCover = null;
    target.itemCollectCourseTvTime = null;
    target.itemCollectCourseTvTitle = null;
    target.itemCollectCourseTvAuthor = null;
    target.itemCollectCourseTvDate = null;
    target.itemCollectCourseTvLable1 = null;
    target.itemCollectCourseTvLable2 = null;
    target.itemCollectCourseTvLable3 = null;
    target.itemCollectCourseIvCancle = null;

    // Clearing the target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
