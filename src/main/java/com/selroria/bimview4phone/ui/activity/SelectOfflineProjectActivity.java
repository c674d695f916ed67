/*
 * Lists the offline model projects of one department and lets the user pick one to link to a
 * record. It builds on OfflineBIMActivity: enter() packs the department id and the relate and
 * business type codes into the intent, and initView() reads the two codes back. The inherited list
 * screen then calls getFilterResult, onClickFilterComplete and clickListItem. With relate type 2 a
 * chosen project opens SGDGraphActivity in component-selection mode. With relate type 1 it becomes
 * the only entry of the shared BimBindCache and, for business type 14, hands off through ARouter.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectOfflineProjectActivity extends OfflineBIMActivity {

  /**
   * Decides what selectProject does: 2 opens component selection and 1 fills the bind cache. The
   * default 0, used when no extra is given, makes selection do nothing.
   */
  private int mRelateType;
  /**
   * Forwarded to SGDGraphActivity as select_type; with relate type 1, only the value 14 leads on
   * to another screen.
   */
  private int mBusinessType;

  public static void enter(Activity activity, String deptId, int relateType, int businessType) {
    Intent intent = new Intent(activity, SelectOfflineProjectActivity.class);
    // Only the two type codes are read back in initView; the department extra is not read anywhere
    // in this class.
    intent.putExtra("OfflineBIMActivity.deptId", deptId);
    intent.putExtra("SelectOfflineProjectActivity.relateType", relateType);
    intent.putExtra("SelectOfflineProjectActivity.businessType", businessType);
    activity.startActivity(intent);
  }

  @Override
  protected void initView() {
    super.initView();

    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra leaves the code at 0.
      mRelateType = intent.getIntExtra("SelectOfflineProjectActivity.relateType", 0);
      mBusinessType = intent.getIntExtra("SelectOfflineProjectActivity.businessType", 0);
    }
  }

  @Override
  protected void initOperateLlyt() {
  }

  @Override
  protected FilterConditionEvent.FilterResult getFilterResult(List<OfflineModelProject> offlineProjectList) {
    // Builds a single filter group whose first item has an empty key and the all label, followed
    // by at most one item for this screen's department.
    List<Common.DynamicGroup> dynamicGroups = new ArrayList<>();
    Common.DynamicGroup dynamicGroup = new Common.DynamicGroup();
    dynamicGroup.type = 1;
    dynamicGroup.name = "项目部";
    dynamicGroup.list = new ArrayList<>();
    {
      Common.DynamicItem dynamicItem = new Common.DynamicItem();
      dynamicItem.key = "";
      dynamicItem.name = "全部";
      dynamicGroup.list.add(dynamicItem);
    }

    if (!ListUtil.isEmpty(offlineProjectList)) {
      // Stops at the first project whose department matches deptId, so the department appears once
      // even when several projects share it; with no match or an empty list, only the first item
      // remains.
      for (OfflineModelProject offlineProject : offlineProjectList) {
        if (TextUtils.equals(deptId, offlineProject.getDeptId())) {
          Common.DynamicItem dynamicItem = new Common.DynamicItem();
          dynamicItem.key = deptId;
          dynamicItem.name = offlineProject.getDeptName();
          dynamicGroup.list.add(dynamicItem);
          break;
        }
      }

    }
    dynamicGroups.add(dynamicGroup);

    FilterConditionEvent.FilterResult filterResult = new FilterConditionEvent.FilterResult();
    filterResult.depId = "deptId";
    filterResult.dynamicGroups = dynamicGroups;

    return filterResult;
  }

  @Override
  protected void onClickFilterComplete(Common.FilterParam filterParam, boolean filtered) {
    // A null parameter resets the filter icon and leaves the current list unchanged.
    if (filterParam == null) {
      topBar.setThirdBtnUI(R.drawable.topbar_unfilter_selector2);
      return;
    }

    // The icon shows the filtered state only when a search key is present, whatever the filtered
    // flag says.
    topBar.setThirdBtnUI(!TextUtils.isEmpty(filterParam.searchKey) ? R.drawable.topbar_filtered_selector2 : R.drawable.topbar_unfilter_selector2);

    // Queries the offline projects again by department and keyword instead of narrowing the
    // adapter's current rows.
    List<OfflineModelProject> searchList = BVPhoneTool.getOfflineModelProjectList(deptId, filterParam.searchKey, null);
    if (ListUtil.isEmpty(searchList)) {
      // Clears the data before the empty hint is shown, so no rows from the previous search
      // remain.
      offlineBIMAdapter.setNewData(null);
      offlineBIMAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "离线模型为空", null);
    } else {
      offlineBIMAdapter.setKeyword(filterParam.searchKey);
      offlineBIMAdapter.setNewData(searchList);
    }
  }

  @Override
  protected void clickListItem(int position) {
    if (offlineBIMAdapter == null) {
      return;
    }

    // Status 0 or 1 shows the prompt box and status 3 selects the project; any other status makes
    // the tap do nothing.
    OfflineModelProject offlineProject = (OfflineModelProject) offlineBIMAdapter.getItem(position);
    switch (offlineProject.getStatus()) {
      case 0:
      case 1:
        showPromptBox(offlineProject);
        break;

      case 3:
        selectProject(offlineProject);
        break;
      default:
        break;
    }



  }

  @Override
  protected void longClickListItem(int position) {

  }


  /**
   * 选择
   */
  private void selectProject(OfflineModelProject bim) {
    // A relate type other than 1 or 2, including the default 0, ignores the selection.
    if (mRelateType == 2) {
      startSelectCompActivity(bim);
    } else if (mRelateType == 1) {
      setBimBindListCache(bim);

      if (mBusinessType == 14) {
        startOriginalActivity("/Security/OfflineAddSecurityInspectActivity");
      }


    }
  }

  private void startSelectCompActivity(OfflineModelProject bim) {
    Intent intent = new Intent(this, SGDGraphActivity.class);
    intent.putExtra("select_comp", true);
    intent.putExtra("com.luban.ProjNavigationActivity.projname", bim.getProjName());

    // A missing project id is sent as -1, both here as an extra and again as the id argument to
    // SGDGraphActivity.startActivity.
    intent.putExtra("com.luban.ProjNavigationActivity.id",
      bim.getProjId() == null ? -1 : bim.getProjId().intValue());
    // Nullable numeric fields are added only when set, so when a value is absent the receiving
    // screen falls back to its own default for that key.
    if (bim.getProjType() != null) {
      intent.putExtra("com.luban.ProjNavigationActivity.type", bim.getProjType().intValue());
    }

    intent.putExtra("com.luban.ProjNavigationActivity.subtype", bim.getSubType());
    intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", bim.getModelFileUUID());
    intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", bim.getBuweiFileUUID());
    if (bim.getIsExtractLocationTree() != null) {
      intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", bim.getIsExtractLocationTree().intValue());
    }

    intent.putExtra("hey_deptid", bim.getDeptId());
    intent.putExtra("proj_deptname", bim.getDeptName());

    intent.putExtra("select_type", mBusinessType);
    if (bim.getProductId() != null) {
      intent.putExtra("proj_ducid", bim.getProductId().intValue());
    }
    SGDGraphActivity.startActivity(this,
      bim.getProjId() == null ? -1 : bim.getProjId().intValue(),
      intent);
  }

  private void setBimBindListCache(OfflineModelProject offlineModel) {
    // The list holds exactly one BimBind. ppid and projType keep the BimBind defaults when the
    // project has no value for them.
    ArrayList<CollaborationEntity.BimBind> bimBindsList = new ArrayList<>();

    CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
    if (offlineModel.getProjId() != null) {
      bimBind.ppid = offlineModel.getProjId().intValue();
    }

    if (offlineModel.getProjType() != null) {
      bimBind.projType = offlineModel.getProjType();
    }
    bimBind.projName = offlineModel.getProjName();

    bimBindsList.add(bimBind);

    // Clears the shared singleton list before adding, so after this call it holds only this
    // project and nothing from earlier selections.
    BimBindCache.INSTANCE.bimBindList.clear();
    BimBindCache.INSTANCE.bimBindList.addAll(bimBindsList);
  }


  /**
   * 原生路由
   */
  private void startOriginalActivity(String path) {
    // Passes relateType 1 and FLAG_ACTIVITY_CLEAR_TOP. If the target screen is already in the
    // task, the screens above it are closed and no second copy is stacked.
    ARouter.getInstance()
      .build(path)
      .withInt("relateType", 1)
      .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      .navigation(this);
  }

}
