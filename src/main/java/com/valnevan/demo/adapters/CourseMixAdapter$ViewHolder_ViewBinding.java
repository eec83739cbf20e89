/*
 * Binds the nine view fields of a CourseMixAdapter.ViewHolder to the views inside an inflated
 * course row, and later clears them. The constructor looks up each id under the source view and
 * stores the typed view on the target; it fails if an id is absent or the view has another class.
 * unbind nulls the same nine fields and drops the target. Construct once per holder, and unbind at
 * most once after that.
 */
package com.valnevan.demo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;

public class CourseMixAdapter$ViewHolder_ViewBinding<T extends CourseMixAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public CourseMixAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws at once, and the
    // quoted field name goes into that error message.
    target.temCourseBigIvCover = Utils.findRequiredViewAsType(source, R.id.tem_course_big_iv_cover, "field 'temCourseBigIvCover'", ImageView.class);
    target.temCourseBigTvTitle = Utils.findRequiredViewAsType(source, R.id.tem_course_big_tv_title, "field 'temCourseBigTvTitle'", TextView.class);
    target.temCourseBigTvAuthor = Utils.findRequiredViewAsType(source, R.id.tem_course_big_tv_author, "field 'temCourseBigTvAuthor'", TextView.class);
    target.temCourseBigTvDate = Utils.findRequiredViewAsType(source, R.id.tem_course_big_tv_date, "field 'temCourseBigTvDate'", TextView.class);
    target.itemCourseBigLl = Utils.findRequiredViewAsType(source, R.id.item_course_big_ll, "field 'itemCourseBigLl'", LinearLayout.class);
    target.itemCourseMixSmlTvTitle = Utils.findRequiredViewAsType(source, R.id.item_course_mix_sml_tv_title, "field 'itemCourseMixSmlTvTitle'", TextView.class);
    target.itemCourseMixSmlTime = Utils.findRequiredViewAsType(source, R.id.item_course_mix_sml_time, "field 'itemCourseMixSmlTime'", TextView.class);
    target.itemCourseMixSmlIvCover = Utils.findRequiredViewAsType(source, R.id.item_course_mix_sml_iv_cover, "field 'itemCourseMixSmlIvCover'", ImageView.class);
    target.temCourseSmlLl = Utils.findRequiredViewAsType(source, R.id.tem_course_sml_ll, "field 'temCourseSmlLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.temCourseBigIvCover = null;
    target.temCourseBigTvTitle = null;
    target.temCourseBigTvAuthor = null;
    target.temCourseBigTvDate = null;
    target.itemCourseBigLl = null;
    target.itemCourseMixSmlTvTitle = null;
    target.itemCourseMixSmlTime = null;
    target.itemCourseMixSmlIvCover = null;
    target.temCourseSmlLl = null;

    this.target = null;
  }
}
