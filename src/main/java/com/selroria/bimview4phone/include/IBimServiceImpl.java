/*
 * Exposes the BIM module's entry points to the rest of the app: it builds the main-page list
 * fragments, opens this module's screens from the current top activity, hands out unstarted REST
 * jobs, and clears module caches. Each list fragment it creates is kept in a field, so later
 * refresh calls and filter-panel callbacks reach the newest instance. Filter managers for the
 * project, collaboration, document, consumption and patrol lists are built lazily by
 * showSearchPanel and dropped again by the getXxx factories or by resetFilterMgr. init must run
 * before locateComponents, because it creates and registers the private EventBus that carries the
 * locate result back to onEventMainThread.
 */
package com.selroria.bimview4phone.include;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selroria.bimview4phone.cache.BimOfflineMgr;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.cache.DocFolderCache;
import com.selroria.bimview4phone.cache.FilterCache;
import com.selroria.bimview4phone.cache.OfflineTaskCache;
import com.selroria.bimview4phone.cache.PatrolTaskCache;
import com.selroria.bimview4phone.cache.TagCache;
import com.selroria.bimview4phone.events.DocConditionEvent;
import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.bimview4phone.jobs.GetBIMFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetCoDetailShareJob;
import com.selroria.bimview4phone.jobs.GetCoFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetDeptConsumptionFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetDocFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetEnterpriseMarksJob;
import com.selroria.bimview4phone.jobs.GetNotifiCoInfoJob;
import com.selroria.bimview4phone.jobs.GetPatrolFilterConditionJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.jobs.GetProjectJob;
import com.selroria.bimview4phone.jobs.LocateBIMJob;
import com.selroria.bimview4phone.network.projdoc.upload.DocUploadDBHelper;
import com.selroria.bimview4phone.network.projdoc.upload.DocUploadMgr;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.tools.PNUtil;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.CameraBIMActivity;
import com.selroria.bimview4phone.ui.activity.ChooseBuweiCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseConsumptionTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseDocActivity;
import com.selroria.bimview4phone.ui.activity.CollaborationDetailActivity;
import com.selroria.bimview4phone.ui.activity.CreateCooperationActivity;
import com.selroria.bimview4phone.ui.activity.FeedbackActivity;
import com.selroria.bimview4phone.ui.activity.GraphViewportActivity;
import com.selroria.bimview4phone.ui.activity.OfflineBIMActivity;
import com.selroria.bimview4phone.ui.activity.OfflineFileActivity;
import com.selroria.bimview4phone.ui.activity.PatrolRecordActivity;
import com.selroria.bimview4phone.ui.activity.PreviewPDFActivity;
import com.selroria.bimview4phone.ui.activity.ProjNavigationActivity;
import com.selroria.bimview4phone.ui.activity.SGDGraphActivity;
import com.selroria.bimview4phone.ui.activity.SelectOfflineProjectActivity;
import com.selroria.bimview4phone.ui.activity.SelectProjectActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.fragment.AccountSetFragment;
import com.selroria.bimview4phone.ui.fragment.BIMListFragment;
import com.selroria.bimview4phone.ui.fragment.CameraMonitorFragment;
import com.selroria.bimview4phone.ui.fragment.CollaborationFragment;
import com.selroria.bimview4phone.ui.fragment.ConsumptionDeptDataFragment;
import com.selroria.bimview4phone.ui.fragment.OfflinePatrolFragment;
import com.selroria.bimview4phone.ui.fragment.PatrolRecordFragment;
import com.selroria.bimview4phone.ui.fragment.ProjLabelFragment;
import com.selroria.bimview4phone.ui.qrcode.QRCodeActivity;
import com.selroria.bimview4phone.ui.view.ConsumptionDynamicFilterLayout;
import com.selroria.bimview4phone.ui.view.DeptDocFilterLayout;
import com.selroria.lib_basic.widget.BusyIndicator;
import com.selroria.lib_common.model.BIMComponent;
import com.selroria.lib_common.service.IBIMService;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.module.search.ICommonSearchNotify;
import com.selroria.libmodulebridge.module.search.ISearchCallback;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.module.service.IMylubanService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.commondata.GraphViewportEntity;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.permissionx.guolindev.PermissionX;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One object serves three interfaces at once, so callers holding any of them share the same stored
 * fragments, filter managers and event bus.
 */
public class IBimServiceImpl implements IBimService, IBIMService, ICommonSearchNotify {

    /**
     * Set by getProjList. refreshProjList and the project filter listener use it without a null
     * check, so getProjList must have been called first.
     */
    private BIMListFragment bimListFragment;

    /**
     * Set by getCoList. It is read by refreshCoList and by the collaboration filter listener when
     * a filter completes.
     */
    private CollaborationFragment coListFragment;

    /**
     * Set by getDocList. refreshDocList checks it for null; the document filter listener does not.
     */
    private ProjLabelFragment projDocFragment;

    /**
     * Set by getConsumptionList. Its tab type decides which of the two consumption filter managers
     * showSearchPanel opens and isHasFilterCondition consults.
     */
    private ConsumptionDeptDataFragment consumeFragment;

    /**
     * Set by getPatrolList. It receives the patrol filter result and is refreshed by
     * refreshPatrolList.
     */
    private PatrolRecordFragment patrolFragment;

    /**
     * Set by getCameramonitorList. It has no filter manager, so refreshCameramonitorList only
     * refreshes it and skips resetFilterMgr.
     */
    private CameraMonitorFragment cameraMonitorFragment;

    /**
     * Null until the first PROJ search panel is opened. It is reset to null by getProjList and
     * resetFilterMgr, so the next panel is rebuilt against the current org.
     */
    private FilterMgr bimFilterMgr;

    /**
     * Lazily built for SType.CO. getCoList and resetFilterMgr clear it.
     */
    private FilterMgr coFilterMgr;

    /**
     * Lazily built for SType.DOC with a DeptDocFilterLayout. getDocList and resetFilterMgr clear
     * it.
     */
    private FilterMgr projDocFilterMgr;

    /**
     * Used only when the consumption fragment reports tab type 1. It is built under
     * SType.CONSUMPTION_DEPT_STATISTIC.
     */
    private FilterMgr consumptionStatisticFilterMgr;

    /**
     * Used only when the consumption fragment reports tab type 2. It is built under
     * SType.CONSUMPTION_DEPT_DYNAMIC.
     */
    private FilterMgr consumptionDynamicFilterMgr;

    /**
     * Lazily built for SType.PATROL. getPatrolList and resetFilterMgr clear it.
     */
    private FilterMgr patrolFilterMgr;

    /**
     * Created and shown by locateComponents, then dismissed in onEventMainThread when the locate
     * result arrives. Each call to locateComponents replaces the reference.
     */
    private BusyIndicator busyIndicator;

    /**
     * A bus built in init instead of the default one. Only jobs explicitly given this bus, as in
     * locateComponents, deliver their events to this object.
     */
    private EventBus eventBus;


    /**
     * Kept so that refreshOfflinePatrolFragment can reach the fragment most recently returned by
     * getOfflinePatrolFragment.
     */
    private OfflinePatrolFragment offlinePatrolFragment;

    /**
     * Delegates to the module lookup in GetModuleServiceTool instead of constructing an instance
     * here.
     */
    public static IBimService getInstance() {
        return GetModuleServiceTool.getBimService();
    }

    @Override
    public void init(Context context) {
        // Calls DocUploadDBHelper.updateUnDoneUploadRecords first, before any of this service's
        // other methods can start uploads.
        DocUploadDBHelper.updateUnDoneUploadRecords();
        eventBus = EventBus.builder().build();
        // Registering makes onEventMainThread receive events posted to this bus. locateComponents
        // relies on this, so init must precede it.
        eventBus.register(this);
    }

    @Override
    public void enterScanQR() {
        // PermissionX.init takes a FragmentActivity, so the current top activity must be one;
        // otherwise the cast throws.
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        PermissionX.init((FragmentActivity) cur)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                            // allGranted is true only when CAMERA was granted. A denial or partial
                            // grant shows the settings dialog instead of opening the scanner.
                            if (allGranted) {
                                Intent intent = new Intent(cur,QRCodeActivity.class);
                                cur.startActivity(intent);
                            } else {
                                showNoPermissionDialog(cur);
                            }
                        }
                );
    }

    /**
     * 获取二维码识别的意图
     */
    @Override
    public Intent getQRCodeActivityIntent() {
        // The intent is returned without being started. The caller chooses how to launch it, for
        // example for a result.
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(cur, QRCodeActivity.class);
        // The boolean extra is put on every returned intent. enterScanQR starts the same activity
        // without this extra.
        intent.putExtra("is_external_processing", true);
        return intent;
    }

    /**
     * The message is formatted with ProductUtil.getAppName(). The positive button opens the
     * general system settings screen via Settings.ACTION_SETTINGS, the negative button only
     * dismisses, and a touch outside also cancels the dialog.
     */
    private void showNoPermissionDialog(Activity activity) {
        String msg = String.format("%sApp需要调用摄像头，请到系统设置中进行设置", ProductUtil.getAppName());

        new AlertDialog.Builder(activity).setTitle("提示").setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivity(intent);
                    }
                }).setNegativeButton("知道了", null).show().setCanceledOnTouchOutside(true);
    }

    @Override
    public void enterCreateCo() {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        // Opens creation with the enterprise entry type and no extra arguments. The Dwg and PDF
        // variants below pass a drawing parameter instead.
        CreateCooperationActivity.enterActivity(cur, CreateCooperationActivity.ENTER_TYPE_ENTERPRISE, null, null);
    }

    @Override
    public void enterCreateCoFromDwg(AddDwgCoEvent.DrawingToOtherParam param) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        CreateCooperationActivity.enterActivityFromDwg(cur, param);
    }

    @Override
    public void enterCreateCoFromPDFDrawing(AddDwgCoEvent.DrawingToOtherParam param) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        CreateCooperationActivity.enterActivityFromPDFDrawing(cur, param);
    }



    /**
     * 跳转到协调详情界面
     *
     * @param info 协调信息
     */
    @Override
    public void enterCoDetail(CollaborationEntity.BVCollaborationInfo info) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        // The detail screen gets both the collaboration info and PROJECT_LEVEL as its enter type.
        // enterCoDetailFromHomePage sends only the info.
        Intent intent = new Intent(cur, CollaborationDetailActivity.class);
        intent.putExtra("CollaborationDetailActivity.BVCollaborationInfo", info);
        intent.putExtra("CollaborationDetailActivity.enterType", CollaborationFragment.SHOW_LEVEL.PROJECT_LEVEL);
        // Request code 1 routes the detail screen's result back to the top activity's
        // onActivityResult. The home-page variant uses startActivity and gets no result.
        cur.startActivityForResult(intent, 1);
    }

    @Override
    public Fragment getMineList() {
        // A new fragment is returned on every call and no reference is kept, unlike the list
        // factories below.
        return new AccountSetFragment();
    }

    @Override
    public Fragment getCoList() {

        // Clearing the manager makes the next CO search panel build a new filter layout and
        // parameter for the new fragment instead of reusing the old selections.
        coFilterMgr = null;

        coListFragment = CollaborationFragment.newInstance(null, null);
        // The shared unassociatedDept flag is reset whenever a collaboration list is created.
        // refreshCoList does the same after a refresh.
        FilterConditionCache.instance().unassociatedDept = false;
        return coListFragment;
    }

    @Override
    public Fragment getProjList() {
        bimFilterMgr = null;

        bimListFragment = BIMListFragment.newInstance();
        return bimListFragment;
    }

    @Override
    public Fragment getDocList() {

        projDocFilterMgr = null;

        // The fixed flags, integer and empty strings are passed as they stand. The fragment is
        // kept so refreshDocList and the DOC filter listener can reach it.
        projDocFragment = ProjLabelFragment.newInstanceFromMainPage(
                true,
                false,
                3568,
                false,
                "", null, null, false, "");
        return projDocFragment;
    }

    @Override
    public Fragment getConsumptionList() {
        // Consumption has two managers, one per tab, and both are dropped so either tab's panel is
        // rebuilt for the new fragment.
        consumptionStatisticFilterMgr = null;
        consumptionDynamicFilterMgr = null;

        // The dept id is taken from the current org once, at creation. A later org change reaches
        // the fragment through refreshConsumptionList.
        consumeFragment = ConsumptionDeptDataFragment.newInstance(MlShareData.Instance().getCurrentOrgInfo().getDeptId());
        return consumeFragment;
    }

    @Override
    public Fragment getPatrolList() {

        // Dropped for the same reason as the other lists: the next PATROL panel is built fresh.
        patrolFilterMgr = null;

        patrolFragment = PatrolRecordFragment.newInstance();
        return patrolFragment;
    }

    @Override
    public Fragment getCameramonitorList() {

        // No filter manager exists for camera monitoring, so nothing is reset here.
        cameraMonitorFragment = CameraMonitorFragment.newInstance(null, "");
        return cameraMonitorFragment;
    }

    @Override
    public void refreshProjList() {
        // Dereferenced without a null check, so getProjList must have run before this call.
        bimListFragment.refreshAfterChangeDept();

        // Resets all six filter managers, not only the project one. Every list's filter panel is
        // then rebuilt with the current org when it is next opened.
        resetFilterMgr();
    }

    @Override
    public void refreshCoList() {
        // Requires getCoList to have run first, since the field is used directly.
        coListFragment.refreshAfterChangeDept();


        resetFilterMgr();

        // The unassociatedDept flag is cleared after the filter managers are dropped, the same
        // reset getCoList performs.
        FilterConditionCache.instance().unassociatedDept = false;
    }

    @Override
    public void refreshDocList() {
        // Only this refresh and the camera refresh tolerate a fragment that was never created.
        // Either way, the filter managers are still reset below.
        if (projDocFragment != null) {
            projDocFragment.refreshAfterChangeDept();
        }

        resetFilterMgr();
    }

    @Override
    public void refreshConsumptionList() {
        // Requires getConsumptionList to have run first.
        consumeFragment.refreshAfterChangeDept();


        resetFilterMgr();
    }

    @Override
    public void refreshPatrolList() {

        // Requires getPatrolList to have run first.
        patrolFragment.refreshAfterChangeDept();


        resetFilterMgr();
    }

    @Override
    public void refreshCameramonitorList() {
        // Returns before touching anything when the camera list was never created. No filter
        // managers are reset on this path.
        if ( cameraMonitorFragment == null ) {
            return;
        }

        cameraMonitorFragment.refreshAfterChangeDept();
    }

    @Override
    public void enterAddConsumption() {
        // Passes null as the only argument.
        ChooseConsumptionTypeActivity.enter(null);
    }

    @Override
    public void enterLogin() {
        // Forwards to the main module's service. When the lookup returns null, the call does
        // nothing.
        IMylubanService service = GetModuleServiceTool.getMainService();
        if ( service != null ) {
            service.enterLogin();
        }
    }

    @Override
    public void enterUploadDoc(AttachmentEntity.AttachmentInfo info) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // The top activity and the attachment info go straight to UpLoadDocActivity.enter.
        UpLoadDocActivity.enter(activity, info);
    }

    @Override
    public void enterDwgList(ProjInfo info) {
        // Drawing features live in another module. When its service is missing, this and the other
        // drawing forwards below do nothing.
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        if ( service != null ) {
            service.enterDwgList(info);
        }
    }

    @Override
    public void openDwg(DwgFile info, boolean enableEdit) {
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        if ( service != null ) {
            service.openDwg(info, enableEdit);
        }
    }

    @Override
    public BVBaseFragment getSearchDwgFragment(ProjInfo info, String keyword, List<Common.DynamicGroupParam> params) {
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        // Falls back to an empty BVBaseFragment, so callers always receive a fragment even without
        // the drawing module.
        if ( service == null ) {
            return new BVBaseFragment();
        }
        return service.createSearchFragment(info, keyword, params);
    }

    @Override
    public void searchProjDwg(List<Common.DynamicGroupParam> params, String keyword) {
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        if ( service != null ) {
            service.searchProjDwg(params, keyword);
        }
    }

    @Override
    public void enterProjModle(ProjInfo info) {
        // The top activity must be a MyLubanBaseActivity, because the cast throws for any other
        // type.
        MyLubanBaseActivity topActivity = (MyLubanBaseActivity) ApplicationHolder.Instance().getTopActivity();

        SGDGraphActivity.enter(topActivity, info);
    }

    @Override
    public void enterCameramonitorSearch() {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(topActivity, BVSearchActivity.class);
        // Opens the search screen with the department-monitor search type.
        intent.putExtra("TopBar.searchType", Constants.SEARCH_TYPE.SEARCH_DEPT_MONITOR);

        // Only ppid is set on this ProjInfo, and the fixed value is used as it stands. All other
        // fields keep their defaults.
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = 130245;
        intent.putExtra("BVSearchActivity.CameraMonitorFragment.projInfo", projInfo);
        topActivity.startActivity(intent);

    }

    @Override
    public void openDoc(GetProjDocEvent.DocInfo docInfo) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // The top activity is passed as the context for DocTool.openDoc. imOpenDoc below uses
        // DocTool.imOpenDoc in the same way.
        DocTool.openDoc(topActivity, docInfo);
    }


    @Override
    public void imOpenDoc(GetProjDocEvent.DocInfo docInfo) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        DocTool.imOpenDoc(topActivity, docInfo);
    }

    @Override
    public void chooseProject(int relateType, int selectType, String deptId, String sectionId) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // The four selection arguments are forwarded unchanged to SelectProjectActivity.
        SelectProjectActivity.enterActivity(activity, relateType, selectType, deptId, sectionId);
    }

    @Override
    public void enterProjNavigationActivity(LibBimCommonEvent.ProjectBVMInfo projInfo) {
        // Shares its body with the ProjectCoInfo overload further down. Both send a formatted
        // title and a converted ProjInfo under the same two keys.
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(cur, ProjNavigationActivity.class);
        //项目名称
        String title = MylubanTool.formatProjectTitle(projInfo.projName, projInfo.projModle);
        intent.putExtra("com.luban.ProjNavigationActivity.title", title);
        ProjInfo info = MylubanTool.convertProjInfo(projInfo);
        intent.putExtra("ProjNavigationActivity.projInfo", info);
        cur.startActivity(intent);
    }

    @Override
    public LBBaseRestJob getProjListJob(String searchKey,
                                        List<Common.DynamicGroupParam> groupParams,
                                        String beginUpdateTime,
                                        Integer count,
                                        Integer modifyTimeCount) {
        // Copies the five arguments into one search parameter. The job is returned without being
        // queued, so the caller must add it to a job manager.
        ProjectEvent.ProjectSearchBVMParam params = new ProjectEvent.ProjectSearchBVMParam();
        params.searchKey = searchKey;
        params.groups = groupParams;
        params.beginUpdateTime = beginUpdateTime;
        params.count = count;
        params.modifyTimeCount = modifyTimeCount;
        return new GetProjectJob(params);
    }

    @Override
    public void clearBimModuleCache() {
        //协调信息缓存
        CooperationCache.instance().types.clear();
        CooperationCache.instance().priorityInfos.clear();
        CooperationCache.instance().deptInfos.clear();
        CooperationCache.instance().rectifyStatuses.clear();

        FilterCache.free();
        CompCache.free();


        DocFolderCache.free();

        // -1 is set as the current enterprise id in the count manager.
        CoDyCountMgr.Instance().setCurEnterpriseId(-1);


        // Outstanding uploads are cancelled on the current manager before it is freed, so the
        // cancel acts on the instance that owns them. The fragments and filter managers held by
        // this object are not touched here.
        DocUploadMgr.getInstance().cancelAllUpload(false);
        DocUploadMgr.free();

        TagCache.free();

        OfflineTaskCache.free();

        PatrolTaskCache.instance().clear();

        ConsumptionCache.free();

        BimOfflineMgr.getInstance().free();
    }

    @Override
    public void updateCurEpCoNewsCount(int epId) {
        // Requests the count asynchronously for the given enterprise, with the second argument
        // passed as it stands.
        CoDyCountMgr.Instance().asyGetCountFromServer(new DocTrendEntity.CompanyNewsArg(epId, 2));
    }

    /**
     * Returns false when it handled the back action itself and true when the caller may proceed.
     * First an open detail view is closed; if the fragment is visible and its current data list is
     * not empty, upDataList is called; any other fragment type, or a visible fragment with an
     * empty current list, yields true. For example, two presses on an open detail view inside a
     * non-root folder give false, then false, and true only once getCurrentData is empty.
     */
    @Override
    public boolean isProjLabelFragmentRootFolder(Fragment fragment) {
        if (fragment instanceof ProjLabelFragment) {
            ProjLabelFragment projLabelFragment = (ProjLabelFragment) fragment;
            ProDocDetailView docDetailView = projLabelFragment.getDocDetailView();
            if(docDetailView != null && docDetailView.isOpen()){
                docDetailView.close();
                return false;
            }
            //如果不在mainFragment的根目录下
            if (projLabelFragment.isVisible()){
                ProjLabelFragment currentFragment = projLabelFragment;
                if (!currentFragment.getCurrentData().isEmpty()) {
                    currentFragment.upDataList();
                    return false;
                }
            }
        }
        return true;

    }

    @Override
    public LBBaseRestJob getEnterpriseMarksJob() {
        // A job factory like those below: the job is constructed with the given argument, here
        // null, and is not started.
        return new GetEnterpriseMarksJob(null);
    }

    @Override
    public LBBaseRestJob getCoDetailShareJob(String coid) {
        return new GetCoDetailShareJob(coid);
    }


    @Override
    public LBBaseRestJob getNotifiCoInfoJob(String coid) {
        return new GetNotifiCoInfoJob(coid);
    }

    @Override
    public void enterCoDetailFromHomePage(CollaborationEntity.BVCollaborationInfo coInfo) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // Does nothing when no top activity is available, instead of failing on the intent.
        if (topActivity == null){
            return;
        }
        Intent intent = new Intent(topActivity, CollaborationDetailActivity.class);
        intent.putExtra("CollaborationDetailActivity.BVCollaborationInfo", coInfo);
        // Started without a result and without the enterType extra that enterCoDetail adds.
        topActivity.startActivity(intent);
    }

    @Override
    public void enterPatrolRecordActivity(ProjInfo projInfo,Long taskTime) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // The same null-top-activity guard as above, before delegating to
        // PatrolRecordActivity.enter.
        if (topActivity == null){
            return;
        }
        PatrolRecordActivity.enter(topActivity,projInfo, taskTime);
    }

    @Override
    public void accountSetFragmentSetUserInfo(Fragment fragment) {
        // Acts only when the fragment is an AccountSetFragment; any other fragment is ignored. The
        // two methods below follow the same instanceof pattern.
        if (fragment instanceof AccountSetFragment) {
            AccountSetFragment accountSetFragment = (AccountSetFragment) fragment;
            accountSetFragment.setUserInfo();
        }
    }

    @Override
    public void previewPDFActivityBackOnEdit(Activity activity) {
        if (activity instanceof PreviewPDFActivity) {
            PreviewPDFActivity previewPDFActivity = (PreviewPDFActivity) activity;
            previewPDFActivity.backOnEdit();
        }
    }

    @Override
    public void coDetailActivityCheckIn(Activity activity) {
        if (activity instanceof CollaborationDetailActivity) {
            CollaborationDetailActivity coDetailActivity = (CollaborationDetailActivity) activity;
            // checkIn is called with false.
            coDetailActivity.checkIn(false);
        }
    }

    @Override
    public boolean isCreateCoInActivityStack() {
        // The answer comes entirely from PNUtil.isEditInActivityStack.
        return PNUtil.isEditInActivityStack();
    }

    @Override
    public Fragment getSearchPdfDrawingFragment(ProjInfo info, Common.FilterParam filterParam) {
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        // Falls back to a plain Fragment when the drawing module is missing, so the return is
        // never null.
        if ( service == null ) {
            return new Fragment();
        }
        return service.createSearchPdfDrawingFragment(info, filterParam);
    }

    @Override
    public void searchProjPdfDrawing(Common.FilterParam filterParam) {
        IDrawingService service = GetModuleServiceTool.getDrawingService();
        if ( service != null ) {
            service.searchProjPdfDrawing(filterParam);
        }
    }

    @Override
    public void enterChooseDocs(int requestCode,
                                int canSelectedNum,
                                List<AddAttachBaseAdapter.BvDocInfo> selectedDocList,
                                List<String> editKeys,
                                String deptId,
                                String nodeId,
                                Integer nodeType) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // All selection limits and already-selected docs are forwarded. The result returns to the
        // top activity under requestCode.
        ChooseDocActivity.enterChooseDocs(activity, requestCode,canSelectedNum, selectedDocList,editKeys, deptId, nodeId, nodeType);
    }

    @Override
    public void enterProjNavigationActivity(GetProjectInfoByPpidEvent.ProjectCoInfo projInfo) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(cur, ProjNavigationActivity.class);
        //项目名称
        String title = MylubanTool.formatProjectTitle(projInfo.projName, projInfo.projModle);
        intent.putExtra("com.luban.ProjNavigationActivity.title", title);
        ProjInfo info = MylubanTool.convertProjInfo(projInfo);
        intent.putExtra("ProjNavigationActivity.projInfo", info);
        cur.startActivity(intent);
    }

    @Override
    public void enterCompTypeActivity(List<CompTypeBean> bimTypes) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(cur, ChooseCompTypeActivity.class);
        // The list is cast to Serializable to fit putExtra, so the list passed in must be a
        // Serializable implementation or the cast throws.
        intent.putExtra("CollaborationDetailActivity.comType",(Serializable) bimTypes);
        cur.startActivity(intent);
    }

    @Override
    public void enterBuweiCompTypeActivity(ArrayList<CollaborationEntity.BimBind> buwei) {
        Activity cur = ApplicationHolder.Instance().getTopActivity();
        // The component-part list is forwarded unchanged along with the top activity.
        ChooseBuweiCompTypeActivity.enter(cur,buwei);
    }

    @Override
    public void enterSGDGraphActivity(GetProjectInfoByPpidEvent.ProjectCoInfo projectCoInfo,
                                      String buweiName,
                                      ArrayList<GraphDefine.NValue> nValues) {
        // Uses the utility library's top-activity lookup rather than ApplicationHolder. This
        // method is also reached from onEventMainThread after a successful locate.
        Activity topActivity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(topActivity, SGDGraphActivity.class);
        intent.putExtra("hey_deptid", projectCoInfo.deptId);
        intent.putExtra("proj_deptname", projectCoInfo.deptName);
        intent.putExtra("com.luban.ProjNavigationActivity.projname", projectCoInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id", projectCoInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type", projectCoInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", projectCoInfo.subType);
        // modelInfo is read without a null check, so the project info must carry a model file.
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projectCoInfo.modelInfo.fileUUID);
        // The part-tree uuid extra is added only when the tree info exists and its uuid is
        // non-empty. Otherwise the key is absent from the intent.
        if (projectCoInfo.treeFileInfo != null && !TextUtils.isEmpty(projectCoInfo.treeFileInfo.fileUUID)) {
            intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projectCoInfo.treeFileInfo.fileUUID);
        }
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projectCoInfo.isExtractLocationTree);

        intent.putExtra("model_floor", buweiName);
        intent.putExtra("proj_ducid", projectCoInfo.productId);

        // The boolean extra is set to true for this path. bindComponents sets select_comp instead.
        intent.putExtra("is_codetail_enter", true);

        // The node values are handed over through the shared BimBindCache rather than the intent.
        // The list is replaced, not appended to, before the activity starts.
        BimBindCache.INSTANCE.nValueList.clear();
        BimBindCache.INSTANCE.nValueList.addAll(nValues);

        SGDGraphActivity.startActivity(topActivity, projectCoInfo.ppid, intent);

    }

    @Override
    public void enterGraphViewportActivity(String title, ArrayList<GraphViewportEntity.GraphViewportParam> selectedViewportList, ArrayList<GraphViewportEntity.GraphNodeParam> unSelectedNodeParamList, int from) {
        // Static delegate: no activity is passed, so GraphViewportActivity.enter is responsible
        // for choosing one.
        GraphViewportActivity.enter(title, selectedViewportList, unSelectedNodeParamList, from);
    }

    @Override
    public void enterOfflineFileActivity(Activity from, int enterType, int tabType, String projName) {
        // Unlike most entries, the caller supplies the starting activity. enterBIMCameraActivity
        // below does the same.
        OfflineFileActivity.enter(from,enterType,tabType,projName);
    }

    @Override
    public void enterBIMCameraActivity(Activity activity) {
        CameraBIMActivity.enter(activity);
    }

    /**
     * True only when the manager for the type exists and reports a filter. Types not listed here
     * give false. After refreshProjList, for example, every manager is null, so this returns false
     * even if a filter was applied before.
     */
    @Override
    public boolean isHasFilterCondition(SType sType) {

        if ( sType == SType.PROJ ) {

            // Equivalent to bimFilterMgr != null && bimFilterMgr.checkIsFiltered(). The same shape
            // repeats for each type.
            return !(bimFilterMgr == null || !bimFilterMgr.checkIsFiltered());

        } else if ( sType == SType.CO ) {

            return !(coFilterMgr == null || !coFilterMgr.checkIsFiltered());

        } else if ( sType == SType.CONSUMPTION ) {

            // Without a consumption fragment there is no tab to choose a manager by, so the answer
            // is false.
            if (consumeFragment == null ) {
                return false;
            }

            // Tab 1 is answered by the statistic manager, tab 2 by the dynamic one, and any other
            // tab falls through to false.
            if ( consumeFragment.getTabType() == 1 ) {

                return !(consumptionStatisticFilterMgr == null || !consumptionStatisticFilterMgr.checkIsFiltered());

            } else if (consumeFragment.getTabType() == 2 )  {

                return !(consumptionDynamicFilterMgr == null || !consumptionDynamicFilterMgr.checkIsFiltered());

            }

            return false;

        } else if (sType == SType.DOC) {

            return !(projDocFilterMgr == null || !projDocFilterMgr.checkIsFiltered());

        } else if (sType == SType.PATROL) {

            return !(patrolFilterMgr == null || !patrolFilterMgr.checkIsFiltered());

        }

        return false;
    }

    /**
     * Builds the filter manager for the requested type on first use, then opens its side bar on
     * every call, so selections persist until a reset drops the manager. The callback is captured
     * only when the manager is built, so callbacks passed on later calls are not used.
     */
    @Override
    public void showSearchPanel(SType sType, ISearchCallback callback) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // The content root's first child must be a RelativeLayout, because every filter layout
        // below is attached to it.
        ViewGroup rootView=(ViewGroup) activity.findViewById(android.R.id.content);
        RelativeLayout llytRoot = (RelativeLayout) rootView.getChildAt(0);// 获取contentView对于的Layout

        switch (sType) {
            case PROJ:
                if (bimFilterMgr == null) {
                    // The layout, the request parameter with the current org's dept id, and the
                    // condition job are all bound once to this manager.
                    bimFilterMgr = new FilterMgr(sType);
                    MyLubanFilterLayout bimFilterLayout = new MyLubanFilterLayout(activity, llytRoot, sType);
                    bimFilterMgr.setFilterLayout(bimFilterLayout);
                    FilterConditionEvent.BimFilterParam filterParam = new FilterConditionEvent.BimFilterParam();
                    filterParam.deptId = MlShareData.Instance().getCurrentOrgInfo().getDeptId();
                    bimFilterMgr.setFilterParam(filterParam);
                    // 设置Job，用于获取过滤类型标签
                    GetBIMFilterConditionJob bimFilterConditionJob = new GetBIMFilterConditionJob(filterParam);
                    bimFilterMgr.setGetFilterParamJob(bimFilterConditionJob);
                    // Reads the bimListFragment field when a filter completes, so the newest
                    // project list receives the parameter and the flag.
                    bimFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                        @Override
                        public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                            bimListFragment.setFilterParam(filterParam, isFiltered);

                            if (callback != null) {
                                callback.onSearchDone(isFiltered);
                            }
                        }
                    });
                }
                bimFilterMgr.openFilterSideBar();
                break;
            case CO:
                if (coFilterMgr == null) {
                    coFilterMgr = new FilterMgr(sType);
                    MyLubanFilterLayout coListFilterLayout = new MyLubanFilterLayout(activity, llytRoot, sType);
                    coFilterMgr.setFilterLayout(coListFilterLayout);
                    FilterConditionEvent.CollaborationFilterParam filterParam = new FilterConditionEvent.CollaborationFilterParam();
                    OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
                    filterParam.deptId = orgInfo.getDeptId();
                    // Both deptId and id are set to the current org's dept id.
                    filterParam.id = orgInfo.getDeptId();
                    coFilterMgr.setFilterParam(filterParam);
                    // 设置Job，用于获取过滤类型标签
                    GetCoFilterConditionJob coFilterConditionJob = new GetCoFilterConditionJob(filterParam);
                    coFilterMgr.setGetFilterParamJob(coFilterConditionJob);
                    coFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                        @Override
                        public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                            // The third argument is the inverse of the layout's switch status at
                            // completion time.
                            coListFragment.setFilterParam(filterParam, isFiltered, !coListFilterLayout.getSwitchStatus());

                            if (callback != null) {
                                callback.onSearchDone(isFiltered);
                            }
                        }
                    });
                }
                coFilterMgr.openFilterSideBar();
                break;
            case DOC:
                if (projDocFilterMgr == null) {
                    projDocFilterMgr = new FilterMgr(sType);
                    // The document list uses its own DeptDocFilterLayout, while the other types
                    // use MyLubanFilterLayout or ConsumptionDynamicFilterLayout.
                    DeptDocFilterLayout coListFilterLayout = new DeptDocFilterLayout(activity, llytRoot, sType);
                    projDocFilterMgr.setFilterLayout(coListFilterLayout);

                    FilterConditionEvent.BaseFilterRequestParam filterParam = new FilterConditionEvent.BaseFilterRequestParam();
                    OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
                    // The request parameter's id is the org node id, not the dept id. The
                    // condition job below gets a separate parameter carrying dept, node id and
                    // node type.
                    filterParam.id = orgInfo.getId();
                    projDocFilterMgr.setFilterParam(filterParam);

                    // 设置Job，用于获取过滤类型标签
                    DocConditionEvent.DocConditionParam docFilterParam = new DocConditionEvent.DocConditionParam();
                    docFilterParam.deptId = orgInfo.getDeptId();
                    docFilterParam.nodeId = orgInfo.getId();
                    docFilterParam.nodeType = orgInfo.getNodeType();
                    GetDocFilterConditionJob coFilterConditionJob = new GetDocFilterConditionJob(docFilterParam);
                    projDocFilterMgr.setGetFilterParamJob(coFilterConditionJob);
                    projDocFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                        @Override
                        public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                            // This setter takes the flag first and the parameter second, the
                            // reverse of the other lists.
                            projDocFragment.setFilterArgInDept(isFiltered, filterParam );

                            if (callback != null) {
                                callback.onSearchDone(isFiltered);
                            }
                        }
                    });
                }
                projDocFilterMgr.openFilterSideBar();
                break;
            case CONSUMPTION:
                // consumeFragment is dereferenced here, so getConsumptionList must have run. Tab 1
                // builds the statistic manager, tab 2 the dynamic one, and any other tab opens no
                // panel.
                if ( consumeFragment.getTabType() == 1 ) {
                    if (consumptionStatisticFilterMgr == null) {
                        consumptionStatisticFilterMgr = new FilterMgr(SType.CONSUMPTION_DEPT_STATISTIC);

                        MyLubanFilterLayout filterLayout = new MyLubanFilterLayout(activity, llytRoot, SType.CONSUMPTION_DEPT_STATISTIC);
                        consumptionStatisticFilterMgr.setFilterLayout(filterLayout);

                        OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();

                        FilterConditionEvent.DeptConsumptionFilterParam filterParam = new FilterConditionEvent.DeptConsumptionFilterParam();
                        filterParam.deptId = orgInfo.getDeptId();
                        filterParam.nodeId = orgInfo.getId();
                        filterParam.nodeType = orgInfo.getNodeType();
                        // The fixed project-type list is passed as it stands, identically for both
                        // consumption tabs.
                        filterParam.projTypes.add(Integer.valueOf(1));
                        filterParam.projTypes.add(Integer.valueOf(3));
                        filterParam.projTypes.add(Integer.valueOf(4));

                        // type 1 marks this parameter for the statistic tab. The dynamic branch
                        // sets 2.
                        filterParam.type = 1;

                        filterParam.id = orgInfo.getId();

                        consumptionStatisticFilterMgr.setFilterParam(filterParam);

                        // 设置Job，用于获取过滤类型标签
                        GetDeptConsumptionFilterConditionJob coFilterConditionJob = new GetDeptConsumptionFilterConditionJob(filterParam);
                        consumptionStatisticFilterMgr.setGetFilterParamJob(coFilterConditionJob);
                        consumptionStatisticFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                            @Override
                            public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                                // Only the parameter is forwarded to the fragment; isFiltered goes
                                // just to the callback.
                                consumeFragment.setStatisticFilterParam(filterParam);

                                if (callback != null) {
                                    callback.onSearchDone(isFiltered);
                                }
                            }
                        });
                    }
                    consumptionStatisticFilterMgr.openFilterSideBar();
                } else if (consumeFragment.getTabType() == 2 )  {
                    if (consumptionDynamicFilterMgr == null) {
                        consumptionDynamicFilterMgr = new FilterMgr(SType.CONSUMPTION_DEPT_DYNAMIC);

                        // The dynamic layout needs a FragmentManager, so the top activity must be
                        // a FragmentActivity for this cast.
                        ConsumptionDynamicFilterLayout filterLayout = new ConsumptionDynamicFilterLayout(activity, llytRoot, SType.CONSUMPTION_DEPT_DYNAMIC, ((FragmentActivity) activity).getSupportFragmentManager());
                        consumptionDynamicFilterMgr.setFilterLayout(filterLayout);

                        OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();

                        FilterConditionEvent.DeptConsumptionFilterParam filterParam = new FilterConditionEvent.DeptConsumptionFilterParam();
                        filterParam.deptId = orgInfo.getDeptId();
                        filterParam.nodeId = orgInfo.getId();
                        filterParam.nodeType = orgInfo.getNodeType();
                        filterParam.projTypes.add(Integer.valueOf(1));
                        filterParam.projTypes.add(Integer.valueOf(3));
                        filterParam.projTypes.add(Integer.valueOf(4));

                        // type 2 marks this parameter for the dynamic tab, matching the tab check
                        // above.
                        filterParam.type = 2;

                        filterParam.id = orgInfo.getId();

                        consumptionDynamicFilterMgr.setFilterParam(filterParam);

                        // 设置Job，用于获取过滤类型标签
                        GetDeptConsumptionFilterConditionJob coFilterConditionJob = new GetDeptConsumptionFilterConditionJob(filterParam);
                        consumptionDynamicFilterMgr.setGetFilterParamJob(coFilterConditionJob);
                        consumptionDynamicFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                            @Override
                            public void onComplete(Common.FilterParam filterParam, boolean isFiltered) {
                                // The dynamic tab's setter, separate from the statistic one,
                                // receives only the parameter.
                                consumeFragment.setDynamicFilterParam(filterParam);

                                if (callback != null) {
                                    callback.onSearchDone(isFiltered);
                                }
                            }
                        });
                    }
                    consumptionDynamicFilterMgr.openFilterSideBar();
                }

                break;
            case PATROL:
                if (patrolFilterMgr == null) {
                    // Patrol follows the same pattern: dept id, node id and node type come from
                    // the current org, and id repeats the node id.
                    patrolFilterMgr = new FilterMgr(sType);
                    MyLubanFilterLayout filterLayout = new MyLubanFilterLayout(activity, llytRoot, sType);
                    patrolFilterMgr.setFilterLayout(filterLayout);

                    OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();

                    FilterConditionEvent.PatrolFilterParam filterParam =new FilterConditionEvent.PatrolFilterParam();
                    filterParam.deptId = orgInfo.getDeptId();
                    filterParam.nodeId = orgInfo.getId();
                    filterParam.nodeType = orgInfo.getNodeType();

                    filterParam.id = orgInfo.getId();

                    patrolFilterMgr.setFilterParam(filterParam);

                    // 设置Job，用于获取过滤类型标签
                    GetPatrolFilterConditionJob getFilterParamJob = new GetPatrolFilterConditionJob(filterParam);
                    patrolFilterMgr.setGetFilterParamJob(getFilterParamJob);
                    patrolFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                        @Override
                        public void onComplete(Common.FilterParam filterArg, boolean isFiltered) {
                            // The patrol fragment receives only the parameter; the flag goes to
                            // the callback.
                            patrolFragment.setFilterParam(filterArg);

                            if (callback != null) {
                                callback.onSearchDone(isFiltered);
                            }
                        }
                    });
                }
                patrolFilterMgr.openFilterSideBar();
                break;
        }


    }


    @Override
    public LBBaseRestJob getProjectInfoByPpid(Integer ppid) {
        // Returns an unstarted job for the given ppid. The caller queues it.
        return new GetProjectInfoByPpidJob(ppid);
    }

    /**
     * Nulls every list's filter manager so the next showSearchPanel rebuilds each one from the org
     * that is current at that moment. The refresh methods, except the camera one, call this.
     */
    private void resetFilterMgr() {
        bimFilterMgr = null;
        coFilterMgr = null;
        projDocFilterMgr = null;
        consumptionStatisticFilterMgr = null;
        consumptionDynamicFilterMgr = null;
        patrolFilterMgr = null;
    }

    @Override
    public void enterBugReportActivity(int bugType) {
        Activity content = ApplicationHolder.Instance().getTopActivity();
        // The top activity and bug type are forwarded to FeedbackActivity.enter.
        FeedbackActivity.enter(content,bugType);
    }

    @Override
    public void enterOfflineBIMActivity(String deptId) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // The offline entries below all skip the navigation when no top activity exists.
        if(activity != null){
            OfflineBIMActivity.enter(activity,deptId);
        }
    }


    @Override
    public Fragment getOfflinePatrolFragment(boolean autoUpload) {
        // Each call creates a new fragment and replaces the stored one, so
        // refreshOfflinePatrolFragment targets only the latest.
        offlinePatrolFragment = OfflinePatrolFragment.newInstance(autoUpload);
        return offlinePatrolFragment;
    }

    @Override
    public void refreshOfflinePatrolFragment() {
        // A refresh before any fragment was created does nothing.
        if (offlinePatrolFragment != null){
            offlinePatrolFragment.refreshOfflineList();
        }
    }

    @Override
    public void enterSelectOfflineProjActivity(String deptId,int relateType,int businessType) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if(activity != null){
            SelectOfflineProjectActivity.enter(activity,deptId,relateType,businessType);
        }
    }

    @Override
    public void enterOnlinePreviewDocActivity(String title, String fileUUID) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if(activity != null){
            // Passes null and -1L as they stand, with the uuid and title, to the preview helper.
            OnlinePreviewDocActivity.getDocPreviewUrl(activity, fileUUID, title, null, -1L);
        }
    }

    /**
     * Opens the graph screen in component-selection mode on the given activity. Like
     * enterSGDGraphActivity, modelInfo must be non-null, and the part-tree extra is added only for
     * a non-empty uuid.
     */
    @Override
    public void bindComponents(MyLubanBaseActivity activity, GetProjectInfoByPpidEvent.ProjectCoInfo projInfo, int selectType) {
        Intent intent = new Intent(activity, SGDGraphActivity.class);
        intent.putExtra("select_comp", true);
        intent.putExtra("select_type", selectType);
        intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", projInfo.subType);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelInfo.fileUUID);

        intent.putExtra("hey_deptid", projInfo.deptId);
        intent.putExtra("proj_deptname", projInfo.deptName);
        if (projInfo.treeFileInfo != null && !TextUtils.isEmpty(projInfo.treeFileInfo.fileUUID)) {
            intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.treeFileInfo.fileUUID);
        }
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        intent.putExtra("proj_ducid", projInfo.productId);

        // The shared node-value list is only cleared, so the selection screen starts with none,
        // unlike enterSGDGraphActivity, which refills it.
        BimBindCache.INSTANCE.nValueList.clear();
        SGDGraphActivity.startActivity(activity, projInfo.ppid, intent);
    }

    @Override
    public void locateComponents(BIMComponent component) {
        // The job posts its result to this object's private bus, which init must already have
        // created, and is queued in the background through the network job manager.
        LBBaseRestJob locateBIMJob = new LocateBIMJob(component);
        locateBIMJob.setEventBus(eventBus);
        ApplicationHolder.getNetworkJobManager().addJobInBackground(locateBIMJob);

        Context context = ActivityUtils.getTopActivity();
        // The indicator is created on the current top activity and kept in the field so the result
        // handler can dismiss it. The arguments to show are passed as they stand.
        busyIndicator = new BusyIndicator(context);
        busyIndicator.show("正在获取工程信息...", true, () -> null);
    }


    /**
     * EventBus calls this on the main thread for each LocateBIMResult posted to the bus registered
     * in init. The indicator is dismissed first, whatever the outcome.
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.LocateBIMResult result){
        if (busyIndicator != null){
            busyIndicator.dismiss();
        }
        // On success, the located project, floor and node values open the graph screen through
        // enterSGDGraphActivity.
        if (result.isSucc){
            enterSGDGraphActivity(result.projectCoInfo,result.floor,result.nValues);
        } else {
            // A short toast with the error message appears only when the failure was not already
            // handled elsewhere.
            if (!result.isExceptionHandled){
                ToastUtils.showShort(result.getErrMsg());
            }
        }
    }
}
