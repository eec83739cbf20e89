/*
 * Shows one course: onCreate scales the layout, places an AgentWeb in the video container, then
 * posts getCourseByCourseid with the id extra behind a loading dialog and hands the reply to
 * CourseDetailInfoCallback. Until they are assigned from outside this class, courseInfo and
 * agentWeb stay null, so collect and share only toast and the web lifecycle calls are skipped.
 * Collect posts postFavorites, share opens the share panel, and onActivityResult passes results on
 * to the share SDK.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.just.library.AgentWeb;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.PagerAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao2.VideoRepository;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;
import com.visualizer.greendao.CourseRecord;

import java.util.List;

/**
 * 课程详情: the course's web video page on top, its synopsis and related courses in two tabs.
 * The course is requested by the "id" extra.
 */
public class CourseDetailActivity extends BaseActivity {

    @BindView(R.id.act_course_detail_jzvd)
    RelativeLayout actCourseDetailJzvd;
    @BindView(R.id.act_course_detail_iv_return)
    ImageView actCourseDetailIvReturn;
    @BindView(R.id.act_course_detail_tv_title)
    TextView actCourseDetailTvTitle;
    @BindView(R.id.act_course_detail_tv_author)
    TextView actCourseDetailTvAuthor;
    @BindView(R.id.act_course_detail_tv_date)
    TextView actCourseDetailTvDate;
    @BindView(R.id.act_course_detail_iv_collect)
    ImageView actCourseDetailIvCollect;
    @BindView(R.id.act_course_detail_iv_share)
    ImageView actCourseDetailIvShare;
    @BindView(R.id.frg_course_detail_tl)
    TabLayout frgCourseDetailTl;
    @BindView(R.id.frg_course_detail_vp)
    ViewPager frgCourseDetailVp;
    @BindView(R.id.act_course_detail_pb)
    ProgressBar actCourseDetailPb;
    @BindView(R.id.act_course_detail_rl_bg)
    RelativeLayout actCourseDetailRlBg;

    /**
     * Null until assigned from outside this class; collect and share both test it and show a toast
     * instead while it is null.
     */
    CourseInfo courseInfo;
    /**
     * Made before the request; CourseDetailInfoCallback opens the video page with it and keeps
     * the result in agentWeb.
     */
    AgentWeb preAgentWeb;
    /**
     * Every lifecycle hook checks it for null, so a pause, resume or destroy before the video page
     * opens leaves the web view alone.
     */
    AgentWeb agentWeb;
    /**
     * Exactly two slots. setupViewPager and setupTabs both walk the whole array, and setupTabs
     * calls getTitle on each slot, so both slots must be filled first.
     */
    PagerInfo[] pagerInfos = new PagerInfo[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so ScreenAdapter can scale the whole tree before setContentView;
        // ButterKnife.bind needs the content view to be set, so it must stay after.
        View view = View.inflate(this, R.layout.activity_course_detail, null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        ButterKnife.bind(this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(actCourseDetailJzvd, layoutParams)
                .useDefaultIndicator()
                .createAgentWeb()
                .ready();
        // The action name is appended to the base URL given to HttpUtil.init. The loading dialog
        // uses the shared loading string, and the callback receives this activity so it can update
        // it.
        HttpUtil.request("getCourseByCourseid", ResonseInfo.class).showLoadingDialog(this, getString(R.string.cube_ptr_loading))
                .addParam("courseid", getIntent().getStringExtra("id")).callback(new CourseDetailInfoCallback(this)).postAsync();
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, which removes this activity from
        // ActivityStack.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Five ids are bound but only return, collect and share have cases; clicks on the video
     * container or the background fall through and do nothing.
     */
    @OnClick({R.id.act_course_detail_jzvd, R.id.act_course_detail_iv_return, R.id.act_course_detail_iv_collect,
            R.id.act_course_detail_iv_share, R.id.act_course_detail_rl_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_course_detail_iv_return:
                finish();
                break;
            case R.id.act_course_detail_iv_collect:
                // Collecting needs a login; without a token the login screen opens instead.
                if (TextUtils.isEmpty(AppConfig.token)) {
                    startActivity(new Intent(this, LoginMobileActivity.class));
                    return;
                }
                if (courseInfo != null) {
                    // Sends the course id, a fixed contenttype of 1 and the saved token. Unlike
                    // the detail request it shows no loading dialog, and CourseCollectCallback
                    // handles the reply.
                    HttpUtil.request("postFavorites", ResonseInfo.class)
                            .addParam("contentid", courseInfo.getId())
                            .addParam("contenttype", "1")
                            .addParam("usertoken", AppConfig.token)
                            .callback(new CourseCollectCallback(this)).postAsync();
                } else {
                    ToastUtils.showToast(this, "没有获取课程信息");
                }
                break;
            case R.id.act_course_detail_iv_share:
                if (courseInfo != null) {
                    share();
                } else {
                    ToastUtils.showToast(this, "没有获取课程信息");
                }
                break;
        }
    }

    /**
     * Builds a web share whose link is the video URL, titled with the course title and using the
     * cover image as thumbnail. The panel lists seven platforms and reports to
     * CourseDetailShareListener; callers check courseInfo first.
     */
    private void share() {
        UMImage image = new UMImage(this, courseInfo.getCover_url());
        UMWeb web = new UMWeb(courseInfo.getVideo_url());
        web.setTitle(courseInfo.getTitle());
        web.setThumb(image);
        new ShareAction(this).withMedia(web)
                .setCallback(new CourseDetailShareListener(this))
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.FACEBOOK)
                .open();
    }

    /**
     * Sets only the three header texts from the given course. It leaves courseInfo untouched, so
     * showing a course does not enable collect or share.
     */
    void showCourseInfo(CourseInfo course) {
        actCourseDetailTvTitle.setText(course.getTitle());
        actCourseDetailTvAuthor.setText(course.getAuthor());
        actCourseDetailTvDate.setText(course.getDate());
    }

    /**
     * Inserts the record only when no stored record has the same title.
     */
    void saveToHistory(CourseRecord course) {
        VideoRepository repository = new VideoRepository(this);
        List<CourseRecord> list = repository.queryVideosByName(course.getTitle());
        // Null and empty results both mean not stored, so duplicates are judged by title alone: a
        // second course whose title is already stored is never inserted, even with a different id.
        if (list == null || list.size() == 0) {
            repository.insert(course);
        }
    }

    /**
     * The offscreen limit equals the page count, 2, so both pages stay alive. Old page listeners
     * are cleared first so calling this again does not stack a second CourseDetailPageListener.
     */
    void setupViewPager() {
        PagerAdapter adapter = new PagerAdapter(this, getSupportFragmentManager(), pagerInfos);
        frgCourseDetailVp.setAdapter(adapter);
        frgCourseDetailVp.setOffscreenPageLimit(pagerInfos.length);
        frgCourseDetailVp.clearOnPageChangeListeners();
        frgCourseDetailVp.addOnPageChangeListener(new CourseDetailPageListener(this));
    }

    void setupTabs() {
        for (int i = 0; i < pagerInfos.length; i++) {
            frgCourseDetailTl.addTab(frgCourseDetailTl.newTab().setText(pagerInfos[i].getTitle()));
        }
        frgCourseDetailTl.setupWithViewPager(frgCourseDetailVp);
        frgCourseDetailTl.setSmoothScrollingEnabled(true);
        frgCourseDetailTl.setOnTabSelectedListener(new CourseDetailTabListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
