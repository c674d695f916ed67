/*
 * Fills a patrol task detail header from a GetPatrolTaskDetailEvent.RsTaskVO. The constructors
 * inflate header_patroltask_detail into this layout and cache its text views. setData then writes
 * the project, task name, type, people, remark, date range and cycle text into those views. Taps
 * on the locate-graph area go to whatever EventListener was last set, and setEmptyViewVisible
 * toggles the empty-state text separately. Every constructor runs init, which must happen before
 * setData or setEmptyViewVisible because both use the cached views.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetPatrolTaskDetailEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.List;

public class PatrolTaskLogListHeaderView extends LinearLayout {

    private RelativeLayout mLocateGraphRlyt;
    private TextView mEmptyTv;
    private TextView mPatrolTaskNameTv;
    private TextView mProjNameTv;
    private TextView mPatrolTypeTv;
    private TextView mPatrolPersonTv;
    private TextView mPatrolRemarkTv;
    private TextView mPatrolDateTv;
    private TextView mPatrolFrequencyTv;

    /**
     * Optional callback; a click while it is null does nothing.
     */
    private EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void locateGraphRlytClickListener();
    }

    public PatrolTaskLogListHeaderView(Context context) {
        this(context, null);
    }

    public PatrolTaskLogListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatrolTaskLogListHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * If no LayoutInflater is returned, nothing is inflated and every view field stays null.
     */
    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null)
            return;
        // Passing this as the root attaches the inflated views as children of this LinearLayout,
        // so the findViewById calls below search them.
        inflater.inflate(R.layout.header_patroltask_detail, this);

        mProjNameTv = findViewById(R.id.tv_patrol_project);
        mPatrolTaskNameTv = findViewById(R.id.tv_patrol_taskname);
        mPatrolTypeTv = findViewById(R.id.tv_patrol_type);
        mPatrolPersonTv = findViewById(R.id.tv_patrol_person);
        mPatrolRemarkTv = findViewById(R.id.tv_patrol_remark);
        mPatrolDateTv = findViewById(R.id.tv_patrol_date);
        mPatrolFrequencyTv = findViewById(R.id.tv_patrol_frequency);

        mLocateGraphRlyt = findViewById(R.id.rlyt_locate_graph);

        // The listener field is read at click time, so setEventListener can be called before or
        // after init.
        mLocateGraphRlyt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.locateGraphRlytClickListener();
                }
            }
        });

        mEmptyTv = findViewById(R.id.tv_empty);

    }

    /**
     * true shows the empty text; false uses GONE so the text takes no space in the header.
     */
    public void setEmptyViewVisible(boolean visibility) {
        mEmptyTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * A null data leaves every view as it was. The people and frequency views also keep earlier
     * text when their branches below write nothing.
     */
    public void setData(GetPatrolTaskDetailEvent.RsTaskVO data) {

        if (data == null) {
            return;
        }

        mProjNameTv.setText(data.ppIdName);
        mPatrolTaskNameTv.setText(data.taskName);
        mPatrolTypeTv.setText(data.rsMarkName);
        List<PatrolEntity.RsTaskUserVO> rsTaskUserList = data.rsTaskUserList;
        // Each user adds realName, or userName when realName is empty, or nothing when both are
        // empty, followed by a comma; users ("Li", -), ("", "wang"), ("", "") build "Li,wang,".
        if (rsTaskUserList != null && !rsTaskUserList.isEmpty()) {
            StringBuilder patrolPersonStr = new StringBuilder();
            for (PatrolEntity.RsTaskUserVO person : data.rsTaskUserList) {
                if (!TextUtils.isEmpty(person.realName)) {
                    patrolPersonStr.append(person.realName);
                    patrolPersonStr.append(",");
                } else if (!TextUtils.isEmpty(person.userName)) {
                    patrolPersonStr.append(person.userName);
                    patrolPersonStr.append(",");
                }
            }
            // Drops the trailing comma, so "Li,wang," becomes "Li,wang"; if no user had a name the
            // view keeps its previous text.
            if (patrolPersonStr.length() > 0) {
                mPatrolPersonTv.setText(patrolPersonStr.toString().substring(0, patrolPersonStr.length() - 1));
            }
        }
        mPatrolRemarkTv.setText(data.remark);
        //起止时间
        mPatrolDateTv.setText(String.format("%s至%s" , DateUtil.getDateFormatLine(data.startTimeMills),
                DateUtil.getDateFormatLine(data.endTimeMills)));
        //周期
        switch (data.cycleType) {
            // Daily cycle: cycleFrequency 3 shows "3天1次"; a frequency of zero or less leaves the
            // previous text.
            case 1:
//                每天
                if (data.cycleFrequency > 0) {
                    mPatrolFrequencyTv.setText(String.format("%d天%d次", data.cycleFrequency, 1));
                }
                break;
            // Weekly cycle: the count text is written first and is then replaced whenever
            // cycleExactDate is non-empty.
            case 2:
//                每周
                if (data.cycleFrequency > 0) {
                    mPatrolFrequencyTv.setText(String.format("%d周%d次", data.cycleFrequency, 1));
                }

                // cycleExactDate is a comma-separated list of integers; each one goes through
                // BVPhoneTool.formatWeek and the results are joined with "、" after 每周.
                // Integer.parseInt throws NumberFormatException on any non-numeric entry,
                // including one with spaces.
                if (!TextUtils.isEmpty(data.cycleExactDate)) {
                    if (data.cycleExactDate.contains(",")) {
                        StringBuilder week = new StringBuilder();
                        for (String str : data.cycleExactDate.split(",")) {
                            week.append(BVPhoneTool.formatWeek(Integer.parseInt(str)));
                            week.append("、");
                        }
                        // Cuts the single trailing "、" left by the loop.
                        mPatrolFrequencyTv.setText("每周" + week.toString().substring(0, week.length() - 1));
                    } else {
                        mPatrolFrequencyTv.setText("每周" + BVPhoneTool.formatWeek(Integer.parseInt(data.cycleExactDate)));
                    }
                }
                break;
            case 3:
//                每月
                if (data.cycleFrequency > 0) {
                    mPatrolFrequencyTv.setText(String.format("%d月%d次", data.cycleFrequency, 1));
                }

                // Monthly days are shown as given: "1,15" becomes "每月1、15号" and "20" becomes
                // "每月20号". As in the weekly branch, this replaces the count text.
                if (!TextUtils.isEmpty(data.cycleExactDate)) {
                    if (data.cycleExactDate.contains(",")) {
                        StringBuilder week = new StringBuilder();
                        for (String str : data.cycleExactDate.split(",")) {
                            week.append(str);
                            week.append("、");
                        }
                        mPatrolFrequencyTv.setText("每月" + week.toString().substring(0, week.length() - 1) + "号");
                    } else {
                        mPatrolFrequencyTv.setText("每月" + data.cycleExactDate + "号");
                    }
                }
                break;
            // Any other cycleType, including 0, shows the not-enabled label.
            default:
                mPatrolFrequencyTv.setText("未启用");

        }

    }
}
