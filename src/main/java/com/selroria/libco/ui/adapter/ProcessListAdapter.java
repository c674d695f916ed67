/*
 * Lists processes with their department, name, start time, a status icon and a status-dependent
 * time line. When hosted in ChooseProcessListActivity, it also toggles each row's membership in
 * that activity's selection list. The selection is capped at 30, and the listener is told after
 * each change. Rows with processType 3 or above rewrite canceled and backed statuses to
 * in-progress before anything else is bound. The search keyword is passed to the name field for
 * highlighting.
 */
package com.selroria.libco.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.activity.ChooseProcessListActivity;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ProcessListAdapter extends QuickAdapter<ProcessEntity.ProcessItem> {
    private OnProcessCheckChangedListener listener;
    private int processType;
    /**
     * Controls only whether the check icon is visible. Selection state always comes from the
     * activity's list.
     */
    private boolean isSelect;

    /**
     * Read on each bind, and setting it does not refresh rows that are already shown.
     */
    private String keyword;

    public ProcessListAdapter(int layoutResId, int processType, List<ProcessEntity.ProcessItem> data, boolean isSelect) {
        super(layoutResId, data);
        this.processType = processType;
        this.isSelect = isSelect;
    }

    public void setOnProcessCheckChangedListener(OnProcessCheckChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessEntity.ProcessItem item) {
        if (null == item) return;

        // For these process types, canceled and backed items are shown as in progress
        if (processType >= 3) {
            // This changes the item in the data list itself, so the rewritten status stays for
            // later binds and for anything else that reads the list.
            if (TextUtils.equals(item.processStatus, "canceled") || TextUtils.equals(item.processStatus, "backed")) {
                item.processStatus = "in-progress";
            }
        }

        // A new short object is built on every bind, so contains and remove on the activity's list
        // match entries according to ProcessItemShort's equality.
        final ProcessEntity.ProcessItemShort itemShort = new ProcessEntity.ProcessItemShort();
        itemShort.serialNum = item.serialNum;
        itemShort.name = item.name;
        itemShort.processStatus = item.processStatus;
        // Outside ChooseProcessListActivity, the check icon's visibility, image and click handler
        // are left as they are.
        if (mContext instanceof ChooseProcessListActivity) {
            final ChooseProcessListActivity activity = (ChooseProcessListActivity) mContext;
            final ArrayList<ProcessEntity.ProcessItemShort> itemShorts = activity.getProcessSerialNumList();
            helper.setVisible(R.id.iv_process_check, isSelect ? View.VISIBLE : View.GONE)
                    .setImageResource(R.id.iv_process_check, itemShorts.contains(itemShort) ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck).setOnClickListener(R.id.iv_process_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemShorts.contains(itemShort)) {
                        itemShorts.remove(itemShort);
                    } else {
                        // Adding a 31st item is refused with a toast, and the return skips the
                        // listener because nothing changed. Removing an item is never capped.
                        if (itemShorts.size() >= 30) {
                            Toast.makeText(mContext, "最多只能关联30个审批流程", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        itemShorts.add(itemShort);
                    }
                    if (null != listener) {
                        listener.onCheckChanged();
                    }
                }
            });
        }
        helper.setText(R.id.tv_dept_name, item.deptName)
                .setHTMLText(R.id.tv_process_name, item.name, this.keyword);
        String creatorStr = DateUtil.getDateFromMsAndFormat(item.createTime, "yyyy.MM.dd HH:mm");
        helper.setText(R.id.tv_process_creator_time, "发起时间：" + creatorStr);
        String handleTimeStr = "";
        int stateIvResId = 0;
        if (TextUtils.equals(item.processStatus, "in-progress")) {
            // In-progress rows show the time elapsed since createTime, measured on the device
            // clock.
            long time = System.currentTimeMillis() - item.createTime;
            handleTimeStr = "处理时间：" + getDayNumFromLongMs(time);
            stateIvResId = R.drawable.libco_process_status_processing;
        } else {
            String date = DateUtil.getDateFromMsAndFormat(item.lastUpdateTime, "yyyy.MM.dd HH:mm");
            if (TextUtils.equals(item.processStatus, "passed")) {
                handleTimeStr = "通过时间：" + date;
                stateIvResId = R.drawable.libco_process_status_pass;
            } else if (TextUtils.equals(item.processStatus, "canceled")) {
                handleTimeStr = "撤销时间：" + date;
                stateIvResId = R.drawable.libco_process_status_revocation;
            } else if (TextUtils.equals(item.processStatus, "backed")) {
                handleTimeStr = "退回时间：" + date;
                stateIvResId = R.drawable.libco_process_status_back;
            }
        }
        helper.setText(R.id.tv_process_handle_time, handleTimeStr);
        helper.setImageResource(R.id.iv_process_handle_state, stateIvResId);
    }

    /**
     * Splits the duration into whole days, hours and minutes, and drops any part that is zero. For
     * example, 90,061,000 ms gives 1501 minutes, which is 1 day, 1 hour and 1 minute, so the
     * result is "1天1小时1分钟". 172,800,000 ms gives just "2天". Anything under a minute gives "小于1分钟".
     */
    private String getDayNumFromLongMs(long milliSeconds) {
        long totalMinute = milliSeconds / (60 * 1000);
        long day = totalMinute / (24 * 60);
        long remindtotalMinute = totalMinute - (day * 24 * 60);
        long hour = remindtotalMinute / 60;
        long minute = remindtotalMinute - hour * 60;
        String dayStr = "";
        if (day > 0) {
            dayStr = day + "天";
        }
        String hourStr = "";
        if (hour > 0) {
            hourStr = hour + "小时";
        }
        String minuteStr = "";
        if (minute > 0) {
            minuteStr = minute + "分钟";
        }
        String desStr = dayStr + hourStr + minuteStr;
        return TextUtils.isEmpty(desStr) ? "小于1分钟" : desStr;
    }

    public void setKeyword(String searchKey) {
        this.keyword = searchKey;
    }

    public interface OnProcessCheckChangedListener {
        void onCheckChanged();
    }
}
