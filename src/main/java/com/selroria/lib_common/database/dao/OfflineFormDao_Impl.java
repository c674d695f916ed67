/*
 * Stores and reads OfflineFormModel rows in the SQLite table OfflineForm through Room. Writes map
 * the model's 54 fields to columns by placeholder position, and reads map them back by column
 * name, or by fixed index for the narrow project query. The constructor prepares four entity
 * adapters and three shared delete statements, all bound to the one RoomDatabase it is given. The
 * array-based writes and the three list queries take a Kotlin Continuation and go through
 * CoroutinesRoom.execute, so Kotlin callers use them as suspend functions; the three int-returning
 * deletes block the calling thread instead. Every write here runs inside a transaction that
 * commits only when all of its statements succeed, and every list query filters on
 * offlineLockOperator, so it returns rows for the given user id only.
 */
package com.selroria.lib_common.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selroria.lib_common.database.model.OfflineFormModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OfflineFormDao over a single RoomDatabase and keeps no state besides the prepared
 * adapters and statements. Those are reused through Room's acquire and release: when a shared
 * statement is already in use, Room hands out a separate fresh one instead of blocking. The column
 * lists of both inserts, the SET list of the update, every bind method and both SELECT * readers
 * share one 54-column order. Adding, removing or renaming a field therefore means changing all of
 * these places together, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineFormDao_Impl implements OfflineFormDao {
    // The one database that every adapter and statement is created against. It supplies the
    // transactions that each write opens, the executors CoroutinesRoom uses for suspend calls, and
    // the assertNotSuspendingTransaction guard used by the blocking deletes.
    private final RoomDatabase __db;

    // Full-row insert with INSERT OR ABORT. If a row with the same id already exists, SQLite
    // aborts the statement and the Android SQLite layer throws a constraint exception, so no
    // stored row is overwritten. Its SQL and bind method are independent of the replace adapter's
    // and must be kept in step with it.
    private final EntityInsertionAdapter<OfflineFormModel> __insertionAdapterOfOfflineFormModel;

    // Full-row insert with INSERT OR REPLACE. insertWithReplace uses it so that a model whose id
    // is already stored takes the place of the old row instead of failing.
    private final EntityInsertionAdapter<OfflineFormModel> __replacementAdapterOfOfflineFormModel;

    // Entity delete that matches on the id column only. The other 53 fields of the model passed in
    // play no part in choosing the row to remove, so a stale or half-filled model still deletes
    // the stored row that has its id.
    private final EntityDeletionOrUpdateAdapter<OfflineFormModel> __deletionAdapterOfOfflineFormModel;

    // Entity update that rewrites all 54 columns of the row whose id equals the model's id. The
    // update method uses it for each element of its array.
    private final EntityDeletionOrUpdateAdapter<OfflineFormModel> __updateAdapterOfOfflineFormModel;

    // Shared DELETE that needs both the id and the offlineLockOperator to match. A row stored
    // under another operator survives the call even when the id is right.
    private final SharedSQLiteStatement __preparedStmtOfDeleteModel;

    // Shared DELETE for rows whose createTime is below a cutoff. The cutoff is bound on each call
    // to deleteOverList.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOverList;

    // Shared DELETE with no WHERE clause. Running it empties the OfflineForm table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the four entity adapters and three shared statements against the same database. No
    // SQL is compiled here: Room compiles a shared statement the first time it is acquired and
    // caches it after that. Every query text is fixed at construction, and only parameter values
    // change from call to call.
    public OfflineFormDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The plain insert adapter binds 54 values in the order of its column list. Placeholder n
        // receives the field named at position n of that list, so reordering either the list or
        // the bind calls writes values into the wrong columns without any error.
        this.__insertionAdapterOfOfflineFormModel = new EntityInsertionAdapter<OfflineFormModel>(__db) {
            @Override
            public String createQuery() {
                // 54 column names and 54 placeholders. Several columns carry a different name from
                // their getters: isMultiInstance is filled from getMultiInstance, isOfflineLock
                // from getOfflineLock, isReqiredApprove from getReqiredApprove and
                // isSetLocationSign from getLocation_sign.
                return "INSERT OR ABORT INTO `OfflineForm` (`id`,`epid`,`projectId`,`projectName`,`projectType`,`sectionId`,`sectionName`,`categoryId`,`categoryName`,`catalogId`,`parentId`,`formName`,`formCode`,`catalogName`,`dataTemplateId`,`dataTemplateItemId`,`formTemplateId`,`formInstanceId`,`toFormInstanceId`,`toFormId`,`startBy`,`firstProcessNodeId`,`currentProcessNodeId`,`processTemplateId`,`processInstanceId`,`processNodeId`,`approveStatus`,`isMultiInstance`,`isSelectInstance`,`refType`,`sort`,`isSignInWholeProcess`,`isSignInCurrProcessNode`,`isOfflineLock`,`offlineLockOperator`,`createBy`,`createAt`,`updateBy`,`updateAt`,`originType`,`startDate`,`finishDate`,`isReqiredApprove`,`fileId`,`extensions`,`size`,`md5`,`fileName`,`authvarue`,`isSetLocationSign`,`createTime`,`updateTime`,`status`,`cacheUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every field follows one pattern. A null value binds SQL NULL; otherwise String
            // fields bind as TEXT, and Integer and Long fields bind through bindLong as INTEGER.
            // Each getter is called twice, once for the null test and once for the value that is
            // bound.
            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineFormModel value) {
                // Position 1 is id, the column the delete and update adapters use to find a row.
                // Both insert adapters write it first, and a conflict on it is what OR ABORT and
                // OR REPLACE react to.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getEpid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEpid());
                }
                if (value.getProjectId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProjectId());
                }
                if (value.getProjectName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProjectName());
                }
                // projectType is an Integer. It is unboxed and widened to long for bindLong, so a
                // value of 3 is stored as the SQLite integer 3 and read back with getInt in the
                // load methods. loadCategoryList and loadUserFormList compare this column with
                // their int argument.
                if (value.getProjectType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getProjectType());
                }
                if (value.getSectionId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSectionId());
                }
                if (value.getSectionName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSectionName());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategoryName());
                }
                if (value.getCatalogId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCatalogId());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getParentId());
                }
                if (value.getFormName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFormName());
                }
                if (value.getFormCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFormCode());
                }
                if (value.getCatalogName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCatalogName());
                }
                if (value.getDataTemplateId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDataTemplateId());
                }
                if (value.getDataTemplateItemId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDataTemplateItemId());
                }
                if (value.getFormTemplateId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFormTemplateId());
                }
                // Positions 15 to 26 are all String identifiers copied as TEXT with no check on
                // their content. An empty string is stored as an empty string, which is different
                // from NULL.
                if (value.getFormInstanceId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFormInstanceId());
                }
                if (value.getToFormInstanceId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getToFormInstanceId());
                }
                if (value.getToFormId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getToFormId());
                }
                if (value.getStartBy() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStartBy());
                }
                if (value.getFirstProcessNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFirstProcessNodeId());
                }
                if (value.getCurrentProcessNodeId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCurrentProcessNodeId());
                }
                if (value.getProcessTemplateId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getProcessTemplateId());
                }
                if (value.getProcessInstanceId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getProcessInstanceId());
                }
                if (value.getProcessNodeId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProcessNodeId());
                }
                // approveStatus is a String and is stored as TEXT, while the status column at
                // position 53 holds an integer. Any SQL that filters on either column has to
                // compare it against a value of the matching type.
                if (value.getApproveStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getApproveStatus());
                }
                // Positions 28 to 34 hold Integer flags whose getters drop the column's is prefix.
                // The values are stored exactly as given, with no check that they are 0 or 1.
                if (value.getMultiInstance() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getMultiInstance());
                }
                if (value.getSelectInstance() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getSelectInstance());
                }
                if (value.getRefType() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getRefType());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getSort());
                }
                if (value.getSignInWholeProcess() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSignInWholeProcess());
                }
                if (value.getSignInCurrProcessNode() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getSignInCurrProcessNode());
                }
                if (value.getOfflineLock() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getOfflineLock());
                }
                // offlineLockOperator is the column that deleteModel and all three load queries
                // filter on. A row saved with a null operator can never equal a bound value, so
                // those methods never find or remove it; only deleteOverList and deleteAll reach
                // such a row.
                if (value.getOfflineLockOperator() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getOfflineLockOperator());
                }
                if (value.getCreateBy() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getCreateBy());
                }
                // createAt and updateAt are Long values bound directly as integers. The separate
                // createTime and updateTime columns at positions 51 and 52 are also Long, and of
                // these four only createTime is used in a query here, by deleteOverList.
                if (value.getCreateAt() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getCreateAt());
                }
                if (value.getUpdateBy() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getUpdateBy());
                }
                if (value.getUpdateAt() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getUpdateAt());
                }
                if (value.getOriginType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getOriginType());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getStartDate());
                }
                // startDate and finishDate are Long values bound as given. No rule here requires
                // finishDate to be later than startDate.
                if (value.getFinishDate() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getFinishDate());
                }
                if (value.getReqiredApprove() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getReqiredApprove());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getFileId());
                }
                if (value.getExtensions() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getExtensions());
                }
                // size is a String and is bound as TEXT, so any ordering or comparison on it in
                // SQL compares text rather than numbers: "10" sorts before "9".
                if (value.getSize() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getSize());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getMd5());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getFileName());
                }
                // authvarue is an Integer column, and its name is used the same way in the column
                // list, the getter and the readers.
                if (value.getAuthvarue() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, value.getAuthvarue());
                }
                // getLocation_sign supplies the isSetLocationSign column. It is the one pair whose
                // names differ by more than an is prefix, and the readers map it back through
                // setLocation_sign.
                if (value.getLocation_sign() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getLocation_sign());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, value.getCreateTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getUpdateTime());
                }
                // status is bound as an integer from an Integer getter; a null status stays NULL
                // and is read back as null, not 0.
                if (value.getStatus() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, value.getStatus());
                }
                // cacheUrl is the 54th and last value. If the bind calls and the placeholders ever
                // differ in count, the unbound trailing parameters stay NULL in SQLite, so that
                // column is written as NULL without any error.
                if (value.getCacheUrl() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getCacheUrl());
                }
            }
        };
        // Uses the same column list as the plain insert, but with OR REPLACE. When the id
        // conflicts, SQLite deletes the existing row and inserts the new one, so every column is
        // overwritten. A field left null in the model becomes NULL in the table rather than
        // keeping its old value.
        this.__replacementAdapterOfOfflineFormModel = new EntityInsertionAdapter<OfflineFormModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OfflineForm` (`id`,`epid`,`projectId`,`projectName`,`projectType`,`sectionId`,`sectionName`,`categoryId`,`categoryName`,`catalogId`,`parentId`,`formName`,`formCode`,`catalogName`,`dataTemplateId`,`dataTemplateItemId`,`formTemplateId`,`formInstanceId`,`toFormInstanceId`,`toFormId`,`startBy`,`firstProcessNodeId`,`currentProcessNodeId`,`processTemplateId`,`processInstanceId`,`processNodeId`,`approveStatus`,`isMultiInstance`,`isSelectInstance`,`refType`,`sort`,`isSignInWholeProcess`,`isSignInCurrProcessNode`,`isOfflineLock`,`offlineLockOperator`,`createBy`,`createAt`,`updateBy`,`updateAt`,`originType`,`startDate`,`finishDate`,`isReqiredApprove`,`fileId`,`extensions`,`size`,`md5`,`fileName`,`authvarue`,`isSetLocationSign`,`createTime`,`updateTime`,`status`,`cacheUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Must bind exactly as the plain insert's bind does, because both SQL strings list the
            // columns in the same order. The two bind methods are separate copies, and an edit to
            // one needs the same edit in the other.
            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineFormModel value) {
                // The id bound at position 1 is the value SQLite checks for a conflict. A model
                // whose id matches a stored row replaces that row as a whole.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getEpid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEpid());
                }
                if (value.getProjectId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProjectId());
                }
                if (value.getProjectName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProjectName());
                }
                if (value.getProjectType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getProjectType());
                }
                if (value.getSectionId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSectionId());
                }
                if (value.getSectionName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSectionName());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategoryName());
                }
                if (value.getCatalogId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCatalogId());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getParentId());
                }
                if (value.getFormName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFormName());
                }
                if (value.getFormCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFormCode());
                }
                if (value.getCatalogName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCatalogName());
                }
                if (value.getDataTemplateId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDataTemplateId());
                }
                if (value.getDataTemplateItemId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDataTemplateItemId());
                }
                // The identifier fields are copied as TEXT. A replaced row takes the new values
                // even where the old ones were set and the new ones are null.
                if (value.getFormTemplateId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFormTemplateId());
                }
                if (value.getFormInstanceId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFormInstanceId());
                }
                if (value.getToFormInstanceId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getToFormInstanceId());
                }
                if (value.getToFormId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getToFormId());
                }
                if (value.getStartBy() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStartBy());
                }
                if (value.getFirstProcessNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFirstProcessNodeId());
                }
                if (value.getCurrentProcessNodeId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCurrentProcessNodeId());
                }
                if (value.getProcessTemplateId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getProcessTemplateId());
                }
                if (value.getProcessInstanceId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getProcessInstanceId());
                }
                if (value.getProcessNodeId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProcessNodeId());
                }
                if (value.getApproveStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getApproveStatus());
                }
                // The integer flags are written as whatever the model holds. With REPLACE, a flag
                // that is null in the new model clears the stored flag to NULL.
                if (value.getMultiInstance() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getMultiInstance());
                }
                if (value.getSelectInstance() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getSelectInstance());
                }
                if (value.getRefType() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getRefType());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getSort());
                }
                if (value.getSignInWholeProcess() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSignInWholeProcess());
                }
                if (value.getSignInCurrProcessNode() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getSignInCurrProcessNode());
                }
                if (value.getOfflineLock() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getOfflineLock());
                }
                // offlineLockOperator is rewritten on replace as well. A model saved with a
                // different operator moves the row out of the old operator's query results and
                // into the new one's.
                if (value.getOfflineLockOperator() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getOfflineLockOperator());
                }
                if (value.getCreateBy() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getCreateBy());
                }
                if (value.getCreateAt() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getCreateAt());
                }
                if (value.getUpdateBy() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getUpdateBy());
                }
                if (value.getUpdateAt() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getUpdateAt());
                }
                if (value.getOriginType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getOriginType());
                }
                // Timestamp-like Long fields are bound unchanged. The replace adapter does not
                // fill in createTime or updateTime on its own, so they keep whatever the caller
                // set, including null.
                if (value.getStartDate() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getStartDate());
                }
                if (value.getFinishDate() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getFinishDate());
                }
                if (value.getReqiredApprove() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getReqiredApprove());
                }
                if (value.getFileId() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getFileId());
                }
                if (value.getExtensions() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getExtensions());
                }
                // size is bound as TEXT here exactly as in the plain insert, so the readers'
                // getString sees the same representation whichever adapter wrote the row.
                if (value.getSize() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getSize());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getMd5());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getFileName());
                }
                if (value.getAuthvarue() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, value.getAuthvarue());
                }
                if (value.getLocation_sign() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getLocation_sign());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, value.getCreateTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getUpdateTime());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, value.getStatus());
                }
                // The last value of the replace row. Its position must stay 54 to match the column
                // list of the REPLACE statement.
                if (value.getCacheUrl() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getCacheUrl());
                }
            }
        };
        // Deletion keys on id alone. A model carrying a null id binds NULL, and since id = NULL is
        // never true in SQL, that model deletes nothing.
        this.__deletionAdapterOfOfflineFormModel = new EntityDeletionOrUpdateAdapter<OfflineFormModel>(__db) {
            @Override
            public String createQuery() {
                // handleMultiple runs this statement once per model and adds up the rows each run
                // removed.
                return "DELETE FROM `OfflineForm` WHERE `id` = ?";
            }

            // Binds a single parameter. Changes to any other field of the model have no effect on
            // which row is deleted.
            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineFormModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // The full-row update rewrites all 54 columns, id included, and then finds the row with
        // WHERE id = ?. OR ABORT makes a constraint violation abort the statement and throw, and
        // that exception leaves update without committing.
        this.__updateAdapterOfOfflineFormModel = new EntityDeletionOrUpdateAdapter<OfflineFormModel>(__db) {
            @Override
            public String createQuery() {
                // 55 placeholders: 54 for the SET list in column order and a 55th for the WHERE
                // clause.
                return "UPDATE OR ABORT `OfflineForm` SET `id` = ?,`epid` = ?,`projectId` = ?,`projectName` = ?,`projectType` = ?,`sectionId` = ?,`sectionName` = ?,`categoryId` = ?,`categoryName` = ?,`catalogId` = ?,`parentId` = ?,`formName` = ?,`formCode` = ?,`catalogName` = ?,`dataTemplateId` = ?,`dataTemplateItemId` = ?,`formTemplateId` = ?,`formInstanceId` = ?,`toFormInstanceId` = ?,`toFormId` = ?,`startBy` = ?,`firstProcessNodeId` = ?,`currentProcessNodeId` = ?,`processTemplateId` = ?,`processInstanceId` = ?,`processNodeId` = ?,`approveStatus` = ?,`isMultiInstance` = ?,`isSelectInstance` = ?,`refType` = ?,`sort` = ?,`isSignInWholeProcess` = ?,`isSignInCurrProcessNode` = ?,`isOfflineLock` = ?,`offlineLockOperator` = ?,`createBy` = ?,`createAt` = ?,`updateBy` = ?,`updateAt` = ?,`originType` = ?,`startDate` = ?,`finishDate` = ?,`isReqiredApprove` = ?,`fileId` = ?,`extensions` = ?,`size` = ?,`md5` = ?,`fileName` = ?,`authvarue` = ?,`isSetLocationSign` = ?,`createTime` = ?,`updateTime` = ?,`status` = ?,`cacheUrl` = ? WHERE `id` = ?";
            }

            // Binds the same 54 values as the insert adapters at positions 1 to 54, then the id
            // again at 55. Every column is set, so a field that is null in the model clears the
            // stored value to NULL; a partial model wipes the fields it lacks.
            @Override
            public void bind(SupportSQLiteStatement stmt, OfflineFormModel value) {
                // Position 1 sets id to the model's own id, which is also the WHERE value at 55,
                // so this adapter never changes a row's key. Example: for id "A" the statement
                // runs as SET id='A', … WHERE id='A'.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getEpid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEpid());
                }
                if (value.getProjectId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProjectId());
                }
                if (value.getProjectName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProjectName());
                }
                if (value.getProjectType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getProjectType());
                }
                if (value.getSectionId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSectionId());
                }
                if (value.getSectionName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSectionName());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryId());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategoryName());
                }
                if (value.getCatalogId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCatalogId());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getParentId());
                }
                // formName, formCode and the other String fields are overwritten with the model's
                // current values, even when they are unchanged.
                if (value.getFormName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFormName());
                }
                if (value.getFormCode() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFormCode());
                }
                if (value.getCatalogName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCatalogName());
                }
                if (value.getDataTemplateId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDataTemplateId());
                }
                if (value.getDataTemplateItemId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDataTemplateItemId());
                }
                if (value.getFormTemplateId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFormTemplateId());
                }
                if (value.getFormInstanceId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFormInstanceId());
                }
                if (value.getToFormInstanceId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getToFormInstanceId());
                }
                if (value.getToFormId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getToFormId());
                }
                if (value.getStartBy() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getStartBy());
                }
                if (value.getFirstProcessNodeId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getFirstProcessNodeId());
                }
                if (value.getCurrentProcessNodeId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCurrentProcessNodeId());
                }
                if (value.getProcessTemplateId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getProcessTemplateId());
                }
                if (value.getProcessInstanceId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getProcessInstanceId());
                }
                if (value.getProcessNodeId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getProcessNodeId());
                }
                // approveStatus is written as TEXT here too. Passing a model with a null
                // approveStatus clears the stored one.
                if (value.getApproveStatus() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getApproveStatus());
                }
                if (value.getMultiInstance() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getMultiInstance());
                }
                if (value.getSelectInstance() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getSelectInstance());
                }
                if (value.getRefType() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, value.getRefType());
                }
                if (value.getSort() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getSort());
                }
                if (value.getSignInWholeProcess() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getSignInWholeProcess());
                }
                if (value.getSignInCurrProcessNode() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, value.getSignInCurrProcessNode());
                }
                // isOfflineLock and the operator at position 35 are both rewritten. Updating a row
                // with a model for another operator moves the row between users as far as the
                // filtered queries are concerned.
                if (value.getOfflineLock() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.getOfflineLock());
                }
                if (value.getOfflineLockOperator() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getOfflineLockOperator());
                }
                if (value.getCreateBy() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getCreateBy());
                }
                if (value.getCreateAt() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, value.getCreateAt());
                }
                if (value.getUpdateBy() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getUpdateBy());
                }
                if (value.getUpdateAt() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, value.getUpdateAt());
                }
                if (value.getOriginType() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, value.getOriginType());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getStartDate());
                }
                if (value.getFinishDate() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindLong(42, value.getFinishDate());
                }
                if (value.getReqiredApprove() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindLong(43, value.getReqiredApprove());
                }
                // The file fields at positions 44 to 48 are bound in the same order as in the
                // inserts; their order must not drift from the SET list.
                if (value.getFileId() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getFileId());
                }
                if (value.getExtensions() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getExtensions());
                }
                if (value.getSize() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getSize());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getMd5());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getFileName());
                }
                if (value.getAuthvarue() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindLong(49, value.getAuthvarue());
                }
                if (value.getLocation_sign() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindLong(50, value.getLocation_sign());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindLong(51, value.getCreateTime());
                }
                if (value.getUpdateTime() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindLong(52, value.getUpdateTime());
                }
                // status is still bound as an integer at position 53, and cacheUrl follows at 54,
                // before the WHERE value.
                if (value.getStatus() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindLong(53, value.getStatus());
                }
                if (value.getCacheUrl() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getCacheUrl());
                }
                // The 55th parameter is the WHERE id. If no stored row has this id, the update
                // changes zero rows and raises no error, so update never creates a row.
                if (value.getId() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getId());
                }
            }
        };
        // Deletes one row by id and operator together. deleteModel binds both parameters on each
        // call before running it.
        this.__preparedStmtOfDeleteModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM OfflineForm WHERE id = ? AND offlineLockOperator = ?";
                return _query;
            }
        };
        // Strict less-than on createTime. A row whose createTime is NULL never satisfies the
        // comparison and is kept.
        this.__preparedStmtOfDeleteOverList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM OfflineForm where createTime < ?";
                return _query;
            }
        };
        // Has no parameters, so deleteAll acquires and executes it without binding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM OfflineForm";
                return _query;
            }
        };
    }

    // Suspend-style entry point: the Continuation parameter and the Object return let Kotlin call
    // this as a suspend function. Every model in the array is written with INSERT OR REPLACE in
    // one transaction, so either all are stored or, if one insert throws, none are. An empty array
    // commits an empty transaction and changes nothing.
    @Override
    public Object insertWithReplace(final OfflineFormModel[] model,
                                    Continuation<? super Unit> $completion) {
        // The true flag tells CoroutinesRoom that the block runs as a transaction, so Room runs it
        // on its transaction executor. The explicit begin and end below are still what make the
        // whole batch commit once.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction is called before the try, so the endTransaction in finally
                // always pairs with a transaction that really started.
                __db.beginTransaction();
                try {
                    // Inserts the array elements one after another through the single compiled
                    // replace statement.
                    __replacementAdapterOfOfflineFormModel.insert(model);
                    // Marking success before the return is what makes endTransaction commit. If
                    // insert throws, this line is skipped and endTransaction rolls back every row
                    // of the batch.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin unit value handed back to the suspended caller.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Deletes each given model by its id in one transaction. The rows-removed total from
    // handleMultiple is discarded, so callers get no signal for ids that were not stored. Example:
    // passing models with ids A and B when only A is stored removes one row and still completes
    // normally.
    @Override
    public Object delete(final OfflineFormModel[] model, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple binds and runs the DELETE once for each element. An exception
                    // partway through leaves setTransactionSuccessful unreached, so the deletes
                    // before it are rolled back.
                    __deletionAdapterOfOfflineFormModel.handleMultiple(model);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Applies the full-row update to each model in one transaction. Models whose id is not stored
    // are skipped without error, and an exception from any one of them undoes the updates that ran
    // before it.
    @Override
    public Object update(final OfflineFormModel[] model, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row total returned by handleMultiple is dropped; the suspend
                    // call resolves to Unit either way.
                    __updateAdapterOfOfflineFormModel.handleMultiple(model);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Blocking delete of the row matching both id and userId, run on the calling thread. It
    // returns the number of rows removed, at most one if id is the key the entity adapters treat
    // it as. A null id or userId binds NULL, which equals nothing in SQL, so the call returns 0.
    @Override
    public int deleteModel(final String id, final String userId) {
        // Room's guard that fails fast when this blocking method is called inside a suspending
        // Room transaction. It must be called from plain blocking code instead.
        __db.assertNotSuspendingTransaction();
        // Borrows the cached compiled DELETE. It is returned in the finally block so the next call
        // can reuse it; if another caller holds it, Room creates a separate statement for this
        // one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModel.acquire();
        // _argIndex follows the order of the ? marks in the SQL: 1 is id and 2 is
        // offlineLockOperator.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // Binding is done before the transaction begins because it only sets parameters on the
        // statement and touches no table.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. The statement is
            // released after it, so the statement returns to the cache even when execution throws.
            __db.endTransaction();
            __preparedStmtOfDeleteModel.release(_stmt);
        }
    }

    // Removes every row whose createTime is strictly less than overTime and returns the count.
    // Example: with overTime 1000, rows created at 999 and 500 go, while a row at 1000 and a row
    // with NULL createTime stay. overTime is compared as given, so it has to use the same unit as
    // the stored createTime values.
    @Override
    public int deleteOverList(final long overTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverList.acquire();
        int _argIndex = 1;
        // overTime is a primitive long, so it is always bound as a number and never as NULL.
        _stmt.bindLong(_argIndex, overTime);
        __db.beginTransaction();
        try {
            // The count covers only rows that existed when the statement ran; rows inserted later
            // by another call are judged on their own later run.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOverList.release(_stmt);
        }
    }

    // Removes every row in one transaction and returns how many there were. On an empty table it
    // returns 0. Like the other int-returning deletes, it blocks the calling thread and refuses to
    // run inside a suspending transaction.
    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // There is no binding step because the statement has no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads four columns of every row belonging to userId and returns them as partly filled
    // models. Every other field of each model keeps whatever the no-argument constructor gives it.
    // The result is never null: when no rows match, the list is empty.
    @Override
    public Object loadProjectList(final String userId,
                                  Continuation<? super List<OfflineFormModel>> $completion) {
        // DISTINCT applies to the whole tuple of id, projectId, projectName and projectType. Two
        // rows of the same project with different ids therefore both appear in the result.
        final String _sql = "SELECT distinct id,projectId,projectName,projectType FROM OfflineForm where offlineLockOperator = ?";
        // Takes a pooled query object sized for one argument. It is released in the callable's
        // finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and the equality test then matches no row, giving an empty
        // list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // inTransaction is false: this is a plain read with no transaction around it.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineFormModel>>() {
            @Override
            public List<OfflineFormModel> call() throws Exception {
                // The false argument tells DBUtil to return the cursor as it is rather than copy
                // its rows into memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Pre-sizes the list to the row count, so the list does not grow while it is
                    // filled.
                    final List<OfflineFormModel> _result = new ArrayList<OfflineFormModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OfflineFormModel _item;
                        _item = new OfflineFormModel();
                        final String _tmpId;
                        // Columns are read by fixed positions 0 to 3 because the SELECT names them
                        // in that order. Reordering the SELECT list means changing these indexes
                        // too.
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        _item.setId(_tmpId);
                        final String _tmpProjectId;
                        if (_cursor.isNull(1)) {
                            _tmpProjectId = null;
                        } else {
                            _tmpProjectId = _cursor.getString(1);
                        }
                        _item.setProjectId(_tmpProjectId);
                        final String _tmpProjectName;
                        if (_cursor.isNull(2)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(2);
                        }
                        _item.setProjectName(_tmpProjectName);
                        final Integer _tmpProjectType;
                        // The isNull test keeps a NULL projectType as null. getInt on a NULL
                        // column returns 0, which could not be told apart from a stored 0.
                        if (_cursor.isNull(3)) {
                            _tmpProjectType = null;
                        } else {
                            _tmpProjectType = _cursor.getInt(3);
                        }
                        _item.setProjectType(_tmpProjectType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor before releasing the pooled query frees both even if
                    // reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns every full row for the given projectId, projectType and userId; all three conditions
    // must hold. No grouping or DISTINCT is applied, so each matching stored row becomes one model
    // with all 54 fields set. An empty match gives an empty list.
    @Override
    public Object loadCategoryList(final String projectId, final int projectType,
                                   final String userId,
                                   Continuation<? super List<OfflineFormModel>> $completion) {
        // SELECT * returns columns in the table's own order, which is why the reader below looks
        // up each column by name rather than assuming positions.
        final String _sql = "SELECT * FROM OfflineForm WHERE projectId = ? AND projectType = ? AND offlineLockOperator = ?";
        // Three parameters, bound in the order their ? marks appear: projectId, projectType,
        // userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null projectId or userId binds NULL, which no row equals, so the query then returns an
        // empty list.
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, projectId);
        }
        _argIndex = 2;
        // projectType is a primitive int and is bound as an integer. Rows whose projectType is
        // NULL never match it.
        _statement.bindLong(_argIndex, projectType);
        _argIndex = 3;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Created before execute so CoroutinesRoom can cancel it when the caller's coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineFormModel>>() {
            @Override
            public List<OfflineFormModel> call() throws Exception {
                // Runs on Room's query executor, since execute was told this is not a transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once, before the loop. getColumnIndexOrThrow
                    // throws IllegalArgumentException when a column is absent, so a table missing
                    // a column this reader expects fails here, not partway through the rows.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEpid = CursorUtil.getColumnIndexOrThrow(_cursor, "epid");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    final int _cursorIndexOfFormCode = CursorUtil.getColumnIndexOrThrow(_cursor, "formCode");
                    final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
                    final int _cursorIndexOfDataTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTemplateId");
                    final int _cursorIndexOfDataTemplateItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTemplateItemId");
                    final int _cursorIndexOfFormTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateId");
                    final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
                    final int _cursorIndexOfToFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "toFormInstanceId");
                    final int _cursorIndexOfToFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "toFormId");
                    final int _cursorIndexOfStartBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startBy");
                    final int _cursorIndexOfFirstProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstProcessNodeId");
                    final int _cursorIndexOfCurrentProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcessNodeId");
                    final int _cursorIndexOfProcessTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "processTemplateId");
                    final int _cursorIndexOfProcessInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "processInstanceId");
                    final int _cursorIndexOfProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "processNodeId");
                    final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approveStatus");
                    // Flag columns carry an is prefix in the table while the setters drop it. The
                    // lookup uses the column name, and the index is then passed to the matching
                    // setter.
                    final int _cursorIndexOfMultiInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiInstance");
                    final int _cursorIndexOfSelectInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectInstance");
                    final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSignInWholeProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignInWholeProcess");
                    final int _cursorIndexOfSignInCurrProcessNode = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignInCurrProcessNode");
                    final int _cursorIndexOfOfflineLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineLock");
                    final int _cursorIndexOfOfflineLockOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLockOperator");
                    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final int _cursorIndexOfOriginType = CursorUtil.getColumnIndexOrThrow(_cursor, "originType");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
                    final int _cursorIndexOfReqiredApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "isReqiredApprove");
                    final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfAuthvarue = CursorUtil.getColumnIndexOrThrow(_cursor, "authvarue");
                    // The isSetLocationSign column is read into the model through setLocation_sign
                    // below.
                    final int _cursorIndexOfLocationSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetLocationSign");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCacheUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUrl");
                    // Sized from getCount so the list holds every matching row without resizing.
                    final List<OfflineFormModel> _result = new ArrayList<OfflineFormModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OfflineFormModel _item;
                        _item = new OfflineFormModel();
                        final String _tmpId;
                        // String fields are copied as they are, with NULL mapped to null and an
                        // empty string kept as an empty string.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpEpid;
                        if (_cursor.isNull(_cursorIndexOfEpid)) {
                            _tmpEpid = null;
                        } else {
                            _tmpEpid = _cursor.getString(_cursorIndexOfEpid);
                        }
                        _item.setEpid(_tmpEpid);
                        final String _tmpProjectId;
                        if (_cursor.isNull(_cursorIndexOfProjectId)) {
                            _tmpProjectId = null;
                        } else {
                            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                        }
                        _item.setProjectId(_tmpProjectId);
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        _item.setProjectName(_tmpProjectName);
                        // Integer fields check isNull first for the same reason as in
                        // loadProjectList: getInt would turn a NULL into 0.
                        final Integer _tmpProjectType;
                        if (_cursor.isNull(_cursorIndexOfProjectType)) {
                            _tmpProjectType = null;
                        } else {
                            _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
                        }
                        _item.setProjectType(_tmpProjectType);
                        final String _tmpSectionId;
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            _tmpSectionId = null;
                        } else {
                            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                        }
                        _item.setSectionId(_tmpSectionId);
                        final String _tmpSectionName;
                        if (_cursor.isNull(_cursorIndexOfSectionName)) {
                            _tmpSectionName = null;
                        } else {
                            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                        }
                        _item.setSectionName(_tmpSectionName);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        final String _tmpCatalogId;
                        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                            _tmpCatalogId = null;
                        } else {
                            _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
                        }
                        _item.setCatalogId(_tmpCatalogId);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpFormName;
                        if (_cursor.isNull(_cursorIndexOfFormName)) {
                            _tmpFormName = null;
                        } else {
                            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        }
                        _item.setFormName(_tmpFormName);
                        final String _tmpFormCode;
                        if (_cursor.isNull(_cursorIndexOfFormCode)) {
                            _tmpFormCode = null;
                        } else {
                            _tmpFormCode = _cursor.getString(_cursorIndexOfFormCode);
                        }
                        _item.setFormCode(_tmpFormCode);
                        final String _tmpCatalogName;
                        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
                            _tmpCatalogName = null;
                        } else {
                            _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
                        }
                        _item.setCatalogName(_tmpCatalogName);
                        final String _tmpDataTemplateId;
                        if (_cursor.isNull(_cursorIndexOfDataTemplateId)) {
                            _tmpDataTemplateId = null;
                        } else {
                            _tmpDataTemplateId = _cursor.getString(_cursorIndexOfDataTemplateId);
                        }
                        _item.setDataTemplateId(_tmpDataTemplateId);
                        final String _tmpDataTemplateItemId;
                        if (_cursor.isNull(_cursorIndexOfDataTemplateItemId)) {
                            _tmpDataTemplateItemId = null;
                        } else {
                            _tmpDataTemplateItemId = _cursor.getString(_cursorIndexOfDataTemplateItemId);
                        }
                        _item.setDataTemplateItemId(_tmpDataTemplateItemId);
                        final String _tmpFormTemplateId;
                        if (_cursor.isNull(_cursorIndexOfFormTemplateId)) {
                            _tmpFormTemplateId = null;
                        } else {
                            _tmpFormTemplateId = _cursor.getString(_cursorIndexOfFormTemplateId);
                        }
                        _item.setFormTemplateId(_tmpFormTemplateId);
                        final String _tmpFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                            _tmpFormInstanceId = null;
                        } else {
                            _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
                        }
                        _item.setFormInstanceId(_tmpFormInstanceId);
                        final String _tmpToFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfToFormInstanceId)) {
                            _tmpToFormInstanceId = null;
                        } else {
                            _tmpToFormInstanceId = _cursor.getString(_cursorIndexOfToFormInstanceId);
                        }
                        _item.setToFormInstanceId(_tmpToFormInstanceId);
                        final String _tmpToFormId;
                        if (_cursor.isNull(_cursorIndexOfToFormId)) {
                            _tmpToFormId = null;
                        } else {
                            _tmpToFormId = _cursor.getString(_cursorIndexOfToFormId);
                        }
                        _item.setToFormId(_tmpToFormId);
                        final String _tmpStartBy;
                        if (_cursor.isNull(_cursorIndexOfStartBy)) {
                            _tmpStartBy = null;
                        } else {
                            _tmpStartBy = _cursor.getString(_cursorIndexOfStartBy);
                        }
                        _item.setStartBy(_tmpStartBy);
                        final String _tmpFirstProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfFirstProcessNodeId)) {
                            _tmpFirstProcessNodeId = null;
                        } else {
                            _tmpFirstProcessNodeId = _cursor.getString(_cursorIndexOfFirstProcessNodeId);
                        }
                        _item.setFirstProcessNodeId(_tmpFirstProcessNodeId);
                        final String _tmpCurrentProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfCurrentProcessNodeId)) {
                            _tmpCurrentProcessNodeId = null;
                        } else {
                            _tmpCurrentProcessNodeId = _cursor.getString(_cursorIndexOfCurrentProcessNodeId);
                        }
                        _item.setCurrentProcessNodeId(_tmpCurrentProcessNodeId);
                        final String _tmpProcessTemplateId;
                        if (_cursor.isNull(_cursorIndexOfProcessTemplateId)) {
                            _tmpProcessTemplateId = null;
                        } else {
                            _tmpProcessTemplateId = _cursor.getString(_cursorIndexOfProcessTemplateId);
                        }
                        _item.setProcessTemplateId(_tmpProcessTemplateId);
                        final String _tmpProcessInstanceId;
                        if (_cursor.isNull(_cursorIndexOfProcessInstanceId)) {
                            _tmpProcessInstanceId = null;
                        } else {
                            _tmpProcessInstanceId = _cursor.getString(_cursorIndexOfProcessInstanceId);
                        }
                        _item.setProcessInstanceId(_tmpProcessInstanceId);
                        final String _tmpProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfProcessNodeId)) {
                            _tmpProcessNodeId = null;
                        } else {
                            _tmpProcessNodeId = _cursor.getString(_cursorIndexOfProcessNodeId);
                        }
                        _item.setProcessNodeId(_tmpProcessNodeId);
                        final String _tmpApproveStatus;
                        if (_cursor.isNull(_cursorIndexOfApproveStatus)) {
                            _tmpApproveStatus = null;
                        } else {
                            _tmpApproveStatus = _cursor.getString(_cursorIndexOfApproveStatus);
                        }
                        _item.setApproveStatus(_tmpApproveStatus);
                        final Integer _tmpMultiInstance;
                        if (_cursor.isNull(_cursorIndexOfMultiInstance)) {
                            _tmpMultiInstance = null;
                        } else {
                            _tmpMultiInstance = _cursor.getInt(_cursorIndexOfMultiInstance);
                        }
                        _item.setMultiInstance(_tmpMultiInstance);
                        final Integer _tmpSelectInstance;
                        if (_cursor.isNull(_cursorIndexOfSelectInstance)) {
                            _tmpSelectInstance = null;
                        } else {
                            _tmpSelectInstance = _cursor.getInt(_cursorIndexOfSelectInstance);
                        }
                        _item.setSelectInstance(_tmpSelectInstance);
                        final Integer _tmpRefType;
                        if (_cursor.isNull(_cursorIndexOfRefType)) {
                            _tmpRefType = null;
                        } else {
                            _tmpRefType = _cursor.getInt(_cursorIndexOfRefType);
                        }
                        _item.setRefType(_tmpRefType);
                        final Integer _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        }
                        _item.setSort(_tmpSort);
                        final Integer _tmpSignInWholeProcess;
                        if (_cursor.isNull(_cursorIndexOfSignInWholeProcess)) {
                            _tmpSignInWholeProcess = null;
                        } else {
                            _tmpSignInWholeProcess = _cursor.getInt(_cursorIndexOfSignInWholeProcess);
                        }
                        _item.setSignInWholeProcess(_tmpSignInWholeProcess);
                        final Integer _tmpSignInCurrProcessNode;
                        if (_cursor.isNull(_cursorIndexOfSignInCurrProcessNode)) {
                            _tmpSignInCurrProcessNode = null;
                        } else {
                            _tmpSignInCurrProcessNode = _cursor.getInt(_cursorIndexOfSignInCurrProcessNode);
                        }
                        _item.setSignInCurrProcessNode(_tmpSignInCurrProcessNode);
                        final Integer _tmpOfflineLock;
                        if (_cursor.isNull(_cursorIndexOfOfflineLock)) {
                            _tmpOfflineLock = null;
                        } else {
                            _tmpOfflineLock = _cursor.getInt(_cursorIndexOfOfflineLock);
                        }
                        _item.setOfflineLock(_tmpOfflineLock);
                        final String _tmpOfflineLockOperator;
                        if (_cursor.isNull(_cursorIndexOfOfflineLockOperator)) {
                            _tmpOfflineLockOperator = null;
                        } else {
                            _tmpOfflineLockOperator = _cursor.getString(_cursorIndexOfOfflineLockOperator);
                        }
                        _item.setOfflineLockOperator(_tmpOfflineLockOperator);
                        final String _tmpCreateBy;
                        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                            _tmpCreateBy = null;
                        } else {
                            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                        }
                        _item.setCreateBy(_tmpCreateBy);
                        // Long fields use getLong, which covers the full 64-bit range that
                        // bindLong stored in the adapters.
                        final Long _tmpCreateAt;
                        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                            _tmpCreateAt = null;
                        } else {
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        }
                        _item.setCreateAt(_tmpCreateAt);
                        final String _tmpUpdateBy;
                        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                            _tmpUpdateBy = null;
                        } else {
                            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                        }
                        _item.setUpdateBy(_tmpUpdateBy);
                        final Long _tmpUpdateAt;
                        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                            _tmpUpdateAt = null;
                        } else {
                            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        }
                        _item.setUpdateAt(_tmpUpdateAt);
                        final Integer _tmpOriginType;
                        if (_cursor.isNull(_cursorIndexOfOriginType)) {
                            _tmpOriginType = null;
                        } else {
                            _tmpOriginType = _cursor.getInt(_cursorIndexOfOriginType);
                        }
                        _item.setOriginType(_tmpOriginType);
                        final Long _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item.setStartDate(_tmpStartDate);
                        final Long _tmpFinishDate;
                        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
                            _tmpFinishDate = null;
                        } else {
                            _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
                        }
                        _item.setFinishDate(_tmpFinishDate);
                        final Integer _tmpReqiredApprove;
                        if (_cursor.isNull(_cursorIndexOfReqiredApprove)) {
                            _tmpReqiredApprove = null;
                        } else {
                            _tmpReqiredApprove = _cursor.getInt(_cursorIndexOfReqiredApprove);
                        }
                        _item.setReqiredApprove(_tmpReqiredApprove);
                        final String _tmpFileId;
                        if (_cursor.isNull(_cursorIndexOfFileId)) {
                            _tmpFileId = null;
                        } else {
                            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                        }
                        _item.setFileId(_tmpFileId);
                        final String _tmpExtensions;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmpExtensions = null;
                        } else {
                            _tmpExtensions = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        _item.setExtensions(_tmpExtensions);
                        // size comes back as a String, matching how the adapters bind it as TEXT.
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        _item.setSize(_tmpSize);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        _item.setMd5(_tmpMd5);
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        _item.setFileName(_tmpFileName);
                        final Integer _tmpAuthvarue;
                        if (_cursor.isNull(_cursorIndexOfAuthvarue)) {
                            _tmpAuthvarue = null;
                        } else {
                            _tmpAuthvarue = _cursor.getInt(_cursorIndexOfAuthvarue);
                        }
                        _item.setAuthvarue(_tmpAuthvarue);
                        final Integer _tmpLocation_sign;
                        if (_cursor.isNull(_cursorIndexOfLocationSign)) {
                            _tmpLocation_sign = null;
                        } else {
                            _tmpLocation_sign = _cursor.getInt(_cursorIndexOfLocationSign);
                        }
                        _item.setLocation_sign(_tmpLocation_sign);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.setCreateTime(_tmpCreateTime);
                        final Long _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        }
                        _item.setUpdateTime(_tmpUpdateTime);
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final String _tmpCacheUrl;
                        if (_cursor.isNull(_cursorIndexOfCacheUrl)) {
                            _tmpCacheUrl = null;
                        } else {
                            _tmpCacheUrl = _cursor.getString(_cursorIndexOfCacheUrl);
                        }
                        _item.setCacheUrl(_tmpCacheUrl);
                        // The item is added only after all 54 setters have run. An exception while
                        // reading any column skips the return and propagates, and the finally
                        // block still closes the cursor.
                        _result.add(_item);
                    }
                    // The list follows the cursor's row order. The query has no ORDER BY, so that
                    // order is not guaranteed.
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query is released here whether the loop
                    // finished or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Narrows loadCategoryList's filter by also requiring sectionId and categoryId, five
    // conditions in all. It returns a full model for each matching row, in no guaranteed order
    // since the query has no ORDER BY, and an empty list when nothing matches.
    @Override
    public Object loadUserFormList(final String projectId, final int projectType,
                                   final String sectionId, final String categoryId,
                                   final String userId,
                                   Continuation<? super List<OfflineFormModel>> $completion) {
        // Five parameters: projectId, projectType, sectionId, categoryId, userId. NULL bound to
        // any of the String ones matches nothing, so the result is then empty.
        final String _sql = "SELECT * FROM OfflineForm WHERE projectId = ? AND projectType = ? AND sectionId= ? AND categoryId = ? AND offlineLockOperator = ?";
        // The pooled query is sized for exactly five arguments, and each one is bound below before
        // execute runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (projectId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, projectId);
        }
        _argIndex = 2;
        // projectType is a primitive int, so this position is always bound as a number.
        _statement.bindLong(_argIndex, projectType);
        _argIndex = 3;
        // sectionId and categoryId are bound at positions 3 and 4 in the order they appear in the
        // WHERE clause.
        if (sectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sectionId);
        }
        _argIndex = 4;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 5;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Cancelling the calling coroutine cancels this signal through CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineFormModel>>() {
            @Override
            public List<OfflineFormModel> call() throws Exception {
                // Read without a transaction and without copying the cursor, as in the other list
                // queries.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once per query. This reader and the one in
                    // loadCategoryList must both change when a column is added or renamed.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEpid = CursorUtil.getColumnIndexOrThrow(_cursor, "epid");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
                    final int _cursorIndexOfFormCode = CursorUtil.getColumnIndexOrThrow(_cursor, "formCode");
                    final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
                    final int _cursorIndexOfDataTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTemplateId");
                    final int _cursorIndexOfDataTemplateItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTemplateItemId");
                    final int _cursorIndexOfFormTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "formTemplateId");
                    final int _cursorIndexOfFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "formInstanceId");
                    final int _cursorIndexOfToFormInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "toFormInstanceId");
                    final int _cursorIndexOfToFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "toFormId");
                    final int _cursorIndexOfStartBy = CursorUtil.getColumnIndexOrThrow(_cursor, "startBy");
                    final int _cursorIndexOfFirstProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstProcessNodeId");
                    final int _cursorIndexOfCurrentProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentProcessNodeId");
                    final int _cursorIndexOfProcessTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "processTemplateId");
                    final int _cursorIndexOfProcessInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "processInstanceId");
                    final int _cursorIndexOfProcessNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "processNodeId");
                    final int _cursorIndexOfApproveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approveStatus");
                    // isMultiInstance and isSelectInstance are read through the prefix-less
                    // setters setMultiInstance and setSelectInstance.
                    final int _cursorIndexOfMultiInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiInstance");
                    final int _cursorIndexOfSelectInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectInstance");
                    final int _cursorIndexOfRefType = CursorUtil.getColumnIndexOrThrow(_cursor, "refType");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSignInWholeProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignInWholeProcess");
                    final int _cursorIndexOfSignInCurrProcessNode = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignInCurrProcessNode");
                    final int _cursorIndexOfOfflineLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineLock");
                    final int _cursorIndexOfOfflineLockOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLockOperator");
                    final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
                    final int _cursorIndexOfOriginType = CursorUtil.getColumnIndexOrThrow(_cursor, "originType");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfFinishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDate");
                    final int _cursorIndexOfReqiredApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "isReqiredApprove");
                    final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
                    final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfAuthvarue = CursorUtil.getColumnIndexOrThrow(_cursor, "authvarue");
                    // isSetLocationSign again maps to setLocation_sign.
                    final int _cursorIndexOfLocationSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetLocationSign");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCacheUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheUrl");
                    // Pre-sized from the row count; the list is never null.
                    final List<OfflineFormModel> _result = new ArrayList<OfflineFormModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OfflineFormModel _item;
                        // A fresh model is created for each row, so no field values carry over
                        // from one row to the next.
                        _item = new OfflineFormModel();
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpEpid;
                        if (_cursor.isNull(_cursorIndexOfEpid)) {
                            _tmpEpid = null;
                        } else {
                            _tmpEpid = _cursor.getString(_cursorIndexOfEpid);
                        }
                        _item.setEpid(_tmpEpid);
                        final String _tmpProjectId;
                        if (_cursor.isNull(_cursorIndexOfProjectId)) {
                            _tmpProjectId = null;
                        } else {
                            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                        }
                        _item.setProjectId(_tmpProjectId);
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        _item.setProjectName(_tmpProjectName);
                        // projectType is read with getInt after an isNull check, so NULL stays
                        // null instead of becoming 0.
                        final Integer _tmpProjectType;
                        if (_cursor.isNull(_cursorIndexOfProjectType)) {
                            _tmpProjectType = null;
                        } else {
                            _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
                        }
                        _item.setProjectType(_tmpProjectType);
                        final String _tmpSectionId;
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            _tmpSectionId = null;
                        } else {
                            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
                        }
                        _item.setSectionId(_tmpSectionId);
                        final String _tmpSectionName;
                        if (_cursor.isNull(_cursorIndexOfSectionName)) {
                            _tmpSectionName = null;
                        } else {
                            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
                        }
                        _item.setSectionName(_tmpSectionName);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        _item.setCategoryId(_tmpCategoryId);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        final String _tmpCatalogId;
                        if (_cursor.isNull(_cursorIndexOfCatalogId)) {
                            _tmpCatalogId = null;
                        } else {
                            _tmpCatalogId = _cursor.getString(_cursorIndexOfCatalogId);
                        }
                        _item.setCatalogId(_tmpCatalogId);
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        _item.setParentId(_tmpParentId);
                        final String _tmpFormName;
                        if (_cursor.isNull(_cursorIndexOfFormName)) {
                            _tmpFormName = null;
                        } else {
                            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
                        }
                        _item.setFormName(_tmpFormName);
                        final String _tmpFormCode;
                        if (_cursor.isNull(_cursorIndexOfFormCode)) {
                            _tmpFormCode = null;
                        } else {
                            _tmpFormCode = _cursor.getString(_cursorIndexOfFormCode);
                        }
                        _item.setFormCode(_tmpFormCode);
                        final String _tmpCatalogName;
                        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
                            _tmpCatalogName = null;
                        } else {
                            _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
                        }
                        _item.setCatalogName(_tmpCatalogName);
                        final String _tmpDataTemplateId;
                        if (_cursor.isNull(_cursorIndexOfDataTemplateId)) {
                            _tmpDataTemplateId = null;
                        } else {
                            _tmpDataTemplateId = _cursor.getString(_cursorIndexOfDataTemplateId);
                        }
                        _item.setDataTemplateId(_tmpDataTemplateId);
                        final String _tmpDataTemplateItemId;
                        if (_cursor.isNull(_cursorIndexOfDataTemplateItemId)) {
                            _tmpDataTemplateItemId = null;
                        } else {
                            _tmpDataTemplateItemId = _cursor.getString(_cursorIndexOfDataTemplateItemId);
                        }
                        _item.setDataTemplateItemId(_tmpDataTemplateItemId);
                        final String _tmpFormTemplateId;
                        if (_cursor.isNull(_cursorIndexOfFormTemplateId)) {
                            _tmpFormTemplateId = null;
                        } else {
                            _tmpFormTemplateId = _cursor.getString(_cursorIndexOfFormTemplateId);
                        }
                        _item.setFormTemplateId(_tmpFormTemplateId);
                        final String _tmpFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfFormInstanceId)) {
                            _tmpFormInstanceId = null;
                        } else {
                            _tmpFormInstanceId = _cursor.getString(_cursorIndexOfFormInstanceId);
                        }
                        _item.setFormInstanceId(_tmpFormInstanceId);
                        final String _tmpToFormInstanceId;
                        if (_cursor.isNull(_cursorIndexOfToFormInstanceId)) {
                            _tmpToFormInstanceId = null;
                        } else {
                            _tmpToFormInstanceId = _cursor.getString(_cursorIndexOfToFormInstanceId);
                        }
                        _item.setToFormInstanceId(_tmpToFormInstanceId);
                        final String _tmpToFormId;
                        if (_cursor.isNull(_cursorIndexOfToFormId)) {
                            _tmpToFormId = null;
                        } else {
                            _tmpToFormId = _cursor.getString(_cursorIndexOfToFormId);
                        }
                        _item.setToFormId(_tmpToFormId);
                        final String _tmpStartBy;
                        if (_cursor.isNull(_cursorIndexOfStartBy)) {
                            _tmpStartBy = null;
                        } else {
                            _tmpStartBy = _cursor.getString(_cursorIndexOfStartBy);
                        }
                        _item.setStartBy(_tmpStartBy);
                        final String _tmpFirstProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfFirstProcessNodeId)) {
                            _tmpFirstProcessNodeId = null;
                        } else {
                            _tmpFirstProcessNodeId = _cursor.getString(_cursorIndexOfFirstProcessNodeId);
                        }
                        _item.setFirstProcessNodeId(_tmpFirstProcessNodeId);
                        final String _tmpCurrentProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfCurrentProcessNodeId)) {
                            _tmpCurrentProcessNodeId = null;
                        } else {
                            _tmpCurrentProcessNodeId = _cursor.getString(_cursorIndexOfCurrentProcessNodeId);
                        }
                        _item.setCurrentProcessNodeId(_tmpCurrentProcessNodeId);
                        final String _tmpProcessTemplateId;
                        if (_cursor.isNull(_cursorIndexOfProcessTemplateId)) {
                            _tmpProcessTemplateId = null;
                        } else {
                            _tmpProcessTemplateId = _cursor.getString(_cursorIndexOfProcessTemplateId);
                        }
                        _item.setProcessTemplateId(_tmpProcessTemplateId);
                        final String _tmpProcessInstanceId;
                        if (_cursor.isNull(_cursorIndexOfProcessInstanceId)) {
                            _tmpProcessInstanceId = null;
                        } else {
                            _tmpProcessInstanceId = _cursor.getString(_cursorIndexOfProcessInstanceId);
                        }
                        _item.setProcessInstanceId(_tmpProcessInstanceId);
                        final String _tmpProcessNodeId;
                        if (_cursor.isNull(_cursorIndexOfProcessNodeId)) {
                            _tmpProcessNodeId = null;
                        } else {
                            _tmpProcessNodeId = _cursor.getString(_cursorIndexOfProcessNodeId);
                        }
                        _item.setProcessNodeId(_tmpProcessNodeId);
                        // approveStatus is read as text, matching how it was written.
                        final String _tmpApproveStatus;
                        if (_cursor.isNull(_cursorIndexOfApproveStatus)) {
                            _tmpApproveStatus = null;
                        } else {
                            _tmpApproveStatus = _cursor.getString(_cursorIndexOfApproveStatus);
                        }
                        _item.setApproveStatus(_tmpApproveStatus);
                        final Integer _tmpMultiInstance;
                        if (_cursor.isNull(_cursorIndexOfMultiInstance)) {
                            _tmpMultiInstance = null;
                        } else {
                            _tmpMultiInstance = _cursor.getInt(_cursorIndexOfMultiInstance);
                        }
                        _item.setMultiInstance(_tmpMultiInstance);
                        final Integer _tmpSelectInstance;
                        if (_cursor.isNull(_cursorIndexOfSelectInstance)) {
                            _tmpSelectInstance = null;
                        } else {
                            _tmpSelectInstance = _cursor.getInt(_cursorIndexOfSelectInstance);
                        }
                        _item.setSelectInstance(_tmpSelectInstance);
                        final Integer _tmpRefType;
                        if (_cursor.isNull(_cursorIndexOfRefType)) {
                            _tmpRefType = null;
                        } else {
                            _tmpRefType = _cursor.getInt(_cursorIndexOfRefType);
                        }
                        _item.setRefType(_tmpRefType);
                        final Integer _tmpSort;
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _tmpSort = null;
                        } else {
                            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        }
                        _item.setSort(_tmpSort);
                        final Integer _tmpSignInWholeProcess;
                        if (_cursor.isNull(_cursorIndexOfSignInWholeProcess)) {
                            _tmpSignInWholeProcess = null;
                        } else {
                            _tmpSignInWholeProcess = _cursor.getInt(_cursorIndexOfSignInWholeProcess);
                        }
                        _item.setSignInWholeProcess(_tmpSignInWholeProcess);
                        final Integer _tmpSignInCurrProcessNode;
                        if (_cursor.isNull(_cursorIndexOfSignInCurrProcessNode)) {
                            _tmpSignInCurrProcessNode = null;
                        } else {
                            _tmpSignInCurrProcessNode = _cursor.getInt(_cursorIndexOfSignInCurrProcessNode);
                        }
                        _item.setSignInCurrProcessNode(_tmpSignInCurrProcessNode);
                        final Integer _tmpOfflineLock;
                        if (_cursor.isNull(_cursorIndexOfOfflineLock)) {
                            _tmpOfflineLock = null;
                        } else {
                            _tmpOfflineLock = _cursor.getInt(_cursorIndexOfOfflineLock);
                        }
                        _item.setOfflineLock(_tmpOfflineLock);
                        // offlineLockOperator is always equal to the bound userId for rows
                        // returned here, because the WHERE clause requires it.
                        final String _tmpOfflineLockOperator;
                        if (_cursor.isNull(_cursorIndexOfOfflineLockOperator)) {
                            _tmpOfflineLockOperator = null;
                        } else {
                            _tmpOfflineLockOperator = _cursor.getString(_cursorIndexOfOfflineLockOperator);
                        }
                        _item.setOfflineLockOperator(_tmpOfflineLockOperator);
                        final String _tmpCreateBy;
                        if (_cursor.isNull(_cursorIndexOfCreateBy)) {
                            _tmpCreateBy = null;
                        } else {
                            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
                        }
                        _item.setCreateBy(_tmpCreateBy);
                        // createAt and the other Long fields keep NULL as null through the isNull
                        // check, since getLong would return 0 for NULL.
                        final Long _tmpCreateAt;
                        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                            _tmpCreateAt = null;
                        } else {
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        }
                        _item.setCreateAt(_tmpCreateAt);
                        final String _tmpUpdateBy;
                        if (_cursor.isNull(_cursorIndexOfUpdateBy)) {
                            _tmpUpdateBy = null;
                        } else {
                            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
                        }
                        _item.setUpdateBy(_tmpUpdateBy);
                        final Long _tmpUpdateAt;
                        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
                            _tmpUpdateAt = null;
                        } else {
                            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                        }
                        _item.setUpdateAt(_tmpUpdateAt);
                        final Integer _tmpOriginType;
                        if (_cursor.isNull(_cursorIndexOfOriginType)) {
                            _tmpOriginType = null;
                        } else {
                            _tmpOriginType = _cursor.getInt(_cursorIndexOfOriginType);
                        }
                        _item.setOriginType(_tmpOriginType);
                        final Long _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        }
                        _item.setStartDate(_tmpStartDate);
                        final Long _tmpFinishDate;
                        if (_cursor.isNull(_cursorIndexOfFinishDate)) {
                            _tmpFinishDate = null;
                        } else {
                            _tmpFinishDate = _cursor.getLong(_cursorIndexOfFinishDate);
                        }
                        _item.setFinishDate(_tmpFinishDate);
                        final Integer _tmpReqiredApprove;
                        if (_cursor.isNull(_cursorIndexOfReqiredApprove)) {
                            _tmpReqiredApprove = null;
                        } else {
                            _tmpReqiredApprove = _cursor.getInt(_cursorIndexOfReqiredApprove);
                        }
                        _item.setReqiredApprove(_tmpReqiredApprove);
                        final String _tmpFileId;
                        if (_cursor.isNull(_cursorIndexOfFileId)) {
                            _tmpFileId = null;
                        } else {
                            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                        }
                        _item.setFileId(_tmpFileId);
                        final String _tmpExtensions;
                        if (_cursor.isNull(_cursorIndexOfExtensions)) {
                            _tmpExtensions = null;
                        } else {
                            _tmpExtensions = _cursor.getString(_cursorIndexOfExtensions);
                        }
                        _item.setExtensions(_tmpExtensions);
                        // size is read back as text, like in loadCategoryList.
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        _item.setSize(_tmpSize);
                        final String _tmpMd5;
                        if (_cursor.isNull(_cursorIndexOfMd5)) {
                            _tmpMd5 = null;
                        } else {
                            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                        }
                        _item.setMd5(_tmpMd5);
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        _item.setFileName(_tmpFileName);
                        final Integer _tmpAuthvarue;
                        if (_cursor.isNull(_cursorIndexOfAuthvarue)) {
                            _tmpAuthvarue = null;
                        } else {
                            _tmpAuthvarue = _cursor.getInt(_cursorIndexOfAuthvarue);
                        }
                        _item.setAuthvarue(_tmpAuthvarue);
                        // The isSetLocationSign value is an Integer and stays null when the column
                        // is NULL.
                        final Integer _tmpLocation_sign;
                        if (_cursor.isNull(_cursorIndexOfLocationSign)) {
                            _tmpLocation_sign = null;
                        } else {
                            _tmpLocation_sign = _cursor.getInt(_cursorIndexOfLocationSign);
                        }
                        _item.setLocation_sign(_tmpLocation_sign);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.setCreateTime(_tmpCreateTime);
                        final Long _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        }
                        _item.setUpdateTime(_tmpUpdateTime);
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        _item.setStatus(_tmpStatus);
                        final String _tmpCacheUrl;
                        if (_cursor.isNull(_cursorIndexOfCacheUrl)) {
                            _tmpCacheUrl = null;
                        } else {
                            _tmpCacheUrl = _cursor.getString(_cursorIndexOfCacheUrl);
                        }
                        _item.setCacheUrl(_tmpCacheUrl);
                        // The item goes into the list only after all of its fields are set.
                        _result.add(_item);
                    }
                    // The list keeps the cursor's order, with one entry per matching row.
                    return _result;
                } finally {
                    // The finally block frees the cursor and the pooled query even when a column
                    // read throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Room asks each DAO for the type converter classes it needs. Every column here maps straight
    // to String, Integer or Long, so none are needed and an immutable empty list is returned.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
