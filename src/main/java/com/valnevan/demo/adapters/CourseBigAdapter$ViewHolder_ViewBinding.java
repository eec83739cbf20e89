/*
 * Fills the eight view fields of a CourseBigAdapter.ViewHolder from an inflated row and clears
 * them later. The constructor stores the target and assigns each field by looking up its id in the
 * source view. The row layout must therefore hold every listed id with the matching view type, or
 * construction throws. unbind nulls the same fields and then the target, after which the binding
 * cannot be used again.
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

public class CourseBigAdapter$ViewHolder_ViewBinding<T extends CourseBigAdapter.ViewHolder>
  implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  protected T target;

  /**
   * Each lookup names its field, so a layout missing an id fails with a message pointing at that
   * field.
   */
  @UiThread
  public CourseBigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCourseBigIvCover =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_iv_cover,
        "field 'itemCourseBigIvCover'",
        ImageView.class);
    target.itemCourseBigTvTime =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_time,
        "field 'itemCourseBigTvTime'", TextView.class);
    target.itemCourseBigTvTitle =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_title,
        "field 'itemCourseBigTvTitle'", TextView.class);
    target.itemCourseBigTvDate =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_date,
        "field 'itemCourseBigTvDate'", TextView.class);
    target.itemCourseBigTvAuthor =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_author,
        "field 'itemCourseBigTvAuthor'", TextView.class);
    target.itemCourseBigTvLable1 =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_lable1,
        "field 'itemCourseBigTvLable1'", TextView.class);
    target.itemCourseBigTvLable2 =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_lable2,
        "field 'itemCourseBigTvLable2'", TextView.class);
    target.itemCourseBigTvLable3 =
      Utils.findRequiredViewAsType(source, R.id.item_course_big_tv_lable3,
        "field 'itemCourseBigTvLable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCourseBigIvCover = null;
    target.itemCourseBigTvTime = null;
    target.itemCourseBigTvTitle = null;
    target.itemCourseBigTvDate = null;
    target.itemCourseBigTvAuthor = null;
    target.itemCourseBigTvLable1 = null;
    target.itemCourseBigTvLable2 = null;
    target.itemCourseBigTvLable3 = null;

    // Set last so that a repeated call reaches the check above.
    this.target = null;
  }
}
