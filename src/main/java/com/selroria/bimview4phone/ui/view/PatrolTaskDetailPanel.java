/*
 * Shows a patrol task's details in a popup over an Activity. The constructor inflates the content
 * view once and binds its text views. Each show call fills them from a task result, wraps the same
 * view in a new PopupWindow shown at the right edge, and dims the activity window. A dismiss
 * listener removes the dimming. The popup is focusable and closes on an outside touch.
 */
package com.selroria.bimview4phone.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetPatrolTaskDetailEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.List;

public class PatrolTaskDetailPanel {

    private TextView taskProjectNameTv;
    private TextView taskNameTv;
    private TextView patrolTypeTv;
    private TextView patrolPersonTv;
    private TextView remarkTv;
    private TextView patrolDateTv;
    private TextView patrolRateTv;
    private Activity context;
    private PopupWindow popupWindow;
    private View windowView;
    private LayoutInflater inflater;

    /**
     * The Activity is kept because show needs its window to dim and restore it.
     */
    public PatrolTaskDetailPanel(Activity base) {
        super();
        context = base;
        init();
    }

    public void init() {
        inflater = LayoutInflater.from(context);
        // With a null root, the layout's own root layout_ attributes are not applied.
        windowView = inflater.inflate(R.layout.view_patrol_task_detail, null);
        taskProjectNameTv = (TextView) windowView.findViewById(R.id.tv_task_project);
        taskNameTv = (TextView) windowView.findViewById(R.id.tv_task_name);
        patrolTypeTv = (TextView) windowView.findViewById(R.id.tv_task_type);
        patrolPersonTv = (TextView) windowView.findViewById(R.id.tv_task_person);
        remarkTv = (TextView) windowView.findViewById(R.id.tv_patrol_remark);
        patrolDateTv = (TextView) windowView.findViewById(R.id.tv_task_date);
        patrolRateTv = (TextView) windowView.findViewById(R.id.tv_task_rate);
    }

    /**
     * result must be non-null. Because windowView is reused, fields not overwritten keep earlier
     * text: the person list when no users are given, and the rate when frequency is 0 and no exact
     * date is set.
     */
    public void show(View v, GetPatrolTaskDetailEvent.RsTaskVO result) {
        // A null or empty project name shows as blank.
        taskProjectNameTv.setText(TextUtils.isEmpty(result.ppIdName) ? "" : result.ppIdName);
        taskNameTv.setText(result.taskName);
        patrolTypeTv.setText(result.rsMarkName);

        StringBuilder patrolPerson = new StringBuilder();
        List<PatrolEntity.RsTaskUserVO> rsTaskUserList = result.rsTaskUserList;
        if (rsTaskUserList != null && !rsTaskUserList.isEmpty()) {
            for (PatrolEntity.RsTaskUserVO person : result.rsTaskUserList) {
                // realName is preferred and userName is the fallback; a user with neither is
                // skipped.
                if (!TextUtils.isEmpty(person.realName)) {
                    patrolPerson.append(person.realName);
                    patrolPerson.append(",");
                } else if (!TextUtils.isEmpty(person.userName)) {
                    patrolPerson.append(person.userName);
                    patrolPerson.append(",");
                }
            }
            // Drops the trailing comma: "Li,Wang," becomes "Li,Wang". Math.max keeps the end index
            // at 0 when nothing was appended, giving "".
            patrolPersonTv.setText(patrolPerson.toString().substring(0, Math.max(0, patrolPerson.length() - 1)));
        }
        remarkTv.setText(result.remark);
        // Start and end dates are formatted by DateUtil and joined with "至".
        patrolDateTv.setText(String.format("%s至%s", DateUtil.getDateFormatLine(result.startTimeMills), DateUtil.getDateFormatLine(result.endTimeMills)));
        // cycleType 1 is daily, 2 weekly and 3 monthly; any other value shows "未启用".
        switch (result.cycleType) {
            case 1://天
                if (result.cycleFrequency > 0) {
                    // The frequency fills the first number and the second is always 1: frequency 2
                    // shows "2天1次".
                    patrolRateTv.setText(String.format("%d天%d次", result.cycleFrequency, 1));
                }
                break;
            case 2://周
                if (result.cycleFrequency > 0) {
                    patrolRateTv.setText(String.format("%d周%d次", result.cycleFrequency, 1));
                }
                // For weekly tasks, exact weekdays, when present, replace the frequency text. Each
                // comma-separated entry is parsed as an int and converted by
                // BVPhoneTool.formatWeek, so a non-numeric entry throws NumberFormatException.
                if (!TextUtils.isEmpty(result.cycleExactDate)) {
                    if (result.cycleExactDate.contains(",")) {
                        StringBuilder week = new StringBuilder();
                        String[] days = result.cycleExactDate.split(",");
                        for (String str : days) {
                            week.append(BVPhoneTool.formatWeek(Integer.parseInt(str)));
                            week.append("、");
                        }
                        // Cutting one character removes the final "、" separator.
                        patrolRateTv.setText("每周" + week.toString().substring(0, week.length() - 1));
                    } else {
                        patrolRateTv.setText("每周" + BVPhoneTool.formatWeek(Integer.parseInt(result.cycleExactDate)));
                    }
                }
                break;
            case 3://月
                if (result.cycleFrequency > 0) {
                    patrolRateTv.setText(String.format("%d月%d次", result.cycleFrequency, 1));
                }
                // Monthly days are used as given: "1,15" shows "每月1、15号", and a single "5" shows
                // "每月5号".
                if (!TextUtils.isEmpty(result.cycleExactDate)) {
                    if (result.cycleExactDate.contains(",")) {
                        StringBuilder week = new StringBuilder();
                        String[] days = result.cycleExactDate.split(",");
                        for (String str : days) {
                            week.append(str);
                            week.append("、");
                        }
                        patrolRateTv.setText("每月" + week.toString().substring(0, week.length() - 1) + "号");
                    } else {
                        patrolRateTv.setText("每月" + result.cycleExactDate + "号");
                    }
                }
                break;
            default://未启用
                patrolRateTv.setText("未启用");
                break;
        }
        // Width is the screen width minus 38dp (48dp − 10dp), height the screen height minus 20dp.
        // At density 3 on a 1080-pixel-wide screen, 1080 − (144 − 30) = 966 pixels.
        popupWindow = new PopupWindow(windowView, ScreenUtil.getScreenSize(context).first.intValue() - (ScreenUtil.dip2px(context, 48f) - ScreenUtil.dip2px(context, 10f)),
                ScreenUtil.getScreenSize(context).second.intValue() - ScreenUtil.dip2px(context, 20f), true);
        // A background drawable is set so that outside-touch dismissal works on platform versions
        // that need one.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        popupWindow.showAtLocation(v, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtil.hideKeyboard(context);
        // Dims the activity behind the popup by setting its window alpha to 0.5 along with
        // FLAG_DIM_BEHIND.
        if (popupWindow.isShowing()) {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lp.alpha = 0.5f;
            context.getWindow().setAttributes(lp);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the dimming applied in show: alpha goes back to 1 and the flag is
                // cleared.
                WindowManager.LayoutParams lp2 = context.getWindow().getAttributes();
                lp2.alpha = 1f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp2);
            }
        });

    }
}
