/*
 * Supplies a ListView or similar AdapterView with one row per project state, showing a colour
 * swatch and the state name. It reuses rows through a ViewHolder kept in the view tag. Each
 * state's colour string is turned into a colour with Tool.rgbToColor. The list passed in is read
 * directly and must not be null.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.lubanmobile.utilities.Tool;

import java.util.List;

public class CurrentStateAdapter extends BaseAdapter {
    private List<GetProjStateEvent.ProjState> currentStateInfoList;
    private Context context;

    public CurrentStateAdapter(Context context, List<GetProjStateEvent.ProjState> currentStateInfoList) {

        this.context = context;
        this.currentStateInfoList = currentStateInfoList;
    }

    @Override
    public int getCount() {
        return currentStateInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return currentStateInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views cached in the tag only when there is no view
        // to recycle. Otherwise the holder stored on the recycled view is reused, which skips
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_current_state, null);

            holder.stateColorIv = (ImageView) convertView.findViewById(R.id.iv_state_color);
            holder.stateNameTv = (TextView) convertView.findViewById(R.id.tv_state_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String stateColor = currentStateInfoList.get(position).stateColor;
        String stateName = currentStateInfoList.get(position).stateName;
        // Both fields are set on every call so that a recycled row never keeps the previous
        // state's colour or name.
        holder.stateColorIv.setBackgroundColor(Tool.rgbToColor(stateColor));
        holder.stateNameTv.setText(stateName);
        return convertView;
    }


    class ViewHolder {
        ImageView stateColorIv;
        TextView stateNameTv;
    }
}
