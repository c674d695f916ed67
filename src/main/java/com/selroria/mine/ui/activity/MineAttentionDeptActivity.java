/*
 * Hosts a fragment that lists the projects the user follows. enter() puts a load flag and the
 * project list into the intent. initContent reads them back and adds a MineAttentionDeptFragment
 * to R.id.content, but only when that container is still empty.
 */
package com.selroria.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.mine.R;
import com.selroria.mine.ui.fragment.MineAttentionDeptFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明：我关注的项目
 */
public class MineAttentionDeptActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;

    public static void enter(Activity context, boolean isNeedLoad, List<DeptsEvent.AttentionDepartment> mineAttentionDepts){
        Intent intent = new Intent(context, MineAttentionDeptActivity.class);
        intent.putExtra("MineAttentionDeptActivity.isNeedLoad",isNeedLoad);
        // The list must be Serializable at runtime, or this cast throws ClassCastException. A null
        // list is stored as a null extra.
        intent.putExtra("MineAttentionDeptActivity.mineAttentionDepts", (Serializable) mineAttentionDepts);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_libmine_mineattention_dept);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar);
    }

    @Override
    protected void initView() {
        super.initView();

        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "我关注的项目", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(this::finish);

        initContent();

    }

    private void initContent() {

        Intent intent = getIntent();
        // Defaults to true when the activity is started without going through enter().
        boolean isNeedLoad = intent.getBooleanExtra("MineAttentionDeptActivity.isNeedLoad",true);
        List<DeptsEvent.AttentionDepartment> mineAttentionDepts =
                (List<DeptsEvent.AttentionDepartment>)
                        intent.getSerializableExtra("MineAttentionDeptActivity.mineAttentionDepts");

        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // adding another one here would stack a duplicate.
        if (fm.findFragmentById(R.id.content) != null) {
            return;
        }
        MineAttentionDeptFragment fragment =
                MineAttentionDeptFragment.newInstance(
                        isNeedLoad, mineAttentionDepts, "");
        fm.beginTransaction().add(R.id.content, fragment).commit();

    }




}
