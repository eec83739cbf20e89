/*
 * Shows a list of courses as rows with a cover, time, title, author, date and up to three labels.
 * createView inflates the row layout and attaches a ViewHolder through the view tag. bindView
 * takes that holder and a position, reads the course from the list and fills the row, splitting
 * the comma-separated label string across three label views. getCount and getItem serve the same
 * list that was passed to the constructor.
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

public class CourseMsgAdapter extends ViewHolderAdapter {
    private List<CourseInfo> courses;
    private Context context;

    public CourseMsgAdapter(Context context, List<CourseInfo> courses) {
        this.context = context;
        this.courses = courses;
    }
    @Override
    View createView(ViewGroup parent) {
        // attachToRoot is false, so the row gets the parent's layout params but is not added to
        // the parent here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_course_msg, parent, false);
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseInfo courseInfo = courses.get(position);
        viewHolder.itemCourseMsgTvTime.setText(courseInfo.getTime());
        viewHolder.itemCourseMsgTvTitle.setText(courseInfo.getTitle());
        viewHolder.itemCourseMsgTvAuthor.setText(courseInfo.getAuthor());
        viewHolder.itemCourseMsgTvDate.setText(courseInfo.getDate());
        // String.split drops trailing empty strings. So "a,b," gives two parts, an empty label
        // gives one empty part (label 1 shown blank), and a label made only of commas gives zero
        // parts.
        String[] split = courseInfo.getLabel().split(",");
        // Every branch sets all three visibilities because a reused row may still show labels from
        // its earlier course. INVISIBLE keeps each slot's space so the row layout does not shift.
        if (split.length == 0){
            viewHolder.itemCourseMsgTvLable1.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseMsgTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseMsgTvLable3.setVisibility(View.INVISIBLE);
        }else if (split.length == 1){
            viewHolder.itemCourseMsgTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseMsgTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseMsgTvLable1.setText(split[0]);
        }else if (split.length == 2){
            viewHolder.itemCourseMsgTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseMsgTvLable1.setText(split[0]);
            viewHolder.itemCourseMsgTvLable2.setText(split[1]);
        }else if (split.length > 2){
            viewHolder.itemCourseMsgTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable3.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMsgTvLable1.setText(split[0]);
            viewHolder.itemCourseMsgTvLable2.setText(split[1]);
            viewHolder.itemCourseMsgTvLable3.setText(split[2]);
        }
        // The cover is loaded last, after all the text and label views are set.
        GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.itemCourseMsgIvCover,
                courseInfo.getCover_url(), R.mipmap.bg_defule_rou, 10);

    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }
    /**
     * ButterKnife.bind fills these eight fields in the constructor; the ids match the lookups in
     * the paired binding class.
     */
    static class ViewHolder {

        @BindView(R.id.item_course_msg_tv_time)
        TextView itemCourseMsgTvTime;
        @BindView(R.id.item_course_msg_iv_cover)
        ImageView itemCourseMsgIvCover;
        @BindView(R.id.item_course_msg_tv_title)
        TextView itemCourseMsgTvTitle;
        @BindView(R.id.item_course_msg_tv_author)
        TextView itemCourseMsgTvAuthor;
        @BindView(R.id.item_course_msg_tv_date)
        TextView itemCourseMsgTvDate;
        @BindView(R.id.item_course_msg_tv_lable1)
        TextView itemCourseMsgTvLable1;
        @BindView(R.id.item_course_msg_tv_lable2)
        TextView itemCourseMsgTvLable2;
        @BindView(R.id.item_course_msg_tv_lable3)
        TextView itemCourseMsgTvLable3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
