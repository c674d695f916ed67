/*
 * Lists the consumption attributes of one type, either names or units, and narrows them by
 * keyword, with update and delete buttons on each row. The data always comes from
 * ConsumptionCache: elementType picks nameMap or unitMap, and type is the map key. updateData
 * rebuilds the displayed list from the cache on each call, and convert highlights the stored
 * keyword. The row buttons only forward the bound attribute to OnElementOperateListener.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseElementAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionAttr> {

    private String keyword;
    private int type;
    private String elementType;

    public ChooseElementAdapter(Context context, int layoutResId, List<ConsumptionEntity.ConsumptionAttr> data, int type, String elementType) {
        super(context, layoutResId, new ArrayList<>(data));   // its own list: the activity adds to the cache and to it
        this.type = type;
        this.elementType = elementType;
    }

    public interface OnElementOperateListener {
        void onUpdate(ConsumptionEntity.ConsumptionAttr attr);

        void onDelete(ConsumptionEntity.ConsumptionAttr attr);
    }

    private OnElementOperateListener listener;

    public void setOnElementOperateListener(OnElementOperateListener listener) {
        this.listener = listener;
    }

    /**
     * An empty keyword restores the full cached list and clears the highlight. Otherwise the
     * cached list is copied and every attrName that doesn't contain the keyword, ignoring case, is
     * removed. Example: keyword "Con" keeps "concrete" and drops "steel".
     */
    public void updateData(String keyword) {

        if (TextUtils.isEmpty(keyword)) {
            this.keyword = "";
            if (elementType.equals("名称")) {
                replaceAll(ConsumptionCache.instance().nameMap.get(type));
            } else if (elementType.equals("单位")) {
                replaceAll(ConsumptionCache.instance().unitMap.get(type));
            }
            return;
        }

        this.keyword = keyword;

        // A fresh list, so removing non-matches never alters the cached list.
        List<ConsumptionEntity.ConsumptionAttr> attrList = new ArrayList<>();

        if (elementType.equals("名称")) {
            attrList.addAll(ConsumptionCache.instance().nameMap.get(type));
        } else if (elementType.equals("单位")) {
            attrList.addAll(ConsumptionCache.instance().unitMap.get(type));
        }

        Iterator<ConsumptionEntity.ConsumptionAttr> iterator = attrList.iterator();
        while (iterator.hasNext()) {
            ConsumptionEntity.ConsumptionAttr attr = iterator.next();
            if (!attr.attrName.toLowerCase().contains(keyword.toLowerCase())) {
                iterator.remove();
            }
        }

        replaceAll(attrList);
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, final ConsumptionEntity.ConsumptionAttr attr) {
        // The keyword is "" after a reset, so nothing is highlighted then.
        baseAdapterHelper.setHTMLText(R.id.tv_element_name, attr.attrName, keyword, "FF3F71");

        TextView updateTv = baseAdapterHelper.getView(R.id.tv_element_update);
        // Listeners are set again on each bind so they carry the attr of the row now shown rather
        // than the one a recycled view last held.
        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpdate(attr);
                }
            }
        });

        TextView deleteTv = baseAdapterHelper.getView(R.id.tv_element_delete);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(attr);
                }
            }
        });

    }
}
