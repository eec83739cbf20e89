/*
 * Shows a list of collected courses, one row per CourseInfo, using ViewHolderAdapter's split
 * between creating and binding rows. createView inflates a row, attaches a ViewHolder to its tag
 * and records a screen-width scale. bindView then fills that holder from the course at the given
 * position and sizes up to three label views by the scale. Each row's cancel icon gets a
 * CollectCourseClickListener holding this adapter, the course and its position. removeFavorite
 * sends the delete request, and its callback also receives the adapter and position. The list is
 * kept by reference, so getCount and getItem follow changes its owner makes.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class CollectCourseAdapter extends ViewHolderAdapter {
    Context context;
    List<CourseInfo> courses;
    /**
     * Ratio of the screen width to 1080 pixels. It stays 0 until createView has run, so the label
     * widths set in bindView depend on an earlier createView.
     */
    private float scale;

    public CollectCourseAdapter(Context context, List<CourseInfo> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    View createView(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the row's layout parameters come from
        // the parent without adding the row to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_course, parent, false);
        // The tag carries the holder, whose constructor binds all the row's views at once.
        view.setTag(new ViewHolder(view));
        // For example, a 720-pixel-wide screen gives 720 / 1080 = 0.667. The value is recomputed
        // for every row inflated.
        scale = context.getResources().getDisplayMetrics().widthPixels / 1080f;
        return view;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position must be a valid index in courses, or get throws IndexOutOfBoundsException.
        CourseInfo courseInfo = courses.get(position);

        viewHolder.itemCollectCourseTvTime.setText(courseInfo.getTime());
        viewHolder.itemCollectCourseTvTitle.setText(courseInfo.getTitle());
        viewHolder.itemCollectCourseTvAuthor.setText(courseInfo.getAuthor());
        viewHolder.itemCollectCourseTvDate.setText(courseInfo.getDate());
        String labelStr = courseInfo.getLabel();
        // getLabel must not be null. An empty label splits into one empty string, so one blank
        // label is shown; only a string of commas alone yields zero parts. Parts after the third
        // are ignored.
        String[] labels = labelStr.split(",");
        if (labels.length == 0) {
            viewHolder.itemCollectCourseTvLable1.setVisibility(View.INVISIBLE);
            viewHolder.itemCollectCourseTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCollectCourseTvLable3.setVisibility(View.INVISIBLE);
        } else if (labels.length == 1) {
            viewHolder.itemCollectCourseTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCollectCourseTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCollectCourseTvLable1.setText(labels[0]);
            // A single label may take 510 reference pixels, two share 255 each and three take 170
            // each, so the total stays at 510. On a 720-pixel screen, 510 becomes 340.
            viewHolder.itemCollectCourseTvLable1.setMaxWidth((int) (510 * scale));
        } else if (labels.length == 2) {
            viewHolder.itemCollectCourseTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCollectCourseTvLable1.setText(labels[0]);
            viewHolder.itemCollectCourseTvLable1.setMaxWidth((int) (255 * scale));
            viewHolder.itemCollectCourseTvLable2.setText(labels[1]);
            viewHolder.itemCollectCourseTvLable2.setMaxWidth((int) (255 * scale));
        } else if (labels.length > 2) {
            viewHolder.itemCollectCourseTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable3.setVisibility(View.VISIBLE);
            viewHolder.itemCollectCourseTvLable1.setText(labels[0]);
            viewHolder.itemCollectCourseTvLable1.setMaxWidth((int) (170 * scale));
            viewHolder.itemCollectCourseTvLable2.setText(labels[1]);
            viewHolder.itemCollectCourseTvLable2.setMaxWidth((int) (170 * scale));
            viewHolder.itemCollectCourseTvLable3.setText(labels[2]);
            viewHolder.itemCollectCourseTvLable3.setMaxWidth((int) (170 * scale));
        }


        GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.itemCollectCourseIvCover, courseInfo.getCover_url(), R.mipmap.bg_defule_rou, 10);
        // A new listener is made on each bind, so a recycled row always carries the course and
        // position it currently shows.
        viewHolder.itemCollectCourseIvCancle.setOnClickListener(new CollectCourseClickListener(this,courseInfo,position));
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.item_collect_course_iv_cover)
        ImageView itemCollectCourseIvCover;
        @BindView(R.id.item_collect_course_tv_time)
        TextView itemCollectCourseTvTime;
        @BindView(R.id.item_collect_course_tv_title)
        TextView itemCollectCourseTvTitle;
        @BindView(R.id.item_collect_course_tv_author)
        TextView itemCollectCourseTvAuthor;
        @BindView(R.id.item_collect_course_tv_date)
        TextView itemCollectCourseTvDate;
        @BindView(R.id.item_collect_course_tv_lable1)
        TextView itemCollectCourseTvLable1;
        @BindView(R.id.item_collect_course_tv_lable2)
        TextView itemCollectCourseTvLable2;
        @BindView(R.id.item_collect_course_tv_lable3)
        TextView itemCollectCourseTvLable3;
        @BindView(R.id.item_collect_course_iv_cancle)
        ImageView itemCollectCourseIvCancle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    void removeFavorite(final String id, final int position) {
        // Posts asynchronously, so this returns before the server answers. The parameters sent are
        // the course id, the token read from AppConfig at call time, and content type "1".
        HttpUtil.request("delFavorites", ResonseInfo.class)
                .addParam("contentid", id)
                .addParam("usertoken", AppConfig.token)
                .addParam("contenttype", "1")
                .callback(new CollectCourseRequestCallback(this,position))
                .postAsync();
    }
}
