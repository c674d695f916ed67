/*
 * Gathers the shapes for querying and filtering problems: dynamic filter groups with nested items,
 * a project tree, the condition sent for a problem list, filter-panel results, and summaries of
 * new and followed problems. ProblemFilter is the shared base that gives a marker id, name, color
 * and type ids to the query condition, the append summaries, the followed summary and
 * OverviewDataParam's stats. makeDefaultConditions reads defaults from the ProblemCache singleton
 * and writes them into an existing condition in place.
 */
package com.selroria.libboss.events;

import android.content.Context;
import android.widget.RelativeLayout;

import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.ui.view.ProblemFilterLayout;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProblemEntity {

    public static class GetProblemQueryConditionResult extends LbRestMethod.MethodStatus {
        public List<DynamicGroup> groups;
    }

    public static class DynamicGroup {
        public String name;
        public int type;
        public List<DynamicItem> list;
    }

    public static class DynamicItem {
        public String name;
        public String key;
        /**
         * Items nest through childList, so one group can hold a tree of any depth.
         */
        public List<DynamicItem> childList;
    }

    /**
     * 站点信息树
     */
    public static class GetProjectTreeResult extends LbRestMethod.MethodStatus {
        public List<Node> projectTree;
    }

    public static class Node {

        public String value;
        public Integer type;
        public String name;
        public String parId;
        /**
         * children links nodes into the project tree; parId holds the parent's id as a string.
         */
        public List<Node> children;

        public String toId() {
            // Joins type and value with a dash: type 2 and value "15" give "2-15", and a null type
            // gives "null-15" through string concatenation.
            return this.type + "-" + this.value;
        }
    }

    public static class GetProblemListArg {
        public ProblemQueryCondition param;
        public FollowProblemEvent.Arg followArg;
        /**
         * CopyOnWriteArraySet lets several threads read and change the ids without outside
         * locking, and iteration works on a snapshot taken when it starts.
         */
        public CopyOnWriteArraySet<String> coids;
    }

    /**
     * 请求参数
     */
    public static class ProblemQueryCondition extends ProblemFilter {
        /**
         * All fields are boxed or lists, so any of them can be null; makeDefaultConditions sets
         * ppidList to null.
         */
        public List<Integer> ppidList;
        public List<Integer> projTypeList;
        public List<Integer> statusList;
        public List<Integer> correlationList;
        public List<String> priorityList;
        public Boolean mine;
        /** 是我关注的 */
        public Boolean follow;
        /** 排序方式 */
        public Integer orderBy;
        /** 当前页 */
        public Integer currentPage;
        /** 每页条数 */
        public Integer pageSize;
    }

    /**
     * 问题筛选条件结果
     */
    public static class GetProblemConditionResult extends LbRestMethod.MethodStatus {
        public ProblemFilterLayout filterLayout;
        public List<com.multilevel.treelist.Node> projectNodes;
        public List<com.multilevel.treelist.Node> filterNodes;
    }

    /**
     * 问题筛选条件参数
     */
    public static class GetProblemConditionParam {
        public Context context;
        public RelativeLayout parentLayout;
        public boolean mine;
        /**
         * Starts at -1 unless a caller sets it.
         */
        public int priority = -1;
    }

    /**
     * 问题梗概的类型集合
     */
    public static class ProblemFilter {

        /**
         * 问题分类id集合
         */
        public List<String> typeIdList;

        /**
         * 图例名称
         */
        public String markerName;

        /**
         * 图例颜色
         */
        public String markerColor;

        /** 图例id */
        public Integer markerid;
    }

    /**
     * 详细的问题新增数据
     */
    public static class ProblemAppend extends ProblemFilter {
        /** 上次查询时间 */
        public Long lastSearchTime;

        /** 一级预警新增数 */
        public Integer priority1Append;
    }

    /**
     * Adds a count field to the append summary it inherits.
     */
    public static class ProblemAppendExtra extends ProblemAppend {
        /** 一级预警数量 */
        public Integer priority1Count;
    }

    /**
     * 获取问题数量
     */
    public static class GetProblemAppendResult extends LbRestMethod.MethodStatus {
        public List<ProblemAppend> appends;
    }


    /**
     * 我关注的梗概内的问题信息
     *
     */
    public static class ConcerningProblem extends ProblemFilter {

        public List<CoPic> pictureList;
        public Integer num;
    }

    /**
     * One followed problem: its id, name, the uuid of its first picture and a modify status code.
     */
    public static class CoPic {
        public String coid;
        public String firstPicUuid;
        public String name;
        public Integer modifyStatus;
    }

    /**
     * 获取我关注的新增梗概
     */
    public static class GetConcerningProblemResult extends LbRestMethod.MethodStatus {
        public List<ConcerningProblem> concerningProblems;
    }

    /**
     * Resets only these fields, and mine and follow both take isMine. Any tab other than -1 picks
     * getFirstFourDefaultStatusList, and -1 picks getDefaultStatusList. typeIdList, priorityList, paging
     * and the marker fields keep their values.
     */
    public static void makeDefaultConditions(ProblemQueryCondition param, boolean isMine, int tab) {
        // param is changed in place and must be non-null; each default is read from
        // ProblemCache.instance() at call time, so later cache changes do not reach a condition
        // that is already filled.
        param.mine = isMine;
        param.follow = isMine;

        param.projTypeList = ProblemCache.instance().getDefaultProjTypeList();

        // 默认值的赋值
        param.statusList = tab != -1 ? ProblemCache.instance().getFirstFourDefaultStatusList() : ProblemCache.instance().getDefaultStatusList();
        param.correlationList = ProblemCache.instance().getDefaultCorrelationList();
        param.orderBy = ProblemCache.instance().getDefaultOrder();
        param.ppidList = null;
    }
}
