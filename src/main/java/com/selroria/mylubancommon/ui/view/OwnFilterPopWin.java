/*
 * Shows a dropdown for browsing the organization tree held in DeptOrgCache and picking one node
 * from it. The vertical list shows one level at a time. Tapping a row's next area drills into that
 * node and pushes it onto a horizontal breadcrumb, while tapping a breadcrumb item cuts the trail
 * back to it. Tapping the root label returns to the top level. Children not yet loaded for a type
 * 0 node are fetched by a background job whose result arrives on this popup's private EventBus.
 * Tapping a row reports that node to the listener and dismisses the popup, and destroy() must be
 * called to unregister from the bus.
 */
package com.selroria.mylubancommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mobileui.listener.LBRestPBOnCancelListener;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.cache.DeptOrgCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.jobs.GetDeptOrgListJob;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Popup sized to full width and content height, holding the breadcrumb, the level list and the
 * picked-node callback.
 */
public class OwnFilterPopWin extends PopupWindow {

    private Context context;

    private TextView rootTv;
    private RecyclerView navigationRv;
    private RecyclerView ownRv;
    private NavigationRecyclerAdapter navigationAdapter;
    private OwnRecyclerAdapter ownAdapter;
    private OnOwnClickListener ownClickListener;

    // 组织结构
    private Map<String, DeptOrgEntity.DeptOrgTree> orgTreeMap;

    /**
     * orgTreeMap must be assigned before init(), because init() reads it right away; eventBus is
     * only read inside click handlers, so it can be built after init().
     */
    public OwnFilterPopWin(Context context, OnOwnClickListener clickListener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.context = context;

        // Holds the cache's map object itself; the fetch job is handed this same map, and the
        // result handler looks nodes up in it.
        orgTreeMap = DeptOrgCache.INSTANCE.orgTreeMap;

        View contentView = init();

        setContentView(contentView);

        setAnimationStyle(R.style.ListPopWinAnimation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // With neither outside touches nor focus, the popup closes through the view_cover click
        // handler or a row pick.
        setOutsideTouchable(false);
        setFocusable(false);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        this.ownClickListener = clickListener;

        // A private bus rather than the default one, so only results posted to it by jobs this
        // popup starts reach onEventMainThread.
        eventBus = EventBus.builder().build();
        eventBus.register(this);
    }

    private EventBus eventBus;

    /**
     * 注销订阅
     */
    public void destroy() {
        if (null != eventBus) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {

        // Android 7.0 下修正下拉弹窗高度
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    private View init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.popwin_own_filter, null);

        rootTv = contentView.findViewById(R.id.iv_root_node);
        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);

        navigationRv = contentView.findViewById(R.id.rv_horizontal);
        navigationRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Looks up the current organization's node under its id plus the "0" suffix.
        DeptOrgEntity.DeptOrgTree curNode = orgTreeMap.get(MlShareData.Instance().getCurrentOrgInfo().getId() + "0");

        List<DeptOrgEntity.DeptOrgTree> list = new ArrayList<>();
        // Climbs toward the top: a parent is keyed "all" when parentId is "all", otherwise
        // parentId plus "-1". A parent is put at the front only if it has a parent of its own. For
        // the chain current, A, B, all, the list becomes [B, A], with the start node and the
        // topmost node left out.
        while (curNode != null && orgTreeMap.containsKey("all".equals(curNode.parentId) ? curNode.parentId : curNode.parentId + "-1")) {
            curNode = orgTreeMap.get("all".equals(curNode.parentId) ? curNode.parentId : curNode.parentId + "-1");

            if (curNode != null && orgTreeMap.containsKey("all".equals(curNode.parentId) ? curNode.parentId : curNode.parentId + "-1")) {
                list.add(0, curNode);
            }
        }

        navigationAdapter = new NavigationRecyclerAdapter(R.layout.item_horizontal_list, list);
        navigationRv.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cuts the trail after the tapped item; clearing the subList changes the adapter's
                // backing list. For example, 4 items with position 1 tapped drops items 2 and 3.
                int sum = navigationAdapter.getItemCount();
                if (sum > position + 1) {
                    navigationAdapter.getData().subList(position + 1, sum).clear();
                }

                // A full refresh restyles the new last item as the current one.
                navigationAdapter.notifyDataSetChanged();

                ownAdapter.setNewData(((DeptOrgEntity.DeptOrgTree) adapter.getItem(position)).children);
                // The root label shows an arrow whenever the view is below the top level.
                rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
            }
        });

        rootTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRootTv();
            }
        });

        ownRv = contentView.findViewById(R.id.rv_own);
        ownRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; clickRootTv() below fills it.
        ownAdapter = new OwnRecyclerAdapter(R.layout.own_recycle_item, null);
        ownRv.setAdapter(ownAdapter);
        ownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself picks the node; the next area inside the row has its own
                // listener for drilling in.
                DeptOrgEntity.DeptOrgTree tree = (DeptOrgEntity.DeptOrgTree) adapter.getItem(position);

                if (null != ownClickListener) {
                    ownClickListener.onClick(tree);
                }

                dismiss();
            }
        });

        // Fills the list with the top level before the view is returned.
        clickRootTv();

        contentView.findViewById(R.id.view_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return contentView;
    }

    /**
     * Builds the top level. It starts with a made-up "all" entry of type -2, named after the root
     * node or "全部". The root's children follow, except the two ids skipped below. It then clears
     * the breadcrumb and removes the arrow from the root label.
     */
    private void clickRootTv() {
        DeptOrgEntity.DeptOrgTree rootNode = orgTreeMap.get("all");
        List<DeptOrgEntity.DeptOrgTree> rootTreeList = new ArrayList<>();
        if (rootNode != null) {
            rootTreeList.addAll(rootNode.children);
        }

        List<DeptOrgEntity.DeptOrgTree> newRootTreeList = new ArrayList<>();
        DeptOrgEntity.DeptOrgTree deptOrgTree = new DeptOrgEntity.DeptOrgTree();
        deptOrgTree.name = rootNode != null && !TextUtils.isEmpty(rootNode.name) ? rootNode.name : "全部";
        deptOrgTree.type = -2;
        deptOrgTree.id = "all";
        newRootTreeList.add(deptOrgTree);

        if (!ListUtil.isEmpty(rootTreeList)) {
            for (DeptOrgEntity.DeptOrgTree org: rootTreeList) {
                if(TextUtils.equals(org.id, "my attention project") || TextUtils.equals(org.id, "direct_project_department")) {
                    continue;
                }
                newRootTreeList.add(org);
            }
        }

        ownAdapter.setNewData(newRootTreeList);
        navigationAdapter.setNewData(null);
        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Inner class because its rows start fetch jobs and drill down through this popup's map, bus
     * and next().
     */
    public class OwnRecyclerAdapter extends QuickAdapter<DeptOrgEntity.DeptOrgTree> {

        public OwnRecyclerAdapter(int layoutResId, List<DeptOrgEntity.DeptOrgTree> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DeptOrgEntity.DeptOrgTree item) {
            helper.setVisible(R.id.tv_own_recycle_item_type_name, View.GONE);

            TextView nameTv = helper.getView(R.id.tv_own_recycle_item_name);
            nameTv.setText(item.name);
            nameTv.setCompoundDrawablesWithIntrinsicBounds(getOwnTypeResId(item.type, item.projType), 0, 0, 0);
            // The icon sits 16 dp from the left edge.
            nameTv.setPadding(ScreenUtil.dip2px(mContext, 16), 0, 0, 0);

            int rlyt_own_recycle_item_next = R.id.rlyt_own_recycle_item_next;
            helper.setOnClickListener(rlyt_own_recycle_item_next, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 子节点未加载时先从网络获取
                    if(item.children == null && item.type == 0) {
                        GetDeptOrgListJob job = new GetDeptOrgListJob(item.id, orgTreeMap);
                        job.setEventBus(eventBus);
                        ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

                        if (mContext instanceof LbBaseActivity) {
                            ((LbBaseActivity) ApplicationHolder.Instance().getTopActivity()).showBusyIndicator("正在获取...", new LBRestPBOnCancelListener(job));
                        }
                    } else {
                        next(item);
                    }
                }
            });

            List<DeptOrgEntity.DeptOrgTree> children = item.children;
            // The next area is hidden for loaded but empty children and for the made-up root
            // entry. Null children keep it visible so they can still be fetched.
            if ((children != null && children.isEmpty()) || item.type == -2) {
                helper.setVisible(rlyt_own_recycle_item_next, View.GONE);
            } else {
                helper.setVisible(rlyt_own_recycle_item_next, View.VISIBLE);
            }

        }

    }

    /**
     * Maps a node type to its icon. Type 4 takes a project icon from projType, with null treated
     * as 0. Any other type gives 0, which leaves the text view without a drawable.
     */
    private int getOwnTypeResId(int type, Integer projType) {
        int resId = 0;
        switch (type) {
            case -1:
                resId = R.drawable.icon_item_branch_company;
                break;
            case 0:
                resId = R.drawable.icon_item_dept;
                break;
            case 1:
                resId = R.drawable.icon_item_section;
                break;
            case 2:
                resId = R.drawable.icon_item_singleitem_proj;
                break;
            case 3:
                resId = R.drawable.icon_item_unit_proj;
                break;
            case 4:
                resId = MylubanTool.getProjectIcon(projType != null ? projType : 0);
                break;
            case -2:
                resId = R.drawable.icon_item_company;
                break;
        }

        return resId;
    }

    /**
     * Drills into a node: the list shows its children, and the node is appended to the breadcrumb,
     * which scrolls to it. A null node does nothing.
     */
    private void next(DeptOrgEntity.DeptOrgTree current) {
        if (current == null) return;

        ownAdapter.setNewData(current.children);
        navigationAdapter.addData(current);
        // A full refresh is used so the item that was last before the append loses its highlight.
        navigationAdapter.notifyDataSetChanged();
        navigationRv.scrollToPosition(navigationAdapter.getData().size() - 1);

        rootTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
    }

    /**
     * Delivered on the main thread for results posted to this popup's bus. It closes the busy
     * indicator first.
     */
    public void onEventMainThread(DeptOrgEntity.GetDeptOrgListResult result) {
        if (context instanceof LbBaseActivity) {
            ((LbBaseActivity) ApplicationHolder.Instance().getTopActivity()).dismissBusyIndicator();
        }

        if (result.isSucc) {
            if (result.isEmpty) {
                Toast.makeText(context, "子节点不存在", Toast.LENGTH_SHORT).show();

                // Nothing to drill into, so the rows are only bound again.
                ownAdapter.notifyDataSetChanged();
            } else {
                // Finds the fetched node under the same id-plus-"0" key form used in init() and
                // drills into it; next() ignores a missing node.
                DeptOrgEntity.DeptOrgTree item = orgTreeMap.get(result.deptId + "0");

                next(item);
            }
        } else {
            // Errors the job has already handled are not shown again.
            if (!result.isExceptionHandled) {
                Toast.makeText(context, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The last breadcrumb item marks the current level with the selected colour and no arrow.
     * Earlier items use the selector colour and an arrow.
     */
    public static class NavigationRecyclerAdapter extends QuickAdapter<DeptOrgEntity.DeptOrgTree> {

        public NavigationRecyclerAdapter(int layoutResId, List<DeptOrgEntity.DeptOrgTree> data) {
            super(layoutResId, data);
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, DeptOrgEntity.DeptOrgTree item) {
            TextView branchCompNameTv = helper.getView(R.id.tv_branch_comp_name);
            branchCompNameTv.setText(item.name);

            if (helper.getLayoutPosition() == getData().size() - 1) {
                branchCompNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_main_txt_select_color));
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                branchCompNameTv.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.home_horizontal_list_item_selector));
                branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
            }
        }
    }

    /**
     * Receives the node tapped in the list; the popup dismisses itself right after the call.
     */
    public interface OnOwnClickListener {
        void onClick(DeptOrgEntity.DeptOrgTree tree);
    }

}
