/*
 * Lets the user pick a completion date for one component state and submits it as an
 * EditCompStateJob. initView reads the intent extras and defaults the date to now. It also wires
 * the date dialog, the hour/minute toggle and the submit button. submitFinishState builds the
 * update param that matches enterType, and getCommonParam writes the chosen end date into the
 * shared firstLife object. submitStateJob checks the input and starts the job behind a cancellable
 * busy indicator. The job's outcome arrives in onEventMainThread, and onDestroy logs the success
 * flag and open times through the StateGroup aspect.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selroria.bimview4phone.events.EditCompStateEvent;
import com.selroria.bimview4phone.events.GetCompStateEvent;
import com.selroria.bimview4phone.jobs.EditCompStateJob;
import com.selroria.bimview4phone.logaspectj.StateGroup;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.bimview4phone.ui.qrcode.BEQRCode;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.Tool;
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

public class StateFinishActivity extends MyLubanBaseActivity {
    private TopBar topBar;

    // 选择日期
    private TextView finishDateTv;
    // 完成按钮
    private ImageButton finishStateIbtn;
    // 日期滚轮开启关闭
    private ToggleButton toggleButton;

    // 进入类型：构件 0，GuId 1，二维码 2
    private int enterType;

    // 项目id
    private Integer ppid;
    // 开始时间，结束时间Parama
    private GetCompStateEvent.CompStateLife firstLife;
    /**
     * Key of the state being finished; copied into every CompStateParam built by getCommonParam.
     */
    private String stateKey;
    /**
     * Start date from the incoming state life, compared directly with the selected end millis; -1
     * disables that check.
     */
    private long startDays;
    /**
     * Display mode from the "time" extra; compared with upSVIsShowTime to give the job 2 when the
     * user changed the toggle and 1 when not.
     */
    private boolean isShowTime;

    // GuId参数
    private List<Common.FloorHandle> handles = new ArrayList<Common.FloorHandle>();
    // ids参数
    private Common.CompnameResultParam stateParam;
    // 二维码参数
    private BEQRCode beqrCode;

    // 完成日期
    private long finishDate;
    // 默认到今天结束的毫秒数
    private long finishTm;
    // 进入活动的时间
    private long startOpenTime;
    // 退出活动的时间
    private long finishOpenTime;
    /**
     * True once a dialog choice passes checkDateSelect, so getCommonParam uses finishDate even
     * when the toggle is off.
     */
    private boolean isEnsure;
    /**
     * Outcome handed to the log in onDestroy; starts true and turns false only on a failed edit
     * event.
     */
    private boolean isSucc = true;
    /**
     * Current toggle state, sent with the job and back to CompInformationActivity.
     */
    private boolean upSVIsShowTime;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_state_finish);
    }

    @Override
    protected void bindView() {
        isEdit = true;
        topBar = (TopBar) getViewById(R.id.topbar_finish_state);
        finishDateTv = (TextView) getViewById(R.id.tv_finish_date);
        // The submit image button sits inside the included submit layout, so it is looked up under
        // that view.
        finishStateIbtn = (ImageButton) getViewById(R.id.cbtn_submit).findViewById(R.id.ibtn_self);
        toggleButton = (ToggleButton) getViewById(R.id.finish_toggle_btn);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        initTopBar();
        isShowTime = getIntent().getBooleanExtra("time", false);
        upSVIsShowTime = isShowTime;
        startOpenTime = Tool.getNowTimeMs();
        // finishDate defaults to the current moment; finishTm is the end of today and is used when
        // neither the toggle nor a dialog choice applies.
        finishDate = DateUtil.getMsFromDate(Tool.getNowTime());
        finishTm = DateUtil.getMsFromDate(Tool.getNowDate() + " 23:59:59");
        finishDateTv.setText(DateUtil.getDateFromMs(Tool.getNowTimeMs(), isShowTime));
        // Runs before the toggle listener is attached, so the setChecked call inside initIntent
        // does not fire onCheckedChanged.
        initIntent();

        finishDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateSelectDialog.Builder(getSupportFragmentManager())
                        .setShowType(DateSelectDialog.ShowType.DAY)
                        .setStartStamp(finishDate)
                        .isInit(true)
                        .showHm(toggleButton.isChecked())
                        .setDateSelectListener(new DateSelectDialog.DateSelectListener() {
                            @Override
                            public void onDateSelectComplete(WheelMainFragment.DateType type, String text, long dateStamp, long dateEndStamp) {
                                // Turns the wheel text "Y年M月D日 H时m分" into "Y-M-D H:m", or "Y年M月D日"
                                // into "Y-M-D " with a trailing space.
                                String time = text.replace("年", "-").replace("月", "-").replace("日", " ").replace("时", ":")
                                        .replace("分", "");

                                // With hours shown, ":00" completes the seconds; otherwise the
                                // trailing space from the text joins "23:59:59", so a day pick
                                // means the end of that day.
                                long date = DateUtil.getMsFromDate(toggleButton.isChecked() ? (time + ":00") : (time + "23:59:59"));
                                // Rejected picks leave finishDate, the label and isEnsure
                                // unchanged.
                                if (checkDateSelect(date)) {
                                    finishDate = date;
                                    finishDateTv.setText(DateUtil.getDateFromMs(finishDate, toggleButton.isChecked()));
                                    isEnsure = true;
                                }
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .build();
            }
        });

        finishStateIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFinishState();
            }
        });

        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                upSVIsShowTime = isChecked;
                // Only the label format changes; finishDate keeps its value.
                finishDateTv.setText(DateUtil.getDateFromMs(finishDate, isChecked));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishOpenTime = Tool.getNowTimeMs();
        // The toggle state is logged as toMinutes.
        collectLog(isSucc, ppid, finishOpenTime, startOpenTime, toggleButton.isChecked());
    }

    private void initIntent() {
        // ppid is -1 when the extra is absent.
        ppid = getIntent().getIntExtra("ppid_extra", -1);
        stateKey = getIntent().getStringExtra("statekey");
        // Only the extra that matches enterType is used later; the others may be null.
        stateParam = (Common.CompnameResultParam) getIntent().getSerializableExtra("compname");
        handles = (List<Common.FloorHandle>) getIntent().getSerializableExtra("handle");
        beqrCode = (BEQRCode) getIntent().getSerializableExtra("qrcode");
        enterType = getIntent().getIntExtra("entertype", -1);
        firstLife = (GetCompStateEvent.CompStateLife) getIntent().getSerializableExtra("statelife");
        // The statelife extra is required, because its startDate is read here.
        startDays = firstLife.startDate;
        toggleButton.setChecked(isShowTime);
    }

    // 提交完成状态
    private void submitFinishState() {
        // An enterType other than 0, 1 or 2 submits nothing.
        switch (enterType) {
            case 0: {
                // 构件 0
                EditCompStateEvent.CompStateByCompnameUpdateParam compnameParam = new EditCompStateEvent
                        .CompStateByCompnameUpdateParam();
                compnameParam.floorCompnames = stateParam.floorCompnames;
                compnameParam.projType = stateParam.projType;
                compnameParam.ppid = stateParam.ppid;
                compnameParam.searchKey = stateParam.searchKey;
                compnameParam.groups = stateParam.groups;
                compnameParam.stateUpdate = getCommonParam();
                compnameParam.delStateKeys = null;
                // The third argument is 2 if the display mode differs from the one the screen
                // opened with, else 1.
                EditCompStateJob editJob = new EditCompStateJob(compnameParam, upSVIsShowTime, isShowTime != upSVIsShowTime ? 2 : 1, false);
                submitStateJob(editJob);
                break;
            }
            case 1: {
                // 更多 GuId 1
                EditCompStateEvent.CompStateByHandleUpdateParam handleParam = new EditCompStateEvent.CompStateByHandleUpdateParam();
                handleParam.handles = handles;
                handleParam.stateUpdate = getCommonParam();
                handleParam.ppid = ppid;
                EditCompStateJob editJob = new EditCompStateJob(handleParam, upSVIsShowTime, isShowTime != upSVIsShowTime ? 2 : 1, false);
                submitStateJob(editJob);
                break;
            }
            case 2: {
                // 二维码 2
                String floor = beqrCode.floor;
                String guId = beqrCode.guid;
                // The QR code's pid must be a decimal integer, or parseInt throws.
                Integer projId = Integer.parseInt(beqrCode.pid);
                Common.FloorHandle floorHandle = new Common.FloorHandle(floor, guId);
                // Replaces any handles passed in the intent with the single handle from the QR
                // code.
                handles = new ArrayList<Common.FloorHandle>();
                handles.add(floorHandle);
                EditCompStateEvent.CompStateByHandleUpdateParam handleParam2 = new EditCompStateEvent.CompStateByHandleUpdateParam();
                handleParam2.handles = handles;
                handleParam2.stateUpdate = getCommonParam();
                handleParam2.ppid = projId;
                EditCompStateJob editJob = new EditCompStateJob(handleParam2, upSVIsShowTime, isShowTime != upSVIsShowTime ? 2 : 1, false);
                submitStateJob(editJob);
                break;
            }
        }
    }

    // 得到公共参数CompStateParam
    private List<EditCompStateEvent.CompStateParam> getCommonParam() {
        EditCompStateEvent.CompStateParam compStateParam = new EditCompStateEvent.CompStateParam();
        compStateParam.stateKey = stateKey;
        compStateParam.type = 2;
        // Picks the end date. Example: toggle off and no dialog choice gives finishTm, the end of
        // today. Either condition true gives finishDate. The result is written into the shared
        // firstLife object.
        firstLife.endDate = (toggleButton.isChecked() || isEnsure) ? finishDate : finishTm;
        compStateParam.stateDate = firstLife;
        List<EditCompStateEvent.CompStateParam> stateUpdate = new ArrayList<EditCompStateEvent.CompStateParam>();
        stateUpdate.add(compStateParam);
        return stateUpdate;
    }

    private void submitStateJob(final EditCompStateJob job) {
        // Nothing is started and no indicator is shown if the date label is empty.
        if (!checkCommitParams())
            return;

        startJob(job);
        showBusyIndicator("正在完成...", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling counts as success for the log.
                isSucc = true;
                if (!job.isCancelled()) {
                    // Cancels, in the background, every queued job that carries this job's tag.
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
     * Delivered on the main thread by the event bus, which this activity registers for through
     * shouldRegisterEventBus.
     */
    public void onEventMainThread(EditCompStateEvent event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            isSucc = true;
            showToast("完成该状态!");
            Intent i = new Intent(this, CompInformationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("update", true);
            i.putExtra("key_extra", "finish_state_succ");
            // Calls getCommonParam again, which gives the same end date because its inputs are
            // unchanged since submission.
            i.putExtra("editstate", (Serializable) getCommonParam().get(0));
            i.putExtra("isFinishState", true);
            i.putExtra("is_show_time", upSVIsShowTime);
            startActivity(i);
            finish();
        } else {
            isSucc = false;
            Intent i = new Intent(this, CompInformationActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Errors already handled elsewhere produce no toast and no navigation.
            if (!event.isExceptionHandled) {
                String msg = event.errMsg;
                // Code 1000 uses a fallback message when errMsg is empty. It drops this project
                // from the state tree cache so the tree reloads it, then returns with state_error.
                if (event.errCode == 1000) {
                    msg = (event.errMsg != null) && !event.errMsg.isEmpty() ? event.errMsg : "当前工程没有状态信息！\n请先在客户端中进行相关设置";
                    //使TREE中对更新状态的工程重新拉取数据
                    CompStateFragment.stateTreeProj.remove("" + ppid);
                    i.putExtra("state_error", true);
                    startActivity(i);
                    finish();
                }

                // Other codes only show errMsg, and only when it is not null.
                if (msg != null) {
                    showToast(msg);
                }
            }
        }
    }

    // 检查提交参数是否有效
    private boolean checkCommitParams() {
        // initView always sets the label, so this check normally passes.
        if (!finishDateTv.getText().toString().equals("")) {
            return true;
        } else {
            showToast("请选择完成时间!");
            return false;
        }
    }

    // 检测日期的选择是否正确
    private boolean checkDateSelect(long eDate) {
        // Upper bound is the current moment when times are shown, otherwise the end of today.
        long nowEDate = DateUtil.getMsFromDate(toggleButton.isChecked() ? Tool.getNowTime() : (Tool.getNowDate() + " 23:59:59"));
        long min_date = Tool.daysOfTwo("1971-01-01");

        if (eDate < min_date) {
            showToast("选择的时间不能早于1970年！");
            return false;
        }

        if (eDate > nowEDate) {
            showToast("选择的时间不能大于今天！");
            return false;
        }

        // The order check is skipped when either value is -1.
        if ((eDate != -1) && (startDays != -1) && (startDays > eDate)) {
            showToast("结束时间不能小于开始时间！");
            return false;
        } else {
            return true;
        }
    }

    // 操作图标按钮监听
    private void initTopBar() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "完成状态", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }

    /**
     * Static join point describing collectLog's execution, built once in the class initializer.
     */
    private static JoinPoint.StaticPart collectLogJp;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("StateFinishActivity.java", StateFinishActivity.class);
        collectLogJp = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "collectLog", "com.selroria.bimview4phone.ui.activity.StateFinishActivity",
                "boolean:int:long:long:boolean", "isSucc:ppid:finishOpenTime:startOpenTime:toMinutes",
                "", "void"), 339);
    }

    private void collectLog(boolean isSucc, int ppid, long finishOpenTime, long startOpenTime, boolean toMinutes) {
        // Boxes the arguments into a JoinPoint and passes it, together with the raw values, to the
        // StateGroup aspect's log.
        JoinPoint jp_ = Factory.makeJP(collectLogJp, this, this, new Object[]{Conversions.booleanObject(isSucc), Conversions.intObject(ppid), Conversions.longObject(finishOpenTime), Conversions.longObject(startOpenTime),
                Conversions.booleanObject(toMinutes)});
        StateGroup.aspectOf().log(jp_, isSucc, ppid, finishOpenTime, startOpenTime, toMinutes);
    }
}
