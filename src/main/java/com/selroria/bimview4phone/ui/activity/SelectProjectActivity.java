/*
 * Shows a project list to choose from, with an optional filter side bar. enterActivity stores the
 * list type, select type, department and section in the intent. onCreate reads them, sets up the
 * top bar and attaches a BIMListFragment built from the same values. Tapping the third top-bar
 * button creates the FilterMgr on first use and opens it. Each completed filter goes to the
 * fragment and is reflected in the button icon; for select type 3, an empty type-102 choice is
 * expanded into three fixed entries.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.jobs.GetBIMFilterConditionJob;
import com.selroria.bimview4phone.ui.fragment.BIMListFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

import java.util.Iterator;

/**
 * 选择工程Activity
 */
public class SelectProjectActivity extends MyLubanBaseActivity {

  /**
   * Created on the first filter tap and reused on every later tap, so the filter state carries
   * over between openings.
   */
  private FilterMgr filterMgr;

  private BIMListFragment fragment;
  private TopBar topBar;
  private int selectType;
  private String deptId, sectionId;

  /**
   * 进入SelectProjectActivity
   */
  public static void enterActivity(Activity context, int type, int selectType, String deptId, String sectionId) {
    Intent intent = new Intent(context, SelectProjectActivity.class);
    intent.putExtra("type_key", type);
    intent.putExtra("select_type", selectType);
    intent.putExtra("SelectProjectActivity.deptId", deptId);
    intent.putExtra("SelectProjectActivity.sectionId", sectionId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_select_project);

    Intent intent = getIntent();

    // Missing extras give -1 for both type codes and null for the two ids.
    int type = intent.getIntExtra("type_key", -1);
    selectType = intent.getIntExtra("select_type", -1);
    deptId = intent.getStringExtra("SelectProjectActivity.deptId");
    sectionId = intent.getStringExtra("SelectProjectActivity.sectionId");

    initTopBar();

    FragmentManager manager = getSupportFragmentManager();
    // After recreation the fragment manager has already restored the fragment, so a new one is
    // added only when none is attached; without this check two lists would stack in the container.
    fragment = (BIMListFragment) manager.findFragmentById(R.id.content);
    if (fragment == null) {
      fragment = BIMListFragment.newInstance(type, selectType, deptId, sectionId);
      manager.beginTransaction().add(R.id.content, fragment).commit();
    }
  }

  private void initTopBar() {
    topBar = (TopBar) getViewById(R.id.topbar_select_proj);
    topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_unfilter_selector2, "选择工程", R.drawable.topbar_bg2);

    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
      @Override
      public void onThirdBtnClick() {
        showFilterLayout();
      }
    });
  }

  private void showFilterLayout() {
    // activity的根布局
    ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
    // Assumes the first child of the content frame, the root of activity_select_project, is a
    // RelativeLayout, since the filter layout is attached to it.
    RelativeLayout llytRoot = (RelativeLayout) contentFrameLayout.getChildAt(0);

    if (filterMgr == null) {
      // Select type 3 gives the manager the consumption project type, but the layout below is
      // always built with SType.PROJ.
      if (selectType == 3) {
        filterMgr = new FilterMgr(SType.CONSUMPTION_PROJ);
      } else {
        filterMgr = new FilterMgr(SType.PROJ);
      }
      filterMgr.setFilterLayout(new MyLubanFilterLayout(this, llytRoot, SType.PROJ));
      // Only the department id seeds the filter parameter, and the same object is handed to the
      // job that loads the filter conditions.
      FilterConditionEvent.BimFilterParam bimFilterParam = new FilterConditionEvent.BimFilterParam();
      bimFilterParam.deptId = deptId;
      filterMgr.setFilterParam(bimFilterParam);
      filterMgr.setGetFilterParamJob(new GetBIMFilterConditionJob(bimFilterParam));

      filterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
        @Override
        public void onComplete(Common.FilterParam filterParam, boolean filtered) {
          if (selectType == 3) {
            boolean b = false;
            Iterator<Common.DynamicGroupParam> iterator = filterParam.groupParamList.iterator();
            while (iterator.hasNext()) {
              Common.DynamicGroupParam next = iterator.next();
              // Matches the first type-102 entry with an empty key; because of the break, only
              // that one entry is removed.
              if (next.type.equals(102) && next.value.key.isEmpty()) {
                iterator.remove();
                b = true;
                break;
              }
            }
            // Example: a list holding one type-102 entry with an empty key ends with three
            // type-102 entries keyed 土建预算, 钢筋预算 and Revit, appended after any entries that were
            // left in place.
            if (b) {
              Common.DynamicGroupParam group = new Common.DynamicGroupParam();
              Common.DynamicItemParam item = new Common.DynamicItemParam();
              group.type = 102;
              item.key = "土建预算";
              item.child = null;
              group.value = item;
              filterParam.groupParamList.add(group);
              group = new Common.DynamicGroupParam();
              item = new Common.DynamicItemParam();
              group.type = 102;
              item.key = "钢筋预算";
              item.child = null;
              group.value = item;
              filterParam.groupParamList.add(group);
              group = new Common.DynamicGroupParam();
              item = new Common.DynamicItemParam();
              group.type = 102;
              item.key = "Revit";
              item.child = null;
              group.value = item;
              filterParam.groupParamList.add(group);
            }
          }
          // The fragment gets the possibly rewritten list, while the icon follows the filtered
          // flag from the manager.
          fragment.setFilterParam(filterParam, filtered);
          topBar.setThirdBtnUI(filtered ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);
        }
      });
    }

    // Opens the side bar on every tap, whether the manager was just created or reused.
    filterMgr.openFilterSideBar();
  }
}
