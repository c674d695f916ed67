/*
 * Hosts a document-picking fragment for one department or project node, started for a result
 * through enterChooseDocs. The launch extras carry the remaining selection count, the documents
 * already chosen, the uuids being edited and the dept/node identifiers. bindView reads these
 * before initView builds the top bar and the fragment. The confirm label shows the chosen count
 * over a total fixed at start, and a fragment callback refreshes it on each check. The filter
 * button builds one filter manager on first use and pushes its results into the fragment. Back
 * presses first close the detail view, then defer to the fragment while it has current data, and
 * only then finish.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.DocConditionEvent;
import com.selroria.bimview4phone.jobs.GetDocFilterConditionJob;
import com.selroria.bimview4phone.ui.fragment.ProjSelectDocFragment;
import com.selroria.bimview4phone.ui.view.DeptDocFilterLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * projSelectDocFragment 的承载容器
 */
public class ChooseDocActivity extends MyLubanBaseActivity {

    public static String KEY_ADD_DOC = "key_add_doc";
    public static String KEY_DELETE_DOC = "key_delete_doc";
    private TopBar topBar;
    /**
     * Remaining slots the user may still fill. Decremented or incremented by the fragment's check
     * callback, and exposed through getLeftCount.
     */
    private int leftCount;
    private List<AddAttachBaseAdapter.BvDocInfo> selectDocs = new ArrayList<>();
    private TextView finishTv;
    private ProjSelectDocFragment fragment;
    private FragmentManager fm;
    /**
     * Own list, filled by copying the launch extra, so the fragment always receives a non-null
     * list even when no uuids were passed.
     */
    private List<String> editUuids = new ArrayList<>();
    FilterMgr projDocFilterMgr;

    private String deptId, nodeId;
    private Integer nodeType;

    /**
     * Capacity fixed once in initView. Later checks change leftCount but never this total.
     */
    private int allCount;

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_choose_doc);
        Intent intent = getIntent();
        // Defaults to -1 when the caller passed no count.
        leftCount = intent.getIntExtra("key_select_count", -1);
        selectDocs = (List<AddAttachBaseAdapter.BvDocInfo>) intent.getSerializableExtra("ChooseDocActivity.chooseDoc");
        deptId = intent.getStringExtra("ChooseDocActivity.deptId");
        nodeId = intent.getStringExtra("ChooseDocActivity.nodeId");
        // Read as Serializable so a missing extra stays null. The filter uses null to choose dept
        // over node.
        nodeType = (Integer) intent.getSerializableExtra("ChooseDocActivity.nodeType");

        List<String> uuids = (List<String>) getIntent().getSerializableExtra("key_edit_uuid");
        if (uuids != null) {
            editUuids.addAll(uuids);
        }
        topBar = (TopBar) getViewById(R.id.topbar_doc);
        finishTv = (TextView) getViewById(R.id.tv_confirm_choose);
    }

    @Override
    protected void initView() {
        super.initView();
        initTopBar();
        initFragment();
        // Example: 3 slots left with 2 docs already chosen gives allCount 5, so the label starts
        // as 确定(2/5).
        allCount = leftCount + selectDocs.size();
        finishTv.setText(String.format("确定(%d/%d)", allCount - leftCount, allCount));

        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a fragment there is nothing to confirm, so the screen just closes.
                // Otherwise the fragment decides how to finish the selection.
                if (fragment == null) finish();
                else fragment.finishChooseDoc();
            }
        });
    }

    private void initTopBar() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_unfilter_selector2, "选择资料", R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // The filter side bar is attached to the first child of the top activity's content
                // view, which is cast to RelativeLayout.
                Activity topActivity = ApplicationHolder.Instance().getTopActivity();
                RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) topActivity
                        .findViewById(android.R.id.content))
                        .getChildAt(0);
                // Built only on the first tap. Later taps reopen the same manager, so the filter
                // state survives between openings.
                if (projDocFilterMgr == null) {
                    projDocFilterMgr = new FilterMgr(SType.DOC);
                    DeptDocFilterLayout deptDocFilterLayout = new DeptDocFilterLayout(topActivity, llytRoot, SType.DOC);
                    projDocFilterMgr.setFilterLayout(deptDocFilterLayout);

                    FilterConditionEvent.BaseFilterRequestParam filterParam = new FilterConditionEvent.BaseFilterRequestParam();
                    // A node id takes precedence whenever a node type was supplied. Otherwise the
                    // department id is used.
                    filterParam.id = nodeType != null ? nodeId : deptId;
                    projDocFilterMgr.setFilterParam(filterParam);

                    DocConditionEvent.DocConditionParam conditionParam = new DocConditionEvent.DocConditionParam();
                    conditionParam.deptId = deptId;
                    conditionParam.nodeId = nodeId;
                    conditionParam.nodeType = nodeType;
                    GetDocFilterConditionJob getDocFilterConditionJob = new GetDocFilterConditionJob(conditionParam);

                    projDocFilterMgr.setGetFilterParamJob(getDocFilterConditionJob);
                    projDocFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                        @Override
                        public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                            // Each completed filter is forwarded to the fragment, and the button
                            // icon switches between its filtered and unfiltered forms.
                            fragment.setFilterArgInDept(isFiltered, filterParam);
                            topBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
                        }
                    });
                }
                if (projDocFilterMgr != null)
                    projDocFilterMgr.openFilterSideBar();
            }
        });
    }

    public int getLeftCount() {
        return leftCount;
    }

    private void initFragment() {
        fm = getSupportFragmentManager();
        fragment = (ProjSelectDocFragment) fm.findFragmentById(R.id.doc_choose_fragment);
        // After recreation the FragmentManager may already hold the fragment. A new one is added
        // only when none exists; the listener is set on either.
        if (fragment == null) {
            fragment = ProjSelectDocFragment.newInstance(-1, selectDocs, editUuids, deptId, nodeId, nodeType);
            fm.beginTransaction().add(R.id.doc_choose_fragment, fragment).commit();
            // Skipped when an existing fragment is reused, so recorded deletions persist across
            // recreation.
            ProjSelectDocFragment.delUuids.clear(); // 进入此activity就清除被删除的文档uuid
        }
        fragment.setOnCheckListener(new ProjSelectDocFragment.onCheckListener() {
            @Override
            public void onCheckCallback(int selectDocNum, boolean flag) {
                // A checked document consumes a slot and an unchecked one frees it. The label
                // total stays allCount, so with allCount 5, checking a third document shows
                // 确定(3/5).
                if (flag) leftCount--;
                else leftCount++;

                finishTv.setText(String.format("确定(%d/%d)", selectDocNum, allCount));
            }
        });
    }

    public static void enterChooseDocs(Activity context, int requestCode, int leftCount,
                                       List<AddAttachBaseAdapter.BvDocInfo> docs, List<String> editUuids, String deptId) {
        // Dept-only entry, with null node id and type, so filtering keys on deptId.
        enterChooseDocs(context, requestCode, leftCount, docs, editUuids, deptId, null, null);
    }

    public static void enterChooseDocs(Activity context, int requestCode, int leftCount,
                                       List<AddAttachBaseAdapter.BvDocInfo> docs, List<String> editUuids, String deptId,
                                       String nodeId, Integer nodeType) {
        Intent intent = new Intent(context, ChooseDocActivity.class);
        intent.putExtra("key_select_count", leftCount);
        // The lists are passed as Serializable, so the implementations given must be serializable
        // for the intent to carry them.
        intent.putExtra("ChooseDocActivity.chooseDoc", (Serializable) docs);
        intent.putExtra("key_edit_uuid", (Serializable) editUuids);
        intent.putExtra("ChooseDocActivity.deptId", deptId);
        intent.putExtra("ChooseDocActivity.nodeId", nodeId);
        intent.putExtra("ChooseDocActivity.nodeType", nodeType);
        // The extra keys here must match those read in bindView.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed so it follows the same steps as the top bar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        if (fragment == null) {
            finish();
            return;
        }
        // Checks run in order: open detail view, then fragment data, then finish. Each earlier
        // case returns without closing the activity.
        ProDocDetailView docView = fragment.getDocDetailView();

        if (fragment != null && docView != null && docView.isOpen()) {
            docView.close();
            return;
        }

        // While the fragment still holds data, back is handed to upDataList(false) instead of
        // leaving the screen.
        if (!ListUtil.isEmpty(fragment.getCurrentData())) {
            fragment.upDataList(false);
            return;
        }

        finish();
    }
}
