/*
 * Shows one disclosure task and lets the current user act on it according to the task's state and
 * their role in it. The task id from the launching intent drives a detail request, and its result
 * arrives through an event-bus handler. initData turns that result into a state and role flags,
 * rebuilds the header and list, and relabels the bottom button. The bottom button then starts,
 * hastens or confirms the task. Viewport files are fetched through a GetViewportInfo whose
 * callbacks keep success and failure counters. A viewport click waits for or retries those
 * downloads before the graph view is opened through the BIM service.
 */
package com.selroria.libdisclosure.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.events.DisclosureDetailEvent;
import com.selroria.libdisclosure.events.GetViewportEvent;
import com.selroria.libdisclosure.events.HastenHandleEvent;
import com.selroria.libdisclosure.events.RecePersonConfirmEvent;
import com.selroria.libdisclosure.events.SaveLogEvent;
import com.selroria.libdisclosure.events.StartDisclosureEvent;
import com.selroria.libdisclosure.job.DisclosureDetailJob;
import com.selroria.libdisclosure.job.HastenHandleJob;
import com.selroria.libdisclosure.job.RecePersonConfirmJob;
import com.selroria.libdisclosure.job.SaveLogJob;
import com.selroria.libdisclosure.job.StartDisclosureJob;
import com.selroria.libdisclosure.ui.adapter.DisclosureDetailAdapter;
import com.selroria.libdisclosure.ui.view.DisclosureDetailHeader;
import com.selroria.libdisclosure.utils.GetViewportInfo;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.commondata.GraphViewportEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;
import com.selroria.mylubancommon.ui.view.CoustomDrawerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the GetViewportInfoListener itself, so the download callbacks near the end of the class
 * update the counters, the retry key list and mResult that the viewport click handler reads.
 */
public class DisclosureDetailActivity extends MyLubanBaseActivity implements GetViewportInfo.GetViewportInfoListener {

    private static final String TAG = DisclosureDetailActivity.class.getSimpleName();
    private TopBar mTopbar;
    private MaterialRefreshLayout mDisclosureContentMrl;
    private RecyclerView mDisclosureContentRlv;
    private TextView mBottomButtonTv;
    private CoustomDrawerLayout mDrawerCdl;

    private DisclosureDetailAdapter mDisclosureDetailAdapter;
    private DisclosureDetailHeader mDisclosureDetailHeader;
    /**
     * This same list instance is given to the adapter and is rebuilt in place on every detail
     * load. It holds the disclosure person only after they have confirmed, followed by each
     * receiver who has confirmed.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    //任务状态
    private DisclosureState mState = DisclosureState.WAIT_DISCLOSURE;
    //是否是交底人
    private boolean isDisclosurePerson = true;
    //自己是否点过确认
    private boolean isSelfConfirmed = false;
    //当前登录用户是否包含在接受交底对象中 如果是的话，那么底部按钮出现“确认”
    private boolean isServiceDisclosurePerson = false;
    /**
     * Filled from the "taskId" extra in initView, and used for every request, the React Native
     * drawer bundle and the new receiver rows.
     */
    private String mId = "";
    /**
     * Stays null until the first successful detail result, and failure handling relies on that:
     * with no data yet an error view is shown, otherwise a toast keeps the old content.
     * checkCommitMsg, startDisclosure, clickViewport and saveLog dereference it, so they assume a
     * detail has loaded.
     */
    public DisclosureDetailEvent.ResponseData mResponseData;

    /**
     * Replaced as a whole by the contact picker result with request code 4. startDisclosure
     * compares it with the server's receiver list to work out additions and deletions.
     */
    public ArrayList<ContactResponseResult.Contact> mSelectedContacts = new ArrayList<>();

    /**
     * Its map collects viewport service data keyed by viewport file key across the first download
     * round and any retries. It is cleared only when a new detail with viewports arrives.
     */
    private GetViewportEvent.Result mResult = new GetViewportEvent.Result();
    /**
     * Created lazily in onResume, and kept for the activity's lifetime so pending downloads keep
     * reporting to the same listener.
     */
    private GetViewportInfo mGetViewportInfo;
    /**
     * The viewport item last clicked. The download callbacks reopen it once outstanding downloads
     * finish while the busy indicator is up.
     */
    private DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo mCurrenntViewPortInfo;
    private boolean isDownloadFinish = false;
    /**
     * Counts first-round results only. Downloads count as finished when successCount equals the
     * key count minus failCount. For example, with 3 keys, 2 successes and 1 failure, 2 == 3 - 1.
     */
    private int failCount = 0;
    private int successCount = 0;
    /**
     * Guards the drawer listener so the React Native view is inflated and added only on the first
     * time the drawer opens.
     */
    boolean isFirstShowRN = true;

    /**
     * The two extras are read back in initView. "taskName" is only used as the top bar title.
     */
    public static void enter(Activity activity, String id, String name) {
        Intent intent = new Intent(activity, DisclosureDetailActivity.class);
        intent.putExtra("taskId", id);
        intent.putExtra("taskName", name);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_disclosure_detail);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar_disclosure_detail);
        mDisclosureContentMrl = (MaterialRefreshLayout) findViewById(R.id.mrl_disclosure_content);
        mDisclosureContentRlv = (RecyclerView) findViewById(R.id.rlv_disclosure_content);
        mBottomButtonTv = (TextView) findViewById(R.id.tv_bottom_button);
        mDrawerCdl = (CoustomDrawerLayout) findViewById(R.id.cdl_drawer);

    }

    /**
     * The refresh listener is the only caller of requestDetailById, so loading and reloading the
     * detail always go through the refresh layout, and startRefresh relies on autoRefresh invoking
     * that listener.
     */
    @Override
    protected void initView() {
        super.initView();
        mId = getIntent().getStringExtra("taskId");
        String taskName = getIntent().getStringExtra("taskName");
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1,
                taskName, R.drawable.topbar_bg2);

        mDisclosureContentRlv.setLayoutManager(new LinearLayoutManager(this));
        mDisclosureDetailAdapter = new DisclosureDetailAdapter(mData);
        mDisclosureDetailAdapter.setOnPhotoItemClick(new OnPhotoItemClickImp());

        mDisclosureContentRlv.setAdapter(mDisclosureDetailAdapter);

        mDisclosureContentMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestDetailById(mId);
            }
        });

        // The drawer content is built lazily. Opening the drawer for the first time adds the React
        // Native log view, and later openings reuse it.
        mDrawerCdl.setOnStateChangeListener(new CoustomDrawerLayout.OnStateChangeListener() {
            @Override
            public void onStateChange(boolean isShowed) {
                if (isShowed) {
                    if (isFirstShowRN) {
                        drawerAddRNView();
                        isFirstShowRN = false;
                    }

                }
            }
        });

        initListener();
        startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached on resume and detached when the page is destroyed. One
        // GetViewportInfo instance is kept for the whole activity.
        if (mGetViewportInfo == null) {
            mGetViewportInfo = new GetViewportInfo();
        }
        // Set on every resume, so the listener is restored even if it had been cleared.
        mGetViewportInfo.setGetViewportInfoListener(this);

        // The React Native host is told about the resume only when the RN service is available.
        IRNService irnService = GetModuleServiceTool.getRNService();
        if (irnService != null) {
            irnService.onHostResume(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Guarded because the refresh layout is only bound in bindView.
     */
    public void startRefresh() {
        if (mDisclosureContentMrl != null)
            mDisclosureContentMrl.autoRefresh();
    }

    /**
     * Builds a React Native root view starting at the "DisclosureLog" route for this task id and
     * stretches it to fill the drawer's content layout.
     */
    private void drawerAddRNView() {
        IRNService service = GetModuleServiceTool.getRNService();
        Bundle bundle = new Bundle();

        bundle.putString("initialRoute", "DisclosureLog");
        bundle.putString("taskId", mId);
        ViewGroup view = service.getReactRootView(this, bundle);
        RelativeLayout contentRl = mDrawerCdl.getContentRl();
        RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(vlp);
        contentRl.addView(view);
    }

    /**
     * The top bar's first button closes the page, and the bottom button is routed through
     * onClickBottonButton, which picks the action from the current state.
     */
    public void initListener() {
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        mBottomButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottonButton();
            }
        });

    }

    /**
     * Must run after initData has set mState and the role flags. Waiting to be started offers
     * "发起交底" to the disclosure person only. In progress shows "催办" to the disclosure person, and
     * "确认" to a receiver who has not yet confirmed. Waiting for confirmation offers "确认" to the
     * disclosure person. A finished task hides the button.
     */
    private void initBottomButton() {
        switch (mState) {
            case WAIT_DISCLOSURE: {
                if (isDisclosurePerson) {
                    mBottomButtonTv.setVisibility(View.VISIBLE);
                    mBottomButtonTv.setText("发起交底");
                } else {
                    mBottomButtonTv.setVisibility(View.GONE);
                }
            }
            break;
            case DISCLOSURING: {
                if (isDisclosurePerson) {
                    mBottomButtonTv.setVisibility(View.VISIBLE);
                    mBottomButtonTv.setText("催办");
                } else if (isServiceDisclosurePerson) {
                    if (isSelfConfirmed) {
                        mBottomButtonTv.setVisibility(View.GONE);
                    } else {
                        mBottomButtonTv.setVisibility(View.VISIBLE);
                        mBottomButtonTv.setText("确认");
                    }
                } else {
                    mBottomButtonTv.setVisibility(View.GONE);
                }
            }
            break;
            case WAIT_CONFIRM: {
                if (isDisclosurePerson) {
                    mBottomButtonTv.setVisibility(View.VISIBLE);
                    mBottomButtonTv.setText("确认");
                } else {
                    mBottomButtonTv.setVisibility(View.GONE);
                }
            }
            break;
            case DISCLOSURED: {
                mBottomButtonTv.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Mirrors the labels set by initBottomButton. The finished state has no case and does nothing.
     * In the in-progress state, any user who is not the disclosure person goes down the
     * receiver-confirm path, but the button is only visible to receivers.
     */
    private void onClickBottonButton() {
        switch (mState) {
            case WAIT_DISCLOSURE: {
                //点击提交
                clickStartDisclosureBt();
            }
            break;
            case DISCLOSURING: {
                if (isDisclosurePerson) {
                    hastenHandle();
                } else {
                    if (!isSelfConfirmed) {
                        receiveDisclosurePersonConfirm();
                    }
                }
            }
            break;
            case WAIT_CONFIRM: {
                if (isDisclosurePerson) {
                    disclosurePersonConfirm();
                }
            }
            break;
        }
    }

    /**
     * Checks happen in order and each one stops the flow: the "发起交底" function permission first,
     * then the field validation, and only then the confirmation dialog that actually sends the
     * request.
     */
    private void clickStartDisclosureBt() {
        if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("发起交底")) {
            FunctionPermissionCheck.getInstance().showPermissionDialog(DisclosureDetailActivity.this, "发起交底");
            return;
        }

        if (!checkCommitMsg()) {
            return;
        }

        showConfirmCommitDialog();
    }

    /**
     * 点击底部 “催办”
     */
    private void hastenHandle() {
        // Only the task id is sent, and the busy indicator stays up until the matching result
        // handler below dismisses it.
        HastenHandleEvent.RequestParam param = new HastenHandleEvent.RequestParam();
        param.taskId = mId;
        startJobWithBusyIndicator(new HastenHandleJob(param), "请等候...");
    }

    public void onEventMainThread(HastenHandleEvent.Result result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("催办成功");
        } else {
            showToast("网络错误");
        }
    }

    /**
     * 点击底部 “接受交底人确认”
     */
    private void receiveDisclosurePersonConfirm() {
        RecePersonConfirmEvent.RequestParam param = new RecePersonConfirmEvent.RequestParam();
        param.taskId = mId;
        startJobWithBusyIndicator(new RecePersonConfirmJob(param), "请稍后...");
    }

    /**
     * On success the disclosure list is flagged for refresh and this page reloads, so the new
     * confirmation updates the state and hides the button.
     */
    public void onEventMainThread(RecePersonConfirmEvent.Result result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            RefreshMgr.instance().refreshDisclosureList = true;
            showToast("确认成功");
            startRefresh();
        } else {
            showToast(result.errMsg);
        }
    }

    /**
     * Sent without a busy indicator. Only a failed save shows anything, through the handler below.
     */
    public void logRecord(SaveLogEvent.RequestParam param) {
        startJob(new SaveLogJob(param));
    }

    public void onEventMainThread(SaveLogEvent.Result result) {
        if (!result.isSucc) {
            showToast(result.errMsg);
        }
    }

    /**
     * Each failed check adds a numbered line, with count keeping the numbering in order, and a
     * dialog lists them all. A deadline timestamp of 0 fails both the empty check and the
     * before-today check, so it produces two lines. Reads mResponseData and the header, so it
     * assumes a detail has been loaded.
     */
    private boolean checkCommitMsg() {
        int count = 0;
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(mResponseData.disclosureUserName)) {
            count++;
            builder.append(count).append(".交底人不能为空");
        }
        if (mSelectedContacts.isEmpty()) {
            count++;
            builder.append("\n").append(count).append(".接收交底人不能为空");
        }

        if (mDisclosureDetailHeader.getDeadDateTimestamp() == 0) {
            count++;
            builder.append("\n").append(count).append(".截止日期不能为空");
        }

        if (mDisclosureDetailHeader.getDeadDateTimestamp() < DateUtil.getCurrentDayStartTimeStamp()) {
            count++;
            builder.append("\n").append(count).append(".截止日期不能早于今天");
        }

        if (mResponseData.disclosureTaskDocList.isEmpty()) {
            count++;
            builder.append("\n").append(count).append(".交底资料不能为空");
        }

        if (count == 0) {
            return true;
        } else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage(builder).show().setCanceledOnTouchOutside(true);
        }
        return false;
    }

    /**
     * The request goes out only from the positive button. Cancelling or touching outside just
     * closes the dialog.
     */
    private void showConfirmCommitDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("发起交底后，将不可修改，是否确认发起交底？").setNegativeButton("取消", null)
                .setPositiveButton("确认发起", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDisclosure();
                    }
                }).show().setCanceledOnTouchOutside(true);
    }

    /**
     * 进行交底
     */
    private void startDisclosure() {
        //接收交底人列表不为空时，需要比对出删除和新增的人
        List<StartDisclosureEvent.AddReceivePerson> addReceivePersons = new ArrayList<>();
        // Server record ids of receivers to delete, taken from receivers that are no longer among
        // the selected contacts.
        List<String> ids = new ArrayList<>();
        if (!mResponseData.disclosureTaskReceiveUserList.isEmpty()) {

            //需要从刚才的列表中删除
            //1.先遍历，找到当此任务删除的person
            for (DisclosureDetailEvent.ReceivePerson receivePerson : mResponseData.disclosureTaskReceiveUserList) {
                // A Contact is built from the receiver's user name and real name only so that
                // contains() can be used. Whether it matches depends on how Contact defines
                // equality.
                ContactResponseResult.Contact contact = new ContactResponseResult.Contact("", receivePerson.userName, receivePerson.userRealname);
                if (!mSelectedContacts.contains(contact)) {
                    ids.add(receivePerson.id);
                }
            }
            //2.再遍历此次发起交底的ReceivePersons，找到需要新增的
            for (ContactResponseResult.Contact contact : mSelectedContacts) {
                // Only userName is set, so the contains() lookup depends on ReceivePerson's
                // equality over the fields that are filled in.
                DisclosureDetailEvent.ReceivePerson receivePerson = new DisclosureDetailEvent.ReceivePerson();
                receivePerson.userName = contact.userName;
                if (!mResponseData.disclosureTaskReceiveUserList.contains(receivePerson)) {
                    StartDisclosureEvent.AddReceivePerson addReceivePerson = new StartDisclosureEvent.AddReceivePerson();
                    addReceivePerson.disclosureTaskId = mId;
                    addReceivePerson.userName = contact.userName;
                    // A 36-character random UUID string with its four dashes removed gives a
                    // 32-character id for the new receiver row.
                    addReceivePerson.id = UUID.randomUUID().toString().replace("-", "");
                    addReceivePersons.add(addReceivePerson);
                }
            }

        } else {//如果接收交底人列表为空，那么所有的都是新增的
            // With no receivers on the server yet, every selected contact becomes an addition and
            // nothing is deleted.
            for (ContactResponseResult.Contact contact : mSelectedContacts) {
                StartDisclosureEvent.AddReceivePerson receivePerson = new StartDisclosureEvent.AddReceivePerson();
                receivePerson.userName = contact.userName;
                receivePerson.disclosureTaskId = mId;
                receivePerson.id = UUID.randomUUID().toString().replace("-", "");
                addReceivePersons.add(receivePerson);
            }
        }

        long deadDate = mDisclosureDetailHeader.getDeadDateTimestamp();
        StartDisclosureEvent.RequestParam param = new StartDisclosureEvent.RequestParam();
        param.id = mId;
        param.expiryDateMills = deadDate;
        // The remark is sent only when the header's edit text differs from the loaded remark.
        // Otherwise param.remark keeps its default value.
        if (!mResponseData.remark.equals(mDisclosureDetailHeader.getDisclosureRemakeEt().getText().toString())) {
            param.remark = mDisclosureDetailHeader.getDisclosureRemakeEt().getText().toString();
        }
        // An empty addition or deletion list is sent as null rather than as an empty list.
        if (!addReceivePersons.isEmpty())
            param.saveDisclosureTaskReceiveUserList.addAll(addReceivePersons);
        else param.saveDisclosureTaskReceiveUserList = null;
        if (!ids.isEmpty())
            param.delDisclosureTaskReceiveUserIds.addAll(ids);
        else param.delDisclosureTaskReceiveUserIds = null;

        startJobWithBusyIndicator(new StartDisclosureJob(param), "请稍候...");
    }

    /**
     * On success the page reloads, so the task leaves the waiting state and the button changes,
     * and the list screen is flagged to refresh.
     */
    public void onEventMainThread(StartDisclosureEvent.Result result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("发起成功");
            startRefresh();
            RefreshMgr.instance().refreshDisclosureList = true;
        } else {
            showToast(result.errMsg);
        }
    }


    /**
     * 点击底部“交底人确认”
     *
     * @see ConfirmDisclosureActivity
     */
    private void disclosurePersonConfirm() {
        // The confirmation form is a separate activity started for a result.
        ConfirmDisclosureActivity.enterForResult(this, mId);
    }

    private void requestDetailById(String id) {
        DisclosureDetailEvent.RequestParam param = new DisclosureDetailEvent.RequestParam();
        param.id = id;
        startJob(new DisclosureDetailJob(param));
    }

    /**
     * The refresh spinner is stopped first whatever the outcome. A success with no data shows the
     * error view. A success with data restores the button and drawer that the error view hides,
     * stores the data and rebuilds the page. A failure whose exception was not already handled
     * shows the error view only when nothing has loaded yet.
     */
    public void onEventMainThread(DisclosureDetailEvent.Result result) {

        if (mDisclosureContentMrl != null && mDisclosureContentMrl.isRefreshing()) {
            mDisclosureContentMrl.finishRefreshing();
        }
        if (result.isSucc) {
            //0.没有详情数据
            //1.有详情数据
            if (result.responseData == null) {
                showErrorView();
            } else {
                mDisclosureDetailAdapter.clearErrorMsg();
                mBottomButtonTv.setVisibility(View.VISIBLE);
                mDrawerCdl.setVisibility(View.VISIBLE);
                mResponseData = result.responseData;
                initData(result.responseData);

            }
        } else if (!result.isExceptionHandled) {
            if (mResponseData == null) {
                showErrorView();
            } else {
                showToast("服务器连接失败，请重试");
            }
        }
    }

    /**
     * Server status 1 or 4 maps to waiting to be started, 2 to finished and 3 to in progress. Any
     * other value leaves the previous state in place. The receiver check below can then override
     * the mapped state.
     */
    private void initData(DisclosureDetailEvent.ResponseData responseData) {
        //1：待发起
        //2：结束
        //3：进行中
        //4：已拒绝（已拒绝和待发起同样显示）
        switch (responseData.status) {
            case 1:
            case 4:
                mState = DisclosureState.WAIT_DISCLOSURE;
                break;
            case 2:
                mState = DisclosureState.DISCLOSURED;
                break;
            case 3:
                mState = DisclosureState.DISCLOSURING;
                break;
        }
        //对于组织者来说如果接受交底人全部确认了，那么组织者的状态是待确认，不是进行中
        if (!responseData.disclosureTaskReceiveUserList.isEmpty()) {
            boolean isAllConfirm = true;
            for (DisclosureDetailEvent.ReceivePerson receivePerson : responseData.disclosureTaskReceiveUserList) {
                if (receivePerson.isConfirm == 0) {
                    isAllConfirm = false;
                    break;
                }
            }
            if (isAllConfirm) {
                if (responseData.isConfirm == 0) {
                    mState = DisclosureState.WAIT_CONFIRM;
                }
            }
        }
        // The role comes from comparing the task's disclosure user name with the logged-in user
        // name, so that name must be non-null.
        if (responseData.disclosureUserName.equals(SharedData.Instance().getUserName())) {
            isDisclosurePerson = true;
        } else {
            isDisclosurePerson = false;
        }
        // Reset on every load, and searched only for users who are not the disclosure person. The
        // disclosure person therefore never takes the receiver branch of the button.
        isServiceDisclosurePerson = false;
        if (!responseData.disclosureTaskReceiveUserList.isEmpty()
                && !isDisclosurePerson) {
            for (DisclosureDetailEvent.ReceivePerson receivePerson : responseData.disclosureTaskReceiveUserList) {
                //只要有一个人是当前登录用户，就算。
                if (SharedData.Instance().getUserName().equals(receivePerson.userName)) {
                    isServiceDisclosurePerson = true;
                    break;
                }
            }
        }
        //如果是交底人，取外层参数，如果是接受交底人，取接收人列表中自己的参数
        if (isDisclosurePerson) {
            // The disclosure person reads the top-level confirm flag, and a receiver reads their
            // own row in the receiver list.
            isSelfConfirmed = responseData.isConfirm == 1;
        } else {
            if (!responseData.disclosureTaskReceiveUserList.isEmpty()) {
                for (DisclosureDetailEvent.ReceivePerson receivePerson : responseData.disclosureTaskReceiveUserList) {
                    //只要有一个人是当前登录用户，就算。
                    if (SharedData.Instance().getUserName().equals(receivePerson.userName)) {
                        isSelfConfirmed = receivePerson.isConfirm == 1;
                        break;
                    }
                }
            }
        }

        // Must come after the state and role are settled, because initHeader passes mState and
        // isDisclosurePerson to the new header.
        initHeader(responseData);

        mData.clear();

        // The disclosure person's entry goes first, and only once they have confirmed, carrying
        // their confirm remark and attachments.
        if (responseData.isConfirm == 1) {
            DisclosureDetailAdapter.DisclosurePerson disclosurePerson = new DisclosureDetailAdapter.DisclosurePerson();
            disclosurePerson.confirmDateMills = responseData.confirmDateMills;
            disclosurePerson.isConfirm = responseData.isConfirm;
            disclosurePerson.userHeadUuid = responseData.disclosureUserHeadUuid;
            disclosurePerson.userName = responseData.disclosureUserName;
            disclosurePerson.userRealname = responseData.disclosureUserRealname;
            disclosurePerson.confirmRemark = responseData.confirmRemark;
            disclosurePerson.attachementList.addAll(responseData.attachementList);
            mData.add(disclosurePerson);
        }

        if (!responseData.disclosureTaskReceiveUserList.isEmpty()) {
            for (DisclosureDetailEvent.ReceivePerson receivePerson : responseData.disclosureTaskReceiveUserList) {
                if (receivePerson.isConfirm == 1) {
                    DisclosureDetailAdapter.ReceivePerson person = new DisclosureDetailAdapter.ReceivePerson();
                    person.confirmDateMills = receivePerson.confirmDateMills;
                    person.userName = receivePerson.userName;
                    person.userRealname = receivePerson.userRealname;
                    person.userHeadUuid = receivePerson.userHeadUuid;
                    mData.add(person);
                }
            }
        }
        mDisclosureDetailAdapter.setNewData(mData);

        // Runs after the header and list are rebuilt, using the flags set above.
        initBottomButton();

        // Only non-empty file keys are fetched. All counters, the data map and the failed-key list
        // are reset before the new round so the finish check starts from zero. With no viewports,
        // nothing is downloaded and the old counters remain.
        if (!responseData.disclosureTaskViewportList.isEmpty()) {
            mViewportFileKeys.clear();
            for (DisclosureDetailEvent.Viewport viewport : responseData.disclosureTaskViewportList) {
                if (!TextUtils.isEmpty(viewport.viewportFileKey)) {
                    mViewportFileKeys.add(viewport.viewportFileKey);
                }
            }
            //重置失败成功统计数据 以及 视口数据map
            failCount = 0;
            successCount = 0;
            mResult.map.clear();
            downloadFailKeys.clear();
            isReDownload = false;
            // mGetViewportInfo exists by this point because onResume creates it.
            mGetViewportInfo.startGetViewportInfo(mViewportFileKeys);
        }

        // Returns the list to the header after the content is replaced.
        mDisclosureContentRlv.scrollToPosition(0);
    }

    /**
     * The header is built anew on each load because its constructor takes the state and role. Any
     * previous header is removed first so only one is shown.
     */
    private void initHeader(DisclosureDetailEvent.ResponseData entity) {
        if (mDisclosureDetailAdapter.getHeaderLayoutCount() != 0) {
            mDisclosureDetailAdapter.removeAllHeaderView();
        }
        mDisclosureDetailHeader = new DisclosureDetailHeader(this, mState, isDisclosurePerson);
        mDisclosureDetailHeader.setData(entity);
        mDisclosureDetailHeader.setOnViewPortItemClick(new OnViewPortItemClickImpl());
        mDisclosureDetailAdapter.addHeaderView(mDisclosureDetailHeader);
    }

    /**
     * Hides the actions that need loaded data. The retry link goes back through startRefresh and
     * so through the refresh listener.
     */
    private void showErrorView() {
        mBottomButtonTv.setVisibility(View.GONE);
        mDrawerCdl.setVisibility(View.GONE);
        mDisclosureDetailAdapter.setErrorMsg(this, R.drawable.hint_net_error,
                "请检查网络连接", new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        startRefresh();
                    }
                });
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect startDisclosure.
     */
    public ArrayList<ContactResponseResult.Contact> getSelectedContacts() {
        return mSelectedContacts;
    }

    /**
     * Only the clicked position is passed to the preview screen.
     */
    class OnPhotoItemClickImp implements DisclosureDetailAdapter.OnPhotoItemClick {

        @Override
        public void onClick(int position) {
            Intent it = new Intent(DisclosureDetailActivity.this,
                    PreviewPhotoActivity.class);
            it.putExtra("photo_position", position);
            startActivity(it);
        }
    }

    /**
     * Three outcomes. While first-round downloads are still pending, a busy indicator is shown and
     * the download callbacks open the item later. Once downloads are done but some failed, only
     * the failed keys are fetched again with fresh retry counters. Otherwise the item opens at
     * once. A log entry is saved only in that last, immediate path.
     */
    class OnViewPortItemClickImpl implements DisclosureDetailHeader.OnViewPortItemClick {

        @Override
        public void onClick(DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo info) {
            mCurrenntViewPortInfo = info;
            //首先判断是否下载完成
            isDownloadFinish = successCount == mViewportFileKeys.size() - failCount;
            if (!isDownloadFinish) {
                showBusyIndicator("正在获取视口文件...", new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                return;
            } else if (failCount > 0 && !downloadFailKeys.isEmpty()) {
                showBusyIndicator("正在获取视口文件...", new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                isReDownload = true;
                reSuccessCount = 0;
                reFailCount = 0;
                // The retry counts as finished when reSuccessCount plus reFailCount reaches this
                // number.
                reDownloadKeyCount = downloadFailKeys.size();
                mGetViewportInfo.startGetViewportInfo(downloadFailKeys);
                return;
            }
            clickViewport(info);
            saveLog(info);
        }
    }

    /**
     * A viewport item (type 0) cannot open without downloaded data for its file key. Node items
     * (type 1) do not need a download.
     */
    private void clickViewport(DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo info) {
        if (mCurrenntViewPortInfo == null) {
            return;
        }

        if (info.type == 0 && mResult.map.get(info.viewportFileKey) == null) {
            showToast("打开视口失败");
            return;
        }

        // The index points into viewports followed by nodes. A viewport uses the last matching
        // position in the viewport list. A node is offset by the viewport count: with 2 viewports
        // and the node matching position 1, the index is 3. With no match the index stays 0.
        int defaultNodeIndex = 0;
        String title = mResponseData.name;
        ArrayList<GraphViewportEntity.GraphViewportParam> viewportParams = getGraphViewportParam();
        ArrayList<GraphViewportEntity.GraphNodeParam> nodeParams = getNodeParam();

        if (info.type == 0) {
            //遍历此次打开视口的id和视口id列表进行对比 得到打开的是哪一个视口
            for (int i = 0; i < viewportParams.size(); i++) {
                if (info.viewportId.equals(viewportParams.get(i).viewportId)) {
                    defaultNodeIndex = i;
                }
            }
        } else if (info.type == 1) {
            for (int i = 0; i < nodeParams.size(); i++) {
                if (info.nodeId.equals(nodeParams.get(i).nodeId)) {
                    defaultNodeIndex = viewportParams.size() + i;
                    break;
                }
            }
        }
        // When the BIM service is unavailable, the click does nothing and shows no message.
        IBimService service = GetModuleServiceTool.getBimService();

        if (service != null) {
            service.enterGraphViewportActivity(title, viewportParams, nodeParams, defaultNodeIndex);
        }
    }

    /**
     * A section id is added only when the node type is 3, and the department id is sent in both
     * branches. The source name comes from the viewport name for type 0 items and the node name
     * otherwise.
     */
    private void saveLog(DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo info) {
        SaveLogEvent.RequestParam param = new SaveLogEvent.RequestParam();
        param.id = UUID.randomUUID().toString().replace("-", "");
        if(null != mResponseData.nodeType && mResponseData.nodeType == 3) {
            param.sectionId = mResponseData.nodeId;
            param.deptId = mResponseData.deptId;
        } else {
            param.deptId = mResponseData.deptId;
        }
        param.disclosureTaskId = mResponseData.id;
        param.opType = 5;
        param.refSourceId = info.id;
        //info.type==0时候是视口
        param.sourceName = info.type == 0 ? info.viewportName : info.nodeName;
        param.sourceUuid = info.uuid;
        logRecord(param);

    }

    /**
     * Keeps the header's order and includes only viewport items that have downloaded data and a
     * non-zero ppid. clickViewport's index depends on this exact filtering.
     */
    public ArrayList<GraphViewportEntity.GraphViewportParam> getGraphViewportParam() {
        ArrayList<GraphViewportEntity.GraphViewportParam> params = new ArrayList<>();
        ArrayList<DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo> infos = mDisclosureDetailHeader.getViewPortInfos();
        for (DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo info : infos) {
            if (info.type == 0) {
                GetViewportEvent.ServiceData serviceData = mResult.map.get(info.viewportFileKey);
                if (serviceData == null || info.ppid == 0) {
                    continue;
                }
                GraphViewportEntity.GraphViewportParam param = new GraphViewportEntity.GraphViewportParam();
                param.ppid = info.ppid;
                param.viewportId = info.viewportId;
                param.viewportName = info.viewportName;
                param.viewportFilePath = serviceData.path;
                params.add(param);

            }
        }
        return params;

    }

    /**
     * Keeps the header's order and includes only node items with a non-zero ppid and a non-empty
     * uuid.
     */
    public ArrayList<GraphViewportEntity.GraphNodeParam> getNodeParam() {
        ArrayList<GraphViewportEntity.GraphNodeParam> params = new ArrayList<>();
        ArrayList<DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo> infos = mDisclosureDetailHeader.getViewPortInfos();
        for (DisclosureDetailHeader.RelevanceViewportAdapter.ViewPortInfo info : infos) {
            if (info.type == 1) {
                if (info.ppid == 0
                        || TextUtils.isEmpty(info.uuid)) {
                    continue;
                }
                GraphViewportEntity.GraphNodeParam param = new GraphViewportEntity.GraphNodeParam();
                param.ppid = info.ppid;
                param.uuid = info.uuid;
                param.nodeName = info.nodeName;
                param.nodeId = info.nodeId;
                params.add(param);
            }
        }
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 4 replaces the selected receivers and shows their names, comma-separated,
        // in the header, using the real name when present. For example, real name "A" followed by
        // an empty real name with user name "b" gives "A,b". Request code 102 flags the list
        // screen and reloads this page.
        if (requestCode == 4
                && resultCode == RESULT_OK
                && data != null) {
            ArrayList<ContactResponseResult.Contact> contacts =
                    data.getParcelableArrayListExtra("selectContactListKey");
            mSelectedContacts.clear();
            mSelectedContacts.addAll(contacts);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mSelectedContacts.size(); i++) {
                String name = TextUtils.isEmpty(mSelectedContacts.get(i).realName) ? mSelectedContacts.get(i).userName : mSelectedContacts.get(i).realName;
                builder.append(name + (i == mSelectedContacts.size() - 1 ? "" : ","));
            }
            mDisclosureDetailHeader.getReceivePersonTv().setText(builder);

        } else if (requestCode == 102
                && resultCode == RESULT_OK) {
            RefreshMgr.instance().refreshDisclosureList = true;
            startRefresh();
        }
    }

    /**
     * The first round's keys. Its size is the total in the first-round finish check.
     */
    List<String> mViewportFileKeys = new ArrayList<>();

    /**
     * Only logs the first download URL, so metaInfo is expected to hold at least one.
     */
    @Override
    public void onApplyDownloadSuccess(String fileKey, FileMetaInfo metaInfo) {
        LogUtil.i(TAG, "onApplyDownloadSuccess: " + "var1:" + fileKey + "downloadUrls:" + metaInfo.downloadUrls.get(0));
    }

    /**
     * Chooses which counters the callbacks update. It is set by a retry click and cleared when a
     * detail with viewports loads.
     */
    boolean isReDownload = false;
    /**
     * Filled only by first-round failures, without duplicates. A successful retry removes its key,
     * and a failed retry leaves it, so the next click can retry it again.
     */
    List<String> downloadFailKeys = new ArrayList<>();//记录下载失败的keys

    @Override
    public void onProgress(String fileKey, int progress) {

    }

    /**
     * The returned map is merged in both rounds. The header is refreshed and the finish check runs
     * on the UI thread. The pending item is opened only when the busy indicator from a waiting
     * click is still showing, and otherwise the update stops there. For example, in a retry of 2
     * keys, one success and one failure make 2 == 1 + 1, so the retry counts as finished.
     */
    @Override
    public void onSuccess(String fileKey, FileInfo fileInfo, Map<String, GetViewportEvent.ServiceData> map) {
        LogUtil.i(TAG, "onSuccess" + "var1:" + fileKey + "uuid:" + fileInfo.fileKeyInfo.fileUUID + "finalFileName:" + fileInfo.finalFileName);

        if (isReDownload) {
            mResult.map.putAll(map);
            reSuccessCount += 1;
            if (downloadFailKeys.contains(fileKey))
                downloadFailKeys.remove(fileKey);
        } else {
            mResult.map.putAll(map);
            successCount += 1;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //对于视口成功的任务添加图标 可以点击跳转
                mDisclosureDetailHeader.setViewportInfo(mResult.map);
                //是否下载完成
                //重试时：此次重试的key数 = 此次重试成功的次数 + 此次重试失败的次数
                isDownloadFinish = isReDownload ? reDownloadKeyCount == reSuccessCount + reFailCount : successCount == mViewportFileKeys.size() - failCount;

                if (isDownloadFinish) {
                    if (getBusyIndicator() != null && getBusyIndicator().getBusyIndicator() != null && getBusyIndicator().getBusyIndicator().isShowing()) {
                        dismissBusyIndicator();
                    } else {
                        return;
                    }

                    clickViewport(mCurrenntViewPortInfo);

                }
            }
        });

    }

    /**
     * A retry failure only increments reFailCount, so its key stays in downloadFailKeys and
     * failCount is unchanged. The finish check and the reopen rule match onSuccess.
     */
    @Override
    public void onFailed(String fileKey, String reason) {
        LogUtil.e(TAG, "onFailed" + " -- var1:" + fileKey + "var2:" + reason);

        //重试时只统计重试失败次数，否则记录失败次数和失败的key
        if (isReDownload) {
            reFailCount += 1;
        } else {
            failCount += 1;
            if (!downloadFailKeys.contains(fileKey))
                downloadFailKeys.add(fileKey);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isDownloadFinish = isReDownload ? reDownloadKeyCount == reSuccessCount + reFailCount : successCount == mViewportFileKeys.size() - failCount;

                if (isDownloadFinish) {
                    if (getBusyIndicator() != null && getBusyIndicator().getBusyIndicator() != null && getBusyIndicator().getBusyIndicator().isShowing()) {
                        dismissBusyIndicator();
                    } else {
                        return;
                    }

                    clickViewport(mCurrenntViewPortInfo);

                }
            }
        });
    }

    /**
     * These three counters are used only while isReDownload is true, and they are reset each time
     * a retry starts.
     */
    int reSuccessCount = 0;
    int reFailCount = 0;
    int reDownloadKeyCount = 0;

    /**
     * A cancelled download only logs and counts toward neither total.
     */
    @Override
    public void onCancel(String fileKey) {
        LogUtil.i(TAG, "onCancel" + " -- var1:" + fileKey);
    }

    /**
     * Pending downloads are cancelled and the listener is detached, so no callback reaches this
     * activity after destruction. The React Native view is released when that service exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mGetViewportInfo != null) {
            mGetViewportInfo.cancelJobAll();
            mGetViewportInfo.setGetViewportInfoListener(null);
        }
        IRNService service = GetModuleServiceTool.getRNService();
        if (service != null) {
            service.destoryRNView(this);
        }
    }

    /**
     * Turns on event-bus registration, which delivers the job results to the onEventMainThread
     * handlers above.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * WAIT_CONFIRM never comes straight from a server status. initData derives it when every
     * receiver has confirmed but the disclosure person has not.
     */
    public enum DisclosureState {
        WAIT_DISCLOSURE,//待发起
        DISCLOSURING,//进行中
        WAIT_CONFIRM,//待确认
        DISCLOSURED,//结束
    }
}
