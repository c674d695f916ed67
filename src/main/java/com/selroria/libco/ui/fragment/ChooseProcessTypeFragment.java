/*
 * Lists process types fetched from the server and starts approval-flow setup for the type the user
 * taps. A drawing-to-other parameter arrives in the fragment arguments and is kept in a field;
 * when it is present, the type query is narrowed to REF_BIM. Jobs are started here and their
 * results come back through the event bus to the onEventMainThread handlers. The type list fills
 * the adapter, and a successful init opens AddProcessActivity and closes the host activity. An
 * outdated-version error instead offers an app update check, whose result is handled last.
 */
package com.selroria.libco.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.cjj.MaterialRefreshLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lib_basic.network.ErrorCode;
import com.selroria.libco.R;
import com.selroria.libco.job.GetProcessTypeJob;
import com.selroria.libco.job.InitProcessJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.activity.AddProcessActivity;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

import java.util.ArrayList;

/**
 * 图纸变更单_选择关联流程_流程类型
 */
public class ChooseProcessTypeFragment extends CommonRecyclerBaseFragment<ProcessEntity.ProcessType>{

    /**
     * Null when the fragment was built without arguments or with a null param; it is read once in
     * bindViews and passed on to AddProcessActivity.
     */
    private AddDwgCoEvent.DrawingToOtherParam param;
    /**
     * Holds false until the first onRefresh has created its job and true afterwards, so
     * GetProcessTypeJob sees false only on the first load.
     */
    private boolean refresh;

    public static ChooseProcessTypeFragment newInstance(AddDwgCoEvent.DrawingToOtherParam param){
        ChooseProcessTypeFragment f = new ChooseProcessTypeFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in bindViews.
        bundle.putSerializable("ChooseProcessTypeFragment.dwgToCoParam", param);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true is what lets the onEventMainThread handlers below receive job results.
        return true;
    }

    @Override
    protected void bindViews(View containerView) {
        super.bindViews(containerView);

        Bundle args = getArguments();
        if (args != null){
            // The cast assumes the stored value is a DrawingToOtherParam, as newInstance writes
            // it.
            param = (AddDwgCoEvent.DrawingToOtherParam) args.getSerializable("ChooseProcessTypeFragment.dwgToCoParam");
        }

        startRefresh();
    }

    @Override
    protected void onRefresh(MaterialRefreshLayout refreshLayout) {
        // This local shadows the field of the same name, so the null check below has to use
        // this.param to reach the drawing parameter.
        ProcessEntity.GetProcessTypeParam param = new ProcessEntity.GetProcessTypeParam();
        // With a drawing param only REF_BIM types are requested; without one, types is left unset.
        if (this.param != null) {
            param.types = new ArrayList<>();
            param.types.add(ProcessEntity.ComponentType.REF_BIM.name());
        }
        startJob(new GetProcessTypeJob(param, refresh));
        // Set after the job is created, so only the very first call passes false.
        refresh = true;
    }

    @Override
    protected void bindListItem(BaseViewHolder helper, ProcessEntity.ProcessType data) {
        helper.setText(R.id.tv_common_list, data.typeName);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProcessEntity.ProcessType processType = (ProcessEntity.ProcessType) adapter.getItem(position);
        // Also a local that shadows the field; the drawing param is used only once the init result
        // arrives.
        ProcessEntity.InitProcessParam param = new ProcessEntity.InitProcessParam();
        param.processType = processType;
        param.isSupportEmpty = false;
        startJobWithBusyIndicator(new InitProcessJob(param), "获取审批模板中...");
    }

    public void onEventMainThread(ProcessEntity.GetProcessTypeResult res) {
        // Stops the refresh indicator on both success and failure.
        finishRefresh();

        if (res.isSucc) {
            // The second argument is the text shown when the list comes back empty, asking the
            // user to have an administrator add approval templates.
            setAdapterData(res.typeList, "无审批模板，请联系管理员添加");
        }
        else if (!res.isExceptionHandled) {
            // Errors already flagged as handled are not shown again here.
            showErrorMsg(res.getErrMsg());
        }
    }

    public void onEventMainThread(ProcessEntity.InitProcessResult res){
        dismissBusyIndicator();

        if (res.isSucc){
            // The drawing param from the arguments travels on to the add-process screen, then the
            // host activity is finished so back does not return to this chooser.
            AddProcessActivity.enterForAddProcess(requireActivity(), res.processType, res.formDetail, param);
            requireActivity().finish();
        }else if (!res.isExceptionHandled){

            // VERSION_INVALID gets a dialog offering an upgrade; any other unhandled error is
            // shown as a short toast.
            if (res.errCode == ErrorCode.VERSION_INVALID){
                new AlertDialog.Builder(requireActivity())
                        .setTitle("提示")
                        .setMessage(res.errMsg)
                        .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();
                                // The result arrives as CheckAppUpdateResV2 in the last handler,
                                // which dismisses this busy indicator.
                                startJobWithBusyIndicator(new CheckAppUpdateJob(arg), "正在检查版本更新");
                            }
                        })
                        .setNegativeButton("暂不升级", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }else{
                Toast.makeText(requireActivity(), res.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(final AccountSetEvent.CheckAppUpdateResV2 res) {
        dismissBusyIndicator();
        if (res.success) {
            // Non-null data means a newer version exists, and that flag is recorded before acting
            // on it.
            SharedData.Instance().setAppUpGrade(res.data != null);

            if (res.data != null) {
                MylubanTool.doUpgrade(res.data);
            }else {
                Toast.makeText(requireActivity(), "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireActivity(), res.errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
