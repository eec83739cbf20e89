/*
 * Binds CourseInfo items to RecyclerView rows for RecycleBaseAdapter and shows only the first
 * label of each course. createViewHolder inflates a row, lets ScreenAdapter adapt it, registers
 * the adapter itself as the row's click listener and wraps the row in a CourseHolder. onBindItem
 * fills that holder from the course at the position. The list is kept by reference, so its size is
 * read on each getItemCount.
 */
package com.valnevan.demo.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.util.GlideImageLoader;
import com.valnevan.demo.util.ScreenAdapter;

import java.util.List;

public class CourseAdapter extends RecycleBaseAdapter {
    private Context context;
    private List<CourseInfo> courses;

    public CourseAdapter(Context context, List<CourseInfo> courses){
        this.context = context;
        this.courses = courses;

    }
    @Override
    public RecyclerView.ViewHolder createViewHolder() {
        // With no parent given, layout parameters on the root of item_course are not applied at
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course, null);
        ScreenAdapter.adaptView(view);
        // The adapter is the click listener for every row, so RecycleBaseAdapter must implement
        // View.OnClickListener.
        view.setOnClickListener(this);
        return new CourseHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        CourseInfo info = courses.get(position);
        CourseHolder holder = (CourseHolder) viewHolder;
        String  label = info.getLabel();
        // split never returns null, and an empty label gives one empty part. So the visible branch
        // runs for any non-null label that is not made only of commas. getLabel must not be null.
        String[] labels = label.split(",");
        if (labels != null && labels.length > 0 ) {
            holder.labelView.setVisibility(View.VISIBLE);
            holder.labelView.setText(labels[0]);
        }else {
            holder.labelView.setVisibility(View.INVISIBLE);
        }
        holder.timeView.setText(info.getTime());
        holder.titleView.setText(info.getTitle());
        holder.authorView.setText(info.getAuthor());
        GlideImageLoader.getInstance().loadRoundedImage(context,holder.coverView,info.getCover_url(),R.mipmap.bg_defule_rou,10);

    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    class CourseHolder extends RecyclerView.ViewHolder{
        private final TextView labelView;
        private final TextView timeView;
        private final TextView titleView;
        private final TextView authorView;
        private final ImageView coverView;

        /**
         * Looks each view up once so binding does no searches. A missing id leaves its field null
         * and fails only when that field is used.
         */
        public CourseHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.item_course_tv_label);
            timeView = (TextView) itemView.findViewById(R.id.item_course_tv_time);
            titleView = (TextView) itemView.findViewById(R.id.item_course_tv_title);
            authorView = (TextView) itemView.findViewById(R.id.item_course_tv_author);
            coverView = (ImageView) itemView.findViewById(R.id.item_course_iv_cover);
        }
    }
}
