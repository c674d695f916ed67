/*
 * Renders attention sections, either followed departments or rectification problems. Each row has
 * a name, a count capped at "99+", a horizontal preview list and an "all" area. Department
 * previews show at most five entries. Taps open a department, an unfollow dialog, a problem detail
 * or a full-list screen. Unfollowing runs a SetAttentionDeptJob on the network job manager, and
 * its result comes back through a private EventBus that this adapter listens on only while jobs
 * are pending. Outcomes reach the host through MineAttentionListAdapterListener, and some taps are
 * logged by passing a hand-built AspectJ join point to MineGroup.
 */
package com.selroria.mine.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.tools.ARouterActivityTool;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mine.R;
import com.selroria.mine.common.LbMineLogService;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mine.job.SetAttentionDeptJob;
import com.selroria.mine.logaspecj.MineGroup;
import com.selroria.mine.ui.activity.MineAttentionDeptActivity;
import com.selroria.mine.ui.view.HorizontalRecyclerView;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgCache;
import com.selroria.mylubancommon.events.LibBossCommonEvent;
import com.selroria.mylubancommon.events.LibMineCommonEvent;
import com.selroria.mylubancommon.module.ModuleMgr;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MineAttentionListAdapter extends QuickAdapter<MineAttentionEvent.MineAttentionBean> {

    // Join point describing collectAddLog for the log aspect
    private static final JoinPoint.StaticPart COLLECT_ADD_LOG_PART;

    static {
        Factory factory = new Factory("MineAttentionListAdapter.java", MineAttentionListAdapter.class);
        // The static part is built once per class and shared by every collectAddLog call. Its
        // signature strings must match that method's parameter types and names.
        COLLECT_ADD_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.mine.ui.adapter.MineAttentionListAdapter",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 243);
    }

    private MineAttentionListItemAdapter attentionDeptAdapter;
    /**
     * Holds the full department list from the most recent DEPT item bound in getAdapter.
     * clickAllLlyt reads it, so it reflects the last DEPT bind rather than a value stored per row.
     */
    private List<Object> attentionDeptList;
    private MineAttentionListAdapterListener adapterListener;
    /**
     * A private bus rather than the default one, so only jobs handed this instance deliver results
     * to this adapter.
     */
    private EventBus eventBus = EventBus.builder().build();
    // Number of started jobs whose result has not yet arrived
    private int pendingAttentionJobs = 0;

    public interface MineAttentionListAdapterListener {
        void cancleAttention();

        void removeReform(LibBossCommonEvent.Problem problem);
    }

    public void setAdapterListener(MineAttentionListAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public MineAttentionListAdapter(@LayoutRes int layoutResId, @Nullable List<MineAttentionEvent.MineAttentionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAttentionEvent.MineAttentionBean item) {
        helper.setText(R.id.text_problem_type, item.attentionItemName).
                setText(R.id.text_problem_num, item.attentionListNum < 100 ? String.valueOf(item.attentionListNum) : "99+");
        HorizontalRecyclerView recyclerView = (HorizontalRecyclerView) helper.getView(R.id.rv_problem_summary);
        // Each bind creates a fresh layout manager and preview adapter, so a recycled row never
        // keeps the previous item's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MineAttentionListItemAdapter attentionListItemAdapter = getAdapter(item);
        recyclerView.setAdapter(attentionListItemAdapter);
        LinearLayout allLlyt = (LinearLayout) helper.getView(R.id.llyt_problem_summary_all);
        allLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.attentionType == MineAttentionEvent.AttentionType.DEPT) {
                    attentionDeptAdapter = attentionListItemAdapter;
                }
                // Both this handler and the item handler below read item and helper as captured at
                // bind time.
                clickAllLlyt(item);
            }
        });
        attentionListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.attentionType == MineAttentionEvent.AttentionType.DEPT) {
                    attentionDeptAdapter = attentionListItemAdapter;
                }
                clickItem(item.attentionType, helper, adapter, position);
            }
        });

    }

    private MineAttentionListItemAdapter getAdapter(MineAttentionEvent.MineAttentionBean item) {
        MineAttentionListItemAdapter attentionListItemAdapter;
        // For DEPT items, up to the first five entries are copied into a new preview list. With 8
        // departments, indices 0–4 are kept. A null or empty list gives an empty preview. Other
        // types use item.attentionList directly, without a cap.
        if (item.attentionType == MineAttentionEvent.AttentionType.DEPT) {
            attentionDeptList = item.attentionList;
            List<Object> attentionList = new ArrayList<>();
            if (attentionDeptList != null && !attentionDeptList.isEmpty()) {
                for (int i = 0; i < attentionDeptList.size(); ) {
                    if (i >= 5) {
                        break;
                    } else {
                        attentionList.add(attentionDeptList.get(i));
                    }
                    i += 1;
                }
            }
            attentionListItemAdapter = new MineAttentionListItemAdapter(R.layout.item_mineattention_item, attentionList);
        } else {
            attentionListItemAdapter = new MineAttentionListItemAdapter(R.layout.item_mineattention_item, item.attentionList);
        }
        return attentionListItemAdapter;
    }

    private void clickItem(MineAttentionEvent.AttentionType type, BaseViewHolder helper, BaseQuickAdapter adapter, int position) {
        // The tapped object is read from the preview adapter's own data, which for DEPT rows is
        // the five-entry copy.
        List list = adapter.getData();
        Object object = list.get(position);
        switch (type) {
            case DEPT:
                // Objects of any other type are ignored. For a department, the log is recorded
                // whether it opens or shows the unfollow dialog.
                if (object instanceof DeptsEvent.AttentionDepartment) {
                    DeptsEvent.AttentionDepartment dept = (DeptsEvent.AttentionDepartment) object;
                    if (dept.hasAuth) {
                        clickDept(dept);
                    } else {
                        showDialog(dept);
                    }
                    collectAddLog(LbMineLogService.convert(LbMineLogService.BigGroup.MY.getName(), LbMineLogService.Group.MY_ATTENTION.getName())
                            , LbMineLogService.Function.MY_ATTENTION_DEPT.getName());
                }
                break;
            case REFORM:
                if (object instanceof LibBossCommonEvent.Problem) {
                    LibBossCommonEvent.Problem problem = (LibBossCommonEvent.Problem) object;
                    clickReformItem(helper, problem);
                }
                break;
            default:
                break;
        }
    }

    private void clickReformItem(BaseViewHolder helper, LibBossCommonEvent.Problem problem) {

            // A modifyStatus of 0 opens the detail screen. A value of 1 asks to remove a deleted
            // problem, and any other non-zero value asks to remove one without permission. Removal
            // itself is left to the host's listener.
            if (problem.modifyStatus != 0) {
                // The dialog is attached to the app's current top activity rather than the
                // adapter's context.
                Activity activity = ApplicationHolder.Instance().getTopActivity();
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("问题" + (problem.modifyStatus == 1 ? "已删除" : "无权限") + ",是否移出？")
                        .setPositiveButton("移出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (adapterListener != null) {
                                    adapterListener.removeReform(problem);
                                }
                            }
                        })
                        .setNegativeButton("暂不移出", null)
                        .show().setCanceledOnTouchOutside(true);
            }else {
                ImageView coverIv = (ImageView) helper.getView(R.id.image_problem_cover_item);
                IBossService bossService = GetModuleServiceTool.getBossService();
                // With no boss service available, nothing opens, but the log below is still
                // recorded.
                if (bossService != null) {
                    bossService.enterProblemDetail(problem,coverIv,true);
                }
                collectAddLog(LbMineLogService.convert(LbMineLogService.BigGroup.MY.getName(), LbMineLogService.Group.MY_ATTENTION.getName())
                        , LbMineLogService.Function.MY_ATTENTION_RECTIFICATION.getName());
            }

    }

    private void clickDept(DeptsEvent.AttentionDepartment entity) {
        // A null department, or one with no main-page modules available, leaves the current
        // organization unchanged.
        if (entity == null) return;
        if (ModuleMgr.getInstance().getAvailableBaseMainPageModules().isEmpty()) {
            Toast.makeText(mContext, "模块授权丢失，请联系管理员", Toast.LENGTH_SHORT).show();
            return;
        }
        MlShareData.Instance().setCurrentOrgInfo(OrgCache.INSTANCE.getOrgInfoMap().get(entity.deptId));
        ARouterActivityTool.openARouterActivity("/Main/MainActivity");
    }

    private void clickAllLlyt(MineAttentionEvent.MineAttentionBean item) {
        // DEPT passes every AttentionDepartment from the full list, not only the five previewed,
        // and skips entries of other types. REFORM hands off to the boss service when one is
        // available.
        switch (item.attentionType) {
            case DEPT:
                Activity activity = ApplicationHolder.Instance().getTopActivity();
                List<DeptsEvent.AttentionDepartment> attentionDepartmentList = new ArrayList<>();
                if (attentionDeptList != null) {
                    for (Object deptObject : attentionDeptList) {
                        if (!(deptObject instanceof DeptsEvent.AttentionDepartment)) {
                            continue;
                        }
                        DeptsEvent.AttentionDepartment department = (DeptsEvent.AttentionDepartment) deptObject;
                        attentionDepartmentList.add(department);
                    }
                }
                MineAttentionDeptActivity.enter(activity, false, attentionDepartmentList);
                break;
            case REFORM:
                IBossService bossService = GetModuleServiceTool.getBossService();
                if (bossService != null) {
                    bossService.enterMineAttentionProblemActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The positive button starts an unfollow job (isAttention false). The negative "follow" button
     * only dismisses the dialog.
     */
    private void showDialog(DeptsEvent.AttentionDepartment deptEntity) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext)
                .setTitle("您失去了该项目部访问权限，仍然关注该项目？")
                .setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startSetAttentionJob(deptEntity.deptId, false);
                    }
                }).setNegativeButton("关注", null).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#A772FF"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#A2A2A8"));
    }

    private void startSetAttentionJob(String deptId, boolean isAttention) {
        // The post-increment compares the old count. The first job sees 0, registers, and leaves
        // 1. A second job sees 1 and only raises the count to 2. Registration happens before the
        // job is queued, so a result cannot arrive unheard.
        if (pendingAttentionJobs++ == 0) {
            eventBus.register(this);
        }
        List<String> deptIdList = new ArrayList<>();
        deptIdList.add(deptId);
        MineAttentionEvent.SetAttentionParam param = new MineAttentionEvent.SetAttentionParam(deptIdList, isAttention);
        SetAttentionDeptJob job = new SetAttentionDeptJob(param);
        // Giving the job this private bus is what routes its result to onEventMainThread below.
        job.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);
    }

    /**
     * Unregisters once no started job is still awaiting its result.
     */
    public void onEventMainThread(LibMineCommonEvent.SetAttentionDeptResult event) {
        // Each result lowers the count. With 2 pending, the first result leaves 1 and stays
        // registered, and the second reaches 0 and unregisters.
        if (--pendingAttentionJobs == 0) {
            eventBus.unregister(this);
        }
        // On success, a toast reflects whether the event was a follow or an unfollow, and the host
        // is told through cancleAttention. On failure, the error message is shown only when the
        // event is not marked as already handled.
        if (event.isSucc) {
            Toast.makeText(mContext, event.isAttention ? "关注成功" : "取消关注成功", Toast.LENGTH_SHORT).show();
            if (adapterListener != null) {
                adapterListener.cancleAttention();
            }
        } else if (!event.isExceptionHandled) {
            Toast.makeText(mContext, event.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void collectAddLog(String functionGroup, String function) {
        // Same join point as in the department adapter, but routed to the aspect's log advice
        // instead of log2.
        JoinPoint point = Factory.makeJP(COLLECT_ADD_LOG_PART, this, this, functionGroup, function);
        MineGroup.aspectOf().log(point, functionGroup, function);
    }
}
