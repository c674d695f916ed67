/*
 * Runs a project's overview screen: a swipeable pager of project images with a caption and a dot
 * indicator, a top bar, and a grid of modules that open other project screens. On creation it
 * first shows the images from a cached JSON record for the project id, then starts a
 * GetProjRateInfoJob. The job's result arrives over EventBus and, when it differs from the cache,
 * is saved and replaces the pages. uuids, fileNameList, photoList and dots are parallel lists that
 * addViewToLayout rebuilds together, and oldPosition tracks the focused dot. Module taps arrive as
 * BIMJumpEvent, are routed by module id to an enter method, and clear the module's new flag in the
 * database and in the ModuleMgr cache; several enter methods also record usage through AspectJ
 * aspects called directly.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.selroria.bimview4phone.events.GetProRateInfoEvent;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.jobs.GetProjRateInfoJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.logaspectj.MonitorGroup;
import com.selroria.bimview4phone.logaspectj.ToolbarGroup;
import com.selroria.bimview4phone.tools.ProjRateInfoHelper;
import com.selroria.bimview4phone.ui.adapter.ProjRateInfoAdapter;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.previewphoto.PhotoViewPager;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mobileui.widget.MarqueeTextView;
import com.selroria.mobileui.widget.TranspCircle;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.Module;
import com.selroria.mylubancommon.database.ModuleDao;
import com.selroria.mylubancommon.events.BIMJumpEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.module.ModuleRecyclerView;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import uk.co.senab.photoview.PhotoView;

public class ProjNavigationActivity extends MyLubanBaseActivity {

    // join point descriptions used by the logging aspects
    private static JoinPoint.StaticPart collectLogPart;
    private static JoinPoint.StaticPart collectLogFunctionPart;
    private static JoinPoint.StaticPart collectLog2Part;
    private static JoinPoint.StaticPart collectAddLogPart;

    private ModuleRecyclerView functionRv;
    private TranspCircle tCircleView;
    private TopBar topBar;
    private String title;
    /**
     * Image ids, one per page once addViewToLayout has run; index i here matches index i of
     * photoList and dots, and of fileNameList where that list is long enough.
     */
    private List<String> uuids;
    private MarqueeTextView fileName;
    private PhotoViewPager photoVp;
    private LinearLayout bottemLayout;
    private ArrayList<View> dots;
    private LayoutInflater inflater;
    private List<View> photoList;
    private ProjRateInfoAdapter projRateInfoAdapter;
    /**
     * Index of the dot currently drawn as focused; demandLoadPicAndText unfocuses it before
     * focusing the new page's dot, and addViewToLayout resets it to 0 whenever the dots are
     * rebuilt.
     */
    private int oldPosition = 0;
    private List<String> fileNameList;
    private ProjInfo projInfo;
    private DisplayImageOptions options;
    /**
     * JSON read from the local cache for this project in initView; a later server response that
     * serializes to exactly this string is ignored, so identical data does not rebuild the pager.
     */
    private String fileInfoJs;
    /**
     * Holds every listener that showImage registers, so onDestroy can unregister each one from the
     * shared image loader.
     */
    private final List<ImageLoadingListener> imageLoadingListeners = new ArrayList<ImageLoadingListener>();

    static {
        initJoinPointParts();
    }

    /**
     * Builds the static signature descriptions that collectLog, collectLog2 and collectAddLog pair
     * with their runtime arguments to form the join points handed to the logging aspects.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("ProjNavigationActivity.java", ProjNavigationActivity.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.ProjNavigationActivity", "long:int", "ppid:type", "", "void"),
                620);
        collectLogFunctionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.ProjNavigationActivity", "long:java.lang.String",
                "ppid:function", "", "void"), 623);
        collectLog2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog2",
                "com.selroria.bimview4phone.ui.activity.ProjNavigationActivity", "long:java.lang.String",
                "ppid:function", "", "void"), 626);
        collectAddLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog",
                "com.selroria.bimview4phone.ui.activity.ProjNavigationActivity", "java.lang.String", "function", "",
                "void"), 629);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        functionRv = (ModuleRecyclerView) getViewById(R.id.rv_function);
        tCircleView = (TranspCircle) getViewById(R.id.transpCircleView);
        topBar = (TopBar) getViewById(R.id.topbar_navigation);
        dots = new ArrayList<View>();
        photoList = new ArrayList<View>();
        fileNameList = new ArrayList<String>();
        uuids = new ArrayList<String>();
        bottemLayout = (LinearLayout) getViewById(R.id.vp_mark);
        photoVp = (PhotoViewPager) getViewById(R.id.navigation_vp_photo);
        fileName = (MarqueeTextView) getViewById(R.id.mtv_title);
        // Display options for every image on this screen, built from the gray default image passed
        // as both arguments.
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.getGrayDefaultImage(), ProductUtil.getGrayDefaultImage() );
        inflater = getLayoutInflater();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Precondition: the launching intent must carry a ProjInfo under this key, because
        // projInfo is dereferenced immediately and by every enter method.
        title = getIntent().getStringExtra("com.luban.ProjNavigationActivity.title");
        projInfo = (ProjInfo) getIntent().getSerializableExtra("ProjNavigationActivity.projInfo");
        // The third top-bar button gets the calendar icon only when MylubanTool.isCivilProject
        // accepts the product id, which is converted with Integer.valueOf; otherwise -1 is passed
        // in place of a drawable id.
        topBar.initViews(R.drawable.topbar_back_selector, -1, MylubanTool.isCivilProject(Integer.valueOf(projInfo.productId)) ? R.drawable.topbar_calendar_selector : -1, title, R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // Projects flagged with isExtractLocationTree equal to 1 get a toast instead of
                // the quality screen; a null flag counts as not set.
                if (projInfo.isExtractLocationTree != null && projInfo.isExtractLocationTree.intValue() == 1) {
                    showToast("暂不支持revit基建部位树工程");
                } else {
                    // The last argument is true only for projType 2.
                    FinishedQualityActivity.enter(ProjNavigationActivity.this, projInfo.ppid.intValue(), projInfo.projType.intValue() == 2);
                }
            }
        });
        // Cached images are shown before the network request: showProjRateInfo builds pages from
        // the cached list and then calls getProRateInfo, whose response is compared against
        // fileInfoJs.
        functionRv.initData();
        fileInfoJs = ProjRateInfoHelper.queryProjRateInfo(String.valueOf(projInfo.ppid));
        List<GetProRateInfoEvent.BVProjFileInfo> infos = ProjRateInfoHelper.JStoObj(fileInfoJs);
        showProjRateInfo(infos);
    }

    /**
     * Each BIMJumpEvent posted on the default EventBus is delivered here on the main thread and
     * routed to clickModule with the event's module.
     */
    public void onEventMainThread(BIMJumpEvent event) {
        clickModule(event.module);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (functionRv != null) {
            // Refreshes the module grid every time the screen comes back to the foreground.
            functionRv.updateData();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Caps the caption view at the measured width of this fixed sample text plus the view's
        // left and right padding, rounded up, whatever caption is actually shown.
        String testDate = "实体模型 2016-05-16 14:33";
        final float getTextLength = fileName.getPaint().measureText(testDate);
        int getLength = (int) Math.ceil(getTextLength) + fileName.getPaddingLeft() + fileName.getPaddingRight();
        fileName.setMaxWidth(getLength);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_proj_navigation);
    }

    /**
     * Asks for the project's image info by ppid; the job's result is delivered to
     * onEventMainThread(ProjectTotalFileInfo).
     */
    public void getProRateInfo() {
        GetProRateInfoEvent.GetProRateInfoArg arg = new GetProRateInfoEvent.GetProRateInfoArg();
        arg.ppid = projInfo.ppid;
        startJob(new GetProjRateInfoJob(arg));
    }

    public void onEventMainThread(GetProRateInfoEvent.ProjectTotalFileInfo response) {
        if (response.isSucc) {
            // An unchanged response returns before any list is touched, so the pages built from
            // the cache stay as they are.
            if(ProjRateInfoHelper.ObjToJson(response).equals(fileInfoJs)){
                return;
            }else if(response.projPic_small != null || response.projPic_big != null
                    || response.state_thumb != null || response.state_progress != null){
                ProjRateInfoHelper.saveOrUpdateRateInfo(String.valueOf(projInfo.ppid),response);
            }
            // The lists are refilled in a fixed order, large project picture, then sand-table
            // thumbnail, then progress file, so page 0 is the first of these present. For example,
            // with only state_thumb and state_progress set, there are two pages and the thumbnail
            // is page 0.
            uuids.clear();
            fileNameList.clear();
            if (response.projPic_big != null) {
                fileNameList.add("实体模型 " + response.projPic_big.updateTime);
                uuids.add(response.projPic_big.fileUuid);
            }
            if (response.state_thumb != null) {
                fileNameList.add("沙盘模型 " + response.state_thumb.updateTime);
                uuids.add(response.state_thumb.fileUuid);
            }
            if (response.state_progress != null) {
                // The progress page's caption is derived from its file name by
                // FileUtil.pickPrefixFromFileName instead of using a label and update time.
                String fileName = FileUtil.pickPrefixFromFileName(response.state_progress.fileName);
                fileNameList.add(fileName);
                uuids.add(response.state_progress.fileUuid);
            }
            // Replaces the pages and dots, then installs a fresh adapter and shows page 0; the
            // first image, caption and focused dot are set only when at least one page exists.
            addViewToLayout(photoList);
            projRateInfoAdapter = new ProjRateInfoAdapter(photoList);
            photoVp.setAdapter(projRateInfoAdapter);
            photoVp.setOffscreenPageLimit(2);
            photoVp.setCurrentItem(0);
            if (photoList.size() >= 1) {
                PhotoView curPV = (PhotoView) photoList.get(0).findViewById(R.id.pv_proj_navigation_content);
                String firstUUID = uuids.get(0);
                showImage(firstUUID, curPV, options);
                fileName.setVisibility(View.VISIBLE);
                fileName.setText(fileNameList.get(0));
                dots.get(0).setBackgroundResource(R.drawable.dot_focused);
            }
            // Page changes move the focused dot, swap the caption and load the newly selected
            // image on demand.
            photoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int position) {
                    demandLoadPicAndText(position);
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        } else {
            // Error 1005 gets a toast with the server's message, or a default text when that
            // message is null or empty, unless the response is marked as already handled.
            if (!response.isExceptionHandled && response.errCode == 1005) {
                String errMsg = response.errMsg == null || response.errMsg.isEmpty() ?
                        "无当前工程权限或工程不存在！\n详情请咨询企业管理员" : response.errMsg;
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            }
            // When nothing was shown from the cache, a single placeholder id is added so one page
            // is still built and its image requested; fileNameList is not touched here, so any
            // cached captions stay.
            if(ListUtil.isEmpty(uuids)){
                uuids.add("error");
            }
            addViewToLayout(photoList);
            projRateInfoAdapter = new ProjRateInfoAdapter(photoList);
            photoVp.setAdapter(projRateInfoAdapter);
            photoVp.setOffscreenPageLimit(2);
            photoVp.setCurrentItem(0);
            if (photoList.size() >= 1) {
                PhotoView curPV = (PhotoView) photoList.get(0).findViewById(R.id.pv_proj_navigation_content);
                String firstUUID = uuids.get(0);
                showImage(firstUUID, curPV, options);
            }
        }
    }

    /**
     * Pages and dots are rebuilt together from uuids, one pair per non-empty uuid, so dots and
     * pages always have equal counts. Entries with an empty uuid are dropped first, with their
     * caption, so page index matches uuid index.
     */
    private void addViewToLayout(List<View> list) {
        // Everything page-related is reset before rebuilding, so repeated calls never append to
        // old pages or dots.
        list.clear();
        dots.clear();
        oldPosition = 0;
        bottemLayout.removeAllViews();
        // Walks backwards so that removing an entry never shifts an index still to be visited. For
        // example, uuids ["a","","c"] with names ["A","B","C"] becomes ["a","c"] with ["A","C"]; a
        // name is removed only when the list is long enough to have one at that index.
        for (int i = uuids.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(uuids.get(i))) {
                uuids.remove(i);
                if (i < fileNameList.size()) {
                    fileNameList.remove(i);
                }
            }
        }
        // Each remaining uuid gets one dot and one inflated page whose PhotoView allows zooming up
        // to 20 times.
        for (int i = 0; i < uuids.size(); i++) {
            String uuid = uuids.get(i);
            if (!TextUtils.isEmpty(uuid)) {
                View dotView = ProjRateInfoHelper.addDotView(this);
                bottemLayout.addView(dotView);
                dots.add(dotView);
                View photoLayout = inflater.inflate(R.layout.proj_navigation_content, null);
                PhotoView photoView = (PhotoView) photoLayout.findViewById(R.id.pv_proj_navigation_content);
                photoView.setMaximumScale(20);
                list.add(photoLayout);
            }
        }
        // The dot row is hidden when there are zero or one pages and shown only for two or more.
        if (list.size() <= 1) {
            bottemLayout.setVisibility(View.GONE);
        } else {
            bottemLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends each cached entry's uuid and a caption made of file name, a space and update time; a
     * null or empty list leaves both lists empty but the pager is still built and the network
     * request still made.
     */
    private void showProjRateInfo(List<GetProRateInfoEvent.BVProjFileInfo> infos){
        if (infos != null && !infos.isEmpty()) {
            for (GetProRateInfoEvent.BVProjFileInfo fileInfo : infos) {
                uuids.add(fileInfo.fileUuid);
                fileNameList.add(fileInfo.fileName + " " + fileInfo.updateTime);
            }
        }
        addViewToLayout(photoList);
        initAdapter();
        getProRateInfo();
    }

    private void initAdapter() {
        // The first caption and focused dot are set only when both captions and dots exist, before
        // the adapter is installed.
        if (!fileNameList.isEmpty() && !dots.isEmpty()) {
            fileName.setText(fileNameList.get(0));
            dots.get(0).setBackgroundResource(R.drawable.dot_focused);
        }
        projRateInfoAdapter = new ProjRateInfoAdapter(photoList);
        photoVp.setAdapter(projRateInfoAdapter);
        photoVp.setOffscreenPageLimit(2);
        photoVp.setCurrentItem(0);
        // With no images the method returns after installing an empty adapter, so no page listener
        // is added in this case.
        if (uuids == null || uuids.isEmpty()) {
            return;
        }
        PhotoView curPV = null;
        String firstUUID = uuids.get(0);
        if (!firstUUID.isEmpty() && photoList.size() >= 1) {
            curPV = (PhotoView) photoList.get(0).findViewById(R.id.pv_proj_navigation_content);
            showImage(firstUUID, curPV, options);
            fileName.setVisibility(View.VISIBLE);
        }
        // The page listener is registered here for the cached pages; each successful response
        // handler adds another one to the same pager.
        photoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                demandLoadPicAndText(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void demandLoadPicAndText(int position) {
        // Unfocuses the previously focused dot using oldPosition, which therefore must be a valid
        // index into dots.
        dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
        dots.get(position).setBackgroundResource(R.drawable.dot_focused);
        oldPosition = position;
        // A position past the end of fileNameList gets an empty caption. For example, with two
        // pages and one caption, selecting page 1 shows empty text.
        String text = position < fileNameList.size() ? fileNameList.get(position) : "";
        fileName.setText(text);
        // The caption is hidden only when it exists and is empty; an out-of-range position keeps
        // the view visible with empty text.
        fileName.setVisibility(position < fileNameList.size() && fileNameList.get(position).isEmpty() ? View.INVISIBLE : View.VISIBLE);
        PhotoView photoView = (PhotoView) photoList.get(position).findViewById(R.id.pv_proj_navigation_content);
        // Pages load their image only when selected; with setOffscreenPageLimit(2) neighbouring
        // page views are kept but their images are not requested here.
        String currentUUID = uuids.get(position);
        if (!currentUUID.isEmpty()) {
            showImage(currentUUID, photoView, options);
        }
    }

    /**
     * Each call registers a new listener and keeps it in imageLoadingListeners, all of which
     * onDestroy removes. After loading, the image is switched to FIT_CENTER.
     */
    private void showImage(final String fileUUID, final ImageView imageView, DisplayImageOptions options) {
        ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(
                    String imageUri, View view) {
            }
            @Override
            public void onLoadingFailed(
                    String imageUri, View view, FailReason reason) {
            }
            @Override
            public void onLoadingComplete(
                    String imageUri, View view, Bitmap loadedImage) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            @Override
            public void onLoadingCancelled(
                    String imageUri, View view) {
            }
        };
        ImageLoaderHelper.Instance().registerImageLoadingListener(imageLoadingListener);
        imageLoadingListeners.add(imageLoadingListener);
        // The image is requested by its file uuid, which the loader helper uses as the image key.
        ImageLoaderHelper.Instance().displayImage(fileUUID, imageView, options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters every listener showImage added, then empties the list, clears the pager's
        // page listeners and unregisters from EventBus.
        for (ImageLoadingListener listener : imageLoadingListeners) {
            ImageLoaderHelper.Instance().removeImageLoadingListener(listener);
        }
        imageLoadingListeners.clear();
        photoVp.clearOnPageChangeListeners();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Compares the module id against fixed ids, each opening one target screen; an unmatched id
     * opens nothing but still has its new flag cleared below.
     */
    private void clickModule(final Module module) {
        if (module.getModuleId().equals("8000f187a5d4f41f098c85c81d0d83d7")) {//模型
            enterModel();
        } else if (module.getModuleId().equals("7e6c8d00bb53871e96d70c6a84cc1968")) {//-构件-
            enterComp();
        } else if (module.getModuleId().equals("1252fee17d57208c4f4e7377c7f9ae59")) {//-协同-
            enterCo();
        } else if (module.getModuleId().equals("d21d98a3eee4b75f907417b240b47d42")) {//-文档 -
            enterDoc();
        } else if (module.getModuleId().equals("1cf31d872d7091e3cc6cf8e2ea593f27")) {//-监控-
            enterMonitor();
        } else if (module.getModuleId().equals("5dd6709021f5cf203ec9730fd85fab56")) {//消耗量
            enterConsumption();
        } else if (module.getModuleId().equals("d64cbf9bb028050c45474f0c11259883")) {//DWG图纸
            enterDWG();
        } else if (module.getModuleId().equals("3bf3c0a8d631d93aee55e4e47e2b2109")) {//工程节点-
            enterNode();
        } else if (module.getModuleId().equals("1becfeaa01fbaa3807d32bbbbd01d635")) {//巡检记录
            enterPatrol();
        }
        //将数据库新标志位置为false
        if (module.getIsNew()) {
            try {
                // Looks up the stored type-2 module row for this id in the current enterprise; any
                // exception from the lookup or update is only logged, so the in-memory cache below
                // is updated either way.
                ModuleDao moduleDao = BVPhoneDBHelper.getInstance().getModuleDao();
                Module moduleDB = (Module) moduleDao.queryBuilder()
                        .where(ModuleDao.Properties.Type.eq(2),
                                ModuleDao.Properties.ModuleId.eq(module.getModuleId()),
                                ModuleDao.Properties.EnterpriseId.eq(SharedData.Instance().curEnterpriseId)).uniqueOrThrow();
                if (moduleDB != null) {
                    moduleDB.setIsNew(false);
                    moduleDao.update(moduleDB);
                }
            } catch (Exception e) {
                LogUtil.e("zt", e.toString());
            }
            //由于缓存了，所以把缓存中对应的项设置为false
            for (Module mModule : ModuleMgr.getInstance().getProjectModules()) {
                // Only the first cached module with the same id and type 2 is changed; the loop
                // stops there.
                if (mModule.getModuleId().equals(module.getModuleId()) && mModule.getType().intValue() == 2) {
                    mModule.setIsNew(false);
                    break;
                }
            }
        }
    }
    //模型
    private void enterModel() {
        // Empties BimBindCache's nValueList before the model screen opens.
        BimBindCache.INSTANCE.nValueList.clear();
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // Tab values passed to collectLog are 2 for the model screen, 1 for components and 3 for
        // cooperation.
        collectLog(projInfo.ppid.intValue(), 2);

        Intent intent = new Intent(activity, SGDGraphActivity.class);

        intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", projInfo.subType);
        intent.putExtra("hey_deptid", projInfo.deptId);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.buweiFileUuid);
        intent.putExtra("proj_deptname", projInfo.deptName);
        intent.putExtra("proj_ducid", projInfo.productId);
        intent.putExtra("is_proj_navigation_enter", true); // 工程导览进入
        intent.putExtra("com.luban.ProjNavigationActivity.projModle", projInfo.projModel);
        intent.putExtra("com.luban.ProjNavigationActivity.thumbImage", projInfo.thumbImageUUID);
        intent.putExtra("com.luban.ProjNavigationActivity.originalImage", projInfo.originalImageUUID);
        intent.putExtra("com.luban.ProjNavigationActivity.updateTime", projInfo.updateTime);
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionId", projInfo.sectionId);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionName", projInfo.sectionName);
        // The top activity is cast to MyLubanBaseActivity, so a top activity of another type
        // throws ClassCastException here.
        SGDGraphActivity.startActivity((MyLubanBaseActivity) activity, projInfo.ppid.intValue(), intent);
    }
    //-构件-
    private void enterComp() {

        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // Unlike enterModel, this intent also carries the title and is started from this activity
        // rather than through a helper.
        collectLog(projInfo.ppid.intValue(), 1);

        Intent intent = new Intent(activity, CompSearchActivity.class);

        intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type", projInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", projInfo.subType);
        intent.putExtra("com.luban.ProjNavigationActivity.title", title);
        intent.putExtra("hey_deptid", projInfo.deptId);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.buweiFileUuid);
        intent.putExtra("proj_deptname", projInfo.deptName);
        intent.putExtra("proj_ducid", projInfo.productId);
        intent.putExtra("com.luban.ProjNavigationActivity.projModle", projInfo.projModel);
        intent.putExtra("com.luban.ProjNavigationActivity.thumbImage", projInfo.thumbImageUUID);
        intent.putExtra("com.luban.ProjNavigationActivity.originalImage", projInfo.originalImageUUID);
        intent.putExtra("com.luban.ProjNavigationActivity.updateTime", projInfo.updateTime);
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionId", projInfo.sectionId);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionName", projInfo.sectionName);
        // The extra keys must match exactly what the receiving screens read, spelling included.
        startActivity(intent);
    }
    //-协同-
    private void enterCo() {

        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // Cooperation receives the whole ProjInfo object instead of individual extras.
        collectLog(projInfo.ppid.intValue(), 3);

        Intent intent = new Intent(activity, AllCooperationActivity.class);
        intent.putExtra(AllCooperationActivity.KEY_PROJ_INFO_EXTRA, projInfo);

        startActivity(intent);
    }
    //-文档 -
    private void enterDoc() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // The document screen gets the project and this screen's title; no usage log is recorded
        // for it.
        ProjDocActivity.enter(activity, projInfo, title);
    }
    //-监控-
    private void enterMonitor() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        CameraMonitorActivity.enter(activity, projInfo);
        // Monitor usage is logged after the screen is opened, by function name, through the
        // monitor aspect.
        collectAddLog(BVLogService.Function.CLICK_MONITOR.getName());
    }
    //消耗量
    private void enterConsumption() {
        // Without the permission nothing happens here, no toast and no log, beyond whatever the
        // permission check itself does.
        boolean flag = FunctionPermissionCheck.getInstance().checkPermission(this, "查看消耗量");
        if (!flag) {
            return;
        } else if (projInfo.projType.intValue() == 1 || projInfo.projType.intValue() == 3 || projInfo.projType.intValue() == 4) {
            // Only project types 1, 3 and 4 reach this point; location-tree projects are turned
            // away with the same toast as the quality screen.
            if (projInfo.isExtractLocationTree != null && projInfo.isExtractLocationTree.intValue() == 1) {
                showToast("暂不支持revit基建部位树工程");
            } else {
                // Consumption usage is logged by ppid and function name before the screen opens.
                collectLog2(projInfo.ppid.intValue(), BVLogService.Function.CONSUMPTION.getName());
                Activity activity = ApplicationHolder.Instance().getTopActivity();
                ConsumptionDataActivity.enter(activity, projInfo);
            }
        } else {
            showToast("目前仅支持土建、钢筋、Revit专业进行消耗量录入操作");
        }
    }

    //dwg图纸
    private void enterDWG() {
        // The DWG list is opened through the shared IBimServiceImpl instance with the project
        // info, with no logging.
        IBimServiceImpl.getInstance().enterDwgList(projInfo);
    }
    //-工程节点-
    private void enterNode() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        Intent intent = new Intent(activity, ProjNodeActivity.class);
        intent.putExtra("com.luban.ProjNavigationActivity.title", title);
        intent.putExtra("com.luban.ProjNavigationActivity.id", projInfo.ppid);
        intent.putExtra("proj_ducid", projInfo.productId);
        startActivity(intent);
    }
    //巡检记录
    private void enterPatrol() {
        Activity activity = ApplicationHolder.Instance().getTopActivity();
        // Patrol records open with 0L as the third argument.
        PatrolRecordActivity.enter(activity, projInfo, 0L);
    }

    /**
     * Builds a join point from the static description plus the boxed ppid and tab, and passes it
     * with the raw values to ToolbarGroup's log advice.
     */
    private void collectLog(long ppid, int tab) {
        JoinPoint point = Factory.makeJP(collectLogPart, this, this, Conversions.longObject(ppid),
                Conversions.intObject(tab));
        ToolbarGroup.aspectOf().log(point, ppid, tab);
    }

    /**
     * Same pattern as collectLog, but logs a function name through ConsumptionGroup's log3.
     */
    private void collectLog2(long ppid, String function){
        JoinPoint point = Factory.makeJP(collectLog2Part, this, this, Conversions.longObject(ppid), function);
        ConsumptionGroup.aspectOf().log3(point, ppid, function);
    }

    /**
     * Logs only a function name, with no project id, through MonitorGroup's log1.
     */
    private void collectAddLog(String function){
        JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, function);
        MonitorGroup.aspectOf().log1(point, function);
    }

}
