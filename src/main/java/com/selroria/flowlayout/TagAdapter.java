/*
 * Keeps a list of items and builds one tag view per item on request. A layout registers itself as
 * the single listener, and notifyDataChanged asks that listener to rebuild every tag view.
 */
package com.selroria.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per item.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /**
     * 重新生成全部标签
     */
    public void notifyDataChanged() {
        // Until setAdapter registers a listener, notifying does nothing.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /**
     * 第position个标签的视图
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
