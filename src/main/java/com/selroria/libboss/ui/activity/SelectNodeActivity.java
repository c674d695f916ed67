/*
 * Lets the user pick a department's node type and return it to the caller, and also add or delete
 * node types. A caller starts it with enterForResult. bindView reads the department id, and
 * initView wires the top bar, the pull-to-refresh layout and the list, then triggers a refresh
 * that runs loadData and a GetNodeJob. Job results arrive as event-bus events handled by the
 * onEventMainThread overloads, which update the adapter's list and the parallel nodeNameList.
 * Tapping a row's name finishes with result code 101, while the swipe delete and the add dialog
 * start jobs whose result events reload or trim the list.
 */
package com.selroria.libboss.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.libboss.R;
import com.selroria.libboss.cache.ProgressCache;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.libboss.job.AddNodeJob;
import com.selroria.libboss.job.DeteleNodeJob;
import com.selroria.libboss.job.GetNodeJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * desc: 选择节点类型
 */
public class SelectNodeActivity extends MyLubanBaseActivity {

    /**
     * Built in initView over mNodeList; every later list change goes through it (setNewData,
     * remove).
     */
    private SelectNodeAdapter mSelectNodeAdapter;
    private TopBar topBar;
    private MaterialRefreshLayout mRegfresh;
    private SwipeMenuRecyclerView mRecyclerView;

    private List<NodeEvent.Node> mNodeList = new ArrayList<>();
    /**
     * Holds the node type names in the same order as the adapter's rows; the add dialog uses it
     * for its duplicate-name check.
     */
    private List<String> nodeNameList = new ArrayList<>();
    /**
     * Stays false for the first GetNodeJob request and becomes true once any GetNodeResult
     * arrives, so later reloads send true.
     */
    private boolean mShouldRefresh = false;
    private String mDeptId;
    /**
     * Row index of the latest delete request, read back when DeleteNodeResult arrives.
     */
    private int deletePosition;

    // join point describing collectLog, handed to the log aspect
    private static final JoinPoint.StaticPart COLLECT_LOG_JOIN_POINT;

    static {
        // Built once at class load so each collectLog call reuses the same static part.
        Factory factory = new Factory("SelectNodeActivity.java", SelectNodeActivity.class);
        COLLECT_LOG_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.libboss.ui.activity.SelectNodeActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 256);
    }

    /**
     * Starts the picker with request code 100; a pick comes back with result code 101 and the node
     * under "select_node".
     */
    public static void enterForResult(Activity activity, String mDeptId) {
        Intent booksIntent = new Intent(activity, SelectNodeActivity.class);
        booksIntent.putExtra("dept_id", mDeptId);
        activity.startActivityForResult(booksIntent, 100);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_node);

    }

    @Override
    protected void bindView() {
        super.bindView();
        topBar = findViewById(R.id.topbar);
        mRegfresh = findViewById(R.id.refresh);
        mRecyclerView = findViewById(R.id.recycler_content);
        // loadData skips its request while this is null.
        mDeptId = getIntent().getStringExtra("dept_id");
    }

    @Override
    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_create_co_selector2, "选择节点", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                SelectNodeActivity.this.finish();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // Without permission, neither the dialog nor the log entry happens.
                boolean hasPermission = FunctionPermissionCheck.getInstance().checkPermission(SelectNodeActivity.this, "添加节点类型");
                if (!hasPermission) {
                    return;
                }
                showAddNodeDialog();
                // The log entry is recorded only after the dialog has been shown.
                collectLog(LbBossLogService.Group.PROGRESS.getName(), LbBossLogService.Function.PROGRESS_ADD_NODE.getName());
            }
        });

        mRegfresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //拉取数据
                loadData();
            }
        });

        mSelectNodeAdapter = new SelectNodeAdapter(R.layout.item_select_node, mNodeList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSelectNodeAdapter);

        // Starts the first load through the refresh listener above, so opening the screen fetches
        // the list.
        mRegfresh.autoRefresh();

    }

    private void loadData() {
        if (mDeptId != null)
            startJob(new GetNodeJob(new NodeEvent.ReqGetNodeParam(mDeptId, mShouldRefresh)));
    }

    public void onEventMainThread(NodeEvent.GetNodeResult result) {
        // The spinner is stopped before the outcome is checked, so it ends on success and on
        // failure.
        mRegfresh.finishRefresh();
        mShouldRefresh = true;

        if (result.isSucc) {
            // setNewData replaces the rows, and the name list is rebuilt from the same nodeList so
            // both stay index-aligned.
            mSelectNodeAdapter.setNewData(result.nodeList);
            nodeNameList.clear();
            for (NodeEvent.Node node : result.nodeList) {
                nodeNameList.add(node.nodeTypeName);
            }
        } else {
            // Errors already dealt with elsewhere end here without a toast.
            if (result.isExceptionHandled)
                return;

            showToast(result.getErrMsg());
        }

    }

    public void onEventMainThread(NodeEvent.AddNodeResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            mRegfresh.autoRefresh();
        } else {
            if (result.isExceptionHandled)
                return;

            // A "节点已存在" error means the name is already on the server, so the list is reloaded
            // rather than the error shown.
            if (result.getErrMsg().contains("节点已存在")){
                mRegfresh.autoRefresh();
            }
            else {
                showToast(result.getErrMsg());
            }

        }

    }

    public void onEventMainThread(NodeEvent.DeleteNodeResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("刪除成功");
            // The same index is removed from the adapter, the name list and ProgressCache, keeping
            // all three aligned.
            mSelectNodeAdapter.remove(deletePosition);
            nodeNameList.remove(deletePosition);
            ProgressCache.instance().removeNode(deletePosition);
        } else {
            if (result.isExceptionHandled)
                return;

            showToast(result.getErrMsg());
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    class SelectNodeAdapter extends QuickAdapter<NodeEvent.Node> {

        public SelectNodeAdapter(int layoutResId, List<NodeEvent.Node> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NodeEvent.Node item) {

            // Row container, closed before a delete is processed so the swipe menu does not stay
            // open.
            final SwipeItemLayout swipeItemLayout = helper.getView(R.id.select_node_item);

            TextView name = helper.getView(R.id.tv_node_name);
            name.setText(item.nodeTypeName);

            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The whole Node goes in as an extra; UploadProgressPhotoActivity reads it
                    // back with getSerializableExtra.
                    intent.putExtra("select_node", item);
                    setResult(101, intent);
                    finish();
                }
            });

            TextView delete = helper.getView(R.id.tv_delete_node);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeItemLayout.close();
                    // Unlike the add path, this check does not show a dialog by itself, so the
                    // permission dialog is raised explicitly before returning.
                    boolean permission = FunctionPermissionCheck.getInstance().checkFunctionPermission("删除节点类型");
                    if (!permission) {
                        FunctionPermissionCheck.getInstance().showPermissionDialog(mContext, "删除节点类型");
                        return;
                    }
                    collectLog(LbBossLogService.Group.PROGRESS.getName(), LbBossLogService.Function.PROGRESS_DELETE_NODE.getName());
                    startJobWithBusyIndicator(new DeteleNodeJob(new NodeEvent.ReqDeleteNodeParam(item.nodeTypeId)), "正在删除...");
                    // Recorded after the job is started; DeleteNodeResult later uses it to decide
                    // which row to remove.
                    deletePosition = helper.getLayoutPosition();
                }
            });

        }
    }

    private void showAddNodeDialog() {
        LayoutInflater inflater = LayoutInflater.from(SelectNodeActivity.this);
        View view = inflater.inflate(R.layout.add_node_edit, null);
        final EditText addNodeEdt = view.findViewById(R.id.edt_addnode);

        // The positive button gets a null listener here; its real listener is attached after
        // show().
        final AlertDialog dialog = new AlertDialog.Builder(SelectNodeActivity.this)
                .setTitle("新建节点类型")
                .setView(view)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // getButton works only after show(). Replacing the button's click listener keeps the
        // dialog open when validation fails, so it closes only once the add job has started.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is rejected. After that, the duplicate check is an exact string
                // match: if "基础" exists, typing "基础" is rejected but "基础 " passes.
                if (TextUtils.isEmpty(addNodeEdt.getText())) {
                    showToast("名称不能为空");
                } else if (nodeNameList.contains(addNodeEdt.getText().toString())) {
                    showToast(addNodeEdt.getText().toString() + "，该节点已存在！");
                } else {
                    startJobWithBusyIndicator(new AddNodeJob(new NodeEvent.ReqAddNodeParam(mDeptId, addNodeEdt.getText().toString())), "正在添加...");
                    dialog.dismiss();
                }
            }
        });

        // The keyboard request runs 250 ms after the dialog is shown rather than immediately.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtil.showKeyboard(SelectNodeActivity.this, addNodeEdt);
            }
        }, 250);

        // The keyboard is hidden on every dismissal, whether the dialog is confirmed or cancelled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScreenUtil.hideKeyboard(SelectNodeActivity.this, addNodeEdt);
            }
        });
    }



    /**
     * Builds a runtime join point from the static part, with this activity as both this and target
     * and the two strings as arguments, then passes it to BossGroup's log10. That is all the
     * method does.
     */
    private void collectLog(String functionGroup, String function){
        JoinPoint point = Factory.makeJP(COLLECT_LOG_JOIN_POINT, this, this, functionGroup, function);
        BossGroup.aspectOf().log10(point, functionGroup, function);
    }




}
