/*
 * Declares what other modules may ask of the BIM module: clearing its cache, refreshing its lists,
 * opening screens, handing out list and search fragments, and building LBBaseRestJob objects for
 * project, enterprise, notification and share data. It extends ARouter's IProvider, so callers
 * look up an implementation through the router and depend only on these signatures and the shared
 * entity types. Some entry methods take a requestCode, and several take an Activity or a Fragment
 * as an explicit argument.
 */
package com.selroria.libmodulebridge.module.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.commondata.GraphViewportEntity;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * BIM service
 */

public interface IBimService extends IProvider {
    /**
     * 清除BIM模块缓存数据
     *
     */
    void clearBimModuleCache();

    /**
     * 刷新项目列表
     *
     */
    void refreshProjList();

    /**
     * 刷新协同列表
     *
     */
    void refreshCoList();

    /**
     * 刷新文档列表
     *
     */
    void refreshDocList();

    /**
     * 刷新消耗量列表
     *
     */
    void refreshConsumptionList();

    /**
     * 刷新摄像头监控列表
     *
     */
    void refreshCameramonitorList();

    /**
     * 创建协同
     *
     */
    void enterCreateCo();

    /**
     * 进入扫描二维码页面
     *
     */
    void enterScanQR();

    /**
     * 进入项目模块主页
     *
     */
    void enterProjModle(ProjInfo projInfo);

    /**
     * 选择项目
     *
     */
    void chooseProject(int type, int requestCode, String projId, String projName);

    /**
     * 根据ppid获取项目信息
     *
     */
    LBBaseRestJob getProjectInfoByPpid(Integer projectPpid);

    /**
     * 进入项目导航页面
     *
     */
    void enterProjNavigationActivity(GetProjectInfoByPpidEvent.ProjectCoInfo projectCoInfo);

    /**
     * 进入项目导航页面
     *
     */
    void enterProjNavigationActivity(LibBimCommonEvent.ProjectBVMInfo projectInfo);

    /**
     * 进入项目BUG提报
     *
     */
    void enterBugReportActivity(int projectId);

    /**
     * 加载通知协同信息
     *
     */
    LBBaseRestJob getNotifiCoInfoJob(String messageId);

    /**
     * 获取协同详情分享
     *
     */
    LBBaseRestJob getCoDetailShareJob(String coId);

    /**
     * 进入项目图纸列表
     *
     */
    void enterDwgList(ProjInfo projInfo);

    /**
     * 打开文档
     */
    void openDoc(GetProjDocEvent.DocInfo docInfo);

    /**
     * 从IM打开文档
     */
    void imOpenDoc(GetProjDocEvent.DocInfo docInfo);

    /**
     * 用于外部模块重用文档列表
     *
     */
    Fragment getDocList();

    /**
     * 进入协同详情
     *
     */
    void enterCoDetail(CollaborationEntity.BVCollaborationInfo coInfo);

    /**
     * 从首页进入协同详情
     *
     */
    void enterCoDetailFromHomePage(CollaborationEntity.BVCollaborationInfo coInfo);

    /**
     * Takes the Activity as an argument and returns void, so the caller supplies the Activity and
     * gets no result back from the check-in.
     */
    void coDetailActivityCheckIn(Activity activity);

    /**
     * 进入摄像头监控搜索
     *
     */
    void enterCameramonitorSearch();

    /**
     * 进入BIM相机页面
     *
     */
    void enterBIMCameraActivity(Activity activity);

    /**
     * 获取消耗量列表页面
     *
     */
    Fragment getConsumptionList();

    /**
     * 获取摄像头监控列表页面
     *
     */
    Fragment getCameramonitorList();

    /**
     * 进入消耗量录入
     *
     */
    void enterAddConsumption();

    /**
     * 获取我的列表页面
     *
     */
    Fragment getMineList();

    /**
     * 获取协同列表页面
     *
     */
    Fragment getCoList();

    /**
     * 进入上传文件界面
     *
     */
    void enterUploadDoc(AttachmentEntity.AttachmentInfo attachmentInfo);

    /**
     * 进入在线预览
     *
     */
    void enterOnlinePreviewDocActivity(String fileName, String fileEncode);

    /**
     * 获取项目列表页面
     *
     */
    Fragment getProjList();

    /** 获取巡检列表页面 */
    Fragment getPatrolList();

    /** 刷新巡检列表页面 */
    void refreshPatrolList();

    /** 进入巡检记录页面 */
    void enterPatrolRecordActivity(ProjInfo projInfo, Long patrolId);

    /**
     * 获取项目列表数据
     *
     */
    LBBaseRestJob getProjListJob(String projCode, List<Common.DynamicGroupParam> groups, String sorts, Integer pageNo, Integer pageSize);

    /**
     * 获取企业标识
     *
     */
    LBBaseRestJob getEnterpriseMarksJob();

    /**
     * 获取离线巡检页面
     *
     */
    Fragment getOfflinePatrolFragment(boolean isLocal);

    /**
     * 刷新离线巡检页面
     *
     */
     void refreshOfflinePatrolFragment();

     /**
     * 打开dwg图纸
     *
     */
     void openDwg(DwgFile dwg, boolean doorStack);

    /**
     * 从图纸创建协同
     *
     */
    void enterCreateCoFromDwg(AddDwgCoEvent.DrawingToOtherParam param);

     /**
    * 创建协同是否在Activity栈中
    *
     */
     boolean isCreateCoInActivityStack();

    /**
     * 进入部位构件类型选择
     *
     */
    void enterBuweiCompTypeActivity(ArrayList<CollaborationEntity.BimBind> bimBinds);

    /**
     * 绑定构件
     */
    void bindComponents(MyLubanBaseActivity activity, GetProjectInfoByPpidEvent.ProjectCoInfo projectCoInfo, int requestCode);

    /**
     * 获取图纸搜索页面
     *
     */
    BVBaseFragment getSearchDwgFragment(ProjInfo projInfo, String kw, List<Common.DynamicGroupParam> oldSearch);

    /**
     * 更新当前企业协同消息数
     */
     void updateCurEpCoNewsCount(int tag);

    /** 获取pdf图纸搜索页面 */
    Fragment getSearchPdfDrawingFragment(ProjInfo projInfo, Common.FilterParam filterParam);

    /** 搜索项目下的pdf图纸 */
    void searchProjPdfDrawing(Common.FilterParam filterParam);

    /**
     * 搜索项目下的图纸
     */
    void searchProjDwg(List<Common.DynamicGroupParam> filter, String kw);

    /**
     * Every parameter is final; the count and start index are ints, existing attachments come as
     * BvDocInfo entries with a separate list of offline file names, and folderId is a boxed
     * Integer that can hold null.
     */
    void enterChooseDocs(final int maxCount, final int fromIndex, final List<AddAttachBaseAdapter.BvDocInfo> attachmentInfoList, final List<String> offlineFileNames, final String projId, final String projName, final Integer folderId);

    /**
     * Takes only a source string and no Activity, unlike enterBIMCameraActivity, which takes an
     * Activity.
     */
    void enterOfflineBIMActivity(String source);

    /**
     * Takes a List of CompTypeBean, whereas enterBuweiCompTypeActivity takes an ArrayList of
     * BimBind entries.
     */
    void enterCompTypeActivity(final List<CompTypeBean> compTypeList);

    /**
     * 从pdf图纸创建协同
     */
    void enterCreateCoFromPDFDrawing(AddDwgCoEvent.DrawingToOtherParam info);

    /**
     * Receives the Activity explicitly, like coDetailActivityCheckIn, and returns nothing.
     */
    void previewPDFActivityBackOnEdit(Activity activity);

    /**
     * 进入图纸视口页面
     */
    void enterGraphViewportActivity(String projectName, ArrayList<GraphViewportEntity.GraphViewportParam> graphInfoList, ArrayList<GraphViewportEntity.GraphNodeParam> graphNodeParamList, int subType);

    /**
     * Takes the calling Activity and a requestCode, plus an int recordId and the project name;
     * every parameter except the Activity is declared final.
     */
    void enterOfflineFileActivity(Activity activity, final int recordId, final int requestCode, final String projectName);

    /**
     * Receives the record both as a String offlineRecordId and as an int recordId, plus a
     * requestCode, but no Activity, unlike enterOfflineFileActivity.
     */
    void enterSelectOfflineProjActivity(String offlineRecordId, int recordId, int requestCode);

    /**
     * 跳转登录页面
     */
    void enterLogin();

    /**
     * Takes a plain Fragment, so a caller holding only that base type can ask without referencing
     * the concrete fragment class.
     */
    boolean isProjLabelFragmentRootFolder(Fragment fragment);

    /**
     * Also takes its target as a plain Fragment and returns void.
     */
    void accountSetFragmentSetUserInfo(Fragment fragment);

    /**
     * Takes the project co info, a bimId string and an ArrayList of GraphDefine.NValue entries,
     * and returns nothing.
     */
    void enterSGDGraphActivity(GetProjectInfoByPpidEvent.ProjectCoInfo projectCoInfo, String bimId, ArrayList<GraphDefine.NValue> list);
}
