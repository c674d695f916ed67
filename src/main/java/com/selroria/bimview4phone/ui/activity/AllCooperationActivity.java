/*
 * Hosts a CollaborationFragment that lists one project's collaborations, with top-bar buttons to
 * go back, create a collaboration and open a filter side bar. The project comes from the launching
 * Intent and is passed to the fragment, the create screen and the filter parameters. The activity
 * is registered with CoDyCountMgr from onCreate to onDestroy, though both observer callbacks are
 * empty. The filter manager is built on the first filter tap and reused on later taps.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetCoFilterConditionJob;
import com.selroria.bimview4phone.ui.fragment.CollaborationFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

public class AllCooperationActivity extends MyLubanBaseActivity implements CoDyCountMgr.ICoObserver {
  public static String KEY_PROJ_INFO_EXTRA = "AllCooperationActivity.projInfo";

  private TopBar topBar;

  private ProjInfo projInfo;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    CoDyCountMgr.Instance().addOberser(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    CoDyCountMgr.Instance().removeOberser(this);
  }

  @Override
  protected void bindView() {
    setContentView(R.layout.activity_problem_list);
    Intent intent = getIntent();
    // projInfo must be present: showFilterLayout reads its deptId without a null check.
    projInfo = (ProjInfo) intent.getSerializableExtra(KEY_PROJ_INFO_EXTRA);
    topBar = (TopBar) getViewById(R.id.topbar_project_co);

    // The fragment is kept in a field so filter results can be handed to it.
    fragment = CollaborationFragment.newInstance(projInfo, null);
    getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
  }

  @Override
  protected void initView() {
    topBar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_create_co_selector2, R.drawable.topbar_unfilter_selector2, "协作", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });
    topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
      @Override
      public void onSecondBtnClick() {
        CreateCooperationActivity.enterActivity(AllCooperationActivity.this, CreateCooperationActivity.ENTER_TYPE_PROJECT, projInfo, null);
      }
    });

    topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
      @Override
      public void onThirdBtnClick() {
        AllCooperationActivity.this.showFilterLayout();
      }
    });


  }

  @Override
  public void onCoUnReadCountChanged(int unReadCount) {

  }

  @Override
  public void onCoMarkRead(String coId) {

  }

  private CollaborationFragment fragment;
  private FilterMgr coFilterMgr;

  private void showFilterLayout() {

    // The filter layout attaches to the first child of the window content view, which must be a
    // RelativeLayout or the cast throws.
    RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) this.findViewById(android.R.id.content))
        .getChildAt(0);
    // The manager, layout, parameters and condition job are created only once, on the first tap.
    if (coFilterMgr == null) {
      coFilterMgr = new FilterMgr(SType.CO);
      final MyLubanFilterLayout filterLayout = new MyLubanFilterLayout(this, llytRoot, SType.CO);
      coFilterMgr.setFilterLayout(filterLayout);
      FilterConditionEvent.CollaborationFilterParam param = new FilterConditionEvent.CollaborationFilterParam();
      param.deptId = projInfo.deptId;
      // Both deptId and id take the project's deptId.
      param.id = projInfo.deptId;
      coFilterMgr.setFilterParam(param);
      GetCoFilterConditionJob job = new GetCoFilterConditionJob(param);
      coFilterMgr.setGetFilterParamJob(job);
      coFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
        @Override
        public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
          // The fragment gets the new parameters, isFiltered and the inverse of the layout's
          // switch status, and the third button's icon then shows whether a filter is active.
          AllCooperationActivity.this.fragment.setFilterParam(filterParam, isFiltered, !filterLayout.getSwitchStatus());
          AllCooperationActivity.this.topBar.
              setThirdBtnUI(
                  isFiltered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
        }
      });
    }
    coFilterMgr.openFilterSideBar();
  }

}
