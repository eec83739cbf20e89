/*
 * The constructor finds each required view in source and stores it in the target's fields. It
 * throws if an id is missing or the view has the wrong type. The six clickable views are also kept
 * here, each with its own listener, so unbind can remove those listeners later. unbind then nulls
 * every target field, the kept views and target itself, so a second call throws.
 */
package com.valnevan.demo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnevan.demo.R;
import com.valnevan.demo.views.MyGridView;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment's views and sends clicks on the search bar and the five "more" links to
 * onViewClicked(View).
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * These view references exist only so unbind can detach their listeners.
   */
  private View searchView;

  private View moreNewsView;

  private View moreCourseView;

  private View moreExpertView;

  private View moreArticleView;

  private View morePartnerView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source.
    target.frgHomeBanner = Utils.findRequiredViewAsType(source, R.id.frg_home_banner, "field 'frgHomeBanner'", Banner.class);
    target.frgHomeRvMenu = Utils.findRequiredViewAsType(source, R.id.frg_home_rv_menu, "field 'frgHomeRvMenu'", RecyclerView.class);
    target.frgHomeRvNews = Utils.findRequiredViewAsType(source, R.id.frg_home_rv_news, "field 'frgHomeRvNews'", RecyclerView.class);
    target.frgHomeRvCourses = Utils.findRequiredViewAsType(source, R.id.frg_home_rv_courses, "field 'frgHomeRvCourses'", RecyclerView.class);
    target.frgHomeRvExpert = Utils.findRequiredViewAsType(source, R.id.frg_home_rv_expert, "field 'frgHomeRvExpert'", RecyclerView.class);
    target.frgHomeRvArticle = Utils.findRequiredViewAsType(source, R.id.frg_home_rv_article, "field 'frgHomeRvArticle'", RecyclerView.class);
    target.frgHomeMgvPartner = Utils.findRequiredViewAsType(source, R.id.frg_home_mgv_partner, "field 'frgHomeMgvPartner'", MyGridView.class);
    View view;
    // The description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.frg_home_ll_search, "field 'frgHomeLlSearch' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.frgHomeLlSearch = Utils.castView(view, R.id.frg_home_ll_search, "field 'frgHomeLlSearch'", LinearLayout.class);
    searchView = view;
    // Each listener gets the binding and the target. All six call the same onViewClicked.
    view.setOnClickListener(new HomeSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_home_tv_more_news, "field 'frgHomeTvMoreNews' and method 'onViewClicked'");
    target.frgHomeTvMoreNews = Utils.castView(view, R.id.frg_home_tv_more_news, "field 'frgHomeTvMoreNews'", TextView.class);
    moreNewsView = view;
    view.setOnClickListener(new HomeMoreNewsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_home_tv_more_course, "field 'frgHomeTvMoreCourse' and method 'onViewClicked'");
    target.frgHomeTvMoreCourse = Utils.castView(view, R.id.frg_home_tv_more_course, "field 'frgHomeTvMoreCourse'", TextView.class);
    moreCourseView = view;
    view.setOnClickListener(new HomeMoreCourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_home_tv_more_expert, "field 'frgHomeTvMoreExpert' and method 'onViewClicked'");
    target.frgHomeTvMoreExpert = Utils.castView(view, R.id.frg_home_tv_more_expert, "field 'frgHomeTvMoreExpert'", TextView.class);
    moreExpertView = view;
    view.setOnClickListener(new HomeMoreExpertClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_home_tv_more_article, "field 'frgHomeTvMoreArticle' and method 'onViewClicked'");
    target.frgHomeTvMoreArticle = Utils.castView(view, R.id.frg_home_tv_more_article, "field 'frgHomeTvMoreArticle'", TextView.class);
    moreArticleView = view;
    view.setOnClickListener(new HomeMoreArticleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.frg_home_tv_more_partner, "field 'frgHomeTvMorePartner' and method 'onViewClicked'");
    target.frgHomeTvMorePartner = Utils.castView(view, R.id.frg_home_tv_more_partner, "field 'frgHomeTvMorePartner'", TextView.class);
    morePartnerView = view;
    view.setOnClickListener(new HomeMorePartnerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgHomeBanner = null;
    target.frgHomeRvMenu = null;
    target.frgHomeRvNews = null;
    target.frgHomeRvCourses = null;
    target.frgHomeRvExpert = null;
    target.frgHomeRvArticle = null;
    target.frgHomeMgvPartner = null;
    target.frgHomeLlSearch = null;
    target.frgHomeTvMoreNews = null;
    target.frgHomeTvMoreCourse = null;
    target.frgHomeTvMoreExpert = null;
    target.frgHomeTvMoreArticle = null;
    target.frgHomeTvMorePartner = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
    moreCourseView.setOnClickListener(null);
    moreCourseView = null;
    moreExpertView.setOnClickListener(null);
    moreExpertView = null;
    moreArticleView.setOnClickListener(null);
    moreArticleView = null;
    morePartnerView.setOnClickListener(null);
    morePartnerView = null;

    // Cleared last, so the null check above detects the cleared state.
    this.target = null;
  }
}
