/*
 * Binds followed departments into swipeable list rows, each with a cover image, a name, a new-item
 * marker, a no-permission label and an unfollow action revealed by swiping. Tapping a row either
 * opens the main page for that department or, when the user lacks access, offers a dialog to
 * unfollow. Both unfollow paths hand the row position and entity to the OnOperaListener given at
 * construction. Opening a department also records a usage log by building an AspectJ join point by
 * hand and passing it to the MineGroup aspect.
 */
package com.selroria.mine.ui.adapter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.libmodulebridge.tools.ARouterActivityTool;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mine.R;
import com.selroria.mine.common.LbMineLogService;
import com.selroria.mine.logaspecj.MineGroup;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgCache;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MineAttentionDeptListAdapter extends QuickAdapter<DeptsEvent.AttentionDepartment> {

    // Join point describing collectAddLog for the log aspect
    private static final JoinPoint.StaticPart COLLECT_ADD_LOG_PART;

    static {
        // The static part is created once when the class loads and reused for every log call. Its
        // signature strings must match collectAddLog's parameter types and names.
        Factory factory = new Factory("MineAttentionDeptListAdapter.java", MineAttentionDeptListAdapter.class);
        COLLECT_ADD_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog",
                        "com.selroria.mine.ui.adapter.MineAttentionDeptListAdapter", "java.lang.String:java.lang.String",
                        "functionGroup:function", "", "void"), 115);
    }

    /**
     * Built once in the constructor and reused for every row's image load.
     */
    private final DisplayImageOptions options;
    private final OnOperaListener listener;

    public MineAttentionDeptListAdapter(@LayoutRes int layoutResId, @Nullable List<DeptsEvent.AttentionDepartment> data, OnOperaListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.ic_default_fangjian_dept, R.drawable.ic_default_fangjian_dept);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeptsEvent.AttentionDepartment deptEntity) {
        // A null item leaves the recycled row's views showing whatever they held before.
        if (deptEntity == null) return;
        ImageView coverIv = (ImageView) helper.getView(R.id.iv_cover);
        // A non-empty uuid is loaded as the image. Otherwise a local icon is picked: deptDataType
        // 2 gets the jijian icon, and any other value gets the fangjian icon.
        if (!TextUtils.isEmpty(deptEntity.uuid)) {
            ImageLoaderHelper.Instance().displayImage(deptEntity.uuid, coverIv, options);
        } else {
            if (deptEntity.deptDataType == 2) {
                coverIv.setImageResource(R.drawable.ic_default_jijian_dept);
            } else {
                coverIv.setImageResource(R.drawable.ic_default_fangjian_dept);
            }
        }
        helper.setText(R.id.tv_dept, deptEntity.deptName);
        // The position is captured at bind time, so both click callbacks report the position as of
        // the row's last bind.
        int layoutPosition = helper.getLayoutPosition();
        helper.setOnClickListener(R.id.rlly_dept, v -> clickDept(layoutPosition, deptEntity));
        helper.setVisible(R.id.v_isnew, deptEntity.hasNew ? View.VISIBLE : View.GONE);
        // The label shows only when hasAuth is false. In that case swiping is also disabled below,
        // so the unfollow path runs through clickDept's dialog instead.
        helper.setVisible(R.id.tv_no_permission, deptEntity.hasAuth ? View.GONE : View.VISIBLE);
        SwipeItemLayout swipeItemLayout = (SwipeItemLayout) helper.getView(R.id.sil_dept_item);
        swipeItemLayout.setSwipeEnable(deptEntity.hasAuth);
        helper.setText(R.id.tv_attention, "取消\n关注");
        helper.setOnClickListener(R.id.tv_attention, v -> {
            // The swipe menu is closed before the listener runs, so the row is not left open after
            // unfollowing.
            SwipeItemLayout itemLayout = (SwipeItemLayout) helper.getView(R.id.sil_dept_item);
            itemLayout.close();
            if (listener != null) {
                listener.setAttention(layoutPosition, deptEntity);
            }
        });
    }

    private void clickDept(int position, DeptsEvent.AttentionDepartment deptEntity) {
        // A row without access never opens the main page; it only offers the unfollow dialog.
        if (!deptEntity.hasAuth) {
            showDialog(position, deptEntity);
            return;
        }
        // With no main-page modules available, a toast is shown and the current organization is
        // left unchanged.
        if (ModuleMgr.getInstance().getAvailableBaseMainPageModules().isEmpty()) {
            Toast.makeText(mContext, "模块授权丢失，请联系管理员", Toast.LENGTH_SHORT).show();
            return;
        }
        // The current organization is switched before the main activity opens, and the log is
        // recorded only on this successful path.
        MlShareData.Instance().setCurrentOrgInfo(OrgCache.INSTANCE.getOrgInfoMap().get(deptEntity.deptId));
        ARouterActivityTool.openARouterActivity("/Main/MainActivity");
        collectAddLog(LbMineLogService.convert(LbMineLogService.BigGroup.MY.getName(), LbMineLogService.Group.MY_ATTENTION.getName())
                , LbMineLogService.Function.MY_ATTENTION_DEPT.getName());
    }

    /**
     * The positive button unfollows through the listener. The negative "follow" button has no
     * listener, so it only dismisses the dialog and the follow stays.
     */
    private void showDialog(int position, DeptsEvent.AttentionDepartment deptEntity) {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("您失去了该项目部访问权限，仍然关注该项目？")
                .setPositiveButton("取消关注", (dialog1, which) -> {
                    if (listener != null) {
                        listener.setAttention(position, deptEntity);
                    }
                }).setNegativeButton("关注", null).create();
        dialog.show();
        // The buttons are recolored after show(), because AlertDialog buttons are available only
        // once the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#A772FF"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#A2A2A8"));
    }

    private void collectAddLog(String functionGroup, String function) {
        // The join point carries this adapter as both this and target, plus the two strings as
        // arguments. It is then passed straight to the aspect's log2 advice.
        JoinPoint point = Factory.makeJP(COLLECT_ADD_LOG_PART, this, this, functionGroup, function);
        MineGroup.aspectOf().log2(point, functionGroup, function);
    }

    /**
     * Implemented by the host, which performs the unfollow for the given position and department.
     */
    public interface OnOperaListener {
        void setAttention(int position, DeptsEvent.AttentionDepartment deptEntity);
    }
}
