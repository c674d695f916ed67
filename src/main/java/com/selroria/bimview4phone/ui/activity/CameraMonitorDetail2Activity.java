/*
 * Plays a live HLS stream for one camera monitor passed in the Intent, and lets the user pan and
 * zoom the camera, switch between low and high clarity, and open a model view of the monitor.
 * initView asks a background job for a LOW-clarity URL. The result handler stores the URL and the
 * control credentials, then either plays at once or first asks about mobile data. startMonitor
 * caches the URL for its clarity and startPlayMonitor builds a new ExoPlayer. The player is
 * released in onPause and rebuilt from hlsUrl in onResume, while a connectivity receiver
 * registered from onStart to onStop replays on Wi-Fi or prompts on mobile data.
 */
package com.selroria.bimview4phone.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.bimview4phone.events.CameraMonitorEntity.CLARITY;
import com.selroria.bimview4phone.jobs.CameraMonitorReverseJob;
import com.selroria.bimview4phone.jobs.ControlCameraJob;
import com.selroria.bimview4phone.jobs.GetCameraMonitorHlsUrlJob;
import com.selroria.bimview4phone.jobs.IotCameraService;
import com.selroria.bimview4phone.ui.view.MonitorDetailTopbar;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Job results come back through the onEventMainThread overloads, and the parameter type picks
 * which one runs; shouldRegisterEventBus returning true is what connects them.
 */
public class CameraMonitorDetail2Activity extends MyLubanBaseActivity {

    //监控对象
    private CameraMonitorEntity.MonitorInfo monitorInfo;

    //HLS和清晰度
    private String hlsUrl;
    /**
     * Per-clarity URL cache filled by startMonitor; a clarity button replays its cached URL and
     * only fetches again while its entry is empty.
     */
    private String lowUrl;
    private String highUrl;
    /**
     * Starts as LOW to match the first fetch in initView; it is replaced both by a fetch result
     * and by startMonitor.
     */
    private CLARITY clarity = CLARITY.LOW;

    //是否可以操作
    private boolean canControl;

    //方向
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    //播放状态
    private boolean isPlaying;

    /**
     * Kept so showHintNetWorkDialog never stacks a second prompt and so a switch to Wi-Fi can
     * dismiss the open one.
     */
    private AlertDialog mDialog;
    /**
     * Stays null if the extra is missing; the model lookup then returns without doing anything.
     */
    private ProjInfo projInfo;

    private static final String TAG = CameraMonitorDetail2Activity.class.getSimpleName();
    private MonitorDetailTopbar topbar;

    /**
     * Null after onPause until the next startPlayMonitor; onResume treats a null player with a
     * known URL as the signal to rebuild playback.
     */
    private ExoPlayer player;

    //错误处理
    private LinearLayout mHintInfoLl;

    private TextView mHintInfoTv;
    private TextView mRetryBt;

    private NetworkBroadcastReceiver mNetworkBroadcastReceiver;

    /**
     * The extra keys must match those read in initView, where monitorInfo comes back as a
     * Parcelable and projInfo as a Serializable.
     */
    public static void enter(Activity activity, CameraMonitorEntity.MonitorInfo monitorInfo,
                             ProjInfo projInfo) {
        Intent intent = new Intent(activity, CameraMonitorDetail2Activity.class);
        intent.putExtra("monitorInfo", monitorInfo);
        intent.putExtra("projInfo", projInfo);
        activity.startActivity(intent);
    }

    /**
     * Only landscape records the usage log, but the layout is refreshed on every change;
     * updateOperationLayout rereads the orientation from resources itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            collectAddLog(BVLogService.Function.VIDEO_MONITOR.getName());
        }
        updateOperationLayout();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_camera_monitor_detail);
    }

    /**
     * Both control panels use the same child ids, so each lookup is scoped to its own panel to get
     * distinct views; the clarity row and model button are found from the whole window.
     */
    @Override
    protected void bindView() {
        topbar = findViewById(R.id.topbar);

        //加载
        mHintInfoTv = (TextView) findViewById(R.id.tv_hint_info);
        mRetryBt = (TextView) findViewById(R.id.bt_retry);

        //操作
        mHintInfoLl = (LinearLayout) findViewById(R.id.ll_hint_info);
        portraitRlyt = (RelativeLayout) findViewById(R.id.camera_monitor_operate_portrait);
        portraitTopLeftIv = portraitRlyt.findViewById(R.id.iv_move_top_left);
        portraitTopIv = portraitRlyt.findViewById(R.id.iv_move_top);
        portraitTopRightIv = portraitRlyt.findViewById(R.id.iv_move_top_right);
        portraitLeftIv = portraitRlyt.findViewById(R.id.iv_move_left);
        portraitAutoIv = portraitRlyt.findViewById(R.id.iv_move_auto);
        portraitRightIv = portraitRlyt.findViewById(R.id.iv_move_right);
        portraitBottomLeftIv = portraitRlyt.findViewById(R.id.iv_move_bottom_left);
        portraitBottomIv = portraitRlyt.findViewById(R.id.iv_move_bottom);
        portraitBottomRightIv = portraitRlyt.findViewById(R.id.iv_move_bottom_right);
        portraitModelIv = portraitRlyt.findViewById(R.id.iv_model);
        portraitZoomInIv = portraitRlyt.findViewById(R.id.iv_zoom_in);
        portraitZoomOutIv = portraitRlyt.findViewById(R.id.iv_zoom_out);
        portraitLowClarityTv = portraitRlyt.findViewById(R.id.tv_clarity_low_portrait);
        portraitHighClarityTv = portraitRlyt.findViewById(R.id.tv_clarity_high_portrait);

        landscapeRlyt = (RelativeLayout) findViewById(R.id.camera_monitor_operate_landscape);
        landscapeMoveIv = landscapeRlyt.findViewById(R.id.iv_move);
        landscapeTopLeftIv = landscapeRlyt.findViewById(R.id.iv_move_top_left);
        landscapeTopIv = landscapeRlyt.findViewById(R.id.iv_move_top);
        landscapeTopRightIv = landscapeRlyt.findViewById(R.id.iv_move_top_right);
        landscapeLeftIv = landscapeRlyt.findViewById(R.id.iv_move_left);
        landscapeAutoIv = landscapeRlyt.findViewById(R.id.iv_move_auto);
        landscapeRightIv = landscapeRlyt.findViewById(R.id.iv_move_right);
        landscapeBottomLeftIv = landscapeRlyt.findViewById(R.id.iv_move_bottom_left);
        landscapeBottomIv = landscapeRlyt.findViewById(R.id.iv_move_bottom);
        landscapeBottomRightIv = landscapeRlyt.findViewById(R.id.iv_move_bottom_right);
        landscapeZoomInIv = landscapeRlyt.findViewById(R.id.iv_zoom_in);
        landscapeZoomOutIv = landscapeRlyt.findViewById(R.id.iv_zoom_out);
        moveLlyt = landscapeRlyt.findViewById(R.id.camera_monitor_operate_move);

        changeClarityLlyt = findViewById(R.id.llyt_change_clarity);
        lowClarityTv = findViewById(R.id.tv_clarity_low);
        highClarityTv = findViewById(R.id.tv_clarity_high);
        modelIv = findViewById(R.id.iv_open_model);
    }

    /**
     * monitorInfo must arrive as an extra, because its type and ids are read right after the
     * extras block and by every request this screen sends.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        //初始化数据
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("projInfo")) {
                projInfo = (ProjInfo) intent.getSerializableExtra("projInfo");
            }
            if (intent.hasExtra("monitorInfo")) {
                monitorInfo = intent.getParcelableExtra("monitorInfo");
                topbar.setTitle(monitorInfo.name);
            }
        }
        //只有萤石云有模型回查
        if (!TextUtils.equals(monitorInfo.type, "萤石云")) {
            portraitModelIv.setVisibility(View.GONE);
        }
        topbar.setOnBtnListener(this::finish);
        //错误重试
        mRetryBt.setOnClickListener(v -> {
            if (TextUtils.isEmpty(hlsUrl)) {
                hideLoadUi();
                startGetCameraMonitorHlsUrlJob(clarity);
            } else {
                startPlayMonitor(hlsUrl);
            }
        });
        //竖向操作
        portraitTopLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT_UP"));
        portraitTopIv.setOnClickListener(v -> startControlCameraJob("UP"));
        portraitTopRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT_UP"));
        portraitLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT"));
        portraitAutoIv.setOnClickListener(v -> startControlCameraJob("AUTO"));
        portraitRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT"));
        portraitBottomLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT_DOWN"));
        portraitBottomIv.setOnClickListener(v -> startControlCameraJob("DOWN"));
        portraitBottomRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT_DOWN"));
        portraitModelIv.setOnClickListener(v -> {
            startCameraMonitorReverseJob();
            collectAddLog(BVLogService.Function.CHECKMODEL_MONITOR.getName());
        });
        portraitZoomInIv.setOnClickListener(v -> startControlCameraJob("ZOOM_IN"));
        portraitZoomOutIv.setOnClickListener(v -> startControlCameraJob("ZOOM_OUT"));
        // Pressing the active clarity does nothing; otherwise the cached URL plays directly, or a
        // fetch for that clarity starts and its result arrives in onEventMainThread.
        portraitLowClarityTv.setOnClickListener(v -> {
            if (clarity == CLARITY.LOW) return;
            if (!TextUtils.isEmpty(lowUrl)) {
                startMonitor(CLARITY.LOW, lowUrl);
            } else {
                startGetCameraMonitorHlsUrlJob(CLARITY.LOW);
            }
        });

        portraitHighClarityTv.setOnClickListener(v -> {
            if (clarity == CLARITY.HIGH) return;
            if (!TextUtils.isEmpty(highUrl)) {
                startMonitor(CLARITY.HIGH, highUrl);
            } else {
                startGetCameraMonitorHlsUrlJob(CLARITY.HIGH);
            }
        });

        //横向操作
        landscapeTopLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT_UP"));
        landscapeTopIv.setOnClickListener(v -> startControlCameraJob("UP"));
        landscapeTopRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT_UP"));
        landscapeLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT"));
        landscapeAutoIv.setOnClickListener(v -> startControlCameraJob("AUTO"));
        landscapeRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT"));
        landscapeBottomLeftIv.setOnClickListener(v -> startControlCameraJob("LEFT_DOWN"));
        landscapeBottomIv.setOnClickListener(v -> startControlCameraJob("DOWN"));
        landscapeBottomRightIv.setOnClickListener(v -> startControlCameraJob("RIGHT_DOWN"));
        landscapeZoomInIv.setOnClickListener(v -> startControlCameraJob("ZOOM_IN"));
        landscapeZoomOutIv.setOnClickListener(v -> startControlCameraJob("ZOOM_OUT"));
        // In landscape the direction pad starts collapsed behind a single move button; tapping the
        // button shows the pad and hides the button.
        landscapeMoveIv.setOnClickListener(v -> {
            moveLlyt.setVisibility(View.VISIBLE);
            landscapeMoveIv.setVisibility(View.GONE);
        });
        // Touches that reach the panel's own listener collapse the pad back to the move button;
        // returning false leaves the event unconsumed.
        landscapeRlyt.setOnTouchListener((v, event) -> {
            moveLlyt.setVisibility(View.GONE);
            landscapeMoveIv.setVisibility(View.VISIBLE);
            return false;
        });
        // The landscape clarity pair follows the same cache-or-fetch rule as the portrait pair.
        lowClarityTv.setOnClickListener(v -> {
            if (clarity == CLARITY.LOW) return;
            if (!TextUtils.isEmpty(lowUrl)) {
                startMonitor(CLARITY.LOW, lowUrl);
            } else {
                startGetCameraMonitorHlsUrlJob(CLARITY.LOW);
            }
        });

        highClarityTv.setOnClickListener(v -> {
            if (clarity == CLARITY.HIGH) return;
            if (!TextUtils.isEmpty(highUrl)) {
                startMonitor(CLARITY.HIGH, highUrl);
            } else {
                startGetCameraMonitorHlsUrlJob(CLARITY.HIGH);
            }
        });
        modelIv.setOnClickListener(v -> {
            startCameraMonitorReverseJob();
            collectAddLog(BVLogService.Function.CHECKMODEL_MONITOR.getName());
        });

        //默认清晰度,默认流畅
        startGetCameraMonitorHlsUrlJob(CLARITY.LOW);
    }

    /**
     * 提示流量
     */
    private void showHintNetWorkDialog() {
        // Returns while a prompt is still showing, so repeated broadcasts or resumes produce a
        // single dialog.
        if (mDialog != null && mDialog.isShowing()) return;
        // The dialog can't be dismissed by back or by an outside tap: Cancel closes the activity,
        // and Continue plays hlsUrl at the current clarity.
        mDialog = new AlertDialog.Builder(this)
                .setMessage("当前非Wifi网络，继续观看会消耗手机流量")
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setPositiveButton(R.string.Continue, (dialog, which) -> startMonitor(clarity, hlsUrl))
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a new player on each call instead of reusing one, so retry, resume and network
     * changes all restart the stream from scratch. The overlay switches to loading until the
     * listener reports that playback has started.
     */
    private void startPlayMonitor(String hlsUrl) {
        loadingUi();
        //释放上一次的播放器
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(CameraMonitorDetail2Activity.this).build();

        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        // Lets the HTTP loader follow redirects that switch between http and https while it
        // fetches the playlist and segments.
        dataSourceFactory.setAllowCrossProtocolRedirects(true);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(hlsUrl));

        player.addMediaSource(mediaSource);
        player.setPlayWhenReady(true);
        // The built-in controls are off; the activity's own panels drive the camera instead.
        final StyledPlayerView playerView = (StyledPlayerView) findViewById(R.id.player_view);
        playerView.setUseController(false);
        playerView.setPlayer(player);
        player.prepare();
        // isPlaying becomes true only here. Any change to not playing, buffering included, shows
        // the retry overlay through loadErrorUi, which also clears the flag. The layout is
        // refreshed either way.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if (isPlaying) {
                    CameraMonitorDetail2Activity.this.isPlaying = true;
                    hideLoadUi();
                } else {
                    loadErrorUi("播放失败", false);
                }
                updateOperationLayout();
            }
        });
    }

    /**
     * The clarity travels inside the job and comes back in the result, which the handler then
     * adopts as the current clarity.
     */
    private void startGetCameraMonitorHlsUrlJob(CLARITY clarity) {
        CameraMonitorEntity.GetMonitorUrlParam param = new CameraMonitorEntity.GetMonitorUrlParam();
        param.manufacturerId = monitorInfo.manufacturerId;
        param.cameraId = monitorInfo.id;
        param.deptId = monitorInfo.deptId;
        param.type = monitorInfo.type;
        final GetCameraMonitorHlsUrlJob job = new GetCameraMonitorHlsUrlJob(param, clarity);
        startJobWithBusyIndicator(job, "正在加载中...");
    }

    /**
     * An empty URL or a failed result goes to loadErrorUi, which only shows a toast while a stream
     * is playing and otherwise shows the retry overlay. On success, the URL and the three values
     * needed for direct camera control are stored on monitorInfo.
     */
    @SuppressLint("MissingPermission")
    public void onEventMainThread(CameraMonitorEntity.GetMonitorUrlResult result) {
        if (result.isSucc) {
            if (TextUtils.isEmpty(result.hlsUrl.hlsUrl)) {
                loadErrorUi("获取流地址失败", isPlaying);
                return;
            }
            hlsUrl = result.hlsUrl.hlsUrl;
            monitorInfo.baseUrl = result.hlsUrl.baseUrl;
            monitorInfo.accessToken = result.hlsUrl.accessToken;
            monitorInfo.assetId = result.hlsUrl.assetId;
            // Only the two type literals allow pan and zoom, and startControlCameraJob has one
            // branch for each of them.
            canControl =
                    "智慧工地".equals(monitorInfo.type)
                            || "萤石云".equals(
                            monitorInfo.type);
            // Set before the prompt so that its Continue button plays at the clarity just fetched.
            clarity = result.clarity;

            if (NetworkUtil.isMobileNetWorkConnected(CameraMonitorDetail2Activity.this)) {
                showHintNetWorkDialog();
            } else {
                startMonitor(result.clarity, result.hlsUrl.hlsUrl);
            }
        } else {
            loadErrorUi(result.getErrMsg(), isPlaying);
        }
    }

    /**
     * 更新操作界面
     */
    private void updateOperationLayout() {
        // Until a URL is known the panels keep their layout defaults. Once hlsUrl is set it is
        // never cleared, so later calls always get past this check.
        if (TextUtils.isEmpty(hlsUrl)) return;
        orientation = getResources().getConfiguration().orientation;
        // Without control, the only control left on screen is the model button, and only in
        // portrait.
        if (!canControl) {
            portraitRlyt.setVisibility(View.GONE);
            landscapeRlyt.setVisibility(View.GONE);
            changeClarityLlyt.setVisibility(View.GONE);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                modelIv.setVisibility(View.VISIBLE);
            } else {
                modelIv.setVisibility(View.GONE);
            }
            return;
        }

        // For controllable cameras the shared clarity row and model button are always hidden; the
        // portrait panel carries its own clarity pair and model button.
        changeClarityLlyt.setVisibility(View.GONE);
        modelIv.setVisibility(View.GONE);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitRlyt.setVisibility(View.VISIBLE);
            landscapeRlyt.setVisibility(View.GONE);
            portraitModelIv.setVisibility(
                    "萤石云".equals(monitorInfo.type) ? View.VISIBLE : View.GONE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeRlyt.setVisibility(View.VISIBLE);
            portraitRlyt.setVisibility(View.GONE);
            // Entering landscape always starts with the pad collapsed behind the move button.
            moveLlyt.setVisibility(View.GONE);
            landscapeMoveIv.setVisibility(View.VISIBLE);
        } else {
            // An undefined orientation hides both panels.
            portraitRlyt.setVisibility(View.GONE);
            landscapeRlyt.setVisibility(View.GONE);
        }
    }

    /**
     * 控制摄像头
     *
     * @param operation 操作方向
     */
    private void startControlCameraJob(String operation) {
        // One type goes through a background job that carries the camera key and configuration id.
        // The other calls the camera service directly over Retrofit, using the base URL, token and
        // asset id saved from the URL result. Any other type sends nothing.
        if ("萤石云".equals(monitorInfo.type)) {
            CameraMonitorEntity.ControlCameraParam param =
                    new CameraMonitorEntity.ControlCameraParam();
            param.cameraKey = monitorInfo.id;
            param.operation = operation;
            param.configId = monitorInfo.manufacturerId;
            startJob(new ControlCameraJob(param));
        } else if ("智慧工地".equals(monitorInfo.type)) {
            String direction = CameraMonitorEntity.convertDirection(operation);
            // An empty mapping means the operation has no equivalent for this camera, so a toast
            // is shown instead of a request.
            if (direction.isEmpty()) {
                showToast("设备不支持云台控制:AUTO控制");
                return;
            }
            // These three values are only set by a successful URL result, so a control press
            // before the stream loads just shows the network-error toast.
            if (TextUtils.isEmpty(monitorInfo.baseUrl)
                    || TextUtils.isEmpty(monitorInfo.accessToken)
                    || TextUtils.isEmpty(monitorInfo.assetId)) {
                showToast(LbString.network_error);
                return;
            }
            IotCameraService iotCameraService = IotCameraService.create(monitorInfo.baseUrl);

            // The call runs asynchronously and Retrofit delivers its callbacks on the Android main
            // thread; a response is not reported, and only a failure to reach the service shows a
            // toast.
            iotCameraService.controlCamera(
                            monitorInfo.assetId, monitorInfo.accessToken, monitorInfo.id, direction)
                    .enqueue(
                            new Callback<CameraMonitorEntity.IotResponse<Object>>() {
                                @Override
                                public void onResponse(
                                        Call<CameraMonitorEntity.IotResponse<Object>> call,
                                        Response<CameraMonitorEntity.IotResponse<Object>> response) {
                                }

                                @Override
                                public void onFailure(
                                        Call<CameraMonitorEntity.IotResponse<Object>> call,
                                        Throwable t) {
                                    showToast(LbString.network_error);
                                }
                            });
        }
    }

    /**
     * Receives the ControlCameraJob result without acting on it.
     */
    public void onEventMainThread(CameraMonitorEntity.ControlCameraResult result) {
    }

    /** 播放和切换清晰度 */
    private void startMonitor(CLARITY clarity, String url) {
        // Highlights the chosen clarity in both the portrait and the shared row, and caches its
        // URL. For example, after LOW plays with URL a and HIGH is fetched as b, pressing LOW
        // replays a with no fetch.
        if (clarity == CLARITY.LOW) {
            portraitLowClarityTv.setBackgroundResource(R.drawable.tv_clarity_bg_selected);
            portraitHighClarityTv.setBackground(null);
            lowClarityTv.setBackgroundResource(R.drawable.tv_clarity_bg_selected);
            highClarityTv.setBackground(null);
            lowUrl = url;
        } else if (clarity == CLARITY.HIGH) {
            portraitHighClarityTv.setBackgroundResource(R.drawable.tv_clarity_bg_selected);
            portraitLowClarityTv.setBackground(null);
            highClarityTv.setBackgroundResource(R.drawable.tv_clarity_bg_selected);
            lowClarityTv.setBackground(null);
            highUrl = url;
        }
        this.clarity = clarity;
        startPlayMonitor(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop nulls the receiver, so each start registers a new one for CONNECTIVITY_ACTION and
        // the registration spans onStart to onStop.
        if (mNetworkBroadcastReceiver == null) {
            mNetworkBroadcastReceiver = new NetworkBroadcastReceiver(this);
        }
        mNetworkBroadcastReceiver.register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the playback released in onPause once a URL is known.
        if (player == null && !TextUtils.isEmpty(hlsUrl)) {
            // Uses the same gate as a new fetch, so on mobile data the prompt decides whether
            // playback resumes.
            if (NetworkUtil.isMobileNetWorkConnected(this)) {
                showHintNetWorkDialog();
            } else {
                startPlayMonitor(hlsUrl);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops streaming while the screen is hidden, and nulling the field lets
        // onResume know that it must rebuild.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters before dropping the reference, so the pair stays balanced with onStart.
        if (mNetworkBroadcastReceiver != null) {
            mNetworkBroadcastReceiver.unregister();
            mNetworkBroadcastReceiver = null;
        }
    }

    private void startCameraMonitorReverseJob() {
        // The project's ppid is required by the job, so without projInfo the model lookup is
        // skipped without a message.
        if (projInfo == null) return;
        CameraMonitorEntity.CameraMonitorReverseParam param =
                new CameraMonitorEntity.CameraMonitorReverseParam();
        param.monitorInfo = monitorInfo;

        final CameraMonitorReverseJob job = new CameraMonitorReverseJob(param, projInfo.ppid);
        startJobWithBusyIndicator(job, "正在加载中...");
    }

    /**
     * An empty point list ends quietly. Otherwise the model screen opens with the passed project
     * when it has a model file uuid, and with the project from the result when it does not.
     */
    public void onEventMainThread(final CameraMonitorEntity.CameraMonitorReverseResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            if (result.monitorPointInfoList == null || result.monitorPointInfoList.isEmpty()) {
                return;
            }
            SGDGraphActivity.enterFromMonitor(
                    this,
                    projInfo.modelFileUuid == null ? result.projInfo : projInfo,
                    result.floor,
                    result.monitorPointInfoList);
        } else {
            // Errors already handled elsewhere are not shown again; an empty message falls back to
            // a generic network-error text.
            if (!result.isExceptionHandled) {
                showToast(TextUtils.isEmpty(result.errMsg) ? "网络错误" : result.errMsg);
            }
        }
    }

    /**
     * Returning true asks the base activity to register for events, which is what routes job
     * results to the onEventMainThread methods.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    //行为日志收集，当前为空实现
    private void collectAddLog(String funName) {
    }

    private void loadingUi() {
        // The guard covers calls made before bindView has run. The overlay container shows, its
        // text and retry button stay hidden, and a busy indicator whose cancel callback does
        // nothing covers the screen.
        if (mHintInfoLl == null || mHintInfoTv == null || mRetryBt == null) return;
        mHintInfoLl.setVisibility(View.VISIBLE);
        mHintInfoTv.setVisibility(View.VISIBLE);
        mHintInfoTv.setVisibility(View.GONE);
        mRetryBt.setVisibility(View.GONE);
        showBusyIndicator("正在加载中...", dialog -> {});
    }

    /**
     * 加载错误
     *
     * @param errMsg 错误信息
     * @param isToast 是否弹出提示
     */
    private void loadErrorUi(String errMsg, boolean isToast) {
        // Dismisses the busy indicator before the null check, so it closes even when views are
        // unbound. With isToast set, only a toast appears and the overlay is left as it is. A null
        // or empty message falls back to the no-connection string.
        dismissBusyIndicator();
        if (mHintInfoLl == null || mHintInfoTv == null || mRetryBt == null) return;
        if (isToast) {
            showToast(
                    !TextUtils.isEmpty(errMsg) ? errMsg : getString(R.string.no_network_connection));
        } else {
            mHintInfoLl.setVisibility(View.VISIBLE);
            mHintInfoTv.setVisibility(View.VISIBLE);
            mHintInfoTv.setText(
                    !TextUtils.isEmpty(errMsg) ? errMsg : getString(R.string.no_network_connection));
            mRetryBt.setVisibility(View.VISIBLE);
            isPlaying = false;
        }
    }

    private void hideLoadUi() {
        // Also dismisses the busy indicator, which loadingUi and the fetch jobs may have left
        // showing.
        if (mHintInfoLl == null || mHintInfoTv == null || mRetryBt == null) return;
        mHintInfoLl.setVisibility(View.GONE);
        mHintInfoTv.setVisibility(View.GONE);
        mRetryBt.setVisibility(View.GONE);
        dismissBusyIndicator();
    }

    //网络处理
    public void handlerNetwork(NetworkInfo info) {
        // No active network, or one that is neither connected nor connecting, shows the retry
        // overlay with the no-connection text.
        if (info == null || !info.isConnectedOrConnecting()) {
            //没有网络链接，显示重试界面
            loadErrorUi(null, false);
            return;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                // Each listed mobile subtype group gets the same prompt once a URL is known;
                // unlisted subtypes do nothing.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        LogUtil.d(TAG, "current network is 2G");
                        if (!TextUtils.isEmpty(hlsUrl)) {
                            showHintNetWorkDialog();
                        }
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        LogUtil.d(TAG, "current network is 3G");
                        if (!TextUtils.isEmpty(hlsUrl)) {
                            showHintNetWorkDialog();
                        }
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        LogUtil.d(TAG, "current network is 4G");
                        if (!TextUtils.isEmpty(hlsUrl)) {
                            showHintNetWorkDialog();
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Wi-Fi, WiMAX and Ethernet close any data prompt and restart playback, and
            // startPlayMonitor replaces the existing player.
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_ETHERNET:
                LogUtil.d(TAG, "current network  is WIFI");
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (!TextUtils.isEmpty(hlsUrl)) {
                    startPlayMonitor(hlsUrl);
                }
                break;
        }
    }

    /**
     * Holds the activity weakly so a registered receiver does not keep it alive; onReceive ignores
     * broadcasts once the reference is cleared.
     */
    static class NetworkBroadcastReceiver extends BroadcastReceiver {

        WeakReference<CameraMonitorDetail2Activity> mActivity;

        NetworkBroadcastReceiver(CameraMonitorDetail2Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        void register() {
            // Registers BroadcastReceiver to track network connection changes.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mActivity.get().registerReceiver(this, filter);
        }

        void unregister() {
            mActivity.get().unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the active network from the system at delivery time instead of from the intent
            // extras, and hands it to handlerNetwork.
            final CameraMonitorDetail2Activity activity = mActivity.get();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && activity != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    activity.handlerNetwork(info);
                }
            }
        }
    }

    //竖向操作
    private RelativeLayout portraitRlyt;
    /**
     * Portrait panel controls. The model button is a plain View, shown only for the one camera
     * type with model lookup.
     */
    private ImageView portraitAutoIv;
    private View portraitModelIv;
    private ImageView portraitTopLeftIv;
    private ImageView portraitTopIv;
    private ImageView portraitTopRightIv;
    private ImageView portraitLeftIv;
    private ImageView portraitRightIv;
    private ImageView portraitBottomLeftIv;
    private ImageView portraitBottomIv;
    private ImageView portraitBottomRightIv;
    private ImageView portraitZoomInIv;
    private ImageView portraitZoomOutIv;
    private AppCompatTextView portraitLowClarityTv;
    private AppCompatTextView portraitHighClarityTv;

    //横向操作
    private ImageView landscapeMoveIv;
    /**
     * Landscape panel controls. The move button and the direction pad in moveLlyt take turns being
     * visible.
     */
    private RelativeLayout landscapeRlyt;
    private ImageView landscapeAutoIv;
    private ImageView landscapeTopLeftIv;
    private ImageView landscapeTopIv;
    private ImageView landscapeTopRightIv;
    private ImageView landscapeLeftIv;
    private ImageView landscapeRightIv;
    private ImageView landscapeBottomLeftIv;
    private ImageView landscapeBottomIv;
    private ImageView landscapeBottomRightIv;
    private ImageView landscapeZoomInIv;
    private ImageView landscapeZoomOutIv;
    private LinearLayout moveLlyt;
    /**
     * The clarity row is hidden in every branch of updateOperationLayout, and modelIv shows only
     * for cameras without control in portrait.
     */
    private LinearLayout changeClarityLlyt;
    private AppCompatTextView highClarityTv;
    private AppCompatTextView lowClarityTv;
    private View modelIv;
}
