/*
 * Screen for starting a reform process. enter() passes the process type, form detail and caller
 * parameters as intent extras, and initView reads them back. initAddData then fills
 * ReformProcessRecyclerView with fixed rows plus the form detail's components. Each time a
 * required field is completed, a GetNodeFromFormJob asks for the process node list. Its result,
 * received in onEventMainThread, fills the node adapter and enables or disables the commit button.
 * Commit checks the optional nodes, merges the intent parameters into an AddReformParam and runs
 * AddReformProcessJob. Both job results arrive as bus events, which depends on
 * shouldRegisterEventBus returning true.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.job.GetNodeFromFormJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.AddReformProcessJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.ui.adapter.ReformProcessNodeAdapter;
import com.selroria.libsecurity.ui.view.ReformProcessRecyclerView;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddReformProcessActivity extends MyLubanBaseActivity {

	/**
	 * Extra keys shared by enter() and initView. The values must stay identical on both sides or
	 * the extras read back as null.
	 */
	private static final String KEY_PROCESS_TYPE = "AddReformProcessActivity.processType",
			KEY_PROCESS_FORM_DETAIL = "AddReformProcessActivity.processFormDetail",
			KEY_ADDREFORMPROCESSPARAM = "AddReformProcessActivity.AddReformProcessParam";

	//埋点日志切面使用的连接点信息
	private static JoinPoint.StaticPart sCollectLogStaticPart;

	static {
		// Builds, once per class, the static join point the logging aspect needs.
		// collectOperateLog later combines it with the runtime arguments.
		Factory factory = new Factory("AddReformProcessActivity.java", AddReformProcessActivity.class);
		sCollectLogStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "collectOperateLog",
						"com.selroria.libsecurity.ui.activity.AddReformProcessActivity", "java.lang.String:java.lang.String",
						"function:type", "", "void"), 472);
	}

	/**
	 * The three intent inputs. mAddParam is required. The other two may be null, and each use of
	 * them checks for that.
	 */
	private ProcessEntity.ProcessType mProcessType;
	private ProcessEntity.ProcessFormDetail mFormDetail;
	private AddReformProcessParam mAddParam;

	private TopBar mTopbar;
	private LinearLayout mParentLlyt;
	private ReformProcessRecyclerView mAddReformRv;
	private RecyclerView mProcessNodeRv;
	private TextView mProcessNodeHintTv;
	private ReformProcessNodeAdapter mNodeListAdapter;
	private TextView mCommitTv;
	/**
	 * Set by the keyboard callbacks. The delayed focus task reads it to see whether the keyboard
	 * came back within the delay.
	 */
	private boolean mKeyboardShow;

	/**
	 * All three arguments are Serializable, so they travel as intent extras and survive the
	 * process boundary.
	 */
	public static void enter(
			Activity activity, ProcessEntity.ProcessType processType,
			ProcessEntity.ProcessFormDetail processFormDetail, AddReformProcessParam addReformProcessParam){
		Intent intent = new Intent(activity, AddReformProcessActivity.class);
		intent.putExtra(KEY_PROCESS_TYPE, processType);
		intent.putExtra(KEY_PROCESS_FORM_DETAIL, processFormDetail);
		intent.putExtra(KEY_ADDREFORMPROCESSPARAM, addReformProcessParam);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// Clears the translucent status bar and lets the window draw the bar background, so the
		// colour set on the next line is actually shown.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(getResources().getColor(R.color.common_top_color));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Guarded because the view is bound in bindView and may not exist yet when an intent
		// arrives.
		if (mAddReformRv != null)
			mAddReformRv.onNewIntent(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here so that unsaved input can be confirmed first.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pressBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void pressBack() {
		// If the form view's back() returns false, the user must confirm discarding the input.
		// Otherwise the screen closes at once.
		if (!mAddReformRv.back()) {
			new AlertDialog.Builder(this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mAddReformRv != null)
			mAddReformRv.onActivityResult(requestCode, resultCode, data);
		// The adapter is null when initView returned early on missing parameters, hence the check.
		if(mNodeListAdapter!=null){
			mNodeListAdapter.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_add_reform);
	}

	@Override
	protected void bindView() {
		super.bindView();
		mTopbar = findViewById(R.id.topbar);
		mParentLlyt = findViewById(R.id.llyt_parent);
		mAddReformRv = findViewById(R.id.rv_add_reform);
		mProcessNodeRv = findViewById(R.id.rv_process_node);
		mProcessNodeHintTv = findViewById(R.id.tv_process_node_hint);
		mCommitTv = findViewById(R.id.tv_commit_process);
	}

	@Override
	protected void initView() {
		super.initView();

		Intent intent = getIntent();
		if (intent != null) {
			mProcessType = (ProcessEntity.ProcessType) intent.getSerializableExtra(KEY_PROCESS_TYPE);
			mFormDetail = (ProcessEntity.ProcessFormDetail)intent.getSerializableExtra(KEY_PROCESS_FORM_DETAIL);
			mAddParam = (AddReformProcessParam)intent.getSerializableExtra(KEY_ADDREFORMPROCESSPARAM);
		}
		// Without the caller parameters the screen stops setting up. The top bar, adapter,
		// listeners and form data all stay uninitialised.
		if(mAddParam==null){
			showToast("参数异常");
			return;
		}
		mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "发起整改流程", R.drawable.topbar_bg2);
		mTopbar.hideTopView();
		// Commit stays disabled until a non-empty node list has been received.
		updateCommitTvEnable(false);

		mNodeListAdapter = new ReformProcessNodeAdapter(R.layout.rv_reform_process_nodelist,
				new ArrayList<ProcessEntity.NodeFromForm>(), mAddParam==null?"":mAddParam.deptId);
		mProcessNodeRv.setLayoutManager(new LinearLayoutManager(this));
		mProcessNodeRv.setAdapter(mNodeListAdapter);
		mAddReformRv.setBimSelectType(11);

		initListener();
		initAddData();
	}

	private void initListener(){
		mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
			@Override
			public void onFirstBtnClick() {
				pressBack();
			}
		});
		mCommitTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickCommitReform();
			}
		});
		//获取节点列表
		mAddReformRv.setOnDateSelectCompleteListener(new ProcessRecyclerView.OnDateSelectCompleteListener() {
			@Override
			public void onDateSelectComplete(RichEntity.Date dateEntity) {
				//非必填项不请求节点
				if(!dateEntity.required) return;
				//特殊处理整改期限，不请求节点
				if("整改期限".equals(dateEntity.name) && dateEntity.logicValue==null) return;
				// false asks for the filled-in values (getJsonValueList(true)). The request is
				// dropped if that returns null.
				startGetNodeFromFormJob(false);
			}
		});
		mAddReformRv.setOnSelectListChooseCompleteListener(new ProcessRecyclerView.OnSelectListChooseCompleteListener() {
			@Override
			public void onSelectListChooseComplete(RichEntity.SelectList selectList) {

				if(!selectList.required) return;
				startGetNodeFromFormJob(false);
			}
		});
		mAddReformRv.setOnPersonChooseCompleteListener(new ProcessRecyclerView.OnPersonChooseCompleteListener() {
			@Override
			public void onPersonChooseComplete(RichEntity.Person person) {

				if(!person.required) return;
				startGetNodeFromFormJob(false);
			}
		});

		mAddReformRv.setOnItemClearContentListener(new ProcessRecyclerView.OnItemClearContentListener() {
			@Override
			public void onItemClearContent(RichEntity.BaseRowItem item) {
				// Clearing a required field makes the current node list stale. The hint is shown
				// again, the adapter gets null data and commit is disabled until a new request
				// succeeds.
				if(!item.required) return;
				setNodeListHintTv(true, getResources().getString(R.string.reform_add_node_hint), null);
				updateCommitTvEnable(false);
			}
		});

		mAddReformRv.setOnEditTextInputCompleteListener(new ProcessRecyclerView.OnEditTextInputCompleteListener() {
			@Override
			public void onEditTextInputComplete(RichEntity.BaseRowItem item) {
				//非必填项不请求节点
				if(!item.required) return;
				//特殊处理备注，不请求节点
				if("备注".equals(item.name) && item.logicValue==null) return;
				startGetNodeFromFormJob(false);
			}
		});

		//键盘显示隐藏回调
		SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
			@Override
			public void onKeyboardShow(int keyboardHeight) {
				// Commit is hidden while the keyboard is up, so it cannot sit over the input area.
				mCommitTv.setVisibility(View.GONE);
				mKeyboardShow = true;
			}

			@Override
			public void onKeyboardHide(int keyboardHeight) {
				mKeyboardShow = false;
				//延时一点之后展示
				ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mCommitTv.setVisibility(View.VISIBLE);
					}
				}, 100);
				//延时500ms，让父布局获取焦点
				ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
					@Override
					public void run() {

						// If the keyboard reopened within 500 ms, focus is left alone. Otherwise
						// the parent layout takes focus, but only when it does not already have
						// it.
						if (!mKeyboardShow) {
							View view = getCurrentFocus();
							if (!mParentLlyt.equals(view)) {
								mParentLlyt.requestFocus();
								mParentLlyt.setFocusable(true);
								mParentLlyt.setFocusableInTouchMode(true);
							}
						}
					}
				}, 500);
			}
		});

	}

	private void clickCommitReform(){
		// Any optional node still without a chosen person blocks the submit.
		if(mNodeListAdapter.judgeHaveOptionNodeEmpty()){
			showToast("有发起人自选的节点未选择人员，无法发起整改流程");
			return;
		}
		startAddReformProcessJob();
		// Logged as soon as the job is started, whatever its later result.
		collectOperateLog(BVLogService.Function.REFORM_LAUNCHED.getName(), mAddParam.moduleType);
	}

	private void initAddData(){
		// Builds the fixed rows in display order: template name, the reform group header, a
		// deadline with empty hint "不限", a remark capped at 300 characters, and the reform sheet
		// checkbox, checked by default.
		List<MultiItemEntity> formList = new ArrayList<>();
		RichEntity.SingleText singleText = new RichEntity.SingleText();
		singleText.name="整改模板";
		singleText.content = mProcessType==null?"":mProcessType.typeName;
		formList.add(singleText);

		formList.add(new RichEntity.GroupName("整改"));

		RichEntity.Date date = new RichEntity.Date();
		date.name="整改期限";
		date.isEdit=true;
		date.emptyHint="不限";
		formList.add(date);

		RichEntity.MultipleText remarkText = new RichEntity.MultipleText();
		remarkText.name="备注";
		remarkText.maxLength=300;
		remarkText.isEdit=true;
		formList.add(remarkText);

		RichEntity.CheckBox reformSingleCb = new RichEntity.CheckBox();
		reformSingleCb.name="整改单";
		reformSingleCb.isCheck=true;
		reformSingleCb.isEdit=true;
		reformSingleCb.content="生成整改单";
		formList.add(reformSingleCb);
		//添加第二组分组
		if(mFormDetail!=null && !ListUtil.isEmpty(mFormDetail.componentsForApp)){
			formList.add(new RichEntity.GroupName("其它"));
		}
		mAddReformRv.initDataForAdd(formList, mFormDetail==null?null:mFormDetail.componentsForApp, null);

		//满足内容的时候要初始化请求一次节点信息
		if(isInitNodeList()){
			// true sends the empty-template values from getJsonValueList(false), with no null
			// check. So the first request can go out before the user fills anything in.
			startGetNodeFromFormJob(true);
		}
	}

	/**是否需要初始化节点列表-条件：必填项有数据； 当没有字段的时候，也要发请求*/
	private boolean isInitNodeList(){
		// Returns true when no required field blocks the request. Examples: no form detail, no
		// components, or components with none required all give true. Three required fields with
		// one still empty gives false. A null form detail still makes startGetNodeFromFormJob
		// return without a request.
		if(mFormDetail==null) return true;
		if(ListUtil.isEmpty(mFormDetail.componentsForApp)) return true;
		if(!mAddReformRv.judgeIsHaveRequiredItem()) return true;
		return !mAddReformRv.judgeIsHaveEmptyRequiredItem();
	}

	private void startGetNodeFromFormJob(boolean getEmptyTemp){
		if(mFormDetail==null) return;
		// setShouldHint is turned off for node lookups and turned back on in
		// startAddReformProcessJob before the full parameters are collected.
		mAddReformRv.setShouldHint(false);
		List<ProcessEntity.JsonValue> jsonValues;
		if(getEmptyTemp) {
			//获取空模板数据
			jsonValues = mAddReformRv.getJsonValueList(false);
		}else{
			jsonValues = mAddReformRv.getJsonValueList(true);
			if(jsonValues==null) return;
		}
		ProcessEvent.GetNodeFromFormParam getNodeParam = new ProcessEvent.GetNodeFromFormParam();
		// Both template ids are taken from the form detail and sent with the current field values.
		getNodeParam.formTmplId = mFormDetail.formTmplId;
		getNodeParam.procTmplId = mFormDetail.procTmplId;
		getNodeParam.jsonValues = jsonValues;
		GetNodeFromFormJob getNodeFromFormJob = new GetNodeFromFormJob(getNodeParam);
		startJob(getNodeFromFormJob);
	}

	public void onEventMainThread(ProcessEvent.GetNodeFromFormResult result) {
		if (result.isSucc) {
			//没有节点时显示提示
			if(ListUtil.isEmpty(result.nodeList)) {
				setNodeListHintTv(true, getResources().getString(R.string.reform_add_node_hint), null);
				updateCommitTvEnable(false);
			}else{
				setNodeListHintTv(false, "", result.nodeList);
				updateCommitTvEnable(true);
			}
		} else if (!result.isExceptionHandled) {
			setNodeListHintTv(true, result.getErrMsg(), null);
			updateCommitTvEnable(false);
		}
	}

	private void setNodeListHintTv(boolean show, String hintContent, List<ProcessEntity.NodeFromForm> nodeList){
		// When the hint is shown the caller passes a null node list, so the adapter is cleared at
		// the same time.
		if(show){
			mProcessNodeHintTv.setVisibility(View.VISIBLE);
			mProcessNodeHintTv.setText(hintContent);
		}else{
			mProcessNodeHintTv.setVisibility(View.GONE);
		}
		if(mNodeListAdapter!=null) {
			mNodeListAdapter.setNewData(nodeList);
		}
	}

	public void updateCommitTvEnable(boolean enable){
		mCommitTv.setEnabled(enable);
		if(enable){
			// mutate() keeps the alpha change on this view's own background copy. Disabled uses
			// 122 of 255, so the button shows at about half opacity.
			mCommitTv.getBackground().mutate().setAlpha(255);
		}else{
			mCommitTv.getBackground().mutate().setAlpha(122);
		}
	}

	private void startAddReformProcessJob(){
		mAddReformRv.setShouldHint(true);
		SecurityEntity.AddReformParam addReformParam = mAddReformRv.getAddReformParam();
		// A null parameter object ends the submit before the busy indicator appears.
		if(addReformParam==null) return;
		// Intent parameters and template ids overwrite what the form view filled in. processName
		// is stored as name.
		if(mAddParam!=null){
			addReformParam.checkFormId = mAddParam.checkFormId;
			addReformParam.checkType = mAddParam.checkType;
			addReformParam.deptId = mAddParam.deptId;
			addReformParam.ppid = mAddParam.ppid;
			addReformParam.name = mAddParam.processName;
		}
		if(mFormDetail!=null){
			addReformParam.authEntityId = mFormDetail.authEntityId;
			addReformParam.procTmplId = mFormDetail.procTmplId;
			addReformParam.formTmplId = mFormDetail.formTmplId;
		}
		// Adds the people chosen for the optional nodes. clickCommitReform has already checked
		// that none are empty.
		addReformParam.nodeUsers=mNodeListAdapter.getOptionNodeUsers();
		// mAddParam is dereferenced without a check. This is only reachable after initView has
		// confirmed it is non-null.
		AddReformProcessJob addReformProcessJob = new AddReformProcessJob(addReformParam, mAddParam.moduleType);
		startJobWithBusyIndicator(addReformProcessJob, "正在提交...");
	}

	public void onEventMainThread(SecurityInspectEvent.AddReformProcessResult result) {
		// The indicator is dismissed first, whatever the outcome.
		dismissBusyIndicator();
		if(result.isSucc){
			showToast("发起成功");
			// Marks tab positions 0, 1 and 2 of the reform list screen for refresh before closing.
			RefreshMgr.instance().needRefreshTabPosReformListActivity.add(0);
			RefreshMgr.instance().needRefreshTabPosReformListActivity.add(1);
			RefreshMgr.instance().needRefreshTabPosReformListActivity.add(2);
			finish();
		}else if(!result.isExceptionHandled) {
			showToast(result.getErrMsg());
		}
	}

	@Override
	protected boolean shouldRegisterEventBus() {
		return true;
	}

	private void collectOperateLog(String function, String type){
		//用于收集埋点日志
		JoinPoint point = Factory.makeJP(sCollectLogStaticPart, this, this, function, type);
		SecurityGroup.aspectOf().log5(point, function, type);
	}


	/**
	 * Caller-supplied context for the new process. It is Serializable so it can be passed as an
	 * intent extra. moduleType is also used for the job and the log entry.
	 */
	public static class AddReformProcessParam implements Serializable {
		public String checkFormId;
		public Integer checkType;
		public String deptId;
		public Integer ppid;
		public String processName;
		public String moduleType;
	}

}
