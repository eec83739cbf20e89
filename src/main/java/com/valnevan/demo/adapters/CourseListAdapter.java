/*
 * Lists courses compactly, with a title, a date and a rounded cover per row. createView inflates
 * item_course_list and keeps a ViewHolder in the row's tag. bindView reads that holder back and
 * fills it from the course at the position. The course list is kept by reference, so getCount
 * reflects changes its owner makes.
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

import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class CourseListAdapter extends ViewHolderAdapter {
    private Context context;
    private List<CourseInfo> courses;

    public CourseListAdapter(Context context, List<CourseInfo> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    View createView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false);
        view.setTag(new ViewHolder(view));
        return view;

    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position must be within courses, or get throws IndexOutOfBoundsException.
        CourseInfo info = courses.get(position);

        viewHolder.itemCourseListTvTitle.setText(info.getTitle());
        // The field named for time receives the course date, not getTime.
        viewHolder.itemCourseListTime.setText(info.getDate());
        // Same rounded cover call as CourseAdapter and CollectCourseAdapter, so covers look alike
        // across those lists.
        GlideImageLoader.getInstance().loadRoundedImage(context,viewHolder.itemCourseListIvCover,info.getCover_url(),R.mipmap.bg_defule_rou,10);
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
        @BindView(R.id.item_course_list_tv_title)
        TextView itemCourseListTvTitle;
        @BindView(R.id.item_course_list_time)
        TextView itemCourseListTime;
        @BindView(R.id.item_course_list_iv_cover)
        ImageView itemCourseListIvCover;

        /**
         * Binding happens once per inflated row; recycled rows reuse these fields.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
