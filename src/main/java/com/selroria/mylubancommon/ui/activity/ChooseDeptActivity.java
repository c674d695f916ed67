/*
 * Project picker that lists the cached groups from MlShareData in an expandable list with the
 * first group opened. Tapping a child puts that child in the result under
 * "ChooseDeptActivity.deptInfo", sets result code 10 and closes, so a caller launching through
 * enter checks for 10 instead of RESULT_OK. Back from the top bar closes with no result.
 */
package com.selroria.mylubancommon.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.ui.adapter.ChooseDeptAdapter;

/**
 * 选择项目的页面
 */
public class ChooseDeptActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private ExpandableListView deptElv;
    private ChooseDeptAdapter adapter;

    public static void enter(MyLubanBaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseDeptActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout is set here, inside bindView, so the view lookups right after it can find
        // their views.
        setContentView(R.layout.activity_choose_dept);
        topBar = (TopBar) getViewById(R.id.topbar_choose_dept);
        deptElv = (ExpandableListView) getViewById(R.id.elv_choose_dept);
    }

    @Override
    protected void initView() {
        super.initView();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择项目", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        adapter = new ChooseDeptAdapter(this, MlShareData.Instance().getDeptList());
        deptElv.setAdapter(adapter);
        // Only the first group starts open; the user expands the others.
        deptElv.expandGroup(0);
        deptElv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Intent intent = new Intent();
                intent.putExtra("ChooseDeptActivity.deptInfo", adapter.getChild(groupPosition, childPosition));
                // A caller must compare the result code against 10, since RESULT_OK is never set
                // here.
                setResult(10, intent);
                finish();
                return false;
            }
        });
    }
}
