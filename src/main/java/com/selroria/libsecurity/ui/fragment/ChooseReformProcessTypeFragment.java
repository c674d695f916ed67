/*
 * Lists the approval process types for a reform. Choosing one loads its approval template, and on
 * success the fragment opens AddReformProcessActivity and closes itself. The AddReformProcessParam
 * passed to newInstance is read in bindViews, then used both to build the type-list request and to
 * forward to the next screen. The three onEventMainThread handlers each answer a different job:
 * the type list, template loading, and the app update check. If the server rejects the template
 * with VERSION_INVALID, a dialog offers an update, which runs CheckAppUpdateJob and ends in the
 * update handler.
 */
package com.selroria.libsecurity.ui.fragment;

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
import com.selroria.libco.job.InitProcessJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetReformProcessTypeListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.ui.activity.AddReformProcessActivity;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

public class ChooseReformProcessTypeFragment extends CommonRecyclerBaseFragment<ProcessEntity.ProcessType> {

    private static final String BUNDLE_KEY_ADDREFORMPROCESSPARAM = "AddReformProcessActivity.AddReformProcessParam";

    /**
     * Set only from the arguments in bindViews; onRefresh reads its moduleType, and a successful
     * template load forwards it unchanged.
     */
    private AddReformProcessActivity.AddReformProcessParam mAddReformParam;

    public static ChooseReformProcessTypeFragment newInstance(AddReformProcessActivity.AddReformProcessParam addReformParam) {

        Bundle args = new Bundle();

        ChooseReformProcessTypeFragment fragment = new ChooseReformProcessTypeFragment();
        args.putSerializable(BUNDLE_KEY_ADDREFORMPROCESSPARAM, addReformParam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void bindViews(View containerView) {
        super.bindViews(containerView);

        Bundle args = getArguments();
        if (args != null) {
            mAddReformParam = (AddReformProcessActivity.AddReformProcessParam) args.getSerializable(BUNDLE_KEY_ADDREFORMPROCESSPARAM);
        }

        // The refresh must start after mAddReformParam is assigned, because onRefresh dereferences
        // it to get moduleType.
        startRefresh();
    }

    @Override protected void bindListItem(BaseViewHolder helper, ProcessEntity.ProcessType processType) {
        helper.setText(R.id.tv_common_list, processType.typeName);
    }

    @Override protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProcessEntity.ProcessType item = (ProcessEntity.ProcessType) adapter.getItem(position);
        ProcessEntity.InitProcessParam param = new ProcessEntity.InitProcessParam();
        param.processType = item;
        param.isSupportEmpty = true;
        // The busy indicator started here is dismissed by the InitProcessResult handler, whatever
        // the outcome.
        startJobWithBusyIndicator(new InitProcessJob(param), "获取审批模板中...");
    }

    public void onEventMainThread(ProcessEntity.InitProcessResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            AddReformProcessActivity.enter(requireActivity(), result.processType, result.formDetail, mAddReformParam);
            // Closing the chooser once the add screen opens means going back skips this list.
            requireActivity().finish();
        } else if (!result.isExceptionHandled) {
            // 1013: 当前版本不支持该审批模板，提示升级
            if (result.errCode == ErrorCode.VERSION_INVALID) {
                // The dialog shows the server's errMsg. Only the upgrade button starts an update
                // check; the other button just closes the dialog, and so does a touch outside it.
                new AlertDialog.Builder(requireActivity())
                    .setTitle("提示")
                    .setMessage(result.errMsg)
                    .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {

                            CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();
                            // The busy indicator started here is dismissed by the
                            // CheckAppUpdateResV2 handler.
                            startJobWithBusyIndicator(new CheckAppUpdateJob(arg), "正在检查版本更新");

                        }
                    })
                    .setNegativeButton("暂不升级", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
            } else {
                showToast(result.getErrMsg());
            }
        }
    }

    public void onEventMainThread(AccountSetEvent.CheckAppUpdateResV2 result) {
        dismissBusyIndicator();
        if (result.success) {
            // Non-null data means a newer version exists. The flag is stored for use elsewhere,
            // and the same test chooses between starting the upgrade and saying the app is
            // current.
            SharedData.Instance().setAppUpGrade(result.data != null);
            if (result.data != null) {
                MylubanTool.doUpgrade(result.data);
            } else {
                showToast("当前已是最新版本");
            }
        } else {
            // A failed update check shows the job's errMsg as a short toast.
            Toast.makeText(requireActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override protected void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // 获取项目整改审批类型列表
        GetReformProcessTypeListJob job = new GetReformProcessTypeListJob(new SecurityInspectEvent.GetReformProcessTypeListParam(), mAddReformParam.moduleType);
        startJob(job);
    }

    public void onEventMainThread(SecurityInspectEvent.GetReformProcessTypeListResult result) {
        // Stops the refresh before the result is checked. An empty successful list shows a message
        // asking the user to contact an administrator.
        finishRefresh();
        if (result.isSucc) {
            setAdapterData(result.typeList, "无整改审批模板，请联系管理员添加");
        } else if (!result.isExceptionHandled) {
            showErrorMsg(result.getErrMsg());
        }
    }
    @Override protected boolean shouldRegisterEventBus() {
        // Must return true, or none of the three event handlers above receive their results.
        return true;
    }
}
