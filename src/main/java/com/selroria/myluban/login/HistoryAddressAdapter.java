/*
 * Backs the login page's dropdown of previously used server addresses. Each row is a single-line
 * TextView built in code, with no layout file. The row shows the display name ProductUtil derives
 * from the stored address string, not the raw string.
 */
package com.selroria.myluban.login;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroria.mylubancommon.tools.ProductUtil;

import java.util.List;

/**
 * 登录页历史服务器地址列表：每行显示一个地址的显示名称，列表由 LoginActivity 持有并刷新。
 */
public class HistoryAddressAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> addressList;

    public HistoryAddressAdapter(Context context, List<String> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the raw address; only getView converts it to a display name.
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled row is reused only if it is a TextView, so its padding and text style are
        // already set.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            // 12 dp converted to pixels, for example 24 px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Text is set on every call, including reused rows, so a recycled view never shows a stale
        // address.
        textView.setText(ProductUtil.getLoginServerName(getItem(position)));
        return textView;
    }
}
