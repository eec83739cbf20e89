package com.valnevan.demo.dao2;

import android.content.Context;
import android.text.TextUtils;

import com.visualizer.greendao.CourseRecord;
import com.visualizer.greendao.CourseRecordDao;
import com.visualizer.greendao.DaoMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * The watched-video history, kept with greenDAO.
 */
public class VideoRepository {
    private final CourseRecordDao dao;

    public VideoRepository(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "video_history.db");
        dao = new DaoMaster(helper.getWritableDb()).newSession().getCourseRecordDao();
    }

    /**
     * A course already in the history is replaced and moves to the top.
     */
    public void insert(CourseRecord record) {
        dao.insertOrReplace(record);
    }

    /**
     * The records whose title is the given name; none for a null or empty name.
     */
    public List<CourseRecord> queryVideosByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return new ArrayList<>();
        }
        return dao.queryBuilder().where(CourseRecordDao.Properties.Title.eq(name)).list();
    }

    /**
     * One page of the history, the last watched first; pages count from 0.
     */
    public List<CourseRecord> queryVideos(int page, int pageSize) {
        return dao.queryBuilder().orderRaw("rowid DESC").limit(pageSize).offset(page * pageSize).list();
    }
}
