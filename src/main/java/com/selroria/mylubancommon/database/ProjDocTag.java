/*
 * Holds one row linking a document id to a tag id under a numeric id, and loads the matching
 * ProjTag lazily on request. The DAO must attach a session through __setDaoSession before
 * getProjdoc_tag is called, or that call throws DaoException. The loaded tag is cached together
 * with the tagID it was loaded for.
 */
package com.selroria.mylubancommon.database;

import de.greenrobot.dao.DaoException;

/**
 * Link between a downloaded document and one of its tags.
 */
public class ProjDocTag {

    private Long id;
    private String docID;
    private String tagID;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ProjDocTagDao myDao;

    /**
     * Cached ProjTag and the tagID it was resolved for; the two are written together under the
     * object lock.
     */
    private ProjTag projdoc_tag;
    private String projdoc_tag__resolvedKey;


    public ProjDocTag() {
    }

    public ProjDocTag(Long id) {
        this.id = id;
    }

    public ProjDocTag(Long id, String docID, String tagID) {
        this.id = id;
        this.docID = docID;
        this.tagID = tagID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Clearing the session also clears myDao, so a detached entity holds neither.
        myDao = daoSession != null ? daoSession.getProjDocTagDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public String getTagID() {
        return tagID;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    /** To-one relationship, resolved on first access (ProjTag by tagID). */
    public ProjTag getProjdoc_tag() {
        String __key = this.tagID;
        // Reloads only when tagID differs from the key last resolved, so after setTagID changes it
        // the next call fetches the new tag. A null tagID never counts as resolved, so it is
        // rechecked on each call but yields null without a database load.
        if (projdoc_tag__resolvedKey == null || !projdoc_tag__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProjTagDao targetDao = daoSession.getProjTagDao();
            // The load happens before the lock is taken; the lock guards only the two field
            // writes.
            ProjTag projdoc_tagNew = __key == null ? null : targetDao.load(__key);
            synchronized (this) {
                projdoc_tag = projdoc_tagNew;
                projdoc_tag__resolvedKey = __key;
            }
        }
        return projdoc_tag;
    }

}
