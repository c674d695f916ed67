/*
 * Holds one process-wide set of public refresh flags and two sets of tab positions. instance()
 * creates the object lazily and free() discards it. The class never reads or clears the flags
 * itself; callers set a flag on the shared object and later check and reset it. The fields are
 * plain, unsynchronized members; only creating and releasing the instance is guarded by the class
 * lock.
 */
package com.selroria.mylubancommon.common;

import java.util.HashSet;
import java.util.Set;

/**
 * 刷新管理类
 * 用于管理各个界面的列表是否需要刷新
 */
public class RefreshMgr {
    /**
     * volatile lets the double-checked read in instance() see a fully built object; without it,
     * another thread could get the reference before the constructor's writes are visible.
     */
    private static volatile RefreshMgr _instance = null;

    public boolean refreshCoList;                   // 用户企业列表刷新
    public boolean refreshTaskList;                 // 任务列表刷新
    public boolean refreshBBSList;                  // 讨论区列表刷新
    public boolean refreshConsumptionStatisticList; // 消耗量消耗统计列表刷新
    public boolean refreshConsumptionDynamicList;   // 消耗量消耗明细列表刷新
    public boolean refreshDocList;                  // 文档列表刷新
    public boolean refreshWaitSignedFormList;   		// 补签表单列表刷新
    public boolean refreshAllSignedFormList;   		  // 补签表单全部列表刷新
    public boolean refreshMineAttentionActivity;    // 刷新关注
    public boolean refreshMineAttentionReformActivity;    // 质量安全整改关注

    public boolean refreshHomeFragment;
    public boolean refreshMaterialsFragment;
    public boolean refreshProgressNodeFragment;
    public boolean refreshProgressProjectFragment;
    public boolean refreshProgressTimelineFragment;
    public boolean refreshProgressMineFragment;
    public boolean refreshProcessDetailActivity;        //  节点详情是否刷新

    public boolean refreshPatrolDetailActivity;        //  巡查项目详情页面是否刷新
    public boolean refreshPatrolTaskDetailActivity;        //  巡查任务详情页面是否刷新
    public boolean refreshPatrolRecordFragment;        //  巡查记录列表是否刷新

    public boolean refreshDisclosureList;        // 交底记录列表是否刷新
    public boolean refreshSecurityList;        // 质量安全
    public boolean refreshOfflineSecurityList;        // 离线无网络存储的安全
    public boolean refreshOfflineQualityList;        // 离线无网络存储的质量
    public boolean refreshReformFormDetailActivity;        // 刷新工程整改详情页面
    public boolean refreshNoticeList;        // 刷新消息公告

    public boolean refreshPraiseListActivity;        // 刷新点赞列表

    public boolean refreshGradeListActivity;        // 刷新评分列表

    /**
     * HashSet keeps each tab position once, so marking position 2 twice still leaves one entry;
     * the order in which positions were added is not kept.
     */
    public Set<Integer> needRefreshTabPosProcessListActivity;   // 需要刷新的节点列表tab位置
    public Set<Integer> needRefreshTabPosReformListActivity;   // 需要刷新的整改列表tab位置

    /**
     * Private, so instance() is the only way to build one. Java already starts boolean fields at
     * false, so these assignments only make the start state explicit; the two sets begin empty,
     * not null.
     */
    private RefreshMgr() {
        refreshCoList = false;
        refreshTaskList = false;
        refreshBBSList = false;
        refreshConsumptionStatisticList = false;
        refreshConsumptionDynamicList = false;
        refreshDocList = false;
        refreshWaitSignedFormList = false;
        refreshAllSignedFormList = false;
        refreshMineAttentionActivity = false;
        refreshMineAttentionReformActivity = false;
        refreshHomeFragment = false;
        refreshMaterialsFragment = false;
        refreshProgressNodeFragment = false;
        refreshProgressProjectFragment = false;
        refreshProgressTimelineFragment = false;
        refreshProgressMineFragment = false;
        refreshProcessDetailActivity = false;

        refreshPatrolDetailActivity = false;
        refreshPatrolTaskDetailActivity = false;
        refreshPatrolRecordFragment = false;

        refreshDisclosureList = false;
        refreshSecurityList = false;
        refreshOfflineSecurityList = false;
        refreshOfflineQualityList = false;
        refreshReformFormDetailActivity = false;
        refreshNoticeList = false;
        refreshPraiseListActivity = false;
        refreshGradeListActivity = false;
        this.needRefreshTabPosProcessListActivity = new HashSet<>();
        this.needRefreshTabPosReformListActivity = new HashSet<>();
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, under the
     * lock, stops two threads that both saw null from each building their own object.
     */
    public static RefreshMgr instance() {
        if (_instance == null) {
            synchronized (RefreshMgr.class) {
                if (_instance == null) {
                    _instance = new RefreshMgr();
                }
            }
        }

        return _instance;
    }

    /**
     * After this, the next instance() call builds a new object with every flag false and empty
     * sets; a caller still holding the old reference keeps seeing the old values.
     */
    public static void free() {
        if (_instance != null) {
            synchronized (RefreshMgr.class) {
                _instance = null;
            }
        }
    }
}
