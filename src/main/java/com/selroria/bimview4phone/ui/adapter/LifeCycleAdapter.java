/*
 * Backs an expandable list in which each group is one component state with its dated periods. The
 * group row draws those periods as bars on a shared horizontal time axis, with start and end
 * labels. The single child row lists every period as text, with finish, edit and delete buttons.
 * updateLifeCyle must run before rows are shown and whenever the time mode changes: it scans all
 * periods of all groups to set the axis origin cycleStartDate and the pixels-per-unit scale
 * widthDay, which dateToMargin then uses for each group. isShowTime picks the unit for both steps,
 * so they must run in the same mode.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.events.GetCompStateEvent;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.bimview4phone.ui.view.LifeCycleView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LifeCycleAdapter extends BaseExpandableListAdapter {

    private Activity context;

    private List<GetCompStateEvent.CompStateInfo> compStateInfoList;

    /**
     * A group's finish button is shown only when its stateKey is in this list (see isNotFinish).
     */
    private List<String> currentStateKeys;//当前的状态key

    /**
     * Screen width minus four times leftListMargin, in pixels; bar offsets from dateToMargin run
     * from 0 up to this value.
     */
    private double width;//需要画画布的宽度

    /**
     * Pixels per time unit, set by updateLifeCyle as width / (span + 1); the value -1 makes
     * dateToMargin give every period the full width, and before updateLifeCyle runs it holds 0.
     */
    private double widthDay;//一个刻度画多宽.

    /**
     * Overwritten by each getGroupView call, so it reflects only the group bound most recently; it
     * holds raw timestamps, not axis units.
     */
    private GetCompStateEvent.CompStateLife startAndEndDate;//起止坐标日期,放在GroupView文字显示和周期条画图;

    /**
     * Rebuilt from scratch by updateLifeCyle; ongoing ends enter it already replaced by the
     * current time and converted for the current mode.
     */
    private List<Long> allDates = new ArrayList<>();//所有周期里面的日期集合,最终只取最早和最晚的日期作为起止坐标日期

    /**
     * In raw milliseconds when isShowTime is true, otherwise in the value returned by
     * Tool.getDaysToGmt; dateToMargin subtracts it from values converted the same way.
     */
    private long cycleStartDate;//起止坐标对应的时间戳,用于和detail中的日期计算刻度

    private long cycleEndDate;

    private int leftListMargin;//ExpendListView的左右边距

    private boolean isShowTime;//是否显示具体到时分秒

    /**
     * Reused within one getGroupView call, first for the start label and then for the end label.
     */
    private int dateTextW = 0;//  年月日显示TextView的最大宽度

    public OnDetailClickListener listener;

    public LifeCycleAdapter(List<GetCompStateEvent.CompStateInfo> compStateInfoList, List<String> currentStateKeys, Activity context, boolean isShowTime) {
        this.compStateInfoList = compStateInfoList;
        this.currentStateKeys = currentStateKeys;
        this.context = context;
        this.isShowTime = isShowTime;
        leftListMargin = ScreenUtil.dip2px(context, 8f);
        // 以手机屏幕宽度来判断一个刻度的宽度
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: widthPixels 1080 and leftListMargin 24 give width 1080 - 96 = 984.
        width = dm.widthPixels - 4 * leftListMargin;
    }

    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null list yields zero groups instead of throwing.
        return compStateInfoList == null ? 0 : compStateInfoList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 每组只绑定一个详情child
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Out-of-range positions return null here, while getGroupView and getChildView index the
        // list directly.
        if (compStateInfoList != null && compStateInfoList.size() > groupPosition){
            return compStateInfoList.get(groupPosition);
        }else{
            return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole period list, not a single period, whatever childPosition is.
        return compStateInfoList.get(groupPosition).stateDates;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_life_cycle, null);
            viewHolder.life_cycle_rlly = (RelativeLayout) convertView.findViewById(R.id.rlly_life_cycle);
            viewHolder.start_date_tv = (TextView) convertView.findViewById(R.id.tv_start_date);
            viewHolder.end_date_tv = (TextView) convertView.findViewById(R.id.tv_end_date);
            viewHolder.life_cycle_v = (LifeCycleView) convertView.findViewById(R.id.v_life_cycle);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        GetCompStateEvent.CompStateInfo stateInfo = compStateInfoList.get(groupPosition);
        String stateKey = stateInfo.stateKey;
        int color = Color.parseColor("#FFFFFF");
        // The colour stays white when the key resolves to no project state.
        GetProjStateEvent.ProjState projState = CompStateFragment.getStateFromKey(stateKey);
        if (projState != null) {
            color = Tool.rgbToColor(projState.stateColor);
        }
        List<GetCompStateEvent.CompStateLife> compStateLifes = stateInfo.stateDates;
        // The labels are formatted from these raw timestamps, whereas dateToMargin positions the
        // bars from values converted for the current mode.
        startAndEndDate = getCycleDate(compStateLifes);
        List<CycleTime> cycleTimes = dateToMargin(compStateLifes);
        List<Integer> cycleTimeInt = new ArrayList<>();
        //获取这个周期的起止时间,用于显示年月日. 最左边开始显示的时间的左边坐标,  必须和CycleView里的cycleList挨个互对.
        for (CycleTime cycleTime : cycleTimes) {
            cycleTimeInt.add(cycleTime.start);
            cycleTimeInt.add(cycleTime.end);
        }
        // Collections.min and max throw NoSuchElementException when the group has no periods, so
        // each group needs at least one.
        int min = Collections.min(cycleTimeInt);
        int max = Collections.max(cycleTimeInt);
        //显示起始日期,为了防止显示不全. 设置了最左边的位置, 最右边靠对齐方式处理
        viewHolder.start_date_tv.setText(Tool.repDateFormat(DateUtil.getDateFromMs(startAndEndDate.startDate, isShowTime)));
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        viewHolder.start_date_tv.measure(w, h); //宽,高
        dateTextW = viewHolder.start_date_tv.getMeasuredWidth(); //宽度
        // The label starts at the leftmost bar pixel but is pulled back so that it ends at the
        // right edge; for example width 984, a 200 px label and min 900 give a margin of 784.
        int start_date_left_margin = min;
        if (start_date_left_margin > (width - dateTextW)) {
            start_date_left_margin = (int) (width - dateTextW);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.start_date_tv.getLayoutParams();
        layoutParams.leftMargin = start_date_left_margin;
        viewHolder.start_date_tv.setLayoutParams(layoutParams);
        //显示结束日期,显示的时候全部挨着最右边,但是最右边的位置是进度条最右边,向左偏移文本日期的宽度
        if (startAndEndDate.endDate == -1) {
            viewHolder.end_date_tv.setText("至今");
            w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            viewHolder.end_date_tv.measure(w, h); //宽,高
            dateTextW = viewHolder.end_date_tv.getMeasuredWidth(); //宽度
            RelativeLayout.LayoutParams endDateParams = (RelativeLayout.LayoutParams) viewHolder.end_date_tv.getLayoutParams();
            endDateParams.leftMargin = max - dateTextW;
            viewHolder.end_date_tv.setLayoutParams(endDateParams);
        } else {
            viewHolder.end_date_tv.setText(Tool.repDateFormat(DateUtil.getDateFromMs(startAndEndDate.endDate, isShowTime)));
            // Right-aligns the end label to the rightmost bar pixel, e.g. max 984 and a 200 px
            // label give 784; a negative result becomes 0.
            int end_date_left_margin = max - dateTextW;
            if (end_date_left_margin < 0) end_date_left_margin = 0;
            RelativeLayout.LayoutParams endDateParams = (RelativeLayout.LayoutParams) viewHolder.end_date_tv.getLayoutParams();
            endDateParams.leftMargin = end_date_left_margin;
            viewHolder.end_date_tv.setLayoutParams(endDateParams);
        }
        // cycleTimes follows the current order of stateDates, which getChildView may already have
        // re-sorted.
        viewHolder.life_cycle_v.update(cycleTimes, color);
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.comp_state_detail, null);
            viewHolder.detailColorV = convertView.findViewById(R.id.v_state_detail_color);
            viewHolder.stateDateTv = (TextView) convertView.findViewById(R.id.tv_state_date);
            viewHolder.detailNameTv = (TextView) convertView.findViewById(R.id.tv_state_detail_name);
            viewHolder.stateFinishIv = (ImageView) convertView.findViewById(R.id.iv_state_finish);
            viewHolder.stateEditIv = (ImageView) convertView.findViewById(R.id.iv_state_edit);
            viewHolder.stateDeleteIv = (ImageView) convertView.findViewById(R.id.iv_state_delete);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        GetCompStateEvent.CompStateInfo stateInfo = compStateInfoList.get(groupPosition);
        String stateKey = stateInfo.stateKey;
        String stateName = "";
        int color = Color.WHITE;
        GetProjStateEvent.ProjState projState = CompStateFragment.getStateFromKey(stateKey);
        if (projState != null) {
            color = Tool.rgbToColor(projState.stateColor);
            stateName = projState.stateName;
        }
        List<GetCompStateEvent.CompStateLife> stateLifes = stateInfo.stateDates;
        StringBuffer stateDates = new StringBuffer();
        // Sorts the group's own stateDates list in place, newest start first, so the model's order
        // changes for later calls too.
        sortStateDetaiDate(stateLifes);
        for (GetCompStateEvent.CompStateLife life : stateLifes) {
            String dateTemp;
            if (life.endDate != -1) {  //已结束
                dateTemp = "开始：" + Tool.repDateFormat(DateUtil.getDateFromMs(life.startDate, isShowTime)) + "  结束：" + Tool.repDateFormat(DateUtil.getDateFromMs(life.endDate, isShowTime))+ "\n";
            } else {
                dateTemp = "开始：" + Tool.repDateFormat(DateUtil.getDateFromMs(life.startDate, isShowTime)) + "  结束：持续中" + "\n";
            }
            stateDates.append(dateTemp);
        }
        // Drops the newline after the last entry; with no periods the length is 0 and substring(0,
        // -1) throws.
        String stateDate = stateDates.substring(0, stateDates.length() - 1);
        viewHolder.detailNameTv.setText(stateName);
        viewHolder.detailColorV.setBackgroundColor(color);
        viewHolder.stateDateTv.setText(stateDate);
        // Only the finish button's visibility depends on the state; edit and delete visibility is
        // not touched here.
        if (isNotFinish(stateKey)) {
            viewHolder.stateFinishIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.stateFinishIv.setVisibility(View.GONE);
        }
        // A new listener is created on every bind and snapshots the group at that moment, so a
        // recycled view always acts on the group it was last bound to.
        viewHolder.stateFinishIv.setOnClickListener(new BtnOnClickListener(groupPosition));
        viewHolder.stateEditIv.setOnClickListener(new BtnOnClickListener(groupPosition));
        viewHolder.stateDeleteIv.setOnClickListener(new BtnOnClickListener(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 细分出多个周期的开始和结束, 控制widthDay的刻度, 一个构件点击显示的详情的一条时间范围.
     */
    List<CycleTime> dateToMargin(List<GetCompStateEvent.CompStateLife> compStateLifes) {
        // Each period maps to a pixel range measured from the axis origin, and the result keeps
        // the input order.
        List<CycleTime> timeList = new ArrayList<>();
        for (GetCompStateEvent.CompStateLife lifes : compStateLifes) {
            CycleTime ctime = new CycleTime();
            // An ongoing end (-1) is replaced by the current time before conversion, so the bar
            // reaches to now; isToNow keeps the ongoing flag for LifeCycleView.
            long endMs = getEndData(lifes.endDate);
            if (lifes.endDate == -1) {//持续中,需要结束时间和最右边的坐标对齐
                ctime.isToNow = true;
            } else {
                ctime.isToNow = false;
            }
            if (widthDay == -1) {
                ctime.start = 0;
                ctime.end = (int) width;
            } else {
                //'='应该全部往前. cycleStartDate==02.02 0:0:0  当前周期02-02 00:00:00 到 02-05 00:00:00  真实刻度起点应该是 02-02 00:00:00 到 00:00:01
                long startMs = getStartData(lifes.startDate);
                // Example: cycleStartDate 0, widthDay 9.84 and a period from 10 to 19 give start
                // (int) 98.4 = 98 and end (19 + 1) * 9.84 = 196.8, truncated to 196; the +1
                // includes the last unit, so a period ending at cycleEndDate 99 reaches exactly
                // 984.
                ctime.start = (int) ((startMs - cycleStartDate) * widthDay);
                ctime.end = (int) ((endMs - cycleStartDate + 1) * widthDay);
            }
            timeList.add(ctime);
        }
        return timeList;

    }

    /**
     * True when the key is among the current state keys; it controls only the finish button's
     * visibility.
     */
    private boolean isNotFinish(String stateKey) {
        if (currentStateKeys.contains(stateKey)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 求出 LifeCycle 的起止日期, 结束日期为-1表示【至今】
     */
    private GetCompStateEvent.CompStateLife getCycleDate(List<GetCompStateEvent.CompStateLife> compStateInfoList) {
        List<Long> startDate = new ArrayList<>();
        List<Long> endDate = new ArrayList<>();
        for (GetCompStateEvent.CompStateLife EntityClass : compStateInfoList) {
            startDate.add(EntityClass.startDate);
            endDate.add(EntityClass.endDate);
        }
        GetCompStateEvent.CompStateLife compStateLife = new GetCompStateEvent.CompStateLife();
        // Earliest start across the periods; the list must not be empty, or Collections.min
        // throws.
        compStateLife.startDate = Collections.min(startDate);
        // Any ongoing period makes the whole range ongoing, even if other periods have later dated
        // ends.
        if (endDate.contains(-1l)) {//包含-1 最后的结束日期是-1.
            compStateLife.endDate = -1l;
        } else {
            compStateLife.endDate = Collections.max(endDate);
        }
        return compStateLife;
    }

    /**
     * Pixel offsets of one bar from the left of the drawing width, plus whether the bar runs to
     * the present.
     */
    public class CycleTime {
        public int start;
        public int end;
        public boolean isToNow;
    }

    class GroupViewHolder {
        RelativeLayout life_cycle_rlly; //整个条目
        TextView start_date_tv; //开始日期
        TextView end_date_tv; //结束日期
        LifeCycleView life_cycle_v; //生命周期柱条图
    }

    class ChildViewHolder {
        View detailColorV;
        TextView stateDateTv;
        TextView detailNameTv;
        ImageView stateFinishIv;
        ImageView stateEditIv;
        ImageView stateDeleteIv;
    }

    //Detail上面的操作按钮监听事件
    class BtnOnClickListener implements View.OnClickListener {
        int index;
        GetCompStateEvent.CompStateInfo info;
        String stateKey;
        GetCompStateEvent.CompStateLife life;

        /**
         * Reads the group at construction, so stateKey and the aggregated range are those at bind
         * time; later list changes are seen only after the row is rebound.
         */
        public BtnOnClickListener(int position) {
            index = position;
            info = compStateInfoList.get(index);
            stateKey = info.stateKey;
            life = getCycleDate(info.stateDates);
        }

        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.iv_state_finish) {
                // Without a listener the tap is ignored and no permission check runs.
                if (listener != null) {
                    // A denied permission shows the dialog and returns before the callback.
                    if(!FunctionPermissionCheck.getInstance().checkFunctionPermission("查看完成状态")){
                        FunctionPermissionCheck.getInstance().showPermissionDialog(context,"查看完成状态");
                        return;
                    }
                    // Receives the group's aggregated range from getCycleDate (earliest start,
                    // latest end or -1), not a single period.
                    listener.onFinish(stateKey, life);
                }

            } else if (i == R.id.iv_state_edit) {
                if (listener != null) {
                    if(!FunctionPermissionCheck.getInstance().checkFunctionPermission("编辑构件状态")){
                        FunctionPermissionCheck.getInstance().showPermissionDialog(context,"编辑构件状态");
                        return;
                    }
                    listener.onEdit(stateKey, life);
                }
            } else if (i == R.id.iv_state_delete) {
                if (listener != null) {
                    if(!FunctionPermissionCheck.getInstance().checkFunctionPermission("删除构件状态")){
                        FunctionPermissionCheck.getInstance().showPermissionDialog(context,"删除构件状态");
                        return;
                    }
                    // Delete passes only the key, with no date range.
                    listener.onDelete(stateKey);
                }
            }
        }
    }

    /**
     * Callbacks fire only after the permission check passes; onFinish and onEdit get the range
     * built by getCycleDate.
     */
    public interface OnDetailClickListener {
        void onFinish(String stateKey, GetCompStateEvent.CompStateLife life);

        void onEdit(String stateKey, GetCompStateEvent.CompStateLife life);

        void onDelete(String stateKey);
    }

    public void updateLifeCyle(boolean isShowTime) {
        // With no groups, the axis fields keep their previous values and only a refresh is
        // requested.
        if (compStateInfoList == null || compStateInfoList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        allDates.clear();
        // Set before the loop because getStartData and getEndData read it to choose the unit.
        this.isShowTime = isShowTime;
        for (GetCompStateEvent.CompStateInfo compStateInfo : compStateInfoList) {
            List<GetCompStateEvent.CompStateLife> compStateLifes = compStateInfo.stateDates;
            for (GetCompStateEvent.CompStateLife lifes : compStateLifes) {
                long startMs = getStartData(lifes.startDate);
                // Converted the same way as in dateToMargin so bars and axis use one unit. In
                // either mode an ongoing end (-1) becomes the current time.
                long endMs = getEndData(lifes.endDate);
                allDates.add(startMs);
                allDates.add(endMs);
            }
        }
        // Collections.min throws when no group has any period.
        cycleStartDate = Collections.min(allDates);//cycleStartDate==2月2号 0:0:0, cycleEndDate==2月5号 0:0:0     02-02->02-03 ->02-04->02-05  正常.
        cycleEndDate = Collections.max(allDates);
        // The +1 counts both ends of the span. For example, unit values 0 to 99 and width 984 give
        // 984 / 100 = 9.84, and an axis whose dates are all equal gets widthDay = width instead of
        // dividing by zero.
        widthDay = (width) / (cycleEndDate - cycleStartDate + 1);
        // The rebind that follows recomputes every group's bars with the new scale.
        notifyDataSetChanged();
    }

    class DetailStartDateComparator implements Comparator<GetCompStateEvent.CompStateLife> {
        @Override
        public int compare(GetCompStateEvent.CompStateLife o1, GetCompStateEvent.CompStateLife o2) {
            long time = o1.startDate;
            long time2 = o2.startDate;
            if (time == time2) {
                return 0;
            } else if (time < time2) {
                // Reverses ascending order: an earlier o1 returns 1, so the sorted list is newest
                // first.
                return 1;
            } else {
                return -1;
            }
        }
    }

    private void sortStateDetaiDate(List<GetCompStateEvent.CompStateLife> compStateInfoList) {
        // Collections.sort is stable, so periods with equal starts keep their relative order.
        Collections.sort(compStateInfoList, new DetailStartDateComparator());
    }

    /**
     * Also recomputes the axis, because bar units depend on the mode.
     */
    public void setOnlyUpDateShowTime(boolean onlyUpDateShowTime) {
        isShowTime = onlyUpDateShowTime;
        updateLifeCyle(onlyUpDateShowTime);
    }

    private long getCurrData(long endData) {
        // -1 marks an ongoing period and becomes Tool.getNowTimeMs(); any other value passes
        // through unchanged.
        return endData == -1 ? Tool.getNowTimeMs() : endData;
    }

    private long getStartData(long startDate) {
        // Start values stay raw when showing time, otherwise they go through Tool.getDaysToGmt.
        return isShowTime ? startDate : Tool.getDaysToGmt(startDate);
    }

    private long getEndData(long endDate) {
        // Replaces -1 before converting, so the conversion never receives the ongoing marker.
        return isShowTime ? getCurrData(endDate) : Tool.getDaysToGmt(getCurrData(endDate));
    }
}
