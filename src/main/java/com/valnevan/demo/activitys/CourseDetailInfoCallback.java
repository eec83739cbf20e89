/*
 * Turns the course detail reply into screen state on CourseDetailActivity. On flag "0" it loads
 * the video page into the activity's web agent, fills and shows courseInfo, and records history
 * for a signed-in user. It then builds the two pager tabs before asking the activity to set up its
 * pager and tabs. Other flags, transport errors and lost network each end in a toast.
 */
package com.valnevan.demo.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.AndroidInfo;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.PagerInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.fragments.RelatedCourseFragment;
import com.valnevan.demo.fragments.VideoSynopsisFragment;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ToastUtils;
import com.visualizer.greendao.CourseRecord;

import java.util.Map;

class CourseDetailInfoCallback extends NetListener<ResonseInfo<Map<String,
        Object>>> {
    final CourseDetailActivity activity;

    CourseDetailInfoCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResonseInfo<Map<String, Object>> bean, String url, boolean cache) {
        String code = bean.getFlag();
        if ("0".equals(code)) {
            Map<String, Object> map = bean.getData();
            activity.courseInfo = new CourseInfo();

            // Each value is read as map.get(key) + "", so a missing key or null value becomes the
            // text "null" rather than throwing. The same holds for every field read below.
            String id = map.get("id") + "";
            String title = map.get("title") + "";
            String coverUrl = "http://api.coursehost.example" + map.get("image_url");
            String date = DateUtil.formatDate(map.get("create_time") + "");
            String tag_name = map.get("tag_names") + "";
            String course_time = map.get("course_time") + "";
            String author = map.get("author") + "";
            String videoUrl = "https://api.coursehost.example" + map.get("video_url");

            // go returns the web agent now loading videoUrl, which is stored on the activity and
            // resumed. The JavaScript bridge is then registered under the name android, so page
            // script can reach AndroidInfo.
            activity.agentWeb = activity.preAgentWeb.go(videoUrl);
            activity.agentWeb.getWebLifeCycle().onResume();
            activity.agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInfo
                    (activity.agentWeb, activity));
            WebView webView = activity.agentWeb.getWebCreator().get();
            // The touch listener swallows move events so the page cannot be dragged. The client
            // toggles the loading overlay while pages load.
            webView.setOnTouchListener(new WebTouchListener(this));

            //设置 WebViewClient
            webView.setWebViewClient(new CourseDetailWebClient(this));
            activity.courseInfo.setId(id);
            activity.courseInfo.setTitle(title);
            activity.courseInfo.setCover_url(coverUrl);
            activity.courseInfo.setDate(date);
            activity.courseInfo.setVideo_url(videoUrl);
            activity.courseInfo.setAuthor(author);
            activity.showCourseInfo(activity.courseInfo);

            // History is saved only when AppConfig.token is non-empty. The record also keeps the
            // tag names and course time, which are not set on courseInfo here.
            if (!TextUtils.isEmpty(AppConfig.token)) {
                CourseRecord record = new CourseRecord();
                record.setId(id);
                record.setTitle(title);
                record.setCoverUrl(coverUrl);
                record.setDate(date);
                record.setAuthor(author);
                record.setTagName(tag_name);
                record.setCourseTime(course_time);
                activity.saveToHistory(record);
            }

            String expertId = map.get("expert_id") + "";
            String name = map.get("name") + "";
            String eImageUrl = "http://api.coursehost.example" + map.get("eimage_url");
            String hospital = map.get("hospital") + "";
            // The synopsis tab gets course fields plus expert fields, while the related tab gets
            // only the tag names and expert fields.
            Bundle bundle1 = new Bundle();
            bundle1.putString("course_time", course_time);
            bundle1.putString("create_time", date);
            bundle1.putString("tag_name", tag_name);
            bundle1.putString("course_desc", map.get("course_desc") + "");
            bundle1.putString("course_id", id);
            bundle1.putString("expert_id", expertId);
            bundle1.putString("name", name);
            bundle1.putString("eimage_url", eImageUrl);
            bundle1.putString("hospital", hospital);
            Bundle bundle2 = new Bundle();
            bundle2.putString("tag_name", map.get("tag_names") + "");
            bundle2.putString("expert_id", expertId);
            bundle2.putString("name", name);
            bundle2.putString("eimage_url", eImageUrl);
            bundle2.putString("hospital", hospital);

            // Both pager slots are filled before setupViewPager and setupTabs run. Index 0 is the
            // synopsis tab and index 1 is the related courses tab.
            activity.pagerInfos[0] = new PagerInfo(activity.getString(R.string.video_synopsis),
                    VideoSynopsisFragment.class, bundle1);
            activity.pagerInfos[1] = new PagerInfo(activity.getString(R.string.related_course),
                    RelatedCourseFragment.class, bundle2);

            activity.setupViewPager();
            activity.setupTabs();
        } else {
            String msg = bean.getMsg();
            // A literal "no" message is replaced with the no-data text, and other messages show
            // unchanged.
            if ("no".equals(msg)) {
                msg = activity.getString(R.string.no_data);
            }
            ToastUtils.showToast(activity, msg);

        }

    }

    @Override
    public void onError(String error) {
        super.onError(error);
        ToastUtils.showToast(activity, error);

    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        ToastUtils.showToast(activity, activity.getString(R.string.no_network));
    }


}
