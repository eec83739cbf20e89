/*
 * Shows one course's details and lets the user open its video page or share it. onCreate scales
 * and binds the layout, registers with ActivityStack, then requests the course by the "id" extra.
 * The course field is never assigned in this class, so the play and share clicks show a toast
 * until something in the package sets it. Leaving by the return arrow or the back key removes the
 * activity from ActivityStack before it finishes.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao2.VideoRepository;
import com.valnevan.demo.lifecycle.ActivityStack;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.visualizer.greendao.CourseRecord;

import java.util.List;

public class VideoDetailActivity extends AppCompatActivity {

    @BindView(R.id.act_course_detail_tv_des)
    TextView actCourseDetailTvDes;
    @BindView(R.id.act_vedio_detail_iv_return)
    ImageView actVedioDetailIvReturn;
    @BindView(R.id.act_vedio_detail_jzvd)
    ImageView actVedioDetailJzvd;
    @BindView(R.id.act_vedio_detail_tv_title)
    TextView actVedioDetailTvTitle;
    @BindView(R.id.act_vedio_detail_tv_author)
    TextView actVedioDetailTvAuthor;
    @BindView(R.id.act_vedio_detail_tv_date)
    TextView actVedioDetailTvDate;
    @BindView(R.id.act_vedio_detail_iv_share)
    ImageView actVedioDetailIvShare;
    @BindView(R.id.act_video_detail_tv_length)
    TextView actVideoDetailTvLength;
    /**
     * Course id from the "id" extra; when it is null or empty, no request is sent.
     */
    private String courseId;
    /**
     * Package access; read by onViewClicked and shareCourse, and null until set from outside this
     * class.
     */
    CourseInfo course;
    protected ActivityStack lifecycleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreenAdapter.init runs before adaptView processes the freshly inflated tree, and both
        // happen before setContentView.
        ScreenAdapter.init(this,false,1080,1920);
        View contentView = View.inflate(this, R.layout.activity_video_detail,null);
        ScreenAdapter.adaptView(contentView);
        setContentView(contentView);
        // ButterKnife.bind looks views up in the window's content, so it must follow
        // setContentView; a missing required view makes the binding throw.
        ButterKnife.bind(this);

        // Registered with the app-wide ActivityStack; onBackPressed and the return arrow remove it again.
        lifecycleManager = ActivityStack.getInstance();
        lifecycleManager.addActivity(this);

        loadCourseFromIntent();
    }

    private void loadCourseFromIntent() {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("id");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty one.
        if (!TextUtils.isEmpty(courseId)) {
            fetchCourse();
        }
    }

    @OnClick({R.id.act_vedio_detail_jzvd, R.id.act_vedio_detail_iv_share, R.id.act_vedio_detail_iv_return})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_vedio_detail_jzvd:
                // The play image opens TopMenuActivity's web-title page with a bundle holding the
                // course id, a fixed title, and the course's video URL as jump_url.
                if (course != null) {
                    Intent intent = new Intent(this, TopMenuActivity.class);
                    intent.putExtra("type", TopMenuActivity.PAGE_WEB_TITLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("title", "大赛奖");
                    bundle.putString("jump_url", course.getVideo_url());

                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(this,"没有获取课程信息");
                }
                break;
            case R.id.act_vedio_detail_iv_share:
                if (course != null) {
                    shareCourse(course);
                } else {
                    ToastUtils.showToast(this,"没有获取课程信息");
                }
                break;
            case R.id.act_vedio_detail_iv_return:
                // Removal from ActivityStack comes before finish, matching onBackPressed.
                lifecycleManager.removeActivityOf(this);
                this.finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is removed before super, because super.onBackPressed finishes it.
        lifecycleManager.removeActivityOf(this);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void fetchCourse() {
        // Posts getCourseByCourseid with the courseid parameter, shows a loading dialog on this
        // activity, and hands the response to VideoDetailInfoCallback.
        HttpUtil.request("getCourseByCourseid", ResonseInfo.class).showLoadingDialog(this,getString(R.string.cube_ptr_loading))
                .addParam("courseid", courseId).callback(new VideoDetailInfoCallback(this)).postAsync();
    }

    void showCourse(CourseInfo course) {
        actVedioDetailTvTitle.setText(course.getTitle());
        actVedioDetailTvAuthor.setText(course.getAuthor());
        actVedioDetailTvDate.setText(course.getDate());
        actVideoDetailTvLength.setText(course.getTime());
        // The description is parsed as HTML, so its markup renders as styled text.
        actCourseDetailTvDes.setText(Html.fromHtml(course.getDes()));
    }

    private void shareCourse(CourseInfo course) {
        // The share panel offers the seven listed platforms; the shared video carries the course
        // title and uses the cover image as its thumbnail.
        UMImage image = new UMImage(this, course.getCover_url());
        UMVideo video = new UMVideo(course.getVideo_url());
        video.setTitle(course.getTitle());
        video.setThumb(image);
        new ShareAction(this).withMedia(video)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.FACEBOOK)
                .open();
    }

    /**
     * Inserts the record only when no stored record has the same title; a null result from the
     * query counts as none.
     */
    private void saveToHistory(CourseRecord course) {
        // A new repository is built from this activity's context on each call.
        VideoRepository repository = new VideoRepository(this);
        List<CourseRecord> list = repository.queryVideosByName(course.getTitle());
        if (list == null || list.size() == 0) {
            repository.insert(course);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this result forwarded to complete shares that return through another
        // app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
