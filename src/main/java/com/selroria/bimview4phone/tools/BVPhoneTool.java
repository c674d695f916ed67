/*
 * Static helpers for a phone BIM viewer. Their main job is to maintain greenDAO tables reached
 * through the BVPhoneDBHelper singleton: clearing cached document, config, offline and
 * recent-project data, storing offline patrol points and their task rows, and querying or updating
 * offline model projects. The rest format dates, weeks and keys, convert label trees and handles
 * into graph types, and start model file downloads. Patrol and model-project queries are scoped to
 * the current enterprise id taken from SharedData. Callers save a patrol point first and pass its
 * returned id to savePatrolOfflinePointTask. Most database helpers log exceptions and return
 * instead of throwing.
 */
package com.selroria.bimview4phone.tools;

import android.text.TextUtils;
import android.view.View;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.OfflineTaskStatus;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.FileInfoDao;
import com.selroria.mylubancommon.database.ModelCfgDao;
import com.selroria.mylubancommon.database.OfflineBusinessDataDao;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.database.OfflineModelProjectDao;
import com.selroria.mylubancommon.database.OfflineResourceDataDao;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.database.PatrolOfflinePointDao;
import com.selroria.mylubancommon.database.PatrolOfflinePointTask;
import com.selroria.mylubancommon.database.PatrolOfflinePointTaskDao;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.database.ProjDocTagDao;
import com.selroria.mylubancommon.database.ProjTagDao;
import com.selroria.mylubancommon.database.RecentlyOpenedProject;
import com.selroria.mylubancommon.database.RecentlyOpenedProjectDao;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BVPhoneTool {
    private static boolean textFlag = true;

    /**
     * 清除文档相关数据
     */
    public static void clearDocData() {
        // runInTx makes the three table wipes commit together, so tags and downloads are never
        // left half cleared. Unlike the other clear helpers, this one has no catch, so an
        // exception reaches the caller.
        BVPhoneDBHelper.getInstance().getDaoSession().runInTx(new Runnable() {

            @Override
            public void run() {
                ProjDocTagDao tagDao = BVPhoneDBHelper.getInstance().getProjDocTagDao();
                tagDao.deleteAll();
                ProjTagDao projTagDao = BVPhoneDBHelper.getInstance().getProjTagDao();
                projTagDao.deleteAll();
                ProjDocDownloadDao docDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
                docDao.deleteAll();
            }
        });
    }
    /**
     * 清除模型配置数据
     */
    public static void clearModelCfgData() {
        // A failure is only logged, so callers cannot tell whether the table was actually emptied.
        try {
            ModelCfgDao dao = BVPhoneDBHelper.getInstance().getModelCfgDao();
            dao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("BVPhoneTool", LogUtil.exception2String(e));
        }
    }
    /**
     * 清除离线业务数据
     */
    public static void clearOfflineBusinessData() {
        try {
            OfflineBusinessDataDao dao = BVPhoneDBHelper.getInstance().getOfflineBusinessDataDao();
            dao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("BVPhoneTool", LogUtil.exception2String(e));
        }
    }
    /**
     * 清除离线资源数据
     */
    public static void clearOfflineResData() {
        try {
            OfflineResourceDataDao dao = BVPhoneDBHelper.getInstance().getOfflineResourceDataDao();
            dao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("BVPhoneTool", LogUtil.exception2String(e));
        }
    }
    /**
     * 构建 部件列表 显示部件所使用的key
     *
     * @param floorName
     * @param subClassName
     * @param compName
     * @return
     */
    public static String formatCompKey(String floorName, String subClassName, String compName) {
        // Joins the three parts with hyphens, for example ("1F", "Wall", "W1") gives "1F-Wall-W1".
        // A null part is rendered by String.format as the text "null" rather than rejected.
        return String.format("%s-%s-%s", floorName, subClassName, compName);
    }
    // 显示圆形按钮内的两个圆圈
    public static void showTwoCirclesInCbtn(final CircleBtn cbtn, final int state) {
        // A null button is ignored, so callers need not check before calling.
        if (null == cbtn) {
            return;
        }

        // state is a View visibility constant applied to both circles. The button counts as
        // selected only for VISIBLE, so INVISIBLE and GONE both deselect it.
        cbtn.findViewById(R.id.inside_circle).setVisibility(state);
        cbtn.findViewById(R.id.outside_circle).setVisibility(state);
        // 这里同时设置了圆形按钮是否被选中
        cbtn.setSelected(state == View.VISIBLE);
    }

    /**
     * Recursively copies a label tree into alias nodes, keeping order and depth. Each node's value
     * becomes aliasName and its name becomes rawVal. A null or empty input gives an empty,
     * non-null list.
     */
    public static ArrayList<GraphDefine.AliasNode> converAlias(List<ProLabelEvent.Node> nodes) {
        ArrayList<GraphDefine.AliasNode> aliasNodes = new ArrayList<>();
        if (nodes == null || nodes.isEmpty()) {
            return aliasNodes;
        }
        for (ProLabelEvent.Node flod : nodes) {
            GraphDefine.AliasNode folderType = new GraphDefine.AliasNode();
            folderType.aliasName = flod.value;
            folderType.rawVal = flod.name;
            // A type of 0 is stored as 1, and every other type is copied unchanged. For example,
            // types 0, 2 and 5 become 1, 2 and 5.
            if (flod.type == 0) {
                folderType.type = 1;
            } else {
                folderType.type = flod.type;
            }

            // child is always a list, even for leaves, so consumers can iterate it without a null
            // check.
            folderType.child = new ArrayList<>();

            if (!(flod.children == null || flod.children.isEmpty())) {
                folderType.child.addAll(converAlias(flod.children));
            }
            aliasNodes.add(folderType);
        }
        return aliasNodes;
    }

    /**
     * Case-insensitive match on the bare suffix with no dot: "dwg", "DWG" and "Dwg" all return
     * true, while null or "" return false.
     */
    public static boolean isDwgFile(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return false;
        }
        suffix = suffix.toLowerCase();
        return suffix.equals("dwg") || suffix.equals("DWG");
    }
    /**
     * 保存 一次巡检点数据
     *
     * @param rsLogParam
     * @return
     */
    public static String savePatrolOfflinePoint(PatrolEntity.RsLogParam rsLogParam) {
        // Returns the new row's id, or null when the input is null or the insert throws. Callers
        // must check for null before saving the task rows.
        if (rsLogParam == null) {
            return null;
        }
        try {
            // A random UUID serves as the primary key. It is also the link that
            // savePatrolOfflinePointTask stores in each task row.
            String offlineId = UUID.randomUUID().toString();
            PatrolOfflinePoint offlinePoint = new PatrolOfflinePoint();
            offlinePoint.setId(offlineId);
            offlinePoint.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
            offlinePoint.setRsPointId(rsLogParam.proxyId);
            offlinePoint.setLocalCreateTime(rsLogParam.clientCreateTime);
            // New points start in DEFAULT status. updatePatrolOfflinePointStatus changes the
            // status later.
            offlinePoint.setStatus(OfflineTaskStatus.DEFAULT.valueOf());
            offlinePoint.setAddress(rsLogParam.address);
            offlinePoint.setLongitude(rsLogParam.longitude);
            offlinePoint.setLatitude(rsLogParam.latitude);
            PatrolOfflinePointDao offlinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
            offlinePointDao.insert(offlinePoint);
            return offlineId;
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
        return null;
    }
    /**
     * 保存 多个二级巡检点数据
     *
     * @param offlinePointId
     * @param rsLogDataLocals
     */
    public static void savePatrolOfflinePointTask(String offlinePointId, List<PatrolEntity.RsLogDataLocal> rsLogDataLocals) {
        // Does nothing without a parent id or with no task data, so no orphan task rows are
        // written.
        if (TextUtils.isEmpty(offlinePointId) || rsLogDataLocals == null || rsLogDataLocals.isEmpty()) {
            return;
        }
        try {
            // Builds every row first and inserts them afterwards. An exception while building,
            // such as a null photoInfos list, is therefore caught before any row has been written.
            List<PatrolOfflinePointTask> offlinePointTasks = new ArrayList<>();
            for (PatrolEntity.RsLogDataLocal rsLogDataLocal : rsLogDataLocals) {
                PatrolOfflinePointTask offlinePointTask = new PatrolOfflinePointTask();
                offlinePointTask.setPatrolOfflineId(offlinePointId);
                offlinePointTask.setRsMarkId(rsLogDataLocal.rsMarkId);
                offlinePointTask.setRsMarkName(rsLogDataLocal.rsMarkName);
                offlinePointTask.setResult(rsLogDataLocal.result);
                offlinePointTask.setRemark(rsLogDataLocal.remark);
                StringBuilder sb = new StringBuilder();
                // Photo paths are flattened into one comma-separated string. For example, paths
                // a.jpg and b.jpg give "a.jpg,b.jpg" once the trailing comma is removed below. A
                // path that itself contains a comma cannot be told apart when the string is split
                // later.
                for (AttachmentEntity.AttachmentInfo photoInfo : rsLogDataLocal.photoInfos) {
                    sb.append(photoInfo.path);
                    sb.append(",");
                }
                // 去掉末尾的逗号，没有图片时为空串
                offlinePointTask.setPicsArray(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
                offlinePointTasks.add(offlinePointTask);
            }
            PatrolOfflinePointTaskDao offlinePointTaskDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointTaskDao();
            // insertInTx writes all task rows in one transaction.
            offlinePointTaskDao.insertInTx(offlinePointTasks);
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 更新 一次巡检点上传状态
     *
     * @param offlinePoint
     * @param status
     */
    public static void updatePatrolOfflinePointStatus(final PatrolOfflinePoint offlinePoint, final int status) {
        // Only the id of the passed point is used. Other unsaved changes on that object are not
        // written.
        if (offlinePoint == null) {
            return;
        }
        try {
            PatrolOfflinePointDao offlinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
            // Re-reads the row by both enterprise id and point id, so a point belonging to another
            // enterprise is left untouched. If unique() finds more than one match it throws, and
            // the catch below logs that.
            PatrolOfflinePoint queryPoint = offlinePointDao.queryBuilder()
                    .where(PatrolOfflinePointDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                    .where(PatrolOfflinePointDao.Properties.Id.eq(offlinePoint.getId()))
                    .unique();
            // No row found means the point was already deleted or belongs to another enterprise.
            // Nothing is written in that case.
            if (queryPoint != null) {
                queryPoint.setStatus(status);
                offlinePointDao.update(queryPoint);
            }
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 删除 一次巡检点
     *
     * @param offlinePoint
     */
    public static void deletePatrolOfflinePoint(final PatrolOfflinePoint offlinePoint) {
        if (offlinePoint == null) {
            return;
        }
        try {
            // Runs the point delete and its task deletes in one transaction, so either both are
            // removed or neither is.
            BVPhoneDBHelper.getInstance().getDaoSession().runInTx(new Runnable() {

                @Override
                public void run() {
                    PatrolOfflinePointDao offlinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
                    PatrolOfflinePoint queryPoint = offlinePointDao.queryBuilder()
                            .where(PatrolOfflinePointDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                            .where(PatrolOfflinePointDao.Properties.Id.eq(offlinePoint.getId()))
                            .unique();
                    if (queryPoint != null) {
                        offlinePointDao.delete(queryPoint);
                        // The task rows are reached through the relation getter on the freshly
                        // queried entity, not through the caller's object.
                        List<PatrolOfflinePointTask> offlinePointTasks = queryPoint.getPatrolOfflinePointTaskList();
                        if (offlinePointTasks != null) {
                            PatrolOfflinePointTaskDao offlinePointTaskDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointTaskDao();
                            offlinePointTaskDao.deleteInTx(offlinePointTasks);
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 删除当前企业的所有一次巡检点
     */
    public static void deleteAllPatrolOfflinePoint() {
        try {
            // Deletes every patrol point of the current enterprise together with its task rows,
            // inside one transaction. Points of other enterprises are kept.
            BVPhoneDBHelper.getInstance().getDaoSession().runInTx(new Runnable() {

                @Override
                public void run() {
                    PatrolOfflinePointDao offlinePointDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointDao();
                    List<PatrolOfflinePoint> queryPointList = offlinePointDao.queryBuilder()
                            .where(PatrolOfflinePointDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()))
                            .list();
                    if (queryPointList != null) {
                        offlinePointDao.deleteInTx(queryPointList);
                        // Each deleted point's task rows are looked up through its relation list
                        // and deleted in their own batch.
                        for (PatrolOfflinePoint offlinePoint : queryPointList) {
                            List<PatrolOfflinePointTask> offlinePointTasks = offlinePoint.getPatrolOfflinePointTaskList();
                            if (offlinePointTasks != null) {
                                PatrolOfflinePointTaskDao offlinePointTaskDao = BVPhoneDBHelper.getInstance().getPatrolOfflinePointTaskDao();
                                offlinePointTaskDao.deleteInTx(offlinePointTasks);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.d("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 将单个句柄转化为 NValue list
     *
     * @return
     */
    public static ArrayList<GraphDefine.NValue> getHandles(String logicid) {
        // A null id gives an empty list. Otherwise the list holds exactly one NValue carrying the
        // id as rawVal with type 6.
        ArrayList<GraphDefine.NValue> rawhandle = new ArrayList<GraphDefine.NValue>();
        if (logicid != null) {
            GraphDefine.NValue nValue = new GraphDefine.NValue();
            nValue.rawVal = logicid;
            nValue.type = 6;
            rawhandle.add(nValue);
        }
        return rawhandle;
    }

    public static String getDateFormatLine(int year, int month, int day) {
        // Plain concatenation with no zero padding: (y, 3, 5) gives "y-3-5". The month is printed
        // exactly as passed, so a zero-based Calendar.MONTH value needs 1 added first.
        return year + "-" + month + "-" + day;
    }
    /**
     * 时间转化为时间戳
     */
    public static String date2TimeStamp(String date_str, String format) {
        try {
            // Parses in the device's default time zone and returns epoch milliseconds as a decimal
            // string. For example, date_str "2000-01-01" with format "yyyy-MM-dd" gives that day's
            // local midnight. Any parse failure or null argument returns "" instead of throwing.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 获取时间戳差值
     *
     * @param days
     * @return
     */
    public static long getLastestDaysMillsDelta(int days) {
        // Returns the milliseconds between now and the same wall-clock time days earlier. For days
        // = 7 with no daylight-saving change in between, the result is 7 × 86,400,000 =
        // 604,800,000. A negative days value gives a negative result.
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DATE);
        // These setters write back the values just read, so endDate is still the current instant
        // including its time of day.
        calendar.set(Calendar.YEAR, curYear);
        calendar.set(Calendar.MONTH, curMonth);
        calendar.set(Calendar.DATE, curDay);
        long endDate = calendar.getTimeInMillis();
        // Subtracting in calendar days, rather than multiplying by a fixed day length, lets a
        // daylight-saving shift change the result by an hour.
        calendar.add(Calendar.DAY_OF_MONTH, -days); //得到前days天
        long beginDate = calendar.getTimeInMillis();
        return endDate - beginDate;
    }
    /**
     * 周 数字格式化为中文
     *
     * @return
     */
    public static String formatWeek(int week) {
        String sd = "";
        // Expects Monday = 1 through Sunday = 7, so 7 maps to "日". Calendar.DAY_OF_WEEK, where 1
        // is Sunday, needs converting first. Any value outside 1–7 gives "".
        switch (week) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "日";
                break;
            default:
        }
        return sd;
    }
    /**
     * 清空 最近打开项目数据
     */
    public static void clearRecentlyOpenProject() {
        // The two wipes are not in one transaction. If the project delete throws, the file-info
        // table is left as it was.
        try {
            RecentlyOpenedProjectDao projectDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            projectDao.deleteAll();
            FileInfoDao fileInfoDao = BVPhoneDBHelper.getInstance().getFileInfoDao();
            fileInfoDao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }

    }
    /**
     * Starts the download of the position-tree config first, but only when its UUID is non-empty,
     * and ignores the result of that call. It then records the BIM download log and starts the lbg
     * model download. Only the model download's return value is returned.
     */
    public static String startDownloadLbgFile(String modelFileUUID, String buweiFileUUID) {
        // 如果部位树文件存在不为空，并开始下载部位树文件
        if (!TextUtils.isEmpty(buweiFileUUID)) {
            FileKeyInfo fi = new FileKeyInfo();
            fi.fileUUID = buweiFileUUID;
            MylubanTool.startDownloadWithCheckFileSize(fi,
                    GraphHelper.getModleCfgFileCachePath(buweiFileUUID), "部位树配置文件", true);
        }
        //下载模型收集log  传递到所调用的collectLog中来实现拦截
        collectLog(BVLogService.convert(BVLogService.BigGroup.BIM.getName(), BVLogService.Group.BIM.getName()),
                BVLogService.Function.DOWMLOAD_BIM.getName());
        // 开始下载模型的lbg文件
        FileKeyInfo fi = new FileKeyInfo();
        fi.fileUUID = modelFileUUID;
        // The model download is always started, even when modelFileUUID is empty, because no check
        // guards it.
        return MylubanTool.startDownloadWithCheckFileSize(fi,
                GraphHelper.getLbgCacheFilePath(modelFileUUID), "模型文件", true);
    }

    /**
     * 插入离线模型项目
     */
    public static void insertOfflineModelProject(OfflineModelProject project) {
        if (project == null) {
            return;
        }

        try {
            OfflineModelProjectDao dao = BVPhoneDBHelper.getInstance().getOfflineModelProjectDao();
            // insertOrReplace overwrites any existing row with the same key, so saving a project
            // again replaces it rather than failing.
            dao.insertOrReplace(project);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 获取离线模型项目列表
     */
    public static List<OfflineModelProject> getOfflineModelProjectList(String deptId, String keyword, String sectionId) {
        // The list starts empty, so a failed query returns an empty list and never null.
        List<OfflineModelProject> list = new ArrayList<>();
        try {
            OfflineModelProjectDao dao = BVPhoneDBHelper.getInstance().getOfflineModelProjectDao();
            QueryBuilder<OfflineModelProject> qb = dao.queryBuilder();
            // Filters are combined with AND. Results are always limited to the current enterprise,
            // and each optional filter applies only when its argument is non-empty.
            qb.where(OfflineModelProjectDao.Properties.EnterpriseId.eq(SharedData.Instance().getCurEnterpriseId()));
            if (!TextUtils.isEmpty(deptId)) {
                qb.where(OfflineModelProjectDao.Properties.DeptId.eq(deptId));
            }
            if (!TextUtils.isEmpty(keyword)) {
                // The keyword is wrapped in % for a substring LIKE. For example, "park" matches
                // "City Park B". A % or _ typed in the keyword acts as a wildcard.
                qb.where(OfflineModelProjectDao.Properties.ProjName.like("%" + keyword + "%"));
            }
            if (!TextUtils.isEmpty(sectionId)) {
                qb.where(OfflineModelProjectDao.Properties.SectionId.eq(sectionId));
            }
            // Newest downloads come first.
            qb.orderDesc(OfflineModelProjectDao.Properties.DownloadTime);
            list = qb.list();
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
        return list;
    }
    /**
     * 删除离线模型项目记录
     */
    public static void deleteOfflineModelProject(final List<OfflineModelProject> projects) {
        // Returns early when ListUtil reports the list empty, which skips a needless database
        // call.
        if (ListUtil.isEmpty(projects)) {
            return;
        }
        try {
            OfflineModelProjectDao projectDao = BVPhoneDBHelper.getInstance().getOfflineModelProjectDao();
            // Deletes the passed entities in one transaction. The rows are matched by the keys
            // those entities carry.
            projectDao.deleteInTx(projects);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 清空所有的离线模型的项目表数据
     */
    public static void clearOfflineModelProject() {
        try {
            OfflineModelProjectDao projectDao = BVPhoneDBHelper.getInstance().getOfflineModelProjectDao();
            projectDao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }
    /**
     * 按项目的 ppid 更新离线模型项目和最近打开项目的信息
     *
     * @param projectUpdateInfo
     */
    public static void updateProject(ProjectEvent.ProjectUpdateInfo projectUpdateInfo) {
        // ppid is cast to long and used as the primary key in both the offline-model table and the
        // recent-project table. Each table is updated only if a row with that key exists.
        if (projectUpdateInfo == null) {
            return;
        }
        LibBimCommonEvent.FileInfo modelFileInfo = null;
        LibBimCommonEvent.FileInfo treeFileInfo = null;
        LibBimCommonEvent.ProjectPicFileInfo picFileInfo = null;
        try {
            OfflineModelProjectDao projectDao = BVPhoneDBHelper.getInstance().getOfflineModelProjectDao();
            OfflineModelProject project = projectDao.load((long) projectUpdateInfo.ppid);
            if (project != null) {
                // Status and subtype are always overwritten. File UUIDs are replaced only when the
                // update carries a non-empty one, so a missing or empty value keeps the stored
                // UUID.
                project.setStatus(projectUpdateInfo.ppStatus);
                project.setSubType(projectUpdateInfo.subtype);
                if (((modelFileInfo = projectUpdateInfo.modelInfo) != null) && !TextUtils.isEmpty(modelFileInfo.fileUUID)) {
                    project.setModelFileUUID(projectUpdateInfo.modelInfo.fileUUID);
                }
                Common.ProjectBVMFileInfo bivg = null;
                Common.ProjectBVMFileInfo bivs = null;
                // The large and small picture UUIDs are checked separately. An update carrying
                // only a thumbnail leaves the original-picture UUID unchanged.
                if (((picFileInfo = projectUpdateInfo.picFileInfo) != null)) {
                    if ((bivg = picFileInfo.bigPicFileInfo) != null && !TextUtils.isEmpty(bivg.fileUUID)) {
                        project.setOriginalFileUUID(projectUpdateInfo.picFileInfo.bigPicFileInfo.fileUUID);
                    }

                    if ((bivs = picFileInfo.smallPicFileInfo) != null && !TextUtils.isEmpty(bivs.fileUUID)) {
                        project.setThumbnailFileUUID(projectUpdateInfo.picFileInfo.smallPicFileInfo.fileUUID);
                    }
                }
                if (((treeFileInfo = projectUpdateInfo.treeFileInfo) != null) && !TextUtils.isEmpty(treeFileInfo.fileUUID)) {
                    project.setBuweiFileUUID(projectUpdateInfo.treeFileInfo.fileUUID);
                }
                projectDao.update(project);
            }

            // The same field rules are applied to the recent-project row. The two updates are
            // separate writes, so an exception in the first one leaves this row unchanged.
            RecentlyOpenedProjectDao recentlyOpenedProjectDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            RecentlyOpenedProject recentlyOpenedProject = recentlyOpenedProjectDao.load((long) projectUpdateInfo.ppid);
            if (recentlyOpenedProject != null) {
                recentlyOpenedProject.setStatus(projectUpdateInfo.ppStatus);
                recentlyOpenedProject.setSubType(projectUpdateInfo.subtype);
                if (((modelFileInfo = projectUpdateInfo.modelInfo) != null) && !TextUtils.isEmpty(modelFileInfo.fileUUID)) {
                    recentlyOpenedProject.setModelFileUUID(projectUpdateInfo.modelInfo.fileUUID);
                }
                Common.ProjectBVMFileInfo bivg = null;
                Common.ProjectBVMFileInfo bivs = null;
                if (((picFileInfo = projectUpdateInfo.picFileInfo) != null)) {
                    if ((bivg = picFileInfo.bigPicFileInfo) != null && !TextUtils.isEmpty(bivg.fileUUID)) {
                        recentlyOpenedProject.setOriginalFileUUID(projectUpdateInfo.picFileInfo.bigPicFileInfo.fileUUID);
                    }

                    if ((bivs = picFileInfo.smallPicFileInfo) != null && !TextUtils.isEmpty(bivs.fileUUID)) {
                        recentlyOpenedProject.setThumbnailFileUUID(projectUpdateInfo.picFileInfo.smallPicFileInfo.fileUUID);
                    }
                }
                if (((treeFileInfo = projectUpdateInfo.treeFileInfo) != null) && !TextUtils.isEmpty(treeFileInfo.fileUUID)) {
                    recentlyOpenedProject.setBuweiFileUUID(projectUpdateInfo.treeFileInfo.fileUUID);
                }
                recentlyOpenedProjectDao.update(recentlyOpenedProject);
            }
        } catch (Exception e) {
            // Only the exception's toString is logged here, not the full stack trace that the
            // other helpers log.
            LogUtil.e("zt", e.toString());
        }

    }
    // 方法体为空，日志由 BIMListGroup 切面在执行该方法时织入收集
    private static void collectLog(String functionGroup, String function) {
    }
}
