/*
 * Keeps every quality-versus-safety difference of the inspection feature in one switch: nearly
 * every method compares the module type string with the quality enum name and returns the quality
 * variant, otherwise the safety one, so any other value, including null, gets the safety
 * behaviour. The methods supply screen titles, offline record and list filter types, React Native
 * route names and parameters, permission names and log group names. They also map the shared
 * SecurityInspectItemEntity fields, which hold different meanings per module, so each getter,
 * setter, validation and change check must use the same mapping. newDefaultCheckItem is the one
 * method that tests the safety name instead.
 */
package com.selroria.libsecurity.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.constants.SecurityConstants;
import com.selroria.libsecurity.jobparam.SecurityEntity.SecurityInspectItemEntity;
import com.selroria.mylubancommon.common.BVLogService.BigGroup;
import com.selroria.mylubancommon.common.BVLogService.Group;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.module.ModuleMgr.MODULE_TYPE;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.TextUtil;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 区分代码路由控制
 *
 **/
public class DiffConfig {

    public static String getCheckListTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "质量检查";
        }

        return "安全检查";
    }

    public static String getModuleTypeName(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "质量";
        }

        return "安全";
    }

    public static int getNoNetworkText(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return R.string.qualitylist_no_network_text_add_qualityinspect;
        }

        return R.string.securitylist_no_network_text_add_securityinspect;
    }

    public static OfflineManageEntity.OFFLINE_RECORD_TYPE getOfflineRecordTabType(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_QUALITY_INSPECT;
        }

        return OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT;
    }

    /**
     * Builds the base title, then adds the offline suffix for offline add or offline edit only;
     * for example, quality with MODE_OFFLINE_EDIT gives "创建质量检查（离线）", and online modes or a null
     * mode get no suffix.
     */
    public static String getAddCheckTitle(String moduleType, CommonAddEditMode addMode) {
        StringBuilder title = new StringBuilder();
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            title.append("创建质量检查");
        }else {
            title.append("创建安全检查");
        }

        if (addMode == CommonAddEditMode.MODE_OFFLINE_ADD
            || addMode == CommonAddEditMode.MODE_OFFLINE_EDIT) {
            title.append("（离线）");
        }
        return title.toString();
    }

    public static String getOfflineListErrorText(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "新建离线质量检查";
        }

        return "新建离线安全检查";
    }

    public static String getCheckItemTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "检查项";
        }

        return "检查分项";
    }

    public static String getCheckDescTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "检查内容";
        }

        return "检查描述";
    }

    public static String getCheckLawsTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "检查说明";
        }

        return "法规依据";
    }

    public static String getCheckLawsMoreTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "参考文件";
        }

        return "查看更多";
    }

    /**
     * Only quality hides the grade; any other type string, including null, reports that a grade
     * applies.
     */
    public static boolean isHaveSecurityRank(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return false;
        }

        return true;
    }

    public static SType getSecurityListFilterType(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return SType.QUALITY_INSPECT;
        }

        return SType.SECURITY_INSPECT;
    }

    /**
     * Route names of the React Native check item list screens; the value must match the name
     * registered on the React Native side.
     */
    public static String getCheckItemListRNRoute(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "QualityCheckList";
        }

        return "SecurityList";
    }

    /**
     * Quality shows checkOptionContent as the item text, while safety shows checkSubentryContent;
     * a null item gives an empty string, but a null field is returned as null.
     */
    public static String getCheckItemText(String type, SecurityInspectItemEntity item) {
        if (item == null) {
            return "";
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            return item.checkOptionContent;
        }
        return item.checkSubentryContent;
    }

    /**
     * For quality, the description lives in checkSubentryContent, the field that holds the item
     * text for safety; setDescText writes the same field, so the two must change together.
     */
    public static String getCheckDescText(String type, SecurityInspectItemEntity item) {
        if (item == null) {
            return "";
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            return item.checkSubentryContent;
        }
        return item.checkDesc;
    }

    /**
     * Quality reuses checkDesc for its instructions text, while safety keeps the legal basis in
     * lawBasisContent; this mirrors setLawsGistText.
     */
    public static String getLawsGistText(String type, SecurityInspectItemEntity item) {
        if (item == null) {
            return "";
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            return item.checkDesc;
        }
        return item.lawBasisContent;
    }

    /**
     * A null item is ignored without error; the target field matches the one getCheckDescText
     * reads for the same type.
     */
    public static void setDescText(String type, SecurityInspectItemEntity item, String content) {
        if (item == null) {
            return;
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            item.checkSubentryContent = content;
        }else {
            item.checkDesc = content;
        }
    }

    public static void setLawsGistText(String type, SecurityInspectItemEntity item, String content) {
        if (item == null) {
            return;
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            item.checkDesc = content;
        }else {
            item.lawBasisContent = content;
        }
    }

    /**
     * Supplies the id that getLookMoreRNRouteParam puts into the route bundle: the option id for
     * quality, the description id for safety, or an empty string for a null item.
     */
    public static String getLookMoreRNRouteId(String type, SecurityInspectItemEntity item) {
        if (item == null) {
            return "";
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            return item.checkOptionId;
        }else {
            return item.checkDescId;
        }
    }

    /**
     * The quality route "RefDocument" reads a string list under "idArray", here holding the single
     * id, while "SecurityRules" reads a plain string under "id"; a null or empty routeId is stored
     * as given.
     */
    public static Pair<String, Bundle> getLookMoreRNRouteParam(String type, String routeId) {
        Bundle bundle = new Bundle();
        if (MODULE_TYPE.quality.name().equals(type)) {
            ArrayList<String> idArrayList = new ArrayList<>();
            idArrayList.add(routeId);
            bundle.putStringArrayList("idArray", idArrayList);
            return new Pair<>("RefDocument", bundle);
        }else {
            bundle.putString("id", routeId);
            return new Pair<>("SecurityRules", bundle);
        }
    }

    /**
     * Checks required fields in a fixed order, shows a toast for the first missing one only and
     * returns false; a null item counts as valid. For example, a safety item with checkResult 1, a
     * grade set and an empty reformRequest passes the module block, then fails on the reform
     * request and shows 【整改要求】不能为空.
     */
    public static boolean checkItemParam(String type, Context context, SecurityInspectItemEntity item) {
        if (item == null) {
            return true;
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            if (TextUtils.isEmpty(item.checkOptionId)) {
                showToast(context, "【检查项】不能为空");
                return false;
            }
            if (TextUtils.isEmpty(item.checkSubentryContent)) {
                showToast(context, "【检查内容】不能为空");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(item.checkSubentryId)) {
                showToast(context, "【检查分项】不能为空");
                return false;
            }
            if (TextUtils.isEmpty(item.checkDescId)) {
                showToast(context, "【检查描述】不能为空");
                return false;
            }
            // Safety requires a grade only when checkResult is 1; with any other result, a null
            // grade is accepted.
            if (item.checkResult == 1 && item.securityGrade == null) {
                showToast(context, "【安全级别】不能为空");
                return false;
            }
        }

        // The reform request and the position below are checked for both modules, after the
        // module-specific fields.
        if (item.checkResult == 1) {
            if (TextUtils.isEmpty(item.reformRequest)) {
                showToast(context, "【整改要求】不能为空");
                return false;
            }
        }

        if (TextUtils.isEmpty(item.checkPosition)) {
            showToast(context, "【检查部位】不能为空");
            return false;
        }

        return true;
    }

    /**
     * Decides whether a new item holds any input: a null item gives false, and checkResult 0
     * counts as changed because newDefaultCheckItem starts at 1. Otherwise, any non-empty text
     * field, a non-default grade, a reform request with result 1, a position or attachments count.
     * A fresh safety item from newDefaultCheckItem, with result 1, the default grade and
     * everything else empty, gives false.
     */
    public static boolean checkItemAddModified(String type, SecurityInspectItemEntity item) {
        if (item == null) {
            return false;
        }
        if (item.checkResult == 0) {
            return true;
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            if (!TextUtils.isEmpty(item.checkOptionContent)) {
                return true;
            }
            if (!TextUtils.isEmpty(item.checkSubentryContent)) {
                return true;
            }
            if (!TextUtils.isEmpty(item.checkDesc)) {
                return true;
            }
        }else {
            if (!TextUtils.isEmpty(item.checkSubentryContent)) {
                return true;
            }
            if (!TextUtils.isEmpty(item.checkDesc)) {
                return true;
            }
            if (!TextUtils.isEmpty(item.lawBasisContent)) {
                return true;
            }
            // The grade is compared with != against the same first array element that
            // newDefaultCheckItem assigns, so an untouched default grade does not count as input.
            if (item.checkResult == 1 && item.securityGrade != null && item.securityGrade != SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES[0]) {
                return true;
            }
        }

        if (item.checkResult == 1 && !TextUtils.isEmpty(item.reformRequest)) {
            return true;
        }

        if (!TextUtils.isEmpty(item.checkPosition)) {
            return true;
        }

        // Attachments count only here; checkItemEditModified never compares them.
        if (!ListUtil.isEmpty(item.attachmentInfos)) {
            return true;
        }

        return false;
    }

    /**
     * Compares an edited item with its original field by field and returns true at the first
     * difference; both arguments are dereferenced directly, so neither may be null. The fields
     * common to both modules are compared first, then the module-specific ones, then the position.
     */
    public static boolean checkItemEditModified(String type, SecurityInspectItemEntity originItem, SecurityInspectItemEntity item) {
        if (!TextUtil.isEquals(originItem.itemId, item.itemId)) {
            return true;
        }
        if (originItem.checkResult != item.checkResult) {
            return true;
        }
        if (!TextUtil.isEquals(originItem.checkOptionId, item.checkOptionId)) {
            return true;
        }
        if (!TextUtil.isEquals(originItem.checkOptionContent, item.checkOptionContent)) {
            return true;
        }
        if (!TextUtil.isEquals(originItem.checkSubentryId, item.checkSubentryId)) {
            return true;
        }
        if (!TextUtil.isEquals(originItem.checkSubentryContent, item.checkSubentryContent)) {
            return true;
        }
        if (MODULE_TYPE.quality.name().equals(type)) {
            if (!TextUtil.isEquals(originItem.checkDesc, item.checkDesc)) {
                return true;
            }
            // The reform request matters only while the edited item's result is 1; a difference in
            // it is ignored under any other result.
            if (item.checkResult == 1) {
                if (!TextUtil.isEquals(originItem.reformRequest, item.reformRequest)) {
                    return true;
                }
            }
        }else {
            if (!TextUtil.isEquals(originItem.checkDescId, item.checkDescId)) {
                return true;
            }
            if (!TextUtil.isEquals(originItem.checkDesc, item.checkDesc)) {
                return true;
            }
            if (!TextUtil.isEquals(originItem.lawBasisContent, item.lawBasisContent)) {
                return true;
            }
            if (item.checkResult == 1) {
                if (!TextUtil.isEquals(originItem.reformRequest, item.reformRequest)) {
                    return true;
                }
                // The grade change is detected only when the original had a grade; going from null
                // to a grade is not reported here.
                if (originItem.securityGrade != null && !originItem.securityGrade.equals(item.securityGrade)) {
                    return true;
                }
            }
        }

        if (!TextUtil.isEquals(originItem.checkPosition, item.checkPosition)) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short toast; it is used only by checkItemParam to report the first missing field.
     */
    private static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    // 新建检查项；安全模块时设置默认安全级别
    public static SecurityInspectItemEntity newDefaultCheckItem(String moduleType) {
        // checkResult starts at 1, which checkItemAddModified treats as untouched, and itemId is a
        // random UUID with its dashes removed, giving 32 hex characters. Only the exact safety
        // name gets the default grade, so unlike the other methods, any unknown type is treated
        // like quality here and leaves the grade null.
        SecurityInspectItemEntity item = new SecurityInspectItemEntity();
        item.checkResult = 1;
        item.itemId = UUID.randomUUID().toString().replace("-", "");
        if (MODULE_TYPE.security.name().equals(moduleType)) {
            item.securityGrade = SecurityConstants.ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES[0];
        }
        return item;
    }

    /**
     * The view, edit and delete checks pass the Chinese function name to checkFunctionPermission
     * without a context, while the praise checks further down use checkPermission with an
     * Activity.
     */
    public static boolean checkLookCheckPermission(String moduleType) {
        String functionName;
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            functionName = "查看质量检查";
        } else {
            functionName = "查看安全检查";
        }
        return FunctionPermissionCheck.getInstance().checkFunctionPermission(functionName);
    }

    public static boolean checkEditCheckPermission(String moduleType) {
        String functionName;
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            functionName = "编辑质量检查";
        } else {
            functionName = "编辑安全检查";
        }
        return FunctionPermissionCheck.getInstance().checkFunctionPermission(functionName);
    }

    public static boolean checkDeleteCheckPermission(String moduleType) {
        String functionName;
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            functionName = "删除质量检查";
        } else {
            functionName = "删除安全检查";
        }
        return FunctionPermissionCheck.getInstance().checkFunctionPermission(functionName);
    }

    public static String getReformListTitle(String moduleType) {
        if (MODULE_TYPE.quality.name().equals(moduleType)) {
            return "质量整改台账";
        }

        return "安全整改台账";
    }

    public static SType getReformListFilterType(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return SType.QUALITY_REFORM;
        }

        return SType.SECURITY_REFORM;
    }

    public static String getPraiseListTitle(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "质量评优";
        }

        return "安全评优";
    }

    public static String getPraiseListEmptyHintMsg(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "暂无质量评优";
        }

        return "暂无安全评优";
    }

    public static boolean checkCreatePraisePermission(Activity context, String type) {
        String functionName;
        if (MODULE_TYPE.quality.name().equals(type)) {
            functionName = "发起质量评优";
        } else {
            functionName = "发起安全评优";
        }
        return FunctionPermissionCheck.getInstance().checkPermission(context, functionName);
    }

    public static boolean checkDeletePraisePermission(Activity context, String type) {
        String functionName;
        if (MODULE_TYPE.quality.name().equals(type)) {
            functionName = "删除他人质量评优";
        } else {
            functionName = "删除他人安全评优";
        }
        return FunctionPermissionCheck.getInstance().checkPermission(context, functionName);
    }

    public static String getStatisticsTitle(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "质量管理统计";
        }

        return "安全管理统计";
    }

    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls.
     */
    public static String [] getStatisticsTabTitles(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return new String []{"质量检查", "质量整改"};
        }

        return new String []{"安全检查", "安全整改"};
    }

    public static String getCheckItemChartTitle(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "检查项分布";
        }

        return "检查分项分布";
    }

    public static String getCheckItemRankChartTitle(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "不合格检查项排名";
        }

        return "不合格检查分项排名";
    }

    public static String getReformFormTitle(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return "质量整改单";
        }

        return "安全整改单";
    }

    /**
     * These log names come from the BVLogService group enums; each module type picks its matching
     * quality or safety constant.
     */
    public static String getLogBigGroupName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return BigGroup.QUALITY.getName();
        }

        return BigGroup.SECURITY.getName();
    }

    public static String getLogGroupCheckName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return Group.QUALITY_INSPECT.getName();
        }

        return Group.SECURITY_INSPECT.getName();
    }

    public static String getLogGroupReformName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return Group.QUALITY_REFORM.getName();
        }

        return Group.SECURITY_REFORM.getName();
    }

    public static String getLogGroupOfflineRecordName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return Group.QUALITY_OFFLINERECORD.getName();
        }

        return Group.SECURITY_OFFLINERECORD.getName();
    }

    public static String getLogGroupPraiseName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return Group.QUALITY_PRAISE.getName();
        }

        return Group.SECURITY_PRAISE.getName();
    }

    public static String getLogGroupStatisticsName(String type) {
        if (MODULE_TYPE.quality.name().equals(type)) {
            return Group.QUALITY_STATISTICS.getName();
        }

        return Group.SECURITY_STATISTICS.getName();
    }
}
