/*
 * A header form for a safety or quality inspection record that shows and edits department,
 * inspection type, project category, inspector, inspecting unit, date and a linked BIM relation.
 * Changes are kept in a working copy, mEditData, and compared against mOriginalData to decide
 * whether anything was modified. setShowMode picks Add, Edit or Detail and wires the UI to match,
 * and initData loads a record. Pickers are launched from the top activity and return through
 * onActivityResult, which the host must forward. getEditData copies the BIM relation back into the
 * working copy before returning it.
 */
package com.selroria.libsecurity.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libmodulebridge.view.OfflineRelationBimView;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.ui.activity.ChooseInspectTypeActivity;
import com.selroria.libsecurity.ui.activity.ChooseProjectCategoryActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.DeptGroupInfo;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ObjectUtil;
import com.selroria.mylubancommon.tools.TextUtil;
import com.selroria.mylubancommon.ui.activity.ChooseDeptActivity;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ClearEditText;

import java.util.ArrayList;

public class SecurityInspectHeaderView extends LinearLayout
{
	/**
	 * Request codes used both when launching a picker and to route the result in onActivityResult,
	 * so each pair must stay in step.
	 */
	public static final int REQUEST_CODE_CHOOSE_DEPT = 301;//选择部门
	public static final int REQUEST_CODE_CHOOSE_INSPECTTYPE = 401;//选择检查类别
	public static final int REQUEST_CODE_CHOOSE_PROJECT_CATEGORY = 501;//选择工程类别

	//选择部门
	private LinearLayout mSelectDeptLlyt;
	private TextView mSelectDeptValueTv;

	//检查类别
	private LinearLayout mInspectTypeLlyt;
	private TextView mInspcetTypeValueTv;

	//工程类别
	private LinearLayout mProjCategoryLlyt;
	private TextView mProjCategoryValueTv;

	//检查人员
	private TextView mInspcetPersonValueTv;

	//检查单位
	private ClearEditText mInspcetDepartmentValueEt;

	//检查日期
	private LinearLayout mInspectDateLlyt;
	private TextView mInspcetDateValueTv;

	//关联BIM
	private OfflineRelationBimView mRbimView;

	private String moduleType;//模块类型

	private InspectShowMode mShowMode = InspectShowMode.Add;
	/**
	 * Read by initRelationBimView and the offline checks, so setAddMode should be called before
	 * setShowMode or initData for the BIM selection type to reflect it.
	 */
	private CommonAddEditMode mAddMode = CommonAddEditMode.MODE_ONLINE_ADD;	// 默认为在线新增

	/**
	 * Null until initData runs; while null, editCheckModified reports no change.
	 */
	private SecurityEntity.SecurityInspectHeaderEntity mOriginalData;//原始数据
	/**
	 * Starts as an empty entity so that setShowMode in Add mode has an object to fill with
	 * defaults before any record is loaded.
	 */
	private SecurityEntity.SecurityInspectHeaderEntity mEditData = new SecurityEntity.SecurityInspectHeaderEntity();//编辑中的数据

	public SecurityInspectHeaderView(Context context)
	{
		this(context, null);
	}

	public SecurityInspectHeaderView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SecurityInspectHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// Inflates the layout and binds the child views; listeners and mode-specific UI wait for
		// setShowMode.
		init(context);
	}

	/**
	 * 设置展示的模式（增，改，详情）
	 */
	public void setShowMode(InspectShowMode showMode)
	{
		// initView reads mShowMode, so it is stored first. Each call also adds another text
		// watcher in non-Detail modes.
		mShowMode = showMode;
		initView();
		initListener();
	}

	/**
	 * 新增的方式，在新增时使用
	 */
	public void setAddMode(CommonAddEditMode addMode)
	{
		mAddMode = addMode;
		// The BIM view gets the mode at once, but the selection type is only chosen the next time
		// initRelationBimView runs.
		mRbimView.setMode(addMode);
	}

    /**
     * 设置模块类型
     */
    public void setModuleType(String moduleType)
    {
        this.moduleType = moduleType;
    }

	/**
	 * 处理Activity的返回
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A picker closed without a result gives no data, so nothing is changed.
		if (data == null)
		{
			return;
		}

		switch (requestCode)
		{
			case REQUEST_CODE_CHOOSE_DEPT:
			{
				DeptGroupInfo.DeptInfo deptInfo = (DeptGroupInfo.DeptInfo) data.getSerializableExtra("ChooseDeptActivity.deptInfo");
				// The label is updated even in Detail mode; the working copy and the BIM view's
				// dept id change only outside Detail. A null result clears the label but keeps the
				// old dept in mEditData.
				updateDeptItem(deptInfo);
				if (deptInfo != null && mShowMode != InspectShowMode.Detail)
				{
					mEditData.deptId = deptInfo.deptId;
					mEditData.deptName = deptInfo.deptName;
					mRbimView.setDeptId(mEditData.deptId);
				}
				break;
			}
			case REQUEST_CODE_CHOOSE_INSPECTTYPE:
			{
				SecurityInspectEvent.InspectTypeEntity checkType = (SecurityInspectEvent.InspectTypeEntity) data.getSerializableExtra("inspecttype");
				if (checkType != null)
				{
					mInspcetTypeValueTv.setText(checkType.name);
					if (mShowMode != InspectShowMode.Detail)
					{
						mEditData.checkType = checkType;
					}
				}
				break;
			}
			case REQUEST_CODE_CHOOSE_PROJECT_CATEGORY:
			{
				SecurityInspectEvent.ProjCategory projCategory = (SecurityInspectEvent.ProjCategory) data.getSerializableExtra("ChooseInspectTypeActivity.projectCategory");
                // Applied in every mode; a null category clears both the label and the stored
                // value.
                setProjectCategory(projCategory);
				break;
			}
			default:
				break;
		}
	}

	public void onNewIntent(Intent intent)
	{
		// Passes new intents to the BIM view, which may rely on them to receive its selection.
		mRbimView.onNewIntent(intent);
	}

	/**
	 * 初始化数据
	 */
	public void initData(SecurityEntity.SecurityInspectHeaderEntity entity)
	{
		// The entity is kept as the original and a clone becomes the working copy, so edits never
		// touch the original. This replaces any defaults that initAddModeView wrote.
		mOriginalData = entity;
		mEditData = ObjectUtil.clone(entity);
		mSelectDeptValueTv.setText(mEditData.deptName);
		mInspcetPersonValueTv.setText(mEditData.inspcetPerson);
		mInspcetTypeValueTv.setText(mEditData.checkType == null ? "" : mEditData.checkType.name);
		mProjCategoryValueTv.setText(mEditData.projCategory!=null?mEditData.projCategory.name:"");
		mInspcetDepartmentValueEt.setText(mEditData.checkDepartment);
		// With no date the date label keeps whatever it showed before.
		if (mEditData.checkDate != null)
		{
			updateDateItem(mEditData.checkDate);
		}

		// Rebuilt because the relation is read from the freshly loaded working copy.
		initRelationBimView();
	}

	/**
	 * Sets the type without the Detail-mode guard used by onActivityResult; null clears the label.
	 */
	public void setCheckType(SecurityInspectEvent.InspectTypeEntity checkType)
    {
        mEditData.checkType = checkType;
        mInspcetTypeValueTv.setText(checkType == null ? "" : checkType.name);
    }

	public void setProjectCategory(SecurityInspectEvent.ProjCategory projectCategory)
    {
        mEditData.projCategory = projectCategory;
        mProjCategoryValueTv.setText(projectCategory == null ? "" : projectCategory.name);
    }

    public SecurityInspectEvent.ProjCategory getProjectCategory()
    {
        return mEditData==null?null:mEditData.projCategory;
    }

	/**
	 * 获取编辑中的数据，修改参数时使用
	 */
	public SecurityEntity.SecurityInspectHeaderEntity getEditData()
	{
		// The BIM view holds its own copy of the relation, so its bindings are copied back here;
		// without this the returned entity would lack BIM edits.
		RichEntity.Relation relation = mRbimView.getRelation();
		if (relation != null && mEditData != null)
		{
			mEditData.bindType = relation.bindType;
			mEditData.binds = relation.binds;
			// Reverses the mapping in initRelationBimView: ppid 0 becomes null, e.g. a relation
			// with ppid 0 returns ppid null, and 42 stays 42.
			mEditData.ppid = relation.ppid == 0 ? null : relation.ppid;
		}
		return mEditData;
	}

	private void init(Context context)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		// With no inflater the child fields stay null and later calls would fail on them.
		if (layoutInflater == null)
			return;
		// Inflated with this view as the parent, so rootView is this view itself.
		View rootView = layoutInflater.inflate(R.layout.header_security_inspect, this);
		mSelectDeptLlyt = (LinearLayout) rootView.findViewById(R.id.llyt_select_dept);
		mSelectDeptValueTv = (TextView) rootView.findViewById(R.id.tv_select_dept_value);

		mInspectTypeLlyt = (LinearLayout) rootView.findViewById(R.id.llyt_inspect_type);
		mInspcetTypeValueTv = (TextView) rootView.findViewById(R.id.tv_inspcet_type_value);

		mProjCategoryLlyt = (LinearLayout) rootView.findViewById(R.id.llyt_proj_category);
		mProjCategoryValueTv = (TextView) rootView.findViewById(R.id.tv_proj_category_value);

		mInspcetPersonValueTv = (TextView) rootView.findViewById(R.id.tv_inspcet_person_value);

		mInspcetDepartmentValueEt = (ClearEditText) rootView.findViewById(R.id.et_inspcet_department_value);

		mInspectDateLlyt = (LinearLayout) rootView.findViewById(R.id.llyt_inspect_date);
		mInspcetDateValueTv = (TextView) rootView.findViewById(R.id.tv_inspcet_date_value);

		mRbimView = (OfflineRelationBimView) rootView.findViewById(R.id.rbim_view);
	}

	private void initView()
	{
		if (mShowMode == InspectShowMode.Add)
		{
			// In Add mode defaults are written into mEditData here, before any initData call.
			initAddModeView();
			setClearEditTextEnable(true);  //对应编辑框的控制，添加的时候，对应的编辑框都是可用的。

			//设置编辑框的高度
			LinearLayout.LayoutParams params= (LayoutParams) mInspcetDepartmentValueEt.getLayoutParams();
			// Full height with one line keeps the unit field on a single row while editing.
			params.height = LayoutParams.MATCH_PARENT;
			mInspcetDepartmentValueEt.setLayoutParams(params);

			mInspcetDepartmentValueEt.setMaxLines(1);
		}
		else if (mShowMode == InspectShowMode.Detail)
		{
			setTvRightArrowShow(mSelectDeptValueTv, false);
			setTvRightArrowShow(mInspcetTypeValueTv, false);
			setTvRightArrowShow(mInspcetDateValueTv, false);
			setTvRightArrowShow(mProjCategoryValueTv, false);

			// The same call is repeated inside setClearEditTextEnable below.
			mInspcetDepartmentValueEt.setEnabled(false);    //此处设置编辑框不可编辑。
			setClearEditTextEnable(false);

			//编辑框高度随内容变化，显示全部行
			LinearLayout.LayoutParams params= (LayoutParams) mInspcetDepartmentValueEt.getLayoutParams();
			// Wrap-content height with no line limit lets read-only text show in full.
			params.height = LayoutParams.WRAP_CONTENT;
			mInspcetDepartmentValueEt.setLayoutParams(params);
			mInspcetDepartmentValueEt.setMaxLines(Integer.MAX_VALUE);
		}
		else if (mShowMode == InspectShowMode.Edit)
		{
			// In Edit mode department and project category are fixed, matching the listeners
			// removed in initListener.
			setTvRightArrowShow(mSelectDeptValueTv, false);
			setTvRightArrowShow(mInspcetTypeValueTv, true);
			setTvRightArrowShow(mInspcetDateValueTv, true);
			setTvRightArrowShow(mProjCategoryValueTv, false);

			setClearEditTextEnable(true);
			LinearLayout.LayoutParams params= (LayoutParams) mInspcetDepartmentValueEt.getLayoutParams();
			params.height = LayoutParams.MATCH_PARENT;
			mInspcetDepartmentValueEt.setLayoutParams(params);
			mInspcetDepartmentValueEt.setMaxLines(1);
		}
		// Called last because the relation's editable flag and selection type depend on the mode
		// just applied.
		initRelationBimView();
	}

	private void initRelationBimView()
	{
		RichEntity.Relation relation = new RichEntity.Relation();
		relation.deptId = mEditData.deptId;//部门ID
		relation.required = false;//非必须
		relation.name = "关联BIM";//名称
		relation.isEdit = mShowMode != InspectShowMode.Detail;//是否编辑
		// The relation uses 0 for no ppid where the entity uses null.
		relation.ppid = mEditData.ppid == null ? 0 : mEditData.ppid;
		relation.bindType = mEditData.bindType;//绑定类型
		if (mEditData.binds != null)
		{
			// Copied into a new list so the BIM view's changes reach mEditData only through
			// getEditData.
			relation.binds = new ArrayList<>(mEditData.binds);//绑定列表
		}

		// 选择BIM的方式
		if (mShowMode == InspectShowMode.Add)
		{
			// In Add mode the type follows mAddMode: online modes give 9, offline modes give 14,
			// and any other mode leaves the relation's default. Edit and Detail always give 10.
			if (mAddMode == CommonAddEditMode.MODE_ONLINE_ADD || mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT)
			{
				relation.selectType = 9;
			}
			else if (mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD || mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
			{
				relation.selectType = 14;
			}
		}
		else
		{
			relation.selectType = 10;
		}

		mRbimView.initData(relation);
	}

	/**
	 * Enabled, focusable and focusable-in-touch-mode are switched together so the field can
	 * neither be tapped into nor gain focus when disabled.
	 */
	private void setClearEditTextEnable(boolean enable)
	{
		mInspcetDepartmentValueEt.setEnabled(enable);
		mInspcetDepartmentValueEt.setFocusable(enable);
		mInspcetDepartmentValueEt.setFocusableInTouchMode(enable);

		//可编辑的时候，显示出hint
		if (enable){
			// The hint prompts for input only when the field can be edited; read-only views show
			// no placeholder.
			mInspcetDepartmentValueEt.setHint("请填写");
		} else {
			mInspcetDepartmentValueEt.setHint("");
		}
	}

	private void initAddModeView()
	{
		DeptGroupInfo.DeptInfo curDept = new DeptGroupInfo.DeptInfo();
		// Defaults the department to the current organisation, e.g. org dept "A" gives both the
		// label and mEditData.deptId "A".
		OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
		curDept.deptId = orgInfo.getDeptId();
		curDept.deptName = orgInfo.getDeptName();
		updateDeptItem(curDept);
		mEditData.deptId = curDept.deptId;
		mEditData.deptName = curDept.deptName;

		setTvRightArrowShow(mSelectDeptValueTv, true);
		setTvRightArrowShow(mInspcetTypeValueTv, true);
		setTvRightArrowShow(mProjCategoryValueTv,true);
		String userName;
		// The real name is preferred; the user name is used only when the real name is empty or
		// null.
		if (!TextUtils.isEmpty(SharedData.Instance().getRealName()))
		{
			userName = SharedData.Instance().getRealName();
		}
		else
		{
			userName = SharedData.Instance().getUserName();
		}
		mInspcetPersonValueTv.setText(userName);
		mEditData.inspcetPerson = userName;

		setTvRightArrowShow(mInspcetDateValueTv, true);
		// Today's date is the default, which addCheckModified treats as unchanged.
		long currentMs = System.currentTimeMillis();
		updateDateItem(currentMs);
		mEditData.checkDate = currentMs;
	}

	private void setTvRightArrowShow(TextView tv, boolean isShow)
	{
		Drawable rightArrow = null;
		if (isShow)
		{
			// setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic
			// size is set here.
			rightArrow = getResources().getDrawable(R.drawable.arrow_right_iv_selector);
			rightArrow.setBounds(0, 0, rightArrow.getIntrinsicWidth(), rightArrow.getIntrinsicHeight());
		}
		// Only the right slot changes; the left, top and bottom drawables are passed back as they
		// were.
		tv.setCompoundDrawables(tv.getCompoundDrawables()[0], tv.getCompoundDrawables()[1]
				, rightArrow, tv.getCompoundDrawables()[3]);
	}

	private void initListener()
	{
		// Detail removes all click listeners and adds no text watcher, so no input can reach
		// mEditData.
		if (mShowMode == InspectShowMode.Detail)
		{
			mSelectDeptLlyt.setOnClickListener(null);
			mInspectTypeLlyt.setOnClickListener(null);
			mInspectDateLlyt.setOnClickListener(null);
			mProjCategoryLlyt.setOnClickListener(null);
		}
		else
		{
            if(mShowMode == InspectShowMode.Edit)
            {
                mSelectDeptLlyt.setOnClickListener(null);
                mProjCategoryLlyt.setOnClickListener(null);
            }
            else
            {
                mSelectDeptLlyt.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        clickSelectDeptLlyt();
                    }
                });
                mProjCategoryLlyt.setOnClickListener(v -> clickChooseProjCategoryLlyt());
            }
			mInspectTypeLlyt.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					clickSelectInspectTypeLlyt();
				}
			});
			mInspectDateLlyt.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					clickDateLlyt();
				}
			});

			mInspcetDepartmentValueEt.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					// Writes through the field, so after initData swaps in a new working copy the
					// watcher updates that copy.
					mEditData.checkDepartment = s.toString();
				}

				@Override
				public void afterTextChanged(Editable s)
				{
				}
			});
		}
	}

	private void clickDateLlyt()
	{
		Activity activity = ApplicationHolder.Instance().getTopActivity();
		// The date dialog needs a support fragment manager, so nothing happens unless the top
		// activity is a BaseActivity.
		if (!(activity instanceof BaseActivity))
			return;
		long currentMs = 0;
		if (mEditData != null && mEditData.checkDate != null)
		{
			currentMs = mEditData.checkDate;
		}
		final BaseActivity baseActivity = (BaseActivity) activity;
		DateSelectDialog.Builder dateSelectDialogBuilder = new DateSelectDialog.Builder(baseActivity.getSupportFragmentManager());
		dateSelectDialogBuilder.setShowType(DateSelectDialog.ShowType.DAY)
				.isInit(true).setStartStamp(currentMs > 0 ? currentMs : System.currentTimeMillis())
				.setDateSelectListener(new DateSelectDialog.DateSelectListener()
				{
					@Override
					public void onDateSelectComplete(WheelMainFragment.DateType dateType, String selectResult, long startStamp, long endStamp)
					{
						dateSelectComplete(startStamp);
					}

					@Override
					public void onDismiss()
					{

					}
				}).build();

	}


	private void dateSelectComplete(long startStamp)
	{
		// A date that DateUtil.isBeforeToday rejects is refused with a toast, and neither the
		// label nor mEditData changes.
		if (!DateUtil.isBeforeToday(startStamp, true))
		{
			Toast.makeText(getContext(), "检查日期不能大于今天", Toast.LENGTH_SHORT).show();
			return;
		}
		updateDateItem(startStamp);
		if (mShowMode != InspectShowMode.Detail)
		{
			mEditData.checkDate = startStamp;
		}
	}

	private void clickSelectInspectTypeLlyt()
	{
		boolean isOfflineResFull = false;
		// Offline modes need the offline resources present before picking; online modes open the
		// picker at once.
		if (mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD || mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
		{
			// Any moduleType other than the security module's name, null included, is checked
			// against the QI offline data.
			if(ModuleMgr.MODULE_TYPE.security.name().equals(moduleType))
			{
				isOfflineResFull = SIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
			}
			else
			{
				isOfflineResFull = QIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
			}

			if(isOfflineResFull)
			{
				enterChooseInspectTypeActivity();
			}
			else
			{
				showNoOfflineResDialog();
			}
		}
		else
		{
			enterChooseInspectTypeActivity();
		}
	}

	private void showNoOfflineResDialog(){
		// Only a dismissable notice; it opens nothing.
		new AlertDialog.Builder(getContext()).setTitle("提示").setPositiveButton("确定", null).setMessage("您的离线数据包未下载，请在有网环境下\n在【我的】-【离线管理】中下载使用").show().setCanceledOnTouchOutside(true);
	}

	/**
	 * 工程类别
	 */
	private void clickChooseProjCategoryLlyt()
	{
		boolean isOfflineResFull = false;
		// Same offline gate as the inspection type picker, using the same module switch.
		if (mAddMode == CommonAddEditMode.MODE_OFFLINE_ADD || mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT)
		{
			if(ModuleMgr.MODULE_TYPE.security.name().equals(moduleType))
			{
				isOfflineResFull = SIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
			}
			else
			{
				isOfflineResFull = QIOfflineResDataMgr.Instance().isLocalAllOfflinResItemFull();
			}
			if(isOfflineResFull)
			{
				enterChooseProjCategoryActivity();
			}
			else
			{
				showNoOfflineResDialog();
			}
		}
		else
		{
			enterChooseProjCategoryActivity();
		}
	}

	private void enterChooseInspectTypeActivity(){
		Activity activity = ApplicationHolder.Instance().getTopActivity();
		if (activity != null)
		{
            // The last argument is true only for the online add and edit modes.
            ChooseInspectTypeActivity.enter(activity, REQUEST_CODE_CHOOSE_INSPECTTYPE,moduleType,(mAddMode == CommonAddEditMode.MODE_ONLINE_ADD || mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT));
		}
	}

	private void enterChooseProjCategoryActivity(){
		// The picker opens only after the user confirms this warning; cancelling or tapping
		// outside does nothing.
		new AlertDialog
				.Builder(getContext())
				.setTitle("提示")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openChooseProjCategoryActivity();
					}
				})
				.setMessage("切换工程类别将清空检查项")
				.show()
				.setCanceledOnTouchOutside(true);
	}

	private void openChooseProjCategoryActivity(){
		Activity activity = ApplicationHolder.Instance().getTopActivity();
		if (activity != null)
		{
			ChooseProjectCategoryActivity.enter(activity,REQUEST_CODE_CHOOSE_PROJECT_CATEGORY,moduleType,(mAddMode == CommonAddEditMode.MODE_ONLINE_ADD || mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT));
		}
	}

	private void clickSelectDeptLlyt()
	{
		Activity activity = ApplicationHolder.Instance().getTopActivity();
		// Department selection needs a MyLubanBaseActivity; any other top activity ignores the
		// tap.
		if (activity instanceof MyLubanBaseActivity)
		{
			ChooseDeptActivity.enter((MyLubanBaseActivity) activity, REQUEST_CODE_CHOOSE_DEPT);
		}
	}


	private void updateDeptItem(DeptGroupInfo.DeptInfo deptInfo)
	{
		// A null dept clears the label instead of leaving a stale name.
		if (deptInfo != null)
		{
			mSelectDeptValueTv.setText(deptInfo.deptName);
		}
		else
		{
			mSelectDeptValueTv.setText("");
		}
	}

	/**
	 * 根据毫秒设置
	 *
	 * @param ms 毫秒数
	 */
	private void updateDateItem(long ms)
	{
		// Only the label changes; callers update mEditData.checkDate themselves.
		String date = DateUtil.getDateFromMs(ms, false);
		mInspcetDateValueTv.setText(date);
	}

	public void setDeptLlytVisible(boolean isShow)
	{
		// GONE also frees the row's space in the layout.
		mSelectDeptLlyt.setVisibility(isShow ? VISIBLE : GONE);
	}

	public boolean checkModified()
	{
		// Detail mode always reports no change since nothing can be edited.
		if (mShowMode == InspectShowMode.Add)
		{
			return addCheckModified();
		}
		else if (mShowMode == InspectShowMode.Edit)
		{
			return editCheckModified();
		}
		else
		{
			return false;
		}
	}

	/**
	 * 判断新增的时候，内容是否发生改变
	 */
	public boolean addCheckModified()
	{
		if (mEditData == null)
		{
			return false;
		}

		//部门
		OrgInfo curOrgInfo = MlShareData.Instance().getCurrentOrgInfo();
		// A changed department counts only when the current organisation is known.
		if (curOrgInfo != null && !TextUtil.isEquals(mEditData.deptId, curOrgInfo.getDeptId()))
		{//部门
			return true;
		}

		//检查类型
		if (mEditData.checkType != null && mEditData.checkType.value.intValue() != 1)
		{//检查类型
			return true;
		}

		//检查单位
		if (!TextUtils.isEmpty(mEditData.checkDepartment))
		{
			return true;
		}

		//检查时间
		if (mEditData.checkDate != null && !DateUtil.isToday(mEditData.checkDate))
		{
			return true;
		}

		//关联BIM
		return mRbimView.hasChanged();
	}

	/**
	 * A lighter check than addCheckModified: only the inspecting unit text and the BIM relation
	 * count as filled in.
	 */
	public boolean offlineAddCheckFillIn()
	{
		if (mEditData == null)
		{
			return false;
		}

		//检查单位
		if (!TextUtils.isEmpty(mEditData.checkDepartment))
		{
			return true;
		}

		//关联BIM
		return mRbimView.hasChanged();
	}

	public boolean editCheckModified()
	{
		if (mOriginalData == null)
			return false;
		if (mEditData == null)
			return false;

		//检查类型
		if (mOriginalData.checkType == null && mEditData.checkType != null)
		{
			return true;
		}
		if (mOriginalData.checkType != null && mEditData.checkType != null)
		{
			if (mOriginalData.checkType.value != null && mEditData.checkType.value != null
					&& !mOriginalData.checkType.value.equals(mEditData.checkType.value))
			{
				return true;
			}
		}

		//检查单位
		if (!TextUtil.isEquals(mOriginalData.checkDepartment, mEditData.checkDepartment))
		{
			return true;
		}

		//检查时间
		if (mOriginalData.checkDate != null && mEditData.checkDate != null)
		{
			if (!DateUtil.isSameDay(mOriginalData.checkDate, mEditData.checkDate))
			{
				return true;
			}
		}

		//关联BIM
		return mRbimView.hasChanged();
	}

	/**
	 * 找回原始数据，重新显示。
	 */
	public void recoverOriginalData()
	{
		// initData clones again, so mOriginalData stays the reference after the restore and can be
		// restored once more.
		initData(mOriginalData);
	}

	/**
	 * 页面数据修改成功，将编辑中的数据存储为原始数据。
	 */
	public void setEditDataSucc()
	{
		// Cloned rather than shared so later edits to mEditData do not change the new baseline.
		mOriginalData = ObjectUtil.clone(mEditData);
	}
}
