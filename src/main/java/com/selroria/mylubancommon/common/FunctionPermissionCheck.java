/*
 * Gates app functions on the user's permission codes. setFunctionPermissionMap stores the raw
 * codes and derives a map from each fixed function label to whether its code is present, or, for
 * one label, either of two codes. checkFunctionPermission and hasPermission read that shared
 * state, so results reflect only the latest set call. The Fragment and Activity checkPermission
 * overloads choose a label and a view name from the screen's toString text and resolve the view id
 * by name. When permission is missing they hook a listener onto that view that shows the
 * no-permission dialog, while other callers check a label directly.
 */
package com.selroria.mylubancommon.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selroria.lbcommon.permission.HookCore;
import com.selroria.lbcommon.permission.HookListenerContract;
import com.selroria.lbcommon.permission.ListenerManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One process-wide instance; every check reads the two collections held here.
 */
public class FunctionPermissionCheck {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private final static FunctionPermissionCheck _instance = new FunctionPermissionCheck();
    /**
     * Maps function label to granted flag; rebuilt from scratch on each setFunctionPermissionMap
     * call.
     */
    private final Map<String, Boolean> functionPermissionMap = new HashMap<>();
    /**
     * Copy of the raw permission codes, read only by hasPermission.
     */
    private final Set<String> permissionSet = new HashSet<>();

    public static FunctionPermissionCheck getInstance() {
        return _instance;
    }

    private FunctionPermissionCheck() {

    }

    /**
     * Replaces all stored permissions. A null set acts as empty, so every label maps to false.
     * Every label below gets an entry even when false, and codes not listed here only affect
     * hasPermission. Example: passing {"27005001", "00010002"} makes 新建协作 and 监控查看 true and every
     * other label false.
     */
    public void setFunctionPermissionMap(Set<String> set) {
        if (set == null) {
            set = new HashSet<>();
        }
        // Clearing first keeps codes from an earlier call from surviving into the new state.
        permissionSet.clear();
        permissionSet.addAll(set);
        functionPermissionMap.clear();
        functionPermissionMap.put("编辑构件属性", set.contains("27002001"));
        functionPermissionMap.put("定义状态", set.contains("27003001"));
        functionPermissionMap.put("编辑构件状态", set.contains("27003002"));
        functionPermissionMap.put("查看完成状态", set.contains("27003003"));
        functionPermissionMap.put("删除构件状态", set.contains("27003004"));
        functionPermissionMap.put("新建协作", set.contains("27005001"));
        functionPermissionMap.put("添加更新", set.contains("27005002"));
        functionPermissionMap.put("删除他人协作", set.contains("27005003"));
        functionPermissionMap.put("管理协作", set.contains("00011001"));
        functionPermissionMap.put("查看他人协作", set.contains("00011002"));
        functionPermissionMap.put("上传资料", set.contains("92035001"));
        functionPermissionMap.put("管理标签", set.contains("92035003"));
        functionPermissionMap.put("添加消耗量", set.contains("27007001"));
        functionPermissionMap.put("查看消耗量", set.contains("27007002"));
        functionPermissionMap.put("编辑消耗量", set.contains("27007003"));
        // The only label granted by either of two codes; both are checked independently.
        functionPermissionMap.put("监控查看", set.contains("00010001") || set.contains("00010002"));
        functionPermissionMap.put("新建话题", set.contains("27009001"));
        functionPermissionMap.put("发表评论", set.contains("27009002"));
        functionPermissionMap.put("查看巡检历史日志", set.contains("27008001"));
        functionPermissionMap.put("上传照片", set.contains("27010001"));
        functionPermissionMap.put("添加节点类型", set.contains("27010002"));
        functionPermissionMap.put("删除节点类型", set.contains("27010003"));
        functionPermissionMap.put("查看全部巡检点", set.contains("27008003"));
        functionPermissionMap.put("删除巡检日志", set.contains("27008002"));
        functionPermissionMap.put("发起交底", set.contains("27011002"));
        functionPermissionMap.put("查看安全检查", set.contains("27012001"));
        functionPermissionMap.put("编辑安全检查", set.contains("27012002"));
        functionPermissionMap.put("删除安全检查", set.contains("27012003"));
        functionPermissionMap.put("查看他人安全评优", set.contains("27013001"));
        functionPermissionMap.put("删除他人安全评优", set.contains("27013002"));
        functionPermissionMap.put("发起安全评优", set.contains("27013003"));
        functionPermissionMap.put("查看安全管理统计", set.contains("27014001"));
        functionPermissionMap.put("公告发起", set.contains("27015001"));
        functionPermissionMap.put("删除他人公告", set.contains("27015002"));
        functionPermissionMap.put("查看他人评分", set.contains("27016001"));
        functionPermissionMap.put("删除他人评分", set.contains("27016002"));
        functionPermissionMap.put("发起评分", set.contains("27016003"));
        functionPermissionMap.put("查看质量检查", set.contains("27017001"));
        functionPermissionMap.put("编辑质量检查", set.contains("27017002"));
        functionPermissionMap.put("删除质量检查", set.contains("27017003"));
        functionPermissionMap.put("查看他人质量评优", set.contains("27018001"));
        functionPermissionMap.put("删除他人质量评优", set.contains("27018002"));
        functionPermissionMap.put("发起质量评优", set.contains("27018003"));
        functionPermissionMap.put("查看质量管理统计", set.contains("27019001"));
        functionPermissionMap.put("查看审批统计", set.contains("27021001"));
        // From here the codes are named keys rather than numeric strings; matching is still exact,
        // case-sensitive set membership.
        functionPermissionMap.put("编辑他人隐患检查（质量）",set.contains("App-NewQuality-DangerCheck:Edit"));
        functionPermissionMap.put("删除他人隐患检查（质量）",set.contains("App-NewQuality-DangerCheck:Delete"));
        functionPermissionMap.put("查看全部整改记录（质量）",set.contains("App-NewQuality-RectificationRecord:View"));
        functionPermissionMap.put("查看他人隐患检查（质量）", set.contains("App-NewQuality-DangerCheck:View"));
        functionPermissionMap.put("查看全部巡检任务（质量）", set.contains("App-NewQuality-InspectionTask:View"));
        functionPermissionMap.put("编辑他人隐患检查（安全）", set.contains("App-NewSecurity-DangerCheck:Edit"));
        functionPermissionMap.put("删除他人隐患检查（安全）", set.contains("App-NewSecurity-DangerCheck:Delete"));
        functionPermissionMap.put("查看全部整改记录（安全）", set.contains("App-NewSecurity-RectificationRecord:View"));
        functionPermissionMap.put("查看他人隐患检查（安全）", set.contains("App-NewSecurity-DangerCheck:View"));
        functionPermissionMap.put("查看全部巡检任务（安全）", set.contains("App-NewSecurity-InspectionTask:View"));
        functionPermissionMap.put("新增安全考核", set.contains("App-NewSecurity-SafetyAssessment:Add"));
        functionPermissionMap.put("删除安全考核", set.contains("App-NewSecurity-SafetyAssessment:Delete"));
        functionPermissionMap.put("查看安全考核", set.contains("App-NewSecurity-SafetyAssessment:View"));
        functionPermissionMap.put("编辑安全考核", set.contains("App-NewSecurity-SafetyAssessment:Edit"));
        functionPermissionMap.put("身份证查看", set.contains("App-NewSecurity-SafetyAssessment:PrivacyView"));
        functionPermissionMap.put("证书查看", set.contains("App-NewSecurity-SafetyAssessment:CertificateView"));
        functionPermissionMap.put("查看教育考试", set.contains("App-NewSecurity-EducationalExamination:View"));
        functionPermissionMap.put("查看人员信息", set.contains("App-NewSecurity-PersonnelInformation:View"));
        functionPermissionMap.put("生成试卷", set.contains("App-NewSecurity-Exam-Add"));
        functionPermissionMap.put("查看考试试卷", set.contains("App-NewSecurity-Exam-View"));
        functionPermissionMap.put("编辑检测记录", set.contains("App-NewSecurity-DeviceManagement-TestRecord:Edit"));
        functionPermissionMap.put("删除维修记录", set.contains("App-NewSecurity-DeviceManagement-MaintenanceRecord:Delete"));
        functionPermissionMap.put("编辑维修记录", set.contains("App-NewSecurity-DeviceManagement-MaintenanceRecord:Edit"));
        functionPermissionMap.put("删除检测记录", set.contains("App-NewSecurity-DeviceManagement-TestRecord:Delete"));
        functionPermissionMap.put("新增检测记录", set.contains("App-NewSecurity-DeviceManagement-TestRecord:Add"));
        functionPermissionMap.put("新增维修记录", set.contains("App-NewSecurity-DeviceManagement-MaintenanceRecord:Add"));
        functionPermissionMap.put("新增岗前教育", set.contains("App-NewSecurity-PreJobEducation:Add"));
        functionPermissionMap.put("编辑岗前教育", set.contains("App-NewSecurity-PreJobEducation:Edit"));
        functionPermissionMap.put("删除岗前教育", set.contains("App-NewSecurity-PreJobEducation:Delete"));
        functionPermissionMap.put("发起危险源检查", set.contains("App-NewSecurity-DangerSource:AddCheck"));
    }

    /**
     * A label never put into the map makes get return null, which becomes false instead of being
     * unboxed, so unknown or misspelled labels read as denied. Before any set call every label is
     * denied.
     */
    public boolean checkFunctionPermission(String functionName) {
        return functionPermissionMap.get(functionName) != null ? functionPermissionMap.get(functionName) : false;
    }

    /**
     * Checks a raw code against the last stored set, bypassing the label map; returns false before
     * any set call.
     */
    public boolean hasPermission(String authCode) {
        return permissionSet.contains(authCode);
    }

    /**
     * Matches the fragment by the start of its toString, which for AndroidX fragments begins with
     * the simple class name, then gates the view named ibtn_self. Each branch is independent; the
     * flag from one branch does not feed another.
     */
    public void checkPermission(Fragment fragment, ListenerManager.Builder builder) {

        boolean isHasPermission = true;

        View view = fragment.getView();
        // getView is null until the fragment's view has been created, so calling earlier does
        // nothing.
        if (view == null) {
            return;
        }

        if (fragment.toString().startsWith("CompInfoFragment")) {
            final String functionName = "编辑构件属性";
            int resId = getViewId(fragment, "ibtn_self");
            // getIdentifier returns 0 when no id of that name exists, so layouts without the
            // button are skipped.
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }


        if (fragment.toString().startsWith("CollaborationFragment")) {
            String functionName = "新建协作";
            int resId = getViewId(fragment, "ibtn_self");
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                // Either 管理协作 or 新建协作 grants access, while the dialog names 新建协作. Example: a set
                // holding only "00011001" passes here although 新建协作 itself is false.
                isHasPermission = checkFunctionPermission("管理协作") || checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }

        if (fragment.toString().startsWith("CompStateFragment")) {
            String functionName = "定义状态";
            int resId = getViewId(fragment, "ibtn_self");
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }

        if (fragment.toString().startsWith("ProjDocFragment")) {
            String functionName = "上传资料";
            int resId = getViewId(fragment, "ibtn_self");
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }

        if (fragment.toString().startsWith("ProjLabelFragment")) {
            String functionName = "上传资料";
            int resId = getViewId(fragment, "ibtn_self");
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }

        if (fragment.toString().startsWith("ConsumeStatisticsFragment")) {
            String functionName = "添加消耗量";
            int resId = getViewId(fragment, "ibtn_self");
            if (resId > 0) {
                View view1 = view.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, fragment.getActivity(), view1, builder, functionName);
            }
        }
    }


    /**
     * Does the same for activities, using the first child of the content frame as the root to
     * search. Activities are matched by substring of toString, which by default carries the
     * package-qualified class name followed by a hash.
     */
    public void checkPermission(Activity activity, ListenerManager.Builder builder) {
        ViewGroup view = (ViewGroup) activity.findViewById(android.R.id.content);
        View view0 = view.getChildAt(0);
        // No layout set as content yet means no views to gate, so it returns.
        if (view0 == null) {
            return;
        }

        boolean isHasPermission = true;


        if (activity.toString().contains("ConsumeDetailActivity")) {
            String functionName = "编辑消耗量";
            // Ids are resolved by name in the application's package; 0 means the layout has no
            // such view.
            int resId = getViewId(activity, "ibtn3_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        if (activity.toString().contains("AllCooperationActivity")) {
            String functionName = "新建协作";
            int resId = getViewId(activity, "ibtn2_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                // Same either-label rule as the collaboration fragment check above.
                isHasPermission = checkFunctionPermission("管理协作") || checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        if (activity.toString().contains("TopicDetailActivity")) {
            String functionName = "发表评论";
            // Here the gated view is the discussion view rather than a top-bar button.
            int resId = getViewId(activity, "view_discuss");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        if (activity.toString().contains("ProgressDetailActivity")) {
            String functionName = "上传照片";
            int resId = getViewId(activity, "ibtn3_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        if (activity.toString().contains("SelectNodeActivity")) {
            String functionName = "添加节点类型";
            int resId = getViewId(activity, "ibtn3_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        // 删除巡检日志
        if (activity.toString().contains("PatrolLogActivity")) {
            String functionName = "删除巡检日志";
            int resId = getViewId(activity, "ibtn3_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        //公告发起
        if (activity.toString().contains("NoticeListActivity")) {
            String functionName = "公告发起";
            int resId = getViewId(activity, "ibtn2_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }

        //发起评分
        if (activity.toString().contains("GradeListActivity")) {
            String functionName = "发起评分";
            int resId = getViewId(activity, "ibtn2_topbar");
            if (resId > 0) {
                View view1 = view0.findViewById(resId);
                isHasPermission = checkFunctionPermission(functionName);
                showPermissionDialog(isHasPermission, activity, view1, builder, functionName);
            }
        }



    }

    /**
     * 校验权限，无权限时弹出提示框
     */
    public boolean checkPermission(Activity activity, String functionName) {

        // The flag is returned so the caller can stop the action; the dialog appears only on
        // denial.
        boolean isHasPermission = checkFunctionPermission(functionName);
        if (!isHasPermission) {
            showPermissionDialog(activity, functionName);
        }
        return isHasPermission;
    }



    /**
     * 通用的权限校验所用的方法
     */
    public boolean checkPermissionEx(Activity activity, String functionName) {

        // Same label lookup with no dialog, for callers that handle denial themselves.
        boolean isHasPermission = checkFunctionPermission(functionName);
        return isHasPermission;
    }


    /**
     * 控制弹窗显示权限
     */
    private void showPermissionDialog(final boolean isHasPermission, final Context context1, View view, ListenerManager.Builder builder, final String functionName) {
        // A view that was not found in the layout leaves nothing to hook.
        if (view == null) { return;}

        // With permission the view is left untouched.
        if (!isHasPermission) {
            // The listener is stored on the caller's builder before ListenerManager.create reads
            // it, so this order matters.
            builder.buildOnClickListener(new HookListenerContract.OnClickListener() {
                @Override
                public void doInListener(View v) {
                    // Context and label are captured as finals, so the dialog uses the screen
                    // passed in at hook time.
                    showPermissionDialog(context1, functionName);
                }
            });
            // Passes the listener built from the builder, together with the target view, to
            // HookCore.startHook.
            HookCore.getInstance().startHook(ListenerManager.create(builder), view);
        }
    }

    /**
     * The positive button has a null listener, so pressing it only dismisses. Builder.show returns
     * the shown dialog, which lets outside-touch cancelling be set afterwards in the same chain.
     */
    public void showPermissionDialog(Context context, String functionName) {

        new AlertDialog.Builder(context).setTitle("提示").setMessage("无“" + functionName + "”功能使用权限，请联系企业管理员").setPositiveButton("确定", null).show().setCanceledOnTouchOutside(true);
    }

    /**
     * @param context           上下文
     * @param functionName      功能名称
     * @param dismissInterface  消失监听
     */
    public void showPermissionDialog(Context context, String functionName,DialogInterface.OnDismissListener dismissInterface){
        // Built with create instead of show so the dismiss listener is attached before the dialog
        // appears; it then fires whether the dialog closes by button or by an outside touch.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage("无“" + functionName + "”功能使用权限，请联系企业管理员").setPositiveButton("确定", null).create();
        dialog.setOnDismissListener(dismissInterface);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    private int getViewId(Fragment fragment, String viewId) {
        // Looks up an id resource by name in the host activity's package; callers treat 0 as not
        // found.
        return fragment.getResources().getIdentifier(viewId, "id", fragment.getActivity().getPackageName());
    }

    private int getViewId(Activity activity, String viewId) {
        // Same lookup for an activity, taking the package name from the application context.
        return activity.getResources().getIdentifier(viewId, "id", activity.getApplicationContext().getPackageName());
    }
}
