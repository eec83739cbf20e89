/*
 * Builds one session's course record DAO. The constructor copies the master's config, gives the
 * copy an identity scope of the requested type, and registers the DAO under the CourseRecord
 * entity.
 */
package com.visualizer.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig courseRecordDaoConfig;

    private final CourseRecordDao courseRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set next on this session's copy, not on the master's
        // shared map.
        courseRecordDaoConfig = daoConfigMap.get(CourseRecordDao.class).clone();
        courseRecordDaoConfig.initIdentityScope(type);

        courseRecordDao = new CourseRecordDao(courseRecordDaoConfig, this);

        registerDao(CourseRecord.class, courseRecordDao);
    }

    public CourseRecordDao getCourseRecordDao() {
        return courseRecordDao;
    }
}
