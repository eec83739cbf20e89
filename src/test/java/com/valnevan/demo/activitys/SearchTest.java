/*
 * Robolectric tests drive the search screen against the test backend. open() starts the backend
 * and builds a SearchActivity taken through setup(). Each test then taps views and idles the main
 * looper until adapters or toasts show the server's answers. The first test follows a hot tag
 * through to the result list and on to the course detail a result opens. The second covers an
 * empty keyword and a keyword with no courses.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The backend is started before the activity is built, because setup() runs the activity
     * through create, start and resume, and the checks that follow wait on data it loads.
     */
    private static SearchActivity open() {
        TestBackend.start();
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    @Test
    public void aHotTagSearchesAndAResultOpensCourseDetail() {
        SearchActivity search = open();
        final GridView tags = search.findViewById(R.id.act_search_gv);
        // The grid has no adapter until the hot tags arrive, so waiting on that condition keeps
        // the text comparison from reading an empty grid.
        TestBackend.idleUntil(() -> tags.getAdapter() != null);
        assertEquals(Arrays.asList("心血管", "高血压", "糖尿病", "儿科", "急救"),
                CourseDetailTest.texts(tags, R.id.item_search_tv));

        // Tapping position 0 picks the first tag. The test then expects that tag to be copied into
        // the search field and a search to run for it, so it waits until the result list has rows.
        tags.performItemClick(null, 0, 0);
        final ListView results = search.findViewById(R.id.act_search_lv);
        TestBackend.idleUntil(() -> results.getAdapter().getCount() > 0);
        assertEquals("心血管", search.actSearchEt.getText().toString());
        // server order is newest first; the list shows it reversed
        assertEquals(Arrays.asList("冠心病基础知识", "高血压的规范治疗"),
                CourseDetailTest.texts(results, R.id.item_course_msg_tv_title));
        // on the default screen both rows are laid out with a size of their own
        shadowOf(Looper.getMainLooper()).idle();
        // The child count is checked only after the idle above, because the list's layout pass
        // must run before rows exist as child views.
        assertEquals(2, results.getChildCount());
        assertTrue(results.getChildAt(1).getHeight() > 0 && results.getChildAt(1).getWidth() > 0);

        // Position 1 is the second displayed row. With the reversed order this is the course whose
        // id is "2", so the started intent must carry that id while the search screen finishes.
        results.performItemClick(null, 1, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAKeywordWithoutCoursesSaysSo() {
        SearchActivity search = open();
        search.findViewById(R.id.act_search_iv_search).performClick();
        // An empty field is refused before any request is made, so the result list never gets an
        // adapter; that is why this is an assertNull and not a zero count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("搜索内容不能为空哟~", ShadowToast.getTextOfLatestToast());
        assertNull(search.actSearchLv.getAdapter());

        // A keyword with no matching courses still sets an adapter, an empty one, along with the
        // no-data toast the test waits for.
        search.actSearchEt.setText("骨科");
        search.findViewById(R.id.act_search_iv_search).performClick();
        TestBackend.idleUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, search.actSearchLv.getAdapter().getCount());
    }
}
