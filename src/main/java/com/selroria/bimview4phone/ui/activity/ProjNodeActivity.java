/*
 * Hosts the node-search fragment declared in the layout for one project. The project id from the
 * intent is wrapped once in a condition object, which the search button passes to the shared
 * search screen in node mode. The top-bar back button finishes directly.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.ProjNodeFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.DynamicGroupEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 项目节点
 */

public class ProjNodeActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private ProjNodeFragment fragment;
    private String title;
    private int ppid;
    private DynamicGroupEvent.ProNodeConditionParam nodeParam;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_proj_node_search);
    }

    @Override
    protected void bindView() {
        topBar = (TopBar) getViewById(R.id.topbar_node);

        title = getIntent().getStringExtra("com.luban.ProjNavigationActivity.title");

        // Defaults to -1 when the extra is missing and is wrapped without any check.
        ppid = getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        nodeParam = new DynamicGroupEvent.ProNodeConditionParam(ppid);
    }

    @Override
    protected void initView() {
        // Looked up by id, not added, so the layout itself must declare this fragment for
        // onKeyDown to use it.
        fragment = (ProjNodeFragment) getSupportFragmentManager().findFragmentById(R.id.node_search_fragment);
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_search_selector, title, R.drawable.topbar_bg2);

        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {

                Intent intent = new Intent(ProjNodeActivity.this, BVSearchActivity.class);
                // Forwards proj_ducid from this screen's own intent, falling back to 12 when it is
                // absent.
                intent.putExtra("proj_ducid", getIntent().getIntExtra("proj_ducid", 12));
                intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_NODE);
                intent.putExtra("ProjNodeActivity.search_node_arg", nodeParam);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Here the back key only closes an open detail panel. Otherwise the base class handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment.getDetail() != null && fragment.getDetail().isOpen()) {
            fragment.getDetail().close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
