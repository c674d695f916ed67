/*
 * Shows the current enterprise's contact directory. The top bar takes the enterprise name from
 * SharedData, and the list itself is an OrganizationListFragment placed in the flyt_content
 * container. enter starts the screen with no extras.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.ui.fragment.OrganizationListFragment;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

/**
 * 企业通讯录
 *
 */

public class OrganizationActivity extends MyLubanBaseActivity {

  private TopBar topBar;

  public static void enter(Activity activity) {
    Intent intent = new Intent(activity, OrganizationActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void bindView() {
    super.bindView();
    setContentView(R.layout.activity_organization);
    topBar = (TopBar) findViewById(R.id.topbar_organization);
  }

  @Override
  protected void initView() {
    super.initView();

    // getCurEnterpriseInfo() must already be set when the screen opens, because its name is read
    // directly for the title.
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1,
            SharedData.Instance().getCurEnterpriseInfo().enterpriseName, R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    // add() puts the list fragment into the container only when none has been restored into it.
    if (getSupportFragmentManager().findFragmentById(R.id.flyt_content) == null) {
      OrganizationListFragment fragment = OrganizationListFragment.newInstance();
      getSupportFragmentManager().beginTransaction().add(R.id.flyt_content, fragment).commit();
    }
  }
}
