/*
 * Checks the splash screen's timed hand-off. With the backend running, a LaunchActivity started
 * with no extras starts MainActivity and finishes within three seconds of looper time.
 * MainActivity's home lists then get adapters filled from the server. With isJump set to false,
 * five seconds pass with nothing started and the splash still open.
 */
package com.valnevan.demo.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.valnevan.demo.R;
import com.valnevan.demo.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFadesIntoMainWithHomeFilledFromServer() {
        TestBackend.start();
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // idleFor moves the paused main looper's clock forward 3 s and runs the delayed tasks due
        // by then, so the splash's delayed jump must be scheduled within that window.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());

        // The captured intent is passed on unchanged, so MainActivity starts exactly as the splash
        // started it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView news = main.findViewById(R.id.frg_home_rv_news);
        final RecyclerView courses = main.findViewById(R.id.frg_home_rv_courses);
        // Both adapters must exist before the news count is read; the courses list is only waited
        // on, not counted.
        TestBackend.idleUntil(() -> news.getAdapter() != null && courses.getAdapter() != null);
        assertTrue(news.getAdapter().getItemCount() > 0);
    }

    @Test
    public void splashWithIsJumpFalseStays() {
        // No backend is started here, because the test checks only that the splash neither jumps
        // nor finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("isJump", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // Five seconds is longer than the three that sufficed for the jump, so a jump that was
        // still scheduled would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertFalse(launch.isFinishing());
    }
}
