/*
 * Builds one greenDAO session that holds a data-access object for each of ten entity tables, all
 * working against the single database handle passed in. The constructor takes a shared map of
 * per-DAO configurations and gives this session its own copy of each, with an identity scope of
 * the requested type. It then builds each DAO from its copy, with this session as owner, and
 * registers every DAO under its entity class so generic session calls can find it. clear() empties
 * those identity scopes, and the getters hand out the DAOs built once in the constructor.
 */
package com.example.win.koo.gen;

import com.example.win.koo.tables.AudioBookProgressTable;
import com.example.win.koo.tables.EBookDownloadTable;
import com.example.win.koo.tables.EBookIsNeedGoHomeTable;
import com.example.win.koo.tables.NowPlayingAudioTable;
import com.example.win.koo.tables.SampleAudioTable;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.tables.UserInfoTable;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the table configurations; each holds the identity scope that the
     * matching DAO uses as its cache of loaded entities, and clear() empties it.
     */
    private final DaoConfig audioBookProgressTableDaoConfig;
    private final DaoConfig eBookDownloadTableDaoConfig;
    private final DaoConfig eBookIsNeedGoHomeTableDaoConfig;
    private final DaoConfig nowPlayingAudioTableDaoConfig;
    private final DaoConfig sampleAudioTableDaoConfig;
    private final DaoConfig searchAudioBookTableDaoConfig;
    private final DaoConfig searchCulturalIndustryTableDaoConfig;
    private final DaoConfig searchEBookTableDaoConfig;
    private final DaoConfig searchHistoryTableDaoConfig;
    private final DaoConfig userInfoTableDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter returns the same instance
     * for the life of this session.
     */
    private final AudioBookProgressTableDao audioBookProgressTableDao;
    private final EBookDownloadTableDao eBookDownloadTableDao;
    private final EBookIsNeedGoHomeTableDao eBookIsNeedGoHomeTableDao;
    private final NowPlayingAudioTableDao nowPlayingAudioTableDao;
    private final SampleAudioTableDao sampleAudioTableDao;
    private final SearchAudioBookTableDao searchAudioBookTableDao;
    private final SearchCulturalIndustryTableDao searchCulturalIndustryTableDao;
    private final SearchEBookTableDao searchEBookTableDao;
    private final SearchHistoryTableDao searchHistoryTableDao;
    private final UserInfoTableDao userInfoTableDao;

    /**
     * The map must hold an entry for each of the ten DAO classes used below; a missing key makes
     * get return null and the following clone call throw NullPointerException, so the session
     * can't be built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope on this session's copy, so entities
        // cached here are not shared with other sessions built from the same map; with
        // IdentityScopeType.None nothing is cached, with Session loading the same key twice
        // returns the same object.
        audioBookProgressTableDaoConfig = daoConfigMap.get(AudioBookProgressTableDao.class).clone();
        audioBookProgressTableDaoConfig.initIdentityScope(type);

        eBookDownloadTableDaoConfig = daoConfigMap.get(EBookDownloadTableDao.class).clone();
        eBookDownloadTableDaoConfig.initIdentityScope(type);

        eBookIsNeedGoHomeTableDaoConfig = daoConfigMap.get(EBookIsNeedGoHomeTableDao.class).clone();
        eBookIsNeedGoHomeTableDaoConfig.initIdentityScope(type);

        nowPlayingAudioTableDaoConfig = daoConfigMap.get(NowPlayingAudioTableDao.class).clone();
        nowPlayingAudioTableDaoConfig.initIdentityScope(type);

        sampleAudioTableDaoConfig = daoConfigMap.get(SampleAudioTableDao.class).clone();
        sampleAudioTableDaoConfig.initIdentityScope(type);

        searchAudioBookTableDaoConfig = daoConfigMap.get(SearchAudioBookTableDao.class).clone();
        searchAudioBookTableDaoConfig.initIdentityScope(type);

        searchCulturalIndustryTableDaoConfig = daoConfigMap.get(SearchCulturalIndustryTableDao.class).clone();
        searchCulturalIndustryTableDaoConfig.initIdentityScope(type);

        searchEBookTableDaoConfig = daoConfigMap.get(SearchEBookTableDao.class).clone();
        searchEBookTableDaoConfig.initIdentityScope(type);

        searchHistoryTableDaoConfig = daoConfigMap.get(SearchHistoryTableDao.class).clone();
        searchHistoryTableDaoConfig.initIdentityScope(type);

        userInfoTableDaoConfig = daoConfigMap.get(UserInfoTableDao.class).clone();
        userInfoTableDaoConfig.initIdentityScope(type);

        // The configs must be ready first because each DAO takes its identity scope from its
        // config when built; passing this ties the DAO back to this session.
        audioBookProgressTableDao = new AudioBookProgressTableDao(audioBookProgressTableDaoConfig, this);
        eBookDownloadTableDao = new EBookDownloadTableDao(eBookDownloadTableDaoConfig, this);
        eBookIsNeedGoHomeTableDao = new EBookIsNeedGoHomeTableDao(eBookIsNeedGoHomeTableDaoConfig, this);
        nowPlayingAudioTableDao = new NowPlayingAudioTableDao(nowPlayingAudioTableDaoConfig, this);
        sampleAudioTableDao = new SampleAudioTableDao(sampleAudioTableDaoConfig, this);
        searchAudioBookTableDao = new SearchAudioBookTableDao(searchAudioBookTableDaoConfig, this);
        searchCulturalIndustryTableDao = new SearchCulturalIndustryTableDao(searchCulturalIndustryTableDaoConfig, this);
        searchEBookTableDao = new SearchEBookTableDao(searchEBookTableDaoConfig, this);
        searchHistoryTableDao = new SearchHistoryTableDao(searchHistoryTableDaoConfig, this);
        userInfoTableDao = new UserInfoTableDao(userInfoTableDaoConfig, this);

        // Maps each entity class to its DAO so the inherited generic methods that take an entity
        // or an entity class can route a call to the right table; an entity class not registered
        // here has no DAO in this session.
        registerDao(AudioBookProgressTable.class, audioBookProgressTableDao);
        registerDao(EBookDownloadTable.class, eBookDownloadTableDao);
        registerDao(EBookIsNeedGoHomeTable.class, eBookIsNeedGoHomeTableDao);
        registerDao(NowPlayingAudioTable.class, nowPlayingAudioTableDao);
        registerDao(SampleAudioTable.class, sampleAudioTableDao);
        registerDao(SearchAudioBookTable.class, searchAudioBookTableDao);
        registerDao(SearchCulturalIndustryTable.class, searchCulturalIndustryTableDao);
        registerDao(SearchEBookTable.class, searchEBookTableDao);
        registerDao(SearchHistoryTable.class, searchHistoryTableDao);
        registerDao(UserInfoTable.class, userInfoTableDao);
    }
    
    /**
     * Drops every cached entity from all ten identity scopes without touching the database, so
     * later loads build fresh objects from the rows; objects already handed out keep their current
     * field values.
     */
    public void clear() {
        audioBookProgressTableDaoConfig.clearIdentityScope();
        eBookDownloadTableDaoConfig.clearIdentityScope();
        eBookIsNeedGoHomeTableDaoConfig.clearIdentityScope();
        nowPlayingAudioTableDaoConfig.clearIdentityScope();
        sampleAudioTableDaoConfig.clearIdentityScope();
        searchAudioBookTableDaoConfig.clearIdentityScope();
        searchCulturalIndustryTableDaoConfig.clearIdentityScope();
        searchEBookTableDaoConfig.clearIdentityScope();
        searchHistoryTableDaoConfig.clearIdentityScope();
        userInfoTableDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so callers can keep the reference for
     * as long as the session lives.
     */
    public AudioBookProgressTableDao getAudioBookProgressTableDao() {
        return audioBookProgressTableDao;
    }

    public EBookDownloadTableDao getEBookDownloadTableDao() {
        return eBookDownloadTableDao;
    }

    public EBookIsNeedGoHomeTableDao getEBookIsNeedGoHomeTableDao() {
        return eBookIsNeedGoHomeTableDao;
    }

    public NowPlayingAudioTableDao getNowPlayingAudioTableDao() {
        return nowPlayingAudioTableDao;
    }

    public SampleAudioTableDao getSampleAudioTableDao() {
        return sampleAudioTableDao;
    }

    public SearchAudioBookTableDao getSearchAudioBookTableDao() {
        return searchAudioBookTableDao;
    }

    public SearchCulturalIndustryTableDao getSearchCulturalIndustryTableDao() {
        return searchCulturalIndustryTableDao;
    }

    public SearchEBookTableDao getSearchEBookTableDao() {
        return searchEBookTableDao;
    }

    public SearchHistoryTableDao getSearchHistoryTableDao() {
        return searchHistoryTableDao;
    }

    public UserInfoTableDao getUserInfoTableDao() {
        return userInfoTableDao;
    }

}
