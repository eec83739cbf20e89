/*
 * Tests how rows are bound by the list adapters and the RecyclerView adapters, outside any
 * activity. CollectCourseAdapter splits a comma-separated label into three label views sized from
 * the screen width, and a reused row hides the labels the new item lacks. IntegralAdapter shows
 * points or a no-sign-in text. ExpertAdapter and CourseAdapter are driven through
 * onCreateViewHolder and onBindViewHolder, and a click on the bound item reports its position.
 * course() is shared with AdapterCancelTest.
 */
package com.valnevan.demo.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnevan.demo.R;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ExpertInfo;
import com.valnevan.demo.beans.IntegralInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static CourseInfo course(String title, String label) {
        CourseInfo info = new CourseInfo();
        info.setTitle(title);
        info.setLabel(label);
        return info;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listRowsSplitLabelsWithinTheScreenWidthAndAReusedRowHidesTheOnesItLacks() {
        // The first item carries three labels and the second carries one, so binding the second
        // into the same row shows what a reused row does with leftover labels.
        CollectCourseAdapter adapter = new CollectCourseAdapter(app,
                Arrays.asList(course("种植", "种植,修复,正畸"), course("牙周", "牙周")));
        ListView parent = new ListView(app);
        View row = adapter.getView(0, null, parent);
        assertEquals("种植", text(row, R.id.item_collect_course_tv_title));
        assertEquals("修复", text(row, R.id.item_collect_course_tv_lable2));
        assertEquals("正畸", text(row, R.id.item_collect_course_tv_lable3));
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // The label width is 170 scaled by width over 1080, so a 1080 px screen gives 170 and a
        // 540 px one gives 85.
        assertEquals((int) (170 * (screenWidth / 1080f)), ((TextView) row.findViewById(R.id.item_collect_course_tv_lable1)).getMaxWidth());

        // Passing the old row as convertView must return that same view, rebound.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("牙周", text(row, R.id.item_collect_course_tv_lable1));
        // The labels the second item lacks become INVISIBLE rather than GONE, so they keep their
        // space.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.item_collect_course_tv_lable2).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.item_collect_course_tv_lable3).getVisibility());
    }

    @Test
    public void integralRowsShowPointsOrNoSign() {
        IntegralInfo signed = new IntegralInfo();
        signed.setIntegral(20);
        // The second item has no integral set, and that default is what shows the no-sign-in text.
        IntegralAdapter adapter = new IntegralAdapter(app, Arrays.asList(signed, new IntegralInfo()));
        ListView parent = new ListView(app);
        assertEquals("+20", text(adapter.getView(0, null, parent), R.id.item_integral_tv_integral));
        assertEquals("未签到", text(adapter.getView(1, null, parent), R.id.item_integral_tv_integral));
    }

    @Test
    public void recyclerRowsBindThroughOnBindItemAndReportTheirPosition() {
        ExpertInfo expert = new ExpertInfo();
        expert.setName("王一二三四五六");
        expert.setCompany("口腔医院");
        ExpertAdapter experts = new ExpertAdapter(app, Arrays.asList(new ExpertInfo(), expert));
        RecyclerView parent = new RecyclerView(app);
        RecyclerView.ViewHolder holder = experts.onCreateViewHolder(parent, 0);
        experts.onBindViewHolder(holder, 1);
        // A seven-character name is cut to its first six characters plus "...".
        assertEquals("王一二三四五...", text(holder.itemView, R.id.item_expert_tv_name));
        assertEquals("口腔医院", text(holder.itemView, R.id.item_expert_tv_compay));

        // A one-element array lets the anonymous listener write the position back, and -1 marks
        // that no click came through.
        final int[] clicked = {-1};
        experts.setClickListener(new RecycleBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicked[0] = position;
            }
        });
        holder.itemView.performClick();
        // The click reports 1, the position the holder was last bound to.
        assertEquals(1, clicked[0]);

        CourseAdapter courses = new CourseAdapter(app, Arrays.asList(course("修复", "修复,种植")));
        holder = courses.onCreateViewHolder(parent, 0);
        courses.onBindViewHolder(holder, 0);
        // CourseAdapter's single label view shows only the first of the comma-separated labels.
        assertEquals("修复", text(holder.itemView, R.id.item_course_tv_label));
    }
}
