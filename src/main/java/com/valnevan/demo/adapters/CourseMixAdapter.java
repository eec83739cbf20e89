/*
 * Shows a list of courses in two row styles from one layout: the first row uses a large block with
 * cover, title and date, and every later row uses a compact block with title, date and cover.
 * createView inflates the row and stores a ViewHolder in its tag. bindView receives that holder,
 * picks the block by position, hides the other block and fills in the course at that index.
 * getCount and getItem read the same list, which is kept as passed in to the constructor.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.util.GlideImageLoader;

import java.util.List;

public class CourseMixAdapter extends ViewHolderAdapter {
    private List<CourseInfo> courses;
    private Context context;

    public CourseMixAdapter(Context context, List<CourseInfo> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    View createView(ViewGroup parent) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_course_mix, parent, false);
        // The holder rides along in the row's tag; its constructor binds all nine fields before
        // the row is returned.
        convertView.setTag(new ViewHolder(convertView));
        return convertView;
    }

    @Override
    void bindView(int position, Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseInfo courseInfo = courses.get(position);
        // Each row contains both blocks, so each branch sets both visibilities. Otherwise a row
        // reused from position 0 would keep its large block showing at a later position.
        if (position == 0){
            viewHolder.itemCourseBigLl.setVisibility(View.VISIBLE);
            viewHolder.temCourseSmlLl.setVisibility(View.GONE);
            viewHolder.temCourseBigTvTitle.setText(courseInfo.getTitle());
            viewHolder.temCourseBigTvDate.setText(courseInfo.getDate());

            GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.temCourseBigIvCover,
                    courseInfo.getCover_url(), R.mipmap.bg_defule, 5);
        }else {
            // Positions 1 and up swap the visibilities and fill the compact block, with its own
            // placeholder and a corner value of 10 instead of 5.
            viewHolder.itemCourseBigLl.setVisibility(View.GONE);
            viewHolder.temCourseSmlLl.setVisibility(View.VISIBLE);
            viewHolder.itemCourseMixSmlTvTitle.setText(courseInfo.getTitle());
            viewHolder.itemCourseMixSmlTime.setText(courseInfo.getDate());
            GlideImageLoader.getInstance().loadRoundedImage(context, viewHolder.itemCourseMixSmlIvCover,
                    courseInfo.getCover_url(), R.mipmap.bg_defule_rou, 10);
        }
    }

    @Override
    public int getCount() {
        // Count and items both come from the list, so position 0 is always the first course and
        // always gets the large style.
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    /**
     * Holds the views of both blocks; ButterKnife.bind fills the fields in the constructor, and
     * the matching unbind clears them.
     */
    static class ViewHolder {
        @BindView(R.id.tem_course_big_iv_cover)
        ImageView temCourseBigIvCover;
        @BindView(R.id.tem_course_big_tv_title)
        TextView temCourseBigTvTitle;
        @BindView(R.id.tem_course_big_tv_author)
        TextView temCourseBigTvAuthor;
        @BindView(R.id.tem_course_big_tv_date)
        TextView temCourseBigTvDate;
        @BindView(R.id.item_course_big_ll)
        LinearLayout itemCourseBigLl;
        @BindView(R.id.item_course_mix_sml_tv_title)
        TextView itemCourseMixSmlTvTitle;
        @BindView(R.id.item_course_mix_sml_time)
        TextView itemCourseMixSmlTime;
        @BindView(R.id.item_course_mix_sml_iv_cover)
        ImageView itemCourseMixSmlIvCover;
        @BindView(R.id.tem_course_sml_ll)
        LinearLayout temCourseSmlLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
