/*
 * Holds the DAOs for the exam-question and notice tables over one database, each with its own copy
 * of the shared configuration. The constructor clones each config from the supplied map, gives it
 * an identity scope of the requested type, builds the DAO on it and registers it by entity class;
 * clear() empties both scopes.
 */
package com.galrira.pocket.greenDao;

import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.db_bean.NoticeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig examQuestionsBeanDaoConfig;
    private final DaoConfig noticeBeanDaoConfig;

    private final ExamQuestionsBeanDao examQuestionsBeanDao;
    private final NoticeBeanDao noticeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for each DAO class; a missing one makes get return null and
        // the clone call fail.
        examQuestionsBeanDaoConfig = daoConfigMap.get(ExamQuestionsBeanDao.class).clone();
        examQuestionsBeanDaoConfig.initIdentityScope(type);

        noticeBeanDaoConfig = daoConfigMap.get(NoticeBeanDao.class).clone();
        noticeBeanDaoConfig.initIdentityScope(type);

        examQuestionsBeanDao = new ExamQuestionsBeanDao(examQuestionsBeanDaoConfig, this);
        noticeBeanDao = new NoticeBeanDao(noticeBeanDaoConfig, this);

        registerDao(ExamQuestionsBean.class, examQuestionsBeanDao);
        registerDao(NoticeBean.class, noticeBeanDao);
    }

    public void clear() {
        examQuestionsBeanDaoConfig.clearIdentityScope();
        noticeBeanDaoConfig.clearIdentityScope();
    }

    public ExamQuestionsBeanDao getExamQuestionsBeanDao() {
        return examQuestionsBeanDao;
    }

    public NoticeBeanDao getNoticeBeanDao() {
        return noticeBeanDao;
    }

}
