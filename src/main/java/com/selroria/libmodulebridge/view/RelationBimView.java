/*
 * Displays and edits one form field's link to BIM data or a drawing, as a labelled row whose text
 * follows the relation's bind type. initData keeps the clone returned by ObjectUtil.clone as the
 * baseline for hasChanged and edits the passed relation in place. onNewIntent fills the relation
 * from BimBindCache after a choice, and deleteRelation clears it. In read-only mode a tap opens
 * the linked target. Project and component views may first wait for a project-info request on a
 * private EventBus. Drawings open directly, or are first downloaded through ProjDocDownloadMgr
 * while this view listens as its observer.
 */
package com.selroria.libmodulebridge.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ObjectUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides being the row widget, it acts as a download observer whose callbacks react only to the
 * task recorded for this row's drawing, or when no such record exists.
 */
public class RelationBimView extends LinearLayout implements IProjDocDownloadObserver {

    protected TextView mAsteriskTv;
    protected TextView mNameTv;

    protected LinearLayout mParentLlyt;
    protected LinearLayout mValueLlyt;
    protected TextView mValueTv;

    protected ImageView mDeleteIv;
    protected TextView mHistoryTv;

    /**
     * Created on the first tap of an unbound editable row and reused for later taps.
     */
    protected Dialog mRelationDialog;

    /**
     * Holds only the most recent download dialog; the stop, failure and success callbacks dismiss
     * it.
     */
    protected ProgressDialog mDrawingDownloadPd;

    /**
     * Project info from the last successful lookup; while set, project and component taps skip the
     * network request. deleteRelation clears it.
     */
    protected GetProjectInfoByPpidEvent.ProjectCoInfo projInfo;

    //建造的原有的RichEntity
    protected RichEntity.Relation mOriginalRelation;
    //修改后的RichEntity
    protected RichEntity.Relation mRelation;

    protected Context mContext;

    protected EventBus eventBus;

    /**
     * Optional host callbacks for a confirmed delete, a tap on the history label and the showing
     * of the relation chooser; every call site checks the listener for null.
     */
    public interface OnRelationListener{
        void  onDeleteRelation();
        void  onHistoryClickListener();
        void onStartRelation();
    }

    private OnRelationListener onRelationListener;

    public void setOnRelationListener(OnRelationListener onRelationListener){
        this.onRelationListener=onRelationListener;
    }

    public RelationBimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelationBimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Must run before any tap, because updateView and the click handlers read mRelation without a
     * null check. Later edits go to the passed object itself, so the caller sees them through its
     * own reference as well as through getRelation.
     */
    public void initData(RichEntity.Relation relation) {

        mOriginalRelation = (RichEntity.Relation) ObjectUtil.clone(relation);
        mRelation = relation;
        updateView();
    }

    /**
     * Applies a finished selection. A missing relateType extra yields bindType 0. The binds are a
     * new list holding the cache's current entries, so later changes to that list don't reach this
     * relation. ppid comes from the first bind, or is 0 when the list is empty. A null intent
     * changes nothing.
     */
    public void onNewIntent(Intent data) {
        if (null == data) {
            return;
        }

        mRelation.bindType = data.getIntExtra("relateType", 0);
        mRelation.binds = new ArrayList<>(BimBindCache.INSTANCE.bimBindList);
        mRelation.ppid = ListUtil.isEmpty(mRelation.binds) ? 0 : mRelation.binds.get(0).ppid;
        updateView();
    }

    /**
     * Sets projName to null on each non-null bind of the live relation before returning it, so any
     * name held earlier is lost for later readers too.
     */
    public RichEntity.Relation getRelation() {
        //清空projName属性，避免把未使用的数据上传，造成污染
        if (mRelation != null && !ListUtil.isEmpty(mRelation.binds)) {
            for (CollaborationEntity.BimBind bimBind : mRelation.binds) {
                if (null != bimBind) {
                    bimBind.projName = null;
                }
            }
        }
        return mRelation;
    }

    /**
     * Has no effect before initData. The new deptId is counted by hasChanged and is sent with
     * every later chooseProject call.
     */
    public void setDeptId(String deptId) {
        if (mRelation != null) {
            mRelation.deptId = deptId;
        }
    }

    /**
     * Only deptId, bindType, ppid and the binds list take part. Binds are compared pairwise by
     * index, so the same binds in another order count as a change. Null and empty lists are
     * treated alike: both empty gives false, exactly one empty gives true. A bind field is checked
     * only when the original value is non-null; for example, an original floor of null and a new
     * floor of "2" is not reported.
     */
    public boolean hasChanged() {
        // Requires the baseline deptId to be non-null, since equals is called on it.
        if (!mOriginalRelation.deptId.equals(mRelation.deptId)) return true;
        if (mOriginalRelation.bindType != mRelation.bindType) return true;
        if (mOriginalRelation.ppid != mRelation.ppid) return true;
        List<CollaborationEntity.BimBind> origineBinds = mOriginalRelation.binds;
        List<CollaborationEntity.BimBind> newBinds = mRelation.binds;
        if (ListUtil.isEmpty(origineBinds) && ListUtil.isEmpty(newBinds)) {
            return false;
        }
        if (ListUtil.isEmpty(origineBinds) || ListUtil.isEmpty(newBinds)) {
            return true;
        }

        if (origineBinds.size() != newBinds.size())
            return true;

        for (int i = 0; i < origineBinds.size(); i++) {
            CollaborationEntity.BimBind origineBindItem = origineBinds.get(i);
            CollaborationEntity.BimBind newBindItem = newBinds.get(i);
            if (origineBindItem.ppid != null && !origineBindItem.ppid.equals(newBindItem.ppid))
                return true;
            if (origineBindItem.projType != null && !origineBindItem.projType.equals(newBindItem.projType))
                return true;
            if (origineBindItem.floor != null && !origineBindItem.floor.equals(newBindItem.floor))
                return true;
            if (origineBindItem.compClass != null && !origineBindItem.compClass.equals(newBindItem.compClass))
                return true;
            if (origineBindItem.subClass != null && !origineBindItem.subClass.equals(newBindItem.subClass))
                return true;
            if (origineBindItem.spec != null && !origineBindItem.spec.equals(newBindItem.spec))
                return true;
            if (origineBindItem.handle != null && !origineBindItem.handle.equals(newBindItem.handle))
                return true;
            if (origineBindItem.attrname != null && !origineBindItem.attrname.equals(newBindItem.attrname))
                return true;
        }
        return false;
    }

    protected void init(final Context context) {
        mContext = context;

        // Each view builds its own bus, so project-info results posted on it reach only this
        // instance.
        eventBus = EventBus.builder().build();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Without an inflater the child views stay null and the click handlers are never attached.
        if (inflater == null)
            return;

        inflater.inflate(R.layout.view_relation_bim, this);

        mParentLlyt = findViewById(R.id.llyt_item_relation_edit);
        mAsteriskTv = findViewById(R.id.tv_item_relation_edit_asterisk);
        mNameTv = findViewById(R.id.tv_item_relation_edit_name);

        mValueLlyt = findViewById(R.id.llyt_item_relation_value);
        mValueTv = findViewById(R.id.tv_item_relation_edit_value);

        mDeleteIv = findViewById(R.id.iv_item_relation_edit_delete);
        mHistoryTv = findViewById(R.id.tv_item_relation_edit_history);

        // Editable rows open the type chooser only while bindType is 0, so a bound editable row
        // ignores taps. Read-only rows open the linked target instead.
        mValueLlyt.setOnClickListener(v -> {
            if (mRelation.isEdit) {
                // 未关联时才可选择关联类型
                if (mRelation.bindType == 0) {
                    if (mRelationDialog == null)
                        initRelationDialog();

                    showRelationDialog();
                }
            } else {
                lookRelation();
            }

        });
        mDeleteIv.setOnClickListener(v -> deleteRelation());
        mHistoryTv.setOnClickListener(v -> {
            if(onRelationListener!=null){
                onRelationListener.onHistoryClickListener();
            }
        });
    }

    /**
     * Both modes show the same labels for bindType 1 to 5: project, component, component type, DWG
     * drawing and PDF drawing. An unbound row reads "请选择" when editable and "无" when read-only.
     * Only bindType 0 is shown in gray text.
     */
    private void updateView() {
        if (mRelation.isEdit) {
            String value;
            if (mRelation.bindType == 1) {
                value = "工程";
            } else if (mRelation.bindType == 2) {
                value = "构件";
            } else if (mRelation.bindType == 3) {
                value = "构件类型";
            } else if (mRelation.bindType == 4) {
                value = "DWG图纸";
            } else if (mRelation.bindType == 5) {
                value = "PDF图纸";
            } else {
                value = "请选择";
            }

            // The required marker is shown only in edit mode; read-only rows always hide it.
            mAsteriskTv.setVisibility(mRelation.required ? View.VISIBLE : View.INVISIBLE);
            mNameTv.setText(mRelation.name);
            mValueTv.setText(value);
            mValueTv.setTextColor(mRelation.bindType == 0 ?
                    Color.parseColor("#808080") : Color.parseColor("#5c58f9"));
            // Only the three BIM types get a delete icon, so drawing links (types 4 and 5) can't
            // be removed from this row.
            mDeleteIv.setVisibility(isBimRelateType(mRelation.bindType) ? View.VISIBLE : View.GONE);
            mHistoryTv.setVisibility(mRelation.hasHistory ? View.VISIBLE : View.GONE);
            mParentLlyt.setBackgroundColor(mContext.getResources().getColor(R.color.common_item_editable_color));
        } else {
            String value;
            if (mRelation.bindType == 1) {
                value = "工程";
            } else if (mRelation.bindType == 2) {
                value = "构件";
            } else if (mRelation.bindType == 3) {
                value = "构件类型";
            } else if (mRelation.bindType == 4) {
                value = "DWG图纸";
            } else if (mRelation.bindType == 5) {
                value = "PDF图纸";
            } else {
                value = "无";
            }

            mAsteriskTv.setVisibility(View.INVISIBLE);
            mNameTv.setText(mRelation.name);
            mValueTv.setText(value);
            mValueTv.setTextColor(mRelation.bindType == 0 ?
                    Color.parseColor("#808080") : Color.parseColor("#5c58f9"));
            mDeleteIv.setVisibility(View.GONE);
            mHistoryTv.setVisibility(mRelation.hasHistory ? View.VISIBLE : View.GONE);
            mParentLlyt.setBackgroundColor(Color.WHITE);
        }
    }

    // 工程、构件、构件类型三种BIM关联
    private boolean isBimRelateType(int bindType) {
        return bindType == 1
                || bindType == 2
                || bindType == 3;
    }

    /**
     * Only the positive button clears the link. Resetting bindType to 0 returns the row to the
     * unbound state, so the next tap opens the chooser again. Dropping projInfo stops project info
     * fetched for the old binding from being reused.
     */
    private void deleteRelation() {
        new AlertDialog.Builder(getContext())
                .setMessage("是否删除关联？")
                .setPositiveButton("确定", (dialog, which) -> {
                    projInfo = null;
                    mRelation.bindType = 0;
                    mRelation.binds = null;
                    mRelation.ppid = 0;
                    updateView();
                    if(onRelationListener!=null){
                        onRelationListener.onDeleteRelation();
                    }
                })
                .setNegativeButton("取消", null)
                .show()
                .setCanceledOnTouchOutside(true);

    }

    /**
     * Items are matched by their text from R.array.connect_model_types, not by position. The three
     * known texts call chooseProject with types 1, 2 and 3, the same codes updateView labels. Any
     * other item, or a missing BIM service, does nothing.
     */
    protected void initRelationDialog() {

        final String[] connTypes = mContext.getResources().getStringArray(R.array.connect_model_types);
        mRelationDialog = new AlertDialog.Builder(mContext)
                .setItems(R.array.connect_model_types, (dialog, which) -> {
                    IBimService iBimService = GetModuleServiceTool.getBimService();
                    if (null == iBimService)
                        return;

                    switch (connTypes[which]) {
                        case "与工程相关":
                            iBimService.chooseProject(
                                    1, mRelation.selectType, mRelation.deptId, mRelation.sectionId);
                            break;
                        case "与构件相关":
                            iBimService.chooseProject(
                                    2, mRelation.selectType, mRelation.deptId, mRelation.sectionId);
                            break;
                        case "与构件类型相关":
                            iBimService.chooseProject(
                                    3, mRelation.selectType, mRelation.deptId, mRelation.sectionId);
                            break;
                        default:
                            break;
                    }
                }).create();
        mRelationDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * onStartRelation fires only when a dialog exists and was shown; the click handler creates the
     * dialog before calling this.
     */
    protected void showRelationDialog() {
        if (mRelationDialog != null) {
            mRelationDialog.show();
            if(onRelationListener!=null){
                onRelationListener.onStartRelation();
            }
        }
    }


    /**
     * Dispatch by bindType: 1 opens project navigation, 2 the component graph, 3 the component
     * type list, and 4 or 5 download or open a drawing. 0 and any other value do nothing.
     */
    protected void lookRelation() {

        switch (mRelation.bindType) {
            case 1:
                jumpProjNavigationActivity();
                break;
            case 3:
                jumpCompTypeActivity();
                break;
            case 2:
                jumpSGDGraphActivity();
                break;
            case 4:
                downloadOrOpenDwg();
                break;
            case 5:
                downloadOrOpenPdf();
                break;
            default:
                break;
        }
    }

    /**
     * Empty binds show a toast, while a missing service returns silently. The first bind's ppid
     * identifies the project. With projInfo already fetched, navigation starts at once; otherwise
     * the request's result continues in onEventMainThread.
     */
    private void jumpProjNavigationActivity() {
        if (mRelation == null)
            return;

        final IBimService bimService = GetModuleServiceTool.getBimService();
        if (ListUtil.isEmpty(mRelation.binds)) {
            Toast.makeText(getContext(), "工程不存在或已删除！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == bimService) {
            return;
        }

        CollaborationEntity.BimBind bind = mRelation.binds.get(0);

        if (projInfo == null) {
            startGetProjectInfoJob(bimService, bind);
        } else {
            bimService.enterProjNavigationActivity(projInfo);
        }
    }

    /**
     * Needs no project lookup. If the first bind carries treePaths, all binds go to the tree-path
     * screen; otherwise they are first converted by MylubanTool.convertCompTypeBean. Only the
     * first bind decides which screen is used.
     */
    private void jumpCompTypeActivity() {
        if (mRelation == null)
            return;

        final IBimService bimService = GetModuleServiceTool.getBimService();
        if (ListUtil.isEmpty(mRelation.binds)) {
            Toast.makeText(getContext(), "工程不存在或已删除！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == bimService) {
            return;
        }

        if (!ListUtil.isEmpty(mRelation.binds.get(0).treePaths)) {
            bimService.enterBuweiCompTypeActivity(mRelation.binds);
        } else {
            bimService.enterCompTypeActivity(MylubanTool.convertCompTypeBean(mRelation.binds));
        }
    }

    /**
     * Opens the graph at the first bind's floor, with values taken from all binds by
     * MylubanTool.getNValues; without projInfo the request is started first and onEventMainThread
     * finishes the jump.
     */
    private void jumpSGDGraphActivity() {
        if (mRelation == null)
            return;

        final IBimService bimService = GetModuleServiceTool.getBimService();
        if (ListUtil.isEmpty(mRelation.binds)) {
            Toast.makeText(getContext(), "工程不存在或已删除！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (null == bimService) {
            return;
        }

        CollaborationEntity.BimBind bind = mRelation.binds.get(0);

        if (projInfo == null) {
            startGetProjectInfoJob(bimService, bind);
        } else {
            bimService.enterSGDGraphActivity(projInfo, bind.floor, MylubanTool.getNValues(mRelation.binds));
        }
    }

    /**
     * Registers on the private bus before queuing the job, so the result can't arrive before this
     * view listens; the job is told to post on that bus. The callback given with the busy
     * indicator unregisters this view, so a result that arrives after it runs is not delivered. If
     * the top activity is not an LbBaseActivity, no indicator appears and the registration lasts
     * until the result arrives.
     */
    private void startGetProjectInfoJob(IBimService service, CollaborationEntity.BimBind bimBind) {
        //注册事件总线
        eventBus.register(this);
        LBBaseRestJob lbBaseRestJob = service.getProjectInfoByPpid(bimBind.ppid);
        lbBaseRestJob.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(lbBaseRestJob);

        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity instanceof LbBaseActivity) {
            LbBaseActivity lbBaseActivity = (LbBaseActivity) activity;
            lbBaseActivity.showBusyIndicator("正在获取工程信息...",
                    dialog -> {
                        eventBus.unregister(RelationBimView.this);
            });
        }
    }

    /**
     * 接收获取工程信息异步请求返回结果
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        // Unregistering first means each request is handled once; a later tap must register again
        // through startGetProjectInfoJob.
        eventBus.unregister(this);

        //走到这个方法，就关闭忙碌提示
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity instanceof LbBaseActivity) {
            LbBaseActivity lbBaseActivity = (LbBaseActivity) activity;
            lbBaseActivity.dismissBusyIndicator();
        }

        // When the request layer already handled the error, the generic failure toast below is
        // suppressed.
        boolean handledException = result.isExceptionHandled;

        if (result.isSucc) {
            // The loop body runs once. A missing projectCoInfo or modelInfo breaks out to the
            // failure toast, while every path that reaches projInfo returns without a toast.
            do {
                if (null == result.projectCoInfo || null == result.projectCoInfo.modelInfo) {
                    break;
                }

                // Cached before the service check, so later taps skip the request even if this
                // attempt opens nothing.
                projInfo = result.projectCoInfo;

                IBimService bimService = GetModuleServiceTool.getBimService();
                if (null == bimService) {
                    return;
                }
                // Only types 1 and 2 start navigation; any other bindType just keeps the fetched
                // info.
                if (mRelation.bindType == 1) {
                    bimService.enterProjNavigationActivity(projInfo);
                    return;
                }

                if (mRelation.bindType == 2) {
                    bimService.enterSGDGraphActivity(projInfo, mRelation.binds.get(0).floor,
                            MylubanTool.getNValues(mRelation.binds));
                    return;
                }

                return;
            } while (false);

        }

        if (!handledException) {
            Toast.makeText(getContext(), "反查工程失败", Toast.LENGTH_LONG).show();
        }
    }

    private void downloadOrOpenDwg() {
        // Runs once: a missing relation or dwgBind breaks to the toast at the end, and every other
        // path returns. A local file opens at once. Otherwise this view registers as observer
        // before any download starts, so onSuccess can open the file when this row's task ends.
        do {

            if (null == mRelation || null == mRelation.dwgBind) {
                break;
            }

            DownloadRecord.PROJ_DOC_STATUS status = ProjDocUtils.getDwgFileStatus(1, mRelation.dwgBind.drawingId, mRelation.dwgBind.drawingUuid);
            if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                openDwgDrawing();

            } else {
                ProjDocDownloadMgr.Instance().addObserver(this);
                if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {

                    // The progress dialog appears only if the manager returned a task id; without
                    // one nothing is awaited, so the observer is removed again.
                    String taskId = ProjDocDownloadMgr.Instance().startDownload(getDownloadParam());
                    if (taskId != null && !taskId.isEmpty()) {
                        // Indeterminate and not cancelable, so it stays until OnStop, onFailed or
                        // onSuccess dismisses it.
                        mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                    } else {
                        ProjDocDownloadMgr.Instance().removeObserver(this);
                    }

                } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                    // A download already running only needs the dialog; its end reaches this view
                    // through the observer registered above.
                    mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD
                        || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {

                    // Failed or stopped downloads are resumed using the task id recorded under
                    // this drawing's docId.
                    DownloadRecord.ProjDocDownloadItem project = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(mRelation.dwgBind.drawingId);

                    ProjDocDownloadMgr.Instance().restartDownload(project.taskId);
                    mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                }
            }

            return;
        } while (false);

        Toast.makeText(mContext, "dwg图纸文件不存在或已删除！", Toast.LENGTH_SHORT).show();
    }

    private void downloadOrOpenPdf() {
        // Same flow as downloadOrOpenDwg, including the status lookup by drawingId and
        // drawingUuid. A new download instead takes its parameters from
        // MylubanTool.getPdfDrawingDownloadParam, built from a DwgFile holding the drawing's name,
        // id and uuid and the relation's ppid. TextUtils.isEmpty treats a null or empty task id
        // alike.
        do {

            if (null == mRelation || null == mRelation.dwgBind) {
                break;
            }

            DownloadRecord.PROJ_DOC_STATUS status = ProjDocUtils.getDwgFileStatus(1, mRelation.dwgBind.drawingId, mRelation.dwgBind.drawingUuid);
            if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                openPdfDrawing();

            } else {
                ProjDocDownloadMgr.Instance().addObserver(this);
                String taskId;
                if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {
                    DwgFile dwgFile = new DwgFile();
                    dwgFile.docName = mRelation.dwgBind.drawingName;
                    dwgFile.docId = mRelation.dwgBind.drawingId;
                    dwgFile.ppid = mRelation.ppid;
                    dwgFile.uuid = mRelation.dwgBind.drawingUuid;
                    taskId = ProjDocDownloadMgr.Instance().startDownload(
                            MylubanTool.getPdfDrawingDownloadParam(dwgFile)
                    );
                    if (!TextUtils.isEmpty(taskId)) {
                        mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                    } else {
                        ProjDocDownloadMgr.Instance().removeObserver(this);
                    }

                } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                    mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD
                        || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {

                    DownloadRecord.ProjDocDownloadItem project = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(mRelation.dwgBind.drawingId);

                    ProjDocDownloadMgr.Instance().restartDownload(project.taskId);
                    mDrawingDownloadPd = ProgressDialog.show(mContext, "", "下载中", true, false);
                }
            }

            return;
        } while (false);

        Toast.makeText(mContext, "pdf图纸文件不存在或已删除！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a DwgFile from dwgBind and the relation's ppid and passes it to the drawing service
     * along with the bound x, y and z values. extra is forwarded only when it is a String,
     * otherwise as an empty string. Without a drawing service nothing opens.
     */
    private void openDwgDrawing() {
        if (null == mRelation || null == mRelation.dwgBind) {
            return;
        }
        IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
        if (null != drawingService) {
            DwgFile mDwgFile = new DwgFile();
                mDwgFile.docId = mRelation.dwgBind.drawingId;
                mDwgFile.docName = mRelation.dwgBind.drawingName;
                mDwgFile.uuid = mRelation.dwgBind.drawingUuid;
                mDwgFile.ppid = mRelation.ppid;
            drawingService.processBackCheckDwgDrawing(
                    mDwgFile, mRelation.extra instanceof String ? (String) mRelation.extra : "",
                    mRelation.dwgBind.xaxis, mRelation.dwgBind.yaxis, mRelation.dwgBind.zaxis, true);
        }
    }

    /**
     * Unlike the DWG path, the bind object itself is handed over together with ppid and the same
     * String-or-empty extra.
     */
    private void openPdfDrawing() {
        if (null == mRelation) {
            return;
        }
        IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
        if (null != drawingService) {
            drawingService.processBackCheckPdfDrawing(mRelation.dwgBind, mRelation.ppid, mRelation.extra instanceof String ? (String) mRelation.extra : "");
        }
    }

    /**
     * Without a dwgBind the attributes keep their default values. Otherwise it fills a DWG request
     * from dwgBind, the relation's deptId and its ppid cast to long. The file name is the result
     * of FileUtil.pickPrefixFromFileName on drawingName.
     */
    public DownloadRecord.ProjDocAttr getDownloadParam() {
        DownloadRecord.ProjDocAttr attr = new DownloadRecord.ProjDocAttr();

        if (null == mRelation || null == mRelation.dwgBind) {
            return attr;
        }

        CollaborationEntity.DwgBind dwgBind = mRelation.dwgBind;

        attr.fileType = 1;
        attr.DocType = 4L;
        attr.FileExt = "dwg";
        attr.deptId = mRelation.deptId;
        attr.DocID = dwgBind.drawingId;
        FileUtil.pickSuffixFromFileName(dwgBind.drawingName);
        String tagExcludeDrawingName = FileUtil.pickPrefixFromFileName(dwgBind.drawingName);

        attr.FileName = tagExcludeDrawingName;
        attr.FileUUID = dwgBind.drawingUuid;
        attr.ProjID = (long) mRelation.ppid;

        return attr;
    }

    /**
     * True only when a download record exists for this row's drawingId and its taskId differs from
     * the event's. With no dwgBind or no record it returns false, so the event is treated as this
     * row's. Example: record taskId "t1" and event "t2" give true and the callback returns early;
     * event "t1" gives false.
     */
    private boolean isOtherTask(String taskId) {
        DownloadRecord.ProjDocDownloadItem item = null == mRelation || null == mRelation.dwgBind ? null
                : ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(mRelation.dwgBind.drawingId);
        return null != item && !TextUtils.equals(item.taskId, taskId);
    }

    /**
     * Start and progress are not shown; the dialog only waits for an ending event.
     */
    @Override
    public void OnStart(String taskId) {
    }

    @Override
    public void onProgress(String taskId, int progress) {
    }

    /**
     * Stopping closes the dialog; stopping this row's drawing also ends the wait.
     */
    @Override
    public void OnStop(String taskId) {
        if (null != mDrawingDownloadPd)
            mDrawingDownloadPd.dismiss();
        if (!isOtherTask(taskId))
            ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    /**
     * For this row's task the wait ends by removing the observer; events for other drawings are
     * ignored.
     */
    @Override
    public void OnCancle(String taskId) {
        if (isOtherTask(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    /**
     * For this row's task the observer is removed and the dialog closed, with no error message
     * shown.
     */
    @Override
    public void onFailed(String taskId, String errmsg) {
        if (isOtherTask(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);
        if (null != mDrawingDownloadPd)
            mDrawingDownloadPd.dismiss();
    }

    /**
     * The observer is removed before opening. bindType 4 opens the DWG viewer and 5 the PDF
     * viewer; any other type only closes the dialog.
     */
    @Override
    public void onSuccess(String taskId) {
        if (isOtherTask(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);
        if (null != mDrawingDownloadPd)
            mDrawingDownloadPd.dismiss();

        if (null == mRelation.dwgBind) {
            return;
        }
        if (mRelation.bindType == 4) {
            openDwgDrawing();
        } else if (mRelation.bindType == 5) {
            openPdfDrawing();
        }
    }

    @Override
    public void onDownloadCountChanged(int count) {
    }
}
