/*
 * Binds patrol points as rows showing the name and either a result icon or a pending-state icon. A
 * pass or error result shows its result icon. Any other result shows a state icon, overdue or
 * ready, chosen by a flag that applies to the whole list.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.GetPatrolTaskListEvent;

import java.util.List;

/**
 * 说明：巡检点列表
 */
public class PatrolPointListAdapter extends QuickAdapter<GetPatrolTaskListEvent.RsPointVO> {

    /**
     * Starts as false, so rows show the ready icon until setNewData supplies true.
     */
    private boolean isLessThanToDay;

    public PatrolPointListAdapter(int layoutResId, List<GetPatrolTaskListEvent.RsPointVO> data) {
        super(layoutResId, data);
    }

    /**
     * The flag is assigned before the data is handed to the base class, so any bind that follows
     * already sees it.
     */
    public void setNewData(List<GetPatrolTaskListEvent.RsPointVO> data, boolean isLessThanToDay){
        this.isLessThanToDay = isLessThanToDay;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPatrolTaskListEvent.RsPointVO item) {
        helper.setText(R.id.tv_patrol_child_name, item.pointName);

        // Each branch sets the visibility of both icons, because a recycled row may still show the
        // other one.
        if (item.latestResult == AddPatrolEvent.PatrolState.PASS.valueOf()) {
            helper.setVisible(R.id.iv_patrol_child_status, View.GONE);
            helper.setVisible(R.id.iv_patrol_child_result, View.VISIBLE);
            helper.setImageResource(R.id.iv_patrol_child_result, R.drawable.iv_patrol_pass);
        } else if (item.latestResult == AddPatrolEvent.PatrolState.ERROR.valueOf()) {
            helper.setVisible(R.id.iv_patrol_child_status, View.GONE);
            helper.setVisible(R.id.iv_patrol_child_result, View.VISIBLE);
            helper.setImageResource(R.id.iv_patrol_child_result, R.drawable.iv_patrol_error);
        } else {
            helper.setVisible(R.id.iv_patrol_child_status, View.VISIBLE);
            helper.setVisible(R.id.iv_patrol_child_result, View.GONE);
            // The same flag applies to every pending row in the list, not to each point
            // individually.
            if (isLessThanToDay) {
                helper.setImageResource(R.id.iv_patrol_child_status, R.drawable.iv_patrol_state_overdue);
            } else {
                helper.setImageResource(R.id.iv_patrol_child_status, R.drawable.iv_patrol_state_ready);
            }
        }
    }
}
