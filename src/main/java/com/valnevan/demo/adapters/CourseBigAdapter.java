/*
 * Shows courses in a large-card layout through ViewHolderAdapter's create and bind steps.
 * createView inflates item_course_big and stores a ViewHolder in the row's tag. bindView casts the
 * holder it is given back to that type and fills the cover, the texts and up to three labels from
 * the course at the position. Unlike the collected-course list, label widths are not limited here.
 * getCount and getItem read the list passed to the constructor, so outside changes show up on the
 * next bind.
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

public class CourseBigAdapter extends ViewHolderAdapter {
    private List<CourseInfo> courses;
    private Context context;

    public CourseBigAdapter(Context context, List<CourseInfo> courses) {
        this.courses = courses;
        this.context = context;

    }

    @Override
    View createView(ViewGroup parent) {
        // attachToRoot false returns the row itself and leaves adding it to the list view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_big, parent, false);
        // bindView later expects this exact holder type; any other tag object would fail its cast.
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position must be a valid index in courses.
        CourseInfo info = courses.get(position);
        // Uses the non-rounded loader with R.mipmap.bg_defule, unlike the rounded covers in the
        // other course lists.
        GlideImageLoader.getInstance().loadImage(context, viewHolder.itemCourseBigIvCover, info.getCover_url(), R.mipmap.bg_defule);
        viewHolder.itemCourseBigTvTime.setText(info.getTime());
        viewHolder.itemCourseBigTvTitle.setText(info.getTitle());
        viewHolder.itemCourseBigTvDate.setText(info.getDate());
        viewHolder.itemCourseBigTvAuthor.setText(info.getAuthor());
        String label = info.getLabel();
        // getLabel must not be null. For example, "a,b,c,d" splits into four parts and shows a, b
        // and c, while "" splits into one empty part and shows one blank label.
        String[] labels = label.split(",");
        // Zero parts occur only when the label consists of commas alone, because split drops
        // trailing empty strings.
        if (labels.length == 0) {
            viewHolder.itemCourseBigTvLable1.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseBigTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseBigTvLable3.setVisibility(View.INVISIBLE);
        } else if (labels.length == 1) {
            viewHolder.itemCourseBigTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable2.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseBigTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseBigTvLable1.setText(labels[0]);
        } else if (labels.length == 2) {
            viewHolder.itemCourseBigTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable3.setVisibility(View.INVISIBLE);
            viewHolder.itemCourseBigTvLable1.setText(labels[0]);
            viewHolder.itemCourseBigTvLable2.setText(labels[1]);
        } else if (labels.length > 2) {
            viewHolder.itemCourseBigTvLable1.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable2.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable3.setVisibility(View.VISIBLE);
            viewHolder.itemCourseBigTvLable1.setText(labels[0]);
            viewHolder.itemCourseBigTvLable2.setText(labels[1]);
            viewHolder.itemCourseBigTvLable3.setText(labels[2]);
        }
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
     * ButterKnife fills the annotated fields in the constructor. Each field must be non-private so
     * the binding class can assign it.
     */
    static class ViewHolder {
        @BindView(R.id.item_course_big_iv_cover)
        ImageView itemCourseBigIvCover;
        @BindView(R.id.item_course_big_tv_time)
        TextView itemCourseBigTvTime;
        @BindView(R.id.item_course_big_tv_title)
        TextView itemCourseBigTvTitle;
        @BindView(R.id.item_course_big_tv_date)
        TextView itemCourseBigTvDate;
        @BindView(R.id.item_course_big_tv_author)
        TextView itemCourseBigTvAuthor;
        @BindView(R.id.item_course_big_tv_lable1)
        TextView itemCourseBigTvLable1;
        @BindView(R.id.item_course_big_tv_lable2)
        TextView itemCourseBigTvLable2;
        @BindView(R.id.item_course_big_tv_lable3)
        TextView itemCourseBigTvLable3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
