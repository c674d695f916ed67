/*
 * A compound view that lets the user record one voice clip, play it back, record it again or
 * delete it. Tapping the add text asks for the microphone permission through PermissionX, then
 * TimerVoiceRecordMgr records an MP3 while VoiceRecordWindow shows progress and a wake lock keeps
 * the screen on. The stop callback stores the new VoiceEntity, refreshes the UI and reports it to
 * the OnRecordEntityChangedListener. Playback runs through TimerAudioPlayMgr; a clip with no local
 * path but a uuid is first downloaded through the file download job manager, with this view
 * registered as observer until the job succeeds, fails or is cancelled. The context must be an
 * Activity that is also a FragmentActivity and an LbBaseActivity, since the code casts it to all
 * three.
 */
package com.selroria.mylubancommon.ui.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.download.LbDownloadAdapter;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.FileDownloadJobMgr;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.recorder.voiceplay.AudioPlayMgr;
import com.selroria.lubanmobile.recorder.voiceplay.TimerAudioPlayMgr;
import com.selroria.lubanmobile.recorder.voicerecord.RecordOption;
import com.selroria.lubanmobile.recorder.voicerecord.TimerVoiceRecordMgr;
import com.selroria.lubanmobile.recorder.voicerecord.VoiceEntity;
import com.selroria.lubanmobile.recorder.voicerecord.encode.EncoderThread;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

/**
 * 自定义录音控件
 */

public class RecordView extends RelativeLayout implements HttpDownloader.HttpDownloaderObserver {

    //播放录音相关 UI 控件
    private LinearLayout playRecordLnly;
    private ImageButton startPlayBtn;
    private TextView playDurationTv;
    private ImageButton rerecordBtn, delRecordBtn;

    //创建录音相关 UI 控件
    private TextView addRecordTv;

    private LinearLayout recordContainerLnly;

    //定时录音管理器
    private TimerVoiceRecordMgr timerVoiceRecordMgr;
    //录音悬浮窗
    private VoiceRecordWindow mVoiceRecordWindow;
    //定时播放录音管理器
    private TimerAudioPlayMgr timerAudioPlayMgr;

    private PowerManager.WakeLock wakeLock;
    private Context context;

    /**
     * File key used to download the clip when voiceEntity has no local path; set only through
     * setEntity.
     */
    private String uuid;
    /**
     * Id returned by startDownloadJob for the latest download; callbacks with any other id are
     * ignored, and cancelling the busy indicator cancels this job.
     */
    private String taskId;
    //录音实体
    private VoiceEntity voiceEntity;

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs from the constructor, so the Activity cast there applies as soon as the view is
     * inflated.
     */
    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }



    /**
     * Gets the new entity when a recording stops and null after a confirmed delete; it may stay
     * null.
     */
    private OnRecordEntityChangedListener listener;

    public void setOnRecordEntityChangedListener(OnRecordEntityChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置录音实体信息
     *
     * @param voiceEntity 本地录音实体
     * @param isEdit      是否可编辑状态
     */
    public void setEntity(String uuid, VoiceEntity voiceEntity, boolean isEdit) {
        // Entity and uuid are stored before the refresh so updateRecordUi reads the new values;
        // isEdit false hides the edit buttons, and nothing here makes them visible again.
        this.voiceEntity = voiceEntity;
        this.uuid = uuid;
        updateRecordUi();
        if (!isEdit) {
            rerecordBtn.setVisibility(GONE);
            delRecordBtn.setVisibility(GONE);
        }
    }

    /**
     * Stops only in the PLAYING state, so calling it while idle does nothing.
     */
    public void stopPlay() {
        if (timerAudioPlayMgr != null && timerAudioPlayMgr.getState() == AudioPlayMgr.PlayState.PLAYING) {
            timerAudioPlayMgr.stopPlay();
        }
    }

    private void init() {
        // Passing this as root attaches the inflated layout's children to this view, so the
        // findViewById calls below search that layout.
        LayoutInflater.from(context).inflate(R.layout.include_record, this);

        playRecordLnly = findViewById(R.id.rlly_play_record);
        startPlayBtn = findViewById(R.id.btn_start_play);
        playDurationTv = findViewById(R.id.tv_play_duration);
        rerecordBtn = findViewById(R.id.btn_rerecord);
        delRecordBtn = findViewById(R.id.btn_del_record);
        addRecordTv = findViewById(R.id.tv_add_record);
        recordContainerLnly=findViewById(R.id.lnly_record_container);

        timerVoiceRecordMgr = new TimerVoiceRecordMgr();
        timerAudioPlayMgr = new TimerAudioPlayMgr();
        mVoiceRecordWindow = new VoiceRecordWindow((Activity) context, timerVoiceRecordMgr);

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen on while recording. It is acquired when recording
        // starts and released when recording stops or fails, or in onDetachedFromWindow if still held.
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "app:My Lock");
        // Without reference counting, one release frees the lock however many times acquire ran,
        // so the single release in the stop, failure and detach paths is enough.
        wakeLock.setReferenceCounted(false);

        timerVoiceRecordMgr.addRecordListener(new TimerVoiceRecordMgr.OnTimerRecordListener() {
            @Override
            public void onStartRecord() {
                mVoiceRecordWindow.show();
                wakeLock.acquire();
            }

            @Override
            public void onProgressRecord(int progress) {
                // Progress is shown as a whole number followed by s, e.g. 7 gives "7s".
                String timeStr = String.format(Locale.CHINA, "%ds", progress);
                mVoiceRecordWindow.setControlBtnState(0, progress);
                mVoiceRecordWindow.updateTimeIndicator(timeStr);
            }

            @Override
            public void onPauseRccord() {
                mVoiceRecordWindow.setControlBtnState(1, -1);
            }

            @Override
            public void onStopRecord(VoiceEntity voiceEntity) {
                // The recorder's entity replaces the previous one, so a new recording takes the
                // place of the old clip instead of adding a second.
                RecordView.this.voiceEntity = voiceEntity;
                updateRecordUi();
                mVoiceRecordWindow.dismissWindow();
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                if (listener != null) {
                    listener.onEntityChanged(voiceEntity);
                }
            }

            @Override
            public void onRecordFaild(int errorCode, String message) {
                // Only error codes 1001 and 1002 open the settings dialog; every failure still
                // dismisses the window and frees the wake lock.
                if (errorCode == 1001 || errorCode == 1002) {
                    showPermissionRecord();
                }
                mVoiceRecordWindow.dismissWindow();
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        });

        timerAudioPlayMgr.setOnPlayListener(new TimerAudioPlayMgr.OnTimerPlayListener() {
            @Override
            public void onPlayStart() {
                startPlayBtn.setImageResource(R.drawable.record_down_selector);
            }

            @Override
            public void onPlayProgress(int duration) {
                // duration is multiplied by 1000 before formatting, e.g. 5 becomes 5000.
                playDurationTv.setText(Tool.convertTime2Str(duration * 1000));
                // The animated drawable is set again and started on every progress tick.
                startPlayBtn.setImageResource(R.drawable.anim_record_play);
                AnimationDrawable ad = (AnimationDrawable) startPlayBtn.getDrawable();
                ad.start();
            }

            @Override
            public void onPlayStop() {
                startPlayBtn.setImageResource(R.drawable.record_down_selector);
                // After playback the label returns to the full clip length from voiceEntity.extra,
                // also multiplied by 1000.
                playDurationTv.setText(Tool.convertTime2Str((long) (int) voiceEntity.extra * 1000L));
            }

            @Override
            public void onPlayFaild(int errorCode, String message) {
            }
        });

        addRecordTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // PermissionX needs a FragmentActivity, so this cast fails for any other host.
                PermissionX.init((FragmentActivity) context)
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                // Any playback is stopped first so playing and recording never
                                // overlap.
                                timerAudioPlayMgr.stopPlay();
                                // Each recording gets a new random file name in the user doc
                                // directory, so earlier files are not overwritten.
                                String path = StorageHelper.getUserProDocDir()+File.separator + UUID.randomUUID() + ".mp3";
                                timerVoiceRecordMgr.startRecord(new RecordOption(path, EncoderThread.FormatType.MP3), 60);
                            } else {
                                showPermissionRecord();
                            }
                        });

            }
        });

        recordContainerLnly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Tool.isFastDoubleClick reports true the click is dropped, so a quick second
                // tap does not restart play or start a second download.
                if (Tool.isFastDoubleClick()) {
                    return;
                }
                // One tap toggles: stop while playing, otherwise start.
                if (timerAudioPlayMgr.getState() == AudioPlayMgr.PlayState.PLAYING) {
                    timerAudioPlayMgr.stopPlay();
                } else {
                    if (voiceEntity != null) {
                        // A local path wins; the download runs only when the path is empty and
                        // uuid is set, so an entity with neither does nothing.
                        if (!TextUtils.isEmpty(voiceEntity.path)) {
                            timerAudioPlayMgr.startPlay(voiceEntity.path, (int) voiceEntity.extra);
                        } else if (!TextUtils.isEmpty(uuid)) {
                            ((LbBaseActivity) context).showBusyIndicator("录音下载中...", new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    // Cancelling unregisters this view before the job with the
                                    // stored taskId is cancelled.
                                    LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(RecordView.this);
                                    LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(taskId);
                                }
                            });
                            // downloadRecord does nothing if uuid is empty, but that case never
                            // reaches here.
                            downloadRecord();
                        }
                    }
                }
            }
        });

        delRecordBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Playback stops before the dialog so the clip is not still playing when it is
                // removed.
                timerAudioPlayMgr.stopPlay();
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("删除后语音将无法找回，您真的要删除这条语音？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // A null entity makes updateRecordUi hide the player row and show
                                // the add text again.
                                voiceEntity = null;
                                updateRecordUi();
                                if (listener != null) {
                                    listener.onEntityChanged(null);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        });

        rerecordBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                timerAudioPlayMgr.stopPlay();
                if (timerAudioPlayMgr.getState() == AudioPlayMgr.PlayState.PLAYING) {
                    timerAudioPlayMgr.stopPlay();
                }
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("仅支持一条语音，确定需要重新录制替换当前录音？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String path = StorageHelper.getUserProDocDir()+File.separator + UUID.randomUUID() + ".mp3";
                                timerVoiceRecordMgr.startRecord(new RecordOption(path, EncoderThread.FormatType.MP3), 60);
                                // The wake lock also gets acquired in onStartRecord; since it is
                                // not reference counted, the second acquire changes nothing.
                                wakeLock.acquire();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        });

        // With no entity set yet, the first refresh shows only the add text.
        updateRecordUi();
    }

    /**
     * 更新录音实体区域UI
     */
    private void updateRecordUi() {
        if (voiceEntity != null) {
            playRecordLnly.setVisibility(View.VISIBLE);
            addRecordTv.setVisibility(View.GONE);
            // extra is multiplied by 1000 before formatting, e.g. 12 gives 12000.
            playDurationTv.setText(Tool.convertTime2Str((int) voiceEntity.extra * 1000L));
        } else {
            playRecordLnly.setVisibility(View.GONE);
            addRecordTv.setVisibility(View.VISIBLE);
        }
    }

    private void showPermissionRecord() {
        String message = String.format("%sApp需要开启录音权限，请到系统设置中进行设置", ProductUtil.getAppName());
        // The dialog uses the application's top activity, not this view's context.
        new AlertDialog.Builder(ApplicationHolder.Instance().getTopActivity())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the general system settings screen, not a page for this app.
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        ApplicationHolder.Instance().getTopActivity().startActivity(intent);
                    }
                })
                .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show()
                .setCanceledOnTouchOutside(true);
    }

    private void downloadRecord() {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        // The observer is added before the job starts and removed in onSuccess, onFailed or the
        // busy-indicator cancel.
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(RecordView.this);
        FileInfo fileInfo = new FileInfo();
        // The download goes to the uuid plus .mp3 in the user file directory, e.g. uuid abc gives
        // <dir>/abc.mp3.
        fileInfo.finalFileName=(StorageHelper.getUserProFileDir() + File.separator + uuid + ".mp3");
        FileKeyInfo fileKeyInfo=new FileKeyInfo();
        fileKeyInfo.fileUUID=uuid;
        fileInfo.fileKeyInfo=fileKeyInfo;

        HttpDownloader.DownloadLimitArg arg = MylubanTool.makeDownloadLimitArg("录音文件", false);
        taskId = FileDownloadJobMgr.instance().startDownloadJob(fileInfo, new LbExceptionHandler(),new LbDownloadAdapter(),null, arg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed so the managers no longer call back into a detached view. The
        // player is stopped and released first; a later play builds a new one.
        timerVoiceRecordMgr.removeRecordListener();
        timerAudioPlayMgr.release();
        timerAudioPlayMgr.removePlayListener();
        // Covers detaching while recording, when neither the stop nor the failure callback has
        // released the lock.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onApplyDownloadSuccess(String s, FileMetaInfo fileMetaInfo) {

    }

    @Override
    public void onProgress(String s, int i) {

    }

    @Override
    public void onSuccess(String taskId, final FileInfo fileInfo) {
        // The observer sees every job of the shared manager, so results for other task ids are
        // skipped.
        if (!taskId.equals(this.taskId)) {
            return;
        }

        // Posted to the UI handler because the code below touches views and the player.
        ApplicationHolder.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(RecordView.this);
                ((LbBaseActivity) context).dismissBusyIndicator();
                // Storing the path means later taps play the local file without downloading again.
                voiceEntity.path = fileInfo.finalFileName;
                timerAudioPlayMgr.startPlay(voiceEntity.path, (int) voiceEntity.extra);
            }
        });
    }

    @Override
    public void onFailed(String taskId, String s) {
        // Same task id filter as onSuccess; failures of other jobs leave this view untouched.
        if (!taskId.equals(this.taskId)) {
            return;
        }
        ApplicationHolder.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(RecordView.this);
                ((LbBaseActivity) context).dismissBusyIndicator();
                Toast.makeText(context, "录音文件下载失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCancel(String s) {

    }


    /**
     * 录音实体的变化回调接口(null:删除 or   非null:新增or编辑)
     */
    public interface OnRecordEntityChangedListener {
        void onEntityChanged(VoiceEntity voiceEntity);
    }
}
