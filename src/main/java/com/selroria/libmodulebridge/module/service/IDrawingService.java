/*
 * Declares the drawing module's services for other modules, looked up through ARouter as an
 * IProvider. It covers search fragments and keyword updates, opening dwg and pdf drawings from
 * several kinds of source, the department drawing list, cache clearing, and an LBBaseRestJob for
 * filter conditions. Several open and back-check methods share the same trailing parameters:
 * viewToolX, viewToolY and viewToolZ as doubles, followed by a resume flag.
 */
package com.selroria.libmodulebridge.module.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.List;

/**
 * Drawing service
 */

public interface IDrawingService extends IProvider {
    /**
     * search project dwg
     *
     */
    BVBaseFragment createSearchFragment(ProjInfo projInfo, String keyword, List<Common.DynamicGroupParam> groups);

    /**
     * 通知搜索图纸关键字
     *
     */
    void searchProjDwg(List<Common.DynamicGroupParam> groups, String keyword);

    /**
     * 清除数据缓存
     *
     */
    void clearDrawingModuleCache();

    /**
     * 创建协同
     *
     */
    void enterCreateCooperate(AddDwgCoEvent.DrawingToOtherParam drawingParam);

    /**
     * 进入协同详情
     *
     */
    void enterCoDetail(CollaborationEntity.BVCollaborationInfo coInfo);

    /**
     * 进入项目
     *
     */
    void enterProjModle(ProjInfo projInfo);

    /**
     * 项目图纸列表
     *
     */
    void enterDwgList(ProjInfo projInfo);

    /**
     * 打开图纸
     *
     */
    void openDwg(DwgFile docInfo, boolean isCreateProcess);

    /**
     * 部门图纸列表页面
     */
    Fragment getDeptDwgList();

    /**
     * 刷新部门图纸列表页面
     */
    void refreshDeptDwgFragment();

    /**
     * 获取图纸筛选条件
     */
    LBBaseRestJob getDrawingConditionJob(Integer pageNo, Integer pageSize);

    /**
     * 打开pdf图纸--通过AttachInfo
     */
    void openPdfDrawing(GetProjDocEvent.DocInfo attachInfo);

    /**
     * 打开pdf图纸--通过dwginfo
     */
    void openPdfDrawing(DwgFile dwgFile, int pid, String coInfoId, double viewToolX, double viewToolY, double viewToolZ, boolean resume);

    /**
     * 打开pdf图纸--通过processId
     */
    void openPdfDrawingAfterAddProcess(String pdfUrl, String coinfoId);

    /** 是否已打开pdf */
    boolean docDetailViewIsOpen(Fragment fragment);

    /**
     * Pdf counterpart of createSearchFragment, driven by a single Common.FilterParam instead of a
     * keyword and a group list, and returning a plain Fragment.
     */
    Fragment createSearchPdfDrawingFragment(ProjInfo projInfo, Common.FilterParam filterParam);

    /**
     * Takes a new FilterParam, the pdf analogue of the groups and keyword that searchProjDwg
     * takes.
     */
    void searchProjPdfDrawing(Common.FilterParam filterParam);

    /**
     * Identifies the drawing by a CollaborationEntity.DwgBind together with the pid and coInfoId,
     * where openPdfDrawing takes a DwgFile.
     */
    void processBackCheckPdfDrawing(CollaborationEntity.DwgBind bind, int pid, String coInfoId);

    /**
     * Same parameters as openPdfDrawing by DwgFile, minus the int pid.
     */
    void processBackCheckDwgDrawing(DwgFile dwgFile, String coInfoId, double viewToolX, double viewToolY, double viewToolZ, boolean resume);

    /**
     * Signature matches processBackCheckDwgDrawing, with the DwgFile parameter named path.
     */
    void coBackCheckDwg(DwgFile path, String coInfoId, double viewToolX, double viewToolY, double viewToolZ, boolean resume);
}
