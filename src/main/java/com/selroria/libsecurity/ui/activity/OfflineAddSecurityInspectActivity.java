/*
 * Adds or edits a safety or quality inspection while offline and stores it locally instead of
 * submitting it. Every module choice here uses the SI managers when the module type equals the
 * security module name, and the QI managers otherwise. The static entry points open the screen in
 * offline add or offline edit mode. initView shows a no-network banner, puts the resource manager
 * into offline mode and, for adds, fills check types and project categories from local data.
 * clickCommitTv builds an OfflineSecurityInspectParam from the header and the check list, adds or
 * updates a stored record, then closes.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam;
import com.selroria.libsecurity.offline.QIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineBusiDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.OfflineBusinessData;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import java.util.List;

/**
 * 离线添加（编辑）安全检查
 *
 */
public class OfflineAddSecurityInspectActivity extends BaseAddSecurityInspectActivity
{
	/**
	 * Opens the add screen at once if every offline resource item is downloaded; otherwise it
	 * warns first. Confirming the warning still opens the screen, while tapping outside only
	 * dismisses the dialog.
	 */
	public static void offlineAdd(final Activity activity, final String moduleType)
	{
		boolean isOfflineResFull;
		if(ModuleMgr.MODULE_TYPE.security.name().equals(moduleType))
		{
			isOfflineResFull = SIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
		}
		else
		{
			isOfflineResFull = QIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
		}
		if (isOfflineResFull)
		{
			enterOfflineAdd(activity, moduleType);
		}
		else
		{
			new AlertDialog.Builder(activity).setTitle("提示").setPositiveButton("确定",
					new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							enterOfflineAdd(activity, moduleType);
						}
					}).setMessage("您的离线数据包未下载，请在有网环境下\n在【我的】-【离线管理】中下载使用").show().setCanceledOnTouchOutside(true);
		}
	}

	public static void enterOfflineAdd(Activity activity, String moduleType)
	{
		Intent intent = new Intent(activity, OfflineAddSecurityInspectActivity.class);
		intent.putExtra("BaseAddSecurityInspectActivity.addMode", CommonAddEditMode.MODE_OFFLINE_ADD);
		intent.putExtra("moduleType", moduleType);
		activity.startActivity(intent);
	}

	public static void offlineEdit(Activity activity, OfflineSecurityInspectParam offlineSecurityInspectParam, String moduleType)
	{
		Intent intent = new Intent(activity, OfflineAddSecurityInspectActivity.class);
		intent.putExtra("BaseAddSecurityInspectActivity.addMode", CommonAddEditMode.MODE_OFFLINE_EDIT);
		// initView reads the saved record back from this key, but loads it into the form only in
		// edit mode.
		intent.putExtra("OfflineSecurityInspectParam", offlineSecurityInspectParam);
		intent.putExtra("moduleType", moduleType);
		activity.startActivity(intent);
	}

	@Override
	protected void pressBack()
	{
		// 离线编辑
		if (mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
		{
			// Only edit mode compares the form with the loaded record. Unchanged edits close at
			// once, while changed ones offer to save.
			if (mHeaderView.editCheckModified() || mInspectListAdapter.editCheckModified())
			{
				showSaveDialog();
			}
			else
			{
				finish();
			}
		}
		else
		{
			super.pressBack();
		}
	}

	@Override
	protected String setCommitBtnText()
	{
		return "保存离线检查";
	}

	/**
	 * Left empty, so the button keeps the fixed offline save label whatever the qualified state.
	 */
	@Override
	protected void updateCommitTvText(boolean isQualified) {}

	@Override
	protected void initView()
	{
		initNoNetworkTopView();
		super.initView();

		Intent intent = getIntent();
		if (intent != null)
		{
			mOfflineParam = (OfflineSecurityInspectParam) intent.getSerializableExtra("OfflineSecurityInspectParam");
			if(mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
			{
				if(mOfflineParam != null)
				{
					initEditData();
				}
			}
		}
		// Puts the module's resource manager into offline mode before the check types and
		// categories below are fetched from it.
		if(ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))
		{
			SIOfflineResDataMgr.Instance().setOfflineMode(true);
		}
		else
		{
			QIOfflineResDataMgr.Instance().setOfflineMode(true);
		}
		initCheckType();
		initProjectCategory();
	}

	private void initCheckType(){
		// Lists are preloaded only for new records. In edit mode nothing is fetched here.
		if(mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD)
		{
			List<SecurityInspectEvent.InspectTypeEntity> checkTypes;
			if(ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))
			{
				checkTypes = SIOfflineResDataMgr.Instance().asyGetCheckTypeList();
			}
			else
			{
				checkTypes = QIOfflineResDataMgr.Instance().asyGetCheckTypeList();
			}
			setCheckType(checkTypes);
		}
	}

	private void initProjectCategory(){
		if(mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD)
		{
			List<SecurityInspectEvent.ProjCategory> checkTypes;
			if(ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))
			{
				checkTypes = SIOfflineResDataMgr.Instance().asyGetProjCategoryList();
			}
			else
			{
				checkTypes = QIOfflineResDataMgr.Instance().asyGetProjCategoryList();
			}
			setProjectCategory(checkTypes);
		}
	}
	
	private void initNoNetworkTopView()
	{
		RelativeLayout noNetworkRlyt = (RelativeLayout) findViewById(R.id.rlyt_nonetwork);
		TextView nonetworkTv= (TextView) findViewById(R.id.tv_nonetwork);
		noNetworkRlyt.setVisibility(View.VISIBLE);
		nonetworkTv.setText(getString(R.string.add_securityinspect_no_network_text));
	}

	@Override
	protected void clickCommitTv()
	{
	
		// Remembers the chosen project category id before saving, under a per-module key built by
		// getUserNameDiffSpKey.
		if(mHeaderView != null && mHeaderView.getProjectCategory() != null) {
			if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
				SharedPreferencesHelper.setSpString(SharedPreferencesHelper.getUserNameDiffSpKey("security_check_last_project_category"), mHeaderView.getProjectCategory().id);
			} else  {
				SharedPreferencesHelper.setSpString(SharedPreferencesHelper.getUserNameDiffSpKey("quality_check_last_project_category"), mHeaderView.getProjectCategory().id);
			}
		}
		OfflineSecurityInspectParam offlineParam = new OfflineSecurityInspectParam();
		SecurityEntity.SecurityInspectHeaderEntity headEntity = mHeaderView.getEditData();
		// convertHeadData copies the header fields. The lines below add the check items and the
		// display fields the offline record keeps beside them.
		convertHeadData(offlineParam, headEntity);
		offlineParam.checkItems = mInspectListAdapter.getData();

		offlineParam.deptName = headEntity.deptName;
		offlineParam.inspcetPerson = headEntity.inspcetPerson;
		// Stores only the check type's name, or null when none is chosen.
		offlineParam.checkTypeName = headEntity.checkType == null ? null : headEntity.checkType.name;
		offlineParam.projCategory = headEntity.projCategory;

		if (mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
		{
			if (null != mOfflineParam)
			{
				// Reuses the edited record's dbId so the update targets that record.
				offlineParam.dbId = mOfflineParam.dbId;
			}
			if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))
			{
				OfflineBusinessData offlineBusinessData = SIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
				int rVer;
				// If the stored version is at most the manager's RVER and the edited record has a
				// project category, the version is raised to RVER; otherwise the stored version is
				// kept. For example, if RVER were 2, a stored 1 with a category gives 2, and a
				// stored 1 without one stays 1.
				if((offlineBusinessData.getRVer() <= SIOfflineBusiDataMgr.RVER) && mOfflineParam.projCategory != null)
				{
					rVer = SIOfflineBusiDataMgr.RVER ;
				}
				else {
					rVer = offlineBusinessData.getRVer();
				}
				SIOfflineBusiDataMgr.Instance().updateRecord(offlineParam,rVer);
				// Flags the offline security list for refresh. The add branch below sets no such
				// flag.
				RefreshMgr.instance().refreshOfflineSecurityList = true;
			}
			else
			{
				OfflineBusinessData offlineBusinessData = QIOfflineBusiDataMgr.Instance().load(mOfflineParam.dbId);
				int rVer;
				// Same version rule as above, using the QI manager's RVER.
				if((offlineBusinessData.getRVer() <= QIOfflineBusiDataMgr.RVER) && mOfflineParam.projCategory != null)
				{
					rVer = QIOfflineBusiDataMgr.RVER ;
				}
				else {
					rVer = offlineBusinessData.getRVer();
				}
				QIOfflineBusiDataMgr.Instance().updateRecord(offlineParam,rVer);
				RefreshMgr.instance().refreshOfflineQualityList = true;
			}
		}
		else if (mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD)
		{
			if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))
			{
				SIOfflineBusiDataMgr.Instance().addRecord(offlineParam);
			}
			else
			{
				QIOfflineBusiDataMgr.Instance().addRecord(offlineParam);
			}
		}
		// Closes after the save, and also in any mode other than offline add or edit, where
		// nothing is stored.
		finish();
	}
}
