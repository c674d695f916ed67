/*
 * Screen where the user writes an opinion and attaches files before running one workflow
 * operation: transfer, comment, submit, cancel, send back or copy, each with a plain and a reform
 * variant, picked by the PageType in the launching intent. initView reads the page type, the
 * operation parameter and the preselected contacts from the intent. initByPageTye then sets the
 * title, hint and detail line and builds the matching Job once. Confirm validates the input,
 * writes the text and attachments into the parameter object that was passed to the job's
 * constructor, and starts the job behind a busy indicator. The job's outcome arrives on one of the
 * onEventMainThread handlers, which flags screens in RefreshMgr for reload, returns RESULT_OK and
 * closes the screen.
 */
package com.selroria.libco.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.R;
import com.selroria.libco.job.ProcessBackJob;
import com.selroria.libco.job.ProcessCancelJob;
import com.selroria.libco.job.ProcessCcJob;
import com.selroria.libco.job.ProcessCommentJob;
import com.selroria.libco.job.ProcessSubmitJob;
import com.selroria.libco.job.ProcessTransferJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libmodulebridge.events.ProcessCommonEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;
import com.path.android.jobqueue.Job;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:输入处理意见
 */
public class AddOpinionActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private NestedScrollView mScrollView;
    private LBAttachmentView mAttachmentView;
    private EditText mDescriptEt;
    private TextView mConfirmTv;
    private TextView mEditLimitTv;
    private TextView mDetailTv;
    private View mDividerVw;

    /**
     * Read from the intent; it picks the job to build, whether comment content is required, and
     * which refresh flags each result handler sets.
     */
    private PageType mPageType;
    /**
     * Busy indicator text while mJob runs; set per page type, and stays empty if no case in
     * initByPageTye matches.
     */
    private String mProgressTitle="";
    /**
     * Built once in initByPageTye and started on each confirm tap; when no case assigns it
     * (REFORM_COMMIT without a security service), confirm only copies the input and starts
     * nothing.
     */
    private Job mJob;
    /**
     * Its concrete subclass must suit mPageType because initByPageTye casts it; confirm fills its
     * message and attachments before the job runs.
     */
    private ProcessCommonEvent.LocalBaseApprovalOperParam mLocalParam;
    /**
     * Only consulted when a copy result lists users who have left, to turn their user names into
     * real names for the toast.
     */
    private ArrayList<ContactResponseResult.Contact> mSelectedContactList=new ArrayList<>();


    /**
     * The extra keys here must match those read in initView; the parameter travels as Serializable
     * and the contacts as a Parcelable list.
     */
    public static void enterForResult(Activity activity, int requestCode, PageType pageType
            , ProcessCommonEvent.LocalBaseApprovalOperParam localParam
            , ArrayList<ContactResponseResult.Contact> selectedContactList) {
        Intent i =new Intent(activity,AddOpinionActivity.class);
        i.putExtra("page_type",pageType);
        i.putExtra("local_param",localParam);
        i.putParcelableArrayListExtra("selected_contact_list",selectedContactList);
        activity.startActivityForResult(i,requestCode);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_add_opinion);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar_add_opinion);
        mScrollView = (NestedScrollView) findViewById(R.id.nsv_scroll);
        mAttachmentView = (LBAttachmentView) findViewById(R.id.lbav_add_opinion);
        mDescriptEt = (EditText) findViewById(R.id.et_descript);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        mEditLimitTv=(TextView) findViewById(R.id.tv_edit_limit);
        mDetailTv=(TextView) findViewById(R.id.tv_add_opiniob_detail);
        mDividerVw=findViewById(R.id.vw_divider);
    }

    @Override
    protected void initView() {
        super.initView();
        // PageType is an enum and therefore Serializable, so it survives the intent round trip
        // unchanged.
        mPageType=(PageType) getIntent().getSerializableExtra("page_type");
        mLocalParam=(ProcessCommonEvent.LocalBaseApprovalOperParam)
                getIntent().getSerializableExtra("local_param");
        ArrayList<ContactResponseResult.Contact> selectedContactList=
                getIntent().getParcelableArrayListExtra("selected_contact_list");

        // Copies the contacts only when some were passed; otherwise the field keeps its empty
        // list, so later loops over it never see null.
        if (selectedContactList!=null
                && !selectedContactList.isEmpty()){
            mSelectedContactList.clear();;
            mSelectedContactList.addAll(selectedContactList);
        }

        // Order matters: the page type and parameter must be read first, because initByPageTye
        // casts the parameter and builds the job, and the confirm listener uses both.
        initByPageTye(mPageType);
        initListener();

    }

    /**
     * 根据pageType不同页面需要改变
     */
    private void initByPageTye(PageType pageType) {

        //编辑限制
        InputFilter[] filters = {new InputFilter.LengthFilter(10000)};
        // The filter caps input at 10000 characters and the counter shows the current length
        // against that cap, e.g. "0/10000" for an empty field; the text watcher keeps it current.
        mDescriptEt.setFilters(filters);
        mEditLimitTv.setText(String.format("%s/%s",mDescriptEt.getText().toString().length(),
                10000));

        String topBarTitle="";
        String hint="";
        String tips="";

        // Every case casts mLocalParam to the parameter class its own job needs, so a caller
        // passing a mismatched parameter type fails here with a ClassCastException.
        switch (pageType){
            case TRANSFER:
            case REFORM_TRANSFER:{

                ProcessEntity.LocalProcessTransferParam param=
                        (ProcessEntity.LocalProcessTransferParam)mLocalParam;

                // Transfer, send back and copy show the divider and a detail line filled from the
                // parameter; the other page types hide both.
                mDividerVw.setVisibility(View.VISIBLE);
                mDetailTv.setVisibility(View.VISIBLE);

                // An empty description gives an empty detail line instead of passing null to
                // setText.
                tips=TextUtils.isEmpty(param.transferDesc)?"":param.transferDesc;
                mDetailTv.setText(tips);

                topBarTitle="转交意见";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在转交...";
                mJob=new ProcessTransferJob(param);
                break;
            }

            case COMMENT:
            case REFORM_COMMENT:{

                mDividerVw.setVisibility(View.GONE);
                mDetailTv.setVisibility(View.GONE);

                topBarTitle="评论";
                hint="请填写"+topBarTitle+"（必填）";
                mProgressTitle="正在提交...";
                mJob=new ProcessCommentJob(
                        (ProcessEntity.LocalProcessCommentParam) mLocalParam);
                break;
            }

            case COMMIT:{

                mDividerVw.setVisibility(View.GONE);
                mDetailTv.setVisibility(View.GONE);

                topBarTitle="提交意见";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在提交...";
                mJob=new ProcessSubmitJob(
                        (ProcessEntity.ProcessSubmitLocalParam) mLocalParam);
                break;
            }

            case REVOCATION:
            case REFORM_REVOCATION:{

                mDividerVw.setVisibility(View.GONE);
                mDetailTv.setVisibility(View.GONE);

                topBarTitle="撤销原因";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在撤销...";
                mJob=new ProcessCancelJob(
                        (ProcessEntity.LocalProcessCancelParam) mLocalParam);
                break;
            }

            case SEND_BACK:
            case SEND_REFORM_BACK:{
                ProcessEntity.LocalProcessBackParam param=
                        (ProcessEntity.LocalProcessBackParam)mLocalParam;

                mDividerVw.setVisibility(View.VISIBLE);
                mDetailTv.setVisibility(View.VISIBLE);

                // The detail line is a fixed prefix followed by the target node name, or empty
                // when the node name is missing.
                tips=TextUtils.isEmpty(param.flowNodeName)?"":"退回至："+param.flowNodeName;
                mDetailTv.setText(tips);

                topBarTitle="退回意见";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在退回...";
                mJob=new ProcessBackJob(param);
                break;
            }

            case CC:
            case REFORM_CC:{
                ProcessEntity.LocalProcessCcParam param=
                        (ProcessEntity.LocalProcessCcParam)mLocalParam;

                mDividerVw.setVisibility(View.VISIBLE);
                mDetailTv.setVisibility(View.VISIBLE);

                tips=TextUtils.isEmpty(param.copyToUsersDetail)?"":param.copyToUsersDetail;
                mDetailTv.setText(tips);

                topBarTitle="抄送意见";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在抄送...";
                mJob=new ProcessCcJob(
                        (ProcessEntity.LocalProcessCcParam) mLocalParam);
                break;
            }

            case REFORM_COMMIT:{

                mDividerVw.setVisibility(View.GONE);
                mDetailTv.setVisibility(View.GONE);

                topBarTitle="提交意见";
                hint="请填写"+topBarTitle+"（选填）";
                mProgressTitle="正在提交...";

                //提交任务由security模块提供
                ISecurityService securityService = GetModuleServiceTool.getSecurityService();
                if (securityService != null) {
                    mJob = securityService.getReformProcessSubmitJob(mLocalParam);
                }

                break;
            }


        }
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, topBarTitle, R.drawable.topbar_bg2);
        mDescriptEt.setHint(hint);

    }



    private void initListener() {
        // The top bar's back button and the hardware back key both route to back(), so leaving
        // behaves the same either way.
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only comment pages can fail validation; every other page type goes straight to
                // copying input and starting the job.
                if (checkCommitMsg()){
                    if (mLocalParam!=null){
                        // Empty text leaves any message already in the parameter untouched, while
                        // attachments are always overwritten, with an empty list if none were
                        // added.
                        if (!TextUtils.isEmpty(mDescriptEt.getText().toString())){
                            mLocalParam.message=mDescriptEt.getText().toString();
                        }
                        mLocalParam.attachments=
                                (ArrayList<AttachmentEntity.AttachmentInfo>) mAttachmentView.getAttachment();
                    }

                    if (mJob!=null){
                        startJobWithBusyIndicator(mJob,mProgressTitle);
                    }

                }

            }

        });

        // Posted so it runs once the view is attached: the field is sized to 3/10 of the second
        // component of the screen size, e.g. 2000 gives 600 pixels.
        mDescriptEt.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.getScreenSize(AddOpinionActivity.this).second * 3 / 10);
                mDescriptEt.setLayoutParams(params);

            }
        });

        mDescriptEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Recomputes the counter after every edit, e.g. pasting 25 characters into an
                // empty field shows "25/10000".
                mEditLimitTv.setText(String.format("%s/%s",mDescriptEt.getText().toString().length(),
                        10000));

            }
        });

        // While the field has text to scroll, the parent NestedScrollView is told not to steal the
        // gesture so the field scrolls itself; the block ends on ACTION_UP, and returning false
        // lets the EditText still handle the touch.
        mDescriptEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_descript) {
                    if (canVerticalScroll(mDescriptEt)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        mAttachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {
                // Dialog item 0 opens the camera, 1 the album and 2 local documents; any other
                // index does nothing.
                mAttachmentView.showActionDialog(new LBPhotoView.OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mAttachmentView.enterCustomCamera();
                                break;
                            case 1:
                                mAttachmentView.enterAlbum();
                                break;
                            case 2:
                                mAttachmentView.enterLocalDoc();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                // fileType 1 opens the photo previewer at the item's index among previewable
                // items, converted by getPositionInPhoto; 2 opens the document through IBimService
                // when that is available; 4 plays the video if it has a path; any other type is
                // opened by path.
                switch (item.fileType) {
                    case 1: {
                        mAttachmentView.enterPreviewPhotoEdit(getPositionInPhoto(mAttachmentView, position));
                        break;
                    }
                    case 2:
                        if (item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                            AddAttachBaseAdapter.BvDocInfo file = (AddAttachBaseAdapter.BvDocInfo) item.extData;
                            IBimService service = GetModuleServiceTool.getBimService();
                            if (service != null) {
                                service.openDoc(file);
                            }
                        }
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(item.path)) {
                            PreviewVideoActivity.enter(AddOpinionActivity.this, item.path);
                        } else {
                            showToast("视频文件异常");
                        }
                        break;
                    default:
                        mAttachmentView.openFile(item.path);
                        break;
                }
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
                // Removal is done by list position, so the position passed in must match the
                // attachment view's current list.
                mAttachmentView.removeAttachment(position);
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {
                // Keeps the document info's filename in step with the renamed attachment; other
                // extData types are left unchanged.
                if (item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    ((AddAttachBaseAdapter.BvDocInfo) item.extData).filename = item.fileName;
                }
            }
        });
    }

    /**
     * Converts a position in the full attachment list into the zero-based index among previewable
     * items, which are photos (fileType 1) and fileType 2 documents whose docType is 8.
     */
    protected int getPositionInPhoto(LBAttachmentView attachmentView, int itemPos) {
        int position = -1;
        List<AttachmentEntity.AttachmentInfo> attachmentList = attachmentView.getAttachment();
        // The count starts at -1 and rises for each previewable item up to and including itemPos,
        // e.g. types [2 with docType 3, 1, 1] and itemPos 2 give -1, 0, 1, so the result is 1.
        for (int i = 0; i <= itemPos; ++i) {
            // When itemPos is past the end of the list, the first pass returns with position still
            // -1, which the max turns into 0.
            if (itemPos >= attachmentList.size()) {
                return Math.max(0, position);
            }
            if (attachmentList.get(i).fileType == 1) {
                ++position;
            } else if (attachmentList.get(i).fileType == 2
                    && ((AddAttachBaseAdapter.BvDocInfo) attachmentList.get(i).extData).docType
                    == 8) {
                ++position;
            }
        }

        return Math.max(0, position);
    }

    private boolean checkCommitMsg() {
        // A comment needs text or at least one attachment; other page types accept an empty
        // opinion.
        if (mPageType== PageType.COMMENT || mPageType==PageType.REFORM_COMMENT){
            int msgCount = 0;
            StringBuilder dialogMsg = new StringBuilder();
            if (mAttachmentView.getAttachment().isEmpty() && TextUtils.isEmpty(mDescriptEt.getText().toString())) {
                ++msgCount;
                dialogMsg.append("评论内容不能为空");
            }
            if (msgCount != 0) {
                // Shows the collected message in a dismissible dialog and blocks the submit; only
                // one rule exists now, but msgCount lets more messages be joined.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(dialogMsg)
                        .show()
                        .setCanceledOnTouchOutside(true);
                return false;
            }
        }
        return true;
    }


    /**
     * Reports whether the text is taller than the field's inner area and can still move, so the
     * touch listener knows when to keep the gesture from the parent.
     */
    public static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom();
        // Layout height minus the visible height inside the compound paddings, e.g. 800 of text in
        // a 400 area gives 400.
        int scrollDifference = scrollRange - scrollExtent;

        // A zero difference means the text exactly fills the field, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // With a difference of 400, scrollY 0 gives true because 0 < 399; with short text, such as
        // 200 of text in a 400 area, the difference is -200 and scrollY 0 fails both tests, giving
        // false.
        return (scrollY > 0) ||
                (scrollY < scrollDifference - 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so back() can ask for confirmation instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        // Leaves at once when no attachments were added; otherwise asks whether to discard before
        // finishing, and cancelling or tapping outside keeps the screen open.
        if (mAttachmentView.getAttachment() == null || mAttachmentView.getAttachment().isEmpty()) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessSubmitResult result) {
        // Each result handler first dismisses the busy indicator that confirm opened; on failure
        // it shows the error message unless the result says the error was already handled.
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("提交成功");

            //设置列表需要刷新
            if (mPageType== PageType.COMMIT){
                setRefreshProcessList();
            }else if (mPageType==PageType.REFORM_COMMIT){
                setRefreshReformList();
            }

            setResult(RESULT_OK);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessCommentResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("提交成功");

            //设置列表需要刷新
            if (mPageType== PageType.COMMENT){
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(3);
            }else if (mPageType==PageType.REFORM_COMMENT){
                RefreshMgr.instance().needRefreshTabPosReformListActivity.add(3);
            }

            setResult(RESULT_OK);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessCancelResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("撤销成功");

            // Cancellation flags tabs 0 to 2 of the list that matches the page type; detail
            // screens are not flagged.
            if (mPageType== PageType.REVOCATION){
                setRefreshProcessList();
            }else if (mPageType==PageType.REFORM_REVOCATION){
                setRefreshReformList();
            }

            setResult(RESULT_OK);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessCcResult result) {
        dismissBusyIndicator();

        // Copy success shows no fixed toast; after flagging the detail screen and finishing, it
        // picks the toast from the list of users who have left.
        if (result.isSucc) {

            //发出通知详情页面刷新
            if (mPageType== PageType.CC){
                RefreshMgr.instance().refreshProcessDetailActivity = true;
            }else if (mPageType==PageType.REFORM_CC){
                RefreshMgr.instance().refreshReformFormDetailActivity = true;
            }

            setResult(RESULT_OK);
            finish();

            ArrayList<String> leaveUserList=result.leaveUserList;
            if (leaveUserList!=null && !leaveUserList.isEmpty()){


                // Matches the left users by user name against the preselected contacts, e.g.
                // leaveUserList ["u2"] with contacts u1/R1 and u2/R2 collects only R2.
                ArrayList<String> realNameList=new ArrayList<>();
                for (ContactResponseResult.Contact contact:mSelectedContactList){
                    if (result.leaveUserList.contains(contact.userName)){
                        realNameList.add(contact.realName);
                    }
                }

                // Builds the success text, then each collected real name followed by a semicolon,
                // then the note that those users have left and could not receive the copy.
                StringBuilder sb = new StringBuilder();
                sb.append("抄送成功,");
                for (String user:realNameList){
                    sb.append(user);
                    sb.append(";");
                }
                sb.append("无法抄送，用户已离职");

                Toast.makeText(this,sb,Toast.LENGTH_SHORT).show();

            }else {
                Toast.makeText(this,"抄送成功",Toast.LENGTH_SHORT).show();
            }

        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessTransferResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("转交成功");

            //发出通知详情页面刷新
            if (mPageType== PageType.TRANSFER){
                setRefreshProcessList();
                RefreshMgr.instance().refreshProcessDetailActivity = true;
            }else if (mPageType==PageType.REFORM_TRANSFER){
                setRefreshReformList();
                RefreshMgr.instance().refreshReformFormDetailActivity = true;
            }

            setResult(RESULT_OK);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.ProcessBackResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("退回成功");

            //发出通知详情页面刷新
            if (mPageType== PageType.SEND_BACK){
                setRefreshProcessList();
                RefreshMgr.instance().refreshProcessDetailActivity = true;
            }else if (mPageType==PageType.SEND_REFORM_BACK){
                setRefreshReformList();
                RefreshMgr.instance().refreshReformFormDetailActivity = true;
            }

            setResult(RESULT_OK);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    //改变刷新位置
    private void setRefreshReformList() {
        // Marks tab indexes 0, 1 and 2 of the reform list screen for reload through the shared
        // RefreshMgr instance.
        RefreshMgr.instance().needRefreshTabPosReformListActivity.add(0);
        RefreshMgr.instance().needRefreshTabPosReformListActivity.add(1);
        RefreshMgr.instance().needRefreshTabPosReformListActivity.add(2);
    }

    private void setRefreshProcessList() {
        // Same as the reform version, applied to the process list screen's tab indexes 0 to 2.
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The attachment view handles the result first so any new attachment is added before
        // scrolling; for request code 1 the scroll is posted so it runs after the new layout and
        // reaches the bottom.
        mAttachmentView.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1){
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    //需要输入意见的类型
    public enum PageType {
        /**
         * Each plain value has a reform counterpart; initByPageTye handles each pair in one case,
         * except COMMIT and REFORM_COMMIT, which build different jobs.
         */
        CC,
        SEND_BACK,
        REVOCATION,
        COMMIT,
        COMMENT,
        TRANSFER,

        REFORM_CC,
        SEND_REFORM_BACK,
        REFORM_REVOCATION,
        REFORM_COMMIT,
        REFORM_COMMENT,
        REFORM_TRANSFER,
    }

}
