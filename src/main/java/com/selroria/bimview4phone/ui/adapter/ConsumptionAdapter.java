/*
 * Backs a RecyclerView of editable consumption groups, binding each item into a ConsumptionView
 * and letting it delete itself. The adapter's data list is the single store:
 * addNewConsumptionCustomItem appends new items, checkArgValidity walks the list to reject
 * incomplete entries, and getConsumptionItemList converts it into ConsumptionItem objects, so
 * validation is expected before conversion. The positions shown to the user and the scroll targets
 * run one ahead of the data indices. updateProjInfo clears per-item relation data when the project
 * changes.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.ui.view.ConsumptionView;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.ProjInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ConsumptionAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionCustomItem> {
    private ProjInfo projInfo;
    /**
     * Passed to every ConsumptionView as its add/detail mode; when true, checkArgValidity also
     * requires at least one item.
     */
    private final boolean addOrDetail;
    private final int consumptionType;

    public ConsumptionAdapter(final int layoutResId, List<ConsumptionEntity.ConsumptionCustomItem> data, final ProjInfo projInfo, final boolean addOrDetail,
                              final int consumptionType) {
        super(layoutResId, data);
        this.projInfo = projInfo;
        this.addOrDetail = addOrDetail;
        this.consumptionType = consumptionType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ConsumptionEntity.ConsumptionCustomItem item) {
        ConsumptionView view = helper.getView(R.id.cv_item);
        // Uses the layout position directly, the same number that checkArgValidity shows in its
        // messages and scrolls to.
        view.setGroupName("消耗量" + helper.getLayoutPosition());
        view.setConsumptionCustomItem(item);
        view.setProjInfo(projInfo);
        view.setConsumptionType(consumptionType);
        view.setEditable(true);
        view.setIsAdd(addOrDetail);
        view.setOnConsumptionItemListener(new ConsumptionView.OnConsumptionItemListener() {
            @Override
            public void onDelete() {
                // Layout positions run one ahead of data indices, so the row at layout position 3
                // removes data item 2; the bounds check skips stale positions such as -1 or ones
                // past the end of the list.
                int pos = helper.getLayoutPosition() - 1;
                List<ConsumptionEntity.ConsumptionCustomItem> itemList = getData();
                if (pos >= 0 && pos < itemList.size()) {
                    itemList.remove(pos);
                    // A full refresh rather than a single removal, so every remaining row rebinds
                    // and gets its group number recomputed.
                    notifyDataSetChanged();
                    if (projInfo != null) {
                        collectLog(projInfo.ppid.intValue(), BVLogService.Function.DELETE_GROUP_CONSUMPTION.getName());
                    }
                }
            }

            @Override
            public void onRelationClick(ConsumptionView view) {

            }
        });
    }

    public void addNewConsumptionCustomItem(int consumptionType, RecyclerView consumptionRv, LinearLayoutManager layoutManager) {
        if (projInfo == null) {
            Toast.makeText(mContext, "请先选择一个工程", Toast.LENGTH_SHORT).show();
            return;
        }
        ConsumptionEntity.ConsumptionCustomItem customItem = new ConsumptionEntity.ConsumptionCustomItem();
        // A random UUID gives getIndexByConsumptionId a unique id to find this item by later.
        customItem.consumptionId = UUID.randomUUID().toString();
        // Name and unit default to the first cached entry for this consumption type when that
        // cached list is non-empty; otherwise they stay unset and checkArgValidity rejects the
        // item.
        if (!ConsumptionCache.instance().nameMap.get(consumptionType).isEmpty()) {
            customItem.consumptionName = ConsumptionCache.instance().nameMap.get(consumptionType).get(0).attrName;
        }
        if (!ConsumptionCache.instance().unitMap.get(consumptionType).isEmpty()) {
            customItem.consumptionUnit = ConsumptionCache.instance().unitMap.get(consumptionType).get(0).attrName;
        }
        List<ConsumptionEntity.ConsumptionCustomItem> consumptionItems = getData();
        consumptionItems.add(customItem);
        // The new item's data index is size - 1, so its layout position is size.
        notifyItemInserted(consumptionItems.size());
        // With 20 items and row 5 the last visible, the list first jumps to row 17, so the smooth
        // scroll to row 20 only covers a few rows.
        if (layoutManager.findLastVisibleItemPosition() < consumptionItems.size() - 3) {
            consumptionRv.scrollToPosition(consumptionItems.size() - 3);
        }
        consumptionRv.smoothScrollToPosition(consumptionItems.size());
        collectLog(projInfo.ppid.intValue(), BVLogService.Function.ADD_GROUP_CONSUMPTION.getName());
    }

    /**
     * 检查消耗量参数的合法性
     */
    public boolean checkArgValidity(RecyclerView recyclerView) {
        if (projInfo == null) {
            Toast.makeText(mContext, "请先选择一个工程", Toast.LENGTH_SHORT).show();
            return false;
        }
        List<ConsumptionEntity.ConsumptionCustomItem> consumptionItems = getData();
        // An empty list fails only in add mode; in detail mode it passes.
        if (addOrDetail && (consumptionItems == null || consumptionItems.isEmpty())) {
            Toast.makeText(mContext, "至少添加一组消耗量", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (consumptionItems != null) {
            // index counts from 1 and serves both in the messages and as the scroll target,
            // matching the one-row offset between layout and data positions.
            int index = 1;
            for (ConsumptionEntity.ConsumptionCustomItem customItem : consumptionItems) {
                if (TextUtils.isEmpty(customItem.consumptionName)) {
                    Toast.makeText(mContext, "消耗量" + index + "名称不能为空！", Toast.LENGTH_SHORT).show();
                    recyclerView.scrollToPosition(index);
                    return false;
                }
                if (TextUtils.isEmpty(customItem.consumptionUnit)) {
                    Toast.makeText(mContext, "消耗量" + index + "单位不能为空！", Toast.LENGTH_SHORT).show();
                    recyclerView.scrollToPosition(index);
                    return false;
                }
                if (TextUtils.isEmpty(customItem.quantityStr)) {
                    Toast.makeText(mContext, "消耗量" + index + "数量不能为空！", Toast.LENGTH_SHORT).show();
                    recyclerView.scrollToPosition(index);
                    return false;
                }
                // For projType 4, every item also needs a relateType other than 0, the value that
                // updateProjInfo resets it to.
                if (projInfo != null && projInfo.projType.equals(4)) {
                    if (customItem.relateType == 0) {
                        Toast.makeText(mContext, "消耗量" + index + "关联构件不能为空！", Toast.LENGTH_SHORT).show();
                        recyclerView.scrollToPosition(index);
                        return false;
                    }
                }
                index += 1;
            }
        }
        return true;
    }

    /**
     * 获取消耗量的参数列表
     */
    public ArrayList<ConsumptionEntity.ConsumptionItem> getConsumptionItemList() {
        ArrayList<ConsumptionEntity.ConsumptionItem> consumptionItemList = new ArrayList<>();
        for (ConsumptionEntity.ConsumptionCustomItem customItem : getData()) {
            ConsumptionEntity.ConsumptionItem consumptionItem = new ConsumptionEntity.ConsumptionItem();
            consumptionItem.consumptionName = customItem.consumptionName;
            consumptionItem.consumptionUnit = customItem.consumptionUnit;
            // Double.valueOf throws for a null or non-numeric string, so checkArgValidity has to
            // pass before this runs.
            consumptionItem.quantity = Double.valueOf(customItem.quantityStr);
            consumptionItem.relateType = customItem.relateType;
            consumptionItem.projQdDimKey = customItem.projQdDimKey;
            // The reference model list is handed over as the same list object.
            consumptionItem.consumptionRefModelList = customItem.consumptionRefModelList;
            consumptionItemList.add(consumptionItem);
        }
        return consumptionItemList;
    }

    /**
     * 根据消耗量对象id锁定在列表中的位置
     */
    public int getIndexByConsumptionId(String consumptionId) {
        // Returns 0 both for an empty id and when no item matches, so a 0 cannot be told apart
        // from a match on the first item; the result is a data index, not a layout position.
        if (TextUtils.isEmpty(consumptionId)) return 0;
        int pos = 0;
        for (ConsumptionEntity.ConsumptionCustomItem customItem : getData()) {
            if (customItem.consumptionId.equals(consumptionId)) {
                return pos;
            }
            pos += 1;
        }
        return 0;
    }

    public void updateProjInfo(ProjInfo projInfo) {
        this.projInfo = projInfo;
        // Every item's relation fields and formBak are cleared, so no item keeps relation data
        // chosen under the previous ProjInfo; names, units and quantities are kept.
        for (ConsumptionEntity.ConsumptionCustomItem customItem : getData()) {
            customItem.relateType = 0;
            customItem.projQdDimKey = null;
            customItem.consumptionRefModelList = null;
            customItem.formBak = null;
        }
        notifyDataSetChanged();
    }

    // the logging is woven in by the ConsumptionGroup aspect
    private void collectLog(long ppid, String function) {
    }
}
