/*
 * Shows the detail screen for one problem. The static entry methods pack the problem coid, marker
 * id, entry type, flags and an optional first-photo uuid into the intent. The screen reads these
 * back, shows the first photo at once when one is given, and requests the full detail through
 * GetProblemDetailJob. Job results arrive on the main thread through the event bus: the detail
 * object, photo pager, list rows and follow icon are refreshed, or an error is shown according to
 * the error code and entry type. Follow changes go through FollowProblemJob behind a busy
 * indicator, and a successful unfollow-and-leave closes the screen and notifies the static
 * OnProblemErrorListener.
 */
package com.selroria.libboss.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.R;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.FollowProblemEvent;
import com.selroria.libboss.events.GetProblemDetailParam;
import com.selroria.libboss.events.ProblemMultiInfo;
import com.selroria.libboss.events.ProblemPosInfo;
import com.selroria.libboss.job.FollowProblemJob;
import com.selroria.libboss.job.GetProblemDetailJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.adapter.IssuePhotoAdapter;
import com.selroria.libboss.ui.adapter.ProblemDetailAdapter;
import com.selroria.libboss.ui.view.PictureViewPager;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.LibBossCommonEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProblemDetailActivity extends MyLubanBaseActivity implements IssuePhotoAdapter.OnClickPhotoListener {

    private TopBar topbar;

    private MaterialRefreshLayout refreshLayout;

    private RelativeLayout lnlyViewpager;

    private ProblemDetailAdapter adapter;

    private PictureViewPager viewPager;

    private TextView pageNumTv;

    private RecyclerView rvContent;

    private ImageView followIv;

    /**
     * Starts as an empty instance so the follow click and the page counter have an object before
     * the first response arrives; each successful detail result replaces it.
     */
    private GetProblemDetailParam.ProblemDetail problemDetail = new GetProblemDetailParam.ProblemDetail();

    private String coid, firstPhotoUuid;

    private int enterType;

    private int markerId;

    /**
     * Mirrors the anim extra. When true, initView postpones the enter transition, and
     * initViewPager or the failure branch of the detail handler can release it.
     */
    private boolean isAnim;

    /**
     * Set by the two entry paths; after a successful follow change they decide which RefreshMgr
     * flags are raised.
     */
    private boolean isFromMineEnter, isFromMineReformEnter;

    private IssuePhotoAdapter photoAdapter;

    /**
     * Photo views and their PhotoInfo entries are built side by side and handed together to
     * IssuePhotoAdapter; both hold one entry when a first-photo uuid was passed.
     */
    private List<ImageView> photosList = new ArrayList();

    private List<PhotoInfo> photoInfos = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Taken at the end of bindView and paired with exitTime in onDestroy to measure the time spent
     * on this screen in milliseconds.
     */
    private long enterTime;

    private long exitTime;

    /**
     * Row titles read by index in getMultipleItemData; index 0 is empty and index 3 is only used
     * when the problem has a location.
     */
    public static final String[] keyNames = new String[]{"", "相关人", "问题动态", "问题位置"};

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For example, entering at 10000 ms and destroying at 25000 ms passes 15000 to
        // collectLog2.
        exitTime = System.currentTimeMillis();
        collectLog2(exitTime - enterTime);
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Window features must be requested before setContentView or Android throws, so these
        // calls come before the layout is set.
        getWindow().requestFeature(android.view.Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);

        inflater = LayoutInflater.from(this);

        setContentView(R.layout.activity_issue_detail);

        refreshLayout = getViewById(R.id.mrly_refresh);

        rvContent = (RecyclerView) findViewById(R.id.rv_content);

        viewPager = getViewById(R.id.vp_photo);

        followIv = getViewById(R.id.iv_follow);

        lnlyViewpager = getViewById(R.id.lnly_viewpager);

        pageNumTv = getViewById(R.id.tv_page_num);

        enterTime = System.currentTimeMillis();
    }

    @Override
    protected void initView() {
        super.initView();
        // initData must run first, because the transition decision, the first request and the
        // pager setup all read the fields it fills from the intent.
        initData();
        if (isAnim) {
            // Postponed before initViewPager runs, so that the pager setup or a failed request can
            // release it; when a first-photo uuid is present, initViewPager does not release it.
            ActivityCompat.postponeEnterTransition(this);
        }
        initEvent();
        initViewPager();
        initTopbar();
    }

    private void initTopbar() {
        topbar = (TopBar) findViewById(R.id.topbar);

        topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
        // The first button behaves like the system back key.
        topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent. The error text comes from that new
        // intent, not from getIntent(), and the two choices match the error dialog in the detail
        // handler.
        super.onNewIntent(intent);
        //处理错误
        String errorMsg = intent.getStringExtra("com.selroria.lbboss.constant.problem.error");
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(errorMsg)
                .setPositiveButton("移出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // followProblem(true, true) sends follow=false with jump set, so a
                        // successful result unfollows the problem, closes this screen and notifies
                        // the listener.
                        followProblem(true, true);
                    }
                })
                .setNegativeButton("暂不移出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * The listener is static, so every instance shares it and it stays set until replaced; it is
     * called with (true, coid) after this screen closes for a removed problem.
     */
    public static void setOnProblemErrorListener(OnProblemErrorListener problemErrorListener) {
        onProblemErrorListener = problemErrorListener;
    }

    /**
     * Launch parameters copied into the intent by the entry methods; an empty or null
     * firstPhotoUuid also turns off the shared-element animation.
     */
    public static class Arg {

        public int enterType;

        public String coid;

        public int markerId;

        public String firstPhotoUuid;

        public Arg() {

        }

        public Arg(int enterType, String coid, int markerId, String firstPhotoUuid) {
            this.enterType = enterType;
            this.coid = coid;
            this.markerId = markerId;
            this.firstPhotoUuid = firstPhotoUuid;
        }
    }

    /**
     * Plain launch: no shared view, no animation, and the reform flag is false.
     */
    public static void enterDetailActivity(Arg arg, Activity from) {
        enterDetailActivity(arg, from, null, false, false);
    }

    /**
     * Packs the same values as the five-argument entry method but sets the mine-enter flag instead
     * of the mine-reform flag.
     */
    public static void enterDetailActivityFromMine(Arg arg, Activity from, View shareView, boolean anim) {
        Intent intent = new Intent(from, ProblemDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("com.selroria.lbboss.constant.marker.id", arg.markerId);
        bundle.putString("com.selroria.lbboss.constant.problem.coid", arg.coid);
        bundle.putInt("com.selroria.lbboss.constant.problem.entertype", arg.enterType);
        bundle.putBoolean("com.selroria.lbboss.constant.problem.anim", anim);
        bundle.putBoolean("com.selroria.lbboss.constant.problem.mineEnter", true);

        if (!TextUtils.isEmpty(arg.firstPhotoUuid)) {
            intent.putExtra("com.selroria.lbboss.constant.problem.uuid", arg.firstPhotoUuid);
        } else {
            // Clearing anim here only selects the plain startActivity call below. The bundle
            // already holds the caller's value, so the new screen may still postpone its
            // transition; initViewPager then releases it because no uuid arrived.
            anim = false;
        }

        intent.putExtras(bundle);
        if (anim) {
            // Pairs shareView with the transition name "shareTransition"; the matching view in
            // this screen's layout needs the same name for the animation to connect.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(from, shareView, "shareTransition");
            from.startActivity(intent, optionsCompat.toBundle());
        } else {
            from.startActivity(intent);
        }
    }

    /**
     * The uuid goes straight onto the intent and the rest into a bundle merged in by putExtras;
     * initData reads all of them back from the merged extras.
     */
    public static void enterDetailActivity(Arg arg, Activity from, View shareView, boolean anim, boolean isMineReform) {

        Intent intent = new Intent(from, ProblemDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("com.selroria.lbboss.constant.marker.id", arg.markerId);
        bundle.putString("com.selroria.lbboss.constant.problem.coid", arg.coid);
        bundle.putInt("com.selroria.lbboss.constant.problem.entertype", arg.enterType);
        bundle.putBoolean("com.selroria.lbboss.constant.problem.anim", anim);
        bundle.putBoolean("com.selroria.lbboss.constant.problem.mineReform", isMineReform);

        if (!TextUtils.isEmpty(arg.firstPhotoUuid)) {
            intent.putExtra("com.selroria.lbboss.constant.problem.uuid", arg.firstPhotoUuid);
        } else {
            anim = false;
        }

        intent.putExtras(bundle);
        if (anim) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(from, shareView, "shareTransition");
            from.startActivity(intent, optionsCompat.toBundle());
        } else {
            from.startActivity(intent);
        }
    }

    @Override
    public void clickPhoto(int position, List<PhotoInfo> photoInfos) {
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        // The photo list travels through the shared PhotoDataCache singleton and only the position
        // through the intent, so the preview works from whatever list was set last.
        PhotoDataCache.instance().setPhotoList(photoInfos);
        intent.putExtra("photo_position", position);
        startActivity(intent);
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Read from the merged extras like the rest; missing ints default to -1 here and missing
        // booleans to false.
        enterType = intent.getIntExtra("com.selroria.lbboss.constant.problem.entertype", -1);
        markerId = bundle.getInt("com.selroria.lbboss.constant.marker.id", -1);
        coid = bundle.getString("com.selroria.lbboss.constant.problem.coid");
        firstPhotoUuid = bundle.getString("com.selroria.lbboss.constant.problem.uuid");
        isAnim = bundle.getBoolean("com.selroria.lbboss.constant.problem.anim");
        isFromMineEnter = bundle.getBoolean("com.selroria.lbboss.constant.problem.mineEnter");
        isFromMineReformEnter = bundle.getBoolean("com.selroria.lbboss.constant.problem.mineReform");
    }

    private void initEvent() {
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 160)
        ));
        // Pulling the refresh layout does not reload: it ends the refresh animation at once and
        // leaves the screen.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refreshLayout.finishRefresh();
                onBackPressed();
            }
        });
        // The first load passes retry=false; only the retry button of the network-error hint
        // passes true.
        getDataFromServer(coid, false);
        // Vertical scroll requests are refused, so the detail list never scrolls by itself.
        rvContent.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts with no rows; updateData fills them once the detail arrives.
        adapter = new ProblemDetailAdapter(new ArrayList<ProblemMultiInfo>(), this, problemDetail);
        rvContent.setAdapter(adapter);

        adapter.setCallback(new ProblemDetailAdapter.OnClickCallback() {
            @Override
            public void clickCallPhone(String phoneNum) {
                callPhone(phoneNum);
            }

            @Override
            public void clickOpara() {
                ProblemTrendsActivity.enter(ProblemDetailActivity.this, coid, enterType);
            }

            @Override
            public void clickPosition(boolean isExpand, int pos) {
            }

            @Override
            public void clickAttachFile(int pos, GetProblemDetailParam.FileInfo file) {
                // A missing file or an empty uuid stops here with a toast.
                if (file == null || TextUtils.isEmpty(file.uuid)) {
                    Toast.makeText(ProblemDetailActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();
                docInfo.fileuuid = file.uuid;
                docInfo.filename = file.name;
                // A leading dot is dropped, so ".pdf" becomes "pdf"; a suffix without a dot, or a
                // null suffix, is passed unchanged.
                docInfo.extension = (file.suffix != null && file.suffix.startsWith(".")) ? file.suffix.substring(1) : file.suffix;
                // A null size is sent as 0.
                docInfo.filesize = file.fileSize == null ? 0L : file.fileSize.longValue();
                docInfo.isPreview = true;
                IBimService bimService = GetModuleServiceTool.getBimService();
                // Without a BIM service the tap does nothing.
                if (bimService != null) {
                    bimService.openDoc(docInfo);
                }
            }
        });
        followIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current follow state; followProblem sends the opposite, so a followed
                // problem gets unfollowed and vice versa.
                if (problemDetail != null) {
                    followProblem(problemDetail.follow, false);
                }
            }
        });
        viewPager.setOnPicturePageChangeListener(new PictureViewPager.OnPicturePageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0 while the counter starts at 1, so position 2 of 5
                // shows "3/5".
                updatePageNum(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getDataFromServer(String coid, boolean retry) {
        // The retry flag travels with the job and comes back as event.retry, where it decides
        // whether the photo views are rebuilt.
        startJob(new GetProblemDetailJob(new GetProblemDetailParam.Arg(coid, retry)));
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed for the onEventMainThread handlers below to receive the job results.
        return true;
    }

    public void onEventMainThread(GetProblemDetailParam event) {
        if (event.isSucc) {
            followIv.setVisibility(View.VISIBLE);
            pageNumTv.setVisibility(View.VISIBLE);
            // Replaces the placeholder, so later follow clicks and page counts read the server
            // data.
            problemDetail = event.result;
            updateFollowBtn(problemDetail.follow);
            adapter.updateData(getMultipleItemData(), problemDetail);
            if (event.result.pictureList != null && !event.result.pictureList.isEmpty()) {
                viewPager.setPicUUIDs(problemDetail.pictureList);
                lnlyViewpager.setVisibility(View.VISIBLE);
                // photoInfos is rebuilt from scratch on every success; photosList is only cleared
                // on a retry.
                photoInfos.clear();
                if (event.retry) {
                    photosList.clear();
                }
                for (int i = 0; i < event.result.pictureList.size(); i++) {
                    PhotoInfo phInfo = new PhotoInfo();
                    phInfo.type = 1;
                    phInfo.path = event.result.pictureList.get(i);
                    photoInfos.add(phInfo);
                    // New photo views are inflated only when no adapter exists yet or on a retry.
                    // For example, with a first-photo uuid the adapter already holds one view, so
                    // a first response with three pictures keeps that single view and passes three
                    // PhotoInfo entries to updateViewPager.
                    if (photoAdapter == null || event.retry) {
                        ImageView imageView = (ImageView) inflater.inflate(R.layout.view_detail_photo, null);
                        photosList.add(imageView);
                    }
                }
                // A normal load reuses the adapter made in initViewPager; a new adapter is built
                // when none exists or on a retry.
                if (photoAdapter != null && !event.retry) {
                    photoAdapter.updateViewPager(photoInfos);
                } else {
                    photoAdapter = new IssuePhotoAdapter(photosList, photoInfos, this);
                    photoAdapter.setClickPhotoListener(this);
                    viewPager.setOffscreenPageLimit(2);
                    viewPager.setCurrentItem(0);
                    viewPager.setAdapter(photoAdapter);
                }
                // Every successful load resets the counter to the first page.
                updatePageNum(1);
            }
            // A marker id different from the one passed in raises the problem-list flag, but only
            // for entry types 1 and 4.
            if (event.result.markerId != markerId) {
                if (enterType == 1) {
                    ProblemListActivity.markerIdChanged = true;
                } else if (enterType == 4) {
                    ProblemListActivity.markerIdChanged = true;
                }
            }
        } else {
            if (lnlyViewpager != null) {
                lnlyViewpager.setVisibility(View.GONE);
            }
            // No photo will arrive on this path, so a postponed enter transition is released here.
            ActivityCompat.startPostponedEnterTransition(this);
            // When the error has already been handled, nothing further happens here beyond hiding
            // the pager.
            if (!event.isExceptionHandled) {
                // Code 1017 depends on the entry type. Type 1 toasts, closes and notifies the
                // listener. Types 2 and 4 offer removal through the dialog. Type 3 toasts and
                // closes. Any other type gets no further handling.
                if (event.errCode == 1017) {
                    if (enterType == 1) {
                        Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
                        finish();
                        if (onProblemErrorListener != null) {
                            onProblemErrorListener.onProblemError(true, coid);
                        }
                    } else if (enterType == 2 || enterType == 4) {
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage(event.errMsg)
                                .setPositiveButton("移出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        followProblem(true, true);
                                    }
                                })
                                .setNegativeButton("暂不移出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    } else if (enterType == 3) {
                        Toast.makeText(this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else if (event.errCode == 1005) {
                    // Code 1005 shows the empty-data hint, with no retry button, when no rows
                    // exist yet; otherwise it shows only a toast.
                    if (adapter.getData().isEmpty()) {
                        adapter.setErrorMsg(this, R.drawable.hint_data_empty, event.getErrMsg(), null);
                        // The refresh layout is set to match its parent so the hint has the full
                        // area.
                        refreshLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    } else {
                        Toast.makeText(this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (adapter.getData().isEmpty()) {
                    adapter.setErrorMsg(this, R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            // Retry passes true, so the success path rebuilds the photo views and
                            // the adapter.
                            getDataFromServer(coid, true);
                        }
                    });
                    refreshLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                } else {
                    Toast.makeText(this, event.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * follow is the current state and the request carries its inverse. jump asks the result
     * handler to close the screen and notify the listener once the change succeeds. The busy
     * indicator stays up until that handler dismisses it.
     */
    private void followProblem(boolean follow, boolean jump) {
        FollowProblemJob followJob = new FollowProblemJob(
                new FollowProblemEvent.Arg(jump, coid, !follow, markerId)
        );
        startJobWithBusyIndicator(followJob, "正在请求网络");
    }

    public void onEventMainThread(LibBossCommonEvent.FollowProblemResult event) {
        // Dismissed first so the indicator goes away on both success and failure.
        dismissBusyIndicator();
        if (event.isSucc) {
            // Coming from the reform list raises both refresh flags; coming from the mine list
            // raises only the attention flag.
            if (isFromMineEnter) {
                RefreshMgr.instance().refreshMineAttentionActivity = true;
            }
            if (isFromMineReformEnter) {
                RefreshMgr.instance().refreshMineAttentionReformActivity = true;
                RefreshMgr.instance().refreshMineAttentionActivity = true;
            }
            // Stores the server's state so the next click sends its inverse.
            problemDetail.follow = event.isFollow;
            updateFollowBtn(event.isFollow);
            if (event.jump) {
                finish();
                if (onProblemErrorListener != null) {
                    onProblemErrorListener.onProblemError(true, coid);
                }
            }
        } else {
            if (!event.isExceptionHandled) {
                // Code 1017 gets the same per-entry-type handling as in the detail handler; here
                // every other code only shows a toast.
                if (event.errCode == 1017) {
                    if (enterType == 1) {
                        Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
                        finish();
                        if (onProblemErrorListener != null) {
                            onProblemErrorListener.onProblemError(true, coid);
                        }
                    } else if (enterType == 2 || enterType == 4) {
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage(event.errMsg)
                                .setPositiveButton("移出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        followProblem(true, true);
                                    }
                                })
                                .setNegativeButton("暂不移出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).create();
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.show();
                    } else if (enterType == 3) {
                        Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds the rows in display order: items of type 1, 7 and 4 with the first three titles, then
     * a location group when the problem has a location.
     */
    private List<ProblemMultiInfo> getMultipleItemData() {
        List<ProblemMultiInfo> data = new ArrayList<>();
        // Guards the read of index 3 below.
        if (keyNames.length < 4) {
            return data;
        }
        data.add(new ProblemMultiInfo(1, keyNames[0]));
        data.add(new ProblemMultiInfo(7, keyNames[1]));
        data.add(new ProblemMultiInfo(4, keyNames[2]));

        if (problemDetail.location != null && !problemDetail.location.isEmpty()) {
            ProblemMultiInfo expandItem = new ProblemMultiInfo(5, keyNames[3]);
            // A single empty ProblemPosInfo is the group's only child.
            expandItem.addSubItem(new ProblemPosInfo());
            expandItem.setExpanded(true);
            data.add(expandItem);
            // The group is marked expanded and its children are added right after it, so the
            // location row shows without a tap; without a location the list has three rows.
            data.addAll(expandItem.getSubItems());
        }
        return data;
    }

    /**
     * Asks before dialing, with the number shown in the question; cancelling or tapping outside
     * closes the dialog without dialing.
     */
    private void callPhone(final String num) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(String.format("是否拨打%s?", num))
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // Logged as soon as the dialog is shown, whether or not the user goes on to dial.
        collectAddLog(LbBossLogService.Group.RECTIFICATION.getName(), LbBossLogService.Function.RELATED_PERSON_DIALING.getName());
    }

    private void updateFollowBtn(boolean followed) {
        if (followIv != null) {
            followIv.setImageResource(followed ? R.drawable.btn_has_followed : R.drawable.btn_to_follow);
        }
    }

    private void updatePageNum(int curPage) {
        // Nothing is written until the current detail has a picture list; the total always comes
        // from pictureList, not from the number of pager views.
        if (pageNumTv != null && problemDetail != null && problemDetail.pictureList != null) {
            int countAll = problemDetail.pictureList.size();
            pageNumTv.setText(String.format("%s/%s", curPage, countAll));
        }
    }

    private void initViewPager() {

        // Default height is 360dp. The maximum is the screen height, minus the status bar, 44dp
        // and 125dp. For example, at density 3 on a 2000 px screen with a 75 px status bar: 2000 −
        // 75 − 132 − 375 = 1418 px.
        viewPager.setDefaultHeight(ScreenUtil.dip2px(this, 360));
        viewPager.setMaxHeight(ScreenUtil.getScreenSize(this).second
                - ScreenUtil.getStatusBarHeight(this)
                - ScreenUtil.dip2px(this, 44) - ScreenUtil.dip2px(this, 125));

        viewPager.init(this);
        // With a first-photo uuid, a one-photo pager is shown before the detail arrives; the
        // detail handler later reuses this adapter unless the load is a retry.
        if (this.firstPhotoUuid != null && !this.firstPhotoUuid.isEmpty()) {
            lnlyViewpager.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) inflater.inflate(R.layout.view_detail_photo, null);
            photosList.add(imageView);
            PhotoInfo phInfo = new PhotoInfo();
            phInfo.path = this.firstPhotoUuid;
            phInfo.type = 1;
            photoInfos.add(phInfo);
            photoAdapter = new IssuePhotoAdapter(photosList, photoInfos, this);
            photoAdapter.setClickPhotoListener(this);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(0);
            viewPager.setAdapter(photoAdapter);
        } else {
            lnlyViewpager.setVisibility(View.GONE);
            // There is no photo to show, so a postponed enter transition is released now.
            ActivityCompat.startPostponedEnterTransition(this);
        }
    }

    /**
     * Callback for a problem that has been closed out of this screen; every call here passes
     * needUpdate as true.
     */
    public interface OnProblemErrorListener {

        public void onProblemError(boolean needUpdate, String coid);
    }

    public static OnProblemErrorListener onProblemErrorListener;

    // 连接点描述，供 collectAddLog 的日志切面使用
    private static final JoinPoint.StaticPart collectAddLogStaticPart;

    static {
        // Builds, once per class load, the static description of collectAddLog's execution that
        // every log call attaches.
        Factory factory = new Factory("ProblemDetailActivity.java", ProblemDetailActivity.class);
        collectAddLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.activity.ProblemDetailActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 676);
    }

    private void collectLog2(long pageTime) {
    }

    // 用于界面数据的采集
    private void collectAddLog(String functionGroup, String function) {
        // Each call wraps this instance and both arguments with the shared static part and hands
        // them to the BossGroup aspect's log4.
        JoinPoint joinPoint = Factory.makeJP(collectAddLogStaticPart, this, this, functionGroup, function);
        BossGroup.aspectOf().log4(joinPoint, functionGroup, function);
    }

}
