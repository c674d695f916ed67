/*
 * Implements the drawing module's service and search-notify contracts for other modules. It
 * creates the department drawing list and the search fragments and keeps references to them, so
 * later search and filter calls can reach the same instances. Filtering on the department list
 * uses one lazily built FilterMgr per tab; both are dropped whenever the list is recreated or
 * refreshed. The open and back-check methods pack their arguments into intents or PDF entities and
 * start the matching activity from the application's top activity. Cooperation and model calls are
 * passed on to the BIM service when one is available.
 */
package com.selroria.drawings.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.job.GetDrawingConditionJob;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.ui.activity.DwgFileListActivity;
import com.selroria.drawings.ui.activity.DwgOpenUploadActivity;
import com.selroria.drawings.ui.activity.PDFDrawingReadActivity;
import com.selroria.drawings.ui.fragment.AllDwgFileFragment;
import com.selroria.drawings.ui.fragment.DeptDrawingListFragment;
import com.selroria.drawings.ui.fragment.PdfDrawingListFragment;
import com.selroria.libmodulebridge.module.search.ICommonSearchNotify;
import com.selroria.libmodulebridge.module.search.ISearchCallback;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.ChildExpandFilterLayout;

import java.util.List;

public class IDrawingServiceImpl implements IDrawingService, ICommonSearchNotify {

    /**
     * The DWG manager serves tab type 0 and the PDF manager serves tab type 1. Both stay null
     * until showSearchPanel builds them.
     */
    private FilterMgr dwgDrawingListfilterMgr;
    private FilterMgr pdfDrawingListfilterMgr;

    /**
     * The fragment last returned by getDeptDwgList. The filter check and the search panel read its
     * tab type, and both return early while it is null.
     */
    private DeptDrawingListFragment deptDwgList;

    /**
     * Kept so searchProjDwg can push new arguments into the fragment that createSearchFragment
     * handed out.
     */
    private AllDwgFileFragment allDwgFileFragment;

    /**
     * Kept so searchProjPdfDrawing can reach the fragment from createSearchPdfDrawingFragment.
     */
    private PdfDrawingListFragment pdfDrawingListFragment;

    public static IDrawingService getInstance() {
        return GetModuleServiceTool.getDrawingService();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getDeptDwgList() {
        // Dropping both managers makes the next search panel rebuild them with the current
        // organisation's ids and no leftover filter.
        dwgDrawingListfilterMgr = null;
        pdfDrawingListfilterMgr = null;
        // The list is tied to the organisation that is current at this moment, so later
        // organisation changes go through refreshDeptDwgFragment.
        deptDwgList = DeptDrawingListFragment.newInstance(MlShareData.Instance().getCurrentOrgInfo().getId());
        return deptDwgList;
    }

    @Override
    public void refreshDeptDwgFragment() {
        dwgDrawingListfilterMgr = null;
        pdfDrawingListfilterMgr = null;
        if (deptDwgList != null) {
            deptDwgList.refreshAfterChangeDept();
        }
    }

    /**
     * A filter counts as active only when the manager for the current tab exists and reports
     * itself filtered. searchType is not consulted, and tab types other than 0 and 1 give false.
     */
    @Override
    public boolean isHasFilterCondition(SType searchType) {
        if (deptDwgList == null) {
            return false;
        }

        int type = deptDwgList.getTabType();
        if (type == 0) {
            return dwgDrawingListfilterMgr != null && dwgDrawingListfilterMgr.checkIsFiltered();
        } else if (type == 1) {
            return pdfDrawingListfilterMgr != null && pdfDrawingListfilterMgr.checkIsFiltered();
        }

        return false;
    }

    /**
     * On tab 1, the first call builds a PDF_DRAWING manager whose request uses type 2, attaches
     * the listener and opens the sidebar. Later calls reuse that manager and only reopen the
     * sidebar. The listener is attached only when the manager is created, so it keeps the callback
     * passed in by that first call.
     */
    @Override
    public void showSearchPanel(SType searchType, final ISearchCallback callback) {
        if (deptDwgList == null) {
            return;
        }

        int type = deptDwgList.getTabType();
        if (type == 0) {
            if (dwgDrawingListfilterMgr == null) {
                dwgDrawingListfilterMgr = createFilterMgr(SType.DWG, 0);
                dwgDrawingListfilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                    @Override
                    public void onComplete(Common.FilterParam filterParam, boolean isFilter) {
                        // The listener reads the deptDwgList field when a filter completes, so
                        // results go to whichever list fragment is current at that time.
                        deptDwgList.setFilterParam(filterParam, isFilter);
                        if (callback != null) {
                            callback.onSearchDone(isFilter);
                        }
                    }
                });
            }
            dwgDrawingListfilterMgr.openFilterSideBar();
        } else if (type == 1) {
            if (pdfDrawingListfilterMgr == null) {
                pdfDrawingListfilterMgr = createFilterMgr(SType.PDF_DRAWING, 1);
                pdfDrawingListfilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                    @Override
                    public void onComplete(Common.FilterParam filterParam, boolean isFilter) {
                        deptDwgList.setFilterParam(filterParam, isFilter);
                        if (callback != null) {
                            callback.onSearchDone(isFilter);
                        }
                    }
                });
            }

            pdfDrawingListfilterMgr.openFilterSideBar();
        }
    }

    /**
     * Returns a bare manager with no layout, parameter or job when the top activity is not a
     * FragmentActivity.
     */
    private FilterMgr createFilterMgr(SType searchType, int tabType) {
        FilterMgr filterMgr = new FilterMgr(searchType);
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity instanceof FragmentActivity) {
            // The first child of the activity's content view is cast to RelativeLayout. If the
            // root has a different type, a ClassCastException is thrown here.
            RelativeLayout llytRoot = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            ChildExpandFilterLayout layout = new ChildExpandFilterLayout(activity, llytRoot, searchType, fm);
            filterMgr.setFilterLayout(layout);

            FilterConditionEvent.GetDrawingFilterConditionParam filterParam = new FilterConditionEvent.GetDrawingFilterConditionParam();
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            filterParam.nodeType = orgInfo.getNodeType();
            filterParam.nodeId = orgInfo.getId();
            filterParam.deptId = orgInfo.getDeptId();
            filterParam.id = orgInfo.getId();
            // Tab 0 maps to request type 1 and tab 1 maps to type 2. Any other tab leaves type at
            // its default.
            if (tabType == 0) {
                filterParam.type = 1;
            } else if (tabType == 1) {
                filterParam.type = 2;
            }
            filterMgr.setFilterParam(filterParam);
            // The same parameter object goes into both the manager and the job that fetches the
            // filter conditions.
            GetDrawingConditionJob getDrawingConditionJob = new GetDrawingConditionJob(filterParam);
            filterMgr.setGetFilterParamJob(getDrawingConditionJob);
        }

        return filterMgr;
    }

    @Override
    public void enterDwgList(ProjInfo projInfo) {
        Intent intent = new Intent(ApplicationHolder.Instance().getTopActivity(), DwgFileListActivity.class);
        // With CLEAR_TOP, if a DwgFileListActivity is already in the task, the activities above it
        // are finished instead of another copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_projinfo", projInfo);
        ApplicationHolder.Instance().getTopActivity().startActivity(intent);
    }

    @Override
    public void openDwg(DwgFile dwg, boolean enableEdit) {
        // A null file is ignored. Otherwise the file and the edit flag reach DwgOpenUploadActivity
        // through a bundle.
        if (dwg == null) {
            return;
        }

        Intent intent = new Intent(ApplicationHolder.Instance().getTopActivity(), DwgOpenUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_dwgfile", dwg);
        bundle.putBoolean("enable_edit", enableEdit);
        intent.putExtras(bundle);
        ApplicationHolder.Instance().getTopActivity().startActivity(intent);
    }

    @Override
    public void openPdfDrawingAfterAddProcess(String processId, String title) {
        // Returns silently when there is no top activity. processId travels under the serialNum
        // key.
        Activity curActivity = ApplicationHolder.Instance().getTopActivity();
        if(curActivity == null){
            return;
        }

        Intent intent = new Intent(curActivity, PDFDrawingReadActivity.class);
        intent.putExtra("serialNum", processId);
        intent.putExtra("processName", title);
        intent.putExtra("processOnNewIntent", 1);// 设置增加过流程进入，区别处理
        curActivity.startActivity(intent);
    }

    @Override
    public void coBackCheckDwg(DwgFile dwg, String coId, double worldX, double worldY, double worldZ, boolean enableEdit) {
        if(dwg == null){
            return ;
        }

        // The file path is rebuilt from the uuid and a name that ends in .dwg. For example, "plan"
        // becomes "plan.dwg", "plan.dwg" stays as it is, and null gives an empty name. The passed
        // DwgFile is modified in place.
        String docName = dwg.docName;
        String fullName = "";
        if(docName == null) {
            fullName = "";
        }else{
            if(docName.endsWith(".dwg")) {
                fullName = dwg.docName;
            }else {
                fullName = dwg.docName + ".dwg";
            }
        }
        dwg.filePath = ProjDocUtils.formatProjDocPath(dwg.uuid, fullName);

        Intent intent = new Intent(ApplicationHolder.Instance().getTopActivity(), DwgOpenUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_dwgfile", dwg);
        bundle.putBoolean("enable_edit",enableEdit);
        // The flag and the coId tell DwgOpenUploadActivity that the file was opened from a
        // cooperation back-check. The world coordinates go in as three separate doubles.
        bundle.putBoolean("from_co_backcheck", true);
        bundle.putString("key_dwg_coid", coId);
        bundle.putDouble("key_dwg_point_x", worldX);
        bundle.putDouble("key_dwg_point_y", worldY);
        bundle.putDouble("key_dwg_point_z",worldZ);

        intent.putExtras(bundle);
        ApplicationHolder.Instance().getTopActivity().startActivity(intent);
    }

    @Override
    public void processBackCheckDwgDrawing(DwgFile dwg, String processId, double worldX, double worldY, double worldZ, boolean enableEdit) {
		if(dwg == null){
            return ;
        }

        // Same name rule as coBackCheckDwg: a missing .dwg suffix is added and a null name becomes
        // empty.
        String docName = dwg.docName;
        String fullName = "";
        if(docName == null) {
            fullName = "";
        }else{
            if(docName.endsWith(".dwg")) {
                fullName = dwg.docName;
            }else {
                fullName = dwg.docName + ".dwg";
            }
        }
        dwg.filePath = ProjDocUtils.formatProjDocPath(dwg.uuid, fullName);

        Intent intent = new Intent(ApplicationHolder.Instance().getTopActivity(), DwgOpenUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_dwgfile", dwg);
        bundle.putBoolean("enable_edit", enableEdit);
        // Differs from the cooperation back-check only in its flag and in carrying processId
        // instead of a coId.
        bundle.putBoolean("from_process_backcheck", true);
        bundle.putString("key_dwg_processId", processId);
        bundle.putDouble("key_dwg_point_x", worldX);
        bundle.putDouble("key_dwg_point_y", worldY);
        bundle.putDouble("key_dwg_point_z",worldZ);

        intent.putExtras(bundle);
        ApplicationHolder.Instance().getTopActivity().startActivity(intent);
    }

    @Override
    public void processBackCheckPdfDrawing(CollaborationEntity.DwgBind dwg, int ppid, String serialNum) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
	    if(activity == null){
            return;
        }

        PdfDrawingEvent.PdfDrawingEntity entity = new PdfDrawingEvent.PdfDrawingEntity();
        entity.pdfKey = dwg.drawingUuid;
        entity.pdfName = dwg.drawingName;
        // If drawingId is not numeric, the stack trace is printed, pdfId keeps its default and the
        // drawing still opens.
        try {
            entity.pdfId = Integer.parseInt(dwg.drawingId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        entity.ppid = ppid;

        PDFDrawingReadActivity.PeggingParam peggingParam = new PDFDrawingReadActivity.PeggingParam();
        // The source type is 2 here and 1 in the DwgFile overload of openPdfDrawing. The page
        // comes from the binding.
        peggingParam.sourceType = 2;
        peggingParam.id = serialNum;
        peggingParam.page = dwg.pageNum;

        PDFDrawingReadActivity.backCheckEnter(activity,entity,false, peggingParam);
    }

    @Override
    public BVBaseFragment createSearchFragment(ProjInfo projInfo, String title, List<Common.DynamicGroupParam> params) {
        // Replaces any earlier search fragment, so searchProjDwg only reaches the latest one.
        allDwgFileFragment = AllDwgFileFragment.newInstance(projInfo, title, params);
        return allDwgFileFragment;
    }

    @Override
    public void searchProjDwg(List<Common.DynamicGroupParam> params, String keywords) {
        if (allDwgFileFragment != null) {
            allDwgFileFragment.setFilterArg(params, keywords);
        }
    }

    /**
     * DwgCache.clear empties only the DWG state map.
     */
    @Override
    public void clearDrawingModuleCache() {
        DwgCache.getInstance().clear();
    }

    @Override
    public void enterCreateCooperate(AddDwgCoEvent.DrawingToOtherParam param) {
        // When no BIM service is available the call does nothing; the two methods below follow the
        // same rule.
        IBimService iBimService = GetModuleServiceTool.getBimService();
        if(iBimService != null) {
            iBimService.enterCreateCoFromDwg(param);
        }
    }

    @Override
    public void enterCoDetail(CollaborationEntity.BVCollaborationInfo bvCollaborationInfo) {
        IBimService iBimService = GetModuleServiceTool.getBimService();
        if(iBimService != null) {
            iBimService.enterCoDetail(bvCollaborationInfo);
        }
    }

    @Override
    public void enterProjModle(ProjInfo projInfo) {
        IBimService iBimService = GetModuleServiceTool.getBimService();
        if(iBimService != null) {
            iBimService.enterProjModle(projInfo);
        }
    }

    @Override
    public boolean docDetailViewIsOpen(Fragment fragment) {
        // Only a DeptDrawingListFragment can report an open detail view. Any other fragment gives
        // false.
        if(fragment instanceof DeptDrawingListFragment){
            return ((DeptDrawingListFragment)fragment).docDetailViewIsOpen();
        }

        return false;
    }

    @Override
    public Fragment createSearchPdfDrawingFragment(ProjInfo projInfo, Common.FilterParam filterParam) {
        // Built from the project's dept id and ppid alone. Filters reach it later through
        // searchProjPdfDrawing, which always marks the result as filtered.
        pdfDrawingListFragment = PdfDrawingListFragment.getProjDrawingListInstance(projInfo.deptId, projInfo.ppid);
        return pdfDrawingListFragment;
    }

    @Override
    public void searchProjPdfDrawing(Common.FilterParam filterParam) {
        if (pdfDrawingListFragment != null) {
            pdfDrawingListFragment.setFilterParam(filterParam, true);
        }
    }

    @Override
    public LBBaseRestJob getDrawingConditionJob(Integer ppid, Integer type){
        // Unlike the parameter built in createFilterMgr, this one sets only ppid and type and
        // leaves the node and dept ids unset.
        FilterConditionEvent.GetDrawingFilterConditionParam conditionParam = new FilterConditionEvent.GetDrawingFilterConditionParam();
        conditionParam.ppid = ppid;
        conditionParam.type = type;
        return new GetDrawingConditionJob(conditionParam);
    }

    @Override
    public void openPdfDrawing(DwgFile pdfFile, int page, String id, double worldX, double worldY, double worldZ, boolean isEdit) {

        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity == null) {
            return;
        }
        PdfDrawingEvent.PdfDrawingEntity entity = new PdfDrawingEvent.PdfDrawingEntity();
        entity.pdfKey = pdfFile.uuid;
        entity.pdfMd5 = pdfFile.md5;
        entity.pdfName = pdfFile.docName;
        // docId must be numeric. Here a NumberFormatException is not caught and propagates to the
        // caller.
        entity.pdfId = Integer.parseInt(pdfFile.docId);
        entity.ppid = pdfFile.ppid;

        PDFDrawingReadActivity.PeggingParam peggingParam = new PDFDrawingReadActivity.PeggingParam();
        // The source type is 1 for this path, and the caller's id and page mark the position to
        // locate.
        peggingParam.sourceType = 1;
        peggingParam.id = id;
        peggingParam.page = page;

        PDFDrawingReadActivity.backCheckEnter(activity,entity,false, peggingParam);
    }

    @Override
    public void openPdfDrawing(GetProjDocEvent.DocInfo item) {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        if (activity == null) {
            return;
        }

        PdfDrawingEvent.PdfDrawingEntity entity = new PdfDrawingEvent.PdfDrawingEntity();
        entity.pdfKey = item.fileuuid;
        // ppid is narrowed to int by the cast, and docId must be numeric, as in the other
        // overload.
        entity.ppid = (int) item.ppid;
        entity.pdfMd5 = item.fileMd5;
        entity.pdfName = item.filename;
        entity.pdfId = Integer.parseInt(item.docId);
        entity.modifyUser = item.modifyUser;
        entity.pdfSize = item.filesize;
        // The entity is marked as an existing file and opened through enter rather than
        // backCheckEnter, so no position is passed.
        entity.status = DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST;

        PDFDrawingReadActivity.enter(activity, entity, false);
    }
}
