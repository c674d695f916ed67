/*
 * Turns a flat list of branch-company and department nodes into rows after a header: type 0 group
 * rows with an expand arrow, and type 1 department rows with a cover, lock, unread hint and swipe
 * actions. Taps, swipe buttons and the more button pass the node to the OnOperaListener. A
 * department tap opens the main page for that organisation, or asks whether to unfollow an
 * attention entry that lost access. The child-arrow check reads the node list given to
 * setTotalData, not the displayed data, so callers should supply it before rows bind.
 */
package com.selroria.myluban.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lib_common.ui.swipe.SwipeItemLayout;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class GetBranchCompDeptListAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    /**
     * May be null; every callback site checks it before calling.
     */
    private final OnOperaListener listener;
    /**
     * Built once here with the same default department drawable passed for both image slots, then
     * reused for every cover load.
     */
    private final DisplayImageOptions options;

    public interface OnOperaListener {
        void lookDeptInfo(BranchCompNode branchCompNode);

        void onBranchCompItemClick(BranchCompNode branchCompNode);

        void setAttention(BranchCompNode branchCompNode);
    }

    public GetBranchCompDeptListAdapter(List<MultiItemEntity> data, OnOperaListener listener) {
        super(data);
        this.listener = listener;
        // Type 0 rows use the corp layout and type 1 rows use the department layout; convert
        // switches on these same numbers.
        addItemType(0, R.layout.item_my_shared_corp);
        addItemType(1, R.layout.inflater_proj_dept_list_item);
        setHeaderAndEmpty(true);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.ic_default_fangjian_dept, R.drawable.ic_default_fangjian_dept);
    }

    //所有数据
    public List<MultiItemEntity> mBranchCompNodes = new ArrayList<>();

    /**
     * Replaces the reference, with no copy and no refresh; isHasChild casts each element to
     * BranchCompNode, so only those nodes may be passed.
     */
    public void setTotalData(List<MultiItemEntity> data) {
        mBranchCompNodes = data;
    }

    /**
     * Starts true and only selects the up or down arrow on the attention row, so callers must call
     * notify after changing it.
     */
    private boolean mIsExpandAttention = true;

    public void setIsExpandAttention(boolean isExpandAttention) {
        mIsExpandAttention = isExpandAttention;
    }

    public boolean isExpandAttention() {
        return mIsExpandAttention;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any item type other than 0 or 1 falls to default and binds nothing.
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                BranchCompNode branchCompEntity = (BranchCompNode) item;
                helper.setText(R.id.tv_branchcomp_name, branchCompEntity.orgName);

                // Rows whose orgId is this sentinel get a collapse/expand arrow; orgId must be
                // non-null or equals throws.
                if (branchCompEntity.orgId.equals("my attention project")) {
                    helper.setVisible(R.id.expansion_attention, View.VISIBLE);
                    if (mIsExpandAttention) {
                        helper.setImageResource(R.id.expansion_attention, R.drawable.up_arrow_nor);
                    } else {
                        helper.setImageResource(R.id.expansion_attention, R.drawable.down_arrow_nor);
                    }
                } else {
                    // Other group rows show a right arrow only when some node in the full list
                    // names them as parent.
                    if (isHasChild(branchCompEntity)) {
                        helper.setVisible(R.id.expansion_attention, View.VISIBLE);
                        helper.setImageResource(R.id.expansion_attention, R.drawable.arrow_right_nor_output);
                    } else {
                        // INVISIBLE rather than GONE keeps the arrow's space so names stay
                        // aligned.
                        helper.setVisible(R.id.expansion_attention, View.INVISIBLE);
                    }
                }

                helper.setOnClickListener(R.id.rl_root, view -> {
                    if (listener != null) {
                        listener.onBranchCompItemClick(branchCompEntity);
                    }
                });
                break;
            case 1:
                BranchCompNode branchCompNode = (BranchCompNode) item;
                ImageView coverIv = helper.getView(R.id.item_projdept_coverUrl);
                // Cover fallback order: load by uuid when present, else deptDataType 2 uses the
                // jijian default, else node type 2 uses the section default, else the fangjian
                // default.
                if (branchCompNode.deptInfo != null && !TextUtils.isEmpty(branchCompNode.deptInfo.uuid)) {
                    ImageLoaderHelper.Instance().displayImage(branchCompNode.deptInfo.uuid, coverIv, options);
                } else {
                    if (branchCompNode.deptInfo != null && branchCompNode.deptInfo.deptDataType == 2) {
                        coverIv.setImageResource(R.drawable.ic_default_jijian_dept);
                    } else {
                        if (branchCompNode.type == 2) {
                            coverIv.setImageResource(R.drawable.ic_default_section);
                        } else {
                            coverIv.setImageResource(R.drawable.ic_default_fangjian_dept);
                        }
                    }
                }
                helper.setText(R.id.item_projdept_name, branchCompNode.orgName);
                helper.setOnClickListener(2131363634, v -> {
                    collectLog(BVLogService.Function.CLICK_PROJ.getName());
                    clickDept(branchCompNode);
                });

                // Position 0 is the header, so position 1 is the first data row and is the one
                // given the function guide.
                if (helper.getLayoutPosition() == 1) {
                    FunctionGuide.getInstance().functionGuide(helper.getView(2131362868));
                }

                //未读时显示提示
                helper.setVisible(R.id.proj_item_subtext, branchCompNode.deptInfo != null && branchCompNode.deptInfo.isRead ? View.GONE : View.VISIBLE);
                //更多按钮根据组织类型展示
                helper.setVisible(R.id.item_proj_dept_more, branchCompNode.deptInfo != null && branchCompNode.deptInfo.deptDataType != 2 || ListUtil.isEmpty(branchCompNode.unitInfoList) ? View.GONE : View.VISIBLE)
                        .setOnClickListener(R.id.item_proj_dept_more, view -> {
                            // This more button reuses the row-click callback; it is hidden when
                            // deptInfo exists with deptDataType other than 2, or when unitInfoList
                            // is empty, because && binds tighter than ||.
                            if (listener != null) {
                                listener.onBranchCompItemClick(branchCompNode);
                            }
                        });

                //没有权限显示锁，且不可滑动
                final SwipeItemLayout swipeItemLayout = helper.getView(R.id.swipe_item);
                // Only an explicit hasAuth false shows the lock and blocks swiping; a null
                // deptInfo leaves the row swipeable.
                if (branchCompNode.deptInfo != null && !branchCompNode.deptInfo.hasAuth) {
                    helper.setVisible(R.id.no_auth, View.VISIBLE);
                    swipeItemLayout.setSwipeEnable(false);
                } else {
                    helper.setVisible(R.id.no_auth, View.GONE);
                    swipeItemLayout.setSwipeEnable(true);
                }

                // Type 2 nodes hide the follow button and label the info button for a section
                // instead of a project.
                helper.setText(R.id.tv_attention, (branchCompNode.deptInfo != null && branchCompNode.deptInfo.attention ? "取消\n关注" : "关注"))
                        .setVisible(R.id.tv_attention, branchCompNode.type == 2 ? View.GONE : View.VISIBLE)
                        .setText(R.id.tv_deptInfo, branchCompNode.type == 2 ? "标段\n信息" : "项目\n信息");
                helper.setOnClickListener(R.id.tv_attention, v -> {
                    if (listener != null) {
                        listener.setAttention(branchCompNode);
                    }
                    //收起item
                    ThreadUtils.runOnUiThreadDelayed(swipeItemLayout::close, 250);
                });
                helper.setOnClickListener(R.id.tv_deptInfo, v -> {
                    if (listener != null) {
                        listener.lookDeptInfo(branchCompNode);
                    }
                    //收起item
                    ThreadUtils.runOnUiThreadDelayed(swipeItemLayout::close, 250);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Offsets by one for the header at position 0, so data index i is shown at position i + 1.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = HEADER_VIEW;
        } else {
            // With no data the base adapter decides the type, which covers the empty view.
            if (ListUtil.isEmpty(getData())) return super.getItemViewType(position);
            MultiItemEntity multiItemEntity = getData().get(position - 1);
            // A null entry yields -1, which matches neither layout, so convert binds nothing for
            // it.
            if (multiItemEntity == null) {
                viewType = -1;
            } else {
                viewType = multiItemEntity.getItemType();
            }
        }
        return viewType;
    }

    /**
     * Returns true on the first node whose parentId equals the given orgId, skipping self-parented
     * roots; e.g. a node with parentId "a" and orgId "b" makes "a" have a child, but parentId "a"
     * with orgId "a" does not.
     */
    private boolean isHasChild(BranchCompNode branchCompEntity) {
        boolean isHasChild = false;
        for (MultiItemEntity multiItemEntity : mBranchCompNodes) {
            BranchCompNode branchCompEntityTemp = (BranchCompNode) multiItemEntity;
            if (!branchCompEntityTemp.parentId.equals(branchCompEntityTemp.orgId) && branchCompEntityTemp.parentId.equals(branchCompEntity.orgId)) {
                isHasChild = true;
                break;
            }
        }
        return isHasChild;
    }

    /**
     * @param function {@link BVLogService.Function}
     */
    private void collectLog(String function) {
    }

    /**
     * 1.权限丢失的项目
     * 2.非权限丢失的项目
     */
    private void clickDept(BranchCompNode branchCompNode) {
        // Only attention entries without auth get the dialog; any other node, even without auth,
        // goes on to the module check.
        if (branchCompNode.parentId.equals("my attention project") && branchCompNode.deptInfo != null && !branchCompNode.deptInfo.hasAuth) {
            //被移除的项目权限
            showDialog(branchCompNode);
        } else {
            //进入模块主页
            if (ModuleMgr.getInstance().getAvailableBaseMainPageModules().isEmpty()) {
                // With no main-page module available it stops here, so the current org is left
                // unchanged.
                Toast.makeText(mContext, "模块授权丢失，请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }
            // The org info comes from OrgCache by orgId, so the cache must already hold this id or
            // null is stored.
            MlShareData.Instance().setCurrentOrgInfo(OrgCache.INSTANCE.getOrgInfoMap().get(branchCompNode.orgId));
            ARouter.getInstance().build("/Main/MainActivity").navigation();
        }
    }

    /**
     * 显示对话框
     */
    private void showDialog(BranchCompNode branchCompNode) {
        // The positive button unfollows through the listener; the negative button only dismisses,
        // keeping the follow.
        AlertDialog dialog = new AlertDialog.Builder(this.mContext).
                setTitle("您失去了该项目部访问权限，仍然关注该项目？")
                .setPositiveButton("取消关注", (dialog1, which) -> {
                    if (listener != null) {
                        listener.setAttention(branchCompNode);
                    }
                }).setNegativeButton("关注", null).create();
        dialog.show();
        // getButton returns the buttons only once the dialog has been shown, so the colours are
        // set after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#A772FF"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#A2A2A8"));
    }
}
