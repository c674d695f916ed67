/*
 * Shows one reform process in detail and lets the user act on it. enter starts the screen with a
 * serial number, a display name and a module type. Each pull-to-refresh runs
 * GetReformFormDetailJob, and its result arrives on onEventMainThread. A successful result fills
 * the department header, the inspection item list, the local deadline, remark and form rows, the
 * next-node list, the history and the operation buttons. Required form edits call
 * GetNodeFromFormJob again to refresh the node list. The submit paths build their request from
 * mReformDetail and the edited rows, and each successful action flags list tabs in RefreshMgr and
 * usually reloads.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.job.GetNodeFromFormJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.libco.ui.activity.AddOpinionActivity;
import com.selroria.libco.ui.activity.BaseProcessDetailActivity;
import com.selroria.libco.ui.activity.FlowCharWebActivity;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.job.GetReformFormDetailJob;
import com.selroria.libsecurity.job.ReformProcessSubmitJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.adapter.ReformProcessNodeAdapter;
import com.selroria.libsecurity.ui.adapter.SecurityInspectListAdapter;
import com.selroria.libsecurity.ui.view.SecurityInspectHeaderView;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.tools.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description: 整改流程详情页
 */
public class ReformFormDetailActivity extends BaseProcessDetailActivity {
  private TopBar mTopbar;
  private TextView mDeptNameTv;
  private TextView mProcessTypeTv;
  private TextView mReformNumTv;
  private MaterialRefreshLayout mReformDetailMrl;
  private NestedScrollView mReformDetailNsv;
  private RecyclerView mSecurityInspectListRv;
  private RecyclerView mProcessNodeRv;
  private LinearLayout mReformNodeLlyt;
  private LinearLayout mProcessNodeLlyt;
  private TextView mProcessNodeHintTv;
  /**
   * Created by initProcessNodeList only when judgeIsBackStartNode holds, so it stays null until
   * then. That is why every caller checks it for null first.
   */
  private ReformProcessNodeAdapter mNodeListAdapter;
  /**
   * Built once by initHeaderView, on the first load whose detail has check data. Later loads only
   * call initData on it again.
   */
  private SecurityInspectHeaderView mSecurityHeaderView;
  private SecurityInspectListAdapter mSecurityInspectAdapter;
  private LinearLayout mParentLlyt;
  /**
   * 错误页
   */
  private LinearLayout mErrorView;

  /**
   * These intent extra keys are written by enter and read back in initView. Both sides must use
   * the same constants.
   */
  private static final String KEY_REFORMFORM_NAME = "ReformFormDetailActivity.name";
  private static final String KEY_REFORMFORM_SERIAL_NUM = "ReformFormDetailActivity.serialNum";
  private static final String KEY_REFORMFORM_MODULETYPE = "ReformFormDetailActivity.moduleType";

  // 操作日志切面所需的连接点
  private static final JoinPoint.StaticPart COLLECT_LOG_JOIN_POINT;

  static {
    // Builds the static join point description once per class load. collectOperateLog pairs it
    // with the call's arguments on every log call.
    Factory factory = new Factory("ReformFormDetailActivity.java", ReformFormDetailActivity.class);
    COLLECT_LOG_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "collectOperateLog",
            "com.selroria.libsecurity.ui.activity.ReformFormDetailActivity", "java.lang.String:java.lang.String",
            "function:type", "", "void"), 840);
  }

  /**
   * The next three fields are copied from the intent in initView. mSerialNum keys the detail
   * request. mModuleType chooses which offline manager, log type and route config the screen uses.
   */
  private String mReformName;
  private String mSerialNum;
  private String mModuleType;
  /**
   * Set by the soft keyboard callbacks. The 500 ms delayed runnable reads it, so focus is not
   * moved away if the keyboard has reopened in the meantime.
   */
  private boolean mKeyboardShow;

  /**
   * Holds the last successful detail. It stays null before the first success and again when the
   * server returns none, and most actions return early while it is null.
   */
  private SecurityEntity.ReformFormDetail mReformDetail;

  /**
   * An empty or null serial number only shows a toast and never starts the screen. Name and module
   * type are passed on even when they are null.
   */
  public static void enter(Activity activity,String reformName,String serialNum,String moduleType){
    if (TextUtils.isEmpty(serialNum)) {
      Toast.makeText(activity, "整改流程编号异常！", Toast.LENGTH_SHORT).show();
      return;
    }

    Intent intent = new Intent(activity, ReformFormDetailActivity.class);
    intent.putExtra(KEY_REFORMFORM_NAME, reformName);
    intent.putExtra(KEY_REFORMFORM_SERIAL_NUM,serialNum);
    intent.putExtra(KEY_REFORMFORM_MODULETYPE,moduleType);
    activity.startActivity(intent);
  }

  @Override
  protected void setContentView() {
    // The base setup runs first, then this layout is inflated. bindView looks up all of its ids,
    // so a renamed id breaks binding.
    super.setContentView();
    setContentView(R.layout.activity_reformform_detail);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //设置状态栏颜色
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // The translucent flag is cleared and system bar background drawing is enabled so that
    // setStatusBarColor below takes effect.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().setStatusBarColor(getResources().getColor(com.selroria.libco.R.color.common_top_color));

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Another screen sets this shared flag to ask for a reload. The screen scrolls to the top and
    // refreshes, then clears the flag so the reload happens once per request.
    if (RefreshMgr.instance().refreshReformFormDetailActivity){
      if (mReformDetailMrl != null){
        mReformDetailNsv.fullScroll(NestedScrollView.FOCUS_UP);
        startRefresh();
        RefreshMgr.instance().refreshReformFormDetailActivity = false;
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded to the node adapter when it exists. Afterwards, request codes 102,
    // 103 and 104 scroll to the top and reload. Code 103 is the one clickSubmit passes to
    // AddOpinionActivity.
    if (mNodeListAdapter != null) {
      mNodeListAdapter.onActivityResult(requestCode, resultCode, data);
    }
    if (requestCode == 103 || requestCode == 102 || requestCode == 104) {
      mReformDetailNsv.fullScroll(NestedScrollView.FOCUS_UP);
      startRefresh();
    }
  }

  @Override
  protected void bindView() {
    super.bindView();
    mTopbar = findViewById(R.id.topbar);
    mDeptNameTv = findViewById(R.id.tv_dept_name);
    mProcessTypeTv = findViewById(R.id.tv_process_type);
    mReformNumTv = findViewById(R.id.tv_reform_num);
    mReformDetailMrl = findViewById(R.id.mrl_reform_detail);
    mReformDetailNsv = findViewById(R.id.nsv_reform_detail);
    mSecurityInspectListRv = findViewById(R.id.rv_security_inspect_list);
    mParentLlyt = findViewById(R.id.llyt_parent);
    mProcessNodeRv = findViewById(R.id.rv_process_node);
    mReformNodeLlyt = findViewById(R.id.llyt_reform_node);
    mProcessNodeLlyt = findViewById(R.id.llyt_process_node);
    mProcessNodeHintTv = findViewById(R.id.tv_process_node_hint);
    mErrorView = getViewById(R.id.error_view);
    // Fills the views the base class declares (detail list, history list, operation bar). The base
    // class logic such as initHistoryRv and setProcessOperate works on these views.
    bindBaseActivityView();
  }

  private void bindBaseActivityView() {
    mProcessDetailRv = findViewById(R.id.rrv_reform_detail);
    mHistoryRv = findViewById(R.id.rv_process_history);
    mOperateLlyt = findViewById(R.id.llyt_reform_detail_operate);
  }

  @Override
  protected void initView() {
    super.initView();
    // The extras are read here, after bindView, because the top bar title below needs mReformName.
    // The inspection adapter built later needs mModuleType.
    Intent intent = getIntent();
    if (intent != null) {
      mReformName = intent.getStringExtra(KEY_REFORMFORM_NAME);
      mSerialNum = intent.getStringExtra(KEY_REFORMFORM_SERIAL_NUM);
      mModuleType = intent.getStringExtra(KEY_REFORMFORM_MODULETYPE);
    }
    mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, mReformName, R.drawable.topbar_bg2);
    mTopbar.hideTopView();
    mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        pressBack();
      }
    });
    // The text button gets its label only after a detail loads. skipFlowChart does nothing while
    // mReformDetail is null.
    mTopbar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
      @Override
      public void onTextClick() {
        skipFlowChart();
      }
    });

    // Both a manual pull and startRefresh end up here, so this is the one place that starts the
    // detail job.
    mReformDetailMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        startGetReformDetailJob();
      }
    });
    mProcessDetailRv.setBimSelectType(12);
    // The inspection adapter and the listeners must exist before startRefresh, because the result
    // handler uses them directly.
    initSecurityInspectList();
    initListener();
    startRefresh();
  }

  @Override
  protected void pressBack() {
    // Asks for confirmation only when checkModified reports unsaved edits. Tapping outside the
    // dialog or pressing cancel keeps the screen open.
    if (checkModified()) {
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

  /**
   * Returns false until a detail is loaded or while the list is empty. The deadline and remark
   * rows are found by their fixed names and a null logicValue. The deadline is compared by
   * calendar day, so picking another time on the same day does not count as a change. For example,
   * a stored deadline of 09:00 and a picked 18:00 on the same day still counts as unchanged.
   */
  private boolean checkModified() {
    if (mReformDetail == null) {
      return false;
    }
    List<?> data = mProcessDetailRv.getItemData();
    if (ListUtil.isEmpty(data)) {
      return false;
    }
    for (Object entity : data) {
      if (entity instanceof RichEntity.Date) {
        RichEntity.Date date = (RichEntity.Date) entity;
        if ("整改期限".equals(date.name) && date.logicValue == null) {
          if (!DateUtil.isSameDay(date.timeStamp, mReformDetail.reformDeadline)) {
            return true;
          }
        }
      }
      if (entity instanceof RichEntity.MultipleText) {
        RichEntity.MultipleText multipleText = (RichEntity.MultipleText) entity;
        if ("备注".equals(multipleText.name) && multipleText.logicValue == null) {
          if (!TextUtil.isEquals(multipleText.content, mReformDetail.reformComment)) {
            return true;
          }
        }
      }
    }
    // When neither local row changed, the result is the negation of the list's back() answer for
    // its remaining rows.
    return !mProcessDetailRv.back();
  }

  /**
   * Changing a required date (other than the deadline), a select list, a person or a text row asks
   * again for next nodes, with tips on. Clearing a required row instead shows the add-node hint
   * and empties the node list without a request.
   */
  private void initListener() {
    mProcessDetailRv.setOnDateSelectCompleteListener(new ProcessRecyclerView.OnDateSelectCompleteListener() {
      @Override
      public void onDateSelectComplete(RichEntity.Date dateEntity) {
        if (dateEntity.required) {
          // Changes to the deadline row never re-query nodes, even when the row is marked
          // required.
          if (!"整改期限".equals(dateEntity.name)) {
            startGetNodeFromFormJob(true);
          }
        }
      }
    });
    mProcessDetailRv.setOnClickCheckBoxListener(new ProcessRecyclerView.OnClickCheckBoxListener() {
      @Override
      public void onClickCheckBox() {
        // The only checkbox row is the one initProcessList adds when reformItem is 1. Tapping it
        // opens the form and logs the action.
        lookReformForm();
        collectOperateLog(BVLogService.Function.REFORM_LOOK_FORM.getName(), mModuleType);
      }
    });
    mProcessDetailRv.setOnSelectListChooseCompleteListener(new ProcessRecyclerView.OnSelectListChooseCompleteListener() {
      @Override
      public void onSelectListChooseComplete(RichEntity.SelectList selectList) {
        if (!selectList.required) {
          return;
        }
        startGetNodeFromFormJob(true);
      }
    });
    mProcessDetailRv.setOnPersonChooseCompleteListener(new ProcessRecyclerView.OnPersonChooseCompleteListener() {
      @Override
      public void onPersonChooseComplete(RichEntity.Person person) {
        if (!person.required) {
          return;
        }
        startGetNodeFromFormJob(true);
      }
    });
    mProcessDetailRv.setOnItemClearContentListener(new ProcessRecyclerView.OnItemClearContentListener() {
      @Override
      public void onItemClearContent(RichEntity.BaseRowItem rowItem) {
        if (!rowItem.required) {
          return;
        }
        setNodeListHintTv(true, getResources().getString(R.string.reform_add_node_hint), null);
      }
    });
    mProcessDetailRv.setOnEditTextInputCompleteListener(new ProcessRecyclerView.OnEditTextInputCompleteListener() {
      @Override
      public void onEditTextInputComplete(RichEntity.BaseRowItem richItem) {
        if (!richItem.required) {
          return;
        }
        startGetNodeFromFormJob(true);
      }
    });
    // While the keyboard is up, the operation bar is hidden. On hide, the bar returns after 100
    // ms. After 500 ms, if the keyboard is still hidden, focus moves to the parent layout so that
    // edit rows lose focus.
    SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {

      @Override
      public void onKeyboardShow(int keyboardHeight) {
        mOperateLlyt.setVisibility(View.GONE);
        mKeyboardShow = true;

      }

      @Override
      public void onKeyboardHide(int keyboardHeight) {
        mKeyboardShow = false;
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            mOperateLlyt.setVisibility(View.VISIBLE);
          }
        }, 100);

        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (!mKeyboardShow) {
              View focusView = getCurrentFocus();
              if (!mParentLlyt.equals(focusView)) {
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

  /**
   * Needs a loaded detail. When the RN service is not available, getRNService returns null and the
   * tap does nothing.
   */
  private void lookReformForm() {
    if (mReformDetail == null) {
      return;
    }
    IRNService irnService = GetModuleServiceTool.getRNService();
    if (irnService != null) {
      irnService.enterAdvancedFormActivity(mReformDetail.serialNum, DiffConfig.getReformFormTitle(mModuleType),"1");
    }
  }
  /**
   * Runs on every successful load. When the user is back at the start node, a fresh adapter
   * replaces the previous one and the nodes are fetched without tips. Otherwise the node section
   * is only hidden.
   */
  private void initProcessNodeList(SecurityEntity.ReformFormDetail reformDetail) {
    if (judgeIsBackStartNode(reformDetail)) {
      mProcessNodeLlyt.setVisibility(View.VISIBLE);
      mNodeListAdapter = new ReformProcessNodeAdapter(R.layout.rv_reform_process_nodelist, new ArrayList<ProcessEntity.NodeFromForm>(), reformDetail.deptId);
      mProcessNodeRv.setLayoutManager(new LinearLayoutManager(this));
      mProcessNodeRv.setAdapter(mNodeListAdapter);
      startGetNodeFromFormJob(false);
    } else {
      mProcessNodeLlyt.setVisibility(View.GONE);
    }
  }

  /**
   * Starts with an empty list in Detail mode. Of the callbacks, only the laws "more" link does
   * anything.
   */
  private void initSecurityInspectList() {
    mSecurityInspectListRv.setLayoutManager(new LinearLayoutManager(this));
    mSecurityInspectAdapter = new SecurityInspectListAdapter(R.layout.rvitem_security_inspect_list, new ArrayList<SecurityEntity.SecurityInspectItemEntity>(), InspectShowMode.Detail,mModuleType);
    mSecurityInspectAdapter.setOnEventListener(new SecurityInspectListAdapter.OnEventListener() {
      @Override
      public void onPassTypeSelect() {
      }

      @Override
      public void onClickInspectSubentry() {
      }

      @Override
      public void onClickLawsMore(String checkDescId) {
        clickLawsMore(checkDescId);
      }

      @Override
      public void onClickDelete() {
      }
    });
    mSecurityInspectListRv.setAdapter(mSecurityInspectAdapter);
  }

  /**
   * A module type equal to the security name uses the SI manager. Any other value, null included,
   * uses the QI manager. That manager is switched to online mode and given the project category id
   * (null when the detail lacks one) before the route from DiffConfig opens.
   */
  private void clickLawsMore(String checkDescId) {
    if(ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)){
      SIOfflineResDataMgr.Instance().setOfflineMode(false);
    }else {
      QIOfflineResDataMgr.Instance().setOfflineMode(false);
    }
    String projCateId  =null;
    if(mReformDetail!=null&&mReformDetail.checkDetail!=null&&mReformDetail.checkDetail.projectCategory!=null){
      projCateId = mReformDetail.checkDetail.projectCategory.id;
    }

    if(ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)){
      SIOfflineResDataMgr.Instance().setProjectCategoryId(projCateId);
    }else {
      QIOfflineResDataMgr.Instance().setProjectCategoryId(projCateId);
    }
    IRNService irnService = GetModuleServiceTool.getRNService();
    if (irnService != null) {
      Pair<String,Bundle> pair= DiffConfig.getLookMoreRNRouteParam(mModuleType,checkDescId);
      irnService.enterRNWithRouteName(pair.first, pair.second);
    }
  }
  /**
   * Opens the flow chart for the loaded process's approval type and serial number. It is ignored
   * before a detail loads.
   */
  private void skipFlowChart() {
    if (mReformDetail == null){
      return;
    }
    ProcessEvent.GetFlowCharForwardUrlParam flowCharForwardUrlParam = new ProcessEvent.GetFlowCharForwardUrlParam(mReformDetail.approvalTypeId, mReformDetail.serialNum);
    FlowCharWebActivity.enter(this, flowCharForwardUrlParam);
  }

  /**
   * Refreshes through the layout rather than starting the job directly, so the spinner shows and
   * the refresh listener starts the fetch.
   */
  private void startRefresh() {
    if (mReformDetailMrl != null) {
      mReformDetailMrl.autoRefresh();
    }
  }
  private void startGetReformDetailJob() {
    GetReformFormDetailJob getReformFormDetailJob = new GetReformFormDetailJob(mSerialNum,mModuleType);
    startJob(getReformFormDetailJob);
  }
  /**
   * The spinner always stops first. A success with no detail shows an empty-state page with no
   * retry button. A success with a detail fills every section. A failure not handled elsewhere
   * shows a full error page with retry when nothing has loaded yet; otherwise it shows a toast and
   * keeps the old content.
   */
  public void onEventMainThread(SecurityInspectEvent.GetReformFormDetailResult result) {
    if (mReformDetailMrl.isRefreshing()) {
      mReformDetailMrl.finishRefresh();
    }

    if (result.isSucc) {
      mReformDetail = result.detail;
      // detailData is reset to null when the server returns nothing. A later failed reload then
      // shows the error page instead of only a toast.
      detailData = mReformDetail == null ? null : convert2ProcessDetail(mReformDetail);
      if (mReformDetail == null) {
        mReformDetailNsv.setVisibility(View.GONE);
        mOperateLlyt.setVisibility(View.GONE);
        setErrorView(R.drawable.hint_content_empty, "整改流程异常", null);
      } else {
        mTopbar.setTitle(mReformDetail.name);
        mErrorView.setVisibility(View.GONE);
        mOperateLlyt.setVisibility(View.VISIBLE);
        mReformDetailNsv.setVisibility(View.VISIBLE);
        mTopbar.setTextBtnContent("查看流程图");

        // initProcessList must run before initProcessNodeList, because the node request reads its
        // values from the rows that initProcessList loads into mProcessDetailRv.
        initDeptPart(mReformDetail);
        setSecurityInspectList(mReformDetail);
        initProcessList(mReformDetail);
        initProcessNodeList(mReformDetail);
        mReformNodeLlyt.setVisibility(View.VISIBLE);

        initHistoryRv(detailData);
        setProcessOperate(detailData, mHistoryRv, mOperateLlyt);
      }
    } else if (!result.isExceptionHandled) {
      if (detailData == null) {
        mReformDetailNsv.setVisibility(View.GONE);
        mOperateLlyt.setVisibility(View.GONE);
        setErrorView(R.drawable.hint_net_error, result.getErrMsg(), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            startRefresh();
          }
        });
      } else {
        showToast(result.getErrMsg());
      }
    }
  }

  /**
   * With a null listener the retry button becomes INVISIBLE, so it keeps its space. Otherwise it
   * is shown and wired to the listener.
   */
  public void setErrorView(int pic,String content,View.OnClickListener btnClickListener){
    mErrorView.setVisibility(View.VISIBLE);
    ImageView errorView = mErrorView.findViewById(R.id.error_view_image);
    errorView.setImageResource(pic);
    TextView noDataTv = mErrorView.findViewById(R.id.error_view_text);
    noDataTv.setText(content);
    Button retryBtn = mErrorView.findViewById(R.id.error_view_retry_btn);
    if(btnClickListener == null){
      retryBtn.setVisibility(View.INVISIBLE);
    }else {
      retryBtn.setVisibility(View.VISIBLE);
      retryBtn.setOnClickListener(btnClickListener);
    }
  }

  /**
   * Without check data the three header texts are not touched, so they keep whatever the previous
   * load set.
   */
  private void initDeptPart(SecurityEntity.ReformFormDetail reformDetail) {
    if (reformDetail.checkDetail == null) {
      return;
    }
    mDeptNameTv.setText(reformDetail.deptName);
    mProcessTypeTv.setText(reformDetail.approvalTypeName);
    mReformNumTv.setText(reformDetail.serialNum);
  }

  /**
   * Tips are switched off before the values are gathered. A null value list means no request is
   * made and the node list stays as it was. The request carries the form template, approval type
   * and serial number of the loaded detail.
   */
  private void startGetNodeFromFormJob(boolean needTip) {
    if (mReformDetail == null) {
      return;
    }
    mProcessDetailRv.setShouldHint(false);
    List<ProcessEntity.JsonValue> jsonValueList = mProcessDetailRv.getJsonValueList(needTip);
    if (jsonValueList == null) {
      return;
    }
    ProcessEvent.GetNodeFromFormParam getNodeFromFormParam = new ProcessEvent.GetNodeFromFormParam();
    getNodeFromFormParam.formTmplId = mReformDetail.formTemplId;
    getNodeFromFormParam.procTmplId = mReformDetail.approvalTypeId;
    getNodeFromFormParam.serialNum = mReformDetail.serialNum;
    getNodeFromFormParam.jsonValues = jsonValueList;

    GetNodeFromFormJob getNodeFromFormJob = new GetNodeFromFormJob(getNodeFromFormParam);
    startJob(getNodeFromFormJob);
  }

  /**
   * An empty node list shows the add-node hint. A non-empty list hides the hint and shows the
   * nodes. A failure not handled elsewhere shows its message as the hint. The two hint cases pass
   * null nodes to the adapter.
   */
  public void onEventMainThread(ProcessEvent.GetNodeFromFormResult result) {
    if (result.isSucc) {
      if (ListUtil.isEmpty(result.nodeList)) {
        setNodeListHintTv(true, getResources().getString(R.string.reform_add_node_hint), null);
      } else {
        setNodeListHintTv(false, "", result.nodeList);
      }
    } else if (!result.isExceptionHandled) {
      setNodeListHintTv(true, result.getErrMsg(), null);
    }
  }

  /**
   * Hint visibility and adapter data change together. The adapter is skipped when no node section
   * was created.
   */
  private void setNodeListHintTv(boolean isVisible,String hintContent,List<ProcessEntity.NodeFromForm> nodeDatas){
    if (isVisible) {
      mProcessNodeHintTv.setVisibility(View.VISIBLE);
      mProcessNodeHintTv.setText(hintContent);
    } else {
      mProcessNodeHintTv.setVisibility(View.GONE);
    }
    if (mNodeListAdapter != null) {
      mNodeListAdapter.setNewData(nodeDatas);
    }
  }

  /**
   * Builds the local rows in order: deadline, remark, and, when reformItem is 1, a read-only
   * checkbox. Deadline and remark are editable only at the back start node. A zero or absent
   * deadline shows "不限". checkModified and getSubmitParam match these rows by name, so the names
   * must change in all three places together.
   */
  private void initProcessList(SecurityEntity.ReformFormDetail reformDetail) {
    List<MultiItemEntity> optionItems = new ArrayList<>();

    RichEntity.Date deadline = new RichEntity.Date();
    deadline.name = "整改期限";
    deadline.timeStamp = reformDetail.reformDeadline;
    deadline.isEdit = judgeIsBackStartNode(reformDetail);
    deadline.emptyHint = "不限";
    optionItems.add(deadline);

    RichEntity.MultipleText remark = new RichEntity.MultipleText();
    remark.name = "备注";
    remark.content = reformDetail.reformComment;
    remark.isEdit = judgeIsBackStartNode(reformDetail);
    optionItems.add(remark);

    if (reformDetail.reformItem == 1) {
      RichEntity.CheckBox checkBox = new RichEntity.CheckBox();
      checkBox.name = "整改单";
      checkBox.isCheck = true;
      checkBox.isEdit = false;
      checkBox.content = "查看整改单";
      optionItems.add(checkBox);
    }

    mProcessDetailRv.initDataForDetail(optionItems, reformDetail.componentJsonsForApp, convert2ProcessDetail(reformDetail));

  }

  /**
   * True only when startFlowNode is set and approvalRoles contains 1. For example, startFlowNode
   * true with roles [2] gives false, and a null roles list also gives false.
   */
  private boolean judgeIsBackStartNode(SecurityEntity.ReformFormDetail reformDetail){
    if (reformDetail == null || !reformDetail.startFlowNode) {
      return false;
    }
    if (reformDetail.approvalRoles != null && reformDetail.approvalRoles.contains(1)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Copies the shared fields into the generic detail that the base class understands. Lists and
   * objects are assigned, not duplicated. Each load calls this twice, once for detailData and once
   * in initProcessList, and gets two separate objects.
   */
  private ProcessEntity.ProcessDetail convert2ProcessDetail(SecurityEntity.ReformFormDetail reformDetail) {
    ProcessEntity.ProcessDetail processDetail = new ProcessEntity.ProcessDetail();
    processDetail.approvalRoles = reformDetail.approvalRoles;
    processDetail.approvalTypeId = reformDetail.approvalTypeId;
    processDetail.approvalTypeName = reformDetail.approvalTypeName;
    processDetail.comments = reformDetail.comments;
    processDetail.createTime = reformDetail.createTime;
    processDetail.creatorInfo = reformDetail.creatorInfo;
    processDetail.currentFlowNodeId = reformDetail.currentFlowNodeId;
    processDetail.currentFlowNodeName = reformDetail.currentFlowNodeName;
    processDetail.deptId = reformDetail.deptId;
    processDetail.deptName = reformDetail.deptName;
    processDetail.endTime = reformDetail.endTime;
    processDetail.formId = reformDetail.formId;
    processDetail.formTaskId = reformDetail.formTaskId;
    processDetail.name = reformDetail.name;
    processDetail.ppid = reformDetail.ppid;
    processDetail.processStatus = reformDetail.processStatus;
    processDetail.productId = reformDetail.productId;
    processDetail.projName = reformDetail.projName;
    processDetail.serialNum = reformDetail.serialNum;
    processDetail.startFlowNode = reformDetail.startFlowNode;
    processDetail.componentJsons = reformDetail.componentJsons;
    processDetail.componentJsonsForApp = reformDetail.componentJsonsForApp;
    return processDetail;
  }

  /**
   * Without check data the list is cleared and no header is built. With check data the header is
   * created on first need, then header and items are refilled.
   */
  private void setSecurityInspectList(SecurityEntity.ReformFormDetail reformDetail) {
    if (reformDetail.checkDetail == null) {
      mSecurityInspectAdapter.setNewData(null);
      return;
    }
    if (mSecurityHeaderView == null) {
      initHeaderView();
    }
    mSecurityHeaderView.initData(convertDetail2HeaderEntity(reformDetail));
    mSecurityInspectAdapter.setNewData(convertDetail2ListData(reformDetail.checkDetail));

  }

  private void initHeaderView() {
    mSecurityHeaderView = new SecurityInspectHeaderView(this);
    mSecurityHeaderView.setModuleType(mModuleType);
    mSecurityHeaderView.setShowMode(InspectShowMode.Detail);
    mSecurityHeaderView.setDeptLlytVisible(false);
    mSecurityInspectAdapter.setHeaderView(mSecurityHeaderView);
  }

  /**
   * Always returns a list, empty when there is no bean or no items. A missing grade defaults to 1;
   * otherwise the grade's value is unboxed. For example, a null securityGrade gives 1, and a grade
   * whose value is 3 gives 3.
   */
  private List<SecurityEntity.SecurityInspectItemEntity> convertDetail2ListData(SecurityEntity.CheckDetailBean checkDetailBean) {
    List<SecurityEntity.SecurityInspectItemEntity> data = new ArrayList<>();
    if (checkDetailBean == null || ListUtil.isEmpty(checkDetailBean.checkItems)) {
      return data;
    }
    SecurityEntity.SecurityInspectItemEntity entity;
    for (SecurityEntity.SecurityInspectDetailItem detailItem : checkDetailBean.checkItems) {
      entity = new SecurityEntity.SecurityInspectItemEntity();
      entity.itemId = detailItem.itemId;
      entity.checkOptionId = detailItem.checkOptionId;
      entity.checkOptionContent = detailItem.checkOptionContent;
      entity.checkSubentryId = detailItem.checkSubentryId;
      entity.checkSubentryContent = detailItem.checkSubentryContent;
      entity.checkDescId = detailItem.checkDescId;
      entity.checkDesc = detailItem.checkDesc;
      entity.lawBasisContent = detailItem.lawBasisContent;
      entity.checkPosition = detailItem.checkPosition;
      entity.checkResult = detailItem.checkResult;
      SecurityEntity.SecurityGrade securityGrade = detailItem.securityGrade;
      entity.securityGrade = securityGrade == null?1:securityGrade.value.intValue();
      entity.reformRequest = detailItem.reformRequest;
      entity.checkAttachments = detailItem.checkAttachments;
      data.add(entity);
    }
    return data;
  }
  /**
   * The parameter, not the field of the same name, supplies the data. The check type is copied
   * only when present. The inspector name prefers realName, falls back to userName, and is an
   * empty string when there is no examiner.
   */
  private SecurityEntity.SecurityInspectHeaderEntity convertDetail2HeaderEntity(SecurityEntity.ReformFormDetail mReformDetail) {
    SecurityEntity.SecurityInspectHeaderEntity entity = new SecurityEntity.SecurityInspectHeaderEntity();
    SecurityEntity.CheckDetailBean checkDetailBean = mReformDetail.checkDetail;
    entity.deptName = mReformDetail.deptName;
    entity.deptId = mReformDetail.deptId;
    if (checkDetailBean.checkType != null) {
      entity.checkType = new SecurityInspectEvent.InspectTypeEntity(checkDetailBean.checkType.value, checkDetailBean.checkType.name);
    }
    String inspectPerson = "";
    if (checkDetailBean.examiner != null) {
      if (!TextUtils.isEmpty(checkDetailBean.examiner.realName)) {
        inspectPerson = checkDetailBean.examiner.realName;
      } else {
        inspectPerson = checkDetailBean.examiner.userName;
      }
    }
    entity.inspcetPerson = inspectPerson;

    entity.checkDepartment = checkDetailBean.checkDepartment;

    entity.checkDate = checkDetailBean.checkDate;

    entity.bindType = checkDetailBean.bindType;

    entity.binds = checkDetailBean.binds;

    entity.ppid = mReformDetail.ppid;

    entity.projCategory = checkDetailBean.projectCategory;

    return entity;
  }

  /**
   * Dispatches on the button's visible label, so a label text change must be matched here. Every
   * handled action except transfer also logs, and an unknown label does nothing.
   */
  @Override
  protected void clickOperateTv(String content) {
    switch (content) {
      case "提交":
        clickSubmit();
        collectOperateLog(BVLogService.Function.REFORM_SUBMIT.getName(), mModuleType);
        break;
      case "评论":
        clickComment(AddOpinionActivity.PageType.REFORM_COMMENT);
        collectOperateLog(BVLogService.Function.REFORM_COMMENT.getName(), mModuleType);
        break;
      case "撤销":
        clickCancel(AddOpinionActivity.PageType.REFORM_REVOCATION);
        collectOperateLog(BVLogService.Function.REFORM_CANCEL.getName(), mModuleType);
        break;
      case "抄送":
        clickCopy(AddOpinionActivity.PageType.REFORM_CC);
        collectOperateLog(BVLogService.Function.REFORM_COPY.getName(), mModuleType);
        break;
      case "删除":
        clickDelete();
        collectOperateLog(BVLogService.Function.REFORM_DELETE.getName(), mModuleType);
        break;
      case "再次提交":
        clickResubmit();
        collectOperateLog(BVLogService.Function.REFORM_RESUBMIT.getName(), mModuleType);
        break;
      case "退回":
        clickBackProcess(AddOpinionActivity.PageType.SEND_REFORM_BACK);
        collectOperateLog(BVLogService.Function.REFORM_BACK.getName(), mModuleType);
        break;
      case "转交":
        clickTransfer(AddOpinionActivity.PageType.REFORM_TRANSFER);
        break;
    }
  }

  /**
   * Submits directly, without the opinion page, behind a busy indicator. Tips are enabled before
   * the modified values are read.
   */
  @Override
  protected void clickResubmit() {
    if (mReformDetail == null) {
      return;
    }
    mProcessDetailRv.setShouldHint(true);
    ReformProcessSubmitJob reformProcessSubmitJob = new ReformProcessSubmitJob(getSubmitLocalParam());
    startJobWithBusyIndicator(reformProcessSubmitJob, "正在提交...");
  }

  /**
   * Dereferences mReformDetail, so callers need a loaded detail. checkFormId is left unset when
   * there is no check data. nodeUsers is left unset when no node list is shown.
   */
  private SecurityInspectEvent.ReformProcessSubmitLocalParam getSubmitLocalParam() {
    SecurityInspectEvent.ReformProcessSubmitLocalParam param = new SecurityInspectEvent.ReformProcessSubmitLocalParam();
    // The list supplies the modified form values, and the loaded detail supplies the identifiers.
    ProcessRecyclerView.ProcessModifedItemParam modifedItemParam = mProcessDetailRv.getModifiedParam();

    SecurityInspectEvent.ReformProcessSubmitParam submitparam = new SecurityInspectEvent.ReformProcessSubmitParam();
    submitparam.jsonValues = modifedItemParam.jsonValues;
    submitparam.ppid = mReformDetail.ppid;
    submitparam.deptId = mReformDetail.deptId;
    submitparam.formTaskId = mReformDetail.formTaskId;
    submitparam.serialNum = mReformDetail.serialNum;
    if (mReformDetail.checkDetail != null) {
      submitparam.checkFormId = mReformDetail.checkDetail.id;
    }

    if (mNodeListAdapter != null) {
      submitparam.nodeUsers = mNodeListAdapter.getOptionNodeUsers();
    }
    // Runs last, so the deadline and remark from the local rows are added after the other fields
    // are filled.
    getSubmitParam(submitparam);
    param.param = submitparam;
    param.moduleType = mModuleType;
    return param;
  }

  /**
   * Walks the same named rows that checkModified reads. The deadline is written only when
   * non-zero, as a decimal string, so a timeStamp of 86400000 becomes "86400000". The remark is
   * written only when non-empty; otherwise both fields keep their earlier values.
   */
  public void getSubmitParam(SecurityInspectEvent.ReformProcessSubmitParam submitparam) {
    if (ListUtil.isEmpty(mProcessDetailRv.getItemData())) {
      return;
    }
    for (Object entity : mProcessDetailRv.getItemData()) {
      if (entity instanceof RichEntity.Date) {
        RichEntity.Date date = (RichEntity.Date) entity;
        if ("整改期限".equals(date.name) && date.logicValue == null) {
          if (date.timeStamp != 0) {
            submitparam.deadline = date.timeStamp + "";
          }
        }
      }
      if (entity instanceof RichEntity.MultipleText) {
        RichEntity.MultipleText multipleText = (RichEntity.MultipleText) entity;
        if ("备注".equals(multipleText.name) && multipleText.logicValue == null) {
          if (!TextUtils.isEmpty(multipleText.content)) {
            submitparam.comment = multipleText.content;
          }
        }
      }
    }
  }

  @Override
  protected void clickSubmit() {
    // Unlike clickResubmit, this does not send anything. It opens AddOpinionActivity with request
    // code 103 and the built parameter, and the reload happens in onActivityResult when that
    // screen returns.
    mProcessDetailRv.setShouldHint(true);
    SecurityInspectEvent.ReformProcessSubmitLocalParam param = getSubmitLocalParam();
    if (param != null) {
      AddOpinionActivity.enterForResult(this, 103, AddOpinionActivity.PageType.REFORM_COMMIT, param, null);
    }
  }

  @Override
  protected void processSubmitSucc() {
    // Flags reform list tabs 0 to 2 for reload, then scrolls up and reloads this screen.
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(0);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(1);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(2);
    mReformDetailNsv.fullScroll(NestedScrollView.FOCUS_UP);
    startRefresh();

  }

  @Override
  protected void processDeleteSucc() {
    // Flags the same three tabs but does not reload here, since the process was deleted.
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(0);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(1);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(2);
  }

  @Override
  protected void cancelSucc() {
    // Handled like a submit: tabs 0 to 2 are flagged and the screen reloads.
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(0);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(1);
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(2);
    mReformDetailNsv.fullScroll(NestedScrollView.FOCUS_UP);
    startRefresh();
  }

  @Override
  protected void commentSucc() {
    // Only tab 3 is flagged before the reload.
    RefreshMgr.instance().needRefreshTabPosReformListActivity.add(3);
    mReformDetailNsv.fullScroll(NestedScrollView.FOCUS_UP);
    startRefresh();
  }

  @Override
  protected boolean shouldRegisterEventBus() {
    // Turns on event bus registration, which the two onEventMainThread handlers need in order to
    // receive job results.
    return true;
  }

  private void collectOperateLog(String function, String type){
    // Wraps this call's arguments in a join point, with this object as both this and target. That
    // join point is handed to the logging aspect together with the same two values.
    JoinPoint point = Factory.makeJP(COLLECT_LOG_JOIN_POINT, this, this, function, type);
    SecurityGroup.aspectOf().log4(point, function, type);
  }
}
