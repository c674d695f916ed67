/*
 * A drop-down popup that lists RecyclerPopWinBean items in a vertical RecyclerView and lets the
 * user pick one. setData fills the adapter, and showPopupWindow shows the list under an anchor and
 * reports show and dismiss to the OnPopWinListener. An item click marks that bean as the only
 * selected one, reports it with its position and dismisses the popup; a tap on the cover view also
 * dismisses it.
 */
package com.selroria.mylubancommon.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.mylubancommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于RecyclerView的PopupWindow
 */
public class RecyclerPopWin extends PopupWindow {

    protected OnPopWinListener mListener;

    protected Context mContext;
    protected RecyclerView mRecyclerView;
    protected PopWinAdapter mAdapter;

    public RecyclerPopWin(Context context, int width, int height) {
        super(width, height);
        this.mContext = context;
        // init sets mRecyclerView and mAdapter, so setData can be called as soon as the
        // constructor returns.
        setContentView(init());
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setOnPopWinListener(OnPopWinListener listener) {
        this.mListener = listener;
    }

    public void setData(List<RecyclerPopWinBean> dataList) {
        // A null list is ignored and the current items stay; any other list replaces them.
        if (dataList != null)
            mAdapter.setNewData(dataList);
    }

    public void showPopupWindow(View view) {
        showAsDropDown(view);

        if (mListener != null) {
            mListener.onPopupWindowShow();
        }

        // The dismiss listener is set again on every show, replacing the previous one with the
        // same behaviour.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onPopupWindowDismiss();
                }
            }
        });
    }

    /**
     * 7.0 上按锚点下方的可见区域设置弹窗高度
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 the height is recomputed as screen height minus the bottom of the
        // anchor's visible rectangle, e.g. 1920 - 300 = 1620 pixels.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    protected View init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View rootView = inflater.inflate(R.layout.popwin_recycler, null);
        mRecyclerView = rootView.findViewById(R.id.rv_pop_win);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PopWinAdapter(R.layout.item_recycler, new ArrayList<>());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecyclerPopWinBean bean = (RecyclerPopWinBean) adapter.getItem(position);
                // Every bean is cleared before the clicked one is set, so at most one item stays
                // selected.
                for (RecyclerPopWinBean recyclerPopWinBean : (List<RecyclerPopWinBean>) adapter.getData()) {
                    recyclerPopWinBean.isSelected = false;
                }
                bean.isSelected = true;
                mAdapter.notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onListItemClick(bean, position);
                }
                // The listener runs before dismiss, so it is called while the popup is still
                // showing.
                dismiss();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        rootView.findViewById(R.id.cover_pop_win).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    protected class PopWinAdapter extends QuickAdapter<RecyclerPopWinBean> {
        public PopWinAdapter(int layoutResId, List<RecyclerPopWinBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecyclerPopWinBean item) {
            // Only the name is bound; isSelected and extra change nothing in the row.
            TextView textView = helper.getView(R.id.tv_recycler_item);
            textView.setText(item.name);
        }
    }

    public interface OnPopWinListener {
        void onPopupWindowShow();

        void onPopupWindowDismiss();

        void onListItemClick(RecyclerPopWinBean item, int position);
    }

    public static class RecyclerPopWinBean {
        public String name;
        public boolean isSelected;
        /**
         * Caller data carried with the item and handed back through onListItemClick.
         */
        public Object extra;

        public RecyclerPopWinBean(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }

        public RecyclerPopWinBean(String name, boolean isSelected, Object object) {
            this.name = name;
            this.isSelected = isSelected;
            this.extra = object;
        }
    }
}
