/*
 * Fills VideoDetailActivity.course from the video detail reply, shows it, and loads the cover
 * image into the player view. On flag "0" every field is built as a map value plus "", so missing
 * keys read as "null". Image and video paths are prefixed with the fixed http host.
 */
package com.valnevan.demo.activitys;

import com.hss01248.net.wrapper.NetListener;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ToastUtils;

import java.util.Map;

class VideoDetailInfoCallback extends NetListener<ResonseInfo<Map<String, Object>>> {
    final VideoDetailActivity activity;

    VideoDetailInfoCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResonseInfo<Map<String, Object>> bean, String url, boolean cache) {
        String code = bean.getFlag();
        if ("0".equals(code)) {
            Map<String, Object> map = bean.getData();
            activity.course = new CourseInfo();
            activity.course.setId(map.get("id") + "");
            activity.course.setTitle(map.get("title") + "");
            String cover_url = "http://api.coursehost.example" + map.get("image_url");

            activity.course.setCover_url(cover_url);
            String date = DateUtil.formatDate(map.get("create_time") + "");
            activity.course.setDate(date);
            String video_url = "http://api.coursehost.example" + map.get("video_url");
            activity.course.setVideo_url(video_url);
            activity.course.setAuthor(map.get("author") + "");
            activity.course.setTime(map.get("course_time") + "");
            activity.course.setDate(DateUtil.formatDate(map.get("create_time") + ""));
            activity.course.setDes(map.get("course_desc") + "");
            activity.showCourse(activity.course);

            // The player view receives the same cover URL that was stored on course, along with
            // R.mipmap.bg_defule.
            GlideImageLoader.getInstance().loadImage(activity, activity.actVedioDetailJzvd, cover_url,
                    R.mipmap.bg_defule);

        } else {
            String msg = bean.getMsg();
            // A literal "no" message becomes the no-data text before the toast.
            if ("no".equals(msg)) {
                msg = activity.getString(R.string.no_data);
            }
            ToastUtils.showToast(activity, msg);
        }

    }

    /**
     * Unlike the failure-flag branch, errors and lost network only defer to NetListener's
     * defaults, so this class shows no toast for them.
     */
    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
    }


}
