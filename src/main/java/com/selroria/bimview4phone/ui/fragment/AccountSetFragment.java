/*
 * Builds and runs the account screen: a header with the user's name, role and portrait, and a list
 * of function entries that open other screens. The constructor registers as a company-count
 * observer and fills the entry list and cached user data before any view exists; onActivityCreated
 * then binds the list, fills the header and starts a background job. That job's result, delivered
 * through onEventMainThread, may schedule an app upgrade and start a portrait download. The
 * download manager reports back through the HttpDownloader callbacks, which are forwarded to a
 * Handler and end in updateLocalPhoto replacing the stored portrait and its MD5.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.activity.DocTrendActivity;
import com.selroria.bimview4phone.ui.activity.SettingActivity;
import com.selroria.bimview4phone.ui.activity.UploadListActivity;
import com.selroria.bimview4phone.ui.adapter.AccountSetAdapter;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.tools.ARouterActivityTool;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.tools.IWorksDbTools;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.UserInfo;
import com.selroria.mylubancommon.database.UserInfoDao;
import com.selroria.mylubancommon.jobs.AccountSetUpdateUIJob;
import com.selroria.mylubancommon.offline.data.CheckResDataUpdateJob;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Description: 账号设置相关(个人信息和设置)
 */
public class AccountSetFragment extends BVBaseFragment implements Handler.Callback, AdapterView.OnItemClickListener, HttpDownloader.HttpDownloaderObserver, CoDyCountMgr.IRecvDataObserver {

    /**
     * Entries in display order; built once by initListData and shared with the adapter, so
     * changing an item's fields needs notifyDataSetChanged to show.
     */
    private List<AccountItemData> listdata;
    private AccountSetAdapter listAdapter = null;
    private ListView listView = null;
    private String realName;    //用户真实姓名
    private String roleName;    //角色名称
    private String userName;    //登录用户名
    /**
     * Set only when the update job returns an update result; passed to SettingActivity under
     * "key_has_update".
     */
    private boolean hasUpdate;  //是否有新版本

    private String portrait_image_md5;    //当前用户的头像MD5值.用于判断用户头像是否已经更改过
    private String cameraPhotoSaveFilePath;  //调起照相机后将照片保存到这里
    private String cropPhotoSaveFilePath;   //调起裁剪界面后将照片保存到这里

    /**
     * Runs before the fragment is attached, so initData must not touch views; the observer added
     * here is removed in onDestroy.
     */
    public AccountSetFragment(){
        CoDyCountMgr.Instance().addOberser(this);
        initData();
    }

    /**
     * listAdapter is null until initUI has run, which means the header views may not exist yet, so
     * the method does nothing in that case. Values are re-read from SharedData on each call rather
     * than taken from the fields cached in initData.
     */
    public void setUserInfo() {
        if (listAdapter == null) {
            return;
        }
        realName = SharedData.Instance().getRealName();
        roleName = SharedData.Instance().getCurUserRole();
        userName = SharedData.Instance().getUserName();

        TextView realNameTv = getActivity().findViewById(R.id.account_set_realname);
        TextView roleTv = getActivity().findViewById(R.id.account_set_user_role);
        TextView userNameTv = getActivity().findViewById(R.id.account_set_userName);

        // An empty or null real name falls back to the login name, e.g. realName "" and userName
        // "zhang" shows "zhang".
        realNameTv.setText(TextUtils.isEmpty(realName) ? userName : realName);
        roleTv.setText(roleName);            //角色
        userNameTv.setText(userName);       //用户名
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registers for download callbacks so the portrait download started from asyUpdateUI can
        // report back to onSuccess/onFailed.
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);

        // Any failure while binding views or starting the job is only logged, leaving the screen
        // partly filled rather than crashing.
        try {
            initUI();
            asyUpdateUI();
        } catch (Exception e) {
            LogUtil.e("garin", "exception occurs on onActivityCreated!", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_set, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any portrait download still running, so its callbacks can no longer reach a
        // destroyed fragment's views.
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        CoDyCountMgr.Instance().removeOberser(this);

        //取消头像下载任务
        cacheImageDownloadTask();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checked on each resume so the offline entry's red point reflects records handled on
        // another screen.
        updateOfflineManageRedPoint(IWorksDbTools.getOfflineRecordNumCount() > 0);

        //从个人信息界面回来后刷新头像显示
        String photo_path = MylubanTool.getUserPortraitPath();
        // A null path means no local portrait, and the current image is left unchanged.
        if (photo_path != null) {
            Bitmap picture = BitmapFactory.decodeFile(photo_path);
            ImageView iv = requireActivity().findViewById(R.id.account_set_head_image);
            iv.setImageBitmap(picture);
        }
    }

    /**
     * Finds the offline-management entry (type 19) and sets its red-point flag; does nothing when
     * the list is empty or lacks that entry, and only refreshes the adapter once it exists.
     */
    private void updateOfflineManageRedPoint(boolean isShow){
        if (!ListUtil.isEmpty(listdata)) {
            for (AccountItemData item : listdata) {
                if (item.functionType == 19) {
                    item.isHaveUnhandle = isShow;
                    if (listAdapter != null)
                        listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * The order of adds is the on-screen order; each functionType here must match a case in
     * onItemClick or tapping the entry does nothing.
     */
    private void initListData() {
        listdata = new ArrayList<>();

        AccountItemData item;
        item = new AccountItemData();
        item.functionType = 13;
        item.text = "我的关注";
        item.iconID = R.drawable.ic_mine_attention;
        listdata.add(item);

        if (!ProductUtil.isCustom) {
            // 定制版不集成客服
            item = new AccountItemData();
            item.functionType = 14;
            item.text = "我的客服";
            item.iconID = R.drawable.ic_mine_service;
            listdata.add(item);
        }

        item = new AccountItemData();
        item.functionType = 19;
        item.text = "离线管理";
        item.iconID = R.drawable.ic_mine_offline;
        boolean isHasRecord = IWorksDbTools.getOfflineRecordNumCount() > 0; //离线数据提示红点触发
        // With no local offline records, a server-side check is started; its answer arrives in
        // onEventMainThread(CheckResUpdateRes) and can still turn the red point on.
        if (!isHasRecord){
            OfflineDataMgr.Instance().syncCheckAllResDataUpdate(null, eventBus);
        }
        item.isHaveUnhandle = isHasRecord;
        listdata.add(item);

        item = new AccountItemData();
        item.functionType = 15;
        item.text = "上传列表";
        item.iconID = R.drawable.ic_mine_upload;
        listdata.add(item);

        item = new AccountItemData();
        item.functionType = 18;
        item.text = "资料动态";
        item.iconID = R.drawable.ic_mine_dynamic;
        listdata.add(item);

        item = new AccountItemData();
        item.functionType = 11;
        item.text = "设置";
        item.iconID = R.drawable.ic_mine_setting;
        listdata.add(item);
    }

    /**
     * Called from the constructor; the camera and crop paths are only deleted later in
     * updateLocalPhoto after a new portrait is stored.
     */
    protected void initData() {
        // 保存路径
        cameraPhotoSaveFilePath = StorageHelper.getUserDir() + "/cameraPhote.jpg";
        cropPhotoSaveFilePath = StorageHelper.getUserDir() + "/cropPhote.jpg";

        try {
            realName = SharedData.Instance().getRealName();
            roleName = SharedData.Instance().getCurUserRole();
            userName = SharedData.Instance().getUserName();

            initListData();

            //获取portrait_image_md5
            try {
                UserInfoDao userDAO = BVPhoneDBHelper.getInstance().getUserInfoDao();
                List<UserInfo> lstUsers = userDAO.queryBuilder().where(UserInfoDao.Properties.UserName.eq(userName)).list();
                if (lstUsers != null && lstUsers.size() > 0) {
                    // Only the first matching user row is used when several share the name.
                    portrait_image_md5 = lstUsers.get(0).getUserIconFileID();
                }
            } catch (Exception e) {
                LogUtil.e("AccountSetFragment", LogUtil.exception2String(e));
            }
        } catch (Exception e) {
            LogUtil.e("garin", "initData failed!", e);
        }
    }

    /**
     * Depends on initData having filled listdata, which the constructor guarantees.
     */
    protected void initUI() {
        listView = requireActivity().findViewById(R.id.account_set_function_list);
        listAdapter = new AccountSetAdapter(requireActivity(), R.layout.listitem_account_set, listdata);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);

        // 拦截触摸事件
        LinearLayout parent = requireActivity().findViewById(R.id.account_set_parent);
        // Returning true consumes every touch on the root layout so it does not fall through to
        // views underneath this fragment.
        parent.setOnTouchListener((v, event) -> true);

        LinearLayout mineTopView = requireActivity().findViewById(R.id.llyt_mine_top);
        // Posted so the status-bar inset is applied after the view is queued for layout, pushing
        // the header below the status bar.
        mineTopView.post(() -> mineTopView.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, 0));

        mineTopView.setOnClickListener(v -> ARouter.getInstance().build("/Mine/MineAccountActivity").navigation(getContext()));

        setUserInfo();
    }

    /**
     * Shows the red point if the server reports a resource update or local offline records exist.
     */
    public void onEventMainThread(CheckResDataUpdateJob.CheckResUpdateRes result) {
        updateOfflineManageRedPoint(result.hasResUpdate || IWorksDbTools.getOfflineRecordNumCount() > 0);
    }

    /**
     * Runs the update check off the main thread; the outcome comes back in
     * onEventMainThread(UpdateUIResult).
     */
    private void asyUpdateUI() {
        AccountSetEvent.UpdateUIArg arg = new AccountSetEvent.UpdateUIArg();
        arg.checkAppUpdatArg = MylubanTool.makeCheckUpdateArg();

        startJob(new AccountSetUpdateUIJob(arg));
    }

    /**
     * Both parts are independent: a result may carry an upgrade, a portrait, both or neither.
     */
    public void onEventMainThread(AccountSetEvent.UpdateUIResult result) {
        if (result == null || !result.success) {
            LogUtil.w("AccountSetFragment", "asyUpdateUI faild");
            return;
        }

        if (result.updateRes != null) {
            final CheckAppUpdateParam.CheckAppUpdateRes updateRes = result.updateRes;
            hasUpdate = true;

            // The upgrade prompt is delayed by 1000 ms on the UI handler rather than run
            // immediately.
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MylubanTool.doUpgrade(updateRes);
                }
            }, 1000);
        }

        FileMetaInfo portraiDownloadInfo = result.portraiDownloadInfo;
        if (portraiDownloadInfo != null && !TextUtils.isEmpty(portraiDownloadInfo.fileMD5)) {
            //看看是否更新过头像
            boolean update = false;
            // A download starts when no local portrait exists or its MD5 differs from the cached
            // one; e.g. cached "a1", server "b2" downloads, while equal MD5s with a local file
            // skip it.
            if (MylubanTool.getUserPortraitPath() == null) {
                update = true;
            } else if (!TextUtils.equals(portrait_image_md5, result.portraiDownloadInfo.fileMD5)) {
                update = true;
            }

            if (update) {
                startDownloadImage(result.portraiDownloadInfo);
            }
        }
    }

    //启动下载头像任务
    protected void startDownloadImage(FileMetaInfo info) {
        // A random UUID name keeps each download in a fresh file, so a partial file never
        // overwrites the current portrait.
        final String tempFilePath = StorageHelper.getUserDir() + "/" + UUID.randomUUID().toString() + ".jpg";   //主要是为了给finalFileName赋值
        FileMetaInfo fileMetaInfo = info;

        //fileUUID为空时使用文件MD5
        String fileUUID = fileMetaInfo.fileUUID;
        if (fileUUID == null || fileUUID.isEmpty()) {
            // fileMetaInfo is the same object as info, so the caller's metadata also gets the MD5
            // as its fileUUID.
            fileMetaInfo.fileUUID = info.fileMD5;
        }

        FileKeyInfo fileKey = new FileKeyInfo();
        fileKey.fileUUID = fileMetaInfo.fileUUID;
        fileKey.fileType = info.fileType;

        FileInfo fileInfo = new FileInfo();
        fileInfo.fileMetaInfo = fileMetaInfo;
        fileInfo.fileKeyInfo = fileKey;
        fileInfo.finalFileName = tempFilePath;

        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        // The returned id is what onSuccess/onFailed compare against to pick out this download
        // from others.
        download_iamge_task_id = LbDownloadMgrProxy.startDownloadJob(fileInfo);

        download_iamge_temp_path = tempFilePath;    //finalFileName具体就是上面这个

        // A null or empty id means the job never started: the temp file is cleaned up and the id
        // reset to "" so handleMessage ignores later messages.
        if (download_iamge_task_id == null || download_iamge_task_id.isEmpty()) {
            handleDownloadImageFaild("启动下载头像任务失败");
            download_iamge_task_id = "";
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each entry is looked up by position and routed by functionType; unknown types fall
        // through with no action.
        ListItemData item = (ListItemData) adapterView.getItemAtPosition(position);
        switch (item.functionType) {
            case 13: {
                ARouterActivityTool.openARouterActivity("/Mine/MineFollowActivity");
            }
            break;
            case 14:{
                IMineService mineService = GetModuleServiceTool.getMineService();
                if (mineService != null) {
                    mineService.enterMineCustomerServiceCharActivity();
                }
            }
            break;
            case 19:
                ARouterActivityTool.openARouterActivity("/Mine/OfflineManageActivity");
                break;
            case 15: {
                Intent uploads = new Intent(getActivity(), UploadListActivity.class);
                startActivity(uploads);
                break;
            }
            case 18: {
                startActivity(new Intent(requireActivity(), DocTrendActivity.class));
                break;
            }
            case 11: {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                Bundle bundle = new Bundle();
                // The update flag travels inside a nested Bundle stored under "key_setting_extra".
                bundle.putBoolean("key_has_update", hasUpdate);
                intent.putExtra("key_setting_extra", bundle);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * @param updateFilePath 本地文件路径
     * @param newFileMd5 文件md5
     * 将新的头像更新到本地
     */
    private void updateLocalPhoto(String updateFilePath, String newFileMd5) {
        // Clears the task id first, so a late callback for the same download is ignored.
        cacheImageDownloadTask();

        // The database row is updated before the file swap; if that fails the method returns
        // early, leaving the old portrait, the cached MD5 and the downloaded file unchanged.
        try {
            UserInfoDao userDAO = BVPhoneDBHelper.getInstance().getUserInfoDao();
            UserInfo entity = userDAO.queryBuilder().where(UserInfoDao.Properties.UserName.eq(userName)).unique();
            if (entity != null) {
                entity.setUserIconFileID(newFileMd5);
                userDAO.update(entity);
            }
        } catch (Exception e) {
            LogUtil.e("AccountSetFragment", LogUtil.exception2String(e));
            return;
        }
        portrait_image_md5 = newFileMd5;

        String picturePath = StorageHelper.getUserIconFilePath();

        // The old portrait and any leftover camera and crop files are removed before the
        // downloaded file is renamed into the portrait path.
        if (FileUtil.isFileExist(picturePath)) {
            FileUtil.deleteFile(picturePath);
        }

        if (FileUtil.isFileExist(cameraPhotoSaveFilePath)) {
            FileUtil.deleteFile(cameraPhotoSaveFilePath);
        }

        if (FileUtil.isFileExist(cropPhotoSaveFilePath)) {
            FileUtil.deleteFile(cropPhotoSaveFilePath);
        }

        FileUtil.renameFile(updateFilePath, picturePath);

        // The image is only redrawn if the rename actually produced the file.
        if (FileUtil.isFileExist(picturePath)) {
            Bitmap picture = BitmapFactory.decodeFile(picturePath);
            ImageView imageView = (ImageView) requireActivity().findViewById(R.id.account_set_head_image);
            imageView.setImageBitmap(picture);
        }
    }

    ////////////////////////////////////////////////以下是更新头像相关//////////////////////////////////////////////////////
    private String download_iamge_task_id = "";     //下载头像任务的id
    private String download_iamge_temp_path;   //下载文件的缓存路径,这个其实是finalFileName.即Bean中FileInfo的那个finalFileName变量
    /**
     * Built without a Looper argument, so messages run on the thread that constructed the
     * fragment; download callbacks hop through it before touching views.
     */
    private Handler myHander = new Handler(this);

    @Override
    public boolean handleMessage(Message msg) {
        // what 0 carries a failure with "errMsg", what 1 a success with "fileInfo", both packed as
        // Intent extras by onFailed and onSuccess.
        switch (msg.what) {
            case 0: {
                // Returning false marks the message unhandled when the download was already
                // cancelled or finished.
                if (download_iamge_task_id.isEmpty() == true) {
                    return false;
                }
                Intent intent = (Intent) msg.obj;
                String errMsg = intent.getStringExtra("errMsg");
                handleDownloadImageFaild(errMsg);
                download_iamge_task_id = "";
                break;
            }
            case 1: {
                if (download_iamge_task_id.isEmpty() == true) {
                    return false;
                }
                Intent intent = (Intent) msg.obj;
                FileInfo fileInfo = (FileInfo) intent.getSerializableExtra("fileInfo");

                // The MD5 stored is the one from the downloaded file's metadata, making the next
                // update check compare against it.
                updateLocalPhoto(fileInfo.finalFileName, fileInfo.fileMetaInfo.fileMD5);
                download_iamge_task_id = "";
                break;
            }
        }

        return true;
    }

    @Override
    public void onApplyDownloadSuccess(String s, FileMetaInfo fileMetaInfo) {
    }

    @Override
    public void onProgress(String s, int i) {

    }

    @Override
    public void onSuccess(String aTaskId, FileInfo aFileInfo) {
        // Callbacks for other download jobs share this observer and are filtered out here by task
        // id.
        if (aTaskId.equals(download_iamge_task_id) == false) {
            return;
        }
        Message msg = new Message();
        Intent intent = new Intent();
        intent.putExtra("taskId", aTaskId);
        intent.putExtra("fileInfo", aFileInfo);
        msg.what = 1;
        msg.obj = intent;
        myHander.sendMessage(msg);
    }

    @Override
    public void onFailed(String aTaskId, String aErrMsg) {
        // Same task-id filter as onSuccess; only this fragment's portrait download is turned into
        // a failure message.
        if (aTaskId.equals(download_iamge_task_id) == false) {
            return;
        }
        Message msg = new Message();
        Intent intent = new Intent();
        intent.putExtra("taskId", aTaskId);
        intent.putExtra("errMsg", aErrMsg);
        msg.what = 0;
        msg.obj = intent;
        myHander.sendMessage(msg);
    }

    @Override
    public void onCancel(String s) {

    }

    //取消下载任务
    protected void cacheImageDownloadTask() {
        // Safe to call repeatedly: once the id is cleared, later calls do nothing.
        if (download_iamge_task_id.isEmpty() == false) {
            LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(download_iamge_task_id);
            download_iamge_task_id = "";
        }
    }

    //删除下载临时文件（原路径+“.tmp”）；没有临时路径时忽略
    protected void handleDownloadImageFaild(String errMsg) {
        if (download_iamge_temp_path == null || download_iamge_temp_path.isEmpty()) {
            return;
        }
        final String rmFileInfoFilePath = download_iamge_temp_path + ".tmp";
        FileUtil.deleteFile(rmFileInfoFilePath);
        // Clearing the path makes a second call return without deleting anything.
        download_iamge_temp_path = null;
    }

    @Override
    public void onGetCountFromServer(DocTrendEntity.CompanyNewsRes res) {
        int msgNum = 0; // 消息数

        if (res.list != null && !res.list.isEmpty()) {
            for (DocTrendEntity.CoEnterpriseInfo info : res.list) {
                if (info.enterpriseId.intValue() != SharedData.Instance().getCurEnterpriseId()) {
                    msgNum += info.coCount + info.trendsCount;
                }
            }
        }
    }

    /**
     * iconID -1 means no icon was set; isHaveUnhandle is the flag updateOfflineManageRedPoint
     * toggles for the red point.
     */
    public static class AccountItemData extends ListItemData{
        public int iconID = - 1;//item image resource id
        public boolean isHaveUnhandle = false;// 是否有未处理的条目
    }

    public static class ListItemData {
        public String text;                 //item content
        /**
         * The default of -1 matches no case in onItemClick, so an entry left at -1 does nothing
         * when tapped.
         */
        public int functionType = -1;       //功能类型
    }

}
