/*
 * Checks that VideoRepository keeps a watch history. Inserting an id already present keeps one
 * record and makes it the most recent. queryVideos pages the history newest first, and a second
 * repository instance reads the same records. queryVideosByName finds records by title.
 */
package com.valnevan.demo.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.visualizer.greendao.CourseRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoRepositoryTest {

    private static CourseRecord record(String id, String title) {
        CourseRecord record = new CourseRecord();
        record.setId(id);
        record.setTitle(title);
        return record;
    }

    @Test
    public void historyKeepsACourseOnceAndPagesTheLastWatchedFirst() {
        VideoRepository repository = new VideoRepository(RuntimeEnvironment.getApplication());
        repository.insert(record("1", "种植"));
        repository.insert(record("2", "修复"));
        repository.insert(record("3", "正畸"));
        repository.insert(record("1", "种植"));

        // Inserts of 1, 2, 3 and then 1 again leave the order 1, 3, 2. With pages of 2, page 0 is
        // [1, 3] and page 1 is [2]; the first argument is a page index, since (1, 2) returns the
        // third record.
        List<CourseRecord> first = repository.queryVideos(0, 2);
        assertEquals(2, first.size());
        assertEquals("1", first.get(0).getId());
        assertEquals("3", first.get(1).getId());
        // A fresh instance over the same application context sees the earlier inserts.
        List<CourseRecord> second = new VideoRepository(RuntimeEnvironment.getApplication()).queryVideos(1, 2);
        assertEquals(1, second.size());
        assertEquals("2", second.get(0).getId());

        assertEquals(1, repository.queryVideosByName("种植").size());
        // A null name yields an empty list, not an exception.
        assertTrue(repository.queryVideosByName(null).isEmpty());
    }
}
