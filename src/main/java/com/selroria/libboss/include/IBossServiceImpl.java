/*
 * Opens boss screens and runs boss problem requests on behalf of callers through the IBossService
 * interface. Each navigation method launches from the activity that ApplicationHolder reports as
 * on top. The data methods build request arguments and call the job classes' static methods
 * directly rather than queuing jobs. ProblemCache is the shared state here: its filters are read
 * to shape queries and decide whether filter data must be fetched, and its read map is written
 * when a problem is opened.
 */
package com.selroria.libboss.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.selroria.libboss.cache.OutputCache;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.cache.ProgressCache;
import com.selroria.libboss.events.FollowProblemEvent;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.job.FollowProblemJob;
import com.selroria.libboss.job.GetProblemAppendJob;
import com.selroria.libboss.job.GetProblemListJob;
import com.selroria.libboss.ui.activity.ChildOutputActivity;
import com.selroria.libboss.ui.activity.ProblemDetailActivity;
import com.selroria.libboss.ui.activity.ProblemListActivity;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class IBossServiceImpl implements IBossService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void enterMineAttentionProblemActivity() {
        // The top activity is the launch context, so this needs a foreground activity; with none,
        // startActivity has nothing to call on.
        Activity context = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(context, ProblemListActivity.class);
        // ProblemListActivity reads this key; this entry point always sets it to true.
        intent.putExtra("com.selroria.lbboss.constant.is.mine", true);
        context.startActivity(intent);
    }

    /**
     * Builds a fixed first-page query and returns GetProblemListJob.reqData's result unchanged:
     * five items, followed and mine both true, priorities 1 to 3, orderBy 2.
     */
    @Override
    public LibBossCommonEvent.GetProblemListResult getMineAttentionGroblemListJob() {
        ProblemEntity.GetProblemListArg arg = new ProblemEntity.GetProblemListArg();
        ProblemEntity.ProblemQueryCondition param = new ProblemEntity.ProblemQueryCondition();
        param.currentPage = 1;
        param.follow = true;

        param.orderBy = 2;
        param.pageSize = 5;
        param.mine = true;

        List<String> priorityList = new ArrayList<>();
        priorityList.add("1");
        priorityList.add("2");
        priorityList.add("3");
        param.priorityList = priorityList;

        // typeIdList comes from the first cached filter only when ProblemCache holds at least one
        // filter; otherwise it is left unset.
        if(ProblemCache.instance().filters != null && ProblemCache.instance().filters.isEmpty() == false)
                                param.typeIdList = ProblemCache.instance().filters.get(0).typeIdList;
        arg.param = param;
        // An empty coid set is sent rather than null.
        arg.coids = new CopyOnWriteArraySet<>();

        LibBossCommonEvent.GetProblemListResult result = GetProblemListJob.reqData(arg);

        return result;
    }

    @Override
    public void enterProblemDetail(LibBossCommonEvent.Problem problem, ImageView photoIv, boolean isMine) {
        Activity context = ApplicationHolder.Instance().getTopActivity();

        String coid = problem.coid;
        int markerid = problem.markerId;
        // Entry type is 4 when the problem is the caller's own and 1 otherwise, and it travels to
        // the detail screen inside ProblemDetailActivity.Arg.
        int entertype = isMine ? 4 : 1;
        // With no pictures the photo stays an empty string; otherwise the first picture is used.
        String photo = "";
        if(problem.pictureList != null && !problem.pictureList.isEmpty())
            photo = problem.pictureList.get(0);
        // The read mark is stored before updateProblem runs, and the row update happens only when
        // a ProblemListActivity is on top.
        ProblemCache.instance().putProblemReadMap(problem.markerId, problem.priority, problem.coid);
        if(context instanceof ProblemListActivity){
            ((ProblemListActivity) context).updateProblem(problem.coid);
        }
        ProblemDetailActivity.Arg arg = new ProblemDetailActivity.Arg(entertype,coid, markerid, photo);

        ProblemDetailActivity.enterDetailActivityFromMine(arg,context,photoIv, true);
    }

    @Override
    public void enterProblemDetailActivityFromPush(String coid, int markerId) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // Only coid and markerId are set; other Arg fields keep the defaults of the no-argument
        // constructor.
        ProblemDetailActivity.Arg arg = new ProblemDetailActivity.Arg();
        arg.coid = coid;
        arg.markerId = markerId;
        ProblemDetailActivity.enterDetailActivity(arg, activity);
    }

    @Override
    public void enterChildOutputActivityFromPush(String nodeId, int nodeType, String currentNodeName) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(activity, ChildOutputActivity.class);
        intent.putExtra("par_node_id", nodeId);
        intent.putExtra("node_type_id", nodeType);
        intent.putExtra("node_name", currentNodeName);
        // activity_type 2 and the notificationEnter flag travel with the parent node id, node type
        // and node name to ChildOutputActivity.
        intent.putExtra("activity_type", 2);
        intent.putExtra("com.selroria.libboss.notificationEnter", true);
        activity.startActivity(intent);
    }

    @Override
    public LBBaseRestJob getFollowProblemJob(boolean jump, String coid, boolean follow, Integer markerid) {
        // The job is returned without being run; the caller executes it.
        FollowProblemEvent.Arg param = new FollowProblemEvent.Arg(jump, coid, follow, markerid);
        return new FollowProblemJob(param);
    }

    @Override
    public LbRestMethod.MethodResponse getProblemFilter() {
        LbRestMethod.MethodResponse netRes = new LbRestMethod.MethodResponse();
        // Filter data is fetched only when ProblemCache has none. A failed fetch returns its error
        // through fill. Every other case, including a cache hit, returns a bare success with no
        // result.
        if(ProblemCache.instance().filters == null || ProblemCache.instance().filters.isEmpty()) {
            ProblemEntity.GetProblemAppendResult res = GetProblemAppendJob.GetProblemAppend(ProblemCache.instance().problemLimit);
            if(!res.isSucc){
                netRes.fill(res);
                return netRes;
            }
        }

        netRes.isSucc = true;
        return netRes;
    }

    @Override
    public void clearBossCache() {
        // Frees the output, problem and progress caches together.
        OutputCache.free();
        ProblemCache.free();
        ProgressCache.free();
    }

}
