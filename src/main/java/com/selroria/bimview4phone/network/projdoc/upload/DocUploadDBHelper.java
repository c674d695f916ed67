/*
 * Static helpers that store upload records for project documents and move them between statuses
 * through DocUploadRecordDao. Apart from the batch insert, every query is limited to the current
 * enterprise id from SharedData. Upload status is stored as the ordinal of DOC_UPLOAD_STATUS, so
 * reordering that enum changes what stored rows mean. updateMD5FilePath2DB matches rows by raw
 * path and writes their MD5s, updateUUID2DB matches by those MD5s and writes UUIDs, and
 * updateCompleteTime2DB matches by the UUIDs. Each of these three therefore relies on keys written
 * by the one before it. Every method catches Exception and only logs it under the "zt" tag, so
 * callers never see a failure.
 */
package com.selroria.bimview4phone.network.projdoc.upload;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.DocUploadRecord;
import com.selroria.mylubancommon.database.DocUploadRecordDao;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;

import java.util.List;

public class DocUploadDBHelper {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private DocUploadDBHelper() {
    }

    /**
     * insertOrReplaceInTx writes the whole list in one transaction and replaces any row with the
     * same key; a failure is logged and not rethrown.
     */
    public static void insertUploadRecord2DB(List<DocUploadRecord> records) {
        try {
            BVPhoneDBHelper.getInstance().getDocUploadRecordDao().insertOrReplaceInTx(records);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * rawFilePath is the lookup key and item supplies the new values, so a row's stored path
     * changes when the old path is passed here and the new one is set in item. Only non-SUCCESS
     * rows with the item's raw type and docDataId are touched, and each gets a fresh update time.
     */
    public static void updateMD5FilePath2DB(String rawFilePath, DocUploadEntity.DocUploadItem item) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFilePath.eq
                    (rawFilePath),
                    DocUploadRecordDao.Properties.RawFileType.eq(item.getRawFileType()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()),
                    DocUploadRecordDao.Properties.DocDataId.eq(item.getDocDataId()),
                    DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                            .ordinal())).list();
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setRawFilePath(item.getRawFilePath());
                    record.setThumbFilePath(item.getThumbFilePath());
                    record.setRawFileMD5(item.getRawFileMD5());
                    record.setThumbFileMD5(item.getThumbFileMD5());
                    record.setUploadStatus(item.getUploadStatus());
                    record.setUpdateTime(DocUploadEntity.formatTime());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * The thumbnail MD5 is added to the match only when the item has one. Unlike most lookups
     * here, this one does not exclude SUCCESS rows.
     */
    public static void updateUUID2DB(DocUploadEntity.DocUploadItem item) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = null;
            if (item.getThumbFileMD5() != null) {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileMD5.eq(item.getRawFileMD5()),
                        DocUploadRecordDao.Properties.ThumbFileMD5.eq(item.getThumbFileMD5()),
                        DocUploadRecordDao.Properties.DocDataId.eq(item.getDocDataId()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                        .list();
            } else {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileMD5.eq(item.getRawFileMD5()),
                        DocUploadRecordDao.Properties.DocDataId.eq(item.getDocDataId()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                        .list();
            }
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setRawFileUUID(item.getRawFileUUID());
                    // A null thumbnail UUID on the item leaves the stored one in place, while the
                    // raw UUID is always written.
                    if (item.getThumbFileUUID() != null)
                        record.setThumbFileUUID(item.getThumbFileUUID());
                    record.setUploadStatus(item.getUploadStatus());
                    record.setUpdateTime(DocUploadEntity.formatTime());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Sets the item's status on matching non-SUCCESS rows and stamps both the update time and the
     * completion time. When the item has a thumbnail MD5, its thumbnail UUID is added to the
     * match.
     */
    public static void updateCompleteTime2DB(DocUploadEntity.DocUploadItem item) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = null;
            if (item.getThumbFileMD5() != null) {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileUUID.eq(item.getRawFileUUID()),
                        DocUploadRecordDao.Properties.ThumbFileUUID.eq(item.getThumbFileUUID()),
                        DocUploadRecordDao.Properties.DocDataId.eq(item.getDocDataId()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()),
                        DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                                .ordinal()))
                        .list();
            } else {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileUUID.eq(item.getRawFileUUID
                                ()),
                        DocUploadRecordDao.Properties.DocDataId.eq(item.getDocDataId()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()),
                        DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                                .ordinal()))
                        .list();
            }
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setUploadStatus(item.getUploadStatus());
                    record.setUpdateTime(DocUploadEntity.formatTime());
                    record.setCompleteTime(DocUploadEntity.formatTime());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Returns the FAIL rows for the current enterprise, or null if the query threw, so callers
     * must handle null as well as an empty list.
     */
    public static List<DocUploadRecord> queryFailedUploadRecords() {
        List<DocUploadRecord> records = null;
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            records = dao.queryBuilder()
                    .where(DocUploadRecordDao.Properties.UploadStatus.eq(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL
                            .ordinal()),
                            DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                    .list();
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
        return records;
    }

    /**
     * Every non-SUCCESS row of the current enterprise becomes FAIL, WAITING rows included. Unlike
     * the item-based updates, this leaves the update time unchanged.
     */
    public static void updateUnDoneUploadRecords() {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.UploadStatus
                            .notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS.ordinal()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId
                            ())).list();
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Chooses the match keys from what the item already holds: raw path and type while no raw MD5
     * exists, the UUIDs once both are set, otherwise the MD5s. A thumbnail key is added only when
     * a thumbnail MD5 exists. Example: an item with a raw MD5 and raw UUID but no thumbnail UUID
     * or thumbnail MD5 fails the first three tests and is matched on raw MD5 and docDataId only.
     */
    public static void updateDocUploadRecordFail(DocUploadEntity.DocUploadItem docUploadItem) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = null;
            // This branch matches on raw path and raw type and does not include docDataId.
            if (docUploadItem.getRawFileMD5() == null) {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFilePath.eq(docUploadItem
                                .getRawFilePath()),
                        DocUploadRecordDao.Properties.RawFileType.eq(docUploadItem.getRawFileType()),
                        DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                                .ordinal()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                        .list();
            } else if (docUploadItem.getRawFileUUID() != null && docUploadItem.getThumbFileUUID() != null) {
                // Both UUIDs are set at this point; the thumbnail UUID is matched only if a
                // thumbnail MD5 also exists.
                if (docUploadItem.getThumbFileMD5() != null) {
                    records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileUUID.eq(docUploadItem
                            .getRawFileUUID()),
                            DocUploadRecordDao.Properties.ThumbFileUUID.eq(docUploadItem.getThumbFileUUID()),
                            DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                            DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS
                                    .SUCCESS.ordinal()),
                            DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                            .list();
                } else {
                    records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileUUID.eq(docUploadItem
                            .getRawFileUUID()),
                            DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                            DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS
                                    .SUCCESS.ordinal()),
                            DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                            .list();
                }
            } else if (docUploadItem.getThumbFileMD5() != null) {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileMD5.eq(docUploadItem
                                .getRawFileMD5()),
                        DocUploadRecordDao.Properties.ThumbFileMD5.eq(docUploadItem.getThumbFileMD5()),
                        DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                        DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                                .ordinal()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                        .list();
            } else {
                records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFileMD5.eq(docUploadItem
                                .getRawFileMD5()),
                        DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                        DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS
                                .ordinal()),
                        DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                        .list();
            }
            // Matched rows become FAIL without a new update time, so they keep the exact
            // UpdateTime that updateDocUploadRecordWaiting matches on.
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Moves FAIL rows back to WAITING. The item's update time must equal the stored string
     * exactly, so an item whose time differs from the row's matches nothing and changes nothing.
     */
    public static void updateDocUploadRecordWaiting(DocUploadEntity.DocUploadItem docUploadItem) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFilePath.eq
                            (docUploadItem.getRawFilePath()),
                    DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                    DocUploadRecordDao.Properties.UpdateTime.eq(docUploadItem.getUpdateTime()),
                    DocUploadRecordDao.Properties.UploadStatus.eq(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL
                            .ordinal()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId())).list();
            if (records != null) {
                for (DocUploadRecord record : records) {
                    record.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.WAITING.ordinal());
                    dao.update(record);
                }
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Deletes, in one transaction, every non-SUCCESS row for the item's path and docDataId;
     * SUCCESS rows are kept.
     */
    public static void deleteDocUploadRecord(DocUploadEntity.DocUploadItem docUploadItem) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFilePath.eq
                            (docUploadItem.getRawFilePath()),
                    DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()),
                    DocUploadRecordDao.Properties.UploadStatus.notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS.ordinal
                            ())).list();
            dao.deleteInTx(records);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Narrower than deleteDocUploadRecord: only FAIL rows are removed, so WAITING and other
     * unfinished rows for the same path remain.
     */
    public static void deleteFailedDocUploadRecord(DocUploadEntity.DocUploadItem docUploadItem) {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.RawFilePath.eq
                            (docUploadItem.getRawFilePath()),
                    DocUploadRecordDao.Properties.DocDataId.eq(docUploadItem.getDocDataId()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()),
                    DocUploadRecordDao.Properties.UploadStatus.eq(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()))
                    .list();
            dao.deleteInTx(records);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Removes every unfinished row of the current enterprise in one transaction, whatever its
     * document or path; SUCCESS rows remain.
     */
    public static void deleteUnDoneUploadRecords() {
        try {
            DocUploadRecordDao dao = BVPhoneDBHelper.getInstance().getDocUploadRecordDao();
            List<DocUploadRecord> records = dao.queryBuilder().where(DocUploadRecordDao.Properties.UploadStatus
                            .notEq(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS.ordinal()),
                    DocUploadRecordDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId
                            ())).list();
            dao.deleteInTx(records);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }
}
