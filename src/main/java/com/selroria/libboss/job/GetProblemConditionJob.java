/*
 * Prepares the problem filter panel. It makes sure appends and filter nodes are cached, copies the
 * cached filter nodes into a new list, prunes groups this panel does not show, and builds a
 * ProblemFilterLayout from what remains. The steps run in a fixed order because the append data
 * must be loaded before the problem filter nodes are set up. Any failed network step returns at
 * once with its error copied in. Removals and the added follow node act only on the new list, not
 * on the list held by ProblemCache.
 */
package com.selroria.libboss.job;

import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.ui.view.ProblemFilterLayout;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取全部问题过滤条件
 */
public class GetProblemConditionJob extends LBBaseRestJob<ProblemEntity.GetProblemConditionResult> {
    public GetProblemConditionJob(Object param) {
        super(param);
    }

    @Override
    protected ProblemEntity.GetProblemConditionResult doExecute(Object obj) throws Throwable {
        ProblemEntity.GetProblemConditionParam param = (ProblemEntity.GetProblemConditionParam) obj;
        ProblemEntity.GetProblemConditionResult result = new ProblemEntity.GetProblemConditionResult();

        // 1,注意要先获取标注筛选项目，再进行问题动态筛选项目的初始化
        if (ProblemCache.instance().filters == null || ProblemCache.instance().filters.isEmpty()) {
            // Runs when filters is null or empty; its result is not used on success, the call is
            // made only so that ProblemCache gets filled.
            ProblemEntity.GetProblemAppendResult res = GetProblemAppendJob.GetProblemAppend(ProblemCache.instance().problemLimit);
            if (!res.isSucc) {
                result.fill(res);
                return result;
            }
        }

        // 2,获取问题筛选项目
        if (ProblemCache.instance().getFilterNodes().isEmpty()) {
            // getProblemQueryCondition sets the filter nodes only when it fetches from the
            // network, so calling setFilterNodes here also covers the case where groups were
            // cached but nodes were not.
            ProblemEntity.GetProblemQueryConditionResult res = GetProblemQueryConditionJob.getProblemQueryCondition();
            if (!res.isSucc) {
                result.fill(res);
                return result;
            }
            ProblemCache.instance().setFilterNodes(res.groups);
        }
        result.filterNodes = new ArrayList<>();
        result.filterNodes.addAll(ProblemCache.instance().getFilterNodes());
        // projectNodes stays empty and is passed to the layout as it is.
        result.projectNodes = new ArrayList<>();

        // 3,生成UI
        Node node;
        // Matches are collected first and removed after the loop, because removing inside an index
        // loop would shift the list and skip nodes.
        List<Node> removeNodes = new ArrayList<>();

        // 移除 701、705 分组及其子节点和已有的关注节点
        for (int i = 0, size = result.filterNodes.size(); i < size;) {
            node = result.filterNodes.get(i);
            // A node is dropped when its id is 701 or 705, when its direct parent is one of them
            // (compared as strings), or when it is an existing follow_id node. Deeper descendants
            // are dropped only if their own pId matches.
            if (node.getpId().equals(String.valueOf(701)) || node.getId().equals(String.valueOf(701))
                    || node.getpId().equals(String.valueOf(705)) || node.getId().equals(String.valueOf(705))
                    || node.getId().equals("follow_id")) {
                removeNodes.add(node);
            }

            i++;
        }
        result.filterNodes.removeAll(removeNodes);

        // The mine view also loses group 704 and its direct children. The other views instead get
        // the follow toggle at the top.
        if (param.mine) {
            // 移除 704 分组及其子节点
            removeNodes.clear();
            for (int i = 0, size = result.filterNodes.size(); i < size;) {
                node = result.filterNodes.get(i);
                if (node.getpId().equals(String.valueOf(704)) || node.getId().equals(String.valueOf(704))) {
                    removeNodes.add(node);
                }

                i++;
            }
            result.filterNodes.removeAll(removeNodes);
        } else {
            // 新增仅查看我关注的 选项
            Node followNode = new Node("follow_id", "parent_id", "仅查看我关注的");
            followNode.setChecked(false);
            result.filterNodes.add(0, followNode);
        }

        result.filterLayout = new ProblemFilterLayout(param.context, param.parentLayout, result.filterNodes,
                result.projectNodes, getEnterType(param.priority, param.mine));

        result.isSucc = true;
        return result;
    }

    /**
     * priority decides first: any value other than -1 gives OVERVIEW whatever getMine is. With -1,
     * getMine gives MINE, otherwise ATTENTION; so (-1, false) gives ATTENTION and (3, true) gives
     * OVERVIEW.
     */
    private ProblemFilterLayout.ENTER_TYPE getEnterType(int priority, boolean getMine) {
        if (priority != -1) {
            return ProblemFilterLayout.ENTER_TYPE.OVERVIEW;
        }

        if (getMine) {
            return ProblemFilterLayout.ENTER_TYPE.MINE;
        }

        return ProblemFilterLayout.ENTER_TYPE.ATTENTION;
    }
}
