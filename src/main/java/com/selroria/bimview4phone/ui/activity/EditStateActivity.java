/*
 * Shows a screen for adding a new component state or editing an existing one, with a start date
 * and an optional end date, and submits the result as a background job. initView reads the intent
 * extras and then fills the views for add or edit mode. The date dialogs write candidate times
 * into startTemp/endTemp, and checkDateSelect must accept them before they are copied into
 * startDate/endDate. On submit, the click handler builds one of three parameter shapes according
 * to enterType, getCommonParam packs the state key and dates, and submitStateJob validates the
 * input and starts the job under a busy dialog. The EditCompStateEvent result either returns to
 * CompInformationActivity or shows an error, and onDestroy logs the session through collectLog.
 */
package com.selroria.bimview4phone.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.EditCompStateEvent;
import com.selroria.bimview4phone.events.GetCompStateEvent;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.bimview4phone.jobs.EditCompStateJob;
import com.selroria.bimview4phone.logaspectj.StateGroup;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：编辑状态
 */

public class EditStateActivity extends MyLubanBaseActivity {

    private RelativeLayout selectStateRlly;
    private LinearLayout currentStateLnly;
    private TextView currentOrSelectStateTv;
    private ImageView currentStateIv;
    private TextView startDateTv;
    private TextView endDateTv;
    private ToggleButton toggleButton;
    private TextView currentStateTv;
    private ImageButton submitStateIbtn;
    private ToggleButton endDateTb;
    private TopBar topBar;
    /**
     * Project id from the "ppid_extra" extra, -1 when that extra is absent; it is sent with
     * updates, passed to SelectStateActivity and logged.
     */
    private Integer ppid;
    public static int ADD_STATE_TYPE = 1;
    public static int EDIT_STATE_TYPE = 2;
    /**
     * Decides how the submit handler identifies components: 0 by the component-name query in
     * stateParam, 1 by the handles list, 2 by the floor/guid pair of the scanned code; for any
     * other value, including the default -1, submit does nothing.
     */
    private int enterType;
    /**
     * Compared with ADD_STATE_TYPE and EDIT_STATE_TYPE; any other value leaves the views unfilled
     * and skips the onDestroy log.
     */
    private int stateType=-1;
    private String stateKey;
    private GetCompStateEvent.CompStateLife firstLife;
    private Common.CompnameResultParam stateParam;
    private List<Common.FloorHandle> handles = new ArrayList<>();
    private BEQRCode beqrCode;

    /**
     * Committed start time in milliseconds, changed only after checkDateSelect accepts a dialog
     * value or when getCommonParam writes back the value it sends.
     */
    private long startDate;
    /**
     * Committed end time in milliseconds; -1 means the state has no end and is shown as "未结束".
     */
    private long endDate;
    /**
     * Fallback start sent by getCommonParam when minutes are hidden and no start was confirmed; in
     * add mode this is today at 00:00:00 rather than the current time.
     */
    private long startTm;
    /**
     * Fallback end, paired with startTm; -1 means no end.
     */
    private long finishTm;
    /**
     * Set once a picked start date passes validation, so that getCommonParam sends startDate
     * instead of startTm.
     */
    private boolean isEnsure;
    /**
     * Set by a confirmed end date or by unchecking the end toggle, so that getCommonParam sends
     * endDate (possibly -1) instead of finishTm.
     */
    private boolean isEnsureFinish;
    /**
     * Computed in checkCommitParams: false only when start, end and key all match their initial
     * values; forwarded to CompInformationActivity on success.
     */
    private boolean timeIsChange;
    private String stateKeyInit;
    /**
     * Candidate values under validation; checkDateSelect reads both, so a rejected pick is rolled
     * back to the previous candidate. -1 means unset.
     */
    private long startTemp = -1;
    private long endTemp = -1;
    /**
     * Edit-mode snapshot used to detect that nothing changed; in add mode these stay 0 and
     * stateKeyInit stays null.
     */
    private long startDateInit;
    private long endDateInit;
    /**
     * isShowTime is the minute-display flag at entry; upSVIsShowTime follows the toggle. When they
     * are equal the job receives 1, otherwise 2.
     */
    private boolean isShowTime;
    private boolean upSVIsShowTime;
    /**
     * Set after the server reports error code 1000; both back paths then open
     * CompInformationActivity with "state_error" before finishing.
     */
    private boolean stateError;
    /**
     * Outcome of the last submit, reported by the onDestroy log; it starts true and is reset to
     * true when the busy dialog is cancelled.
     */
    private boolean isSucc = true;
    private long finishOpenTime;
    private long startOpenTime;

    /**
     * 注入类指针
     */
    private static JoinPoint.StaticPart collectLogJoinPoint; // JoinPoint
    /**
     * Builds the static join-point description of collectLog (parameter types, parameter names,
     * return type), from which collectLog creates one join point per call.
     */
    private static void initCollectLogJoinPoint() {
        Factory factory = new Factory("EditStateActivity.java", EditStateActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.EditStateActivity",
                        "java.lang.String:boolean:int:long:long:boolean",
                        "function:isSucc:ppid:finishOpenTime:startOpenTime:toMinutes", "", "void"),
                653);
    }

    static {
        // Runs once at class load, so collectLogJoinPoint is set before any instance can call
        // collectLog.
        initCollectLogJoinPoint();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // The job result reaches this screen through onEventMainThread, so this returns true.
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_edit_state);
    }

    @Override
    protected void bindView() {
        topBar = getViewById(R.id.topbar_edit_state);
        currentStateTv = getViewById(R.id.tv_current_state);
        currentStateIv = getViewById(R.id.iv_state_color);
        startDateTv = getViewById(R.id.tv_start_date);
        endDateTv = getViewById(R.id.tv_end_date);
        selectStateRlly = getViewById(R.id.rlly_select_state);
        currentStateLnly = getViewById(R.id.lnly_current_state);
        // The submit button is the ibtn_self child inside the cbtn_edit container, not the
        // container itself.
        submitStateIbtn = getViewById(R.id.cbtn_edit).findViewById(R.id.ibtn_self);
        currentOrSelectStateTv = getViewById(R.id.tv_current_or_select_state);
        toggleButton = getViewById(R.id.toggle_btn);
        endDateTb = getViewById(R.id.tb_end_date);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Entry time, paired with finishOpenTime in the onDestroy log.
        startOpenTime = Tool.getNowTimeMs();
        stateError = false;
        // Must run before initViewData, which reads stateType, stateKey and firstLife and formats
        // dates with the toggle state that this call sets.
        initIntentData();
        initViewData(stateType);
        startDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStartDateSelectDialog();
            }
        });

        // Unchecking means "not ended": every end value becomes -1 and isEnsureFinish makes
        // getCommonParam send that -1. The toggle then becomes unclickable, so only the touch
        // listener below can check it again.
        endDateTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    endDateTv.setText("未结束");
                    endDateTb.setClickable(false);
                    endDate = -1;
                    endTemp = -1;
                    finishTm = -1;
                    isEnsureFinish = true;
                } else {
                    endDateTb.setClickable(true);
                }
            }
        });
        // A press on an unchecked toggle opens the end-date dialog and consumes the event, so the
        // toggle does not flip on its own; it becomes checked only when a picked date passes
        // validation. A press on a checked toggle falls through to normal handling, which lets the
        // user uncheck it.
        endDateTb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!endDateTb.isChecked()) {
                        showEndDateSelectDialog();
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        endDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the end-date text edits it only while an end date exists; otherwise the
                // toggle is the entry point.
                if (!endDateTb.isChecked()) {
                    return;
                }
                showEndDateSelectDialog();
            }
        });
        submitStateIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In every branch getCommonParam runs before the job is built, so the date
                // comparisons in the last job argument, and later in checkCommitParams, see the
                // values actually sent. That last argument is true when start, end and key all
                // equal their initial values.
                EditCompStateJob job = null;
                switch (enterType) {
                    case 0:
                        // Component-name mode copies the query fields from stateParam and deletes
                        // no state keys.
                        EditCompStateEvent.CompStateByCompnameUpdateParam compnameParam = new EditCompStateEvent.CompStateByCompnameUpdateParam();
                        compnameParam.floorCompnames = stateParam.floorCompnames;
                        compnameParam.projType = stateParam.projType;
                        compnameParam.ppid = stateParam.ppid;
                        compnameParam.searchKey = stateParam.searchKey;
                        compnameParam.groups = stateParam.groups;
                        compnameParam.stateUpdate = getCommonParam();
                        compnameParam.delStateKeys = null;
                        job = new EditCompStateJob(compnameParam,upSVIsShowTime,isShowTime == upSVIsShowTime ? 1 : 2,startDate == startDateInit && endDate==endDateInit &&
                                stateKey.equals(stateKeyInit) ? true : false);
                        submitStateJob(job, stateType);
                        break;
                    case 1:
                        EditCompStateEvent.CompStateByHandleUpdateParam handleParam = new EditCompStateEvent.CompStateByHandleUpdateParam();
                        // Handle mode sends the list taken from the "handle" extra as it is.
                        handleParam.ppid = ppid;
                        handleParam.handles = handles;
                        handleParam.stateUpdate = getCommonParam();
                        job = new EditCompStateJob(handleParam,upSVIsShowTime,isShowTime == upSVIsShowTime ? 1 : 2,startDate == startDateInit && endDate==endDateInit &&
                                stateKey.equals(stateKeyInit) ? true : false);
                        submitStateJob(job, stateType);
                        break;
                    case 2:
                        //floor片源，guid部件id
                        String floor = beqrCode.floor;
                        String guid = beqrCode.guid;
                        Common.FloorHandle floorHandle = new Common.FloorHandle(floor, guid);
                        // Replaces handles with a one-element list built from the scanned code, so
                        // this branch ignores any handles passed in the intent.
                        handles = new ArrayList<Common.FloorHandle>();
                        handles.add(floorHandle);
                        EditCompStateEvent.CompStateByHandleUpdateParam handleParam2 = new EditCompStateEvent.CompStateByHandleUpdateParam();
                        handleParam2.ppid = ppid;
                        handleParam2.handles = handles;
                        handleParam2.stateUpdate = getCommonParam();
                        job = new EditCompStateJob(handleParam2,upSVIsShowTime,isShowTime == upSVIsShowTime ? 1 : 2,startDate == startDateInit && endDate==endDateInit &&
                                stateKey.equals(stateKeyInit) ? true : false);
                        submitStateJob(job, stateType);
                        break;
                }
            }
        });

        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Logs the toggle switch with placeholder times of -1, since this event has no
                // session span.
                collectLog(BVLogService.Function.MINITE_ON_OFF.getName(),false,ppid,-1,-1,false);
                upSVIsShowTime = isChecked;
                // Redraws both dates at the new precision; an end of -1 keeps its "未结束" text.
                startDateTv.setText(DateUtil.getDateFromMs(startDate, isChecked));
                if (endDate != -1) {
                    endDateTv.setText(DateUtil.getDateFromMs(endDate, isChecked));
                }
            }
        });

    }

    /**
     * Opens a day picker seeded with startDate, with hour and minute wheels only when the toggle
     * is on.
     */
    private void showStartDateSelectDialog() {
        new DateSelectDialog.Builder(getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.DAY)
                .setStartStamp(startDate)
                .isInit(true)
                .showHm(toggleButton.isChecked())
                .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                    @Override
                    public void onDateSelectComplete(WheelMainFragment.DateType type, String dateStr, long startStamp, long endStamp) {
                        // Turns the picker's Chinese date markers into a parseable string: year
                        // and month markers become "-", the day marker a space, the hour marker
                        // ":", and the minute marker is dropped.
                        dateStr = dateStr.replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "");
                        long sTemp = startTemp;
                        // With minutes shown, ":00" completes the seconds; otherwise "00:00:00"
                        // follows the space left by the day marker, so the start falls at the
                        // beginning of the minute or the day.
                        startTemp = DateUtil.getMsFromDate(toggleButton.isChecked() ? dateStr + ":00" : dateStr + "00:00:00");
                        // Validates as a start pick (tag 1); on failure the previous candidate is
                        // restored, so a rejected pick leaves no trace.
                        if (checkDateSelect(1)) {
                            startDate = startTemp;
                            startDateTv.setText(DateUtil.getDateFromMs(startDate, toggleButton.isChecked()));
                            isEnsure = true;
                        } else{
                            startTemp = sTemp;
                        }

                    }
                    @Override
                    public void onDismiss() {

                    }
                })
                .build();
    }

    /**
     * Opens the end picker at the current end, or at the current time while the state has no end.
     */
    private void showEndDateSelectDialog() {
        new DateSelectDialog.Builder(getSupportFragmentManager())
                .setShowType(DateSelectDialog.ShowType.DAY)
                .setEndStamp(endDate == -1 ? System.currentTimeMillis() : endDate)
                .isInit(true)
                .showHm(toggleButton.isChecked())
                .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                    @Override
                    public void onDateSelectComplete(WheelMainFragment.DateType type, String dateStr, long startStamp, long endStamp) {
                        dateStr = dateStr.replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":").replace("分", "");
                        long sTemp = endTemp;
                        // End picks get ":59" or "23:59:59", so the end covers the whole chosen
                        // minute or day.
                        endTemp = DateUtil.getMsFromDate(toggleButton.isChecked() ? dateStr + ":59" : dateStr + "23:59:59");
                        if (checkDateSelect(2)) {
                            endDate = endTemp;
                            endDateTv.setText(DateUtil.getDateFromMs(endDate, toggleButton.isChecked()));
                            isEnsureFinish = true;
                            // Checking the toggle runs its listener's checked branch, which also
                            // keeps it clickable so the user can later uncheck it.
                            endDateTb.setClickable(true);
                            endDateTb.setChecked(true);
                        } else{
                            endTemp = sTemp;
                        }

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the SelectStateActivity launch in add mode, and result 1 carries the chosen
        // state; the state row is shown and its key becomes the one submitted.
        if (requestCode == 0 && resultCode == 1) {
            GetProjStateEvent.ProjState state = (GetProjStateEvent.ProjState) data.getSerializableExtra("state_select");
            currentStateLnly.setVisibility(View.VISIBLE);
            selectStateRlly.setVisibility(View.GONE);
            currentStateTv.setText(state.stateName);
            currentStateIv.setBackgroundColor(Tool.rgbToColor(state.stateColor));
            stateKey = state.stateKey;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the session span under the add or edit function name, together with the last submit
        // outcome and the minute toggle.
        finishOpenTime = Tool.getNowTimeMs();
        if (stateType == ADD_STATE_TYPE){
            collectLog(BVLogService.Function.ADD_COMPSTATE.getName(), isSucc, ppid, finishOpenTime, startOpenTime, toggleButton.isChecked());

        }else if (stateType == EDIT_STATE_TYPE){
            collectLog(BVLogService.Function.EDIT_COMPSTATE.getName(), isSucc, ppid, finishOpenTime, startOpenTime, toggleButton.isChecked());
        }
    }
    private void initIntentData() {
        ppid = getIntent().getIntExtra("ppid_extra", -1);
        stateType = getIntent().getIntExtra("typestate", -1);
        stateKey = getIntent().getStringExtra("statekey");
        firstLife = (GetCompStateEvent.CompStateLife) getIntent().getSerializableExtra("statelife");
        stateParam = (Common.CompnameResultParam) getIntent().getSerializableExtra("compname");
        // Replaces the initial empty list and is null when the extra is absent; only enterType 1
        // reads it.
        handles = (List<Common.FloorHandle>) getIntent().getSerializableExtra("handle");
        beqrCode = (BEQRCode) getIntent().getSerializableExtra("qrcode");
        enterType = getIntent().getIntExtra("entertype", -1);
        isShowTime = getIntent().getBooleanExtra("time", false);
        upSVIsShowTime = isShowTime;
        // Set before initView attaches the toggle listener, so this initial value is not logged as
        // a user switch.
        toggleButton.setChecked(isShowTime);
    }


    /**
     * Edit mode fills the views only when the key is found in CompStateFragment's state lookup; if
     * it is not found, the dates and initial values stay 0. Add mode starts at the current time
     * with no end and makes the state row open the state picker.
     */
    private void initViewData(int typeState) {
        if (typeState == EDIT_STATE_TYPE) {
            initTopBar("编辑状态");
            currentOrSelectStateTv.setText(getResources().getString(R.string.current_state_txt));
            currentStateLnly.setVisibility(View.VISIBLE);
            selectStateRlly.setVisibility(View.GONE);
            GetProjStateEvent.ProjState state = CompStateFragment.getStateFromKey(stateKey);
            if (state!=null){
                stateKeyInit = stateKey;
                // firstLife seeds the initial snapshot, the candidates, the committed dates and
                // the fallbacks alike, so an untouched edit compares equal to its starting values.
                startDateInit = firstLife.startDate;
                endDateInit = firstLife.endDate;
                startTemp = firstLife.startDate;
                endTemp = firstLife.endDate;
                String name = state.stateName;
                String color = state.stateColor;
                currentStateTv.setText(name);
                currentStateIv.setBackgroundColor(Tool.rgbToColor(color));
                startDate = firstLife.startDate ;
                startTm = firstLife.startDate;
                finishTm = firstLife.endDate;
                endDate = firstLife.endDate;
                startDateTv.setText(DateUtil.getDateFromMs(startDate, toggleButton.isChecked()));
                if (endDate == -1) {
                    endDateTv.setText("未结束");
                    // With no end, the toggle stays unchecked and unclickable, and its touch
                    // listener opens the end picker.
                    endDateTb.setClickable(false);
                } else {
                    endDateTv.setText(DateUtil.getDateFromMs(endDate, toggleButton.isChecked()));
                    endDateTb.setChecked(true);
                }
                currentStateTv.setClickable(false);

            }
        } else if (typeState == ADD_STATE_TYPE) {
            initTopBar("新增状态");
            currentOrSelectStateTv.setText(getResources().getString(R.string.select_state_txt));
            // The start candidate is the current time, so a first end pick is checked for order
            // against it.
            startTemp = DateUtil.getMsFromDate(Tool.getNowTime());
            startDate = DateUtil.getMsFromDate(Tool.getNowTime());
            // The fallback start is midnight today; it is sent instead of the current time unless
            // the user confirms a start or turns minutes on.
            startTm = DateUtil.getMsFromDate(Tool.getNowDate() + " 00:00:00");
            startDateTv.setText(DateUtil.getDateFromMs(startDate, toggleButton.isChecked()));
            endTemp = -1;
            endDate = -1;
            finishTm = -1;
            endDateTv.setText("未结束");
            endDateTb.setClickable(false);
            currentStateLnly.setVisibility(View.GONE);
            selectStateRlly.setVisibility(View.VISIBLE);
            selectStateRlly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the select row and the state text use request code 0, which
                    // onActivityResult handles.
                    Intent intent = new Intent(EditStateActivity.this, SelectStateActivity.class);
                    intent.putExtra("ppid",ppid);
                    startActivityForResult(intent, 0);
                }
            });
            currentStateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EditStateActivity.this, SelectStateActivity.class);
                    intent.putExtra("ppid",ppid);
                    EditStateActivity.this.startActivityForResult(intent, 0);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the top-bar back button: after a code-1000 error it reopens
        // CompInformationActivity with "state_error", then finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isEnableDbClickBack2Exit()) {
            if (stateError){
                Intent intent = new Intent(this, CompInformationActivity.class);
                intent.putExtra("state_error",true);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Validates both candidates whichever one changed; tag 1 is a start pick and tag 2 an end
     * pick, and the tag chooses the messages and whether the end is checked against now. The upper
     * bound is the current time when minutes are shown, and otherwise 23:59:59 today.
     */
    private boolean checkDateSelect(int tag) {
        String now = Tool.getNowDate() + " 23:59:59";
        long nowTime = DateUtil.getMsFromDate(toggleButton.isChecked() ? Tool.getNowTime() : now);
        long minDays = DateUtil.getMsFromDate("1971-01-01 00:00:00");
        // Each candidate must be unset (-1) or no earlier than the fixed minimum parsed above.
        if ((startTemp == -1 || startTemp >= minDays) && (endTemp == -1 || endTemp >= minDays)) {
            if (startTemp > nowTime) {
                showToast("选择的时间不能大于当前时间！");
                return false;
            }
            if (tag != 1) {
                // The end gets 59 seconds of slack because ends are stored at second 59; with
                // minutes shown, picking the current minute gives hh:mm:59, which may be up to 59
                // s past now.
                if (endTemp > nowTime + 59 * 1000) {
                    showToast("选择的时间不能大于当前时间！");
                    return false;
                }
            }


        } else {
            showToast("选择的时间不能早于1970年！");
            return false;
        }

        if (startTemp != -1 && endTemp != -1) {
            // Equal start and end pass; only a start later than the end is rejected.
            boolean isValid = startTemp > endTemp ? false : true;
            if (!isValid) {
                if (tag == 1) {
                    showToast("开始时间不能大于结束时间！");
                } else if (tag == 2) {
                    showToast("结束时间不能小于开始时间！");
                }
                return false;
            }
        }
        return true;
    }

    private void submitStateJob(EditCompStateJob job, int type) {
        // Validation can also close the screen without submitting when nothing changed, so nothing
        // is started in that case.
        if (!checkCommitParams()) {
            return;
        }
        String submitTips = "";
        if (type == ADD_STATE_TYPE) {
            submitTips = "正在新增状态...";
        } else if (type == EDIT_STATE_TYPE) {
            submitTips = "正在编辑状态...";
        }
        startJob(job);
        showBusyIndicator(submitTips, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the busy dialog resets the outcome to success and, unless the job
                // already reports cancellation, cancels in the background every job that carries
                // this job's tag.
                isSucc = true;
                if (!job.isCancelled()){
                    ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
                        @Override
                        public void onCancelled(CancelResult cancelResult) {
                        }
                    }, TagConstraint.ALL, job.getTag());
                }
            }
        });
    }

    /**
     * 事件响应方法
     *
     * @param event
     */
    public void onEventMainThread(EditCompStateEvent event) {
        // The previous error flag is cleared first, so only this result decides back navigation.
        stateError = false;
        dismissBusyIndicator();
        if (event.isSucc) {
            isSucc = true;
            String successMessage = "";
            Intent intent = new Intent(EditStateActivity.this, CompInformationActivity.class);
            if (stateType == ADD_STATE_TYPE) {
                intent.putExtra("key_extra", "add_state_succ");
                successMessage = "新增状态成功!";
            } else if (stateType == EDIT_STATE_TYPE) {
                intent.putExtra("key_extra", "edit_state_succ");
                successMessage = "编辑状态成功!";
            }
            showToast(successMessage);
            intent.putExtra("update", true);
            intent.putExtra("is_show_time",upSVIsShowTime);
            // getCommonParam builds a fresh one-element list here; its only entry is passed back
            // as the edited state.
            intent.putExtra("editstate", (Serializable) getCommonParam().get(0));
            intent.putExtra("timeIsChange",timeIsChange);
            // CLEAR_TOP returns to an existing CompInformationActivity on the back stack and
            // closes the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else {
            isSucc = false;
            // Errors the event marks as already handled show no toast.
            if (event.isExceptionHandled){
                return;
            }
            String errorMsg = event.errMsg;

            if (event.errCode == 1000){

                errorMsg = (event.errMsg==null || event.errMsg.isEmpty()) ? "当前状态不存在或已删除！" : event.errMsg;
                // Code 1000 means the state is gone: the cached state tree for this project is
                // dropped, and back navigation later signals the error.
                CompStateFragment.stateTreeProj.remove(""+ppid);
                stateError = true;
            }
            if (errorMsg != null){
                showToast(errorMsg);
            }
        }
    }

    private List<EditCompStateEvent.CompStateParam> getCommonParam() {
        EditCompStateEvent.CompStateParam commonParam = new EditCompStateEvent.CompStateParam();
        commonParam.stateKey = stateKey;
        commonParam.type = stateType;
        // Each date uses the picked value when minutes are shown or the user confirmed it, and
        // otherwise the day-based fallback. Example: in add mode with minutes hidden and no start
        // picked, startTm (today at 00:00) is sent rather than the current time. The values chosen
        // are written back into startDate/endDate.
        GetCompStateEvent.CompStateLife life = new GetCompStateEvent.CompStateLife(toggleButton.isChecked() || isEnsure ? startDate : startTm, toggleButton.isChecked() ||
                isEnsureFinish ? endDate : finishTm);
        startDate = life.startDate;
        endDate = life.endDate;
        commonParam.stateDate = life;
        List<EditCompStateEvent.CompStateParam> stateUpdate = new ArrayList<>();
        stateUpdate.add(commonParam);
        return stateUpdate;
    }


    private boolean checkCommitParams() {
        String stateString = "";
        // The state text counts only while visible; an empty state shows a prompt and blocks the
        // submit.
        if (currentStateTv.getVisibility() == View.VISIBLE) {
            stateString = currentStateTv.getText().toString();
        }

        String dateString = startDateTv.getText().toString();
        String finishDate = endDateTv.getText().toString();
        boolean isValid = false;
        if (!stateString.equals("") && !dateString.equals("") && !finishDate.equals("")) {
            isValid = true;
        } else {
            if (stateString.equals("")) {
                showToast("请选择状态!");
            }
            isValid = false;
        }

        timeIsChange = true;
        if (startDate == startDateInit && endDate == endDateInit &&
                stateKey.equals(stateKeyInit) ){
            timeIsChange = false;
        }

        // When key, dates and minute flag all equal their initial values, the screen closes
        // without submitting. stateKeyInit is set only in edit mode, so in add mode this check
        // never matches once a state has been chosen.
        if (startDate == startDateInit && endDate == endDateInit &&
                stateKey.equals(stateKeyInit)){
            if (isShowTime == upSVIsShowTime){
                isValid = false;
                finish();
            }
        }

        return isValid;
    }

    private void initTopBar(String title) {
        // Only the first (back) button is configured; its handler matches onKeyDown's back
        // handling.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                if (stateError){
                    Intent intent = new Intent(EditStateActivity.this, CompInformationActivity.class);
                    intent.putExtra("state_error",true);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    //function:log打点功能的名称，isSucc:log中该条是否操作成功，ppidTemp:操作的ppid，finishOpenTime:功能退出的时间，startOpenTime：功能进入的时间，
    private void collectLog(String function, boolean isSucc, int ppidTemp,long finishOpenTime, long startOpenTime,boolean toMinutes) {
        // Creates this call's join point from the static description, with the arguments boxed in
        // the declared order, then passes it and the raw values to StateGroup's log.
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this,
                new Object[]{function,
                        Conversions.booleanObject(isSucc), Conversions.intObject(ppidTemp),
                        Conversions.longObject(finishOpenTime), Conversions.longObject(startOpenTime),
                        Conversions.booleanObject(toMinutes)});//这里第一个参数必须是和定义这个方法的参数一致
        StateGroup.aspectOf().log(point, function,  isSucc,  ppidTemp,  finishOpenTime,  startOpenTime,  toMinutes);
    }
}
