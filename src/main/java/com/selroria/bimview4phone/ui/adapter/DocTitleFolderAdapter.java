package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroria.bimview4phone.R;

import java.util.List;

/**
 * The breadcrumb of opened document folders, shown in a horizontal list: one item per folder name,
 * each followed by " > " except the last (the folder now open), which is highlighted. The caller
 * owns the list and calls notifyDataSetChanged after changing it.
 */
public class DocTitleFolderAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> titles;

    public DocTitleFolderAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine(true);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        boolean last = position == getCount() - 1;
        String name = titles.get(position);
        tv.setText(last ? name : name + " > ");
        tv.setTextColor(context.getResources().getColor(last ? R.color.common_highlight_text_color
                : R.color.common_main_txt_color));
        return tv;
    }
}
