/*
 * Shows a horizontal row of organisation entries by their orgName, where the last entry is drawn
 * in the select colour with no arrow and every earlier entry in a selector colour with a right
 * arrow after it. A tap on an entry passes that entry to the listener. setOnItemClickListener must
 * be called before any entry is tapped, since the click handler calls the listener with no null
 * check.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.mylubancommon.R;

import java.util.List;

public class HorizontalRvAdapter extends RecyclerView.Adapter {

    private List<ChooseContactOrganAdapter.ContactComp> mHorizontalData;
    private Context mContext;
    private OnItemClickListener listener;

    public HorizontalRvAdapter(List<ChooseContactOrganAdapter.ContactComp> data, Context context) {
        mHorizontalData = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_horizontal_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is copied into a final local so the click handler can use it; it is fixed
        // at bind time, so the list must be refreshed after its contents change.
        final int position = i;
        ((ViewHolder) viewHolder).branchCompNameTv.setText(mHorizontalData.get(position).orgName);
        // Only the last entry is styled as current: with three entries, position 2 gets the select
        // colour and positions 0 and 1 keep the arrow.
        if (position == mHorizontalData.size() - 1) {
            ((ViewHolder) viewHolder).branchCompNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_main_txt_select_color));
            ((ViewHolder) viewHolder).branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            ((ViewHolder) viewHolder).branchCompNameTv.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.home_horizontal_list_item_selector));
            ((ViewHolder) viewHolder).branchCompNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_nor_output, 0);
        }

        ((ViewHolder) viewHolder).branchCompNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the entry itself rather than its index.
                listener.onClick(mHorizontalData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHorizontalData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(ChooseContactOrganAdapter.ContactComp organ);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView branchCompNameTv;

        public ViewHolder(View itemView) {
            super(itemView);

            branchCompNameTv = ((TextView) itemView.findViewById(R.id.tv_branch_comp_name));
        }
    }
}
