/*
 * Shows one praise record read-only and lets the user delete it. enter checks the id and launches
 * the screen with the id and type. initView reads them, wires the top bar and pull-to-refresh,
 * then triggers a refresh that starts GetPraiseDetailJob. The PraiseDetailResult event either
 * renders rows through initData into PraiseDetailView or shows the error view. detailData holds
 * the last loaded detail and decides both how errors are shown and whether delete may run. Delete
 * goes through the more menu, a creator-or-permission check, a confirmation dialog and
 * DeletePraiseJob; its result flags the list for refresh and closes the screen. Viewing and
 * deleting each send a log event through SecurityGroup's log7 advice.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.view.MenuPopupWindow;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.DeletePraiseJob;
import com.selroria.libsecurity.job.GetPraiseDetailJob;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.view.PraiseDetailView;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 评优管理 评优数据展示
 */
public class PraiseDetailActivity extends MyLubanBaseActivity {
    /**
     * Supplies the back button and the more button that opens the delete menu.
     */
    private TopBar mTopbar;
    /**
     * Pull-to-refresh container; each refresh reloads the detail.
     */
    private MaterialRefreshLayout mPraiseDetailMrl;
    private PraiseDetailView praiseDetailView;
    /**
     * Shared error view, set up for either the empty-content case or the network-error case with
     * retry.
     */
    private LinearLayout errorView;

    /**
     * Last successfully loaded detail; it is null before the first success and after an empty
     * success, and delete does nothing while it is null.
     */
    private PraiseEntity.PraiseDetailParam detailData;

    /**
     * Created on the first menu open and reused afterwards.
     */
    private MenuPopupWindow popupWindow;

    /**
     * Record id read from the Intent; it is the only id sent to both the detail job and the delete
     * job.
     */
    private String praisedId;
    /**
     * Passed unchanged to both jobs, the permission check and the log calls.
     */
    private String type;

    public static void enter(Activity context, String praisedId, String type) {

        // An empty or null id shows a toast and never starts the screen.
        if (TextUtils.isEmpty(praisedId)) {
            Toast.makeText(context, "评优编号异常！", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(context, PraiseDetailActivity.class);
        intent.putExtra("praiseId", praisedId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Without registration, the onEventMainThread methods below would not receive the job
        // results.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 埋点，查看评优详情
        collectLog(BVLogService.Function.PRAISE_LOOK.getName(), type);
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout is inflated here, inside bindView, so the lookups that follow can find the
        // views.
        setContentView(R.layout.activity_praise_detail);

        mTopbar = (TopBar) findViewById(R.id.topbar);
        mPraiseDetailMrl = (MaterialRefreshLayout) findViewById(R.id.mrl_praise_detail);
        praiseDetailView = (PraiseDetailView) findViewById(R.id.rv_praise_detail);
        errorView = (LinearLayout) getViewById(R.id.error_view);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // Without an Intent, praisedId and type stay null.
        if (intent != null) {
            praisedId = intent.getStringExtra("praiseId");
            type = intent.getStringExtra("type");
        }

        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "评优详情", R.drawable.topbar_bg2);
        // The third top bar button is the more button, handled below.
        mTopbar.setThirdBtnUI(R.drawable.topbar_more_selector);

         /*"返回"按钮*/
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                PraiseDetailActivity.this.finish();
            }
        });

        //更多按钮
        mTopbar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                showMenuPopupWindow();
            }
        });

        // Every pull reloads the detail from the server.
        mPraiseDetailMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startGetPraiseDetailJob();
            }
        });
        // Shows the refresh state right away; through the listener above, this starts the first
        // load.
        startRefresh();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PraiseEntity.PraiseDetailResult result) {
        //取消下拉刷新
        mPraiseDetailMrl.finishRefresh();
        if (result.isSucc) {
            PraiseEntity.PraiseDetailParam detail = result.detail;
            // A success without detail clears detailData, which blocks delete, and shows the empty
            // hint with the server message and no retry button.
            if (detail == null) {
                detailData = null;
                praiseDetailView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                ImageView errorIv = (ImageView) errorView.findViewById(com.selroria.libco.R.id.error_view_image);
                TextView errorTv = (TextView) errorView.findViewById(com.selroria.libco.R.id.error_view_text);
                Button retryBtn = (Button) errorView.findViewById(com.selroria.libco.R.id.error_view_retry_btn);
                errorIv.setImageResource(com.selroria.libco.R.drawable.hint_content_empty);
                errorTv.setText(result.getErrMsg());
                retryBtn.setVisibility(View.GONE);
            } else {
                detailData = detail;
                initData(detail);
                praiseDetailView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        } else {
            //处理错误
            if (result.isExceptionHandled) {
                // The error was already handled, so the view is left as it is.
                return;
            }
            // An error before any detail has loaded fills the screen with a retry view; once a
            // detail is shown it is kept and only a toast appears.
            if (detailData == null) {
                errorView.setVisibility(View.VISIBLE);
                ImageView errorIv = (ImageView) errorView.findViewById(com.selroria.libco.R.id.error_view_image);
                TextView errorTv = (TextView) errorView.findViewById(com.selroria.libco.R.id.error_view_text);
                Button retryBtn = (Button) errorView.findViewById(com.selroria.libco.R.id.error_view_retry_btn);
                errorIv.setImageResource(com.selroria.libco.R.drawable.hint_net_error);
                errorTv.setText(result.getErrMsg());
                retryBtn.setVisibility(View.VISIBLE);
                retryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the error view and pulls again; the next result either shows the
                        // detail or brings the error view back.
                        errorView.setVisibility(View.GONE);
                        mPraiseDetailMrl.autoRefresh();
                    }
                });
            } else {
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * Builds the rows in a fixed order: theme, content, checked position, praised unit, praised
     * people, remark, attachments. Every row is added even when its value is null or empty.
     */
    private void initData(PraiseEntity.PraiseDetailParam mDetailParam) {

        List<MultiItemEntity> list = new ArrayList<>();
        //评优主题
        RichEntity.SingleText praiseTheme = new RichEntity.SingleText();
        praiseTheme.name = "评优主题";
        praiseTheme.content = mDetailParam.theme;
        list.add(praiseTheme);

        //评优内容
        RichEntity.MultipleText praiseContent = new RichEntity.MultipleText();
        praiseContent.name = "评优内容";
        praiseContent.content = mDetailParam.content;
        list.add(praiseContent);

        //检查部位
        RichEntity.SingleText checkPositionSt = new RichEntity.SingleText();
        checkPositionSt.name = "检查部位";
        checkPositionSt.content = mDetailParam.checkPosition;
        list.add(checkPositionSt);

        //被表扬单位
        RichEntity.SingleText praisedOrg = new RichEntity.SingleText();
        praisedOrg.name = "被表扬单位";
        praisedOrg.content = mDetailParam.praisedOrg;
        list.add(praisedOrg);

        //被表扬人员
        RichEntity.Person contact = new RichEntity.Person();
        contact.name = "被表扬人员";
        ArrayList<ContactResponseResult.Contact> praisedUserList = new ArrayList<>();
        List<PraiseEntity.UserPortraitInfo> praisedUsers = mDetailParam.praisedUsers;
        // With no praised users, contactList is left unset and the person row has no entries.
        if (praisedUsers != null && !praisedUsers.isEmpty()) {
            for (int i = 0; i < mDetailParam.praisedUsers.size(); i++) {
                PraiseEntity.UserPortraitInfo portraitInfo = mDetailParam.praisedUsers.get(i);
                // Each contact is built from the portrait uuid, the user name and the real name.
                ContactResponseResult.Contact contacts = new ContactResponseResult.Contact(portraitInfo.portraitUuid, portraitInfo.userName, portraitInfo.realName);
                praisedUserList.add(contacts);
            }
            contact.contactList = praisedUserList;
        }
        list.add(contact);

        //备注
        RichEntity.MultipleText commentMt = new RichEntity.MultipleText();
        commentMt.name = "备注";
        commentMt.content = mDetailParam.comment;
        list.add(commentMt);

        //附件
        RichEntity.Attachment attachment = new RichEntity.Attachment();
        attachment.name = "附件";
        List<PraiseEntity.PraiseAttachment> attachments = mDetailParam.attachments;
        // With no attachments, attachmentList stays null.
        if (attachments != null && !attachments.isEmpty()) {
            attachment.attachmentList = new ArrayList<>();
            for (PraiseEntity.PraiseAttachment mAttachment : mDetailParam.attachments) {
                AttachmentEntity.AttachmentInfo attach = new AttachmentEntity.AttachmentInfo();
                // The extension reported by the server decides whether the file is a picture or a
                // document.
                boolean parentIsPic = FormatUtil.isPicFile(mAttachment.extension);

                attach.fileName = mAttachment.name;
                attach.fileSize = mAttachment.size;
                if (parentIsPic) {
                    // 图片
                    attach.fileType = 1;
                    // A picture keeps a Pair of its file uuid and thumbnail uuid as extData.
                    attach.extData = new Pair<>(mAttachment.uuid, mAttachment.thumbnailUuid);
                } else {
                    // 文档
                    attach.fileType = 2;
                    AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();

                    bvDocInfo.fileuuid = mAttachment.uuid;
                    bvDocInfo.filename = mAttachment.name;
                    // The document suffix is taken from the file name, not from
                    // mAttachment.extension.
                    bvDocInfo.extension = FileUtil.pickSuffixFromFileName(bvDocInfo.filename);
                    bvDocInfo.filesize = mAttachment.size;
                    bvDocInfo.isPreview = true;

                    attach.extData = bvDocInfo;
                }
                attachment.attachmentList.add(attach);
            }
        }
        list.add(attachment);
        // Passes the finished row list to the detail view for display.
        praiseDetailView.initData(list);
    }

    private void startGetPraiseDetailJob() {
        // The job reports back through PraiseDetailResult.
        GetPraiseDetailJob job = new GetPraiseDetailJob(praisedId, type);
        startJob(job);
    }

    protected void startRefresh() {
        // Guards against a call made before bindView has found the layout.
        if (mPraiseDetailMrl != null) {
            mPraiseDetailMrl.autoRefresh();
        }
    }

    /**
     * 删除按钮点击
     */
    protected void deleteBtnClick() {
        // Nothing has loaded yet, so there is nothing to delete.
        if (detailData == null) {
            return;
        }

        String currentUserName = SharedData.Instance().getUserName();
        // The creator deletes directly, while other users need DiffConfig to grant permission for
        // this type; both paths end in the confirmation dialog. This throws if the user name is
        // null.
        if (currentUserName.equals(detailData.creator.userName)) { //当前用户是上报人权限判断
            deletePraise();
        } else { //当前用户不是上报人权限判断
            checkDeletePermission();
        }
    }

    protected void checkDeletePermission() {
        // When permission is refused, nothing happens here.
        if (DiffConfig.checkDeletePraisePermission(this, type)) {
            deletePraise();
        }
    }

    protected void deletePraise() {
       // Shows no negative button because its title is null; the user can also dismiss the dialog
       // by tapping outside.
       showHintDialog("删除后不可恢复，是否删除", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Logs the delete after starting the job, whatever the job's result.
                startDeletePraiseJob();

                // 埋点，删除评优
                collectLog(BVLogService.Function.PRAISE_DELETE.getName(), type);
            }
        }, null, null);
    }

    protected void startDeletePraiseJob() {
        if (detailData == null) {
            return;
        }

        ArrayList<String> idList = new ArrayList<>();
        // Sends a list holding only this record's id.
        idList.add(praisedId);

        DeletePraiseJob job = new DeletePraiseJob(idList, type);
        // The result arrives as DeletePraiseResult below.
        startJobWithBusyIndicator(job, "删除中...");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PraiseEntity.DeletePraiseResult result) {
        // The busy indicator is hidden on both success and failure.
        dismissBusyIndicator();
        if (result.isSucc) {
            //刷新前一个页面
            RefreshMgr.instance().refreshPraiseListActivity = true;

            // The toast is shown before the screen closes.
            showToast("删除成功");
            finish();
        } else {
            // If the error was already handled, no toast is shown.
            if (result.isExceptionHandled) {
                return;
            }
            showToast(result.getErrMsg());
        }
    }

    /**
     * 提示框，点击外部可关闭
     */
    private void showHintDialog(String message, String positiveTitle,
                                DialogInterface.OnClickListener positiveListener, String negativeTitle, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示").setMessage(message);
        // A button is added only when its title is not empty, so a null title leaves that button
        // out.
        if (!TextUtils.isEmpty(positiveTitle)) {
            builder.setPositiveButton(positiveTitle, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeTitle)) {
            builder.setNegativeButton(negativeTitle, negativeListener);
        }
        AlertDialog dialog = builder.show();
        // Set after show(), on the dialog that the builder returned.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 显示 more 弹窗 更多菜单
     */
    private void showMenuPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new MenuPopupWindow(this);
        }

        // Menu items are rebuilt each time the menu opens.
        final ArrayList<MenuPopupWindow.MenuItem> menuItems = createMenuItems();

        // The popup is anchored to the third top bar button.
        ImageButton ibtn3 = (ImageButton) mTopbar.findViewById(R.id.ibtn3_topbar);
        // The width of 80dp is converted to pixels for this screen.
        popupWindow.setWidth(ScreenUtil.dip2px(this, 80f));
        popupWindow.setTvGravity(Gravity.CENTER);
        popupWindow.show(menuItems, ibtn3, new MenuPopupWindow.OnItemClickListener() {
            @Override
            public void clickItem(int position) {
                // Positions outside the list are ignored and the popup stays open.
                if (position < 0 || position > menuItems.size() - 1) {
                    return;
                }
                MenuPopupWindow.MenuItem item = menuItems.get(position);
                // Items are matched by title, so this text must equal the title set in
                // createMenuItems.
                switch (item.title) {
                    case "删除":
                        deleteBtnClick();
                        break;
                    default:
                        break;
                }
                // Any valid item closes the popup after its action.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 构建更多菜单的菜单项
     */
    private ArrayList<MenuPopupWindow.MenuItem> createMenuItems() {
        // The menu holds only the delete item.
        ArrayList<MenuPopupWindow.MenuItem> menuItemList = new ArrayList<>();

        MenuPopupWindow.MenuItem deleteSI = new MenuPopupWindow.MenuItem(-1, "删除");
        menuItemList.add(deleteSI);


        return menuItemList;
    }

    private void collectLog(String function, String type) {
        // Wraps this activity and both arguments in a join point and passes them to
        // SecurityGroup's log7 advice.
        SecurityGroup.aspectOf().log7(Factory.makeJP(collectLogPoint, this, this, function, type), function, type);
    }

    /**
     * Set once when the class initializes and shared by every collectLog call.
     */
    private static JoinPoint.StaticPart collectLogPoint;

    static {
        initJoinPoints();
    }

    /**
     * Describes collectLog's signature for the join point; the static block runs this before
     * onCreate can log.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PraiseDetailActivity.java", PraiseDetailActivity.class);
        collectLogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.libsecurity.ui.activity.PraiseDetailActivity", "java.lang.String:java.lang.String", "function:type", "", "void"), 343);
    }
}
