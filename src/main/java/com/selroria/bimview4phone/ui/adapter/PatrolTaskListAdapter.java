/*
 * Binds patrol task rows. Each row shows the task name and the mark name. If the latest result is
 * pass or error, the row shows a result icon. Otherwise it shows a status icon, overdue or ready,
 * chosen by a list-wide date flag. An add icon appears only on today's list for marks whose status
 * is 1, and tapping it passes the row's position and item to an optional listener. Both date flags
 * apply to every row and change only through the three-argument setNewData, so the inherited
 * one-argument version leaves the previous flags in effect.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.PatrolEntity;

import java.util.List;

/**
 * 巡检任务 适配器
 */
public class PatrolTaskListAdapter extends QuickAdapter<PatrolEntity.RsTaskBean>{

    /**
     * Shared by every row and read only for rows with neither a pass nor an error result: true
     * shows the overdue icon, false the ready icon.
     */
    private boolean isLessThanToDay;
    private boolean isToday;

    private PatrolTaskListAdapter.EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public PatrolTaskListAdapter(int layoutResId, List<PatrolEntity.RsTaskBean> data) {
        super(layoutResId, data);
    }

    /**
     * The flags are stored before the data is handed to the superclass, so any rebind caused by
     * the new data already sees them.
     */
    public void setNewData(List<PatrolEntity.RsTaskBean> data, boolean isLessThanToDay, boolean isToday){
        this.isLessThanToDay = isLessThanToDay;
        this.isToday = isToday;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolEntity.RsTaskBean item) {
        helper.setText(R.id.tv_patrol_name, item.taskName);
        helper.setText(R.id.tv_rsmark_name, item.rsMarkName);
        // Every branch sets the visibility of both icons, so a recycled holder never keeps the
        // status or result icon of the row it showed before.
        if (item.latestResult == AddPatrolEvent.PatrolState.PASS.valueOf()){
            helper.setVisible(R.id.iv_patrol_status, View.GONE);
            helper.setVisible(R.id.iv_patrol_result, View.VISIBLE);
            helper.setImageResource(R.id.iv_patrol_result, R.drawable.iv_patrol_pass);
        }else if(item.latestResult == AddPatrolEvent.PatrolState.ERROR.valueOf()){
            helper.setVisible(R.id.iv_patrol_status, View.GONE);
            helper.setVisible(R.id.iv_patrol_result, View.VISIBLE);
            helper.setImageResource(R.id.iv_patrol_result, R.drawable.iv_patrol_error);
        }else {
            helper.setVisible(R.id.iv_patrol_status, View.VISIBLE);
            helper.setVisible(R.id.iv_patrol_result, View.GONE);
            if (isLessThanToDay){
                helper.setImageResource(R.id.iv_patrol_status, R.drawable.iv_patrol_state_overdue);
            }else {
                helper.setImageResource(R.id.iv_patrol_status, R.drawable.iv_patrol_state_ready);
            }
        }

        // The icon is made INVISIBLE rather than GONE, so it keeps its space and the row layout
        // stays the same whether or not it shows.
        if (isToday && item.rsMarkStatus == 1){
            helper.setVisible(R.id.iv_patrol_add, View.VISIBLE);
        }else {
            helper.setVisible(R.id.iv_patrol_add, View.INVISIBLE);
        }

        helper.setOnClickListener(R.id.iv_patrol_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener !=null){
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows the row if items shift in between.
                    eventListener.onClickAddIv(helper.getAdapterPosition(), item);
                }
            }
        });

    }

    public interface EventListener {
        void onClickAddIv(int position, PatrolEntity.RsTaskBean item);
    }
}
