/*
 * Shows a project's progress detail screen: a photo banner, a completion-status badge and four
 * tabbed fragments inside a pull-to-refresh layout. bindView reads the serialized init argument
 * and closes the screen if it is absent. initView then builds the top bar, the badge and the tabs,
 * and wires the refresh and app-bar listeners. A pull-to-refresh marks every progress fragment for
 * refresh in RefreshMgr, starts GetBannerUuidsJob and refreshes only the visible tab. The job's
 * result event ends the refresh animation and rebuilds the banner. The top bar's upload button
 * opens the upload screen and records a log entry through the BossGroup aspect.
 */
package com.selroria.libboss.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.previewphoto.PreviewPhotoCommonActivity;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.R;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetBannerUuidsJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.fragment.ProgressMineFragment;
import com.selroria.libboss.ui.fragment.ProgressTimelineFragment;
import com.selroria.libboss.ui.fragment.ProgressTypeFragment;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AppBarStateChangeListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProgressDetailActivity extends MyLubanBaseActivity {

    // Join point describing collectLog, handed to the BossGroup logging aspect
    private static final JoinPoint.StaticPart COLLECT_LOG_STATIC_PART;

    /**
     * Tab labels, indexed in the same order as the fragments list built in
     * initTabLayoutAndViewPager; getPageTitle reads them by position, so both must keep the same
     * length.
     */
    private static final String[] TITLES = {"按节点", "按工程", "时间轴", "我的上传"};

    static {
        Factory factory = new Factory("ProgressDetailActivity.java", ProgressDetailActivity.class);
        COLLECT_LOG_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.libboss.ui.activity.ProgressDetailActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 308);
    }

    private ProgressEntity.ProgressDetailInitArg initArg;
    private TopBar topBar;
    private MaterialRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private BGABanner banner;
    private TextView completionStatusTv;
    private TextView completionTimeTv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled once in initTabLayoutAndViewPager; the refresh listener casts entries by index, so
     * positions 0 and 1 must stay ProgressTypeFragment, 2 ProgressTimelineFragment and 3
     * ProgressMineFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_progress_detail);
        // The argument is required: every later init step reads deptId, deptName, status or
        // endDate from it.
        initArg = (ProgressEntity.ProgressDetailInitArg) getIntent().getSerializableExtra("ProgressDetailActivity.initArg");
        if (initArg == null) {
            showToast("初始化参数异常");
            finish();
            // Returns before any view is bound, so the fields below stay null for a screen that is
            // finishing.
            return;
        }
        refreshLayout = (MaterialRefreshLayout) getViewById(R.id.mrl_progress_detail);
        appBarLayout = (AppBarLayout) getViewById(R.id.abl_progress_detail);
        banner = (BGABanner) getViewById(R.id.banner_progress);
        completionStatusTv = (TextView) getViewById(R.id.tv_completion_status);
        completionTimeTv = (TextView) getViewById(R.id.tv_completion_time);
    }

    @Override
    protected void initView() {
        super.initView();

        initTopBar();

        initCompletion();

        initTabLayoutAndViewPager();

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The flags for all four fragments are set, not just the visible one, so that
                // fragments not refreshed here can see they are stale.
                RefreshMgr.instance().refreshProgressNodeFragment = true;
                RefreshMgr.instance().refreshProgressProjectFragment = true;
                RefreshMgr.instance().refreshProgressTimelineFragment = true;
                RefreshMgr.instance().refreshProgressMineFragment = true;
                // The animation started by this pull is stopped in onEventMainThread when the
                // banner result arrives, not when the fragment finishes.
                startJob(new GetBannerUuidsJob(initArg.deptId));
                // Only the selected page is refreshed directly. For example, on the timeline tab
                // (position 2) only ProgressTimelineFragment.refresh runs.
                int tabPosition = tabLayout.getSelectedTabPosition();
                switch (tabPosition) {
                    case 0:
                        ProgressTypeFragment f0 = (ProgressTypeFragment) fragments.get(0);
                        f0.refresh();
                        break;
                    case 1:
                        ProgressTypeFragment f1 = (ProgressTypeFragment) fragments.get(1);
                        f1.refresh();
                        break;
                    case 2:
                        ProgressTimelineFragment f2 = (ProgressTimelineFragment) fragments.get(2);
                        f2.refresh();
                        break;
                    case 3:
                        ProgressMineFragment f3 = (ProgressMineFragment) fragments.get(3);
                        f3.refresh();
                        break;
                    default:break;
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, int i, State state) {
                // Pull-to-refresh works only while the app bar is fully expanded, so a downward
                // drag while it is collapsed scrolls the content instead of starting a refresh.
                if (state == State.EXPANDED) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    private void initTopBar() {
        topBar = (TopBar) getViewById(R.id.topbar_progress_detail);
        // The -1 leaves the second button slot empty; the first slot is back and the third is
        // upload, matching the listeners below.
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_upload_selector, initArg.deptName, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // The upload screen receives the department id, the ppid and the project name from
                // the init argument under the keys given here.
                ARouter.getInstance().build("/Boss/UploadProgressPhotoActivity")
                        .withString("deptId", initArg.deptId)
                        .withLong("ppid", initArg.ppid)
                        .withString("projName", initArg.projName)
                        .navigation();
                collectLog(LbBossLogService.Group.PROGRESS.getName(), LbBossLogService.Function.PROGRESS_UPLOAD_PHOTO.getName());
            }
        });
        refreshLayout.autoRefresh();
    }

    private void initCompletion() {
        if (initArg.status == 2) { // 已竣工
            completionStatusTv.setText("");
            completionTimeTv.setText("已竣工");
            ((GradientDrawable) completionTimeTv.getBackground()).setColor(Color.parseColor("#42bf20"));
        } else {
            // The deadline and today are both reduced to day-start timestamps so the day
            // difference ignores the time of day.
            long endDate = initArg.endDate;
            // 截止日期跟当前比较
            long endStamp = DateUtil.getZeroMillis(endDate);
            long currentStamp = DateUtil.getCurrentDayStartTimeStamp();
            long deltaStamp = DateUtil.getDeltaDays(currentStamp, endStamp);
            // A positive delta is shown as overdue. Otherwise the absolute value is shown as days
            // remaining: a delta of -5 shows "5天" with the remaining label, and a delta of 0 shows
            // "0天" in that same branch.
            if (deltaStamp > 0) { // 延期
                completionStatusTv.setText("已延期：");
                completionTimeTv.setText(Math.abs(deltaStamp) + "天");
                ((GradientDrawable) completionTimeTv.getBackground()).setColor(Color.parseColor("#e21a49"));
            } else {
                completionStatusTv.setText("距离竣工还有：");
                completionTimeTv.setText(Math.abs(deltaStamp) + "天");
                ((GradientDrawable) completionTimeTv.getBackground()).setColor(Color.parseColor("#47a9f4"));
            }
        }
    }

    private void initBanner(final List<String> uuids) {
        // With no uuids, the static default image replaces the banner.
        if (uuids == null || uuids.isEmpty()) {
            getViewById(R.id.iv_default_progress_banner).setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            return;
        }
        getViewById(R.id.iv_default_progress_banner).setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);
        // The PhotoInfo list mirrors uuids one-to-one, so a banner click position indexes the same
        // photo in the preview screen.
        final List<PhotoInfo> photoInfos = new ArrayList<>();
        for (String uuid : uuids) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.path = uuid;
            photoInfo.name = uuid;
            photoInfo.type = 1;
            photoInfos.add(photoInfo);
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String uuid, int position) {
                // An empty uuid is drawn as the gray placeholder, centred, without calling the
                // loader.
                if (TextUtils.isEmpty(uuid)) {
                    itemView.setScaleType(ImageView.ScaleType.CENTER);
                    itemView.setImageResource(ProductUtil.getGrayDefaultImage());
                    return;
                }
                // The placeholder is centred while an image loads, fails or is cancelled, so the
                // small default image is not stretched. CENTER_CROP is applied only after a bitmap
                // arrives, so the photo fills the item.
                ImageLoaderHelper.Instance().displayImageListenerByUUID(uuid,
                        itemView,
                        ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.getGrayDefaultImage(), ProductUtil.getGrayDefaultImage()),
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                if (view instanceof ImageView) {
                                    ImageView imageView = (ImageView) view;
                                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                                }
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                if (view instanceof ImageView) {
                                    ImageView imageView = (ImageView) view;
                                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                                }
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                if (view instanceof ImageView) {
                                    ImageView imageView = (ImageView) view;
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }

                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                if (view instanceof ImageView) {
                                    ImageView imageView = (ImageView) view;
                                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                                }
                            }
                        });
            }
        });
        // The raw uuid strings are the banner models, so fillBannerItem receives each uuid
        // directly.
        banner.setData(R.layout.item_banner_image, uuids, null);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                Intent intent = new Intent(ProgressDetailActivity.this, PreviewPhotoCommonActivity.class);
                // The list is handed over through the shared cache, not the intent, and only the
                // start position travels as an extra.
                PhotoDataCache.instance().setPhotoList(photoInfos);
                intent.putExtra("photo_position", position);
                startActivity(intent);
            }
        });
        // With a single photo, auto-play and swiping are turned off, so the banner stays on that
        // one image.
        if (photoInfos.size() == 1) {
            banner.setAutoPlayAble(false);
            banner.setAllowUserScrollable(false);
        }
    }

    private void initTabLayoutAndViewPager() {
        tabLayout = (TabLayout) getViewById(R.id.tabLayout_progress);
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        viewPager = (ViewPager) getViewById(R.id.vp_progress);
        // The second argument selects the grouping for the first two tabs: 2 for the first tab and
        // 1 for the second, in the same order as TITLES.
        fragments.add(ProgressTypeFragment.newInstance(initArg.deptId, 2));
        fragments.add(ProgressTypeFragment.newInstance(initArg.deptId, 1));
        fragments.add(ProgressTimelineFragment.newInstance(initArg.deptId));
        fragments.add(ProgressMineFragment.newInstance(initArg.deptId));
        // The limit equals the page count, so every page stays attached while switching tabs and
        // the instances in fragments remain the ones shown.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages come straight from the prebuilt list, not newly created instances, which
                // lets the refresh listener call the same objects.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Links tab taps and page swipes in both directions and takes tab text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * EventBus delivers this on the main thread because shouldRegisterEventBus returns true. It
     * both ends the pull-to-refresh started in onRefresh and repopulates the banner.
     */
    public void onEventMainThread(ProgressEntity.GetBannerUuidsResult result) {
        refreshLayout.finishRefresh();
        initBanner(result.uuids);
    }

    private void collectLog(String functionGroup, String function) {
        // The join point carries this activity as both this and target, plus the two arguments,
        // and the aspect receives it along with the raw strings.
        JoinPoint point = Factory.makeJP(COLLECT_LOG_STATIC_PART, this, this, functionGroup, function);
        BossGroup.aspectOf().log9(point, functionGroup, function);
    }
}
