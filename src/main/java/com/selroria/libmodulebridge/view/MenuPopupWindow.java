/*
 * Popup menu that lists icon-and-title rows in a RecyclerView and reports the tapped row index to
 * a listener supplied by the caller. The window is configured once in the constructor. Each show
 * call binds a new adapter to the given list, so a reported index always refers to that list.
 */
package com.selroria.libmodulebridge.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libmodulebridge.R;
import com.selroria.lubanmobile.utilities.ScreenUtil;

import java.util.ArrayList;

public class MenuPopupWindow extends PopupWindow {
    private Context mContext;
    private int mTvGravity = Gravity.CENTER_VERTICAL; // 菜单项文字垂直居中
    private RecyclerView mRecyclerView;

    public MenuPopupWindow(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popwin_menu, null);
        setContentView(view);
        // Fixed 188dp width; the height follows the number of rows.
        setWidth(ScreenUtil.dip2px(context, 188));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable together let a tap outside or the back key dismiss the
        // window; the transparent background keeps that outside dismissal working.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        update();
        mRecyclerView = view.findViewById(R.id.rv_pop_win_menu);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void show(ArrayList<MenuItem> items, View parent, MenuPopupWindow.OnItemClickListener listener) {
        QuickAdapter<MenuItem> adapter = new QuickAdapter<MenuItem>(R.layout.rvitem_menu, items) {
            @Override
            protected void convert(BaseViewHolder helper, MenuItem item) {
                TextView tv = helper.getView(R.id.tv_rvitem_menu);
                tv.setText(item.title);
                tv.setGravity(mTvGravity);
                // A negative id clears the icon and its padding, also on a recycled row.
                if (item.iconResId >= 0) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(item.iconResId, 0, 0 ,0);
                    tv.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 16));
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tv.setCompoundDrawablePadding(0);
                }
                // The divider is hidden only on the last row: with 3 items, rows 0 and 1 show it
                // and row 2 hides it.
                helper.setVisible(R.id.view_rvitem_menu, helper.getLayoutPosition() == items.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library2.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index. A null listener makes taps do nothing, and the
                // window is not dismissed here.
                if (listener != null) listener.clickItem(position);
            }
        });
        // Opens below the anchor with an 8.5dp vertical gap and no horizontal shift.
        showAsDropDown(parent, 0, ScreenUtil.dip2px(mContext, 8.5F));
    }

    /**
     * Read when rows bind, so it affects only rows bound after the call.
     */
    public void setTvGravity(int tvGravity) {
        mTvGravity = tvGravity;
    }

    public interface OnItemClickListener {
        void clickItem(int position);
    }

    /**
     * iconResId is a drawable resource id, or negative for no icon.
     */
    public static class MenuItem {
        public int iconResId;
        public String title;

        public MenuItem(int iconResId, String title) {
            this.iconResId = iconResId;
            this.title = title;
        }
    }


}
